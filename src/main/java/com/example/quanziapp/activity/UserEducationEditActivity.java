/*
 * Lets the user enter one education entry (degree, school, start and end month, description),
 * check that every field is filled, and submit it through the presenter. Two pickers are built
 * once in setUpView and reused: one date picker shared by the start and end fields, and one
 * options picker over the degree list. The school name comes back from a separate text-editing
 * screen as an EventBus event. When the request succeeds, the returned list is broadcast as event
 * 17 and the screen closes.
 */
package com.example.quanziapp.activity;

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
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.utils.DateTimeHelper;
import com.example.quanziapp.utils.EventBusUtil;
import com.example.quanziapp.utils.KeyboardktUtils;
import com.example.quanziapp.utils.ToastUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserEducationEditActivity extends BaseMvpActivity {
    @BindView(R.id.tvTimeStart)
    TextView tvTimeStart;
    @BindView(R.id.tvTimeEnd)
    TextView tvTimeEnd;
    @BindView(R.id.etDesc)
    EditText etDesc;
    @BindView(R.id.tvEducation)
    TextView tvEducation;
    @BindView(R.id.tvSchool)
    TextView tvSchool;
    /**
     * Tells the shared date picker which field to fill: 0 means the start time, any other value
     * means the end time. It is set before each show() call and read again in the selection
     * callback.
     */
    private int currentIndex;
    private TimePickerView mDatePickerView;
    private OptionsPickerView mEducationPickerView;
    /**
     * The degree options, loaded once per class. The options picker shows them, and the selected
     * index is mapped back to its text through the same list.
     */
    private static final List<String> educationList = ApiConfig.getEducation();


    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_user_education_edit;
    }

    @Override
    public void setUpView() {
        // Both pickers look up relyAttributeRoot with findViewById, so they are built here, after
        // the layout is set, and not when fields are declared.
        initTimePicker();
        initEducationOptionPicker();
    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard while etDesc is still attached, before the base class tears the
        // screen down.
        KeyboardktUtils.hideKeyboard(etDesc);
        super.onDestroy();
    }

    @Override
    public ICommonModel setModel() {
        return new MineModel();
    }

    @Override
    public void netSuccess(int requestCode, Object[] result) {
        if (requestCode == MineModel.NetCode.USER_EDUCATION) {
            // result[0] is expected to be a BaseResponse whose data is a List; it is forwarded
            // untyped so other screens listening for event 17 can refresh.
            List data = (List) ((BaseResponse) result[0]).getData();
            EventBusUtil.sendEvent(new Event(17, data));
            ToastUtil.showToast("编辑成功");
            finish();
        }
    }

    /**
     * Runs on the main thread because it writes to TextViews. Code 2 fills the degree field and
     * code 3 fills the school field, and both expect String data. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        switch (event.getCode()) {
            case 2:
                tvEducation.setText((String) event.getData());
                break;
            case 3:
                tvSchool.setText((String) event.getData());
                break;
        }
    }

    @Override
    public void setUpData() {

    }

    @OnClick({R.id.tvTimeStart, R.id.tvTimeEnd, R.id.relyEducation, R.id.relySchool, R.id.tvTools})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTimeStart:
                // Sets which field the picker writes to and updates the title, because the picker
                // is built only once with the title for index 0.
                currentIndex = 0;
                mDatePickerView.setTitleText("选择开始时间");
                mDatePickerView.show();
                break;
            case R.id.tvTimeEnd:
                currentIndex = 1;
                mDatePickerView.setTitleText("选择结束时间");
                mDatePickerView.show();
                break;
            case R.id.relyEducation:
                mEducationPickerView.show();
                break;
            case R.id.relySchool:
                // Opens the text editor with the current school name and the value 2; the edited
                // name is expected back through onEventCome.
                UserTextEditActivity.forward(mActivity, tvSchool.getText().toString(), 2);
                break;
            case R.id.tvTools:
                // Checks run in a fixed order and stop at the first empty field, so only one toast
                // shows at a time. For example, with degree filled but school empty, only the
                // school prompt appears.
                if (tvEducation.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请添写学历");
                    return;
                }
                if (tvSchool.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请添写学校名称");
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
                if (etDesc.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写经历描述");
                    return;
                }
                // The five values are passed in this order (degree, school, start, end,
                // description), and the model reads them by position.
                mPresenter.getData(MineModel.NetCode.USER_EDUCATION, tvEducation.getText().toString(),
                        tvSchool.getText().toString(), tvTimeStart.getText().toString(),
                        tvTimeEnd.getText().toString(), etDesc.getText().toString());
                break;
        }
    }

    /**
     * Gives the date the picker opens on: the field chosen by currentIndex is parsed, and if
     * parsing throws, the calendar keeps the current time. It is called only while the picker is
     * being built, so it reflects the field text at that moment.
     */
    private Calendar getShowCalendar() {
        Calendar showCalendar = Calendar.getInstance();
        try {
            if (currentIndex == 0) {
                showCalendar.setTime(DateTimeHelper.parseStringToDate(tvTimeStart.getText().toString()));
            } else {
                showCalendar.setTime(DateTimeHelper.parseStringToDate(tvTimeEnd.getText().toString()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return showCalendar;
    }

    private void initTimePicker() {
        Calendar showCalendar = getShowCalendar();
        Calendar minDate = Calendar.getInstance();
        try {
            // Lower bound of the selectable range. If parsing fails, the bound stays at the
            // current time.
            minDate.setTime(DateTimeHelper.parseStringToDate("1970-01-01"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The upper bound is the current moment, so future dates can't be picked.
        Calendar maxDate = Calendar.getInstance();
        mDatePickerView = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Both fields are written as "yyyy-MM", so a pick of 15 March 2018 shows as
                // "2018-03" and the day is dropped.
                if (currentIndex == 0) {
                    tvTimeStart.setText(DateTimeHelper.formatToString(date, "yyyy-MM"));
                } else {
                    tvTimeEnd.setText(DateTimeHelper.formatToString(date, "yyyy-MM"));
                }
            }
        })
                .setDecorView((RelativeLayout) findViewById(R.id.relyAttributeRoot))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setTitleText(currentIndex == 0 ? "选择开始时间" : "选择结束时间")
                .setTitleSize(14)
                .setTitleColor(mActivity.getResources().getColor(R.color.pickerview_title_text_color))
                .setCancelText("取消")
                .setSubCalSize(13)
                .setCancelColor(mActivity.getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确认")
                .setSubCalSize(13)
                .setSubmitColor(mActivity.getResources().getColor(R.color.pickerview_submit_text_color))
                .setContentTextSize(13)
                .setTextColorCenter(mActivity.getResources().getColor(R.color.pickerview_center_text_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(mActivity.getResources().getColor(R.color.pickerview_divider_color))
                .setRangDate(minDate, maxDate)
                .setDate(showCalendar)
                .build();
    }

    private void initEducationOptionPicker() {
        OnOptionsSelectListener mOptionsSelectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the first column is used; options1 indexes straight into educationList.
                tvEducation.setText(educationList.get(options1));
            }
        };
        mEducationPickerView = new OptionsPickerBuilder(this, mOptionsSelectListener)
                .setDecorView((RelativeLayout) findViewById(R.id.relyAttributeRoot))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setTitleText("选择学历")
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
                .setSelectOptions(0)
                .build();
        // The picker is given the same list the listener reads, which keeps each index matched to
        // its text.
        mEducationPickerView.setPicker(educationList);
    }
}
