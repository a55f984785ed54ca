package com.example.wygxw.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.example.wygxw.base.MyApplication;

/**
 * Loads a full-screen video and shows it as soon as it is cached; the context must be an Activity
 * because showAd casts it.
 */
public class InterstitialAdManager {
    private final String TAG = "InterstitialAdManager";
    private TTAdNative.FullScreenVideoAdListener fullScreenListener;
    private TTFullScreenVideoAd fullScreenAd;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    private final Context context;
    CloseCallback callback;

    public InterstitialAdManager(Context context, CloseCallback closeAd) {
        this.context = context;
        this.callback = closeAd;
    }


    public interface CloseCallback {
        void close();
    }

    private void initListeners() {
        fullScreenListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                String msg = "InterstitialFull onError code = " + code + " msg = " + message;
                Log.d(TAG, msg);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.d(TAG, "InterstitialFull onFullScreenVideoLoaded");
                // Keeping the ad here lets destroy() release it even if caching never finishes.
                fullScreenAd = ad;
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.d(TAG, "InterstitialFull onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Log.d(TAG, "InterstitialFull onFullScreenVideoCached");
                fullScreenAd = ad;
                // Showing happens only on the cached callback, so playback starts once the video
                // is local.
                showAd();
            }
        };
        interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {
                String msg = "InterstitialFull onAdShow";
                Log.d(TAG, msg);
            }

            @Override
            public void onAdVideoBarClick() {
                String msg = "InterstitialFull onAdVideoBarClick";
                Log.d(TAG, msg);
            }

            @Override
            public void onAdClose() {
                // Close is the only signal passed back to the caller; skips and completion are
                // just logged.
                callback.close();
                String msg = "InterstitialFull onAdClose";
                Log.d(TAG, msg);
            }

            @Override
            public void onVideoComplete() {
                String msg = "InterstitialFull onVideoComplete";
                Log.d(TAG, msg);
            }

            @Override
            public void onSkippedVideo() {
                String msg = "InterstitialFull onSkippedVideo";
                Log.d(TAG, msg);
            }
        };
    }

    /**
     * 展示全屏视频广告
     */
    private void showAd() {
        if (fullScreenAd == null) {
            Log.d(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
        // This cast throws ClassCastException if the manager was built with a non-Activity
        // context.
        fullScreenAd.showFullScreenVideoAd((Activity) context);
    }

    //destroy
    public void destroy() {
        if (fullScreenAd != null && fullScreenAd.getMediationManager() != null) {
            fullScreenAd.getMediationManager().destroy();
        }
    }

    public void loadAd() {
        if (!MyApplication.adEnabled) {
            return;
        }
        // When the SDK is not ready, init is retried and this request is dropped; a later loadAd
        // call is needed.
        if (!TTAdSdk.isSdkReady()) {
            // 尝试重新初始化SDK
            TTAdManagerHolder.init(MyApplication.getInstance());
            return;
        }
        //如果是vip，不弹广告
        if (MyApplication.getInstance().userInfo != null && MyApplication.getInstance().userInfo.getIsVip() == 1) {
            return;
        }
        // The huawei channel uses its own code id; every other channel shares the second one.
        String codeId = "";
        if (TextUtils.equals(MyApplication.channel, "huawei"))
            codeId = "102255361"; //插屏(含全屏)
        else
            codeId = "102240740";
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot
                        .Builder()
                        .setMuted(true)//是否静音
                        .setVolume(0.7f)//声音大小
                        .setBidNotify(true)
                        .build())
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // Listeners are created right before the request so both refer to this manager's current
        // state.
        this.initListeners();
        ttAdNative.loadFullScreenVideoAd(adSlot, fullScreenListener);
    }
}
