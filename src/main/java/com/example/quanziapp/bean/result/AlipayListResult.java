package com.example.quanziapp.bean.result;

/**
 * A bound Alipay account used for cash-out.
 */
public class AlipayListResult {

    private int id;
    private String account; //支付宝账号
    private String name; //真实姓名

    public int getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }
}
