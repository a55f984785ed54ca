/*
 * Wraps a raw result map, keeping only its "result" entry, optionally without outer braces.
 */
package com.example.wygxw.utils;

import java.util.Map;

/**
 * The Alipay SDK's authorisation answer.
 */
public class AuthResult {
    private String result;

    /**
     * removeBrackets drops the braces the SDK may wrap the result in.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map, or a map without a "result" entry, leaves result null.
        if (rawResult != null) {
            result = rawResult.get("result");
        }
        // For example, "{abc}" becomes "abc", while a value with only one of the two braces is
        // kept whole.
        if (removeBrackets && result != null && result.startsWith("{") && result.endsWith("}")) {
            result = result.substring(1, result.length() - 1);
        }
    }

    public String getResult() {
        return result;
    }
}
