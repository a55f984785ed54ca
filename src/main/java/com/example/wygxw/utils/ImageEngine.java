/*
 * Adapts the picture picker's ImageEngine interface to Glide. Every load first asks
 * ActivityCompatHelper whether the context can still take a request and does nothing if it cannot.
 * Pause and resume go to Glide's request manager for the given context.
 */
package com.example.wygxw.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * Loads the picture picker's images with Glide.
 */
public class ImageEngine implements com.luck.picture.lib.engine.ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // When the check fails the call returns without loading, so no request is started for a
        // context the helper rejects.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override makes Glide decode at the given size instead of the view's size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    // 相册封面
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // asBitmap loads a single still frame, which is decoded at 180×180 and cropped to fill the
        // view.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    // 列表缩略图
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The thumbnail is decoded at 200×200 px and centre-cropped to fill the view.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Unlike the load methods, pause and resume run no validity check.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
