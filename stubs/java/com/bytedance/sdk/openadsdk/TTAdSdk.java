/*
 * Stand-in for the Pangle (CSJ) ad SDK, which no registry serves: it initialises at once and every
 * ad request answers "no ad" to its listener, so the app goes on without ads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static boolean initSuccess;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
    }

    /**
     * start always calls success and never fail; the real SDK can report an init failure.
     */
    public static void start(Callback callback) {
        initSuccess = true;
        callback.success();
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static boolean isSdkReady() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
