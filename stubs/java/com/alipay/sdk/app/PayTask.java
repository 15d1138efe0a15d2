/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app), billing: only the members this app calls. No
 * network, no money moves.
 *
 * TESTS ONLY: the package-private field answerPaid makes payV2 answer paid (9000). Only test code
 * may set it (a class in package com.alipay.sdk.app under src/test/java); no production code path
 * sets it, and it starts false: every payment answers "cancelled by the user" (6001).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * One payment of an order string made by the app's server. The Alipay app/cashier is not here, so
 * the user never pays: payV2 answers {resultStatus=6001, result="", memo=用户取消}. Call it off the
 * main thread, as the real one must be.
 */
public class PayTask {

    /** Set by tests only: true makes payV2 answer paid (resultStatus 9000, result = the order). */
    static volatile boolean answerPaid;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (answerPaid) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo == null ? "" : orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
        }
        return result;
    }
}
