package com.example.wygxw.ads;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.utils.DensityUtils;

/**
 * 穿山甲开屏广告
 */
public class SplashAdManager {
    String TAG = "SplashAdManager";
    Context context;
    FrameLayout container;
    CSJSplashAd splashAd;
    CSJSplashAd.SplashAdListener splashAdListener;
    int screenWidth, screenHeight;
    SplashCallback callback;
    /**
     * type 1 means the caller should navigate on load failure; other values leave the caller
     * waiting.
     */
    int type; //为1时加载失败后跳转
    TTAdNative.CSJSplashAdListener splashListener;
    private boolean isHuawei;

    //constructor
    public SplashAdManager(Context context, FrameLayout container, SplashCallback startActivity, int type) {
        this.context = context;
        this.container = container;
        this.callback = startActivity;
        this.type = type;
        // The full screen size is requested as the splash image size.
        this.screenWidth = DensityUtils.getScreenSize(context).x;
        this.screenHeight = DensityUtils.getScreenSize(context).y;
        this.isHuawei = TextUtils.equals(MyApplication.channel, "huawei");
    }

    private void initListeners() {
        splashListener = new TTAdNative.CSJSplashAdListener() {
            /**
             * 7、加载成功
             * @param ad ad
             */
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                Log.d(TAG, "onSplashRenderFail: " + "7.渲染成功，下一步");
            }

            /**
             * 6、渲染失败
             * @param ad ad
             * @param csjAdError csjAdError
             */
            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError csjAdError) {
                Log.d(TAG, "onSplashRenderFail: " + "6.渲染失败，跳转MainActivity");
                // Render failure always continues to the next screen, regardless of type.
                callback.startActivity();
            }

            /**
             * 5、渲染成功，展示广告
             * @param ad 广告对象
             */
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Log.d(TAG, "loadAndShowAd: " + "5、渲染成功后，展示广告");
                if (ad == null) {
                    callback.startActivity();
                    return;
                }
                // Kept so destroy() can release the mediation resources later.
                splashAd = ad;
                //设置SplashView的交互监听器
                ad.setSplashAdListener(splashAdListener);
                //获取SplashView
                View view = ad.getSplashView();
                //把SplashView 添加到ViewGroup中
                DensityUtils.removeFromParent(view);
                container.removeAllViews();
                container.addView(view);
            }

            /**
             * 8、加载失败
             * @param csjAdError csjAdError
             */
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.d(TAG, "onSplashLoadFail: " + "8.加载失败");
                // Only type 1 navigates here; with other types nothing moves on after a load
                // failure.
                if (type == 1) {
                    callback.startActivity();
                }
            }
        };

        splashAdListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "onSplashAdShow: " + "splash show");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "onSplashAdClick: " + "splash click");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                Log.d(TAG, "onSplashAdClose: " + "splash close");
                // Closing the splash, whether skipped or finished, is the normal path onward.
                callback.startActivity();
            }
        };
    }

    //destroy
    public void destroy() {
        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
        }
    }

    public interface SplashCallback {
        void startActivity();
    }

    /**
     * 加载、展示开屏广告
     */
    public void loadAd() {
        if (!MyApplication.adEnabled) {
            // With ads disabled the splash screen still waits 2000 ms before moving on.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    callback.startActivity();
                }
            }, 2000);
            return;
        }
        // The request info selects a fallback splash by channel: huawei gets one id, others
        // another.
        MediationSplashRequestInfo data = new MediationSplashRequestInfo("pangle", isHuawei ? "887741437" : "887530866", "YOUR_APP_ID", "") {
        };

        //创建广告请求参数AdSlot
        Log.d(TAG, "loadAndShowAd: " + "1、创建AdSlot对象");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(isHuawei ? "887734697" : "887524622")
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMediationSplashRequestInfo(data).build())
                .build();
        //创建TTAdNative对象,用于调用广告请求接口
        Log.d(TAG, "loadAndShowAd: " + "2、创建TTAdNative对象");
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);

        Log.d(TAG, "loadAndShowAd: " + "3、创建加载、展示监听器");
        this.initListeners();

        // 4、加载广告，超时时间3500毫秒
        Log.d(TAG, "loadAndShowAd: " + "4、加载广告");
        // The 3500 ms timeout bounds how long loading may take before failure is reported.
        ttAdNative.loadSplashAd(adSlot, splashListener, 3500);
    }
}
