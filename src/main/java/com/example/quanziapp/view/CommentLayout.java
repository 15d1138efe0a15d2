/*
 * Comment button that shows either a dynamic item's comment count or a comment's reply count. A
 * tap opens PublishActivity to write a comment on the item or a reply to the comment. While
 * attached to a window, the view listens on the default EventBus for PublishCommentEvent, raises
 * the matching count by one and redraws. A held comment takes priority over the item for display,
 * taps and event handling.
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
import com.example.quanziapp.activity.dynamic.PublishActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.result.CommentBean;
import com.example.quanziapp.bean.result.CommonDynamicResult;
import com.example.quanziapp.event.dynamic.PublishCommentEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 评论组件
* */
public class CommentLayout extends ConstraintLayout implements View.OnClickListener {

    @BindView(R.id.comment_img)
    ImageView commentImg;
    @BindView(R.id.comment_number)
    TextView commentNumber;

    /**
     * Only affects the item display, and changing it does not redraw until the next bind.
     */
    private boolean showNumber = true;

    private CommonDynamicResult dynamic;
    private CommentBean comment;

    public CommentLayout(Context context) {
        super(context);
    }

    public CommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor inflates view_comment and binds the fields; the one-argument
        // constructor leaves them unset.
        inflate(getContext(), R.layout.view_comment,this);

        ButterKnife.bind(this,this);
        initListener();
    }

    public void setCommonDynamic(CommonDynamicResult dynamic) {
        this.dynamic = dynamic;
        bindView(dynamic);
    }

    public void setCommonComment(CommonDynamicResult dynamic, CommentBean comment) {
        this.dynamic = dynamic;
        this.comment = comment;

        if (comment != null) {
            bindView(comment);
        } else {
            if (dynamic != null) {
                bindView(dynamic);
            }
        }
    }

    public boolean isShowNumber() {
        return showNumber;
    }

    public void setShowNumber(boolean showNumber) {
        this.showNumber = showNumber;
    }

    /**
     * Zero comments, or showNumber set to false, shows the fixed label instead of a number; for
     * example, 12 comments show "12".
     */
    private void bindView(CommonDynamicResult dynamic) {
        if (showNumber) {
            int amount = dynamic.getComments_amount();
            if (amount == 0) {
                commentNumber.setText("评论");
            } else {
                commentNumber.setText(""+amount);
            }
        } else {
            commentNumber.setText("评论");
        }
    }

    /**
     * Replies are shown as a number whenever they are nonzero, regardless of showNumber; zero
     * falls back to the reply label.
     */
    private void bindView(CommentBean comment) {
        int number = comment.getReplies_amount();
        if (number == 0) {
            commentNumber.setText("回复");
        } else {
            commentNumber.setText(""+number);
        }
    }

    private void initListener() {
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (comment != null) {
            // A reply to a comment passes its topic id, its author's user id and its own id, while
            // a plain comment on the item passes 0 for both the user id and the reply id.
            PublishActivity.comment(getContext(), Application1907.getLoginUser().getAvatar(),comment.getTopic_news_id(),comment.getUser_id(),comment.getId(),dynamic.getIden_type());
        } else {
            if (dynamic != null) {
                PublishActivity.comment(getContext(), Application1907.getLoginUser().getAvatar(),dynamic.getId(),0,0,dynamic.getIden_type());
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration lasts only while the view is attached, so detached views receive no events;
        // unregistering on detach keeps each attach paired with exactly one registration.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishCommentEvent(PublishCommentEvent event) {

        CommentBean commentBean = event.getCommentBean();
        if (comment != null || dynamic != null) {
            // A new reply counts only if it answers this comment's id, and a top-level comment
            // counts only if it belongs to this item's id.
            if (comment != null) {
                if (commentBean.getReply_id() == comment.getId()) {
                    comment.setReplies_amount(comment.getReplies_amount() + 1);
                }
            } else {
                if (dynamic != null && commentBean.getTopic_news_id() == dynamic.getId()) {
                    dynamic.setComments_amount(dynamic.getComments_amount()+1);
                }
            }

            // Redraws in every case, even when no count changed, using the same comment-first
            // rule.
            setCommonComment(dynamic,comment);
        }

    }

}
