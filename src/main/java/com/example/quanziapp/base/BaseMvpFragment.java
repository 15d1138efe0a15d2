/*
 * Inflates and binds the subclass layout, builds a presenter over the subclass model, and runs
 * setUpData once per created view, only when the fragment is resumed, user-visible and not hidden.
 * onResume, setUserVisibleHint and onHiddenChanged can arrive in any order, so each one calls
 * loadOnce, which checks every condition itself. onSuccess separates server errors from data
 * before netSuccess. onDestroyView cancels running requests and resets the state, so a recreated
 * view loads again.
 */
package com.example.quanziapp.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.utils.EventBusUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment counterpart of BaseMvpActivity. The view is set up when it is created; the data is
 * loaded the first time the fragment is shown (isInit), and again when a subclass clears isInit.
 */
public abstract class BaseMvpFragment<M extends ICommonModel> extends BaseFragment implements ICommonView {
    public CommonPresenter mPresenter;
    public View rootView;
    public boolean isInit;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(setLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        // setModel is called here, before setUpView, so the model cannot rely on anything that
        // setUpView prepares.
        mPresenter = new CommonPresenter<>(this, setModel());
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
        setUpView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadOnce();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadOnce();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadOnce();
    }

    private void loadOnce() {
        // All five checks must hold together; if setUserVisibleHint(true) comes before the view
        // exists, rootView is null and the later onResume does the load.
        if (rootView != null && isResumed() && getUserVisibleHint() && !isHidden() && !isInit) {
            // The flag is set before setUpData, so a trigger that fires during setUpData cannot
            // start a second load.
            isInit = true;
            setUpData();
        }
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    public abstract int setLayoutId();

    public abstract M setModel();

    public abstract void setUpView();

    public abstract void setUpData();

    public abstract void netSuccess(int requestCode, Object[] t);

    /**
     * Called by the tab host when this fragment's tab is selected again.
     */
    public abstract void clickTab(int position);

    @Override
    public void onSuccess(int requestCode, Object[] content) {
        // content[0] is the response half of the {response, params} pair from NetManger.netWork;
        // the cast needs every answer to be a BaseResponse.
        BaseResponse result = (BaseResponse) content[0];
        if (result.getError() != null) {
            showToast(result.getError().getMessage());
            // A server error is routed through onFailed, so netFailed handles server errors as
            // well as network ones.
            onFailed(requestCode, new Exception(result.getError().getMessage()));
        } else {
            netSuccess(requestCode, content);
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable error) {
        // The log uses a fixed label when the error is null or has an empty message.
        showLog("net work error: " + requestCode + "error content"
                + (error != null && !TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : "不明错误类型"));
        netFailed(requestCode, error);
    }

    public void netFailed(int requestCode, Throwable error) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter exists here because onCreateView created it; clearing it cancels requests
        // whose answers would reach a dead view.
        mPresenter.clear();
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
        mUnbinder.unbind();
        rootView = null;
        // With rootView null and isInit false, loadOnce loads again after the view is recreated.
        isInit = false;
    }
}
