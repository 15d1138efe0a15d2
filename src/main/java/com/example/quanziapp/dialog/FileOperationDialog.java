/*
 * Bottom sheet that offers rename, delete and cancel for a file and reports the choice to a
 * listener. initView inflates and binds the layout and makes both the window and the content's
 * parent background transparent. Rename and delete call the matching listener method when a
 * listener is set, and every button then dismisses the sheet.
 */
package com.example.quanziapp.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseBottomSheetDialog;

public class FileOperationDialog extends BaseBottomSheetDialog
        implements DialogInterface {

    @BindView(R.id.tv_file_rename)
    TextView tvFileRename;
    @BindView(R.id.tv_file_delete)
    TextView tvFileDelete;
    @BindView(R.id.tv_file_cancel)
    TextView tvFileCancel;

    private String TAG = FileOperationDialog.class.getCanonicalName();

    public FileOperationDialog(Context context) {
        super(context);
        initView();
    }

    public FileOperationListener getFileOperationListener() {
        return fileOperationListener;
    }

    public void setFileOperationListener(FileOperationListener fileOperationListener) {
        this.fileOperationListener = fileOperationListener;
    }

    /**
     * May be null; the click handler checks it before each call.
     */
    FileOperationListener fileOperationListener;

    public interface FileOperationListener{
        /**
         * 文件重命名
         */
        void fileReName();

        /**
         * 删除文件
         */
        void fileDelete();

    }

    private void initView() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_file_operation, null);

        setContentView(mView);
        ButterKnife.bind(this, mView);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Any exception from the parent lookup or cast is ignored, leaving the parent's default
        // background.
        try {
            ViewGroup parent = (ViewGroup) mView.getParent();
            parent.setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
        }

    }

    @OnClick({R.id.tv_file_rename, R.id.tv_file_delete, R.id.tv_file_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_file_rename:
                //重命名
                if (fileOperationListener != null){
                    fileOperationListener.fileReName();
                }
                // Dismisses whether or not a listener was set.
                dismiss();
                break;
            case R.id.tv_file_delete:
                //删除文件
                if (fileOperationListener != null){
                    fileOperationListener.fileDelete();
                }
                dismiss();
                break;
            case R.id.tv_file_cancel:
                //点击取消 取消dialog
                dismiss();
                break;
        }
    }

    @Override
    public void netSuccess(int apiId, Object[] params) {

    }
}
