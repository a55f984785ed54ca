/*
 * Stand-in for the UMeng share and sign-in SDK, which no registry serves: every share and every
 * third-party sign-in reports failure (onError) to its listener.
 */
package com.umeng.socialize.media;

/** What is shared; nothing is ever sent, so the values are not kept. */
public abstract class BaseMediaObject {

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
