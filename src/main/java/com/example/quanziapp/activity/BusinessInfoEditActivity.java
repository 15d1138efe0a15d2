/*
 * Lets the logged-in business account edit its logo, staff-size range, address, official mobile,
 * email, website and signature. setUpView fills the views from the cached login user, and every
 * edit path writes back into that same object, mUserInfo: the logo upload response, the staff-size
 * picker, the address holder callback, and EventBus events from other screens. Nothing is saved
 * until the tools view is tapped, which sends all fields in one request with code 27. When that
 * request succeeds, the screen broadcasts mUserInfo as event 9 and closes. A logo picked through
 * ImageSelector returns in onActivityResult and is uploaded with code 9 through a second
 * presenter.
 */
package com.example.quanziapp.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.quanziapp.R;
import com.example.quanziapp.base.ApiConfig;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.AddressResult;
import com.example.quanziapp.bean.result.UploadResult;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.constract.IOnAddressSelectClickListener;
import com.example.quanziapp.dialog.MediaSelectDialog;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.utils.EventBusUtil;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.holder.AddressSelectViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the address listener so that AddressSelectViewHolder can hand the chosen district
 * back through onClickListener.
 */
public class BusinessInfoEditActivity extends BaseMvpActivity implements IOnAddressSelectClickListener {

    @BindView(R.id.ivBusinessLogo)
    SimpleDraweeView ivBusinessLogo;
    @BindView(R.id.ivAuthArrow)
    ImageView ivAuthArrow;
    @BindView(R.id.tvBusinessNumbers)
    TextView tvBusinessNumbers;
    @BindView(R.id.tvBusinessName)
    TextView tvBusinessName;
    @BindView(R.id.tvAuthStatus)
    TextView tvAuthStatus;
    @BindView(R.id.tvSignNums)
    TextView tvSignNums;
    @BindView(R.id.etAutograph)
    EditText etAutograph;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvWebsite)
    TextView tvWebsite;

    /**
     * Working user record. The views, the picker, the address callback and the event handler all
     * write into it, and the save request reads every field from it.
     */
    private UserInfoResult mUserInfo;
    /**
     * Loaded once when the class is initialised. The picker shows these entries, and its selected
     * index is looked up in the same list.
     */
    private static final List<String> numbersList = ApiConfig.getBusinessNumbers();
    private MediaSelectDialog mediaSelectDialog;
    /**
     * The inherited mPresenter sends the save request (code 27). This presenter, built on
     * AccountModel, sends only the logo upload (code 9).
     */
    public CommonPresenter mUploadPresenter;
    /**
     * Paths from the last image pick. They are passed back to the gallery picker so the previous
     * choice starts out selected.
     */
    private ArrayList<String> pictures;
    /**
     * Created on the first address tap and reused afterwards.
     */
    private AddressSelectViewHolder mAddressSelectViewHolder;
    private OptionsPickerView mNumbersPickerView;

    @Override
    public ICommonModel setModel() {
        return new MineModel();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_business_info_edit;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This relies on setUpView having created the upload presenter before the activity is
        // destroyed.
        mUploadPresenter.clear();
    }

    @Override
    public boolean isRegisterEventBus() {
        // Returning true opts this activity into EventBus delivery, which onEventCome depends on.
        return true;
    }

    @Override
    public void setUpView() {
        mUploadPresenter = new CommonPresenter(this, new AccountModel());

        mUserInfo = Application1907.getLoginUser();
        // The logo starts from the stored avatar URL and is replaced in netSuccess after an
        // upload.
        ivBusinessLogo.setImageURI(mUserInfo.getAvatar());
        // 初始化企业人数
        if (mUserInfo.getPersonnel_size() != null && !mUserInfo.getPersonnel_size().isEmpty()) {
            tvBusinessNumbers.setText(mUserInfo.getPersonnel_size());
        }
        // 初始化地址
        if (mUserInfo.getProvince() != null) {
            tvAddress.setText(mUserInfo.getProvince());
        }
        // 初始化手机号码
        if (mUserInfo.getOfficial_mobile() != null) {
            tvMobile.setText(mUserInfo.getOfficial_mobile());
        }
        // 初始化邮箱
        if (mUserInfo.getEmail() != null) {
            tvEmail.setText(mUserInfo.getEmail());
        }
        // 初始化个人官网
        if (mUserInfo.getOfficial_website() != null) {
            tvWebsite.setText(mUserInfo.getOfficial_website());
        }

        etAutograph.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200. For example, a 37-character signature
                // displays "37/200". The watcher only reports the length and does not trim the
                // text.
                tvSignNums.setText(s.length() + "/200");
            }
        });

        // Runs after the watcher is attached, so setting the stored signature in initAuthInfo also
        // updates the counter.
        initAuthInfo();

        // Built here so that the staff-size tap in onViewClicked always finds a ready picker.
        initWeightOptionPicker();
    }

    // 初始化认证信息
    private void initAuthInfo() {
        // Fills the name, the verification badge and the signature. It runs at startup and again
        // whenever events 48 or 49 change these fields.
        if (mUserInfo.getNickname() != null && !mUserInfo.getNickname().isEmpty()) {
            tvBusinessName.setText(mUserInfo.getNickname());
        } else {
            tvBusinessName.setText("");
        }

        // 初始化实名状态
        if (mUserInfo.getVerified() == -1) {
            // A verified value of -1 shows the rejected label, 0 shows unverified, 1 shows
            // verified, and any other value shows under review. Only the value 1 gets the
            // highlighted badge style.
            tvAuthStatus.setText("");
            tvAuthStatus.setText("被驳回");
            initRealnameStatus(false);
        } else if (mUserInfo.getVerified() == 0) {
            tvAuthStatus.setText("未认证");
            initRealnameStatus(false);
        } else if (mUserInfo.getVerified() == 1) {
            tvAuthStatus.setText("已认证");
            ivAuthArrow.setVisibility(View.INVISIBLE);
            initRealnameStatus(true);
        } else {
            // Reached by any value other than -1, 0 or 1, including the 2 that onEventCome sets.
            // The arrow is hidden here, as it is in the verified branch.
            ivAuthArrow.setVisibility(View.INVISIBLE);
            tvAuthStatus.setText("");
            tvAuthStatus.setText("审核中");
            initRealnameStatus(false);
        }
        // 初始化个人签名
        if (mUserInfo.getSignature() != null && !mUserInfo.getSignature().isEmpty()) {
            // Setting the text triggers the TextWatcher, so the counter then matches the loaded
            // signature.
            etAutograph.setText(mUserInfo.getSignature());
        } else {
            etAutograph.setText("");
        }
    }

    /**
     * Switches the badge colour and background between the verified style and the grey style.
     */
    private void initRealnameStatus(boolean isRealname) {
        if (isRealname) {
            tvAuthStatus.setTextColor(mActivity.getResources().getColor(R.color.user_auth_status_true));
            tvAuthStatus.setBackgroundResource(R.drawable.user_auth_status_true);
        } else {
            tvAuthStatus.setTextColor(mActivity.getResources().getColor(R.color.font_gray));
            tvAuthStatus.setBackgroundResource(R.drawable.user_auth_status_false);
        }
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int what, Object[] result) {
        // Called first so the progress dialog closes for both the upload and the save reply.
        dismissDialog();
        switch (what) {
            case 9:
                // result[0] holds the response wrapper for the upload request.
                BaseResponse<UploadResult> res = (BaseResponse<UploadResult>) result[0];
                UploadResult u = res.getData();
                String url = u.getUrl();
                ivBusinessLogo.setImageURI(url);
                // Only stored locally. The server keeps the old avatar until the save request
                // sends this URL.
                mUserInfo.setAvatar(url);
                break;

            case 27:
                // Sends the updated mUserInfo itself as the event payload, then closes the screen.
                EventBusUtil.sendEvent(new Event(9, mUserInfo));
                ToastUtil.showToast("修改成功");
                finish();
                break;
        }
    }

    @Override
    public void netFailed(int what, Throwable e) {
        // The base handling runs first; this screen then closes the dialog and shows a generic
        // failure toast.
        super.netFailed(what, e);
        dismissDialog();
        ToastUtil.showToast("服务器或网络出现状况", 1500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        // Events 48 and 49 carry a UserInfoResult, and only the listed fields are copied. Verified
        // is forced to 2, so initAuthInfo shows the under-review label from its fallback branch.
        if (event.getCode() == 48 || event.getCode() == 49) {
            UserInfoResult userInfo = (UserInfoResult) event.getData();
            mUserInfo.setAccount_type(userInfo.getAccount_type());
            mUserInfo.setVerified(2);
            mUserInfo.setTrue_name(userInfo.getTrue_name());
            mUserInfo.setNickname(userInfo.getNickname());
            mUserInfo.setSignature(userInfo.getSignature());
            mUserInfo.setCom_business(userInfo.getCom_business());
            initAuthInfo();
        } else if (event.getCode() == 50) {// 手机号码修改
            // Events 50, 51 and 19 each carry a String. Each updates both the view and mUserInfo
            // so the next save sends the new value.
            tvMobile.setText((String) event.getData());
            mUserInfo.setOfficial_mobile((String) event.getData());
        } else if (event.getCode() == 51) {// 个人官网
            tvWebsite.setText((String) event.getData());
            mUserInfo.setOfficial_website((String) event.getData());
        } else if (event.getCode() == 19) {// 邮箱
            tvEmail.setText((String) event.getData());
            mUserInfo.setEmail((String) event.getData());
        }
    }


    /**
     * Every listed view sends its taps here through the ViewBinding listeners.
     */
    @OnClick({R.id.ivBusinessLogo, R.id.tvTools, R.id.relyBusinessName,
            R.id.relyAddress, R.id.relyMobile, R.id.relyEmail, R.id.relyWebsite, R.id.relyNumbers})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBusinessLogo:
                selectPhoto();
                break;

            case R.id.tvTools:
                showDialog();
                // The signature is copied from the text box only at save time. The other fields
                // are already held in mUserInfo.
                mUserInfo.setSignature(etAutograph.getText().toString());
                // Arguments go in this order: signature, staff size, province, mobile, email,
                // website, avatar. Any null is sent as an empty string.
                mPresenter.getData(27,
                        mUserInfo.getSignature() != null ? mUserInfo.getSignature() : "",
                        mUserInfo.getPersonnel_size() != null ? mUserInfo.getPersonnel_size() : "",
                        mUserInfo.getProvince() != null ? mUserInfo.getProvince() : "",
                        mUserInfo.getOfficial_mobile() != null ? mUserInfo.getOfficial_mobile() : "",
                        mUserInfo.getEmail() != null ? mUserInfo.getEmail() : "",
                        mUserInfo.getOfficial_website() != null ? mUserInfo.getOfficial_website() : "",
                        mUserInfo.getAvatar() != null ? mUserInfo.getAvatar() : "");
                break;

            case R.id.relyBusinessName:
                // Verified values 1 and 2 block the name screen, so it opens only for -1, 0 or
                // other values not above zero.
                if (mUserInfo.getVerified() > 0) return;
                UserAuthBusinessActivity.forward(mActivity, mUserInfo.getAccount_type());
                break;

            case R.id.relyAddress:
                if (mAddressSelectViewHolder == null) {
                    mAddressSelectViewHolder = new AddressSelectViewHolder(mActivity);
                    mAddressSelectViewHolder.setIOnAddressSelectClickListener(this);
                }
                mAddressSelectViewHolder.show();
                break;

            case R.id.relyMobile:
                // Passes the current text and a code (9, 8 or 10 for mobile, email and website).
                // The changed value comes back later through onEventCome.
                UserTextEditActivity.forward(mActivity, tvMobile.getText().toString(), 9);
                break;

            case R.id.relyEmail:
                UserTextEditActivity.forward(mActivity, tvEmail.getText().toString(), 8);
                break;

            case R.id.relyWebsite:
                UserTextEditActivity.forward(mActivity, tvWebsite.getText().toString(), 10);
                break;

            case R.id.relyNumbers:
                mNumbersPickerView.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 and 2 are the camera and gallery launches in selectPhoto. Other results
        // are ignored.
        if (resultCode == RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            pictures = data.getStringArrayListExtra("select_result");
            LogUtils.e("选择图片返回结果" + pictures.get(0));
            // Only the first selected path is uploaded. The reply arrives in netSuccess with code
            // 9.
            mUploadPresenter.getData(9, new File(pictures.get(0)));
        }
    }

    private void selectPhoto() {
        if (mediaSelectDialog == null) {
            mediaSelectDialog = new MediaSelectDialog(this);
            // The listener is attached once, when the dialog is first created.
            mediaSelectDialog.setSimpleSelectListener(simpleSelectItem -> {
                switch (simpleSelectItem.getId()) {
                    case 1:
                        // Item 1 takes a new photo only, cropped to a 1:1 square.
                        ImageSelector.builder()
                                .setCrop(true)
                                .onlyTakePhoto(true)
                                .setCropRatio(1.f)
                                .start(BusinessInfoEditActivity.this, 1);
                        break;

                    case 2:
                        // Item 2 opens the gallery without the camera, in single-select mode with
                        // preview and cropping, and with the previous pick already selected.
                        ImageSelector.builder()
                                .setCrop(true)
                                .useCamera(false)
                                .setSingle(true)// 设置是否单选
                                .canPreview(true)// 是否可以预览图片
                                .setSelected(pictures)// 把已选的图片传入默认选中。
                                .start(this, 2);
                        break;
                }
            });
        }
        mediaSelectDialog.show();
    }

    @Override
    public void onClickListener(AddressResult addressResult) {
        // The district name is stored in the province field, and that field is what the save
        // request sends.
        tvAddress.setText(addressResult.getDistrict_name());
        mUserInfo.setProvince(addressResult.getDistrict_name());
    }

    private void initWeightOptionPicker() {//条件选择器初始化
        // Only the first wheel is used. For example, options1 = 2 takes the third entry of
        // numbersList for both the label and mUserInfo.
        mNumbersPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvBusinessNumbers.setText(numbersList.get(options1));
                mUserInfo.setPersonnel_size(numbersList.get(options1));
            }
        }).setDecorView((RelativeLayout) findViewById(R.id.relyAttributeRoot))
                .setTitleText("选择公司规模")
                .setTitleSize(17)
                .setTitleColor(getResources().getColor(R.color.pickerview_title_text_color))
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.pickerview_submit_text_color))
                .setContentTextSize(15) //滚轮文字大小
                .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))//设置选中项文字颜色
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))
                .setSelectOptions(0) //设置默认选中项
                .build();
        // The entries are supplied after build(). Default selection 0 points at the first entry of
        // this list.
        mNumbersPickerView.setPicker(numbersList);
    }
}
