/*
 * Holds the two entries read from a payment SDK's result map. Both stay null when the map is null
 * or lacks them.
 */
package com.example.wygxw.utils;

import java.util.Map;

/**
 * The Alipay SDK's payment answer; resultStatus "9000" means paid.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
