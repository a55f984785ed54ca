/*
 * Stand-in for the UMeng share and sign-in SDK, which no registry serves: every share and every
 * third-party sign-in reports failure (onError) to its listener.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        fail(platform, UMAuthListener.ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        fail(platform, UMAuthListener.ACTION_GET_PROFILE, listener);
    }

    /**
     * Both requests end here in onStart then onError; UMeng instead runs the platform sign-in and
     * can report onComplete.
     */
    private static void fail(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, action, new UnsupportedOperationException(
                "third-party sign-in is not available in this build"));
    }

    /** Nothing was started, so no result belongs here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
