package com.example.quanziapp.bean.result;

/**
 * Answer of a cash-out: the earnings left, as a decimal string.
 */
public class CashoutResult {

    private String earnings; //剩余收益

    public String getEarnings() {
        return earnings;
    }
}
