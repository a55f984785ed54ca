package com.example.wygxw.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.DataInfo;
import com.qq.e.ads.cfg.VideoOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * FeedAdManager 信息流广告,传入adId和回调
 */
public class FeedAdManager {
    String TAG = "ListAdManager";
    Context context;
    private TTAdNative.FeedAdListener feedAdListener;
    private TTFeedAd feedAd;
    FeedAdCallback callback;
    private List<TTFeedAd> feedAds = new ArrayList<>();

    //constructor
    public FeedAdManager(Context context) {
        this.context = context;
    }

    //initial listener
    private void initListener() {
        feedAdListener = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "feed load fail, errCode: " + code + ", errMsg: " + message);
                feedAd = null;
                // The load error is reported as a null ad, so callers treat null as "nothing to
                // show" and must not dereference it.
                callback.onLoaded(feedAd);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // An empty or null list returns without invoking the callback, so the caller gets
                // no answer for this load at all.
                if (ads == null || ads.size() <= 0) {
                    Log.d(TAG, "feed load success, but list is null");
                    return;
                }
                Log.d(TAG, "feed load success");
                feedAd = ads.get(0);
                if (feedAd == null) {
                    return;
                }
                // Every loaded ad is kept so destroy() can release all of them, not only the
                // latest one.
                feedAds.add(feedAd);
                callback.onLoaded(feedAd);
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

    //加载广告
    public void loadAd(String adId, FeedAdCallback adLoadResult) {
        // The callback is replaced on every load, so results from an earlier in-flight load go to
        // the newest caller.
        callback = adLoadResult;
        //如果是vip，不弹广告
        if (MyApplication.getInstance().userInfo != null && MyApplication.getInstance().userInfo.getIsVip() == 1) {
            // VIP users get an immediate null through the same callback, which skips the SDK
            // request entirely.
            adLoadResult.onLoaded(null);
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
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
        // Listeners are rebuilt per load, so they always read the callback set just above.
        this.initListener();
        mTTAdNative.loadFeedAd(adSlot, feedAdListener);
    }

    /**
     * A feed ad of the app's channel slot (as FeedRenderAdManager has it) after adapter's rows, as a
     * full-width ad row (type 2); none for a VIP or when no ad loads.
     */
    public void loadAdRow(BaseQuickAdapter<DataInfo, ?> adapter) {
        loadAd(TextUtils.equals(MyApplication.channel, "huawei") ? "948247189" : "946444617", ad -> {
            if (ad != null) {
                DataInfo row = new DataInfo();
                row.setItemType(2);
                row.setSpanSize(2);
                row.setAdView(ad);
                adapter.addData(Collections.singletonList(row));
            }
        });
    }

    //callback接口
    public interface FeedAdCallback {
        void onLoaded(TTFeedAd ttFeedAd);
    }
}
