/*
 * More-settings screen for a circle that loads no data. Its only behavior is onViewClicked: the
 * member row opens SuperMemberManagerActivity and the disband row shows a not-ready toast.
 */
package com.example.quanziapp.activity.circle;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.utils.ToastUtil;

public class CircleMoreSettingActivity extends BaseMvpActivity {
    @Override
    public int setLayoutId() {
        return R.layout.activity_circle_more_setting;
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

    }

    @Override
    public void netSuccess(int what, Object[] objs) {

    }

    /**
     * Both ids are bound as required views, so the layout must contain them.
     */
    @OnClick({R.id.relyMemberManager,R.id.tvJiesan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relyMemberManager://超吧成员管理
                startActivity(new Intent(mActivity,SuperMemberManagerActivity.class));
                break;
            case R.id.tvJiesan://解散圈子
                ToastUtil.showToast("解散圈子待开发");
                break;
        }
    }
}
