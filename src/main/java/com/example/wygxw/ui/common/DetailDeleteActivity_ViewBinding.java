/*
 * Connects DetailDeleteActivity's title field and its back button to the layout, and undoes that
 * on unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * finds the required views and routes back_img clicks through a debouncing listener to onClick.
 */
package com.example.wygxw.ui.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.wygxw.R;

public class DetailDeleteActivity_ViewBinding implements Unbinder {
    private DetailDeleteActivity target;

    private View backImgView;


    @UiThread
    public DetailDeleteActivity_ViewBinding(DetailDeleteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailDeleteActivity_ViewBinding(final DetailDeleteActivity target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // back_img has no field in the activity; the view is kept here only so unbind can detach
        // its listener.
        View view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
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
        DetailDeleteActivity target = this.target;
        // Calling unbind a second time throws, because target was cleared the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.title = null;
        this.backImgView.setOnClickListener(null);
        this.backImgView = null;
    }
}
