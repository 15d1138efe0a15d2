/*
 * Lets the logged-in user view and edit their profile: avatar, nickname, real-name status,
 * business card, sex, age, email, location, signature, education and work experience. All edits
 * collect in one UserInfoResult taken from the login user. Pickers, dialogs, the address and card
 * callbacks and EventBus events write into that bean and into the matching views. The submit
 * button checks the bean's required fields in a fixed order and sends them through mPresenter with
 * code 4; on success, netSuccess posts an event carrying the bean and closes the screen. The
 * avatar follows its own path: the image picked in the selector is uploaded through
 * mUploadPresenter with code 9, and the returned URL becomes the bean's avatar.
 */
package com.example.quanziapp.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.UserEducationAdapter;
import com.example.quanziapp.adapter.UserExperienceAdapter;
import com.example.quanziapp.base.ApiConfig;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.AddressResult;
import com.example.quanziapp.bean.result.UploadResult;
import com.example.quanziapp.bean.result.UserEducationResult;
import com.example.quanziapp.bean.result.UserExperienceResult;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.constract.IOnAddressSelectClickListener;
import com.example.quanziapp.dialog.MediaSelectDialog;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.popwindow.BusinessCardPopuplayout;
import com.example.quanziapp.utils.DateTimeHelper;
import com.example.quanziapp.utils.EventBusUtil;
import com.example.quanziapp.utils.KeyboardktUtils;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.ItemDecoration;
import com.example.quanziapp.view.holder.AddressSelectViewHolder;
import com.example.quanziapp.view.holder.CheckAuthViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the address and industry callbacks so AddressSelectViewHolder and
 * BusinessCardPopuplayout can report choices back here; isRegisterEventBus returning true lets
 * onEventCome receive events from the child screens.
 */
public class UserInfoEditActivity extends BaseMvpActivity  implements IOnAddressSelectClickListener, BusinessCardPopuplayout.IOnIndustrySelectInterface {

    @Override
    public ICommonModel setModel() {
        return new MineModel();
    }

    /**
     * Options for the sex picker; the chosen index reads back into this list, and only the entry
     * equal to 男 maps to sex 1, every other entry maps to 2.
     */
    private static final List<String> sexList = ApiConfig.getSex();
    private OptionsPickerView mSexPickerView;

    private MediaSelectDialog mediaSelectDialog;
    /**
     * Paths from the last image selection; passed back as the preselected set when the album is
     * opened again, and its first entry is the file uploaded as the avatar.
     */
    private ArrayList<String> pictures;
    /**
     * Separate presenter built on AccountModel, used for the avatar upload (code 9) while
     * mPresenter handles the profile save; cleared in onDestroy.
     */
    public CommonPresenter mUploadPresenter;

    /**
     * The profile being edited. The pickers, callbacks and event handlers below update this bean
     * along with the matching view, and the submit branch reads only the bean, so the two must be
     * kept in step.
     */
    private UserInfoResult mUserInfoBean;
    @BindView(R.id.ivUserHeader)
    SimpleDraweeView ivUserHeader;
    @BindView(R.id.tvAuthStatus)
    TextView tvAuthStatus;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvRealname)
    TextView tvRealname;

    @BindView(R.id.tvCard)
    TextView tvCard;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.etAutograph)
    EditText etAutograph;
    @BindView(R.id.tvSignNums)
    TextView tvSignNums;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    /**
     * Created on the first tap of the address row and reused afterwards.
     */
    private AddressSelectViewHolder mAddressSelectViewHolder;
    /**
     * Built once in setUpView by initTimePicker; the age row only calls show on it.
     */
    private TimePickerView mDatePickerView;

    @BindView(R.id.mRecycleviewEducation)
    RecyclerView mRecycleviewEducation;
    private UserEducationAdapter mUserEducationAdapter;
    /**
     * Backing list for the education adapter; replaced as a whole when event 17 arrives.
     */
    private List<UserEducationResult> mEducationList;


    @BindView(R.id.mRecycleviewExperience)
    RecyclerView mRecycleviewExperience;
    /**
     * Created on the first tap of the card row and reused; it can still be null, so the event
     * handler and onDestroy check it first.
     */
    private BusinessCardPopuplayout mCardPopuplayout;
    private UserExperienceAdapter mUserExperienceAdapter;
    /**
     * Work entries shown in the experience list and handed to the card popup; an entry whose
     * status is above 0 is locked against editing and authentication.
     */
    private List<UserExperienceResult> mExperienceList;

    @Override
    public int setLayoutId() {
        return R.layout.activity_user_info_edit;
    }

    @Override
    public void setUpView() {
        // Created first, so an avatar result can be uploaded at any point once the view is set up.
        mUploadPresenter = new CommonPresenter<>(this, new AccountModel());

        initSexOptionPicker();

        // Every field below is filled from this one bean.
        mUserInfoBean = Application1907.getLoginUser();
        // This runs after the login user is read, so the date the picker first shows comes from
        // the stored birthday, or the current date if that parse throws.
        initTimePicker();
        ivUserHeader.setImageURI(mUserInfoBean.getAvatar());

        // Maps the verified flag to a status label: -1 rejected, 0 not verified, 1 verified with
        // the real name shown. Any other value (event 16 sets 2) counts as under review, and the
        // real name shows only when it is non-empty. Only 1 gets the highlighted badge style.
        if(  mUserInfoBean.getVerified()==-1 ){
            tvRealname.setText("");
            tvAuthStatus.setText("被驳回");
            initRealnameStatus(false);
        }
        else if(  mUserInfoBean.getVerified()==0  ){
            tvRealname.setText("");
            tvAuthStatus.setText("未实名");
            initRealnameStatus(false);
        }
        else if( mUserInfoBean.getVerified()==1  ){
            tvRealname.setText(mUserInfoBean.getTrue_name());
            tvAuthStatus.setText("已实名");
            initRealnameStatus(true);
        }
        else if( mUserInfoBean.getTrue_name()!=null   && !mUserInfoBean.getTrue_name().isEmpty() ) {
            tvRealname.setText(mUserInfoBean.getTrue_name());
            tvAuthStatus.setText("审核中");
            initRealnameStatus(false);
        }
        else {
            tvRealname.setText("");
            tvAuthStatus.setText("审核中");
            initRealnameStatus(false);
        }


        tvNickname.setText(mUserInfoBean.getNickname());

        initCard();



        // Sex 0 shows unknown, 1 male, and any other value female; the submit branch refuses sex
        // 0.
        tvSex.setText(mUserInfoBean.getSex()==0?"未知":mUserInfoBean.getSex()==1?"男":"女");
        tvEmail.setText( mUserInfoBean.getEmail() ==null || mUserInfoBean.getEmail().isEmpty()?"":mUserInfoBean.getEmail());
        // Age is not stored. It is worked out by DateTimeHelper from the birthday string, and a
        // null or empty birthday leaves the field blank.
        tvAge.setText( mUserInfoBean.getBirthday() ==null || mUserInfoBean.getBirthday().isEmpty()?"":""+ DateTimeHelper.getAgeByBirthday(DateTimeHelper.getDate( mUserInfoBean.getBirthday() )) );
        // Only the province field is shown as the location; the address callback writes the chosen
        // district name into it.
        tvAddress.setText(   mUserInfoBean.getProvince()==null?"":mUserInfoBean.getProvince() );


        // Registered before the signature is set below, so that setText fires afterTextChanged and
        // the counter starts at the current length, e.g. a 12-character signature shows 12/60.
        etAutograph.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvSignNums.setText(""+s.length()+"/60");
            }
        });
        // A null signature becomes an empty string, which gives a 0/60 counter.
        etAutograph.setText(mUserInfoBean.getSignature()==null?"":mUserInfoBean.getSignature());


        // A missing study list becomes a new empty list, so the adapter is never handed null.
        mEducationList = mUserInfoBean.getStudy()!=null?mUserInfoBean.getStudy():new ArrayList<>();
        mUserEducationAdapter = new UserEducationAdapter(  mEducationList  );
        mRecycleviewEducation.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecycleviewEducation.addItemDecoration( new ItemDecoration( mActivity,
                getResources().getColor(R.color.default_bgcolor),
                0,
                1 ));
        mRecycleviewEducation.setAdapter(mUserEducationAdapter);
        mUserEducationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });



        // Same null guard for work entries; event 40 later replaces this list with the new bean's
        // work list without that guard.
        mExperienceList = mUserInfoBean.getWork()!=null?mUserInfoBean.getWork():new ArrayList<>();
        mUserExperienceAdapter = new UserExperienceAdapter( mExperienceList  );
        mRecycleviewExperience.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecycleviewExperience.addItemDecoration( new ItemDecoration( mActivity,
                getResources().getColor(R.color.default_bgcolor),
                0,
                1 ));
        mRecycleviewExperience.setAdapter(mUserExperienceAdapter);
        mUserExperienceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch(view.getId() ){
                    case R.id.tvEdit:
                        // Only entries with status 0 or below reach the editor; certified or
                        // pending ones stop here with a toast.
                        if( mExperienceList.get(position).getStatus()>0  ){
                            ToastUtil.showToast("已认证或审核中不可编辑",1500 );
                            return;
                        }
                        // Passes the row position and its existing entry; the add buttons call the
                        // same editor with -1 and null instead.
                        UserIndustryEditctivity.forward( mActivity, position,  mExperienceList.get(position)  );
                        break;

                    case R.id.tvAuthStatus:
                        if( mExperienceList.get(position).getStatus() >0 ){
                            ToastUtil.showToast("已认证或审核中..",1500 );
                            return;
                        }
                        // Starts identity authentication for this row's position; event 39 carries
                        // a position back and marks that entry as status 2.
                        UserIdentityAuthActivity.forward( mActivity, position );
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * true gives the verified text colour and background; false gives gray text on the other
     * background.
     */
    private void initRealnameStatus(boolean status) {
        if(   status  ){
            tvAuthStatus.setTextColor( mActivity.getResources().getColor(R.color.user_auth_status_true) );
            tvAuthStatus.setBackgroundResource(R.drawable.user_auth_status_true);
        }
        else {
            tvAuthStatus.setTextColor( mActivity.getResources().getColor(R.color.font_gray) );
            tvAuthStatus.setBackgroundResource(R.drawable.user_auth_status_false);
        }

    }

    @Override
    public void setUpData() {

    }

    /**
     * Dispatches on request code: 4 is the profile save sent from the submit branch, 9 the avatar
     * upload started in onActivityResult.
     */
    @Override
    public void netSuccess(  int code , Object[] objects ) {
        switch( code ){
            case 4:
                // Event 9 carries the edited bean out before the screen finishes.
                EventBusUtil.sendEvent(new Event(9,mUserInfoBean));
                ToastUtil.showToast("修改成功");
                finish();
                break;

            case 9: //上传头像
                // objects[0] is cast to BaseResponse wrapping an UploadResult. Its URL replaces
                // the avatar both on screen and in the bean, which the submit check then finds
                // non-empty.
                String url = ((UploadResult) ((BaseResponse)objects[0]).getData()).getUrl();
                ivUserHeader.setImageURI( url);
                mUserInfoBean.setAvatar( url);
                break;
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Runs on the main thread so views can be updated directly. Each code carries a different data
     * type in getData, and the casts below rely on that pairing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        if (event.getCode() == 1) { //昵称
            tvNickname.setText( (String)event.getData() );
            mUserInfoBean.setNickname( (String)event.getData() );
        }
        else if (event.getCode() == 16) { //实名 认证提交成功
            tvRealname.setText("");
            tvAuthStatus.setText("审核中");
            mUserInfoBean.setVerified(2); //审核中
        }
        else if (event.getCode() == 17) { //教育经历
            // The list from the event replaces the field, so later reads of mEducationList see the
            // new list.
            mEducationList =  (List<UserEducationResult> )event.getData();
            mUserEducationAdapter.setNewData(mEducationList);
        }
        else if (event.getCode() == 18) { //工作经历
            mExperienceList = (List<UserExperienceResult> ) event.getData();
            mUserExperienceAdapter.setNewData( mExperienceList);
        }
        else if (event.getCode() == 19) { //邮箱
            tvEmail.setText( (String)event.getData() );
            mUserInfoBean.setEmail((String)event.getData());
        }
        else if (event.getCode() == 39) { //名片审核
            // The position is range-checked before that entry is marked as status 2, which from
            // then on blocks the edit and authenticate buttons for that row.
            int position = (int)event.getData();
            if(  mExperienceList!=null && mExperienceList.size()>position) {
                mExperienceList.get( position ).setStatus( 2 );
            }
            if( mUserExperienceAdapter!=null)
                mUserExperienceAdapter.setNewData( mExperienceList);
            mUserInfoBean.setWorkStatus(2);
            // The popup is refreshed only if it has already been created by a tap on the card row.
            if( mCardPopuplayout!=null)
                mCardPopuplayout.initView(mExperienceList);
        }
        else if (event.getCode() == 40) { //编辑名片信息，提交后
             // The bean in the event becomes the edited profile, and the experience list and card
             // text are rebuilt from it.
             mUserInfoBean  = (UserInfoResult)event.getData();

            mExperienceList = mUserInfoBean.getWork();
            if(  mUserExperienceAdapter!=null )
                mUserExperienceAdapter.setNewData(mExperienceList);

            initCard();
        }
    }

    /**
     * Card text is the bean's company, or blank when it is null; called at setup and again after
     * event 40 replaces the bean.
     */
    private void initCard(){
        if ( mUserInfoBean.getCompany()!=null ) {
            tvCard.setText(mUserInfoBean.getCompany());
        }
        else
            tvCard.setText("");
    }

    /**
     * Hides the keyboard for the signature field, clears the upload presenter, and releases the
     * card popup only if it was created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardktUtils.hideKeyboard(etAutograph);
        mUploadPresenter.clear();
        if(   mCardPopuplayout!=null )
            mCardPopuplayout.release();
    }

    /**
     * One handler for every clickable row; each branch either opens a picker or dialog or starts a
     * child screen whose result returns through a callback or event.
     */
    @OnClick({ R.id.ivUserHeader,R.id.tvTools,R.id.relyAddress,R.id.relyAge,R.id.relyCard,R.id.tvEducationAdd,
            R.id.relyEducation,R.id.relyEmail,R.id.tvExperienceAdd,R.id.relyExperience,R.id.relyNickname,R.id.relyRealname,R.id.relySex })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivUserHeader:
                selectPhoto();
                break;
            case R.id.relyAddress:
                // Created and given this activity as its listener only once; later taps reuse the
                // same selector.
                if( mAddressSelectViewHolder==null ){
                    mAddressSelectViewHolder = new AddressSelectViewHolder(mActivity);
                    mAddressSelectViewHolder.setIOnAddressSelectClickListener(this);
                }
                mAddressSelectViewHolder.show();
                break;
            case R.id.relyAge:
                mDatePickerView.show();
                break;
            case R.id.relyCard:
                setBottomPopupMenu();
                break;
            case R.id.tvEducationAdd:
            case R.id.relyEducation:
                // Both the add button and the row open the education editor; the handler for event
                // 17 then replaces the education list.
                startActivity(new Intent(mActivity,UserEducationEditActivity.class));
                break;
            case R.id.relyEmail:
                // The trailing number passed to UserTextEditActivity differs per field (8 here, 0
                // for nickname); the handlers for events 19 and 1 write the returned text back.
                UserTextEditActivity.forward(mActivity,tvEmail.getText().toString(),8 );
                break;
            case R.id.relyNickname:
                UserTextEditActivity.forward(mActivity,tvNickname.getText().toString(),0 );
                break;
            case R.id.relyRealname:
                // The real-name flow gets the current bean, so it sees the current verified value.
                CheckAuthViewHolder.getInstance().gotoAuthRealname(mActivity,mUserInfoBean);
                break;
            case R.id.relySex:
                mSexPickerView.show();
                break;
            case R.id.tvExperienceAdd:
            case R.id.relyExperience:
                // -1 with no entry, unlike the tvEdit branch, which passes a real row position and
                // its entry.
                UserIndustryEditctivity.forward( mActivity, -1,null );
                break;
            case R.id.tvTools: //提交
                // Checks run in this order and stop at the first failure with a toast: nickname,
                // sex, avatar, birthday, mobile, email, province. A bean with a nickname but sex
                // 0, for example, shows the sex prompt and sends nothing.
                if( mUserInfoBean.getNickname()==null || mUserInfoBean.getNickname().isEmpty() ){
                    ToastUtil.showToast("请填写用户昵称");
                    return;
                }
                if( mUserInfoBean.getSex()==0 ){
                    ToastUtil.showToast("请选择性别");
                    return;
                }
                if( mUserInfoBean.getAvatar()==null || mUserInfoBean.getAvatar().isEmpty() ){
                    ToastUtil.showToast("请添加头像");
                    return;
                }
                if( mUserInfoBean.getBirthday()==null || mUserInfoBean.getBirthday().isEmpty() ){
                    ToastUtil.showToast("请选择生日");
                    return;
                }
                if( mUserInfoBean.getMobile()==null || mUserInfoBean.getMobile().isEmpty() ){
                    ToastUtil.showToast("请添加手机号");
                    return;
                }
                if( mUserInfoBean.getEmail()==null || mUserInfoBean.getEmail().isEmpty() ){
                    ToastUtil.showToast("请添加Email");
                    return;
                }
                if( mUserInfoBean.getProvince()==null || mUserInfoBean.getProvince().isEmpty() ){
                    ToastUtil.showToast("请选择所在地");
                    return;
                }
                // The signature goes into the bean only here; typing alone changes just the
                // counter.
                mUserInfoBean.setSignature( etAutograph.getText().toString() );
                // Sends code 4 with nickname, sex, avatar, birthday, province, signature and email
                // in that argument order; netSuccess handles the reply.
                mPresenter.getData(4,  mUserInfoBean.getNickname() ,
                        mUserInfoBean.getSex(),
                        mUserInfoBean.getAvatar(),
                        mUserInfoBean.getBirthday()
                        ,mUserInfoBean.getProvince()
                        ,etAutograph.getText().toString()
                        ,mUserInfoBean.getEmail());
                break;
        }
    }

    /**
     * Builds, wires and initialises the popup on first use only, then shows it from the root view
     * each time.
     */
    private void setBottomPopupMenu() {
        if (  mCardPopuplayout == null ) {
             mCardPopuplayout = new BusinessCardPopuplayout(mActivity);
             mCardPopuplayout.setIOnIndustrySelectInterface(this);
             mCardPopuplayout.init();
        }
         mCardPopuplayout.showMoreWindow(getRootView(mActivity));
        // initView runs after every show, so the popup lists the current experience list, which
        // events and callbacks may have replaced since it was built.
        mCardPopuplayout.initView(mExperienceList);
    }

    /**
     * Built once in setUpView inside relyAttributeRoot, starting on the first option, with sexList
     * as its only column.
     */
    private void initSexOptionPicker() {
        mSexPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvSex.setText(sexList.get(options1));
                mUserInfoBean.setSex(sexList.get(options1).equals("男")?1:2);
            }
        }).setDecorView((RelativeLayout) findViewById(R.id.relyAttributeRoot))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setTitleText("选择性别")
                .setTitleSize(14)
                .setTitleColor(getResources().getColor(R.color.pickerview_title_text_color))
                .setCancelText("取消")
                .setSubCalSize(13)
                .setCancelColor(getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.pickerview_submit_text_color))
                .setContentTextSize(13)
                .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))
                .setSelectOptions(0).build();

        mSexPickerView.setPicker(sexList);//一级选择器
    }

    /**
     * The dialog and its listener are created once; every avatar tap reuses them.
     */
    private void selectPhoto(){
        if( mediaSelectDialog ==null ){
            mediaSelectDialog =new MediaSelectDialog( this);
            mediaSelectDialog.setSimpleSelectListener(item -> {
                switch (item.getId()) {
                    // Item 1 opens the camera with a square crop and request code 1; item 2 opens
                    // the album for one cropped image with request code 2, preselecting the
                    // previous pictures.
                    case 1://拍照

                        ImageSelector.builder()
                                .setCrop(true)// 设置是否使用图片剪切功能
                                .onlyTakePhoto(true) // 仅拍照，不打开相册
                                .setCropRatio(1.0f)// 剪切比例
                                .start(this, 1);
                        break;
                    case 2://相册
                        ImageSelector.builder()
                                .setCrop(true)// 设置是否使用图片剪切功能
                                .useCamera(false)// 设置是否使用拍照功能
                                .setSingle(true)//设置是否单选
                                .canPreview(true)//是否可以预览图片
                                .setSelected(pictures)//设置已经选中的图片
                                .start(this, 2);
                        break;
                }
            });
        }
        mediaSelectDialog.show();
    }

    /**
     * Only RESULT_OK with request code 1 or 2 is handled. The first path in select_result is
     * uploaded with code 9, and the avatar changes only when netSuccess receives the URL.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1 || requestCode == 2) {
                pictures = data.getStringArrayListExtra("select_result");
                LogUtils.e("选择图片返回结果" + pictures.get(0));
                //上传头像
                mUploadPresenter.getData(9, new File(pictures.get(0)));

            }
        }
    }

    @Override
    public void onClickListener(AddressResult result) {
        // The chosen district name is stored as the province, the field the submit check and
        // request use.
        tvAddress.setText(result.getDistrict_name());
        mUserInfoBean.setProvince(result.getDistrict_name());
    }

    /**
     * Called only from initTimePicker, so the birthday is read once when the picker is built, not
     * each time it opens.
     */
    private Calendar getShowCalendar(){
        Calendar calendar = Calendar.getInstance();
        //指定时间Date类型
        try {
            calendar.setTime(DateTimeHelper.parseStringToDate(mUserInfoBean.getBirthday()));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar;
    }

    private  void  initTimePicker(){
        // The stored birthday is read as a date string here; if parsing throws, the calendar keeps
        // the current time and the picker opens on today.
        Calendar selectedDate = getShowCalendar();
        // Lower bound of the selectable range; if parsing 1970-01-01 throws, this stays at the
        // current time.
        Calendar startDate = Calendar.getInstance();
        //指定时间Date类型
        try {
            startDate.setTime(DateTimeHelper.parseStringToDate("1970-01-01"));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Upper bound is the moment the picker is built, so no later date can be picked.
        Calendar endDate = Calendar.getInstance();
        mDatePickerView = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A picked date updates the shown age and stores the birthday as a yyyy-MM-dd
                // string, e.g. 1990-05-01, the form the submit request sends.
                tvAge.setText(""+DateTimeHelper.getAgeByBirthday(date));
                mUserInfoBean.setBirthday(  DateTimeHelper.formatToString( date,"yyyy-MM-dd"));
            }
        }).setDecorView((RelativeLayout) findViewById(R.id.relyAttributeRoot))
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setTitleText("选择生日")
                .setTitleSize(14)
                .setTitleColor(mActivity.getResources().getColor(R.color.pickerview_title_text_color))
                .setCancelText("取消")
                .setSubCalSize(13)
                .setCancelColor( mActivity.getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确认")
                .setSubCalSize(13)
                .setSubmitColor(   mActivity.getResources().getColor(R.color.pickerview_submit_text_color))
                .setContentTextSize(13)
                .setTextColorCenter(   mActivity.getResources().getColor(R.color.pickerview_center_text_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor( mActivity.getResources().getColor(R.color.pickerview_divider_color))
                .setRangDate(startDate,endDate)
                .setDate(selectedDate).build();
    }

    /**
     * Callback from the card popup: the chosen entry's company, station and status, and the full
     * list, are copied into the bean and the experience adapter.
     */
    @Override
    public void onIndustryResult(UserExperienceResult entity,List<UserExperienceResult> expList) {
        mExperienceList = expList;
        mUserExperienceAdapter.setNewData(expList);

        mUserInfoBean.setCompany( entity.getCompany() );
        mUserInfoBean.setStation( entity.getStation() );
        mUserInfoBean.setWorkStatus(   entity.getStatus() );
        mUserInfoBean.setWork(expList);
        // Event 38 carries the updated bean to other screens; the card text here is then set from
        // the chosen entry's company.
        Event event = new Event(38);
        event.setData( mUserInfoBean );
        EventBusUtil.sendEvent(event);

        tvCard.setText( entity.getCompany() );
    }

}
