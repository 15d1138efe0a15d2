package com.alipay.sdk.app;

/**
 * Test-only switch of the Alipay stand-in: makes every payment answer paid (9000) or, as by
 * default, cancelled.
 */
public final class PayAnswer {

    private PayAnswer() {
    }

    public static void paid(boolean paid) {
        PayTask.answerPaid = paid;
    }
}
