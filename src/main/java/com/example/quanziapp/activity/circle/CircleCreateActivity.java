/*
 * Collects a new circle's name, description, square logo and industry, then creates the circle in
 * two steps. Picking a logo runs MediaSelectDialog, then ImageSelector, then onActivityResult,
 * which uploads the first image through mUploadPresenter with request 9; its success stores
 * logoUrl. The create button validates the form and sends request 6 through mPresenter, whose
 * response supplies the TopicResult passed with the form text and logoUrl to
 * ContactUtil.createCircle. That call reports back through createCircleSuccess or
 * createCircleFail, and responses from both presenters arrive in netSuccess, told apart by request
 * code.
 */
package com.example.quanziapp.activity.circle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.WebviewRichTextActivity;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.BusinessListResult;
import com.example.quanziapp.bean.result.BusinessResult;
import com.example.quanziapp.bean.result.TopicResult;
import com.example.quanziapp.bean.result.UploadResult;
import com.example.quanziapp.dialog.BusinessDialog;
import com.example.quanziapp.dialog.MediaSelectDialog;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.model.CircleModel;
import com.example.quanziapp.utils.ContactUtil;
import com.example.quanziapp.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;

import me.jessyan.autosize.utils.LogUtils;

public class CircleCreateActivity extends BaseMvpActivity implements BusinessDialog.BusinessSelectListener, ContactUtil.CircleListener {
    @BindView(R.id.tvCircleNameNum)
    TextView tvCircleNameNum;
    @BindView(R.id.etCircleName)
    EditText etCircleName;
    @BindView(R.id.etCircleDes)
    EditText etCircleDes;
    @BindView(R.id.tvCircleDesNum)
    TextView tvCircleDesNum;
    @BindView(R.id.tvLogo)
    TextView tvLogo;
    @BindView(R.id.tvArgument)
    TextView tvArgument;
    @BindView(R.id.tvIndustry)
    TextView tvIndustry;
    @BindView(R.id.tvTools)
    TextView tvTools;
    /**
     * Industry chosen in BusinessDialog; null until onBusinessGroupSelected runs, and creation is
     * refused while it is null.
     */
    public BusinessListResult checkedBusinessListResult;

    private BusinessDialog businessDialog;
    /**
     * Second presenter on AccountModel, used for the logo upload while mPresenter uses
     * CircleModel; cleared in onDestroy.
     */
    public CommonPresenter mUploadPresenter;
    private MediaSelectDialog mediaSelectDialog;
    /**
     * Paths returned by the image selector, passed back to the album picker so the previous choice
     * starts selected.
     */
    private ArrayList<String> pictures;
    /**
     * Circle returned by request 6; later used for ContactUtil.createCircle, request 7 and opening
     * CircleHomeActivity.
     */
    private TopicResult mTopicResult;
    /**
     * URL of the uploaded logo; stays null until request 9 succeeds, which blocks creation.
     */
    private String logoUrl;

    public static void forward(Activity activity) {
        activity.startActivity(new Intent(activity, CircleCreateActivity.class));
    }


    @Override
    public ICommonModel setModel() {
        return new CircleModel();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_circle_create;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUploadPresenter.clear();
    }

    @Override
    public void setUpView() {
        // Created here, before any click can start an upload.
        mUploadPresenter = new CommonPresenter(this, new AccountModel());
        tvTools.setText("创建");
        SpannableString spanStr = new SpannableString("我已阅读并同意《金圈用户协议》和《隐私政策》");
        // In the 22-character text, span 7 to 15 covers the first bracketed title (characters 7
        // through 14) and span 16 to 22 covers the second through the last character; the two open
        // WebviewRichTextActivity with arguments 0 and 7.
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebviewRichTextActivity.forward(mActivity, 0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#F54B64"));
            }
        }, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebviewRichTextActivity.forward(mActivity, 7);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#F54B64"));
            }
        }, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvArgument.setText(spanStr);
        // Without LinkMovementMethod the ClickableSpan clicks would not fire.
        tvArgument.setMovementMethod(LinkMovementMethod.getInstance());

        etCircleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 10, e.g. four characters show 4/10; nothing here
                // stops longer input.
                tvCircleNameNum.setText(s.toString().length() + "/" + 10);
            }
        });

        etCircleDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter for the description, against 70.
                tvCircleDesNum.setText(s.toString().length() + "/" + 70);
            }
        });
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int requestCode, Object[] obj) {
        switch (requestCode) {
            case 7:
                dismissDialog();
                break;
            case 6:
                // Step one done: keeps the returned TopicResult, then sends its id as text, the
                // current form values and logoUrl to ContactUtil.createCircle; the dialog stays up
                // until that step reports back.
                BaseResponse<TopicResult> circleResultBaseResponse = (BaseResponse<TopicResult>) obj[0];
                mTopicResult = circleResultBaseResponse.getData();
                ContactUtil.createCircle(mTopicResult.getId() + "", etCircleName.getText().toString(), etCircleDes.getText().toString(), logoUrl, this);
                break;
            case 9:
                dismissDialog();
                // Upload done: stores the URL that request 6 will send and marks the logo row as
                // added.
                BaseResponse<UploadResult> response = (BaseResponse<UploadResult>) obj[0];
                UploadResult result = response.getData();
                logoUrl = result.getUrl();
                tvLogo.setText("已添加");
                break;
        }
    }

    @Override
    public void netFailed(int requestCode, Throwable e) {
        super.netFailed(requestCode, e);
        // Any failed request, including the upload and request 6, dismisses the progress dialog so
        // the form can be used again.
        dismissDialog();
    }

    @OnClick({R.id.tvTools, R.id.relyLogo, R.id.relyIndustry, R.id.llayArgument})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTools:
                // Checks run in the order name, description, logo, industry, and the first failure
                // shows its toast and returns; isEmpty is used without trimming, so only a
                // zero-length field is refused.
                if(etCircleName.getText().toString().isEmpty()){
                    ToastUtil.showToast("请填写圈子名称");
                    return;
                }
                if(etCircleDes.getText().toString().isEmpty()){
                    ToastUtil.showToast("请填写圈子简介");
                    return;
                }
                if(logoUrl == null){
                    ToastUtil.showToast("请上传圈子LOGO");
                    return;
                }
                if(checkedBusinessListResult == null){
                    ToastUtil.showToast("请选择所属行业");
                    return;
                }
                showDialog();
                // Parameters go as industry id, name, logoUrl, description.
                mPresenter.getData(6, checkedBusinessListResult.getId(), etCircleName.getText().toString(), logoUrl, etCircleDes.getText().toString());
                break;
            case R.id.relyLogo:
                selectPhoto();
                break;
            case R.id.relyIndustry:
                // Built with group selection on the first tap, then reused on later taps.
                if (businessDialog == null) {
                    businessDialog = new BusinessDialog(mActivity);
                    businessDialog.setBusinessSelectListener(this);
                    businessDialog.setGroupSelect();
                }
                businessDialog.show();
                break;
            case R.id.llayArgument:
                WebviewRichTextActivity.forward(mActivity,0);
                break;
        }
    }

    private void selectPhoto() {
        // Built once; item 1 starts a camera-only capture under request code 1 and item 2 a
        // single-choice album pick under request code 2, both cropped to a 1:1 square.
        if (mediaSelectDialog == null) {
            mediaSelectDialog = new MediaSelectDialog(this);
            mediaSelectDialog.setSimpleSelectListener(item -> {
                switch (item.getId()) {
                    case 1:
                        ImageSelector.builder()
                                .setCrop(true)            // 设置是否使用图片剪切功能
                                .setCropRatio(1.0f)       // 裁剪比例
                                .onlyTakePhoto(true)      // 仅拍照，不打开相册
                                .start(this, 1);
                        break;
                    case 2:
                        ImageSelector.builder()
                                .setCrop(true)            // 设置是否使用图片剪切功能
                                .setCropRatio(1.0f)       // 裁剪比例
                                .useCamera(false) // 设置是否使用拍照
                                .setSingle(true)  //设置是否单选
                                .canPreview(true) //是否可以预览图片
                                .setSelected(pictures) //把已选的图片传入默认选中。图片路径的list<String>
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
        //通过拍照和相册回调
        if (resultCode == RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            //获取选择器返回的数据
            pictures = data.getStringArrayListExtra("select_result");
            // Only the first path is used, since both pickers are set to return one image.
            LogUtils.e("选择图片返回结果" + pictures.get(0));
            showDialog();
            // Uploads through the second presenter with request 9; netSuccess then stores the URL.
            mUploadPresenter.getData(9, new File(pictures.get(0)));
        }
    }

    @Override
    public void onBusinessGroupSelected(BusinessListResult businessListResult) {
        // Choosing a group satisfies the industry check in onViewClicked.
        checkedBusinessListResult = businessListResult;
        tvIndustry.setText(checkedBusinessListResult.getName());
    }

    @Override
    public void onBusinessSelected(BusinessResult businessResult) {

    }

    @Override
    public void createCircleSuccess(String s) {
        // Opens the new circle's home page with the TopicResult from request 6, then closes the
        // form.
        dismissDialog();
        LogUtils.e("创建成功");
        ToastUtil.showToast("创建成功",1500);
        CircleHomeActivity.forward(mActivity,mTopicResult);
        finish();
    }

    @Override
    public void createCircleFail(int i, String s) {
        LogUtils.e("创建失败");
        // Sends request 7 with the new circle's id after the second step fails, so the circle is
        // deleted again. Its success only dismisses the dialog.
        mPresenter.getData(7,mTopicResult.getId());
    }
}
