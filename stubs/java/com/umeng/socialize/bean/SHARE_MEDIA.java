/*
 * Stand-in for the UMeng share and sign-in SDK, which no registry serves: every share and every
 * third-party sign-in reports failure (onError) to its listener.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Holds five platforms, far fewer than UMeng's enum.
     */
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA
}
