/*
 * Circle management screen for one topic. forward() passes a TopicResult as a serializable extra,
 * and setUpView reads it back to fill the logo, name and summary views. setModel returns null and
 * netSuccess is empty, so this screen sends no requests. Taps on the five setting rows go to
 * onViewClicked, which opens the member manager, permissions or more-settings screen, or shows a
 * not-ready toast for group chat and group send.
 */
package com.example.quanziapp.activity.circle;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.result.TopicResult;
import com.example.quanziapp.utils.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class CircleManagerActivity extends BaseMvpActivity {
    @BindView(R.id.ivTopicLogo)
    SimpleDraweeView ivTopicLogo;
    @BindView(R.id.tvTopicName)
    TextView tvTopicName;
    @BindView(R.id.tvTopicDesc)
    TextView tvTopicDesc;

    private TopicResult mTopicBean;

    /**
     * Unlike the live class forward, this sets no FLAG_ACTIVITY_NEW_TASK, so context should be an
     * activity.
     */
    public static void forward(Context context, TopicResult topicResult) {
        Intent intent = new Intent(context, CircleManagerActivity.class);
        intent.putExtra("topicBean", topicResult);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_circle_manager;
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {
        // If the extra is missing this is null and the next line throws, so forward is the
        // expected way in.
        mTopicBean = (TopicResult) getIntent().getSerializableExtra("topicBean");
        ivTopicLogo.setImageURI(mTopicBean.getThumb());
        tvTopicDesc.setText(mTopicBean.getSummary());
        tvTopicName.setText(mTopicBean.getName());
    }

    @Override
    public void netSuccess(int what, Object[] objs) {

    }

    /**
     * Each listed id is looked up as a required view when binding, so the layout must contain all
     * five.
     */
    @OnClick({R.id.relyMemberManager, R.id.relyGroupChat, R.id.relyGroupSend, R.id.relyGroupLimits,R.id.relyMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relyMemberManager://成员管理
                startActivity(new Intent(mActivity, MemeberManagerActivity.class));
                break;
            case R.id.relyGroupChat://群聊
                ToastUtil.showToast("开发中..敬请期待");
                break;
            case R.id.relyGroupSend://群发
                ToastUtil.showToast("开发中..敬请期待");
                break;
            case R.id.relyGroupLimits://群权限
                startActivity(new Intent(mActivity, CircleLimitsActivity.class));
                break;
            case R.id.relyMore://更多设置
                startActivity(new Intent(mActivity, CircleMoreSettingActivity.class));
                break;
        }
    }
}
