/*
 * Connects BindPhoneActivity's annotated fields and its click handler to the views of its layout,
 * and undoes that on unbind. The one-argument constructor searches the activity window's decor
 * view. The two-argument constructor looks up each id, assigns title, phone, delete and next, and
 * routes clicks on delete, next and back_img to the activity's onClick through debouncing
 * listeners that filter rapid repeated clicks. unbind clears those fields and listeners and may
 * run only once.
 */
package com.example.wygxw.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.wygxw.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;

    /**
     * These views are kept so that unbind can remove their click listeners later.
     */
    private View nextView;
    private View deleteView;
    private View backImgView;


    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        // The same found view becomes the delete field and a click source. The description string
        // names both uses for the error a missing id produces.
        View view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
        target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
        this.deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
        this.nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // back_img gets only a click listener, because the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
        this.backImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindPhoneActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so any later call fails the check above.
        this.target = null;
        target.title = null;
        target.phone = null;
        target.delete = null;
        target.next = null;
        this.deleteView.setOnClickListener(null);
        this.deleteView = null;
        this.nextView.setOnClickListener(null);
        this.nextView = null;
        this.backImgView.setOnClickListener(null);
        this.backImgView = null;
    }
}
