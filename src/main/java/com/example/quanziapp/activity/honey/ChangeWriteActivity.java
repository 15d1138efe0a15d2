/*
 * Records speech with the speech SDK's SpeechRecognizer, shows the recognized text live in an
 * EditText, and saves both the audio and the text. Tapping the begin button asks for audio and
 * storage permissions, and passPermissons then moves recognizerStatus through start, pause and
 * resume. Each recognizer start writes a new wav segment, named by its start time, into tempFile,
 * and onEndOfSpeech restarts listening while recording is still running, so segments pile up. A
 * 100 ms runnable on han shows timeCount, which grows from volume callbacks, and it pauses non-VIP
 * users after one minute. Saving merges the segments into one named wav under mscFile, registers
 * it with MediaStore and stores the text in SharedPreferences.
 */
package com.example.quanziapp.activity.honey;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.dialog.AddFileNameDialog;
import com.example.quanziapp.popwindow.SimpleSelectPopupWindow;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.GlideUtil;
import com.example.quanziapp.utils.RecogizerJsonParser;
import com.example.quanziapp.utils.SharedPreferencesUtil;
import com.example.quanziapp.utils.WavMergeUtil;
import com.example.quanziapp.utils.WavPlayUtil;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.WaveView;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

public class ChangeWriteActivity extends BaseMvpActivity implements TextWatcher {

    private static final String TAG = ChangeWriteActivity.class.getSimpleName();

    @BindView(R.id.btbl_title)
    BaseCenterTitleBarLayout btblTitle;
    @BindView(R.id.rl_record_edit)
    EditText rlRecordEdit;
    @BindView(R.id.rl_record_edit_logo)
    ImageView rlRecordEditLogo;
    @BindView(R.id.rl_record_edit_hint)
    TextView rlRecordEditHint;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    @BindView(R.id.iv_record_time)
    TextView ivRecordTime;
    @BindView(R.id.iv_change_write_begin)
    ImageView ivChangeWriteBegin;
    @BindView(R.id.tv_change_write_begin)
    TextView tvChangeWriteBegin;
    @BindView(R.id.tv_domain_select)
    TextView tvDomainSelect;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_record_count)
    TextView ivRecordCount;
    @BindView(R.id.iv_change_write_wav)
    WaveView ivChangeWriteWav;

    /**
     * Set only by mInitListener when the recognizer reports success; until then taps on the begin
     * button do nothing.
     */
    private boolean initSuccess;
    private int recognizerStatus;//0-未开始，1-正在执行，2-暂停状态
    /**
     * Zero means no volume callback has been timed since the last pause or launch; onVolumeChanged
     * adds each gap after it to timeCount.
     */
    private long startRecordTime;//开始录制的时间
    private File tempFile;
    /**
     * Parent folder of the merged wav files that save produces, while tempFile holds the
     * per-segment wavs written during recording.
     */
    private File mscFile;
    private static int flg = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tempFile = getExternalFilesDir("msc/temp");
        mscFile = getExternalFilesDir("msc");
        Log.i(TAG, tempFile.getAbsolutePath());
        // When true, timeRunnable skips its one-minute limit, so only non-VIP sessions are paused
        // automatically.
        delayed = Application1907.isVip();
        // The timer runs for the whole life of the activity and reposts itself until onDestroy
        // removes han's callbacks.
        startTime();
    }

    private void startTime() {
        han.post(timeRunnable);
    }

    /**
     * Deletes the temp wavs of an earlier recording, so the next save merges only the new one's.
     */
    private void clearTemp() {

        //临时文件清空
        if (tempFile.exists()) {
            File[] files = tempFile.listFiles();
            if (files != null && files.length > 0) {
                for (int i = files.length - 1; i >= 0; i--) {
                    files[i].delete();
                }
            }
        } else {
            // Creating the folder here matters because setParam points each new segment's audio
            // path inside it.
            tempFile.mkdirs();
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_change_write;
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void setUpView() {
        GlideUtil.loadImage(rlRecordEditLogo, R.mipmap.icon_record_voice_tag);
        initRecognizer();
        rlRecordEdit.addTextChangedListener(this);
    }

    @Override
    public void setUpData() {

    }

    @OnClick({R.id.iv_change_write_begin, R.id.tv_domain_select, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_change_write_begin:
                if (initSuccess) {
                    // The actual start, pause or resume logic is in passPermissons, overridden
                    // below.
                    reqeustPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }
                break;
            case R.id.tv_domain_select:
                // The chosen language only changes the language field, which setParam reads on the
                // next recognizer start, so a switch during recording takes effect from the next
                // segment.
                SimpleSelectPopupWindow simpleSelectPopupWindow = new SimpleSelectPopupWindow(this);
                List<SimpleSelectPopupWindow.SimpleSelectItem> simpleSelectItems = new ArrayList<>();
                SimpleSelectPopupWindow.SimpleSelectItem s1 = new SimpleSelectPopupWindow.SimpleSelectItem();
                s1.setId(1);
                s1.setItemName("普通话");
                simpleSelectItems.add(s1);
                SimpleSelectPopupWindow.SimpleSelectItem s2 = new SimpleSelectPopupWindow.SimpleSelectItem();
                s2.setId(2);
                s2.setItemName("英语");
                simpleSelectItems.add(s2);
                simpleSelectPopupWindow.setDatas(simpleSelectItems);
                simpleSelectPopupWindow.notifyDataSetChanged();
                simpleSelectPopupWindow.setWidth(DensityUtil.dip2px(135));
                simpleSelectPopupWindow.setSimpleSelectListener(new SimpleSelectPopupWindow.SimpleSelectListener() {
                    @Override
                    public void select(SimpleSelectPopupWindow.SimpleSelectItem item) {
                        // Ids other than 1 and 2 leave language unchanged.
                        switch (item.getId()) {
                            case 1:
                                language = "zh_cn";
                                break;
                            case 2:
                                language = "en_us";
                                break;
                        }
                    }
                });
                simpleSelectPopupWindow.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
                simpleSelectPopupWindow.setPopupGravity(Gravity.LEFT | Gravity.TOP);
                simpleSelectPopupWindow.showPopupWindow(view);
                break;
            case R.id.tv_save:
                // timeCount only grows from volume callbacks while recording, so a session that
                // never got one cannot be saved.
                if (timeCount > 0) {
                    AddFileNameDialog addFileNameDialog = new AddFileNameDialog(ChangeWriteActivity.this);
                    addFileNameDialog.setClickListener(new AddFileNameDialog.ClickListener() {
                        @Override
                        public void onSureClick(String s) {
                            showDialog();
                            File[] files = tempFile.listFiles();
                            // The dialog's text becomes the file name, so for input "memo" the
                            // merged file is mscFile/memo.wav and the stored text is keyed
                            // "memo.wav".
                            String filePath = mscFile.getAbsolutePath() + File.separator + s + ".wav";
                            try {
                                if (files != null && files.length > 0) {
                                    // Segment names are start times, so sorting by name puts them
                                    // in recording order for the merge.
                                    Arrays.sort(files);
                                    boolean success = WavMergeUtil.mergeWav(files, filePath);
                                    if (!success) {
                                        // If merging fails, the earliest segment alone is moved to
                                        // the target path and the others stay in tempFile.
                                        File file = files[0];
                                        boolean b = file.renameTo(new File(filePath));
                                        if (b) {
                                            showToast("文件已保存");
                                        } else {
                                            showToast("保存失败");
                                            // Returning here still runs the finally block, so the
                                            // progress dialog is dismissed on every path.
                                            return;
                                        }
                                    } else {
                                        showToast("文件已保存");
                                    }
                                    // This runs only once the file has been written or renamed.
                                    updateMediaStore(filePath);
                                    saveTranslateText(s + ".wav");
                                } else {
                                    showToast("临时文件不存在");
                                }
                            } catch (Exception e) {
                                Log.e(TAG, Arrays.toString(e.getStackTrace()));
                                showToast("保存失败");
                            } finally {
                                dismissDialog();
                            }
                        }
                    });
                    addFileNameDialog.show();
                } else {
                    showToast("未录制");
                }
                break;
        }
    }

    private void saveTranslateText(String fileName) {
        Editable text = rlRecordEdit.getText();
        // The key is the wav's file name, so saving again under the same name replaces the text
        // stored before.
        SharedPreferencesUtil.putString(fileName, text != null ? text.toString() : "");
    }

    private void updateMediaStore(String filePath) {
        ContentValues values = new ContentValues();
        // DATE_ADDED is stored in seconds, while DURATION gets timeCount in milliseconds as it is.
        values.put(MediaStore.Audio.AudioColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Audio.AudioColumns.DATA, filePath);
        values.put(MediaStore.Audio.AudioColumns.DURATION, timeCount);
        Uri insert = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        // The scan broadcast uses the content Uri that insert returned, not a file Uri.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, insert));
    }

    @Override
    public void passPermissons() {

        // 0 starts fresh and clears all temp wavs, text and time, 1 pauses, and 2 resumes while
        // keeping the existing temp wavs, text and timeCount.
        if (recognizerStatus == 0) {//未开始
            //开始录制
            clearTemp();
            // The state is set to running before the recognizer starts, so a failed start can
            // reset it to 0 through stopStatus.
            startStatus();
            startRecognizer();
        } else if (recognizerStatus == 1) {//正在录制
            // Pausing before stopListening means that an onEndOfSpeech callback, should it arrive,
            // sees state 2 and does not restart the recognizer.
            pauseStatus();
            //停止录制
            stopRecognizer();
            Log.d(TAG, "时间点：    停止时间：" + System.currentTimeMillis());
        } else {//暂停中
            //开始录制
            reStartStatus();
            startRecognizer();
        }
    }

    private void stopRecognizer() {
        mIat.stopListening();
    }

    /**
     * Parameters are rebuilt on every start, so each start records to a fresh segment path and
     * picks up the current language.
     */
    private void startRecognizer() {
        setParam();
        int ret = mIat.startListening(mRecognizerListener);
        if (ret != ErrorCode.SUCCESS) {
            //启动失败
            stopStatus();
        }
    }

    /**
     * 语音识别对象
     */
    private SpeechRecognizer mIat;
    /**
     * 引擎类型
     */
    private String mEngineType = SpeechConstant.TYPE_CLOUD;
    /**
     * 返回结果格式
     */
    private String resultType = "plain";
    /**
     * 语言
     */
    private String language = "zh_cn";
    /**
     * 方言
     */
    private String accent = "mandarin";

    private void initRecognizer() {
        // 初始化识别对象
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
    }

    public void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);
        // 设置识别引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, resultType);

        // The accent is set only for Mandarin; any other language sends only the language code.
        if (language.equals("zh_cn")) {
            Log.e(TAG, "language:" + language);
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            mIat.setParameter(SpeechConstant.ACCENT, accent);
        } else {
            mIat.setParameter(SpeechConstant.LANGUAGE, language);
        }

        // 设置语音前端点
        mIat.setParameter(SpeechConstant.VAD_BOS, SharedPreferencesUtil.getString("iat_vadbos_preference", "4000"));

        // 设置语音后端点
        mIat.setParameter(SpeechConstant.VAD_EOS, SharedPreferencesUtil.getString("iat_vadeos_preference", "10000"));

        // 设置标点符号
        mIat.setParameter(SpeechConstant.ASR_PTT, SharedPreferencesUtil.getString("iat_punc_preference", "1"));

        //设置音频保存格式与路径
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Names are the start time in milliseconds; with equal digit counts, the name sort in the
        // save handler matches recording order.
        String path = tempFile.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".wav";
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, path);
    }


    /**
     * The LinkedHashMap keeps results in arrival order, and a repeated sn replaces its earlier
     * text in place instead of appending.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private StringBuffer buffer = new StringBuffer();

    private void printResult(RecognizerResult results) {
        String text = RecogizerJsonParser.parseIatResult(results.getResultString());

        String sn;
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // optString gives an empty string when sn is missing, and a parse failure falls back
            // to a null key; both are valid keys in this map.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
            sn = null;
        }

        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        // The whole text is rebuilt from every stored piece on each result, so a replaced sn
        // updates the text shown.
        rlRecordEdit.setText(resultBuffer.toString());
        rlRecordEdit.setSelection(rlRecordEdit.length());
    }

    @Override
    protected void onDestroy() {
        if (mIat != null) {
            // The recognizer is cancelled before being destroyed so that no listener callbacks
            // reach the dying activity.
            mIat.cancel();
            mIat.destroy();
        }
        // Removing everything stops timeRunnable and drops any pending restart message sent by
        // onEndOfSpeech.
        han.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty text leaves the old count showing instead of resetting it to zero.
        if (!TextUtils.isEmpty(s)) {
            ivRecordCount.setText(s.length() + "字");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Replaced in onCreate by the VIP flag; the default only matters before onCreate runs.
     */
    private boolean delayed = true;
    private int timeCount = 0;

    /**
     * Built during construction on the main thread, so messages and the timer run there and can
     * touch views.
     */
    Handler han = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is sent by onEndOfSpeech to start the next segment while recording is
            // still running.
            if (msg.what == 1) {
                startRecognizer();
            }
        }
    };

    Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            if (recognizerStatus == 1) {//正在执行
                Log.d(TAG, "计时：" + timeCount);
                // timeCount is in milliseconds, so 61234 becomes 61 seconds for the formatter.
                String s = WavPlayUtil.formatTimeCount(timeCount / 1000);
                ivRecordTime.setText(s);

                // For non-VIP users, recording pauses once the total reaches 60000 ms; the order
                // of pause then stop keeps onEndOfSpeech from restarting it.
                if (!delayed && timeCount >= 1 * 60 * 1000) {
                    pauseStatus();
                    stopRecognizer();
                }

            }
            // The runnable always reposts, even when idle or paused, so the display resumes
            // updating as soon as recording restarts.
            han.postDelayed(this, 100);
        }
    };

    private void startStatus() {
        recognizerStatus = 1;
        rlRecordEditLogo.setVisibility(View.GONE);
        rlRecordEditHint.setVisibility(View.GONE);
        rlRecordEdit.setVisibility(View.VISIBLE);
        ivChangeWriteBegin.setImageResource(R.mipmap.change_write_doing);
        // Only a fresh start clears the text buffers, result map and timer; reStartStatus keeps
        // them so resumed segments add to the same session.
        buffer.setLength(0);
        rlRecordEdit.setText(null);
        mIatResults.clear();
        timeCount = 0;
        tvChangeWriteBegin.setText("正在录制");
    }

    private void reStartStatus() {
        recognizerStatus = 1;
        ivChangeWriteBegin.setImageResource(R.mipmap.change_write_doing);
        tvChangeWriteBegin.setText("正在录制");
    }

    private void pauseStatus() {
        // Clearing the timestamp keeps the paused time out of timeCount, because the next volume
        // callback only records a new start.
        startRecordTime = 0;
        recognizerStatus = 2;
        ivChangeWriteBegin.setImageResource(R.mipmap.change_write_begin);
        tvChangeWriteBegin.setText("暂停中");
    }

    private void stopStatus() {
        // State 0 makes the next tap go through clearTemp and startStatus, discarding the earlier
        // segments.
        recognizerStatus = 0;
        ivChangeWriteBegin.setImageResource(R.mipmap.change_write_begin);
        tvChangeWriteBegin.setText("已停止");
    }

    @Override
    public void netSuccess(int what, Object[] obj) {

    }

//=============================讯飞==================================

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                // initSuccess stays false on failure, so the begin button remains inert for this
                // activity's life.
                tvChangeWriteBegin.setText("初始化失败");
            } else {
                tvChangeWriteBegin.setText("初始化完成");
                initSuccess = true;
            }
        }
    };

    /**
     * 识别监听器
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            showToast("开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            // Error 10118 (no speech) moves a running recording to the paused state. Every other
            // error resets to the stopped state.
            if (error.getErrorCode() == 10118) {
                // The state is checked because a paused or stopped recording should keep its
                // current state.
                if (recognizerStatus == 1) {
                    pauseStatus();
                }
                return;
            }

            Log.e(TAG, error.getPlainDescription(true));
            showToast(error.getPlainDescription(true));
            stopStatus();
        }

        @Override
        public void onEndOfSpeech() {
            Log.d(TAG, "结束说话：");
            showToast("结束说话");

            // While still running, the next segment is started through the handler instead of
            // inside this callback; after a pause, state 2 blocks the restart.
            if (recognizerStatus == 1) {
                han.sendEmptyMessage(1);
            }

        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d(TAG, results.getResultString() + "      isLast:" + isLast);
            System.out.println(flg++);
            if (null != results) {
                if (resultType.equals("json")) {
                    //解析JSON格式
                    printResult(results);
                } else if (resultType.equals("plain")) {
                    // Each plain result is appended to the buffer, which is cleared only in
                    // startStatus, so text from resumed segments follows earlier text.
                    buffer.append(results.getResultString());
                    rlRecordEdit.setText(buffer.toString());
                    rlRecordEdit.setSelection(rlRecordEdit.length());
                }
            }
        }

        @Override
        public void onVolumeChanged(int i, byte[] bytes) {
            // Volume is scaled by ten before being drawn on the wave view.
            ivChangeWriteWav.addData((short) (i * 10));
            showToast("当前正在说话，音量大小：" + i);

            // Time counts only while running: with callbacks at 1000 ms and 1100 ms, the second
            // adds 100 to timeCount. An automatic restart between segments does not reset
            // startRecordTime, so that gap is counted too.
            if (recognizerStatus == 1) {

                if (startRecordTime == 0) {
                    startRecordTime = System.currentTimeMillis();
                } else {
                    long end = System.currentTimeMillis();
                    timeCount += end - startRecordTime;
                    startRecordTime = end;
                }

            }
            Log.d(TAG, "返回音频数据：" + bytes.length);
            Log.d(TAG, "时间点：    开始时间：" + System.currentTimeMillis());
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

    };
}
