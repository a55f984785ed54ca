/*
 * Wires ModifyPasswordActivity's views for ButterKnife. The constructor looks up the title,
 * password field and finish button in the given root view and stores them into the activity's
 * fields. It also routes clicks on the finish button and back image to the activity's onClick.
 * unbind reverses this by clearing the fields and listeners; it may run once, and a second call
 * throws.
 */
package com.example.wygxw.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.wygxw.R;

/**
 * @ClassName: ModifyPasswordActivity_ViewBinding
 */
public class ModifyPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks that the bindings are already gone.
     */
    private ModifyPasswordActivity target;
    private View viewFinishTv;
    private View viewBackImg;

    @UiThread
    public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
        // Uses the window's decor view as the root in which every id is looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if a view is missing or of the wrong type, naming the field
        // in the message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.newPasswordEt = Utils.findRequiredViewAsType(source, R.id.new_password_et, "field 'newPasswordEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.finish_tv, "field 'finishTv' and method 'onClick'");
        target.finishTv = Utils.castView(view, R.id.finish_tv, "field 'finishTv'", TextView.class);
        viewFinishTv = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to the activity's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // back_img gets only a click listener, since the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
        viewBackImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind hits the check above.
        this.target = null;

        target.title = null;
        target.newPasswordEt = null;
        target.finishTv = null;

        // Listeners are removed because each one holds a reference to the activity.
        viewFinishTv.setOnClickListener(null);
        viewFinishTv = null;
        viewBackImg.setOnClickListener(null);
        viewBackImg = null;
    }
}
