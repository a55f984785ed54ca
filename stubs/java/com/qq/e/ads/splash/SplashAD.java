/*
 * Stand-in for the Tencent GDT ad SDK, which no registry serves: every ad request answers "no ad"
 * to its listener, so the app goes on without ads.
 */
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {

    /** The SDK's "no ad" error code. */
    private static final int NO_AD = 5004;

    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    /** Answers later on the main thread, as a real request would. */
    public void fetchFullScreenAdOnly() {
        // Always onNoAD here, whereas the GDT SDK requests an ad for posId and can call
        // onADLoaded.
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onNoAD(new AdError(NO_AD, "no ad (the ad SDK is not part of this build)")));
    }

    /** Never reached: no ad loads. */
    public void showFullScreenAd(ViewGroup container) {
    }
}
