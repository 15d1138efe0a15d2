/*
 * Shows one comment of a dynamic together with its replies, and lets the user reply to it.
 * jumpCommentList passes the dynamic id, comment id and display flag as extras. setUpData reads
 * them and requests the dynamic (4149). Only when that arrives are dynamicResult and the
 * ReplyAdapter created and the list's first request (4147) started. The primary refresh result
 * fills the header from its current comment and appends the replies, and later pages append too.
 * Replies published elsewhere arrive over EventBus and are inserted at the top when they belong to
 * this dynamic.
 */
package com.example.quanziapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.imageselector.PicturePreviewActivity;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.dynamic.PublishActivity;
import com.example.quanziapp.adapter.dynamic.ReplyAdapter;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.CommentBean;
import com.example.quanziapp.bean.result.CommonDynamicResult;
import com.example.quanziapp.bean.result.dynamic.CommentListResult;
import com.example.quanziapp.event.dynamic.PublishCommentEvent;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.GlideUtil;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.CommentLayout;
import com.example.quanziapp.view.PraiseLayout;
import com.example.quanziapp.view.recycleview.RefreshData;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;
import com.gldcircle.emoji.widget.EmojiTextview;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentListActivity extends BaseMvpActivity {

    public static void jumpCommentList(Context context,int dynamicId,int commentId,boolean isHidenUserInfo){
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra("dynamicId",dynamicId);
        intent.putExtra("commentId",commentId);
        intent.putExtra("isHidenUserInfo",isHidenUserInfo);
        // The new-task flag lets callers pass a non-Activity context, which the platform otherwise
        // rejects when starting an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @BindView(R.id.btbl_comment_title)
    BaseCenterTitleBarLayout btblCommentTitle;
    @BindView(R.id.rrv_comment_list)
    RefreshRecycleView rrvCommentList;
    @BindView(R.id.iv_local_user_head)
    ImageView ivLocalUserHead;
    @BindView(R.id.tv_comment_hint)
    TextView tvCommentHint;
    @BindView(R.id.ll_reply_layout)
    LinearLayout llReplyLayout;

    private List<CommentBean> commentBeanList=new ArrayList<>();
    private ReplyAdapter replyAdapter;
    private int dynamicId;
    private int commentId;
    private CommonDynamicResult dynamicResult;
    private boolean isHidenUserInfo;

    @Override
    public ICommonModel setModel() {
        return new AccountModel();
    }

    @Override
    public void setUpView() {
        btblCommentTitle.setTitle("");
        btblCommentTitle.setRightText("");

        // The handler is installed here, but nothing is requested until the 4149 response has
        // attached the adapter and called request.
        rrvCommentList.setRefreshHandler(new RefreshRecycleView.RefreshHandler() {
            @Override
            public List<RefreshData> addRequestData() {
                List<RefreshData> list=new ArrayList<>();
                // The parameters are read when the list asks for them, so they use the ids that
                // setUpData set from the extras.
                list.add(new RefreshData()
                        .setPrimary(true)
                        .setRequestCode(AccountModel.NetCode.COMMENT_LIST)
                        .setRequestParams(dynamicId,commentId,1));
                return list;
            }

            @Override
            public void refreshSuccess(List<RefreshData> refreshDataList) {

            }

            @Override
            public void refreshPrimarySuccess(RefreshData refreshData) {
                // The header is bound first, then the replies are appended with addData rather
                // than replacing the adapter's list.
                CommentListResult commentListResult = (CommentListResult) refreshData.getResponse();
                bindView(commentListResult);

                List<CommentBean> comment = commentListResult.getComment();
                replyAdapter.addData(comment);
            }

            @Override
            public void refreshRelevanceSuccess(RefreshData refreshData) {

            }

            @Override
            public void loadSuccess(RefreshData loadData) {
                // Each further page is appended after the rows already shown.
                CommentListResult commentListResult = (CommentListResult) loadData.getResponse();
                List<CommentBean> comment = commentListResult.getComment();
                replyAdapter.addData(comment);
            }
        });
    }
    /**
     * The comment shown in the header. It stays null until a primary refresh returns one, and the
     * reply hint does nothing while it is null.
     */
    private CommentBean currentCommentBean;

    private void bindView(CommentListResult commentListResult) {
        currentCommentBean = commentListResult.getNowcommen();
        // If the response has no current comment, the header and the local avatar are left
        // untouched.
        if (currentCommentBean!=null){
            String avatar = currentCommentBean.getAt_user().getAvatar();
            // With the flag set, the nickname and a fixed drawable are shown in place of the
            // username and avatar. The avatar is still read from at_user either way.
            if(isHidenUserInfo){
                tvCommentUserName.setText(currentCommentBean.getAt_user().getNickname());
                GlideUtil.loadRoundImage(ivCommentHeadImg, R.drawable.applog);
            }else {
                tvCommentUserName.setText(currentCommentBean.getAt_user().getUsername());
                GlideUtil.loadRoundImage(ivCommentHeadImg, avatar);
            }

            tvCommentTime.setText(currentCommentBean.getCreated_at());
            tvCommentDesc.setText(currentCommentBean.getContent(), TextView.BufferType.SPANNABLE);

            // The picture indicator appears only for a non-empty picture list. A tap opens the
            // preview at the first picture, reading currentCommentBean at tap time.
            if (currentCommentBean.getPictures()!=null&&currentCommentBean.getPictures().size()>0){
                tvCommentPicture.setVisibility(View.VISIBLE);
                tvCommentPicture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PicturePreviewActivity.openActivity(getApplicationContext(),currentCommentBean.getPictures(),currentCommentBean.getPictures().get(0));
                    }
                });
            }else {
                tvCommentPicture.setVisibility(View.GONE);
            }

            plCommentPraise.setPraiseComment(currentCommentBean);
            // dynamicResult is always set here, because the list request that leads to bindView
            // starts only after the 4149 response stored it.
            plCommentComment.setCommonComment(dynamicResult,currentCommentBean);
            GlideUtil.loadRoundImage(ivLocalUserHead, Application1907.getLoginUser().getAvatar());

        }
    }

    @BindView(R.id.iv_comment_head_img)
    ImageView ivCommentHeadImg;
    @BindView(R.id.tv_comment_user_name)
    TextView tvCommentUserName;
    @BindView(R.id.tv_comment_time)
    TextView tvCommentTime;
    @BindView(R.id.tv_comment_desc)
    EmojiTextview tvCommentDesc;
    @BindView(R.id.tv_comment_picture)
    TextView tvCommentPicture;
    @BindView(R.id.pl_comment_praise)
    PraiseLayout plCommentPraise;
    @BindView(R.id.pl_comment_comment)
    CommentLayout plCommentComment;
    @Override
    public void setUpData() {
        // Missing extras fall back to 0 ids and a false flag, and those are sent to the server as
        // they are.
        dynamicId = getIntent().getIntExtra("dynamicId",0);
        commentId = getIntent().getIntExtra("commentId",0);
        isHidenUserInfo = getIntent().getBooleanExtra("isHidenUserInfo",false);

        mPresenter.getData(AccountModel.NetCode.DYNAMIC_DETAIL,dynamicId);
    }

    @Override
    public void netSuccess(int CODE, Object[] data) {
        // Only the dynamic request is handled here. Any other code reaching this method is
        // ignored.
        if (CODE==AccountModel.NetCode.DYNAMIC_DETAIL){
            BaseResponse<CommonDynamicResult> baseResponse = (BaseResponse<CommonDynamicResult>) data[0];
            dynamicResult = baseResponse.getData();
            // The adapter needs the dynamic, the shared commentBeanList and the display flag. All
            // three are set by this point, since setUpData fills the flag before sending 4149.
            replyAdapter = new ReplyAdapter(dynamicResult,R.layout.item_reply_list,commentBeanList,isHidenUserInfo);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rrvCommentList.setLayoutManager(linearLayoutManager);
            rrvCommentList.setAdapter(replyAdapter);
            // Starts the first list load through the handler installed in setUpView, now that the
            // adapter is in place.
            rrvCommentList.request();
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_comment_list;
    }

    @OnClick({R.id.iv_comment_head_img, R.id.tv_comment_hint})
    public void onViewClicked(View view) {
        // Clicks are ignored until the dynamic has loaded.
        if (dynamicResult!=null){
            switch (view.getId()) {
                case R.id.iv_comment_head_img:
                    // The header shows the comment's author, so the profile is the author's.
                    if (currentCommentBean != null) {
                        PersonalDetailsActivity.forward(this, currentCommentBean.getUser_id());
                    }
                    break;
                case R.id.tv_comment_hint:
                    if (currentCommentBean!=null){
                        // The reply targets the header comment, using its topic_news_id, author id
                        // and comment id, plus the dynamic's iden_type.
                        PublishActivity.comment(CommentListActivity.this, Application1907.getLoginUser().getAvatar(),
                                currentCommentBean.getTopic_news_id(),currentCommentBean.getUser_id(), currentCommentBean.getId(),dynamicResult.getIden_type());
                    }
                    break;
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate pairs with unregistration in onDestroy, so published-comment
        // events stop reaching the activity once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishCommentEvent(PublishCommentEvent publishCommentEvent){
        CommentBean commentBean = publishCommentEvent.getCommentBean();
        if (dynamicResult!=null){
            // Only replies to this dynamic are accepted: topic_news_id must equal the dynamic's id
            // and reply_id must be non-zero. For example, with dynamic 12, a comment with topic 12
            // and reply 5 is inserted at the top, while one with reply 0 is skipped. replyAdapter
            // is non-null here because it is created in the same step that sets dynamicResult.
            if (commentBean.getTopic_news_id()==dynamicResult.getId()&&commentBean.getReply_id()!=0){
                replyAdapter.addData(0,commentBean);
            }
        }
    }
}
