/*
 * Shows one item's detail and lets the user browse its comments, and the replies to a comment, in
 * two bottom popups. setUpData fires requests 7, 6 and 12 for uid, and netSuccess puts each
 * response into the list behind the matching adapter. Tapping the detail list opens the comment
 * popup, and tapping a comment closes it and opens the reply popup. The reply popup's back view
 * returns to the comment popup. Fields such as posi_, reply_id, reply_id1 and to_user_id carry the
 * chosen item between these steps, and the dimmed window is restored whenever a popup is
 * dismissed.
 */
package com.example.quanziapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.dynamic.PublishActivity;
import com.example.quanziapp.adapter.ZhiXunCommentAdapter;
import com.example.quanziapp.adapter.ZhiXunDeatilAdaptrer;
import com.example.quanziapp.adapter.ZhiXunReplyAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.CommentBean;
import com.example.quanziapp.bean.result.ZhiXunDetailResult;
import com.example.quanziapp.bean.result.ZhiXunIssueComment;
import com.example.quanziapp.model.ZhiXunModel;

import java.util.ArrayList;
import java.util.Calendar;

public class ZhiXunDetailActivity extends BaseMvpActivity<ZhiXunModel> implements View.OnClickListener {
    /**
     * All start at 0. A comment click sets posi_ and reply_id, and a reply click sets reply_id1
     * and to_user_id.
     */
    private int uid,reply_id,posi_,reply_id1,to_user_id;
    @BindView(R.id.zhixundetail_recy)
    RecyclerView zhixundetailRecy;
    private ArrayList<ZhiXunDetailResult> zhixunDetailResults;
    private ZhiXunDeatilAdaptrer zhiXunDeatilAdaptrer;
    private PopupWindow popupWindow,popupWindowreply;
    private TextView mPopCommentZhixundetail, mPopLikesZhixundetail,mPublishPop,mHotComment,mTimerComm;
    private ImageView mHeadImgPop;
    private RecyclerView edCommentPopRecy1;
    /**
     * The lists are created at field init so the adapters on the next lines can wrap them before
     * any response arrives. Every popup built later reuses these same adapters.
     */
    private ArrayList<CommentBean> zhiXunDetaiCommentlResults = new ArrayList<>();
    private ArrayList<CommentBean> zhiXunreplypagerResults = new ArrayList<>();
    private ArrayList<ZhiXunIssueComment> zhiXunIssueComments = new ArrayList<>();
    private ZhiXunCommentAdapter zhiXunCommentAdapter= new ZhiXunCommentAdapter(zhiXunDetaiCommentlResults,this);
    private ZhiXunReplyAdapter zhiXunReplyAdapter=new ZhiXunReplyAdapter(zhiXunreplypagerResults,this);
    private TextView mReplyNamePop,mReplyTimerPop,mReplyDescPop,mNumReply,mPraiseTreehole,mMessageTreehole,mpop_publish,mCommentPop;
    private ImageView mReplyHeadimgPop,mPraiseImgTreehole,mMessageImgTreehole,mBlackRecy;
    private RecyclerView mPopRecyComment;
    private String edcontent;
    @Override
    public ZhiXunModel setModel() {
        return new ZhiXunModel();
    }
    @Override
    public void setUpView() {
        Bundle bundle = new Bundle();
        // Throws if the intent carries no extras. uid goes into every request and into both
        // publish calls.
        uid = getIntent().getExtras().getInt("uid");
        Log.i("uidss", "setUpView: "+uid);


        zhixunDetailResults = new ArrayList<>();
        zhixundetailRecy.setLayoutManager(new LinearLayoutManager(ZhiXunDetailActivity.this));
        zhiXunDeatilAdaptrer = new ZhiXunDeatilAdaptrer(zhixunDetailResults,ZhiXunDetailActivity.this);
        zhixundetailRecy.setAdapter(zhiXunDeatilAdaptrer);
        // The clicked position is not used; the popup always shows the first detail entry.
        zhiXunDeatilAdaptrer.setOnClickListener(position -> {
            backgroundAlpha(0.5f);
            initpopwindow();
        });

    }
    private void initpopwindow() {
        //加载视图
        View view = LayoutInflater.from(this).inflate(R.layout.zhixun_ed_comment_pop, null, false);
        initView(view);
        //加载外层视图
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 1700);
        // Outside touches and focus let a tap outside, or the back key, dismiss the popup. Focus
        // also lets its fields take the keyboard.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //软键盘
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //设置弹框的底部位置
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Every dismissal, by any path, resets the window alpha to 1.
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    /**
     * Reads element 0 of the detail list, so request 7 must have answered first; on the empty list
     * get(0) throws.
     */
    private void initView(View view) {
        //弹框中控件的初始化
        mPopCommentZhixundetail = view.findViewById(R.id.zhixundetail_pop_comment);
        mPopLikesZhixundetail = view.findViewById(R.id.zhixundetail_pop_likes);
        mHeadImgPop = view.findViewById(R.id.pop_head_img);
        mPublishPop = view.findViewById(R.id.pop_publish);
        mHotComment = view.findViewById(R.id.comment_hot);
        mTimerComm = view.findViewById(R.id.comm_timer);
        mHotComment.setOnClickListener(this);
        mTimerComm.setOnClickListener(this);
        edCommentPopRecy1 = view.findViewById(R.id.ed_comment_pop_recy);

        //弹框的内容的赋值
        mPopCommentZhixundetail.setText(zhixunDetailResults.get(0).getComments_amount()+"");
        mPopLikesZhixundetail.setText(zhixunDetailResults.get(0).getGood_count()+"");
        Glide.with(this)
        .load(zhixunDetailResults.get(0).getUser().getAvatar())
                .apply(new RequestOptions().circleCrop())
                .into(mHeadImgPop);
        //评论列表
        edCommentPopRecy1.setLayoutManager(new LinearLayoutManager(this));
        edCommentPopRecy1.setAdapter(zhiXunCommentAdapter);
        // The current text is kept in edcontent before the field is cleared, so each new popup
        // starts empty.
        edcontent = mPublishPop.getText().toString();
        Log.i("edcontent", "initpopwindow: "+edcontent);
        mPublishPop.setText("");
        mPublishPop.setOnClickListener(v->{
            // Passes 0 in the two places where the reply popup's publish call passes to_user_id
            // and reply_id1.
            PublishActivity.comment(ZhiXunDetailActivity.this, null, uid, 0, 0, 1);

        });


        // Order matters here. posi_ and reply_id must be set before initpopwindowreply, which
        // reads posi_. dismiss runs first and its listener sets alpha to 1, so 0.5 is applied
        // again afterwards.
        zhiXunCommentAdapter.setOnClickListenerItem(position -> {
            posi_ =position;
            popupWindow.dismiss();
            backgroundAlpha(0.5f);
            reply_id = zhiXunDetaiCommentlResults.get(position).getReply_id();
            mPresenter.getData(12,100,uid,reply_id,1);
            initpopwindowreply();

        });

    }

    /**
     * Builds the reply popup the same way as the comment popup, over the same dimmed window.
     */
    private void initpopwindowreply() {
        View view = LayoutInflater.from(this).inflate(R.layout.comment_pop, null, false);
        initreplyview(view);
        //加载外层视图
        popupWindowreply = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 1700);
        popupWindowreply.setOutsideTouchable(true);
        popupWindowreply.setFocusable(true);
        //软键盘
        popupWindowreply.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //设置弹框的底部位置
        popupWindowreply.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindowreply.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    private void initreplyview(View view) {
        mPopRecyComment = view.findViewById(R.id.comment_pop_recy);
        mpop_publish = view.findViewById(R.id.pop_publish);
        mBlackRecy = view.findViewById(R.id.recy_black);
        mCommentPop = view.findViewById(R.id.pop_comment);
        mNumReply = view.findViewById(R.id.reply_num);

        mReplyHeadimgPop = view.findViewById(R.id.pop_reply_headimg);
        mReplyNamePop = view.findViewById(R.id.pop_reply_name);
        mReplyTimerPop = view.findViewById(R.id.pop_reply_timer);
        mReplyDescPop = view.findViewById(R.id.pop_reply_desc);
        mPraiseImgTreehole = view.findViewById(R.id.treehole_praise_img);
        mPraiseTreehole = view.findViewById(R.id.treehole_praise);
        mMessageImgTreehole = view.findViewById(R.id.treehole_message_img);
        mMessageTreehole = view.findViewById(R.id.treehole_message);
        // Reads the comment at posi_, so posi_ must be a valid index into
        // zhiXunDetaiCommentlResults.
        mNumReply.setText(zhiXunDetaiCommentlResults.get(posi_).getFabulous_num()+"");
        mReplyTimerPop.setText(zhiXunDetaiCommentlResults.get(posi_).getCreated_at());
        mReplyDescPop.setText(zhiXunDetaiCommentlResults.get(posi_).getContent());
        mPraiseTreehole.setText(zhiXunDetaiCommentlResults.get(posi_).getFabulous_num()+"");
        mMessageTreehole.setText(zhiXunDetaiCommentlResults.get(posi_).getReplies_amount()+"");



        mPopRecyComment.setLayoutManager(new LinearLayoutManager(this));
        mPopRecyComment.setAdapter(zhiXunReplyAdapter);
        // Closes this popup, whose listener resets alpha to 1, then dims again and rebuilds the
        // comment popup with fresh views and listeners.
        mBlackRecy.setOnClickListener(v -> {
            popupWindowreply.dismiss();
            backgroundAlpha(0.5f);
            initpopwindow();});
        // A reply click only records which reply and user the next publish targets; it opens
        // nothing.
        zhiXunReplyAdapter.setOnClickListener(position -> {
            reply_id1 = zhiXunreplypagerResults.get(position).getReply_id();
            to_user_id = zhiXunreplypagerResults.get(position).getTo_user_id();
        });
        // The fields are read at click time, so the call uses the last reply clicked, or 0 if none
        // has been clicked.
        mpop_publish.setOnClickListener(v->PublishActivity.comment(ZhiXunDetailActivity.this, null, uid, to_user_id, reply_id1, 1));
    }
    //时间
    private void timer(TextView mTimer) {
        // Builds year-month-day, then the time, from the current clock. MONTH is zero-based, hence
        // the +1. Fields are not padded, so hour 9, minute 5 shows as 9:5.
        Calendar calendar=Calendar.getInstance();
        //赋予时间
        mTimer.setText(calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH)+1)+"-"+calendar.get(Calendar.DAY_OF_MONTH)+
                "-   "+calendar.get(Calendar.HOUR_OF_DAY)+":"+calendar.get(Calendar.MINUTE)+":"+calendar.get(Calendar.SECOND));

    }

    /*
    设置背景暗一点
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changing alpha on the attributes takes effect only once setAttributes writes them back.
        // 0.5 dims the window while a popup shows, and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

    }
    @Override
    public void setUpData() {
        // Request 12 sends reply_id as it stands at this moment, which is 0 before any comment
        // click.
        mPresenter.getData(7,100,uid);
        mPresenter.getData(6,100,uid,0,1);
        mPresenter.getData(12,100,uid,reply_id,1);
    }

    @Override
    public void netSuccess(int requestcode, Object[] t) {
        // Case 7 appends; cases 6 and 12 replace their list with the new response.
        switch (requestcode){
            case 7:
                // t[0] is cast to the response type, and getData gives a single object that is
                // added as one row.
                ZhiXunDetailResult data =  ((BaseResponse<ZhiXunDetailResult>)t[0]).getData();
                zhixunDetailResults.add(data);
                zhiXunDeatilAdaptrer.notifyDataSetChanged();
                break;
            case 6:
                CommentBean commentBean = ((BaseResponse<CommentBean>)t[0]).getData();
                zhiXunDetaiCommentlResults.clear();
                zhiXunDetaiCommentlResults.add(commentBean);
                zhiXunCommentAdapter.notifyDataSetChanged();
                break;
            case 12:
                CommentBean replypagerResult = ((BaseResponse<CommentBean>)t[0]).getData();
                zhiXunreplypagerResults.clear();
                zhiXunreplypagerResults.add(replypagerResult);
                zhiXunReplyAdapter.notifyDataSetChanged();
        }

    }
    @Override
    public void onClick(View v) {
        // comment_hot and comm_timer both re-request code 6, with 1 or 2 as the last argument. The
        // adapter refresh runs at once, before the response, and netSuccess then replaces the list
        // with the new result.
        switch (v.getId()){
            default:
                break;
            case R.id.comment_hot:
                mPresenter.getData(6,100,uid,0,1);
                zhiXunCommentAdapter.notifyDataSetChanged();
                break;
            case R.id.comm_timer:
                mPresenter.getData(6,100,uid,0,2);
                zhiXunCommentAdapter.notifyDataSetChanged();
                break;

        }
    }
    @Override
    public int setLayoutId() {
        return R.layout.zhixun_detail_activity;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate returns and fills zhixundetailRecy.
        ButterKnife.bind(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
