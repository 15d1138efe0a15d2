/*
 * Publish screen for a resource post. It opens through forward() with a BusinessResult extra that
 * can preselect a circle, and defaults to type 1. The tvReason button serializes the current
 * detail to JSON and passes it to CheckAuthViewHolder; an EventBus event with code 32 later
 * delivers the detail back into mDynamicBean. Tapping tvTools checks the detail and the tools
 * holder, builds picture and topic JSON arrays, and sends one RELEASE_RESOURSE request through the
 * presenter. On success the screen posts event 33 and closes.
 */
package com.example.quanziapp.activity.opportunity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.result.BusinessResult;
import com.example.quanziapp.event.EditDynamicEvent;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.model.OpportunityModel;
import com.example.quanziapp.utils.EventBusUtil;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.holder.CheckAuthViewHolder;
import com.example.quanziapp.view.holder.ReleaseToolsViewHolder;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：发布
 */
public class ReleaseResourseActivity extends BaseMvpActivity {
    @BindView(R.id.tvTools)
    TextView tvTools;
    @BindView(R.id.tvReason)
    TextView tvReason;
    @BindView(R.id.tvPersonnel)
    TextView tvPersonnel;
    @BindView(R.id.tvResources)
    TextView tvResources;
    @BindView(R.id.tvServiceSupport)
    TextView tvServiceSupport;
    @BindView(R.id.mReleaseToolsViewHolder)
    ReleaseToolsViewHolder mReleaseToolsViewHolder;

    /**
     * Selected publish type: 1, 2 or 3, matching the tvPersonnel, tvResources and tvServiceSupport
     * tabs. It picks both the tab highlight and the id sent on publish.
     */
    private int mType;
    /**
     * Detail content received through event 32. It stays null until then, and publishing is
     * refused while it is null.
     */
    private EditDynamicEvent mDynamicBean;

    /**
     * The only launch path shown. setUpView reads the "topicBean" extra, so the activity must be
     * started with it.
     */
    public static void forward(Activity activity, BusinessResult topicBean) {
        Intent intent = new Intent(activity, ReleaseResourseActivity.class);
        intent.putExtra("topicBean", topicBean);
        activity.startActivity(intent);
    }

    @Override
    public ICommonModel setModel() {
        return new OpportunityModel();
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_release_resourse;
    }

    @Override
    public void setUpView() {
        // The page starts on type 1, which is the tab initSelector would highlight for that value.
        tvTools.setText("发布");
        mType = 1;

        BusinessResult extra = (BusinessResult) getIntent().getSerializableExtra("topicBean");
        // A circle is preset in the tools holder only when the passed bean carries a name.
        if (extra.getName() != null) {
            mReleaseToolsViewHolder.setCircleResult(extra.getName(), extra.getId());
        }

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int what, Object[] data) {
        // The progress dialog from the publish tap is closed before the result is handled. Other
        // request codes only lose the dialog.
        dismissDialog();
        switch (what) {
            case OpportunityModel.NetCode.RELEASE_RESOURSE:
                ToastUtil.showToast("发布成功");
                // Event 33 lets other subscribers react to the new post before this screen
                // finishes.
                EventBusUtil.sendEvent(new Event(33));
                finish();
                break;
        }

    }

    @Override
    public void netFailed(int what, Throwable error) {
        super.netFailed(what, error);
        // The base class handles the failure first, then the dialog opened by the publish tap is
        // closed so the user can retry.
        dismissDialog();
    }

    @Override
    public boolean isRegisterEventBus() {
        // Returning true registers the activity with EventBus, which onEventCome needs in order to
        // receive the detail.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        // Only code 32 is handled here, and its payload is cast to EditDynamicEvent. A newer event
        // replaces the earlier detail.
        if (event.getCode() == 32) {
            mDynamicBean = (EditDynamicEvent) event.getData();
            tvReason.setText("已添加 ｜ 点击编辑");
        }
    }

    @OnClick({R.id.tvTools, R.id.tvReason, R.id.tvPersonnel, R.id.tvResources, R.id.tvServiceSupport})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTools:
                // The detail check runs before the holder's own validation, so a missing detail is
                // always reported first.
                if (mDynamicBean == null) {
                    ToastUtil.showToast("请添加资源详情说明");
                    return;
                }
                if (mReleaseToolsViewHolder.isCheckResourse()) {
                    List<String> netPictures = mDynamicBean.getNetPictures();
                    JSONArray picArray = null;
                    // Pictures become a JSONArray only when the list is non-empty. Otherwise the
                    // request gets an empty string instead of an array.
                    if (netPictures != null && netPictures.size() > 0) {
                        picArray = new JSONArray(netPictures);
                    }

                    JSONArray topicsArray = null;
                    List<String> topics = mDynamicBean.getTopics();
                    if (topics != null && topics.size() > 0) {
                        topicsArray = new JSONArray();

                        for (String topic : topics) {
                            try {
                                JSONObject obj = new JSONObject();
                                // The first character of each topic is dropped, for example
                                // "#travel" becomes "name":"travel". Each topic is sent with id
                                // -1.
                                obj.put("name", topic.substring(1, topic.length()));
                                obj.put("id", -1);
                                topicsArray.put(obj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                    showDialog("发布中..");
                    // With mType 3 the service id is sent; types 1 and 2 send businessResult's id.
                    // Null arrays are replaced by "" at this point.
                    mPresenter.getData(OpportunityModel.NetCode.RELEASE_RESOURSE, 1, mType, mReleaseToolsViewHolder.getAddress(),
                            mReleaseToolsViewHolder.coin,
                            mReleaseToolsViewHolder.circleId,
                            mReleaseToolsViewHolder.isFupin,
                            mDynamicBean.getContent(),
                            mType == 3 ? mReleaseToolsViewHolder.serviceId : mReleaseToolsViewHolder.businessResult.getId(),
                            picArray == null ? "" : picArray,
                            topicsArray == null ? "" : topicsArray,
                            mReleaseToolsViewHolder.projectId);
                }
                break;
            case R.id.tvReason:
                // With no detail yet, an empty string is passed, so the editor starts blank.
                String dynamicJson = "";
                if (mDynamicBean != null) {
                    dynamicJson = new Gson().toJson(mDynamicBean);
                }
                CheckAuthViewHolder.getInstance().gotoDynamic(mActivity, dynamicJson);
                break;
            case R.id.tvPersonnel:
                // mType must be set before initSelector, which reads it to choose the highlighted
                // tab. The holder is then switched to the same type.
                mType = 1;
                initSelector();
                mReleaseToolsViewHolder.releaseToType(mType);
                break;
            case R.id.tvResources:
                mType = 2;
                initSelector();
                mReleaseToolsViewHolder.releaseToType(mType);
                break;
            case R.id.tvServiceSupport:
                mType = 3;
                initSelector();
                mReleaseToolsViewHolder.releaseToType(mType);
                break;
        }
    }

    /**
     * 重置本人需求，商务资源，服务支持的选择器
     */
    private void initSelector() {
        // Exactly one tab gets the white text and the "true" background. Any mType other than 1 or
        // 2 highlights tvServiceSupport.
        if (mType == 1) {
            tvPersonnel.setTextColor(mActivity.getResources().getColor(R.color.white));
            tvPersonnel.setBackgroundResource(R.drawable.shape_base_label_true);

            tvResources.setTextColor(mActivity.getResources().getColor(R.color.font_gray));
            tvResources.setBackgroundResource(R.drawable.shape_base_label_false);

            tvServiceSupport.setTextColor(mActivity.getResources().getColor(R.color.font_gray));
            tvServiceSupport.setBackgroundResource(R.drawable.shape_base_label_false);

        } else if (mType == 2) {
            tvPersonnel.setTextColor(mActivity.getResources().getColor(R.color.font_gray));
            tvPersonnel.setBackgroundResource(R.drawable.shape_base_label_false);

            tvResources.setTextColor(mActivity.getResources().getColor(R.color.white));
            tvResources.setBackgroundResource(R.drawable.shape_base_label_true);

            tvServiceSupport.setTextColor(mActivity.getResources().getColor(R.color.font_gray));
            tvServiceSupport.setBackgroundResource(R.drawable.shape_base_label_false);

        } else {
            tvPersonnel.setTextColor(mActivity.getResources().getColor(R.color.font_gray));
            tvPersonnel.setBackgroundResource(R.drawable.shape_base_label_false);

            tvResources.setTextColor(mActivity.getResources().getColor(R.color.font_gray));
            tvResources.setBackgroundResource(R.drawable.shape_base_label_false);

            tvServiceSupport.setTextColor(mActivity.getResources().getColor(R.color.white));
            tvServiceSupport.setBackgroundResource(R.drawable.shape_base_label_true);

        }
    }
}
