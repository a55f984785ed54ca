/*
 * Binds PreviewImageActivity's imageView field to the required img_url view, from the window's
 * decor view or a given root; unbind clears it once.
 */
package com.example.wygxw.ui.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.wygxw.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PreviewImageActivity_ViewBinding implements Unbinder {
    private PreviewImageActivity target;


    @UiThread
    public PreviewImageActivity_ViewBinding(PreviewImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreviewImageActivity_ViewBinding(PreviewImageActivity target, View source) {
        this.target = target;
        // The image view is the only binding; no click listener is set here.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.img_url, "field 'imageView'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewImageActivity target = this.target;
        // Calling unbind after the bindings are cleared throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imageView = null;
    }
}
