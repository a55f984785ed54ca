/*
 * Stand-in for the Alipay SDK's PayTask, which no registry serves: no payment can be made here, so
 * payV2 answers "4000" (payment failed). Only a test may make the next answer another status.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class PayTask {

    private static final AtomicReference<String> nextResultStatus = new AtomicReference<>();

    public PayTask(Activity activity) {
    }

    /** For tests only: the next payV2 answers this resultStatus (e.g. "9000") once. */
    public static void setNextResultForTest(String resultStatus) {
        nextResultStatus.set(resultStatus);
    }

    /** Answers like the real SDK: a map with resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // orderInfo and showPayLoading are ignored, whereas the real PayTask sends the order to
        // Alipay and can show a loading view.
        String status = nextResultStatus.getAndSet(null);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status != null ? status : "4000");
        result.put("result", "");
        result.put("memo", status != null ? "" : "Alipay is not available in this build");
        return result;
    }
}
