package com.example.wygxw.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.example.wygxw.base.MyApplication;
import com.qq.e.ads.cfg.VideoOption;

import java.util.ArrayList;
import java.util.List;

/**
 * FeedRenderAdManager 信息流模板渲染广告,渲染完成后回调
 */
public class FeedRenderAdManager {
    String TAG = "ListAdManager";
    Context context;
    private TTAdNative.FeedAdListener feedListener;
    private MediationExpressRenderListener renderListener;
    private TTFeedAd feedAd;
    private final boolean isHuawei;
    RenderCallback renderCallback;
    private List<TTFeedAd> feedAds = new ArrayList<>();

    //constructor
    public FeedRenderAdManager(Context context, RenderCallback adRenderCall) {
        this.context = context;
        this.renderCallback = adRenderCall;
        this.isHuawei = TextUtils.equals(MyApplication.channel, "huawei");
    }

    //initial listener
    private void initListeners() {
        feedListener = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "feed load fail, errCode: " + code + ", errMsg: " + message);
                // Every failure path reports null, so the caller always hears back exactly once
                // per load outcome.
                renderCallback.onRendered(null);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.size() <= 0) {
                    renderCallback.onRendered(null);
                    return;
                }
                feedAd = ads.get(0);
                if (feedAd == null) {
                    renderCallback.onRendered(null);
                    return;
                }
                // Ads are tracked before rendering, so destroy() also releases ones whose render
                // failed.
                feedAds.add(feedAd);
                // The render listener must be attached before render() or its result would be
                // lost.
                feedAd.setExpressRenderListener(renderListener);
                //模板渲染
                feedAd.render();
            }
        };

        renderListener = new MediationExpressRenderListener() {

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean mIsExpress) {
                // Success hands back the field, which is the most recently loaded ad, not the
                // view.
                renderCallback.onRendered(feedAd);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                renderCallback.onRendered(null);
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdShow() {

            }
        };
    }

    //销毁
    public void destroy() {
        if (!feedAds.isEmpty()) {
            for (TTFeedAd ad : feedAds) {
                ad.destroy();
            }
        }
    }

    /**
     * 加载广告和监听
     */
    public void loadAd() {
        // Each early exit still calls back with null, unlike FeedAdManager's empty-list case, so
        // callers can proceed.
        if (!MyApplication.adEnabled) {
            renderCallback.onRendered(null);
            return;
        }
        // The SDK init is retried, but this request already reported null and is not retried.
        if (!TTAdSdk.isSdkReady()) {
            renderCallback.onRendered(null);
            // 尝试重新初始化SDK
            TTAdManagerHolder.init(MyApplication.getInstance());
            return;
        }

        //如果是vip，不弹广告
        if (MyApplication.getInstance().userInfo != null && MyApplication.getInstance().userInfo.getIsVip() == 1) {
            renderCallback.onRendered(null);
            return;
        }
        String codeId = "";
        if (isHuawei)
            codeId = "948247189";//信息流模板广告
        else
            codeId = "946444617";//信息流模板渲染广告
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(350, 0)
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("key_gdt_video_option", new VideoOption.Builder()
                                .setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1)
                                .build())
                        .build())
                .build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // renderListener must exist before onFeedAdLoad runs, which initListeners guarantees by
        // creating both.
        this.initListeners();
        mTTAdNative.loadFeedAd(adSlot, feedListener);
    }

    //callback接口
    public interface RenderCallback {
        void onRendered(TTFeedAd ttFeedAd);
    }

}
