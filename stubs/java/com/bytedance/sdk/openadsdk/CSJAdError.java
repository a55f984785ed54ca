/*
 * Stand-in for the Pangle (CSJ) ad SDK, which no registry serves: it initialises at once and every
 * ad request answers "no ad" to its listener, so the app goes on without ads.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {

    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
