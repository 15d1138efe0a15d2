package com.example.quanziapp.base;

/**
 * What a screen receives from its presenter: the answer to a request, or its failure.
 */
public interface ICommonView {
    void onSuccess(int requestCode, Object[] result);

    void onFailed(int requestCode, Throwable error);
}
