package com.example.quanziapp.bean.result;

/**
 * The Alipay order string of a payment.
 */
public class PaymentAlipayResult {

    private String content;

    public String getContent() {
        return content;
    }
}
