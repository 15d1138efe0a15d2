/*
 * Edits one work-experience entry. An intent with a non-default type fills the fields from the
 * passed entry; otherwise the form starts empty. Dates come from one shared month picker, status
 * from an options picker over ApiConfig.getStatus(), industry from BusinessDialog, and other text
 * from UserTextEditActivity. onEventCome writes EventBus events with codes 4 to 8 into the fields.
 * Saving checks that every field is filled and then sends a USER_EXPERIENCE request; deleting
 * sends USER_EXPERIENCE_DELETE. netSuccess posts the result as event 18 or 40 and closes the
 * screen. currentIndex is the shared state that picks which date field the picker reads and
 * writes.
 */
package com.example.quanziapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.quanziapp.R;
import com.example.quanziapp.base.ApiConfig;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.BusinessListResult;
import com.example.quanziapp.bean.result.BusinessResult;
import com.example.quanziapp.bean.result.UserExperienceResult;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.dialog.BusinessDialog;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.utils.DateTimeHelper;
import com.example.quanziapp.utils.EventBusUtil;
import com.example.quanziapp.utils.KeyboardktUtils;
import com.example.quanziapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人行业经历~编辑界面
 */
public class UserIndustryEditctivity extends BaseMvpActivity implements BusinessDialog.BusinessSelectListener {
    /**
     * Intent extra key shared by forward, which stores the entry under it, and setUpView, which
     * reads it back as a Serializable.
     */
    public static String M_BEAN = "mBean";
    /**
     * Loaded once when the class is initialized and shared by every instance; the status picker
     * displays it and its select callback indexes into it with the chosen position.
     */
    private static final List<String> statusList = ApiConfig.getStatus();
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.tvTimeStart)
    TextView tvTimeStart;
    @BindView(R.id.tvTimeEnd)
    TextView tvTimeEnd;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvWorkClass)
    TextView tvWorkClass;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvDepartment)
    TextView tvDepartment;
    @BindView(R.id.tvDirection)
    TextView tvDirection;
    @BindView(R.id.tvIndustry)
    TextView tvIndustry;
    @BindView(R.id.etDesc)
    EditText etDesc;
    /**
     * One picker serves both date fields; currentIndex decides which field it seeds from and
     * writes to.
     */
    private TimePickerView mDatePickerView;
    private OptionsPickerView mStatusPickerView;
    /**
     * Read from the intent in setUpView with -1 as the default, so an intent without the extra is
     * treated as a new entry.
     */
    private int mType;

    /**
     * Assigned only when mType is not -1 and otherwise stays null; the delete click and the delete
     * result both dereference it, and the delete row is made visible only in that same branch.
     */
    private UserExperienceResult mUserExperienceResult;
    /**
     * 0 targets the start field and 1 the end field; each date click sets it before the picker is
     * seeded and shown, and getShowCalendar and the select callback both read it.
     */
    private int currentIndex;
    private BusinessDialog businessDialog;
    /**
     * Last industry chosen in the dialog; the save request sends only the displayed name from
     * tvIndustry.
     */
    private BusinessResult businessResult;

    /**
     * Opens the editor. mType -1 means a new entry; any other value opens mBean for editing, and
     * the entry's id is what update and delete send.
     */
    public static void forward(Activity context, int mType, UserExperienceResult mBean) {
        Intent intent = new Intent(context, UserIndustryEditctivity.class);
        intent.putExtra(M_BEAN, mBean);
        intent.putExtra("mType", mType);
        context.startActivity(intent);
    }

    @Override
    public ICommonModel setModel() {
        return new MineModel();
    }

    @Override
    public void setUpView() {
        mType = getIntent().getIntExtra("mType", -1);
        if (mType != -1) {
            mUserExperienceResult = (UserExperienceResult) getIntent().getSerializableExtra(M_BEAN);
            // Fills the fields from the entry before the pickers are built, so the pickers can
            // start from the loaded values.
            initUi();
            tvDelete.setVisibility(View.VISIBLE);
        }
        // Must follow initUi: initTimePicker seeds its initial selection through getShowCalendar,
        // which with currentIndex still 0 parses the start field's text.
        initTimePicker();
        initSexOptionPicker();
    }

    private void initUi() {
        // Entry fields map by position: layer to status, station to job, part to department, btm
        // and etm to the two dates, path to industry, trade to direction and content to the
        // description.
        tvStatus.setText(mUserExperienceResult.getLayer());
        tvWorkClass.setText(mUserExperienceResult.getStation());
        tvCompany.setText(mUserExperienceResult.getCompany());
        tvDepartment.setText(mUserExperienceResult.getPart());
        tvTimeStart.setText(mUserExperienceResult.getBtm());
        tvTimeEnd.setText(mUserExperienceResult.getEtm());
        tvIndustry.setText(mUserExperienceResult.getPath());
        tvDirection.setText(mUserExperienceResult.getTrade());
        etDesc.setText(mUserExperienceResult.getContent());
    }


    @Override
    public void setUpData() {

    }

    @Override
    protected void onDestroy() {
        // Hides the soft keyboard opened from the description field before the base teardown runs.
        KeyboardktUtils.hideKeyboard(etDesc);
        super.onDestroy();
    }

    @Override
    public void netSuccess(int apiCode, Object... o) {
        // Both requests show a progress dialog before they start, so it is dismissed here
        // whichever code arrives.
        dismissDialog();
        switch (apiCode) {
            case MineModel.NetCode.USER_EXPERIENCE:
                // o[0] is taken as the response whose data is the returned experience list; the
                // list is posted as event 18 and the editor closes.
                List<UserExperienceResult> eduList = (List<UserExperienceResult>) ((BaseResponse) o[0]).getData();
                EventBusUtil.sendEvent(new Event(18, eduList));
                finish();
                break;
            case MineModel.NetCode.USER_EXPERIENCE_DELETE:
                List<UserExperienceResult> works = (List<UserExperienceResult>) ((BaseResponse) o[0]).getData();
                // A null or empty list is replaced by a new empty list, so the user object never
                // receives null work data.
                if (works == null || works.size() == 0) works = new ArrayList<>();
                UserInfoResult userInfoResult2 = Application1907.getLoginUser();
                userInfoResult2.setWork(works);
                // When the deleted entry has check equal to 1, the user's company and station are
                // reset to empty strings; any other check value leaves them as they are.
                if (mUserExperienceResult.getCheck() == 1) {
                    userInfoResult2.setCompany("");
                    userInfoResult2.setStation("");
                }
                // Event 40 carries the updated user object to subscribers before the editor
                // closes.
                EventBusUtil.sendEvent(new Event(40, userInfoResult2));
                finish();
                break;
        }
    }

    @Override
    public void netFailed(int apiCode, Throwable e) {
        // The activity stays open after a failure, so the user can change the form and submit
        // again.
        super.netFailed(apiCode, e);
        dismissDialog();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event mEvent) {
        // MAIN thread mode delivers this on the UI thread, where the text views can be changed.
        // Codes 4 to 8 update status, job, company, department and direction in turn, each casting
        // the payload to String; any other code is ignored.
        if (mEvent.getCode() == 4) {
            tvStatus.setText((String) mEvent.getData());
        } else if (mEvent.getCode() == 5) {
            tvWorkClass.setText((String) mEvent.getData());
        } else if (mEvent.getCode() == 6) {
            tvCompany.setText((String) mEvent.getData());
        } else if (mEvent.getCode() == 7) {
            tvDepartment.setText((String) mEvent.getData());
        } else if (mEvent.getCode() == 8) {
            tvDirection.setText((String) mEvent.getData());
        }
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_user_industry_editctivity;
    }

    @OnClick({R.id.tvDelete, R.id.tvTimeStart, R.id.tvTimeEnd, R.id.relyStatus, R.id.relyWorkClass, R.id.relyCompany, R.id.relyDepartment, R.id.relyIndustry,
            R.id.relyDirection, R.id.tvTools})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sends code 25 with the id of the entry to remove; the result is handled in
            // netSuccess.
            case R.id.tvDelete:
                showDialog();
                mPresenter.getData(MineModel.NetCode.USER_EXPERIENCE_DELETE, mUserExperienceResult.getId());
                break;
            case R.id.tvTimeStart:
                // currentIndex is set before setDate so that getShowCalendar reads the start
                // field.
                currentIndex = 0;
                // Re-seeded on every open, so the picker shows the field's current value, or the
                // current time when that text cannot be parsed.
                mDatePickerView.setDate(getShowCalendar());
                mDatePickerView.show();
                break;
            case R.id.tvTimeEnd:
                // Same as the start case, but 1 makes the picker read and write the end field.
                currentIndex = 1;
                mDatePickerView.setDate(getShowCalendar());
                mDatePickerView.show();
                break;
            case R.id.relyStatus:
                // The status picker is built once in setUpView and only shown here.
                mStatusPickerView.show();
                break;
            case R.id.relyWorkClass://岗位或专业
                // The text editor opens prefilled with the field's current text.
                UserTextEditActivity.forward(mActivity, tvWorkClass.getText().toString(), 4);
                break;
            case R.id.relyCompany://企业名称
                UserTextEditActivity.forward(mActivity, tvCompany.getText().toString(), 5);
                break;
            case R.id.relyDepartment://部门
                UserTextEditActivity.forward(mActivity, tvDepartment.getText().toString(), 6);
                break;
            case R.id.relyIndustry://所在行业
                // The dialog is built on first use and then reused; registering this activity as
                // listener is what routes the pick to onBusinessSelected.
                if (businessDialog == null) {
                    businessDialog = new BusinessDialog(mActivity);
                    businessDialog.setBusinessSelectListener(this);
                }
                businessDialog.show();
                break;
            case R.id.relyDirection://方向
                UserTextEditActivity.forward(mActivity, tvDirection.getText().toString(), 7);
                break;
            case R.id.tvTools:
                // Fields are checked in a fixed order, and the first empty one shows its message
                // and stops; for example, with both status and company empty only the status
                // message appears and nothing is sent.
                if (tvStatus.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写职业状态");
                    return;
                }
                if (tvWorkClass.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写职业/岗位");
                    return;
                }
                if (tvCompany.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写公司名称");
                    return;
                }
                if (tvTimeStart.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请选择开始时间");
                    return;
                }
                if (tvTimeEnd.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请选择结束时间");
                    return;
                }
                if (tvDepartment.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写部门名称");
                    return;
                }
                if (tvIndustry.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请选择所在行业");
                    return;
                }
                if (tvDirection.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写职业方向");
                    return;
                }
                if (etDesc.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写经历描述");
                    return;
                }
                // The progress dialog shown here is closed by netSuccess or netFailed.
                showDialog();
                // Argument order is fixed by the presenter call for code 3. A null last argument
                // means create; an entry's id means update of that entry.
                mPresenter.getData(MineModel.NetCode.USER_EXPERIENCE,
                        tvStatus.getText().toString(),
                        tvWorkClass.getText().toString(),
                        tvCompany.getText().toString(),
                        tvDepartment.getText().toString(),
                        tvIndustry.getText().toString(),
                        tvDirection.getText().toString(),
                        tvTimeStart.getText().toString(),
                        tvTimeEnd.getText().toString(),
                        etDesc.getText().toString(),
                        mType == -1 ? null : mUserExperienceResult.getId());
                break;
        }
    }

    @Override
    public void onBusinessSelected(BusinessResult businessResult1) {
        // Stored and shown by name; the name in tvIndustry is what validation checks and the save
        // request sends.
        businessResult = businessResult1;
        tvIndustry.setText(businessResult.getName());
    }

    /**
     * Group selections leave the form unchanged.
     */
    @Override
    public void onBusinessGroupSelected(BusinessListResult businessListResult) {

    }


    /**
     * Returns a Calendar for the field chosen by currentIndex. The text 至今 stands for the current
     * month, so it is replaced by DateTimeHelper.getCurrentDate() before parsing. If parsing
     * throws, the trace is printed and the calendar keeps the current time from
     * Calendar.getInstance().
     */
    private Calendar getShowCalendar() {
        Calendar calendar = Calendar.getInstance();
        try {
            if (currentIndex == 0) {
                if (tvTimeStart.getText().toString().equals("至今")) {
                    calendar.setTime(DateTimeHelper.parseStringToDate(DateTimeHelper.getCurrentDate()));
                } else {
                    calendar.setTime(DateTimeHelper.parseStringToDate(tvTimeStart.getText().toString()));
                }
            } else {
                if (tvTimeEnd.getText().toString().equals("至今")) {
                    calendar.setTime(DateTimeHelper.parseStringToDate(DateTimeHelper.getCurrentDate()));
                } else {
                    calendar.setTime(DateTimeHelper.parseStringToDate(tvTimeEnd.getText().toString()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar;
    }

    private void initTimePicker() {
        // The initial selection comes from the start field, since currentIndex is still 0 when
        // setUpView calls this.
        Calendar selectedDate = getShowCalendar();
        Calendar startDate = Calendar.getInstance();//设置起始时间
        try {
            // Lower bound of the pickable range; if parsing fails, the bound stays at the current
            // time.
            startDate.setTime(DateTimeHelper.parseStringToDate("1970-01"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The upper bound is the current moment, so months after now cannot be picked.
        Calendar endDate = Calendar.getInstance();//设置终止时间

        // The picker is attached to relyAttributeRoot instead of a dialog, shows only the year and
        // month columns, and limits choices to startDate through endDate.
        mDatePickerView = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (currentIndex == 0) {
                    // The pick is formatted as yyyy-MM. If that text equals getCurrentDate(), the
                    // field shows 至今 instead, which getShowCalendar later turns back into the
                    // current date; any other month is written as its yyyy-MM text.
                    if ((DateTimeHelper.getCurrentDate()).equals(DateTimeHelper.formatToString(date, "yyyy-MM"))) {
                        tvTimeStart.setText("至今");
                    } else {
                        tvTimeStart.setText(DateTimeHelper.formatToString(date, "yyyy-MM"));
                    }
                } else {
                    // Same rule as the start branch, applied to the end field.
                    if ((DateTimeHelper.getCurrentDate()).equals(DateTimeHelper.formatToString(date, "yyyy-MM"))) {
                        tvTimeEnd.setText("至今");
                    } else {
                        tvTimeEnd.setText(DateTimeHelper.formatToString(date, "yyyy-MM"));
                    }
                }
            }
        }).setDecorView((RelativeLayout) findViewById(R.id.relyAttributeRoot))//非Dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setTitleText("")
                .setTitleSize(14)
                .setTitleColor(mActivity.getResources().getColor(R.color.pickerview_title_text_color))
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(13)
                .setCancelColor(mActivity.getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确认")//确认按钮文字
                .setSubCalSize(13)
                .setSubmitColor(mActivity.getResources().getColor(R.color.pickerview_submit_text_color))
                .setContentTextSize(13)
                .setTextColorCenter(mActivity.getResources().getColor(R.color.pickerview_center_text_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(mActivity.getResources().getColor(R.color.pickerview_divider_color))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build();
    }

    /**
     * Builds the single-column status picker over statusList, starting on the first item and
     * attached to the same root view as the time picker.
     */
    private void initSexOptionPicker() {//条件选择器初始化
        mStatusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the position in statusList, the same list handed to setPicker below.
                tvStatus.setText(statusList.get(options1));
            }
        })
                .setDecorView((RelativeLayout) findViewById(R.id.relyAttributeRoot))//非Dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setTitleText("选择职业状态")
                .setTitleSize(14)
                .setTitleColor(getResources().getColor(R.color.pickerview_title_text_color))
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(13)
                .setCancelColor(getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确定")//确认按钮文字
                .setSubmitColor(getResources().getColor(R.color.pickerview_submit_text_color))
                .setContentTextSize(13)
                .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))
                .setSelectOptions(0)
                .build();
        // Items are supplied after build, from the same list the select callback indexes.
        mStatusPickerView.setPicker(statusList);
    }
}
