package com.example.quanziapp.alipay;

import java.util.Map;

/**
 * Result of an Alipay payV2 call, read from its map: resultStatus ("9000" means paid, "6001"
 * cancelled). A null map gives a null status.
 */
public class PayResult {

    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
