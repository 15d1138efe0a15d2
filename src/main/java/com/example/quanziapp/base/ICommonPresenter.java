package com.example.quanziapp.base;

import io.reactivex.disposables.Disposable;

/**
 * Presenter contract: asks the model for data by request code and collects the running requests.
 */
public interface ICommonPresenter extends ICommonView {
    void getData(int requestCode, Object... params);

    void addObserver(Disposable d);
}
