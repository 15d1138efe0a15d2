/*
 * Shows one offline circle activity. It reads the activity id from the launching Intent, shows the
 * loading state, and issues two presenter requests back to back: code 66576 for the details and
 * 66577 for the participant list. Both answers arrive in netSuccess under the same codes; the
 * details fill every section through bindData, and the list feeds a horizontal avatar row. The
 * apply button sends 66578 when the viewer is the organizer and 66579 otherwise, and each success
 * is posted on EventBus. The click handlers read the cached details result, so they rely on the
 * 66576 response having arrived.
 */
package com.example.quanziapp.activity.circle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.activity.contacts.QuickContactSendActivity;
import com.example.quanziapp.adapter.circle.ActiveJionerHeadAdapter;
import com.example.quanziapp.adapter.circle.DetailDeviceAdapter;
import com.example.quanziapp.adapter.circle.PositionPictureAdapter;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.CircleActiveDetailsResult;
import com.example.quanziapp.event.ActiveEndEvent;
import com.example.quanziapp.event.ActiveJoinEvent;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.GlideUtil;
import com.example.quanziapp.utils.MapUtil;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.CollectLayout;
import com.example.quanziapp.view.FlowTagLayout;
import com.example.quanziapp.view.FollowLayout;
import com.example.quanziapp.view.recycleview.RefreshData;
import com.example.quanziapp.view.recycleview.SpacesItemDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CircleActiveDetailsActivity extends BaseMvpActivity {
    @BindView(R.id.btbl_title)
    BaseCenterTitleBarLayout btblTitle;
    @BindView(R.id.tv_active_title)
    TextView tvActiveTitle;
    @BindView(R.id.tv_active_content)
    TextView tvActiveContent;
    @BindView(R.id.tv_active_time)
    TextView tvActiveTime;
    @BindView(R.id.tv_active_position)
    TextView tvActivePosition;
    @BindView(R.id.tv_active_navigation)
    TextView tvActiveNavigation;
    @BindView(R.id.ltl_active_tag)
    FlowTagLayout ltlActiveTag;
    @BindView(R.id.rv_active_place)
    RecyclerView rvActivePlace;
    @BindView(R.id.iv_provider_head)
    ImageView ivProviderHead;
    @BindView(R.id.iv_provider_desc)
    TextView ivProviderDesc;
    @BindView(R.id.rv_active_participant)
    RecyclerView rvActiveParticipant;
    @BindView(R.id.iv_active_organizer_head)
    ImageView ivActiveOrganizerHead;
    @BindView(R.id.iv_active_organizer_name)
    TextView ivActiveOrganizerName;
    @BindView(R.id.iv_active_organizer_desc)
    TextView ivActiveOrganizerDesc;
    @BindView(R.id.fl_follow)
    FollowLayout flFollow;
    @BindView(R.id.tv_comment_hot_sort)
    TextView tvCommentHotSort;
    @BindView(R.id.tv_comment_time_sort)
    TextView tvCommentTimeSort;
    @BindView(R.id.ll_comment_sort_layout)
    LinearLayout llCommentSortLayout;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.cl_active_collect)
    CollectLayout clActiveCollect;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_active_apply)
    TextView tvActiveApply;
    @BindView(R.id.fl_content)
    LoadingLayout flContent;
    @BindView(R.id.tv_active_organizer_number)
    TextView tvActiveOrganizerNumber;
    @BindView(R.id.tv_active_participant_all)
    TextView tvActiveParticipantAll;
    /**
     * Id read from the "activeId" extra; 0 means the extra was absent, because 0 is the default
     * passed to getIntExtra.
     */
    private int activeId;
    /**
     * Cached details from the 66576 response; bindData, the 66579 handler and every click branch
     * read it.
     */
    private CircleActiveDetailsResult circleActiveDetailsResult;
    private PositionPictureAdapter positionPictureAdapter;
    /**
     * Backing list for the venue picture adapter; bindData appends the response's pictures to it
     * rather than replacing it.
     */
    private ArrayList<String> pictures=new ArrayList<>();
    private RefreshData primaryData;
    private int sortType=1;
    private ActiveJionerHeadAdapter activeJionerHeadAdapter;
    /**
     * Starts this screen with the id under the same "activeId" key that initSource reads.
     * FLAG_ACTIVITY_NEW_TASK lets the caller pass a Context that is not an Activity.
     */
    public static void jump(Context context,int id){
        Intent intent=new Intent(context,CircleActiveDetailsActivity.class);
        intent.putExtra("activeId",id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Every request code used here is served by AccountModel through mPresenter.
     */
    @Override
    public ICommonModel setModel() {
        return new AccountModel();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_circle_active_details;
    }

    @Override
    public void setUpView() {
        initSource();
    }

    /**
     * An id of 0 shows a toast and finishes the screen, since no details can be requested without
     * a real id.
     */
    private void initSource() {
        activeId=getIntent().getIntExtra("activeId",0);
        if(activeId==0){
            showToast("参数错误");
            finish();
        }
    }

    @Override
    public void setUpData() {
        // The loading view stays until the 66576 response switches it to content or netFailed
        // switches it to error; the 66577 list does not change it.
        flContent.showLoading();
        mPresenter.getData(AccountModel.NetCode.GET_ACT_INFO,activeId);
        mPresenter.getData(AccountModel.NetCode.GET_JOIN_USER,activeId);
    }

    @Override
    public void netSuccess(int what, Object... objs) {
        switch (what){
            case AccountModel.NetCode.GET_ACT_INFO:
                // The payload is cast straight to CircleActiveDetailsResult. A null payload
                // finishes the screen instead of binding empty views.
                circleActiveDetailsResult= (CircleActiveDetailsResult) ((BaseResponse) objs[0]).getData();
                if(circleActiveDetailsResult==null){
                    showToast("详情不存在");
                    finish();
                }else {
                    flContent.showContent();
                    bindData();
                }
                break;
            case AccountModel.NetCode.GET_JOIN_USER:
                List datas = (List) ((BaseListResponse) objs[0]).getData();
                // The participant list is used raw and unfiltered; the row scrolls horizontally
                // with 15dp spacing and does not take part in the parent's nested scrolling.
                activeJionerHeadAdapter=new ActiveJionerHeadAdapter(datas);
                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvActiveParticipant.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(15)));
                rvActiveParticipant.setLayoutManager(linearLayoutManager);
                rvActiveParticipant.setAdapter(activeJionerHeadAdapter);
                rvActiveParticipant.setNestedScrollingEnabled(false);
                rvActiveParticipant.setHasFixedSize(true);
                break;
            case AccountModel.NetCode.END_ACT:
                // The activity id is posted in an ActiveEndEvent to the default EventBus before
                // this screen closes, so subscribers receive it.
                EventBus.getDefault().post(new ActiveEndEvent(activeId));
                finish();
                break;
            case AccountModel.NetCode.JOIN_COMPANY_ACT:
                // Marks the cached result as joined and turns the button into the same disabled
                // "joined" state that bindData would show for is_join != 0.
                circleActiveDetailsResult.setIs_join((short) 1);
                tvActiveApply.setText("已报名");
                tvActiveApply.setEnabled(false);
                EventBus.getDefault().post(new ActiveJoinEvent(activeId));
                break;
        }
    }

    @Override
    public void netFailed(int what, Throwable e) {
        super.netFailed(what, e);
        // Only a failed details request replaces the page with the error view; other failed
        // requests keep the base class handling only.
        if(what==AccountModel.NetCode.GET_ACT_INFO){
            flContent.showError();
        }
    }

    /**
     * Copies the cached details into every section. It runs once per successful 66576 response,
     * after showContent.
     */
    private void bindData() {
        btblTitle.setTitle("线下活动");
        btblTitle.setRightText("");
        tvActiveTitle.setText(circleActiveDetailsResult.getTitle());
        tvActiveContent.setText(circleActiveDetailsResult.getContent());
        SpannableString spannableString = new SpannableString("活动开始时间："+circleActiveDetailsResult.getBtm());
        // The label prefix "活动开始时间：" is 7 characters long, so the span 0..7 bolds exactly the
        // label and leaves the time text that follows in normal weight.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),0,7,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvActiveTime.setText(spannableString);
        SpannableString spannableString2 = new SpannableString("活动地址："+circleActiveDetailsResult.getCompany().getAddress());
        // Same pattern as the time line: the prefix "活动地址：" is 5 characters, so the span 0..5
        // covers only the label.
        spannableString2.setSpan(new StyleSpan(Typeface.BOLD),0,5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvActivePosition.setText(spannableString2);
        // The company's device field holds a JSON array of strings, parsed with Gson into tags.
        // Any parse or null error is swallowed, which leaves the tag layout without an adapter.
        try {
            String device=circleActiveDetailsResult.getCompany().getDevice();
            Gson gson=new Gson();
            List<String> deviceList=gson.fromJson(device,new TypeToken<List<String>>(){}.getType());
            DetailDeviceAdapter detailDeviceAdapter=new DetailDeviceAdapter(deviceList);
            ltlActiveTag.setTagCheckedMode(0);
            ltlActiveTag.setAdapter(detailDeviceAdapter);
            detailDeviceAdapter.notifyDataSetChanged();
        }catch (Exception e){

        }
        LinearLayoutManager linearLayoutManager1=new LinearLayoutManager(CircleActiveDetailsActivity.this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvActivePlace.setLayoutManager(linearLayoutManager1);
        rvActivePlace.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(10)));
        // A null picture list leaves the adapter with whatever the pictures field already holds.
        if(circleActiveDetailsResult.getPic()!=null){
            pictures.addAll(circleActiveDetailsResult.getPic());
        }
        positionPictureAdapter=new PositionPictureAdapter(R.layout.item_position_picture2,pictures);
        rvActivePlace.setAdapter(positionPictureAdapter);
        rvActivePlace.setHasFixedSize(true);
        rvActivePlace.setNestedScrollingEnabled(false);

        // The organizer's activity count is formatted into a string resource and rendered as HTML,
        // so markup in that resource is applied.
        tvActiveOrganizerNumber.setText(Html.fromHtml(getResources().getString(R.string.active_organizer_number,circleActiveDetailsResult.getUser().getActCount())));


        GlideUtil.loadRoundHeadImage(ivActiveOrganizerHead,circleActiveDetailsResult.getUser().getAvatar());
        ivActiveOrganizerName.setText(circleActiveDetailsResult.getUser().getTrue_name());
        String desc="";
        try{
            desc=circleActiveDetailsResult.getUser().getCompany()+" | "+circleActiveDetailsResult.getUser().getStation();
        }catch (Exception e){

        }
        ivActiveOrganizerDesc.setText(desc);
        flFollow.setFollowusr(circleActiveDetailsResult.getUser());
        // The contact button is hidden when the organizer is the logged-in user, because that user
        // would be contacting themselves.
        if(Application1907.isLoginUser(circleActiveDetailsResult.getUser().getId())){
            tvContact.setVisibility(View.GONE);
        }

        //判断活动状态
        if(circleActiveDetailsResult.getStatus()==1){
            // Status 1 always disables the button. Otherwise the organizer gets the enabled
            // end-activity label. Other users get a sign-up button for status 3 (disabled once
            // is_join is non-zero) and a disabled in-progress label for status 2. Any other status
            // leaves the layout's default text, with the button still enabled.
            tvActiveApply.setText("已结束");
            tvActiveApply.setEnabled(false);
        }else{
            if(Application1907.isLoginUser(circleActiveDetailsResult.getUser().getId())){
                tvActiveApply.setText("结束活动");
            }else{
                if(circleActiveDetailsResult.getStatus()==3){
                    if(circleActiveDetailsResult.getIs_join()==0){
                        tvActiveApply.setText("我要报名");
                    }else{
                        tvActiveApply.setText("已报名");
                        tvActiveApply.setEnabled(false);
                    }

                }else if(circleActiveDetailsResult.getStatus()==2){
                    tvActiveApply.setText("进行中");
                    tvActiveApply.setEnabled(false);
                }
            }

        }

    }


    @OnClick({R.id.iv_active_organizer_head, R.id.tv_active_navigation, R.id.tv_more, R.id.tv_contact, R.id.tv_active_apply, R.id.tv_active_participant_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_active_organizer_head:
                // The organizer's profile opens only when the organizer is someone other than the
                // logged-in user.
                if(Application1907.getLoginUser().getId()!=circleActiveDetailsResult.getUser().getId()){
                    PersonalDetailsActivity.forward(this,circleActiveDetailsResult.getUser().getId());
                }
                break;
            case R.id.tv_active_navigation:
                // Checks map apps in a fixed order, Gaode, then Baidu, then Tencent, and opens
                // only the first one installed. With none installed the click does nothing.
                if(MapUtil.isGdMapInstalled()){
                    MapUtil.openGaoDePos(this,"星河",circleActiveDetailsResult.getCompany().getLat(),circleActiveDetailsResult.getCompany().getLng());
                }else if(MapUtil.isBaiduMapInstalled()){
                    MapUtil.openBaiduPos(this,"星河","星河地址",circleActiveDetailsResult.getCompany().getLat(),circleActiveDetailsResult.getCompany().getLng());
                }else if(MapUtil.isTencentMapInstalled()){
                    MapUtil.openTengxunPos(this,"星河","星河地址",circleActiveDetailsResult.getCompany().getLat(),circleActiveDetailsResult.getCompany().getLng());
                }
                break;
            case R.id.tv_contact:
                QuickContactSendActivity.contactSend(CircleActiveDetailsActivity.this,circleActiveDetailsResult.getUser().getId());
                break;
            case R.id.tv_active_apply:
                // The same button serves two roles: the organizer's click sends request 66578 and
                // anyone else's sends request 66579. Each result is handled in netSuccess.
                if(Application1907.getLoginUser().getId()==circleActiveDetailsResult.getUser().getId()){
                    mPresenter.getData(AccountModel.NetCode.END_ACT,circleActiveDetailsResult.getId());
                }else{
                    mPresenter.getData(AccountModel.NetCode.JOIN_COMPANY_ACT,circleActiveDetailsResult.getId());
                }
                break;
            case R.id.tv_active_participant_all:
                CircleJoinerActivity.jump(this,circleActiveDetailsResult.getId());
                break;
        }
    }
}
