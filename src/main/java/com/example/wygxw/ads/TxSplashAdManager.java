package com.example.wygxw.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class TxSplashAdManager {
    String TAG = "TxSplashAdManager";
    SplashAD splashAd;
    SplashADListener splashListener;
    Context context;
    FrameLayout container;
    /**
     * Minimum time in ms the splash stays before moving on after a no-ad result.
     */
    private final int timeout = 1000;
    private long startTime = 0L;
    TxSplashCallback callback;

    //constructor
    public TxSplashAdManager(Context context, FrameLayout container, TxSplashCallback startActivity) {
        this.context = context;
        this.container = container;
        this.callback = startActivity;
    }

    public void loadAd() {
        splashListener = new SplashADListener() {
            @Override
            public void onADLoaded(long l) {
                // The ad is shown as soon as it loads, into the caller's container.
                splashAd.showFullScreenAd(container);
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADTick(long l) {
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADDismissed() {
                callback.startActivity();
            }

            @Override
            public void onNoAD(AdError adError) {
                // Keeps the screen up for at least timeout: no ad after 300 ms waits another 700
                // ms, after 1200 ms it continues at once.
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > timeout) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callback.startActivity();
                        }
                    }, 0);
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callback.startActivity();
                        }
                    }, timeout - costTime);
                }
            }
        };
        startTime = System.currentTimeMillis();
        // splashAd is never assigned in this class, so it must be set before loadAd or this call
        // throws NullPointerException.
        splashAd.fetchFullScreenAdOnly();
    }


    public interface TxSplashCallback {
        void startActivity();
    }

    /**
     * Bound to the main looper so startActivity always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

}
