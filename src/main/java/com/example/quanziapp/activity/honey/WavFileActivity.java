/*
 * Full list of the .wav recordings under the app's external "msc" directory, with play, rename and
 * delete. The list loads once in setUpData through the same MediaStore query that HoneyActivity
 * uses. Later edits change the in-memory list directly instead of querying again. Tapping a row
 * plays it. Tapping a child view of a row stores that row in fileEntity and opens an operation
 * dialog, whose rename and delete choices then act on fileEntity, so the child click must come
 * first. Rename and delete change the file on disk, its MediaStore row and the list together.
 */
package com.example.quanziapp.activity.honey;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.WavFileAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.app.FileEntity;
import com.example.quanziapp.dialog.AddFileNameDialog;
import com.example.quanziapp.dialog.FileOperationDialog;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.SharedPreferencesUtil;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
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

public class WavFileActivity extends BaseMvpActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.btbl_title)
    BaseCenterTitleBarLayout btblTitle;
    @BindView(R.id.rc_list)
    RecyclerView rcList;
    /**
     * Started from an Activity, so no new-task flag is needed.
     */
    public static void jump(Activity activity) {
        activity.startActivity(new Intent(activity, WavFileActivity.class));
    }

    @Override
    public void netSuccess(int posion, Object[] strings) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_wav_file;
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void setUpView() {
        mscFile = getExternalFilesDir("msc");
        rcList.setLayoutManager(new LinearLayoutManager(this));
        rcList.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(1f), Color.parseColor("#EBEBEB")));
        fileEntities = new ArrayList<>();
        wavFileAdapter = new WavFileAdapter(R.layout.item_wav_file_layout, fileEntities);
        // Uses the same adapter and row layout as HoneyActivity's list, adding showAction(true)
        // and a child-click listener here.
        wavFileAdapter.showAction(true);
        rcList.setAdapter(wavFileAdapter);
        wavFileAdapter.setOnItemClickListener(this);
        wavFileAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void setUpData() {
        // Unlike HoneyActivity, this screen does not reload the list in onResume.
        updateFileList();
    }

    /**
     * Both dialogs are created on first use and then reused. Their listeners read fileEntity at
     * click time, so a reused dialog acts on the most recently chosen row.
     */
    private FileOperationDialog fileOperationDialog;
    private AddFileNameDialog addFileNameDialog;
    private void updateFileList() {
        // The rows are gathered apart from fileEntities and replace it on the main thread. A
        // missing directory leaves the list as it is.
        List<FileEntity> rows = new ArrayList<>();
        if (mscFile.exists()) {
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    LoadSaveHistory(rows);
                    // LoadSaveHistory catches its own exceptions, so completion arrives even after
                    // a failed query, and the rows read until then replace the list.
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


    private static String TAG = WavFileActivity.class.getSimpleName();

    /**
     * Runs the same query as HoneyActivity: one FileEntity per audio row whose DATA matches the
     * msc directory plus "/%.wav", including subfolders, since % also matches separators. Rows
     * whose path has no dot or no separator are skipped. It runs on a computation thread and
     * writes only to its argument.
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
                if (index == -1) {
                    continue;
                }
                // For "/a/msc/rec_1.wav", lastIndexOf("/") is 6 and fileName becomes "rec_1.wav".
                String fileName = data.substring(index + 1, data.length());
                int id = cursor.getInt(idColumn);
                int duration = cursor.getInt(durationColumn);
                long size = cursor.getLong(sizeColumn);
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
            // Rows added before a failure stay in rows. The finally block closes the cursor in
            // every case.
            Log.i(TAG, "解析报错：" + Arrays.toString(e.getStackTrace()));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes fileEntities, which is refilled and shrunk in place, so it stays the
        // list the adapter shows.
        WavPlayActivity.playWav(WavFileActivity.this, fileEntities.get(position));
    }

    /**
     * Holds the row chosen by the latest child click. Rename and delete read it when the user
     * confirms, not when the dialog opens.
     */
    private FileEntity fileEntity;
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Set before the dialog shows, so its callbacks act on this row.
        fileEntity = fileEntities.get(position);
        if (fileOperationDialog == null) {
            fileOperationDialog = new FileOperationDialog(this);
            fileOperationDialog.setFileOperationListener(new FileOperationDialog.FileOperationListener() {
                @Override
                public void fileReName() {
                    reNameFile();
                }

                @Override
                public void fileDelete() {
                    deleteFile();
                }
            });
        }
        fileOperationDialog.show();
    }

    private void reNameFile() {
        if (addFileNameDialog == null) {
            addFileNameDialog = new AddFileNameDialog(this);
            addFileNameDialog.setClickListener(new AddFileNameDialog.ClickListener() {
                @Override
                public void onSureClick(String name) {
                    reNameFileExecute(name);
                }
            });
        }
        addFileNameDialog.show();
    }

    /**
     * A file that is already missing gets a toast. Any exception is swallowed and leaves the file,
     * the MediaStore row and the list unchanged.
     */
    private void reNameFileExecute(String name) {
        try {
            String sourceFilePath = fileEntity.getPath();
            // The new path keeps the old directory and appends ".wav" to the typed name.
            // "/a/msc/rec_1.wav" renamed to "talk" becomes "/a/msc/talk.wav", and a name typed as
            // "talk.wav" becomes "talk.wav.wav".
            String toFilePath = sourceFilePath.substring(0, sourceFilePath.lastIndexOf(File.separator)) + File.separator + name + ".wav";
            File sourceFile = new File(sourceFilePath);
            if (!sourceFile.exists()) {
                showToast("文件未找到");
                return;
            }
            File toFile = new File(toFilePath);
            // Once the file is renamed, its MediaStore row, transcript and list entry follow the new path.
            if (sourceFile.renameTo(toFile)) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Audio.Media.DATA, toFilePath);
                String[] selectionArgs = { String.valueOf(fileEntity.getId()) };
                getContentResolver().update(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values, MediaStore.Audio.Media._ID + "=?", selectionArgs);
                // The SharedPreferences value stored under the old file name is copied under the
                // new name, and the old key is left in place.
                SharedPreferencesUtil.putString(toFile.getName(), SharedPreferencesUtil.getString(fileEntity.getFileName()));
                // The entity is changed in place, so the adapter's row shows the new name after
                // notifyDataSetChanged.
                fileEntity.setFileName(toFile.getName());
                fileEntity.setPath(toFilePath);
                wavFileAdapter.notifyDataSetChanged();
            }
        } catch (Exception ignore) {

        }
    }

    /**
     * 删除文件
     */
    private void deleteFile() {
        // The MediaStore row and the list entry are removed whether or not the file was still on
        // disk.
        String sourceFilePath = fileEntity.getPath();
        File sourceFile = new File(sourceFilePath);
        if (sourceFile.exists()) {
            sourceFile.delete();
        }
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = getContentResolver();
        String selection = MediaStore.Audio.Media._ID + "=?";
        // 设置参数
        String[] selectionArgs = { String.valueOf(fileEntity.getId()) };
        resolver.delete(uri, selection, selectionArgs);
        // remove(Object) finds the entry because fileEntity is the object taken from this same
        // list in onItemChildClick.
        fileEntities.remove(fileEntity);
        wavFileAdapter.notifyDataSetChanged();
    }

}
