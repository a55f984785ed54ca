package com.example.wygxw.ads;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.example.wygxw.base.MyApplication;

public class RewardVideoAdManager {
    String TAG = "VideoAdManager";
    private TTAdNative.RewardVideoAdListener rewardListener;
    private TTRewardVideoAd rewardAd;
    private TTRewardVideoAd.RewardAdInteractionListener interactionListener;
    RewardCallback callback;
    Activity activity;
    /**
     * Set by onRewardArrived and cleared at the start of each load, so every load in the same
     * instance starts without a reward.
     */
    boolean rewardVerified;
    private final boolean isHuawei;

    public RewardVideoAdManager(Activity activity, RewardCallback callBack) {
        this.activity = activity;
        this.callback = callBack;
        this.isHuawei = TextUtils.equals(MyApplication.channel, "huawei");
    }

    //回调
    public interface RewardCallback {
        void success();

        void onFail();
    }

    private void initListeners() {
        rewardListener = new TTAdNative.RewardVideoAdListener() {
            //请求错误
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "reward load fail: errCode: " + code + ", errMsg: " + message);
                // Load errors report failure right away; nothing is shown.
                callback.onFail();
            }

            //广告加载成功，保留广告对象
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                Log.i(TAG, "reward load success");
                // Kept here so destroy() can release it even if caching never completes.
                rewardAd = ttRewardVideoAd;
            }

            // 缓存完成回调
            @Override
            public void onRewardVideoCached() {
                Log.i(TAG, "reward cached success");
            }

            //缓存完成回调，展示广告
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Log.i(TAG, "reward cached success 2");
                rewardAd = ttRewardVideoAd;
                // Showing waits for caching so the video plays from local storage.
                showAd();
            }
        };

        interactionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

            //广告展示回调
            @Override
            public void onAdShow() {
                Log.i(TAG, "reward show");
            }

            //广告展示点击回调
            @Override
            public void onAdVideoBarClick() {
                Log.i(TAG, "reward click");
            }

            //激励视频关闭回调
            @Override
            public void onAdClose() {
                Log.i(TAG, "reward close");
                // The reward is granted only on close, and only if the SDK marked it valid
                // beforehand.
                if (rewardVerified) {
                    callback.success();
                } else {
                    callback.onFail();
                }
            }

            //视频播放完毕回调
            @Override
            public void onVideoComplete() {
                Log.i(TAG, "reward onVideoComplete");
            }

            //视频播放错误回调
            @Override
            public void onVideoError() {
                Log.i(TAG, "reward onVideoError");
                // A playback error reports failure, and a later close can report again, so onFail
                // may be called twice.
                callback.onFail();
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.i(TAG, "reward onRewardArrived");
                // Only this flag decides success; onRewardVerify is ignored.
                rewardVerified = isRewardValid;
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.i(TAG, "reward onRewardVerify");
            }

            @Override
            public void onSkippedVideo() {
                Log.i(TAG, "reward onSkippedVideo");
            }
        };
    }

    /**
     * 展示激励视频广告
     */
    private void showAd() {
        if (rewardAd == null) {
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        rewardAd.setRewardAdInteractionListener(interactionListener);
        rewardAd.showRewardVideoAd(activity);
    }

    //destroy
    public void destroy() {
        if (rewardAd != null && rewardAd.getMediationManager() != null) {
            rewardAd.getMediationManager().destroy();
        }
    }

    public void loadAd() {
        String codeId = "";
        if (isHuawei)
            codeId = "948247186";//视频激励
        else
            codeId = "946444615";//视频激励
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder().setRewardName("rewardName") //奖励的名称
                        .setRewardAmount(100)  //奖励的数量
                        .build())
                .build();

        // The Activity is used both to create the loader and to show the ad.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        rewardVerified = false;
        this.initListeners();
        ttAdNative.loadRewardVideoAd(adSlot, rewardListener);
    }
}
