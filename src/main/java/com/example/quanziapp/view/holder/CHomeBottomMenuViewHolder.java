/*
 * A bottom menu bar used in two modes, recorded in mType: topic mode through init(TopicResult) and
 * user mode through initUser(UserInfoResult). In user mode it offers contacting, adding a friend
 * or chatting, and a follow toggle sent through mAttentPresenter. In topic mode the tools button
 * either asks to join through mPresenter or opens PublishTypePopupWindow, whose callback shows the
 * ReleaseMenuPopuplayout. Both presenters report to the same onSuccess, which tells requests apart
 * by code, updates the cached model, posts an EventBus event and refreshes the labels. Call
 * release() when the view is finished so both presenters are cleared.
 */
package com.example.quanziapp.view.holder;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.contacts.QuickContactSendActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonView;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.BusinessResult;
import com.example.quanziapp.bean.result.TopicResult;
import com.example.quanziapp.bean.result.UserDynamicResult;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.event.dynamic.TopicEvent;
import com.example.quanziapp.event.dynamic.UserFollowEvent;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.popwindow.PublishTypePopupWindow;
import com.example.quanziapp.utils.ContactUtil;
import com.example.quanziapp.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 圈子和非圈子底部视图
 */
public class CHomeBottomMenuViewHolder extends RelativeLayout implements ICommonView, PublishTypePopupWindow.OnClickOpportInterface, ContactUtil.FriendListener {
    @BindView(R.id.tvContact)
    TextView tvContact;
    @BindView(R.id.tvAddFriend)
    TextView tvAddFriend;
    @BindView(R.id.ivAttent)
    ImageView ivAttent;
    @BindView(R.id.llayCollectRoot)
    LinearLayout llayCollectRoot;
    @BindView(R.id.llayCollectMore)
    LinearLayout llayCollectMore;
    @BindView(R.id.tvMenuTools)
    TextView tvMenuTools;

    private Context mContext;
    private TopicResult mTopicResult;
    private UserInfoResult mUserInfo;
    /**
     * 0 after init (topic mode), 1 after initUser (user mode). Clicks on llayCollectRoot and the
     * release menu setup branch on it.
     */
    private int mType;
    private View rootView;

    private CommonPresenter mPresenter;
    private CommonPresenter mAttentPresenter;
    public CHomeBottomMenuViewHolder(Context context) {
        // Inflates nothing, binds nothing and creates no presenters; only the attribute-set
        // constructor makes the widget usable.
        super(context);
    }


    public CHomeBottomMenuViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        // rootView is kept because setBottomPopupMenu anchors the release menu to it.
        rootView = LayoutInflater.from(context).inflate(R.layout.include_circle_home_bottom_menu, this, true);
        ButterKnife.bind(this, rootView);
        this.mContext = context;
        // Both presenters take this view as their callback, so their results share onSuccess and
        // are told apart by the message code. AccountModel serves the topic follow, and MineModel
        // serves the user follow toggle.
        mPresenter = new CommonPresenter(this, new AccountModel());
        mAttentPresenter = new CommonPresenter(this, new MineModel());
    }

    /**
     * Must run before the contact, add-friend or collect buttons are tapped, because those
     * handlers read mUserInfo. It leaves tvMenuTools untouched.
     */
    public void initUser(UserInfoResult userInfoResult){
        this.mUserInfo = userInfoResult;
        this.mType = 1;
        tvAddFriend.setVisibility(VISIBLE);
        llayCollectRoot.setVisibility(VISIBLE);
        llayCollectMore.setVisibility(VISIBLE);
        if(userInfoResult.getIs_friend()==1) {//0不是好友 1是好友
            tvAddFriend.setText("发消息");
            // INVISIBLE rather than GONE keeps the contact button's space, so the other items do
            // not shift once the user is a friend.
            tvContact.setVisibility(INVISIBLE);
        }else{
            tvContact.setVisibility(VISIBLE);
        }
        initUserAttent();
    }

    private void initUserAttent(){
        // The filled icon also shows when the profile is the logged-in user's own, even though
        // that user cannot follow themselves.
        if(mUserInfo.getIs_followed() == 1 || mUserInfo.getId()==Application1907.getLoginUser().getId())
            ivAttent.setBackgroundResource(R.mipmap.icon_circle_collect_true);
        else{
            ivAttent.setBackgroundResource(R.mipmap.icon_circle_collect_false);
        }
    }
    public void init(TopicResult topicResult){
        mType = 0;
        this.mTopicResult = topicResult;
        tvMenuTools.setVisibility(VISIBLE);
        // Topic mode hides both collect areas and shows the tools button instead.
        llayCollectRoot.setVisibility(GONE);
        llayCollectMore.setVisibility(GONE);

        initTools();
    }

    private void initTools(){
        // Leaders and followers get the publish label. Any is_followed value other than 0 or 1 for
        // a non-leader leaves the text as it was.
        if(mTopicResult.getIs_circleleader() == 1 || mTopicResult.getIs_followed()==1) {
            tvMenuTools.setText("我要发布");
        }else if(mTopicResult.getIs_followed()==0){
            tvMenuTools.setText("加入圈子");
        }
    }

    @OnClick({R.id.tvContact, R.id.tvAddFriend, R.id.llayCollectRoot, R.id.llayCollectMore, R.id.tvMenuTools})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvContact:
                QuickContactSendActivity.contactSend(mContext, mUserInfo.getId());
                break;
            case R.id.tvAddFriend:
                if(mUserInfo.getIs_friend()==1){
                    // The id is passed as a string along with the nickname to open a chat.
                    // Non-friends get a friend request whose result comes back through
                    // addFriendSuccess or addFriendFail on this view.
                    ContactUtil.chatToUser(mContext,mUserInfo.getId()+"",mUserInfo.getNickname());
                }else {
                    ContactUtil.addFriend(mUserInfo.getId() + "",this);
                }
                break;
            case R.id.llayCollectRoot:
                // In topic mode this area is hidden by init, so this branch only shows a
                // placeholder toast.
                if(mType==0) {
                    ToastUtil.showToast("开发中..敬请期待",1500);
                }else{
                    // This returns before any bean is built or request sent, matching the filled
                    // icon shown for one's own profile.
                    if(mUserInfo.getId()==Application1907.getLoginUser().getId()){
                        ToastUtil.showToast("不可对自己操作关注",1500);
                        return;
                    }
                    // This snapshot travels with the request as an extra argument. onSuccess gets
                    // it back from data[1][0] and posts it in a UserFollowEvent.
                    UserDynamicResult bean = new UserDynamicResult();
                    bean.setId(mUserInfo.getId());
                    bean.setIs_followed(mUserInfo.getIs_followed());
                    bean.setFollow_num(mUserInfo.getFollow_num());

                    // A user already followed sends code 38, and onSuccess turns that into
                    // is_followed 0. Otherwise code 37 is sent and sets it to 1.
                    if(mUserInfo.getIs_followed()==1){//取消
                        mAttentPresenter.getData(38,mUserInfo.getId(),bean);
                    }else{
                        mAttentPresenter.getData(37,mUserInfo.getId(),bean);
                    }
                }
                break;
            case R.id.llayCollectMore:

                ToastUtil.showToast("开发中..敬请期待",1500);
                break;
            case R.id.tvMenuTools:
                // This repeats the condition in initTools so the tap does what the label says.
                if(mTopicResult.getIs_circleleader() == 1 || mTopicResult.getIs_followed()==1) {
                    // The popup is built once with the topic id and leader flag and then reused.
                    // The listener is set again on each tap before it is shown.
                    if (mWindow == null) {
                        mWindow = new PublishTypePopupWindow(mContext, mTopicResult.getId(),
                                mTopicResult.getIs_circleleader());
                    }
                    mWindow.setOnClickOpportInterface(this);
                    mWindow.showPopupWindow();
                }else if(mTopicResult.getIs_followed()==0){
                    // mTopicResult rides along as the extra argument and comes back in onSuccess
                    // as data[1][0].
                    mPresenter.getData(AccountModel.NetCode.TOPIC_FOLLOW,mTopicResult.getId(),mTopicResult);
                }
                break;

        }
    }

    /**
     * Builds the release menu once and shows it anchored to rootView on every call. The cast to
     * Activity means this view must sit in an Activity context.
     */
    private void setBottomPopupMenu() {
        if(mReleaseHolder==null){
            mReleaseHolder = new ReleaseMenuPopuplayout((Activity) mContext);
            // Only topic mode passes the topic's name and id as a BusinessResult. In user mode the
            // menu is initialised without one.
            if(mType==0){
                BusinessResult result = new BusinessResult();
                result.setName(mTopicResult.getName());
                result.setId(mTopicResult.getId());
                mReleaseHolder.setmBusinessResult(result);
            }
            mReleaseHolder.init();
        }
        mReleaseHolder.showMoreWindow(rootView);
    }

    /**
     * 更多弹框视图
     */
    private ReleaseMenuPopuplayout mReleaseHolder;
    /**
     * Created on the first tools tap and reused for the view's lifetime.
     */
    private PublishTypePopupWindow mWindow;


    /**
     * Failures from either presenter change nothing on screen.
     */
    @Override
    public void onFailed(int message, Throwable t) {

    }

    @Override
    public void onSuccess(int message, Object[] data) {
        // data[0] is the server response, and data[1] is an Object[] holding the extra arguments
        // given to getData.
        if(message==AccountModel.NetCode.TOPIC_FOLLOW){
            BaseResponse<TopicResult> response = (BaseResponse<TopicResult>) data[0];
            // On an error the toast shows the server message and the label and state stay on the
            // join form.
            if(response.getError()!=null){
                ToastUtil.showToast(response.getError().getMessage());
                return;
            }
            // The topic object sent with the request takes the server's follow flag and follower
            // count, then goes out in a TopicEvent.
            TopicResult result = (TopicResult) ((Object[])data[1])[0];
            TopicResult bean = response.getData();
            result.setIs_followed(bean.getIs_followed());
            result.setFollowers_amount(bean.getFollowers_amount());
            EventBus.getDefault().post(TopicEvent.getInstance(result));
            // Marking the cached topic as followed makes the next tools tap open the publish popup
            // instead of joining again.
            mTopicResult.setIs_followed(1);
            tvMenuTools.setText("我要发布");
        }else if(message==37){
            UserDynamicResult bean = (UserDynamicResult) ((Object[])data[1])[0];
            // The bean's flag is set here, not taken from a response, before the event and the
            // icon refresh.
            bean.setIs_followed(1);
            EventBus.getDefault().post(UserFollowEvent.getInstance(bean,true));
            mUserInfo.setIs_followed(1);
            initUserAttent();
        }else if(message==38){
            UserDynamicResult bean = (UserDynamicResult) ((Object[])data[1])[0];
            bean.setIs_followed(0);
            EventBus.getDefault().post(UserFollowEvent.getInstance(bean,false));
            mUserInfo.setIs_followed(0);
            initUserAttent();
        }
    }

    @Override
    public void onClickResult() {
        // Called by PublishTypePopupWindow, which this view registers on itself before showing it.
        setBottomPopupMenu();
    }

    @Override
    public void addFriendSuccess(String message) {
        // The message argument is ignored, and the button still reads as an add-friend button
        // because nothing here updates is_friend.
        ToastUtil.showToast("添加成功",1500);
    }

    @Override
    public void addFriendFail() {

    }

    public void release(){
        // Clears both presenters. Call it once the host is done with this view, before it is
        // discarded.
        mAttentPresenter.clear();
        mPresenter.clear();
    }
}
