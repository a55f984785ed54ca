package com.example.wygxw.ads;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public class TTAdManagerHolder {
    private static final String TAG = "TTAdManagerHolder";
    /**
     * Guards against repeated SDK init; it is set even if start later fails, so a failed start is
     * not retried here.
     */
    private static boolean sInit = false;

    //TTAdConfig class 是 TTAdSdk 的配置类
    private static TTAdConfig buildConfig(Context context) {
        // useMediation must be on for the MediationAdSlot settings used by the managers to apply.
        TTAdConfig build = new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .appName("我要头像_android")
                .debug(false)
                .useMediation(true)//开启聚合
                .customController(buildCustomController())//合规
                .build();
        return build;
    }

    //获取TT的AdManager
    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    //sdk合规配置
    private static TTCustomController buildCustomController() {

        return new TTCustomController() {
            //合规权限配置
            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        //不限制个性化推荐广告
                        return false;
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        //允许程序化广告
                        return true;
                    }
                };
            }

            @Override
            public boolean alist() {
                // Returning false leaves this switch off.
                return false;
            }

            @Override
            public boolean isCanUseLocation() {
                //允许获取地理位置信息
                return true;
            }

            @Override
            public boolean isCanUsePhoneState() {
                //允许使用手机基本信息
                return true;
            }

            @Override
            public boolean isCanUseWifiState() {
                //允许获取网络状态信息
                return true;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                //允许使用外部存储卡
                return true;
            }

            @Override
            public boolean isCanUseAndroidId() {
                //允许读取Android Id
                return true;
            }
        };
    }

    // 初始化
    public static void init(final Context context) {
        // Safe to call repeatedly; only the first call initialises.
        doInit(context);
    }

    private static void doInit(Context context) {
        if (!sInit) {
            // init must run before start so the config is in place.
            TTAdSdk.init(context, buildConfig(context));
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.i(TAG, "success: " + TTAdSdk.isInitSuccess());
                }

                @Override
                public void fail(int code, String msg) {
                    Log.i(TAG, "fail:  code = " + code + " msg = " + msg);
                }
            });
            // Set right after start is requested, not on success, so callers checking sInit cannot
            // tell if start succeeded.
            sInit = true;
        }
    }
}
