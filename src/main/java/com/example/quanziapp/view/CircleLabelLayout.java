/*
 * Shows a circle card with a thumbnail, name, post and member counts and a join button, and keeps
 * the join state in step across screens. setCircle stores the TopicResult and bindView renders it.
 * Tapping the join button makes a lazily created CommonPresenter issue a TOPIC_FOLLOW request,
 * whose outcome comes back through onSuccess or onFailed. On success the returned follow state is
 * copied into the sent topic, the card is redrawn and a TopicEvent is posted on EventBus. Every
 * attached card receives such events in onPraiseEvent and updates itself when the topic id
 * matches; registration follows window attach and detach.
 */
package com.example.quanziapp.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.circle.CircleHomeActivity;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonView;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.TopicResult;
import com.example.quanziapp.event.dynamic.TopicEvent;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.GlideUtil;
import com.example.quanziapp.utils.LogUtil;
import com.example.quanziapp.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleLabelLayout extends RelativeLayout implements ICommonView {

    @BindView(R.id.iv_circle_head)
    ImageView ivCircleHead;
    @BindView(R.id.tv_circle_name)
    TextView tvCircleName;
    @BindView(R.id.tv_circle_label)
    TextView tvCircleLabel;
    @BindView(R.id.tv_circle_dynamic_number)
    TextView tvCircleDynamicNumber;
    @BindView(R.id.tv_circle_dynamic)
    TextView tvCircleDynamic;
    @BindView(R.id.tv_circle_member_number)
    TextView tvCircleMemberNumber;
    @BindView(R.id.tv_circle_member)
    TextView tvCircleMember;
    @BindView(R.id.tv_circle_join)
    TextView tvCircleJoin;

    @BindView(R.id.cll_circle_label_layout)
    RelativeLayout rlCircleLayout;
    /**
     * Created on the first tap that has a topic, with this view as the ICommonView callback.
     */
    public CommonPresenter mPresenter;
    private TopicResult topicResult;
    /**
     * When true, bindView hides the join button; only the two-argument setCircle changes it, so
     * the one-argument overload keeps the last value.
     */
    private boolean isHideJoin;


    public CircleLabelLayout(Context context) {
        super(context);
    }

    public CircleLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View mView = inflate(getContext(), R.layout.include_circle_default_root, this);
        // inflate with this as root attaches include_circle_default_root to this view and returns
        // this layout, so binding targets this view's children.
        ButterKnife.bind(this, mView);

    }

    public void setCircle(TopicResult circleResult) {
        this.topicResult = circleResult;
        bindView(topicResult);
    }

    public void setCircle(TopicResult circleResult,boolean isHideFollow) {
        this.topicResult = circleResult;
        this.isHideJoin = isHideFollow;
        bindView(topicResult);
    }

    private void bindView(TopicResult circleResult) {
        if (circleResult != null) {
            GlideUtil.loadCornerImage(ivCircleHead, circleResult.getThumb(), null, DensityUtil.dip2px(5.0F));
            tvCircleName.setText(circleResult.getName());
            // Concatenating with an empty string turns each count into text, so setText receives a
            // string and does not treat an int as a string resource id.
            tvCircleDynamicNumber.setText(circleResult.getNews_amount() + "");
            tvCircleMemberNumber.setText(circleResult.getFollowers_amount() + "");

            //关注的情况
            if (isHideJoin) {
                tvCircleJoin.setVisibility(GONE);
            } else {
                tvCircleJoin.setVisibility(VISIBLE);
                // An Is_followed of 1 selects the button and shows the joined text; any other
                // value, 0 included, shows the not-joined state.
                if (circleResult.getIs_followed() == 1) {
                    tvCircleJoin.setSelected(true);
                    tvCircleJoin.setText("已加入");
                } else {
                    tvCircleJoin.setSelected(false);
                    tvCircleJoin.setText("加入");
                }
            }
        }
    }


    @OnClick({R.id.tv_circle_join, R.id.cll_circle_label_layout})
    public void onViewClicked(View view) {
        // Without a topic from setCircle, both the join button and the card ignore taps.
        if (topicResult == null) {
            return;
        }
        if (mPresenter == null) {
            mPresenter = new CommonPresenter(this, new AccountModel());
        }
        switch (view.getId()) {
            // The topic is passed as an extra argument to getData, so it comes back in onSuccess
            // as the first element of result[1] and can be updated there.
            case R.id.tv_circle_join:
                //点击关注 ，以我为中心的 就传过去 加入/退出  我当前的加入状态
                mPresenter.getData(AccountModel.NetCode.TOPIC_FOLLOW, topicResult.getId(), topicResult);
                break;
            // Opens the circle's home screen with the current topic.
            case R.id.cll_circle_label_layout:
                //进入圈子主页
                CircleHomeActivity.forward(getContext(), topicResult);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, Object[] result) {
        // result[0] is the server response; if it carries an error, the message is shown as a
        // toast and nothing else changes.
        BaseResponse response = (BaseResponse) result[0];
        if (response.getError() != null) {
            ToastUtil.showToast(response.getError().getMessage());
            return;
        }
        switch (requestCode) {
            // result[1] holds the arguments given to getData after the id, so argObject[0] is the
            // topic that was sent with the request.
            case AccountModel.NetCode.TOPIC_FOLLOW:
                //关注操作的时候，成功后，更新页面和 发送全局的eventbus
                Object[] argObject = (Object[]) result[1];
                TopicResult postResult = (TopicResult) argObject[0];

                // The follow flag and follower count from the reply are copied onto the sent
                // topic, so any screen holding that same object sees the new state.
                TopicResult backResult = (TopicResult) response.getData();
                //先更新 原有的话题信息
                postResult.setIs_followed(backResult.getIs_followed());
                postResult.setFollowers_amount(backResult.getFollowers_amount());

                //更新 当前页面 的话题信息
                if (topicResult.getId() == postResult.getId()) {
                    // Redraws from the reply only while this card still shows the same topic id,
                    // so a card pointed at another topic during the request keeps its current
                    // content.
                    bindView(backResult);
                }
                //在更新 其他页面的活动信息
                EventBus.getDefault().post(TopicEvent.getInstance(postResult));
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable throwable) {
        switch (requestCode) {
            case AccountModel.NetCode.TOPIC_FOLLOW:
                // Failures are only logged, with fallback text when the throwable or its message
                // is missing, and the card keeps its old join state.
                LogUtil.errorLog("net work error: " + requestCode + "error content" + (throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "不明错误类型"));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach limit event delivery to cards that are
        // in a window and drop the EventBus reference to this view afterwards.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. The card that posted the event also receives it, so it copies the
     * same values onto its own topic a second time and redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPraiseEvent(TopicEvent event) {
        if (event == null) {
            return;
        }
        TopicResult postResult = event.getTopicResult();
        // Matches by id, not by object identity, so cards holding separate copies of the same
        // topic also update; events with a null topic are ignored.
        if (topicResult != null && postResult != null && postResult.getId() == topicResult.getId()) {
            //赋值
            topicResult.setIs_followed(postResult.getIs_followed());
            topicResult.setFollowers_amount(postResult.getFollowers_amount());
            //更新 页面。
            bindView(postResult);
        }

    }
}
