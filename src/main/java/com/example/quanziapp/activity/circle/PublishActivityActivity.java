/*
 * Lets the user publish an offline activity by filling in a theme, start and end times, an
 * introduction, a venue picked from another screen, a detailed address, venue photos, facility
 * tags, an industry and a circle. The publish control in the title bar runs onClick, which
 * validates every field and then either uploads the photos first or goes straight to
 * publishActivity. A successful UPLOAD_ALL response stores the returned URLs and chains into
 * publishActivity, whose ADD_COMPANY_ACTIVITY success closes the screen. The isPublish flag blocks
 * a second submission while one is in flight and is cleared on failure. A single time picker
 * serves both time fields, and currentIndex decides which one it fills.
 */
package com.example.quanziapp.activity.circle;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.FacilityTagAdapter;
import com.example.quanziapp.adapter.circle.PositionPictureAdapter;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.app.SimpleSelectItem;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.BusinessListResult;
import com.example.quanziapp.bean.result.BusinessResult;
import com.example.quanziapp.bean.result.UploadsResult;
import com.example.quanziapp.constract.IOnTagClickListener;
import com.example.quanziapp.dialog.BusinessDialog;
import com.example.quanziapp.dialog.CircleSelectDialog;
import com.example.quanziapp.dialog.SimpleSelectDialog;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.DateTimeHelper;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.FlowTagLayout;
import com.example.quanziapp.view.recycleview.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 发布活动
 */
public class PublishActivityActivity extends BaseMvpActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * Request code for the venue selection screen; its result fills companyName, companyId and the
     * venue text.
     */
    private static final int COMPANY_SELECT = 1;
    /**
     * Request code for the image selector; its result replaces the whole pictures list.
     */
    private static final int SELECT_REQUEST_CODE = 2;
    @BindView(R.id.btbl_title)
    BaseCenterTitleBarLayout btblTitle;
    @BindView(R.id.cb_activity_use_place)
    CheckBox cbActivityUsePlace;
    @BindView(R.id.cb_management)
    CheckBox cbManagement;
    @BindView(R.id.tv_management)
    TextView tvManagement;
    @BindView(R.id.rtl_activity_facility)
    FlowTagLayout rtlActivityFacility;
    @BindView(R.id.rtl_activity_facility_tag)
    EditText rtlActivityFacilityTag;

    private PositionPictureAdapter positionPictureAdapter;

    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;

    //view 内容的声明
    @BindView(R.id.et_activity_theme_content_edit)
    EditText etActivityThemeContentEdit;
    //view 内容的声明
    @BindView(R.id.tv_activity_endtime)
    TextView tvActivityEndtime;
    @BindView(R.id.rl_activity_introduce_layout)
    RelativeLayout rlActivityIntroduceLayout;
    @BindView(R.id.rl_activity_initiator_layout)
    RelativeLayout rlActivityInitiatorLayout;
    @BindView(R.id.rl_activity_position_detail_layout)
    RelativeLayout rlActivityPositionDetailLayout;
    @BindView(R.id.rl_activity_theme_layout)
    RelativeLayout rlActivityThemeLayout;
    @BindView(R.id.rl_activity_starttime_layout)
    RelativeLayout rlActivityStarttimeLayout;
    @BindView(R.id.rl_activity_endtime_layout)
    RelativeLayout rlActivityEndtimeLayout;
    @BindView(R.id.rl_activity_position_layout)
    RelativeLayout rlActivityPositionLayout;
    @BindView(R.id.tv_activity_starttime)
    TextView tvActivityStarttime;
    @BindView(R.id.tv_activity_position)
    TextView tvActivityPosition;
    @BindView(R.id.tv_activity_initiator)
    TextView tvActivityInitiator;
    @BindView(R.id.et_activity_introduce_content_edit)
    EditText etActivityIntroduceContentEdit;
    @BindView(R.id.tv_activity_starttime_logo)
    ImageView tvActivityStarttimeLogo;
    @BindView(R.id.tv_activity_endtime_logo)
    ImageView tvActivityEndtimeLogo;
    @BindView(R.id.rl_activity_use_place_layout)
    RelativeLayout rlActivityUsePlaceLayout;
    @BindView(R.id.rl_activity_facility_layout)
    LinearLayout rlActivityFacilityLayout;
    @BindView(R.id.tv_activity_position_detail_edit)
    EditText tvActivityPositionDetailEdit;
    @BindView(R.id.rl_activity_position_picture_layout)
    RecyclerView rlActivityPositionPictureLayout;
    @BindView(R.id.iv_industry_go_tag)
    ImageView ivIndustryGoTag;
    //内容长度的 view
    @BindView(R.id.tv_activity_theme_limit)
    TextView tvActivityThemeLimit;
    @BindView(R.id.tv_activity_position_detail_limit)
    TextView tvActivityPositionDetailLimit;
    @BindView(R.id.tv_activity_introduce_limit)
    TextView tvActivityIntroduceLimit;

    @BindView(R.id.tv_industry_name)
    TextView tvIndustryName;

    @BindView(R.id.rl_industry_layout)
    RelativeLayout rlIndustryLayout;

    //工具类声明
    private TimePickerView mDatePickerView;
    /**
     * Used both to display the picked times and, because publishActivity sends the displayed text,
     * as the format of btm and etm; it has minute precision, matching the picker, which hides
     * seconds.
     */
    private String timeFormat = "yyyy-MM-dd HH:mm";
    /**
     * Lower bound of the picker range, the moment setUpView runs.
     */
    private Calendar startDate;
    /**
     * Upper bound of the picker range, one year after setUpView runs.
     */
    private Calendar endDate;
    /**
     * Local paths of the selected photos; this same list instance backs positionPictureAdapter, so
     * clearing and refilling it then notifying updates the strip, and it is passed back to the
     * selector as the preselection.
     */
    private ArrayList<String> pictures = new ArrayList<>();
    //视图显示
    private View emptyView;

    //数据声明
    private String publishTheme;//活动的主题内容
    /**
     * Venue name from the COMPANY_SELECT result, sent as name.
     */
    private String companyName;
    /**
     * Venue id from the COMPANY_SELECT result; 0 means no venue chosen and makes validation stop.
     */
    private int companyId;
    /**
     * 0 routes the picked time to the start field, any other value to the end field; set just
     * before the picker is shown.
     */
    private int currentIndex;
    /**
     * Null until an industry is picked in BusinessDialog; validation requires it, and its name is
     * sent as trade.
     */
    private BusinessResult businessResult;
    /**
     * Facility tags in display order: the two defaults, any custom tags, and the "+" entry last.
     * Only items with id 1 are sent as device.
     */
    private List<SimpleSelectItem> simpleSelectItemList = new ArrayList<>();
    private FacilityTagAdapter facilityTagAdapter;

    /**
     * 0 means no circle chosen; it then shows the circle row and blocks publishing.
     */
    private int topicId; //圈子ID
    @BindView(R.id.tvCircle)
    TextView tvCircle;

    @BindView(R.id.relyCircle)
    RelativeLayout relyCircle;

    /**
     * True from a passed validation until a request fails; while true, onClick ignores further
     * taps.
     */
    private boolean isPublish = false;

    /**
     * Server URLs returned by the upload, or an empty list when there are no photos.
     */
    private List<String> publishPictures = new ArrayList<>();

    /**
     * The presenter sends its requests through AccountModel, whose NetCode values are the request
     * codes handled below.
     */
    @Override
    public ICommonModel setModel() {
        return new AccountModel();
    }

    /**
     * Starts the screen with no circle preset. FLAG_ACTIVITY_NEW_TASK lets a non-activity context
     * start it.
     */
    public static void publicshActivity(Context context) {
        Intent intent = new Intent(context, PublishActivityActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts the screen with a preset circle. Because topicId is non-zero, the circle row stays
     * hidden and no choice is needed.
     */
    public static void publicshActivity(Context context, int topicId) {
        Intent intent = new Intent(context, PublishActivityActivity.class);
        intent.putExtra("topicId", topicId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * initSource must run first so that topicId is read before the circle-row check at the end.
     * The inflated title-bar view sends its clicks to onClick, which is the publish action.
     */
    @Override
    public void setUpView() {
        initSource();
        btblTitle.setTitle("发布线下活动");
        View view = View.inflate(this, R.layout.view_publish, null);
        btblTitle.setFlLayout(view);
        btblTitle.setFlLayoutClickListener(this);
        //init data
        tvActivityInitiator.setText(Application1907.getLoginUser().getTrue_name());
        // The range runs from now to now plus one year. It is set before initTimePicker, which
        // passes it to setRangDate.
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 1);
        initTimePicker();
        //初始化显示view
        tvActivityThemeLimit.setText(getString(R.string.content_limit, 0, 10));
        etActivityThemeContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvActivityThemeLimit.setText(getString(R.string.content_limit, s.length(), 10));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same counter pattern for the introduction, with a limit of 100.
        tvActivityIntroduceLimit.setText(getString(R.string.content_limit, 0, 100));
        etActivityIntroduceContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvActivityIntroduceLimit.setText(getString(R.string.content_limit, s.length(), 100));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same counter pattern for the detailed address, with a limit of 100.
        tvActivityPositionDetailLimit.setText(getString(R.string.content_limit, 0, 100));
        tvActivityPositionDetailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvActivityPositionDetailLimit.setText(getString(R.string.content_limit, s.length(), 100));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //活动位置
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Photos scroll in one horizontal row with 10dp converted to pixels between items.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlActivityPositionPictureLayout.setLayoutManager(linearLayoutManager);
        rlActivityPositionPictureLayout.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(10)));
        positionPictureAdapter = new PositionPictureAdapter(R.layout.item_position_picture, pictures);
        rlActivityPositionPictureLayout.setAdapter(positionPictureAdapter);

        // Shown by the adapter while pictures is empty, so tapping the blank slot opens the
        // selector.
        emptyView = LayoutInflater.from(this).inflate(R.layout.item_position_picture, null);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the selector for up to 9 images with the current ones preselected. The
                // result arrives in onActivityResult under SELECT_REQUEST_CODE.
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setSingle(false)  //设置是否单选
                        .setMaxSelectCount(9) // 图片的最大选择数量
                        .setSelected(pictures) // 把已选的图片传入默认选中。
                        .canPreview(true) //是否可以预览图片
                        .start(PublishActivityActivity.this, SELECT_REQUEST_CODE); // 打开相册
            }
        });
        positionPictureAdapter.setEmptyView(emptyView);
        positionPictureAdapter.setOnItemClickListener(this);
        //设施标签设置
        rtlActivityFacilityTag.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME done action adds a tag. Other actions return false, so default
                // handling proceeds.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //处理事件
                    String facilityTagValue = rtlActivityFacilityTag.getText().toString();
                    // Blank input adds nothing but still consumes the done action.
                    if (!TextUtils.isEmpty(facilityTagValue)) {
                        rtlActivityFacilityTag.getText().clear();
                        // Id 1 makes the new tag count toward the device list. Unlike the
                        // defaults, it is flagged with setCancel(true).
                        SimpleSelectItem simpleSelectItem = new SimpleSelectItem(1, facilityTagValue);
                        simpleSelectItem.setCancel(true);
                        // Inserting at index 2 places the newest tag right after the two defaults
                        // and keeps "+" last. For example, [WIFI, 有停车场, +] plus A gives [WIFI,
                        // 有停车场, A, +], and then B gives [WIFI, 有停车场, B, A, +].
                        simpleSelectItemList.add(2, simpleSelectItem);
                        facilityTagAdapter.notifyDataSetChanged();
                    }
                    return true;
                }
                return false;
            }
        });
        SimpleSelectItem simpleSelectItem = new SimpleSelectItem(1, "WIFI");
        SimpleSelectItem simpleSelectItem2 = new SimpleSelectItem(1, "有停车场");
        // The id -1 entry acts as the add button. Its id keeps it out of the device list, and
        // clicking it reveals the tag input.
        SimpleSelectItem simpleSelectItem3 = new SimpleSelectItem(-1, "+");
        simpleSelectItem3.setType(-1);
        //default label
        simpleSelectItemList.add(simpleSelectItem);
        simpleSelectItemList.add(simpleSelectItem2);
        simpleSelectItemList.add(simpleSelectItem3);
        facilityTagAdapter = new FacilityTagAdapter(this, simpleSelectItemList);
        rtlActivityFacility.setAdapter(facilityTagAdapter);
        facilityTagAdapter.notifyDataSetChanged();
        rtlActivityFacility.setTagCheckedMode(0);
        rtlActivityFacility.setOnTagClickListener(new IOnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                SimpleSelectItem item = simpleSelectItemList.get(position);
                // Only the "+" entry reacts here, by showing the tag input. Other tags do nothing
                // in this listener.
                if (item.getId() == -1) {
                    rtlActivityFacilityTag.setVisibility(View.VISIBLE);
                }
            }
        });

        // 如果存在话题id 说明 用户已经选择了一个话题了
        if (topicId == 0) {
            relyCircle.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Reads the optional topicId extra, defaulting to 0 (no circle) when the first launcher was
     * used.
     */
    private void initSource() {
        Intent intent = getIntent();
        topicId = intent.getIntExtra("topicId", 0);
    }

    @Override
    public void netSuccess(int requestCode, Object[] values) {
        switch (requestCode) {
            // The upload response's URL list replaces publishPictures. The publish request is then
            // chained while the progress dialog stays up.
            case AccountModel.NetCode.UPLOAD_ALL:
                BaseResponse baseResponse = (BaseResponse) values[0];
                publishPictures = ((UploadsResult) baseResponse.getData()).getUrl();
                publishActivity();
                break;
            // Publishing ends by closing the screen. isPublish is not reset because the activity
            // finishes.
            case AccountModel.NetCode.ADD_COMPANY_ACTIVITY:
                showToast("发布成功");
                dismissDialog();
                finish();
                break;
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable exception) {
        // Dismisses the dialog and clears isPublish so the user can tap publish again after either
        // request fails.
        super.onFailed(requestCode, exception);
        dismissDialog();
        switch (requestCode) {
            case AccountModel.NetCode.UPLOAD_ALL:
                isPublish = false;
                showToast("图片上传失败");
                break;
            case AccountModel.NetCode.ADD_COMPANY_ACTIVITY:
                isPublish = false;
                showToast("发布失败");
                break;
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_publish_activity;
    }

    @Override
    public void setUpData() {

    }

    /**
     * Builds one picker for both time fields. On the first pick, the matching placeholder icon is
     * hidden and the formatted time is written into whichever field currentIndex selects.
     */
    private void initTimePicker() {

        // Computed once while the picker is built, so the initial wheel position reflects the
        // start field's text at that moment.
        Calendar calendar = getShowCalendar();

        mDatePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (currentIndex == 0) {
                    if (tvActivityStarttimeLogo.getVisibility() == View.VISIBLE) {
                        tvActivityStarttimeLogo.setVisibility(View.GONE);
                    }
                    tvActivityStarttime.setText(DateTimeHelper.formatToString(date, timeFormat));
                } else {
                    if (tvActivityEndtimeLogo.getVisibility() == View.VISIBLE) {
                        tvActivityEndtimeLogo.setVisibility(View.GONE);
                    }
                    tvActivityEndtime.setText(DateTimeHelper.formatToString(date, timeFormat));
                }
            }
        }).setDecorView(contentLayout)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setTitleText("")
                .setTitleSize(14)
                .setTitleColor(getResources().getColor(R.color.pickerview_title_text_color))
                .setCancelText("取消")
                .setSubCalSize(13)
                .setCancelColor(getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确认")
                .setSubCalSize(13)
                .setSubmitColor(getResources().getColor(R.color.pickerview_submit_text_color))
                .setContentTextSize(13)
                .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))
                .setRangDate(startDate, endDate)
                .setDate(calendar)
                .build();
    }

    /**
     * Parses the start field's text. If parsing throws, for example on empty text, the exception
     * is swallowed and the current time is returned.
     */
    private Calendar getShowCalendar() {
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = DateTimeHelper.getDate2(tvActivityStarttime.getText().toString());
            calendar.setTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar;
    }


    /**
     * Dispatches taps on the industry, circle, start-time, end-time and venue rows.
     */
    @OnClick({R.id.rl_activity_starttime_layout, R.id.rl_activity_endtime_layout,
            R.id.rl_activity_position_layout, R.id.rl_industry_layout, R.id.relyCircle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_industry_layout:
                // 选择所属的行业
                BusinessDialog businessDialog = new BusinessDialog(this);
                businessDialog.setBusinessSelectListener(new BusinessDialog.BusinessSelectListener() {
                    @Override
                    public void onBusinessSelected(BusinessResult businessResult) {
                        // Stores the chosen industry for validation and for the trade parameter.
                        PublishActivityActivity.this.businessResult = businessResult;
                        tvIndustryName.setText(businessResult.getName());
                    }

                    @Override
                    public void onBusinessGroupSelected(BusinessListResult businessListResult) {

                    }
                });
                businessDialog.show();

                break;
            case R.id.relyCircle:
                CircleSelectDialog circleSelectDialog = new CircleSelectDialog(this);
                circleSelectDialog.setCircleSelectListener(new CircleSelectDialog.CircleSelectListener() {
                    @Override
                    public void select(SimpleSelectDialog.SimpleSelectItem item) {
                        // Id -1 is the "more" entry. It opens the full circle list with request
                        // code SELECT_CIRCLE_REQUEST_CODE, and that result is handled in onActivityResult.
                        if (item.getId() == -1) {
                            // 如果是更多的话,进入全部圈子界面
                            CircleAllActivity.circleSelect(PublishActivityActivity.this, CircleAllActivity.SELECT_CIRCLE_REQUEST_CODE);
                        } else {
                            // 修改圈子信息
                            topicId = item.getId();
                            String circleName = item.getItemName();
                            tvCircle.setText(circleName);
                        }
                    }

                    @Override
                    public void noFollowCircle() {

                    }
                });
                circleSelectDialog.show();
                break;
            case R.id.rl_activity_starttime_layout:
                // Setting currentIndex before show decides which field onTimeSelect will fill.
                currentIndex = 0;
                mDatePickerView.show();
                break;
            case R.id.rl_activity_endtime_layout:
                currentIndex = 1;
                mDatePickerView.show();
                break;
            case R.id.rl_activity_position_layout:
                // The venue screen returns companyName and companyId under COMPANY_SELECT.
                ActivityPositionActivity.selectCompany(this, COMPANY_SELECT);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK leave all current selections unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_REQUEST_CODE:
                    // The selector returns the full selection, including the preselected images,
                    // so the list is replaced rather than appended to.
                    ArrayList<String> result = data.getStringArrayListExtra("select_result");
                    pictures.clear();
                    pictures.addAll(result);
                    positionPictureAdapter.notifyDataSetChanged();
                    break;
                case COMPANY_SELECT:
                    companyName = data.getStringExtra("companyName");
                    // Defaults to 0 when the extra is missing, so validation still treats the
                    // venue as unchosen.
                    companyId = data.getIntExtra("companyId", 0);
                    tvActivityPosition.setText(companyName);
                    break;
                case CircleAllActivity.SELECT_CIRCLE_REQUEST_CODE:
                    // The circle chosen on the full list screen replaces the one from the dialog.
                    topicId = data.getIntExtra("circleId", 0);
                    String circleName = data.getStringExtra("circleName");
                    tvCircle.setText(circleName);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Tapping any existing photo reopens the selector for the whole selection, as the empty slot
     * does.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(false)  //设置是否单选
                .setMaxSelectCount(9) // 图片的最大选择数量
                .setSelected(pictures) // 把已选的图片传入默认选中。
                .canPreview(true) //是否可以预览图片
                .start(PublishActivityActivity.this, SELECT_REQUEST_CODE); // 打开相册
    }


    /**
     * Runs the checks in order and stops at the first failure with a toast. isPublish is set only
     * after every check passes.
     */
    @Override
    public void onClick(View v) {
        if (isPublish) {
            return;
        }
        if (TextUtils.isEmpty(etActivityThemeContentEdit.getText())) {
            showToast("请输入活动主题");
            return;
        }
        if (TextUtils.isEmpty(tvActivityStarttime.getText())) {
            showToast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(tvActivityEndtime.getText())) {
            showToast("请选择结束时间");
            return;
        }
        if (TextUtils.isEmpty(etActivityIntroduceContentEdit.getText())) {
            showToast("请输入活动介绍");
            return;
        }
        if (companyId == 0) {
            showToast("请选择活动地点");
            return;
        }
        if (TextUtils.isEmpty(tvActivityPositionDetailEdit.getText())) {
            showToast("请输入详细地址");
            return;
        }
        if (businessResult == null) {
            showToast("请选择所属行业");
            return;
        }
        if (topicId == 0) {
            showToast("请选择要发布的圈子");
            return;
        }
        if (!cbManagement.isChecked()) {
            showToast("请勾选平台管理规范");
            return;
        }
        isPublish = true;
        // With photos, the upload goes first and netSuccess continues the publish. Without photos,
        // publishing happens directly.
        if (pictures != null && pictures.size() > 0) {
            showDialog();
            mPresenter.getData(AccountModel.NetCode.UPLOAD_ALL, pictures);
        } else {
            // Resetting to an empty list means URLs from an earlier upload are not sent when no
            // photos remain.
            publishPictures = new ArrayList<>();
            showDialog();
            publishActivity();
        }
    }

    /**
     * Collects the form into the request parameters and sends ADD_COMPANY_ACTIVITY. It is called
     * from onClick when there are no photos, or from netSuccess after an upload.
     */
    void publishActivity() {
        Map<String, Object> paramsMap = new HashMap<>();
        int createId = Application1907.getLoginUser().getId();
        String title = etActivityThemeContentEdit.getText().toString();
        String btm = tvActivityStarttime.getText().toString();
        String etm = tvActivityEndtime.getText().toString();
        String content = etActivityIntroduceContentEdit.getText().toString();
        String address = tvActivityPositionDetailEdit.getText().toString();
        //拼接 图片的地址
        if (publishPictures != null && publishPictures.size() > 0) {
            paramsMap.put("pic", new JSONArray(publishPictures));
        }
        //收集设施标签名称
        List<String> deviceNames = new ArrayList<>();
        // For example, the defaults plus one custom tag give device as WIFI, 有停车场 and that tag.
        // The "+" entry is skipped because its id is -1.
        for (SimpleSelectItem item : simpleSelectItemList) {
            if (item.getId() == 1) {
                deviceNames.add(item.getName());
            }
        }
        paramsMap.put("device", new JSONArray(deviceNames));
        paramsMap.put("user_id", createId);
        paramsMap.put("title", title);
        paramsMap.put("btm", btm);
        paramsMap.put("etm", etm);
        paramsMap.put("content", content);
        paramsMap.put("name", companyName);
        paramsMap.put("company_id", companyId);
        paramsMap.put("address", address);
        paramsMap.put("trade", businessResult.getName());
        // A checked place box sends type 1; otherwise type 2 is sent.
        if (cbActivityUsePlace.isChecked()) {
            paramsMap.put("type", 1);
        } else {
            paramsMap.put("type", 2);
        }
        paramsMap.put("topic_id", topicId);
        mPresenter.getData(AccountModel.NetCode.ADD_COMPANY_ACTIVITY, paramsMap);
    }
}
