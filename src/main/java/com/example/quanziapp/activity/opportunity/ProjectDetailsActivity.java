/*
 * Shows one project dynamic, looked up by its id. forward() puts the id in the Intent and
 * setUpView reads it back and sets up two lists. setUpData asks the presenter for request code 7,
 * and netSuccess fills the header texts, the request list, the demand row, the user card and the
 * banner from the returned DynamicResult. The picture click handler reads requestList and
 * previewPictures, which netSuccess replaces on every success. Any failed request shows a toast
 * and closes the screen.
 */
package com.example.quanziapp.activity.opportunity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.imageselector.PicturePreviewActivity;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.contacts.QuickContactSendActivity;
import com.example.quanziapp.adapter.ProjectDemandAdapter;
import com.example.quanziapp.adapter.ProjectRequestAdapter;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.DynamicResult;
import com.example.quanziapp.bean.result.MJsonResult;
import com.example.quanziapp.model.OpportunityModel;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.banner.TBannerHolder;
import com.example.quanziapp.view.holder.DynamicUserViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProjectDetailsActivity extends BaseMvpActivity {

    /**
     * Extra key under which forward() stores the id and setUpView reads it back.
     */
    public static String PROJECT_DYNAMIC_ID="projectDetails";

    private DynamicResult mDynamicResult;
    private ProjectDemandAdapter mProjectDemandAdapter;
    private ProjectRequestAdapter mRequestAdapter;
    /**
     * Holds -1 when the Intent lacks the extra, and that value is still sent to the presenter
     * unchanged.
     */
    private int mProjectDynamicId;
    /**
     * Starts as the empty list given to the adapter and is later replaced by the parsed content;
     * the click handler indexes it by adapter position, so it must stay the list the adapter
     * shows.
     */
    private List<MJsonResult> requestList;
    /**
     * Values of type-2 content items, in content order. They are passed to the preview screen
     * together with the tapped item's value, and the field stays null until a success yields a
     * non-empty list.
     */
    private List<String> previewPictures;
    private List<String> mDemandList;

    @BindView(R.id.mUserViewHolder)
    DynamicUserViewHolder mUserViewHolder;
    @BindView(R.id.mBannerHolder)
    TBannerHolder mBannerHolder;
    @BindView(R.id.tvCompanyTitle)
    TextView tvCompanyTitle;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvProjectMoney)
    TextView tvProjectMoney;
    @BindView(R.id.tvProjectCity)
    TextView tvProjectCity;
    @BindView(R.id.tvProjectNumbers)
    TextView tvProjectNumbers;
    @BindView(R.id.tvProjectTime)
    TextView tvProjectTime;
    @BindView(R.id.mRecycleviewRequest)
    RecyclerView mRecycleviewRequest;
    @BindView(R.id.mRecycleviewDemand)
    RecyclerView mRecycleviewDemand;

    public static void forward(Context context,int projectDynamicId){
        Intent intent = new Intent(context,ProjectDetailsActivity.class);
        intent.putExtra(PROJECT_DYNAMIC_ID,projectDynamicId);
        context.startActivity(intent);
    }


    @Override
    public ICommonModel setModel() {
        return new OpportunityModel();
    }
    @Override
    public int setLayoutId() {
        return R.layout.activity_resources_details;
    }

    @Override
    public void setUpView() {
        mProjectDynamicId = getIntent().getIntExtra(PROJECT_DYNAMIC_ID,-1);
        requestList = new ArrayList<>();
        mRequestAdapter = new ProjectRequestAdapter(requestList);
        mRecycleviewRequest.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecycleviewRequest.setNestedScrollingEnabled(false);
        mRecycleviewRequest.setAdapter(mRequestAdapter);
        mRequestAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the cover image open a preview. The tapped row's value picks which
                // picture to open, and previewPictures supplies the rest.
                if (view.getId() == R.id.ivGroupCover){
                    PicturePreviewActivity.openActivity(Application1907.get07ApplicationContext(),previewPictures,requestList.get(position).getValue());
                }
            }
        });

        mDemandList = new ArrayList<>();
        mProjectDemandAdapter = new ProjectDemandAdapter(mDemandList);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mActivity);
        // Demand items are laid out in one horizontal row instead of a vertical list.
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleviewDemand.setLayoutManager(linearLayoutManager1);
        mRecycleviewDemand.setAdapter(mProjectDemandAdapter);
    }

    @OnClick({R.id.tvSignup, R.id.tvContact})
    public void onViewClicked(View view) {
        // Signup opens its screen with no extras. Contact needs the poster's user id, so it does
        // nothing until netSuccess has stored a DynamicResult.
        switch (view.getId()){
            case R.id.tvSignup:
                startActivity(new Intent(mActivity,ProjectSignupActivity.class));
                break;
            case R.id.tvContact:
                if (mDynamicResult!=null){
                    QuickContactSendActivity.contactSend(mActivity,mDynamicResult.getUser().getId());
                }
                break;
        }
    }

    @Override
    public void setUpData() {
        // Code 7 is the only one netSuccess handles; the id is sent as read, even -1.
        mPresenter.getData(OpportunityModel.NetCode.OPPORT_PROJECT_DETAILS,mProjectDynamicId);
    }

    @SuppressLint({"SetTextI18n", "StringFormatMatches", "CutPasteId"})
    @Override
    public void netSuccess(int requestCode, Object[] object) {
        // Results for any other request code are ignored.
        if (requestCode==OpportunityModel.NetCode.OPPORT_PROJECT_DETAILS){
            // object[0] is cast unchecked to BaseResponse<DynamicResult>; a null data field skips
            // all filling below.
            mDynamicResult = ((BaseResponse<DynamicResult>) object[0]).getData();
            if (mDynamicResult!=null){
                tvCompanyTitle.setText(mDynamicResult.getTitle());
                // Uses the true name when it is non-null and non-empty, and otherwise falls back
                // to the nickname.
                tvCompanyName.setText((mDynamicResult.getUser().getTrue_name()!=null&&!mDynamicResult.getUser().getTrue_name().isEmpty())?mDynamicResult.getUser().getTrue_name():mDynamicResult.getUser().getNickname());
                // Builds the commission line as HTML with a grey label span and an orange amount
                // span.
                tvProjectMoney.setText(Html.fromHtml("<font color='#999999'> 佣金:</font> <font color='#F78361'>"+mDynamicResult.getService_commission()+"圈币</font>"));
                tvProjectCity.setText(mDynamicResult.getRegion());
                tvProjectNumbers.setText(mDynamicResult.getRead_num()+"次浏览");
                // Drops the last three characters of created_at; for example, a 19-character value
                // is shown as its first 16.
                tvProjectTime.setText(mDynamicResult.getCreated_at().substring(0,mDynamicResult.getCreated_at().length()-3));
                // Content is a JSON array string parsed into MJsonResult items; the result may be
                // null.
                requestList = JSON.parseArray(mDynamicResult.getContent(),MJsonResult.class);
                if (requestList!=null&&requestList.size()>0){
                    // Rebuilt on each success so that pictures from an earlier response do not
                    // pile up.
                    previewPictures = new ArrayList<>();
                    for (MJsonResult resourcesRequestResult:requestList){
                        // item type 2 is a picture entry
                        if (resourcesRequestResult.getItemType()==2){
                            previewPictures.add(resourcesRequestResult.getValue());
                        }
                    }
                }
                // Gives the adapter the same list reference the click handler indexes, which keeps
                // positions aligned.
                mRequestAdapter.setNewData(requestList);
                mDemandList = mDynamicResult.getProject_requirements();
                mProjectDemandAdapter.setNewData(mDemandList);
                mUserViewHolder.initInfo(mDynamicResult.getUser(),false);
                mBannerHolder.loadPics(mDynamicResult.getProject_core_product_map(),1);
            }
        }
    }

    @Override
    public void netFailed(int requestCode, Throwable e) {
        // Runs the base handling first, then closes the screen on every failure whatever its
        // request code, after a 1500 ms toast.
        super.netFailed(requestCode, e);
        ToastUtil.showToast("请求异常，该动态已删除",1500);
        finish();
    }

}
