/*
 * Connects BindPhoneCodeActivity's annotated fields and its click handler to the views of its
 * layout, and undoes that on unbind. The one-argument constructor searches the activity window's
 * decor view. The two-argument constructor looks up each id, assigns title, code and timer, and
 * sends clicks on timer, back_img and finish to the activity's onClick through debouncing
 * listeners. unbind clears the fields and removes the listeners, and throws if called a second
 * time.
 */
package com.example.wygxw.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.wygxw.R;

public class BindPhoneCodeActivity_ViewBinding implements Unbinder {
    private BindPhoneCodeActivity target;

    /**
     * Kept only so that unbind can detach their listeners.
     */
    private View backImgView;
    private View timerView;
    private View finishView;


    @UiThread
    public BindPhoneCodeActivity_ViewBinding(BindPhoneCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneCodeActivity_ViewBinding(final BindPhoneCodeActivity target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
        // timer is both a field and a click source, so one lookup serves both.
        View view = Utils.findRequiredView(source, R.id.timer, "field 'timer' and method 'onClick'");
        target.timer = Utils.castView(view, R.id.timer, "field 'timer'", TextView.class);
        this.timerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // back_img and finish have click handling only and no field in the activity.
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
        this.backImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.finish, "method 'onClick'");
        this.finishView = view;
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
        BindPhoneCodeActivity target = this.target;
        // A cleared target means unbind already ran, so a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.title = null;
        target.code = null;
        target.timer = null;
        // Removing the listeners drops their references to the activity.
        this.timerView.setOnClickListener(null);
        this.timerView = null;
        this.backImgView.setOnClickListener(null);
        this.backImgView = null;
        this.finishView.setOnClickListener(null);
        this.finishView = null;
    }
}
