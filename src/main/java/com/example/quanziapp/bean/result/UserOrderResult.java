/*
 * Carries only the new order's number, kept as a String.
 */
package com.example.quanziapp.bean.result;

/**
 * A created order.
 */
public class UserOrderResult {

    private String order_no;

    public String getOrder_no() {
        return order_no;
    }
}
