/*
 * Second step of real-name verification: the user picks or photographs the front and back of the
 * ID card, and each picture is uploaded at once to show a preview. Once both local paths exist and
 * the face SDK reports a successful initialisation, the camera permission is checked and the
 * liveness capture screen opens with the name, ID number and both paths. setUpView starts the SDK
 * initialisation and creates the upload presenter, and the SDK callback sets mIsInitSuccess on the
 * UI thread. Photos move from tap to dialog, picker result, upload and netSuccess, and
 * currentIndex and uploadIndex pick the card side at each step.
 */
package com.example.quanziapp.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.UploadResult;
import com.example.quanziapp.dialog.MediaSelectDialog;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

public class UserAuthRealnameNextActivity extends BaseMvpActivity {

    @BindView(R.id.ivIdcardA)
    SimpleDraweeView ivIdcardA;
    @BindView(R.id.ivIdcardB)
    SimpleDraweeView ivIdcardB;


    /**
     * Extra keys that forward writes and setUpView reads back to carry the name and number from
     * the first step.
     */
    public static final String AUTH_REAL_NAME = "auth_realname";
    public static final String AUTH_ID_CARD_NO = "auth_idCardNo";
    public static final String AUTH_IDCORD_A = "auth_idcard_a";
    public static final String AUTH_IDCORD_B = "auth_idcard_b";
    private String realName;
    private String idCardNo;
    /**
     * Local file paths of the picked front and back photos; each stays null until a picture
     * returns for that side, and submitting requires both.
     */
    private String idcardPic_A;
    private String idcardPic_B;
    /**
     * Written only from the SDK init callbacks, on the UI thread; submit is refused while it is
     * false.
     */
    private boolean mIsInitSuccess;
    /**
     * Liveness settings copied into the face configuration by setFaceConfig; the list starts
     * empty.
     */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    public static boolean isLivenessRandom = false;
    public static boolean isOpenSound = true;
    /**
     * startCollect opens the capture screen only while this is true.
     */
    public static boolean isActionLive = true;
    /**
     * Created on the first photo tap and reused afterwards, so its selection listener is installed
     * only once.
     */
    private MediaSelectDialog mediaSelectDialog;
    /**
     * 0 means the front photo is being picked, 1 the back; the local path follows it, and the
     * uploaded preview follows the value copied into uploadIndex when the upload starts.
     */
    private int currentIndex;
    /**
     * Side whose preview receives the next upload result; it is copied from currentIndex when a
     * picture comes back, so tapping the other side while an upload is pending doesn't redirect
     * that result.
     */
    private int uploadIndex;
    /**
     * Paths from the most recent picker result, also passed back as the preselected set when the
     * gallery opens.
     */
    private ArrayList<String> pictures;
    public static UserAuthRealnameNextActivity instance;

    /**
     * Presenter used only for photo uploads, built in setUpView with an AccountModel.
     */
    public CommonPresenter mUploadPresenter;


    /**
     * Starts this screen with the two values from the first step.
     */
    public static void forward(Activity activity, String realName, String idCardNo) {
        Intent intent = new Intent(activity, UserAuthRealnameNextActivity.class);
        intent.putExtra(AUTH_REAL_NAME, realName);
        intent.putExtra(AUTH_ID_CARD_NO, idCardNo);
        activity.startActivity(intent);
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void setUpView() {
        instance = this;
        // Initialisation starts as soon as the view is set up, so it can finish while the user
        // picks photos; submit checks its result.
        initLicense();
        mUploadPresenter = new CommonPresenter<>(this, new AccountModel());

        realName = getIntent().getStringExtra(AUTH_REAL_NAME);
        idCardNo = getIntent().getStringExtra(AUTH_ID_CARD_NO);
    }

    @Override
    public void setUpData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    public void netSuccess(int what, Object[] result) {
        // Request code 9 is the photo upload; the returned URL is shown in the image that was
        // being picked when the upload started.
        if (what == AccountModel.NetCode.UPLOAD) {
            // The first result element is cast to a BaseResponse whose data is an UploadResult;
            // results for other request codes are ignored.
            String url = ((UploadResult) ((BaseResponse) result[0]).getData()).getUrl();
            // For example, a front photo picked with currentIndex 0 gives uploadIndex 0, so its
            // URL is shown in ivIdcardA.
            if (uploadIndex == 0) {
                ivIdcardA.setImageURI(url);
            } else {
                ivIdcardB.setImageURI(url);
            }
        }
    }

    @OnClick({R.id.ivIdcardA, R.id.ivIdcardB, R.id.tvSubmitNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivIdcardA:
                // currentIndex is set before the dialog opens because onActivityResult reads it to
                // know which side the returned picture belongs to.
                currentIndex = 0;
                selectPhoto();
                break;
            case R.id.ivIdcardB:
                currentIndex = 1;
                selectPhoto();
                break;
            case R.id.tvSubmitNext:
                // Checks run in order: SDK ready, front photo, back photo, then camera permission;
                // the first failing one shows a message and stops.
                if (!mIsInitSuccess) {
                    showToast("初始化中，请稍候...");
                    return;
                }
                if (idcardPic_A == null) {
                    ToastUtil.showToast("请上传身份证正面照");
                    return;
                }
                if (idcardPic_B == null) {
                    ToastUtil.showToast("请上传身份证反面照");
                    return;
                }

                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 3 is matched in onRequestPermissionsResult, which calls
                    // startCollect when the permission is granted; a denial leaves the user on
                    // this screen.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 3);
                } else {
                    startCollect();
                }


                break;
            default:
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because exactly one permission is requested under this
        // code.
        if (requestCode == 3 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCollect();
        }
    }

    public void startCollect() {
        if (isActionLive) {
            // Passes the local paths of both photos, not the uploaded URLs.
            FaceLivenessExpActivity.forward(UserAuthRealnameNextActivity.this, realName, idCardNo, idcardPic_A, idcardPic_B);
        }
    }

    /**
     * 初始化
     */
    private void initLicense() {
        setFaceConfig();
        // Both callbacks post their work to the UI thread, so mIsInitSuccess is only written
        // there.
        FaceSDKManager.getInstance().initialize(mActivity, "your-face-license-id",
                "idl-license.face-android", new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("TAG", "初始化成功");
                                mIsInitSuccess = true;
                            }
                        });
                    }

                    @Override
                    public void initFailure(final int errCode, final String errMsg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("TAG", "初始化失败 = " + errCode + " " + errMsg);
                                // initLicense runs only from setUpView, so after a failure submit
                                // stays blocked for this screen's lifetime.
                                mIsInitSuccess = false;
                            }
                        });

                    }
                });
    }

    /**
     * Writes thresholds and liveness options into the SDK's shared configuration object and then
     * sets that object back; initLicense calls it before initialize.
     */
    private void setFaceConfig() {
        FaceSDKManager.getInstance().getFaceConfig().setMinFaceSize(200);
        FaceSDKManager.getInstance().getFaceConfig().setNotFaceValue(0.6f);
        FaceSDKManager.getInstance().getFaceConfig().setBlurnessValue(0.3f);
        FaceSDKManager.getInstance().getFaceConfig().setBrightnessValue(82.0f);
        FaceSDKManager.getInstance().getFaceConfig().setOcclusionValue(0.5f);
        FaceSDKManager.getInstance().getFaceConfig().setHeadPitchValue(8);
        FaceSDKManager.getInstance().getFaceConfig().setHeadYawValue(8);
        FaceSDKManager.getInstance().getFaceConfig().setEyeClosedValue(0.7f);
        FaceSDKManager.getInstance().getFaceConfig().setCacheImageNum(3);
        FaceSDKManager.getInstance().getFaceConfig().setOpenMask(true);
        FaceSDKManager.getInstance().getFaceConfig().setMaskValue(0.7f);
        // The liveness list and flags are read from the static fields, so later changes to them
        // apply only on the next setFaceConfig call.
        FaceSDKManager.getInstance().getFaceConfig().setLivenessTypeList(livenessList);
        FaceSDKManager.getInstance().getFaceConfig().setLivenessRandom(isLivenessRandom);
        FaceSDKManager.getInstance().getFaceConfig().setSound(isOpenSound);
        FaceSDKManager.getInstance().getFaceConfig().setScale(1.0f);
        FaceSDKManager.getInstance().getFaceConfig().setCropHeight(640);
        FaceSDKManager.getInstance().getFaceConfig().setEnlargeRatio(1.5f);
        FaceSDKManager.getInstance().getFaceConfig().setSecType(
                0);
        FaceSDKManager.getInstance().setFaceConfig(FaceSDKManager.getInstance().getFaceConfig());
    }

    private void selectPhoto() {
        if (mediaSelectDialog == null) {
            mediaSelectDialog = new MediaSelectDialog(this);
            // Item id 1 opens the camera with a square crop, and id 2 opens the gallery for a
            // single image with cropping and preview, preselecting the last pictures; other ids do
            // nothing.
            mediaSelectDialog.setSimpleSelectListener(item -> {
                switch (item.getId()) {
                    case 1:
                        ImageSelector.builder()
                                .setCrop(true)
                                .setCropRatio(1.0f)
                                .onlyTakePhoto(true)
                                .start(this, 1); // 打开相机拍照
                        break;
                    case 2:
                        ImageSelector.builder()
                                .setCrop(true)
                                .useCamera(false)
                                .setSingle(true)
                                .canPreview(true)
                                .setSelected(pictures)
                                .start(this, 2);
                        break;
                }
            });
        }

        mediaSelectDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results are handled alike; cancelled results and other request codes
        // are ignored.
        if (resultCode == RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            pictures = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            // Only the first returned path is used, since both picker modes select one image.
            LogUtils.e("选择图片返回结果" + pictures.get(0));
            if (currentIndex == 0) {
                idcardPic_A = pictures.get(0);
            } else {
                idcardPic_B = pictures.get(0);
            }
            // Ties the pending upload's response to the side the photo was picked for.
            uploadIndex = currentIndex;
            // The local path is stored before the upload finishes, so submit does not wait for the
            // upload; the preview appears only when netSuccess runs.
            mUploadPresenter.getData(AccountModel.NetCode.UPLOAD, new File(pictures.get(0)));
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_user_auth_realname_next;
    }
}
