/*
 * Template activity for screens that use CommonPresenter. onCreate runs a fixed order of steps:
 * setConfig, setContentView, view binding, model creation, presenter creation, optional EventBus
 * registration, setUpView and setUpData. Network results come back through onSuccess and onFailed
 * and reach the subclass hooks netSuccess, netFailed and onServiceErrorCode. onDestroy clears the
 * presenter and unregisters from EventBus.
 */
package com.example.quanziapp.base;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.ErrorResult;
import com.example.quanziapp.utils.EventBusUtil;
import com.example.quanziapp.utils.ToastUtil;

public abstract class BaseMvpActivity<M extends ICommonModel> extends BaseActivity implements ICommonView {
    private M mModel;
    public CommonPresenter mPresenter;

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Runs before the layout is inflated.
        this.setConfig();
        this.setContentView(this.setLayoutId());
        // Binding must follow setContentView so the annotated views exist.
        ButterKnife.bind(this);
        this.mModel = this.setModel();
        // The presenter is built before setUpView and setUpData so both can use mPresenter.
        this.mPresenter = new CommonPresenter<>(this, this.mModel);
        if (this.isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
        this.setUpView();
        this.setUpData();
    }
    
    public boolean isRegisterEventBus() {
        return false;
    }
    
    public void setConfig() {
    }
    
    public abstract int setLayoutId();
    
    public abstract M setModel();
    
    public abstract void setUpView();
    
    public abstract void setUpData();

    public void onSuccess(int requestCode, Object[] content) {
        BaseResponse result = (BaseResponse) content[0];
        if (result.getError() != null) {
            ToastUtil.showToast(result.getError().getMessage());
            // A server error goes first to onFailed, then to onServiceErrorCode, which receives
            // the same ErrorResult.
            onFailed(requestCode, new Exception(result.getError().getMessage()));
            onServiceErrorCode(result.getError());
        } else {
            netSuccess(requestCode, content);
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable error) {
        showLog("net work error: " + requestCode
                + "error content" + (error != null && !TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : "不明错误类型"));
        netFailed(requestCode, error);
    }

    public void netFailed(int requestCode, Throwable error) {

    }

    public abstract void netSuccess(int requestCode, Object[] t);

    public void onServiceErrorCode(ErrorResult error) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, dismissing the dialog and removing this activity from the
        // application list, before the presenter is cleared.
        this.mPresenter.clear();
        if (this.isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
    }
}
