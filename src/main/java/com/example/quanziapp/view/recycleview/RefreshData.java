/*
 * A mutable holder for one refresh request and its result: a request code, the parameters, a
 * primary flag, the response, and a refresh flag that starts out true. Each setter returns this so
 * calls can be chained, but the return type is the raw RefreshData, so a chained getResponse
 * yields Object.
 */
package com.example.quanziapp.view.recycleview;

public class RefreshData<T> {
    private int requestCode;
    private Object[] requestParams;
    private boolean isPrimary;
    private T response;
    private boolean refreshStatus = true;

    public int getRequestCode() {
        return requestCode;
    }

    public RefreshData setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public Object[] getRequestParams() {
        return requestParams;
    }

    /**
     * Stores the varargs array as given; calling with no arguments stores an empty array, and
     * passing an array stores that same array.
     */
    public RefreshData setRequestParams(Object... requestParams) {
        this.requestParams = requestParams;
        return this;
    }

    public boolean isPrimary() {
        return isPrimary;
    }

    public RefreshData setPrimary(boolean primary) {
        isPrimary = primary;
        return this;
    }

    public T getResponse() {
        return response;
    }

    public RefreshData setResponse(T response) {
        this.response = response;
        return this;
    }

    public boolean isRefreshStatus() {
        return refreshStatus;
    }

    public RefreshData setRefreshStatus(boolean refreshStatus) {
        this.refreshStatus = refreshStatus;
        return this;
    }
}
