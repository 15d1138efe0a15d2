package com.example.quanziapp;

import static org.junit.Assert.assertEquals;

import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonView;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.SmsVerificationResult;
import com.example.quanziapp.model.AccountModel;

import org.junit.Test;

/**
 * A model's request goes through NetManger to the server and back to the view.
 */
public class BaseLayerTest extends AppTestBase {
    private Object[] answer;
    private Throwable failure;

    private final ICommonView view = new ICommonView() {
        @Override
        public void onSuccess(int requestCode, Object[] result) {
            answer = result;
        }

        @Override
        public void onFailed(int requestCode, Throwable error) {
            failure = error;
        }
    };

    @Test
    public void answerReachesTheView() {
        new CommonPresenter<>(view, new AccountModel()).getData(4, "13800000001", 1, "86", "");
        waitFor(() -> answer != null || failure != null);
        BaseResponse response = (BaseResponse) answer[0];
        assertEquals(null, response.getError());
        assertEquals(6, ((SmsVerificationResult) response.getData()).getCode().length());
    }
}
