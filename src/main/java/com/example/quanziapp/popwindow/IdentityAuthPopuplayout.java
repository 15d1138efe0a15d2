/*
 * Shows a full-screen popup over an Activity that previews an image from a URL and submits it with
 * MineModel's IDCARD_AUTH request. The constructor sizes the window, binds its views, and prepares
 * a CommonPresenter and a progress dialog. initView must run before the tvCommite click so that
 * workId and url are set. On success the popup opens UserIdentitySuccessActivity and finishes the
 * host Activity; on failure it shows a toast.
 */
package com.example.quanziapp.popwindow;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.UserIdentitySuccessActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonPresenter;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.utils.ProgressDialog;
import com.example.quanziapp.utils.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.disposables.Disposable;

public class IdentityAuthPopuplayout extends PopupWindow implements ICommonPresenter {


    Activity mContext;
    @BindView(R.id.ivIdcard)
    SimpleDraweeView ivIdcard;
    private int statusBarHeight, mWidth, mHeight;

    public CommonPresenter mPresenter;
    private ProgressDialog mProgressDialog;
    private int workId;
    private String url;

    public IdentityAuthPopuplayout(Activity mContext) {
        this.mContext = mContext;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_identity_auth_commite, null, false);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        // Clipping is disabled so the window may extend beyond the screen bounds the system would
        // otherwise clamp it to, as the height below needs.
        setClippingEnabled(false);


        Rect rectangle = new Rect();
        Window window = this.mContext.getWindow();
        View decorView = window.getDecorView();
        decorView.getWindowVisibleDisplayFrame(rectangle);
        // The top of the visible display frame is taken as the status bar height.
        statusBarHeight = rectangle.top;

        DisplayMetrics dm = new DisplayMetrics();
        this.mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);

        mWidth = dm.widthPixels;
        // Height adds the status bar to the display height; for example, a 1920-pixel display with
        // a 72-pixel bar gives 1992.
        mHeight = dm.heightPixels + statusBarHeight;

        setWidth(mWidth);
        setHeight(mHeight);
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.dialog_center_anim);
        mPresenter = new CommonPresenter(this, new MineModel());
        mProgressDialog=new ProgressDialog(mContext,"");


    }

    public void showWindow(View view) {

        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public void initView(int type, String url, int workId) {
        // Both values are kept for the tvCommite click; workId must be a valid index into the
        // logged-in user's work list.
        this.workId=workId;
        this.url = url;
        ivIdcard.setImageURI(url);
    }

    @OnClick({R.id.ivClose, R.id.tvCommite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvCommite:
              // The progress dialog stays up until onSuccess or onFailed dismisses it.
              mProgressDialog.show();
                // workId is the entry's position in the user's work list (event 39 reads it so);
                // the server is sent that entry's own id.
                mPresenter.getData(MineModel.NetCode.IDCARD_AUTH, Application1907.getLoginUser().getWork().get(workId).getId(), url);

                break;
        }
    }

    public void release() {
        mPresenter.clear();
    }

    @Override
    public void onSuccess(int requestId, Object[] args) {
        mProgressDialog.dismiss();

        if (requestId == MineModel.NetCode.IDCARD_AUTH) {
            // The popup is dismissed before finish() so it is not left attached to a finishing
            // Activity's window.
            UserIdentitySuccessActivity.forward(mContext,workId);
            dismiss();
            mContext.finish();
        }
    }

    @Override
    public void onFailed(int requestId, Throwable throwable) {
        // The progress dialog is dismissed for any request id, but only an IDCARD_AUTH failure
        // shows the toast.
        mProgressDialog.dismiss();
        if (requestId == MineModel.NetCode.IDCARD_AUTH) {
            ToastUtil.showToast("提交失败");
        }
    }

    @Override
    public void addObserver(Disposable disposable) {

    }

    @Override
    public void getData(int requestId, Object[] args) {

    }
}
