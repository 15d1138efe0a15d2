/*
 * Runs the identity-verification photo step: tapping one of four image slots records its index,
 * then a media dialog lets the user take a cropped photo or pick one from the gallery. The chosen
 * file is uploaded through a dedicated presenter with a loading dialog shown. On success, the
 * uploaded URL, slot index and work ID are passed to a popup layout that is created once and
 * reused. The presenter and the popup are released in onDestroy.
 */
package com.example.quanziapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.UploadResult;
import com.example.quanziapp.dialog.MediaSelectDialog;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.popwindow.IdentityAuthPopuplayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;

import me.jessyan.autosize.utils.LogUtils;

public class UserIdentityAuthActivity extends BaseMvpActivity {
    @BindView(R.id.ivIdcardA)
    SimpleDraweeView ivIdcardA;
    @BindView(R.id.ivIdcardB)
    SimpleDraweeView ivIdcardB;
    @BindView(R.id.ivIdcardC)
    SimpleDraweeView ivIdcardC;
    @BindView(R.id.ivIdcardD)
    SimpleDraweeView ivIdcardD;
    private ArrayList<String> pictures;
    private MediaSelectDialog mediaSelectDialog;
    /**
     * Index (0 to 3) of the slot that was tapped last. It is read only when an upload succeeds, so
     * a new tap before the upload returns changes which slot the result is sent for.
     */
    private int mType;

    /**
     * Upload requests go through this presenter, built with AccountModel, which is why setModel
     * returns null.
     */
    public CommonPresenter mUploadPresenter;
    IdentityAuthPopuplayout mIdentityAuthPopuplayout;
    /**
     * Intent extra key for the work ID. forward writes it and setUpView reads it, defaulting to 0
     * when it is missing.
     */
    public static String WORK_ID = "work_id";
    private int workId;


    public static void forward(Context context, int workId) {
        Intent intent = new Intent(context, UserIdentityAuthActivity.class);
        intent.putExtra(WORK_ID, workId);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_user_identity_auth;
    }

    @Override
    public void setUpView() {
        mUploadPresenter = new CommonPresenter(this, new AccountModel());
        workId = getIntent().getIntExtra(WORK_ID,0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the upload presenter after the base class tears down.
        mUploadPresenter.clear();
        if (mIdentityAuthPopuplayout != null) {
            mIdentityAuthPopuplayout.release();
        }
    }

    @Override
    public void setUpData() {

    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void netSuccess(int requestCode, Object[] result) {
        // Closes the loading dialog before anything else, for every request code, to match the
        // showDialog call made before the upload.
        dismissDialog();
        // 获取上传后图片
        if (requestCode == AccountModel.NetCode.UPLOAD) {
            // The upload response data is expected to be an UploadResult that carries the file
            // URL.
            UploadResult uploadResult = (UploadResult) ((BaseResponse) result[0]).getData();
            String url = uploadResult.getUrl();
            // The popup is created on the first successful upload and then reused, and it is
            // filled again each time with the current slot, URL and work ID.
            if (mIdentityAuthPopuplayout == null) {
                mIdentityAuthPopuplayout = new IdentityAuthPopuplayout(mActivity);
            }
            mIdentityAuthPopuplayout.initView(mType, url, workId);
            mIdentityAuthPopuplayout.showWindow(getRootView(mActivity));
        }
    }


    @Override
    public void netFailed(int requestCode, Throwable error) {
        super.netFailed(requestCode, error);
        dismissDialog();
    }


    @OnClick({R.id.ivIdcardA, R.id.ivIdcardB, R.id.ivIdcardC, R.id.ivIdcardD})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivIdcardA:
                // Each slot stores its index and then opens the same picker flow.
                mType = 0;
                selectPhoto();
                break;
            case R.id.ivIdcardB:
                mType = 1;
                selectPhoto();
                break;
            case R.id.ivIdcardC:
                mType = 2;
                selectPhoto();
                break;
            case R.id.ivIdcardD:
                mType = 3;
                selectPhoto();
                break;
        }
    }

    private void selectPhoto() {
        // The dialog and its listener are built once; after that each tap only shows it again.
        if (mediaSelectDialog == null) {
            mediaSelectDialog = new MediaSelectDialog(this);
            mediaSelectDialog.setSimpleSelectListener(item -> {
                switch (item.getId()) {
                    // Option ID 1 opens the camera only, with a square crop, and returns on
                    // request code 1.
                    case 1:
                        ImageSelector.builder()
                                .setCrop(true)// 设置是否使用图片剪切功能。
                                .setCropRatio(1.0f)// 图片剪切比例。
                                .onlyTakePhoto(true)// 仅拍照，不打开图片列表
                                .start(this, 1);
                        break;
                    case 2:
                        // Option ID 2 opens a single-choice gallery with preview and no camera,
                        // and returns on request code 2. The previous selection is passed back in
                        // so it shows as already selected.
                        ImageSelector.builder()
                                .setCrop(true)// 设置是否使用图片剪切功能。
                                .useCamera(false) // 设置是否使用拍照
                                .setSingle(true)  //设置是否单选
                                .canPreview(true) //是否可以预览图片
                                .setSelected(pictures) //添加已选中的照片路径
                                .start(this, 2);// 打开相册
                        break;

                }

            });
        }
        mediaSelectDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request codes 1 and 2 start an upload; cancelled or other
        // results are ignored.
        if (resultCode == RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            // Get the result list of select image paths
            pictures = data.getStringArrayListExtra("select_result");
            LogUtils.e("选择图片返回结果" + pictures.get(0));
            showDialog();
            // Shows the loading dialog first; netSuccess or netFailed then closes it.
            mUploadPresenter.getData(AccountModel.NetCode.UPLOAD, new File(pictures.get(0)));
        }
    }
}
