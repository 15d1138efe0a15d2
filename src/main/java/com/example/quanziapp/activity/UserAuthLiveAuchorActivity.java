/*
 * 圈播认证: one button applies to become an anchor (request 20). On the answer the user is read
 * again (request 21) and sent out as event 25, so 我的 and its 圈播 screen show the new anchor
 * state; the screen then says so and closes. A refusal is toasted by the base class.
 */
package com.example.quanziapp.activity;

import android.view.View;

import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.utils.EventBusUtil;
import com.example.quanziapp.utils.ToastUtil;

public class UserAuthLiveAuchorActivity extends BaseMvpActivity {
    @Override
    public int setLayoutId() {
        return R.layout.activity_user_auth_live_auchor;
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }

    @OnClick(R.id.tvApply)
    public void onViewClicked(View view) {
        //申请主播
        mPresenter.getData(MineModel.NetCode.USER_LIVE_AUCHOR);
    }

    @Override
    public void netSuccess(int type, Object[] data) {
        if (type == MineModel.NetCode.USER_LIVE_AUCHOR) {
            //重新获取用户信息
            mPresenter.getData(MineModel.NetCode.USER_INFO, Application1907.getLoginUser().getId());
        } else {
            //主播申请成功
            EventBusUtil.sendEvent(new Event(25, ((BaseResponse) data[0]).getData()));
            ToastUtil.showToast("主播申请已提交");
            finish();
        }
    }

    @Override
    public ICommonModel setModel() {
        return new MineModel();
    }
}
