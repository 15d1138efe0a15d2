/*
 * Builds the profile screen: a header bound to the logged-in user, a collapsing app bar whose
 * toolbar fades in as it scrolls, and a vertical list of six tool cards backed by one shared list.
 * setUpView seeds the six cards and fills the header when a logged-in user with a nickname exists.
 * setUpData then asks the presenter for live records, business member counts, joined circles and
 * publish counts, and netSuccess writes each response into a fixed slot of the list before
 * refreshing the adapter. EventBus events replace or patch mUserInfoBean, push it back to
 * Application1907 and adjust counters in place. The update helpers read mUserInfoBean without a
 * null check, so it must be set before they run.
 */
package com.example.quanziapp.fragment.common;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.BusinessInfoEditActivity;
import com.example.quanziapp.activity.SetUpActivity;
import com.example.quanziapp.activity.UserAdministrationActivity;
import com.example.quanziapp.activity.UserAlbumActivity;
import com.example.quanziapp.activity.UserAttentActivity;
import com.example.quanziapp.activity.UserAuthCenterActivity;
import com.example.quanziapp.activity.UserEditEvaluateActivity;
import com.example.quanziapp.activity.UserInfoEditActivity;
import com.example.quanziapp.activity.UserLiveActivity;
import com.example.quanziapp.activity.UserReleaseListActivity;
import com.example.quanziapp.activity.UserWalletActivity;
import com.example.quanziapp.activity.WebviewActivity;
import com.example.quanziapp.activity.circle.CircleAllActivity;
import com.example.quanziapp.adapter.MineToolsAdapter;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.BusinessMemberNumsResult;
import com.example.quanziapp.bean.result.MineToolsResult;
import com.example.quanziapp.bean.result.UserExperienceResult;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.event.dynamic.UserFollowEvent;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.utils.DataPersistenceUtil;
import com.example.quanziapp.utils.UserIconUtils;
import com.example.quanziapp.view.holder.BusinessMemberViewHolder;
import com.example.quanziapp.view.holder.CheckAuthViewHolder;
import com.example.quanziapp.view.holder.ReleaseMenuPopuplayout;
import com.example.quanziapp.view.holder.UserInfoViewHolder;
import com.example.quanziapp.view.holder.UserVIPRootViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment on the MVP base class; mPresenter and rootView used below come from that base, not from
 * this class.
 */
public class MineFragment extends BaseMvpFragment{

    @BindView(R.id.ivUserHeader)
    SimpleDraweeView ivUserHeader;
    @BindView(R.id.relyUserInfo)
    UserInfoViewHolder relyUserInfo;
    @BindView(R.id.relyVip)
    UserVIPRootViewHolder relyVip;
    @BindView(R.id.ivUserTypeIcon)
    ImageView ivUserTypeIcon;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarlayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivQrcode)
    ImageView ivQrcode;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mRecycleviewMine)
    RecyclerView mRecycleviewMine;
    @BindView(R.id.mBusinessMemeberViewHolder)
    BusinessMemberViewHolder mBusinessMemeberViewHolder;
    @BindView(R.id.ivGroupCover)
    ImageView ivGroupCover;

    /**
     * Current user snapshot. It is set by setUpView, setUserInfo, several event branches and the
     * USER_INFO response, and is read by the header helpers, the event handlers and the click
     * handlers.
     */
    private UserInfoResult mUserInfoBean;
    /**
     * Always six cards, and each card's item type equals its index. Server publish-count ids map
     * to slots as 1→0, 3→2, 5→4 and 2→5. Slot 1 receives the joined circles and slot 3 the live
     * records.
     */
    private List<MineToolsResult> toolsList;
    /**
     * Wraps the same list instance as toolsList, so in-place edits to a card only need a notify
     * call to show up.
     */
    private MineToolsAdapter toolsAdapter;


    @Override
    public int setLayoutId() {
        return R.layout.fragment_mine;
    }


    /**
     * Does nothing when its tab is selected.
     */
    @Override
    public void clickTab(int tabPosition) {

    }

    /**
     * Uses the bound views directly, so it relies on view binding having happened before it is
     * called.
     */
    @Override
    public void setUpView() {

        toolsList = new ArrayList<>();
        // Each placeholder gets an empty NumBean up front, so the count handlers below find a
        // non-null NumBean even before the server counts arrive.
        for(int index = 0;index < 6;index ++){
            MineToolsResult mMineToolsResult = new MineToolsResult();
            mMineToolsResult.setItemType(index);
            mMineToolsResult.setNum(new MineToolsResult.NumBean());
            toolsList.add(mMineToolsResult);
        }
        toolsAdapter = new MineToolsAdapter(toolsList);
        mRecycleviewMine.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Stops the RecyclerView from running its own nested scroll and leaves scrolling to the
        // enclosing layout.
        mRecycleviewMine.setNestedScrollingEnabled(false);
        mRecycleviewMine.setAdapter(toolsAdapter);

        // Routes clicks on child views inside the rows by view id rather than by row position.
        toolsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.relyDynamicRoot:
                        // These three entries pass the global login user, not this fragment's
                        // mUserInfoBean, to the auth check.
                        CheckAuthViewHolder.getInstance().gotoDynamic(Application1907.getLoginUser(),getActivity());
                        break;
                    case R.id.relyTreeholeRoot:
                        CheckAuthViewHolder.getInstance().gotoTreehole(Application1907.getLoginUser(),getActivity());
                        break;
                    case R.id.relyCreateRoot:
                        CheckAuthViewHolder.getInstance().gotoArticle(Application1907.getLoginUser(),getActivity());
                        break;
                    case R.id.relyOpportunity:
                        // The popup opens only when isUserAuth accepts the fragment's own copy of
                        // the user.
                        if(CheckAuthViewHolder.getInstance().isUserAuth(mUserInfoBean)){
                            setBottomPopupMenu();
                        }
                        break;
                    // The label and its count open the same list. The type codes passed here (1,
                    // 3, -1, 5, 2) are the same codes event 52 maps back to card slots 0, 2, 4, 4
                    // and 5.
                    case R.id.tvReleaseDynamic:
                    case R.id.tvReleaseDynamicNums:
                        UserReleaseListActivity.forward(getActivity(),1);
                        break;
                    case R.id.tvReleaseTree:
                    case R.id.tvReleaseTreeNums:
                        UserReleaseListActivity.forward(getActivity(),3);
                        break;
                    case R.id.tvtvReleaseProject:
                    case R.id.tvEvalueNums:
                        UserReleaseListActivity.forward(getActivity(),-1);
                        break;
                    case R.id.tvtvReleaseRecource:
                    case R.id.tvReleaseNums:
                        UserReleaseListActivity.forward(getActivity(),5);
                        break;
                    case R.id.tvArticleRelease:
                    case R.id.tvArticleNums:
                        UserReleaseListActivity.forward(getActivity(),2);
                        break;
                    // The add entry calls circleSelect with 1, while the join row opens the full
                    // circle list.
                    case R.id.tvAddCircle:
                        CircleAllActivity.circleSelect(getActivity(),1);
                        break;
                    case R.id.relyJoinRoot:
                        CircleAllActivity.allCircle(getActivity());
                        break;
                }
            }
        });

        //设置toolbar颜色渐变
        mAppBarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows in magnitude as it
                // collapses. At 0 the toolbar and title are fully transparent and the settings
                // icon is white.
                if(Math.abs(verticalOffset) <= 0){
                    //完全透明
                    mToolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    tvTitle.setTextColor(Color.argb(0, 0, 0, 0));
                    ivQrcode.setBackgroundResource(R.mipmap.icon_set_white);
                }else if(Math.abs(verticalOffset) > 0 && Math.abs(verticalOffset)<320){
                    float alpha= ((float) Math.abs(verticalOffset) / 320) * 255;
                    //渐变
                    mToolbar.setBackgroundColor(Color.argb((int)alpha, 255, 255, 255));
                    tvTitle.setTextColor(Color.argb((int)alpha, 0, 0, 0));
                }else {
                    //完全不透明
                    mToolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    tvTitle.setTextColor(Color.argb(255, 0, 0, 0));
                    ivQrcode.setBackgroundResource(R.mipmap.icon_set_black);
                }
            }
        });

        // Without a logged-in user that has a nickname, the header stays unfilled until
        // setUserInfo supplies one.
        if(Application1907.getLoginUser() != null && Application1907.getLoginUser().getNickname() != null){
            mUserInfoBean = Application1907.getLoginUser();
            relyUserInfo.init(mUserInfoBean);
            updateAvatar();
            updateVipIcon();
            updateBusinessMember();
        }

    }

    /**
     * Takes effect only while mUserInfoBean is still null. If setUpView already filled it, this
     * call does nothing, including not calling setUpData. On success it draws the header and then
     * starts the requests that need the user id.
     */
    public void setUserInfo(UserInfoResult mUserInfoBean){
        if(this.mUserInfoBean == null){
            this.mUserInfoBean=mUserInfoBean;
            relyUserInfo.init(mUserInfoBean);
            updateAvatar();
            updateVipIcon();
            updateBusinessMember();
            setUpData();
        }
    }

    private void updateAvatar(){
        // A missing avatar URL is replaced by an empty string rather than passed as null. The
        // title prefers the true name and falls back to the nickname when the true name is null or
        // empty.
        ivUserHeader.setImageURI(mUserInfoBean.getAvatar() != null ? mUserInfoBean.getAvatar() : "");
        tvTitle.setText(mUserInfoBean.getTrue_name() != null && !mUserInfoBean.getTrue_name().isEmpty() ? mUserInfoBean.getTrue_name() : mUserInfoBean.getNickname());
    }

    /**
     * The VIP card is always refreshed. The badge appears only for is_vip == 1, with its icon
     * chosen from account_type. INVISIBLE keeps the badge's space in the layout.
     */
    private void updateVipIcon(){
        relyVip.init(mUserInfoBean);
        if(mUserInfoBean.getIs_vip() == 1){
            ivUserTypeIcon.setVisibility(View.VISIBLE);
            ivUserTypeIcon.setBackgroundResource(UserIconUtils.getVipIcon(mUserInfoBean.getIs_vip() == 1 ? mUserInfoBean.getAccount_type() : -1));
        }else {
            ivUserTypeIcon.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * Any account_type above 0 shows the business member block, and GONE removes its space
     * otherwise. The cover background is chosen from account_type for every value, including 0.
     */
    private void updateBusinessMember(){
        if(mUserInfoBean.getAccount_type() > 0){
            mBusinessMemeberViewHolder.setVisibility(View.VISIBLE);
        }else {
            mBusinessMemeberViewHolder.setVisibility(View.GONE);
        }
        LogUtils.e("账号类型" + mUserInfoBean.getAccount_type());
        ivGroupCover.setBackgroundResource(UserIconUtils.getBgIcon(mUserInfoBean.getAccount_type()));
    }


    /**
     * Dispatches on the integer event code on the main thread. Each branch either patches the
     * stored user in place or replaces it with the event data, then redraws the affected header
     * part and writes the user back to Application1907.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event mEvent){
        if(mEvent.getCode() == 16){
            //实名认证成功 通知
            mUserInfoBean.setVerified(2);
            relyUserInfo.initRealname(mUserInfoBean,true);
            Application1907.setLoginUser(mUserInfoBean);

        }else if(mEvent.getCode() == 17){
            //刷新 教育经历
            List mList = (List) mEvent.getData();
            mUserInfoBean.setStudy(mList);
            relyUserInfo.initBaseInfo(mUserInfoBean,true);
            Application1907.updateLoginUser(mUserInfoBean);
        }else if(mEvent.getCode() == 18){
            //刷新 工作经历
            List<UserExperienceResult> mList = (List<UserExperienceResult>) mEvent.getData();
            mUserInfoBean.setWork(mList);
            relyUserInfo.initBaseInfo(mUserInfoBean,true);
            Application1907.updateLoginUser(mUserInfoBean);
        }else if(mEvent.getCode() == 9){
            // Unlike the other branches, code 9 also redraws the avatar and title and persists the
            // user through DataPersistenceUtil under the key "mUserInfoBean".
            UserInfoResult mUserInfo = (UserInfoResult) mEvent.getData();
            mUserInfoBean=mUserInfo;
            relyUserInfo.initBaseInfo(mUserInfo,true);
            updateAvatar();
            Application1907.updateLoginUser(mUserInfoBean);
            DataPersistenceUtil.saveInfo("mUserInfoBean",mUserInfoBean);
        }else if(mEvent.getCode() == 21
                || mEvent.getCode() == 14
                || mEvent.getCode() == 25){
            //更新用户信息
            UserInfoResult mUserInfo = (UserInfoResult) mEvent.getData();
            // Codes 21, 14 and 25 only replace the user and sync it globally; nothing on this
            // screen is redrawn.
            mUserInfoBean = mUserInfo;
            Application1907.updateLoginUser(mUserInfoBean);
        }else if(mEvent.getCode() == 22){
            //刷新vip等级
            UserInfoResult mUserInfo = (UserInfoResult) mEvent.getData();
            mUserInfoBean = mUserInfo;
            updateVipIcon();
            Application1907.updateLoginUser(mUserInfoBean);
        }else if(mEvent.getCode() == 24){
            //商务会员 申请成功
            mPresenter.getData(MineModel.NetCode.USER_LIVE_RECORD,mUserInfoBean.getId());
            mPresenter.getData(MineModel.NetCode.USER_INFO,mUserInfoBean.getId());
        }else if(mEvent.getCode() == 38
                || mEvent.getCode() == 40){
            //刷新个人信息
            UserInfoResult mUserInfo = (UserInfoResult) mEvent.getData();
            mUserInfoBean = mUserInfo;
            relyUserInfo.initBaseInfo(mUserInfoBean,true);
            Application1907.updateLoginUser(mUserInfoBean);
        }else if(mEvent.getCode() == 48
                || mEvent.getCode() == 49){
            //刷新个人信息
            UserInfoResult mUserInfo = (UserInfoResult) mEvent.getData();
            // Besides basic info, codes 48 and 49 re-evaluate the business member block and the
            // cover from the new account type.
            mUserInfoBean = mUserInfo;
            relyUserInfo.initBaseInfo(mUserInfoBean,true);
            updateBusinessMember();
            Application1907.updateLoginUser(mUserInfoBean);
        }else if(mEvent.getCode() == 39){
            //工作经历 设置已隐藏
            int position = (int) mEvent.getData();
            // The data is an index into the work list, which is marked hidden only when in range.
            // workStatus is set to 2 in every case.
            if(mUserInfoBean.getWork() != null && mUserInfoBean.getWork().size() > position){
                mUserInfoBean.getWork().get(position).setStatus(2);
            }
            mUserInfoBean.setWorkStatus(2);
            relyUserInfo.initBaseInfo(mUserInfoBean,true);
            Application1907.updateLoginUser(mUserInfoBean);
        }else if(mEvent.getCode() == 56){
            //申请通过商务会员 人数
            mBusinessMemeberViewHolder.updateApplyReduce();
            boolean isAdd = (boolean) mEvent.getData();
            if(isAdd){
                //通过
                mBusinessMemeberViewHolder.updateTotalsAdd();
            }
        }else if(mEvent.getCode() == 57){
            //删除商务会员 人数
            mBusinessMemeberViewHolder.updateTotalsReduce();
        }else if(mEvent.getCode() == 33){
            // Codes 33 and 34 bump the resource and the project counter of slot 4 by one.
            // notifyItemChanged rebinds only that row.
            if (toolsList.get(4).getNum() != null){
                LogUtils.e("刷新发布数量");
                toolsList.get(4).getNum().setResource_num(toolsList.get(4).getNum().getResource_num() + 1);
                toolsAdapter.notifyItemChanged(4);
            }
        }else if(mEvent.getCode() == 34){
            if (toolsList.get(4).getNum() != null){
                LogUtils.e("刷新发布数量");
                toolsList.get(4).getNum().setProject_num(toolsList.get(4).getNum().getProject_num() + 1);
                toolsAdapter.notifyItemChanged(4);
            }
        }else if(mEvent.getCode() == 53){
            // Codes 53, 54 and 55 bump publish_num in slots 5, 0 and 2 respectively.
            if (toolsList.get(5).getNum() != null){
                LogUtils.e("刷新发布数量");
                toolsList.get(5).getNum().setPublish_num(toolsList.get(5).getNum().getPublish_num() + 1);
                toolsAdapter.notifyItemChanged(5);
            }
        }else if(mEvent.getCode() == 54){
            if(toolsList.get(0).getNum() != null){
                LogUtils.e("刷新发布数量");
                toolsList.get(0).getNum().setPublish_num(toolsList.get(0).getNum().getPublish_num() + 1);
                toolsAdapter.notifyItemChanged(0);
            }
        }else if(mEvent.getCode() == 55){
            //发表树洞
            if(toolsList.get(2).getNum() != null){
                LogUtils.e("刷新发布数量");
                toolsList.get(2).getNum().setPublish_num(toolsList.get(2).getNum().getPublish_num() + 1);
                toolsAdapter.notifyItemChanged(2);
            }
        }else if(mEvent.getCode() == 52){
            //删除发表帖子数量
            int position = -1;
            // Maps the deleted post's type to its card slot: 1→0, 2→5, 3→2, and both 5 and -1→4.
            // Any other type leaves position at -1, and nothing changes.
            int type = (int) mEvent.getData();

            if(type == 1){
                position = 0;
            }else if(type == 2){
                position = 5;
            }else if(type == 3){
                //树洞
                position = 2;
            }else if(type == 5 || type == -1){
                position = 4;
            }

            if(position != -1 && toolsList.get(position).getNum() != null){
                MineToolsResult mResult = toolsList.get(position);
                // Slot 4 holds two counters, so type -1 adjusts project_num and type 5 adjusts
                // resource_num. Every decrement stops at 0; for example, project_num 3 becomes 2,
                // while 0 stays 0.
                if(type == -1){
                    if(mResult.getNum().getProject_num() > 0){
                        mResult.getNum().setProject_num(mResult.getNum().getProject_num() - 1);
                    }else {
                        mResult.getNum().setProject_num(0);
                    }
                }else if(type == 5){
                    if(mResult.getNum().getResource_num() > 0){
                        mResult.getNum().setResource_num(mResult.getNum().getResource_num() - 1);
                    }else {
                        mResult.getNum().setResource_num(0);
                    }
                }else {
                    //发表
                    if(mResult.getNum().getPublish_num() > 0){
                        mResult.getNum().setPublish_num(mResult.getNum().getPublish_num() - 1);
                    }else {
                        mResult.getNum().setPublish_num(0);
                    }
                }
                toolsAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Adds one to the follow count on follow, and subtracts one on unfollow without going below 0.
     * Only the follow numbers are redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPraiseEvent(UserFollowEvent mUserFollowEvent){
        //更新关注的人数
        if(mUserFollowEvent.isAttent()){
            mUserInfoBean.setFollow_num(mUserInfoBean.getFollow_num() + 1);
        }else {
            if(mUserInfoBean.getFollow_num() > 0){
                mUserInfoBean.setFollow_num(mUserInfoBean.getFollow_num() - 1);
            }
        }
        relyUserInfo.initFollowNums(mUserInfoBean,true);
    }

    /**
     * objects[0] is the response wrapper, and its concrete type and payload are chosen by
     * requestId.
     */
    @Override
    public void netSuccess(int requestId, Object[] objects) {
        if(requestId == MineModel.NetCode.USER_INFO){
            //更新个人信息
            BaseResponse response = (BaseResponse) objects[0];
            // Replaces the user and syncs it globally without redrawing the header.
            mUserInfoBean = (UserInfoResult) response.getData();
            Application1907.updateLoginUser(mUserInfoBean);
        }else if(requestId == MineModel.NetCode.USER_DATA_NUM){
            //获取发布数量
            BaseListResponse response = (BaseListResponse) objects[0];
            List<MineToolsResult> mList = (List<MineToolsResult>) response.getData();
            // A null or empty list leaves the counts alone, and ids other than 1, 2, 3 and 5 are
            // ignored. For example, an item with id 3 writes its NumBean into slot 2. setNewData
            // then re-renders every row from the same list.
            if(mList != null && mList.size() > 0){
                for(int index = 0;index < mList.size();index ++){
                    //更新发布帖子数量
                    int id = mList.get(index).getId();
                    if(id == 1){
                        toolsList.get(0).setNum(mList.get(index).getNum());
                    }else if(id == 3){
                        toolsList.get(2).setNum(mList.get(index).getNum());
                    }else if(id == 5){
                        toolsList.get(4).setNum(mList.get(index).getNum());
                    }else if(id == 2){
                        toolsList.get(5).setNum(mList.get(index).getNum());
                    }
                }
                toolsAdapter.setNewData(toolsList);
            }
        }else if(requestId == MineModel.NetCode.COMPANY_MEMBERS_NUMBER){
            //获取商务会员 人员数量
            BaseResponse response = (BaseResponse) objects[0];
            // Feeds the adopted and passed numbers from one result object into the member block.
            mBusinessMemeberViewHolder.initNumbers(((BusinessMemberNumsResult) response.getData()).getAdoptNum(),((BusinessMemberNumsResult) response.getData()).getPassNum());
        }else if(requestId == MineModel.NetCode.USER_JOIN_CIRCLE){
            //获取加入的圈子
            BaseListResponse response = (BaseListResponse) objects[0];
            // Joined circles go to slot 1 and live records to slot 3, each followed by a full
            // re-render.
            toolsList.get(1).setJoinList((List) response.getData());
            toolsAdapter.setNewData(toolsList);
        }else if(requestId == MineModel.NetCode.USER_LIVE_RECORD){
            //获取部落记录
            BaseResponse response = (BaseResponse) objects[0];
            toolsList.get(3).setRecordList((List) response.getData());
            toolsAdapter.setNewData(toolsList);
        }
    }

    @Override
    public ICommonModel setModel() {
        // MineModel supplies the requests the presenter runs, keyed by the MineModel.NetCode
        // values used in this class.
        return new MineModel();
    }

    @Override
    public boolean isRegisterEventBus() {
        // Returning true opts this fragment into the event subscription that the two @Subscribe
        // handlers depend on.
        return true;
    }

    @Override
    public void setUpData() {
        // The live-record and member-count requests need the user and enterprise ids, so they run
        // only when a user is known. The circle and publish-count requests run regardless.
        if(mUserInfoBean != null){
            //获取部落数据
            mPresenter.getData(MineModel.NetCode.USER_LIVE_RECORD,mUserInfoBean.getId());
            //获取商务会员数量
            mPresenter.getData(MineModel.NetCode.COMPANY_MEMBERS_NUMBER,mUserInfoBean.getEnter_id());
        }
        //获取圈子
        mPresenter.getData(MineModel.NetCode.USER_JOIN_CIRCLE,"");
        //获取用户发布 帖子数量
        mPresenter.getData(MineModel.NetCode.USER_DATA_NUM);
    }

    @OnClick({R.id.tvWallet,R.id.ivUserHeader,R.id.tvUserNumbers,R.id.tvLive,R.id.ivQrcode, R.id.tvAuth, R.id.tvWorkGuanli,R.id.tvEvaluateEdit,R.id.tvPhoto,R.id.relyNotify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAuth:
                getActivity().startActivity(new Intent(getActivity(), UserAuthCenterActivity.class));
                break;
            case R.id.tvWallet:
                getActivity().startActivity(new Intent(getActivity(), UserWalletActivity.class));
                break;
            case R.id.ivUserHeader:
                // An account_type of 0 opens the personal editor, and any other value opens the
                // business editor.
                if(mUserInfoBean.getAccount_type() == 0){
                    getActivity().startActivity(new Intent(getActivity(), UserInfoEditActivity.class));
                }else {
                    getActivity().startActivity(new Intent(getActivity(), BusinessInfoEditActivity.class));
                }
                break;
            case R.id.tvEvaluateEdit:
                //编辑评价
                getActivity().startActivity(new Intent(getActivity(), UserEditEvaluateActivity.class));
                break;
            case R.id.tvPhoto:
                getActivity().startActivity(new Intent(getActivity(),UserAlbumActivity.class));
                break;
            case R.id.tvLive:
                // Passes the user id and 0 to the live screen, and is skipped when no user is
                // loaded.
                if(mUserInfoBean != null){
                    UserLiveActivity.forward(getActivity(),mUserInfoBean.getId(),0);
                }
                break;
            case R.id.relyNotify:
                //消息
                getActivity().startActivity(new Intent(getActivity(), WebviewActivity.class));
                break;
            case R.id.tvWorkGuanli:
                //作品管理
                getActivity().startActivity(new Intent(getActivity(), UserAdministrationActivity.class));
                break;
            case R.id.tvUserNumbers:
                getActivity().startActivity(new Intent(getActivity(), UserAttentActivity.class));
                break;
            case R.id.ivQrcode:
                //设置
                getActivity().startActivity(new Intent(getActivity(), SetUpActivity.class));
                break;
        }
    }

    /**
     * Release menu popup, created lazily on first use and reused after that.
     */
    private ReleaseMenuPopuplayout mReleaseHolder;

    /**
     * Creates and initialises the popup only once, then shows it anchored to the fragment's root
     * view on each call.
     */
    private void setBottomPopupMenu(){
        if(mReleaseHolder == null){
            mReleaseHolder = new ReleaseMenuPopuplayout(getActivity());
            mReleaseHolder.init();
        }
        mReleaseHolder.showMoreWindow(rootView);
    }
}
