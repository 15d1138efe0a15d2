/*
 * Shows the text saved for an audio file and plays that file with a progress line, a time readout
 * and a choice of playback speed. playWav passes a FileEntity in the intent, and onCreate reads it
 * and its text before the base activity runs. The play button creates one MediaPlayer lazily,
 * prepares it asynchronously and then toggles pause and resume. Playback state lives in isPlay,
 * isPrepared, duration and multiple, shared by the click handler, the player callbacks and a
 * Handler that refreshes the progress every 100 ms. onDestroy releases the player and stops that
 * refresh loop.
 */
package com.example.quanziapp.activity.honey;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.app.FileEntity;
import com.example.quanziapp.popwindow.SimpleSelectPopupWindow;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.SharedPreferencesUtil;
import com.example.quanziapp.utils.WavPlayUtil;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class WavPlayActivity extends BaseMvpActivity {
    private static final String TAG = WavPlayActivity.class.getSimpleName();

    @BindView(R.id.btbl_title)
    BaseCenterTitleBarLayout btblTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.iv_wav_play_btn)
    ImageView ivWavPlayBtn;
    @BindView(R.id.tv_play_duration)
    TextView tvPlayDuration;
    @BindView(R.id.tv_play_speed)
    TextView tvPlaySpeed;
    @BindView(R.id.tv_play_schedule)
    TextView tvPlaySchedule;
    @BindView(R.id.tv_wav_translate)
    TextView tvWavTranslate;
    @BindView(R.id.tv_wav_clip)
    TextView tvWavClip;
    @BindView(R.id.tv_wav_copy)
    TextView tvWavCopy;
    @BindView(R.id.tv_wav_share)
    TextView tvWavShare;
    /**
     * Created on the first play tap and reused for every later tap.
     */
    MediaPlayer mediaPlayer;
    String content;
    FileEntity fileEntity;
    /**
     * Chosen speed factor (1.0, 1.5 or 2.0); kept here so it is applied again whenever playback
     * starts or resumes.
     */
    float multiple = 1.0f;
    boolean isPlay = false;
    /**
     * Becomes true in onPrepared; until then a second tap on a non-null player does nothing.
     */
    boolean isPrepared = false;
    /**
     * Length in whole seconds, from MediaPlayer's milliseconds divided by 1000; 0 until
     * preparation completes.
     */
    int duration;
    /**
     * Pixel width of the progress line at 100%, set from 258dp in setUpView.
     */
    int maxWidth;
    @BindView(R.id.tv_content_number)
    TextView tvContentNumber;


    @Override
    public int setLayoutId() {
        return R.layout.activity_wav_play;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * activity; the entity travels under the "play" key read back in initDateSource.
     */
    public static void playWav(Context context, FileEntity fileEntity) {
        Intent intent = new Intent(context, WavPlayActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("play", fileEntity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so fileEntity and content are already set when the base class
        // works with the views.
        initDateSource();
        super.onCreate(savedInstanceState);

    }

    private void initDateSource() {
        fileEntity = getIntent().getParcelableExtra("play");
        if (fileEntity == null) {
            finish();
        }
        // The text shown on screen is stored in shared preferences, keyed by the file name.
        content = SharedPreferencesUtil.getString(fileEntity.getFileName());
        if (content == null) {
            finish();
        }
        checkFileSafety();
    }

    /**
     * Ends the screen with a toast when the file path no longer exists on disk.
     */
    private void checkFileSafety() {
        File file = new File(fileEntity.getPath());
        if (!file.exists()) {
            showToast("文件已损坏");
            finish();
        }
    }

    @Override
    public void setUpView() {
        btblTitle.setRightText("");
        tvContent.setText(content);
        maxWidth = DensityUtil.dip2px(258);
        // Starts the readout at zero, using the entity's duration divided by 1000 as its total
        // until the player reports its own length.
        updateTimeShow(0, fileEntity.getDuration() / 1000);

    }


    @Override
    public void setUpData() {

    }

    @OnClick({R.id.iv_wav_play_btn, R.id.tv_play_speed, R.id.tv_wav_translate, R.id.tv_wav_clip, R.id.tv_wav_copy, R.id.tv_wav_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_wav_play_btn:
                // Three cases: playing pauses; no player yet builds and prepares one; a prepared
                // but paused player resumes at the stored speed.
                if (isPlay) {
                    isPlay = false;
                    mediaPlayer.pause();
                } else if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                    try {
                        mediaPlayer.setDataSource(fileEntity.getPath());
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // Rewinding lets the next tap on the resume branch play from the
                                // start, while the display stays full until then.
                                mediaPlayer.seekTo(0);
                                updateTimeShow(duration, duration);
                                // Clearing isPlay makes the refresh loop switch the icon back to
                                // play.
                                isPlay = false;
                            }
                        });
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                isPrepared = true;
                                // Integer division truncates, so a 125400 ms file gives 125.
                                duration = mediaPlayer.getDuration() / 1000;

                                Log.i(TAG, "时长：" + duration);
                                tvPlayDuration.setText("时长：" + duration);
                                mediaPlayer.start();
                                updateTimeShow(0, duration);
                                // Starts the refresh loop once, because this player is prepared
                                // only once and is never replaced after succeeding.
                                handler.sendEmptyMessage(1);
                                isPlay = true;
                                // Applied after start so a speed picked before the first play also
                                // takes effect.
                                setPlayerSpeed(multiple);
                            }
                        });
                        // Asynchronous preparation keeps the UI thread free; playback continues in
                        // onPrepared.
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On a data source failure the half-built player is freed and nulled, so
                        // the next tap tries again from scratch.
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                } else if (isPrepared) {
                    isPlay = true;
                    setPlayerSpeed(multiple);
                    mediaPlayer.start();
                }
                break;
            case R.id.tv_play_speed:
                // Popup items carry ids 1 to 3, which select() maps to speeds 1.0, 1.5 and 2.0.
                SimpleSelectPopupWindow simpleSelectPopupWindow = new SimpleSelectPopupWindow(this);
                List<SimpleSelectPopupWindow.SimpleSelectItem> datas = new ArrayList<>();
                SimpleSelectPopupWindow.SimpleSelectItem s = new SimpleSelectPopupWindow.SimpleSelectItem();
                s.setId(1);
                s.setItemName("1倍速");
                datas.add(s);

                SimpleSelectPopupWindow.SimpleSelectItem s2 = new SimpleSelectPopupWindow.SimpleSelectItem();
                s2.setId(2);
                s2.setItemName("1.5倍速");
                datas.add(s2);

                SimpleSelectPopupWindow.SimpleSelectItem s4 = new SimpleSelectPopupWindow.SimpleSelectItem();
                s4.setId(3);
                s4.setItemName("2倍速");
                datas.add(s4);
                simpleSelectPopupWindow.setDatas(datas);
                simpleSelectPopupWindow.notifyDataSetChanged();
                simpleSelectPopupWindow.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
                simpleSelectPopupWindow.setPopupGravity(Gravity.LEFT | Gravity.TOP);
                simpleSelectPopupWindow.setWidth(DensityUtil.dip2px(135));
                simpleSelectPopupWindow.setSimpleSelectListener(new SimpleSelectPopupWindow.SimpleSelectListener() {
                    @Override
                    public void select(SimpleSelectPopupWindow.SimpleSelectItem item) {
                        // PlaybackParams exists only from API 23 (M); on older versions the speed
                        // is left unchanged.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            switch (item.getId()) {
                                case 1:
                                    multiple = 1.0f;
                                    break;
                                case 2:
                                    multiple = 1.5f;
                                    break;
                                case 3:
                                    multiple = 2.0f;
                                    break;
                            }
                            // While paused the choice is only stored, and the resume branch
                            // applies it.
                            if (isPlay) {
                                setPlayerSpeed(multiple);
                            }
                        } else {
                            showToast("当前版本不支持倍速播放");
                        }
                    }
                });
                simpleSelectPopupWindow.showPopupWindow(tvPlaySpeed);
                break;
            case R.id.tv_wav_translate:
                showToast("开发中，敬请期待");
                break;
            case R.id.tv_wav_clip:
                showToast("开发中，敬请期待");
                break;
            case R.id.tv_wav_copy:
                showToast("开发中，敬请期待");
                break;
            case R.id.tv_wav_share:
                showToast("开发中，敬请期待");
                break;
        }
    }

    /**
     * Renders "current/total" through WavPlayUtil and sizes the line view in proportion. For
     * example, 30 of 120 seconds with maxWidth 774 px gives ceil(0.25 × 774) = 194 px.
     */
    private void updateTimeShow(int currentTime, int totalTime) {
        String s = WavPlayUtil.formatTimeCount(currentTime);
        String s1 = WavPlayUtil.formatTimeCount(totalTime);
        tvPlaySchedule.setText(s + "/" + s1);

        // A float division is used so the ratio is not truncated to 0 by integer arithmetic; with
        // totalTime 0 and currentTime 0 the NaN result casts to 0.
        int i = (int) Math.ceil((currentTime * 1.0f / totalTime) * maxWidth);
        line.getLayoutParams().width = i;
        line.requestLayout();
    }

    @Override
    public void netSuccess(int type, Object[] objects) {

    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    /**
     * Created on the thread constructing the activity, so messages run on the UI thread and may
     * touch views.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Position is read in seconds, matching duration, so the line advances in whole-second
            // steps.
            if (isPlay) {
                int currentTime = mediaPlayer.getCurrentPosition() / 1000;
                updateTimeShow(currentTime, duration);
                ivWavPlayBtn.setImageResource(R.mipmap.icon_wav_pause);
            } else {
                ivWavPlayBtn.setImageResource(R.mipmap.icon_wav_play);
            }
            // Reposts itself after every message, forming a 100 ms polling loop that runs until
            // onDestroy removes pending messages.
            handler.sendEmptyMessageDelayed(1, 100);
        }
    };

    /**
     * Reads the player's current params and changes only the speed, so the other settings are
     * kept.
     */
    private void setPlayerSpeed(float multiple) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mediaPlayer != null) {
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                params.setSpeed(multiple);
                mediaPlayer.setPlaybackParams(params);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            // stop and reset can throw in some player states, so they are guarded, and release in
            // finally still runs.
            try {
                mediaPlayer.stop();
                mediaPlayer.reset();
            } catch (Exception e) {
            } finally {
                mediaPlayer.release();
            }
        }
        if (handler != null) {
            // Dropping queued messages ends the refresh loop, which would otherwise keep
            // rescheduling itself and touching views after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

}
