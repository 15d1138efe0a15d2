/*
 * Lets the group avatar be changed: a tap on the layout's modify-head action opens a single-image
 * picker with camera and square cropping, and the chosen file is uploaded through the presenter.
 * The order is fixed: initView registers the click handler, onModifyHead starts the picker,
 * onActivityResult takes the first returned path and uploads it, and the presenter reports back
 * through onSuccess or onFailed. A response carrying an error goes to onFailed, which only logs
 * it. Otherwise netSuccess passes the uploaded URL to the group info layout.
 */
package com.example.quanziapp.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonView;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.UploadResult;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.LogUtil;
import com.example.quanziapp.utils.ToastUtil;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoFragment;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoLayout;

import java.io.File;
import java.util.ArrayList;

public class CircleGroupInfoFragment extends GroupInfoFragment implements GroupInfoLayout.GroupLayoutClick, ICommonView {
    /**
     * Tags the picker launch so that onActivityResult can pick out its result; results with any
     * other code are left to the base class.
     */
    private int REQUEST_CODE = 1;
    /**
     * The presenter uses this fragment as its view, so the upload result comes back through
     * onSuccess or onFailed below.
     */
    public CommonPresenter mPresenter = new CommonPresenter(this, new AccountModel());

    @Override
    public void initView() {
        super.initView();
        // Runs after the base setup, so the layout's modify-head callback reaches onModifyHead
        // here.
        mGroupInfoLayout.setGroupLayoutClick(this);
    }

    @Override
    public void onModifyHead() {
        // A crop ratio of 1 gives a square image, and the result comes back to onActivityResult
        // under REQUEST_CODE.
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setCrop(true)  // 设置是否使用图片剪切功能。
                .setCropRatio(1f) // 图片剪切的宽高比
                .setSingle(true)  //设置是否单选
                .canPreview(true) //是否可以预览图片
                .start(this, REQUEST_CODE); // 打开相册
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class is called first so it still sees every result, including this one.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // resultCode is not checked; only a null intent stops the upload.
            if (data != null) {
                //获取选择器返回的数据
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                // Only the first path is used, which matches the single-selection picker.
                uploadPictrue(images.get(0));
                //是否是来自于相机拍照的图片，
                data.getBooleanExtra("is_camera_image", false);
            }
        }
    }

    private void uploadPictrue(String path) {
        File file = new File(path);
        // The file is sent under UPLOAD, and that same code comes back in onSuccess to pick the
        // branch in netSuccess.
        mPresenter.getData(AccountModel.NetCode.UPLOAD, file);
    }

    @Override
    public void onSuccess(int requestCode, Object[] o) {
        // o[0] is taken as the response envelope, and a non-null error means the request failed
        // even though the call itself succeeded.
        BaseResponse baseResponse = (BaseResponse) o[0];
        if (baseResponse.getError() != null) {
            ToastUtil.showToast(baseResponse.getError().getMessage());
            // The server message is wrapped in an Exception so server errors and network errors
            // are logged the same way.
            onFailed(requestCode, new Exception(baseResponse.getError().getMessage()));
        } else {
            netSuccess(requestCode, o);
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable throwable) {
        // Falls back to a fixed text when the throwable is null or its message is empty.
        LogUtil.errorLog("睚眦", "net work error: " + requestCode + "error content" + (throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "不明错误类型"));
    }

    public void netSuccess(int requestCode, Object[] o) {
        switch (requestCode) {
            case AccountModel.NetCode.UPLOAD:
                BaseResponse<UploadResult> baseResponse = (BaseResponse<UploadResult>) o[0];
                // The URL from the upload result is what the layout receives as the new avatar.
                String url = baseResponse.getData().getUrl();
                mGroupInfoLayout.modifyHeadSuccess(url);
            default:
                break;
        }
    }

}
