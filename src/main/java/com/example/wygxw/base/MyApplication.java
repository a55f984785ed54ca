/*
 * Holds app-wide state for the process. On start it reads the app version, sets up Fresco,
 * restores the stored signed-in user and, when allowed, starts tracking. Other code reaches it
 * through getInstance(), which stays null until onCreate runs. The user is changed only through
 * setUserInfo, so the copy in memory and the stored copy stay equal.
 */
package com.example.wygxw.base;

import android.app.Application;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.utils.Prefs;
import com.example.wygxw.utils.Tracker;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.google.gson.Gson;

/**
 * The application: holds the signed-in user, the launch source and the app-wide switches.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    /**
     * Sent as appVersion with every request; the manifest's versionName.
     */
    public static String appVersion = "1.0.0";
    // 渠道名，"huawei" 使用华为的广告位
    public static String channel = "official";
    // 广告总开关
    public static boolean adEnabled = true;

    /**
     * The signed-in user, null when signed out. Change it through setUserInfo so it is kept.
     */
    public UserInfo userInfo;
    // 全局关闭图片
    public boolean imagesDisabled;
    /**
     * Lives only in memory, so both launch flags start false in every new process.
     */
    public final AppState appState = new AppState();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        try {
            // If the package lookup fails, appVersion keeps its default "1.0.0".
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Fresco without native code (no SoLoader, Java memory and transcoder), so images also
        // load where libimagepipeline cannot be loaded.
        if (!Fresco.hasBeenInitialized()) {
            // The hasBeenInitialized check stops a second initialize if something has already set
            // Fresco up.
            ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                    .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                    .experiment().setNativeCodeDisabled(true)
                    .build();
            Fresco.initialize(this, config, null, false);
        }
        // An empty string stands for no stored user, so a missing key and a removed user both
        // leave userInfo null.
        String json = (String) Prefs.get("userInfo", "");
        if (!TextUtils.isEmpty(json)) {
            userInfo = new Gson().fromJson(json, UserInfo.class);
        }
        // The SDKs that collect device data start only once the protocol was accepted; a
        // signed-in user never sees the protocol dialog, as in SplashActivity.
        if (userInfo != null || (Boolean) Prefs.get("protocolShow", Boolean.FALSE)) {
            // Runs at most once per process start here. A sign-in or a protocol acceptance later
            // in the same process does not start the tracker through this method.
            Tracker.getInstance().track();
        }
    }

    /**
     * Sets and stores the signed-in user, so it is still there on the next launch; null signs
     * out.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        // Null removes the stored copy instead of writing "null", so the next launch finds no
        // user.
        if (userInfo == null) {
            Prefs.remove("userInfo");
        } else {
            Prefs.putString("userInfo", new Gson().toJson(userInfo));
        }
    }

    /**
     * Where this launch came from: a push notice or a web link. Screens clear the flag once they
     * have acted on it.
     */
    public static class AppState {
        private boolean fromNotice;
        private boolean fromWeb;

        public boolean isFromNotice() {
            return fromNotice;
        }

        public void setFromNotice(boolean fromNotice) {
            this.fromNotice = fromNotice;
        }

        public boolean isFromWeb() {
            return fromWeb;
        }

        public void setFromWeb(boolean fromWeb) {
            this.fromWeb = fromWeb;
        }
    }
}
