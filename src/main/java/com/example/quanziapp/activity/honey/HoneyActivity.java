/*
 * Screen with a banner, a VIP entry, three function tiles, a link to the full recording list and a
 * history list of .wav files that MediaStore indexes under the app's external "msc" directory.
 * setUpView builds the list, its divider and its adapter once, and it must run before onResume
 * because updateFileList reads mscFile. Each onResume queries MediaStore on a computation thread
 * and swaps the rows in on the main thread. Tile clicks go through onViewClicked, and a tapped row
 * is handed to WavPlayActivity to be played.
 */
package com.example.quanziapp.activity.honey;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.UserVipRechargeActivity;
import com.example.quanziapp.adapter.WavFileAdapter;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.app.FileEntity;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.banner.TBannerHolder;
import com.example.quanziapp.view.recycleview.SpacesItemDecoration;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HoneyActivity extends BaseMvpActivity implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.btbl_title)
    BaseCenterTitleBarLayout btblTitle;
    @BindView(R.id.bn_honey_advert)
    TBannerHolder bnHoneyAdvert;
    @BindView(R.id.ll_honey_vip_layout)
    LinearLayout llHoneyVipLayout;
    @BindView(R.id.ll_honey_function_change_write)
    LinearLayout llHoneyFunctionChangeWrite;
    @BindView(R.id.ll_honey_function_translate)
    LinearLayout llHoneyFunctionTranslate;
    @BindView(R.id.ll_honey_function_assistant)
    LinearLayout llHoneyFunctionAssistant;
    @BindView(R.id.rl_honey_function_layout)
    RelativeLayout rlHoneyFunctionLayout;
    @BindView(R.id.rv_history_list)
    RecyclerView rvHistoryList;
    @BindView(R.id.tv_wav_more)
    TextView tvWavMore;


    /**
     * Starts this screen from any Context. FLAG_ACTIVITY_NEW_TASK is what Android requires when
     * the Context is not an Activity, such as the application context.
     */
    public static void jump(Context context) {
        Intent intent = new Intent(context, HoneyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public void netSuccess(int posion, Object[] strings) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_honey;
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }


    @Override
    public void setUpView() {
        // This is the app-specific external files folder named "msc". Its absolute path prefixes
        // the MediaStore query, so only recordings stored under it are listed.
        mscFile = getExternalFilesDir("msc");
        rvHistoryList.setLayoutManager(new LinearLayoutManager(this));
        // Draws a 1dp divider between rows, converted to pixels for the device density.
        rvHistoryList.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(1f), Color.parseColor("#EBEBEB")));
        fileEntities = new ArrayList<>();
        // The adapter is built over fileEntities itself. updateFileList clears and refills that
        // list instead of reassigning the field, and onItemClick reads positions against it.
        wavFileAdapter = new WavFileAdapter(R.layout.item_wav_file_layout, fileEntities);
        rvHistoryList.setAdapter(wavFileAdapter);
        wavFileAdapter.setOnItemClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the foreground, not only the first, so recordings added,
        // renamed or deleted in other screens show up here.
        updateFileList();
    }

    private void updateFileList() {
        // The rows are gathered apart from fileEntities, which the list keeps showing until they
        // replace it on the main thread. A missing directory leaves the list as it is.
        List<FileEntity> rows = new ArrayList<>();
        if (mscFile.exists()) {
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    // The query runs on a computation thread and fills rows there. fileEntities
                    // and the adapter change together on the main thread in onComplete.
                    LoadSaveHistory(rows);
                    // LoadSaveHistory catches its own exceptions, so completion is signalled even
                    // after a failed query. Any rows read before the failure are still shown.
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Object o) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            // Clearing first drops rows that are no longer in MediaStore.
                            // notifyDataSetChanged redraws every row because no finer change is
                            // tracked.
                            fileEntities.clear();
                            fileEntities.addAll(rows);
                            wavFileAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    private File mscFile;
    private List<FileEntity> fileEntities;
    private WavFileAdapter wavFileAdapter;


    private static final String TAG = HoneyActivity.class.getSimpleName();

    /**
     * Fills rows with one FileEntity per MediaStore audio row whose DATA path matches the msc
     * directory plus "/%.wav". It runs off the main thread and writes only to its argument.
     */
    private void LoadSaveHistory(List<FileEntity> rows) {
        // 搜索的列
        String[] columns = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DATE_MODIFIED};
        Cursor cursor = null;
        try {
            // 查询条件：msc 目录下的 wav 文件
            String select = MediaStore.Audio.Media.DATA + " LIKE '" + mscFile.getAbsolutePath() + File.separator + "%.wav' ";
            Log.i(TAG, "select:" + select);
            cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, select, null, null);
            int idColumn = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
            int dataColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
            int durationColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
            int sizeColumn = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE);
            int dateColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED);
            // Rows arrive in the provider's default order because sortOrder is null.
            while (cursor.moveToNext()) {
                // 获取音乐的绝对路径
                String data = cursor.getString(dataColumn);
                Log.d("FileManager", "path:" + data);
                //获得文件类型
                if (data.lastIndexOf(".") == -1) {
                    continue;
                }
                //获取文件名称
                int index = data.lastIndexOf(File.separator);
                // For "/a/msc/rec_1.wav" the last separator is at index 6, so fileName becomes
                // "rec_1.wav". A path with no dot or no separator yields no row.
                if (index == -1) {
                    continue;
                }
                String fileName = data.substring(index + 1, data.length());
                int id = cursor.getInt(idColumn);
                int duration = cursor.getInt(durationColumn);
                long size = cursor.getLong(sizeColumn);
                // The modification time from DATE_MODIFIED is stored as the entity's create time.
                long modify = cursor.getLong(dateColumn);
                FileEntity fileEntity = new FileEntity();
                fileEntity.setId(id);
                fileEntity.setDuration(duration);
                fileEntity.setFileName(fileName);
                fileEntity.setPath(data);
                fileEntity.setCreateTime(modify);
                fileEntity.setSize(size);
                rows.add(fileEntity);
            }
        } catch (Exception e) {
            // Any failure ends the loop, but rows added before it stay in rows. The finally block
            // closes the cursor in every case.
            Log.i(TAG, "解析报错：" + Arrays.toString(e.getStackTrace()));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void setUpData() {
        // Banner data is requested here, apart from the file list, which loads in onResume.
        bnHoneyAdvert.getData();
    }


    @OnClick({R.id.ll_honey_vip_layout, R.id.ll_honey_function_change_write, R.id.ll_honey_function_translate, R.id.ll_honey_function_assistant, R.id.tv_wav_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_honey_vip_layout:
                // A user who is already VIP gets no reaction from this tile.
                if (!Application1907.isVip()) {
                    UserVipRechargeActivity.jump(this);
                }
                break;
            case R.id.ll_honey_function_change_write:
                startActivity(new Intent(this, ChangeWriteActivity.class));
                break;
            // The translate and assistant tiles only show a toast and open no screen.
            case R.id.ll_honey_function_translate:
                showToast("开发中...敬请期待");
                break;
            case R.id.ll_honey_function_assistant:
                showToast("开发中...敬请期待");
                break;
            case R.id.tv_wav_more:
                WavFileActivity.jump(this);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes fileEntities, the list the adapter was built with, so the tapped row's
        // entity is passed to playWav.
        WavPlayActivity.playWav(this, fileEntities.get(position));
    }


}
