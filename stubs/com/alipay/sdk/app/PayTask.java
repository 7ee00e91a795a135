// Stand-in for Alipay's PayTask (com.alipay.sdk.app.PayTask, alipaysdk-android), billing that is not used here:
// payV2 answers that the order was not paid (resultStatus "4000" with a memo the app shows). Only a test's own call
// to payNextForTest() makes the next answer a success ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class PayTask {

    private static final AtomicBoolean nextPaid = new AtomicBoolean(false);

    /**
     * The activity is ignored here, while the SDK uses it to open its payment page.
     */
    public PayTask(Activity activity) {
    }

    /** For tests only: the next payV2 call, and only that one, answers that the order was paid. */
    public static void payNextForTest() {
        nextPaid.set(true);
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (nextPaid.getAndSet(false)) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "4000");
            result.put("memo", "支付宝支付在本环境不可用，订单未支付");
        }
        result.put("result", "");
        return result;
    }
}
