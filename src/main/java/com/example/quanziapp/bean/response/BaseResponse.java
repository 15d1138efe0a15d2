package com.example.quanziapp.bean.response;

import com.example.quanziapp.bean.result.ErrorResult;

/**
 * Envelope of every server answer: {"code":0,"data":...,"error":null}. A non-null error means the
 * call failed, whatever the code says.
 */
public class BaseResponse<T> {

    T data; //数据
    ErrorResult error; //错误信息，成功时为 null
    int code; //0 成功

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public ErrorResult getError() {
        return error;
    }

    public int getCode() {
        return code;
    }
}
