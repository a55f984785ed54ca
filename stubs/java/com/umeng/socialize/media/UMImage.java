/*
 * Stand-in for the UMeng share and sign-in SDK, which no registry serves: every share and every
 * third-party sign-in reports failure (onError) to its listener.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {

    public UMImage(Context context, String imageUrl) {
    }

    public UMImage(Context context, int imageResId) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }
}
