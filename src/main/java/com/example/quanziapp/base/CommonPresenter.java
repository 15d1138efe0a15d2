package com.example.quanziapp.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The presenter shared by every screen: forwards requests to the model and answers to the view.
 */
public class CommonPresenter<V extends ICommonView, M extends ICommonModel> implements ICommonPresenter {
    private final V mView;
    private final M mModel;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public CommonPresenter(V view, M model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void getData(int requestCode, Object... params) {
        mModel.getData(this, requestCode, params);
    }

    @Override
    public void onSuccess(int requestCode, Object[] result) {
        mView.onSuccess(requestCode, result);
    }

    @Override
    public void onFailed(int requestCode, Throwable error) {
        mView.onFailed(requestCode, error);
    }

    @Override
    public void addObserver(Disposable d) {
        mDisposables.add(d);
    }

    /**
     * Cancels the requests still running, so no answer reaches a closed screen.
     */
    public void clear() {
        mDisposables.clear();
    }
}
