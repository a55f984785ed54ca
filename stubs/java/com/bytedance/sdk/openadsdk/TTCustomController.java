/*
 * Stand-in for the Pangle (CSJ) ad SDK, which no registry serves: it initialises at once and every
 * ad request answers "no ad" to its listener, so the app goes on without ads.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public abstract class TTCustomController {

    public abstract MediationPrivacyConfig getMediationPrivacyConfig();

    public abstract boolean alist();

    public abstract boolean isCanUseLocation();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseWifiState();

    public abstract boolean isCanUseWriteExternal();

    public abstract boolean isCanUseAndroidId();
}
