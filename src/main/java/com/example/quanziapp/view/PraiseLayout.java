/*
 * Shows a like button with its count for either a dynamic post or a comment, and toggles the like
 * through a CommonPresenter when tapped. A tap sends a PRAISE request. onSuccess then moves the
 * bean's count by one in the direction the server reports, redraws if the view still shows that
 * item, and posts a PraiseEvent. Every instance attached to a window is registered on EventBus,
 * this one included. Each copies the new state into its own bean when the ids match.
 */
package com.example.quanziapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonView;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.CommentBean;
import com.example.quanziapp.bean.result.CommonDynamicResult;
import com.example.quanziapp.bean.result.dynamic.StatusResult;
import com.example.quanziapp.event.dynamic.PraiseEvent;
import com.example.quanziapp.model.AccountModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 点赞自定义控件
 */
public class PraiseLayout extends ConstraintLayout implements View.OnClickListener ,ICommonView {

    @BindView(R.id.iv_praise)
    ImageView ivPraise;
    @BindView(R.id.tv_praise_number)
    TextView tvPraiseNumber;

    public PraiseLayout(Context context) {
        super(context);
    }

    public PraiseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_praise, this);
        ButterKnife.bind(this, this);
        initListener();
    }
    private CommonDynamicResult dynamic;
    private CommentBean comment;
    private boolean showNumber = true;
    public boolean isShowNumber() {
        return showNumber;
    }

    public void setShowNumber(boolean showNumber) {
        this.showNumber = showNumber;
    }

    /**
     * @param dynamic 传入对应的Bean
     */
    public void setPraiseDynamic(CommonDynamicResult dynamic) {
        // The bean is kept by reference, and later like results and events update its fields in
        // place.
        this.dynamic = dynamic;
        bindView(dynamic);
    }
    public void setPraiseComment(CommentBean comment) {
        this.comment = comment;
        bindView(comment);
    }
    /**
     * The flag only takes effect on the next bindView, so set it before setPraiseDynamic or
     * setPraiseComment.
     */
    public void showNumber(boolean showNumber) {
        this.showNumber = showNumber;
    }


    /**
     * 是否显示文本“点赞”(默认显示)
     * @param showText 默认传true即可
     */
    public void showText(boolean showText) {
        this.showText = showText;
    }
    private boolean showText = true;

    private void bindView(CommonDynamicResult dynamic){
        // The label shows the count only when numbers are enabled and the count is non-zero.
        // Otherwise it falls back to 点赞: a count of 0 shows 点赞, and 12 shows 12.
        if (showNumber){
            int good_count = dynamic.getGood_count();
            if (good_count != 0){
                tvPraiseNumber.setText(""+good_count);
            }else {
                tvPraiseNumber.setText("点赞");
            }
        }else {
            tvPraiseNumber.setText("点赞");
        }
        // is_good is an int flag: 0 means not liked, and any other value means liked.
        if (dynamic.getIs_good() == 0){
            ivPraise.setImageResource(R.mipmap.icon_not_praise);
        }else {
            ivPraise.setImageResource(R.mipmap.icon_praised);
        }
    }
    private void bindView(CommentBean commentBean){
        if (showNumber){
            int good_count = commentBean.getFabulous_num();
            if (good_count != 0){
                tvPraiseNumber.setText(""+good_count);
            }else {
                tvPraiseNumber.setText("点赞");
            }
        }else {
            tvPraiseNumber.setText("点赞");
        }
        if (commentBean.isIs_click()){
            ivPraise.setImageResource(R.drawable.give_a_liked);
        }else {
            ivPraise.setImageResource(R.drawable.give_a_like);
        }
    }

    private void initListener() {
        setOnClickListener(this);

    }
    public CommonPresenter mPresenter;
    @Override
    public void onClick(View v) {
        if (mPresenter==null){
            // The presenter is created on the first tap and reused after that.
            mPresenter = new CommonPresenter(this,new AccountModel());
        }
        //判断传参是文章呢还是评论
        if (dynamic != null){
            mPresenter.getData(AccountModel.NetCode.PRAISE,dynamic.getId(),dynamic.getIden_type(),dynamic);
        }else if (comment != null){
            mPresenter.getData(AccountModel.NetCode.PRAISE,comment.getId(),0,comment);
        }
    }

    @Override
    public void onSuccess(int requestCode, Object[] object) {
        BaseResponse res = (BaseResponse)object[0];
        // Only a response with no error and code 0 changes anything; onFailed is empty, so
        // failures leave the view as it was.
        if (res.getError() == null && res.getCode() == 0) {
            int num = 0;
            StatusResult result =(StatusResult) res.getData();
            // The server status says whether the item is liked after the toggle: true adds one to
            // the count and false removes one. For example, a dynamic with good_count 5 and status
            // false ends with good_count 4 and is_good 0.
            if(result.isStatus()){
                num = 1;
            }else {
                num = -1;
            }

            switch (requestCode){
                case AccountModel.NetCode.PRAISE:
                    // The bean passed to getData at tap time is read back as the first element of
                    // object[1]. Anything that is not a CommonDynamicResult is cast to
                    // CommentBean.
                    Object data = ((Object[]) object[1])[0];
                    if (data instanceof CommonDynamicResult){
                        CommonDynamicResult result1 = (CommonDynamicResult) data;
                        result1.setGood_count(result1.getGood_count()+num);
                        result1.setIs_good(num==1? 1 :0);
                        // Redraws only if this view still shows the same id, since the bean may
                        // have been replaced while the request was running.
                        if (dynamic.getId() == result1.getId()){
                            bindView(dynamic);
                        }
                        EventBus.getDefault().post(PraiseEvent.getInstance(result1));
                    }else {
                        CommentBean bean = (CommentBean) data;
                        bean.setFabulous_num(bean.getFabulous_num()+num);
                        bean.setIs_click(num==1?true:false);
                        if (comment.getId() == bean.getId()){
                            bindView(comment);
                        }
                        EventBus.getDefault().post(PraiseEvent.getInstance(bean));
                    }
                    break;
            }
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable e) {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach means detached views receive no
        // PraiseEvents and are not held by EventBus.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPraiseEvent(PraiseEvent praiseEvent){
        CommonDynamicResult dynamicResult = praiseEvent.getDynamicResult();
        CommentBean commentBean = praiseEvent.getCommentBean();
        // A dynamic in the event takes precedence. The comment branch runs only when the event
        // carries no dynamic, and it returns early if either comment is missing.
        if (dynamicResult!=null){
            if (dynamic == null)return;
            if (dynamicResult.getId() == dynamic.getId()){
                dynamic.setIs_good(dynamicResult.getIs_good());
                dynamic.setGood_count(dynamicResult.getGood_count());
                bindView(dynamic);
            }
        }else {
            if (commentBean==null || comment == null)return;
            if (commentBean.getId() == comment.getId()){
                comment.setIs_click(commentBean.isIs_click());
                comment.setFabulous_num(commentBean.getFabulous_num());
                bindView(comment);
            }
        }

    }
}
