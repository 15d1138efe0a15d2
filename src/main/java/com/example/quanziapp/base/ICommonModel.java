package com.example.quanziapp.base;

/**
 * Model contract: builds the request for a request code and runs it through NetManger.
 */
public interface ICommonModel {
    void getData(ICommonPresenter presenter, int requestCode, Object... params);
}
