package com.example.quanziapp.bean.result;

/**
 * WeChat pay parameters; nothing in the app reads them.
 */
public class PaymentWechartResult {
}
