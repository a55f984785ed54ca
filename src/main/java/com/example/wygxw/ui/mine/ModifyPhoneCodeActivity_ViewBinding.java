/*
 * Wires ModifyPhoneCodeActivity's views for ButterKnife. The constructor finds the title, code
 * field and resend timer in the root view and stores them into the activity. It also routes clicks
 * on the timer, back image and finish button to the activity's onClick through debouncing
 * listeners. unbind clears those fields and listeners; it may run once, and a second call throws.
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
 * @ClassName: ModifyPhoneCodeActivity_ViewBinding
 */
public class ModifyPhoneCodeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks that the bindings are already gone.
     */
    private ModifyPhoneCodeActivity target;
    private View viewTimer;
    private View viewBackImg;
    private View viewFinish;

    @UiThread
    public ModifyPhoneCodeActivity_ViewBinding(ModifyPhoneCodeActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPhoneCodeActivity_ViewBinding(final ModifyPhoneCodeActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if an id is missing or has the wrong view type, naming the
        // field in the message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.timer, "field 'timer' and method 'onClick'");
        // The timer is stored as a field for the countdown to update, and it also takes clicks for
        // resending.
        target.timer = Utils.castView(view, R.id.timer, "field 'timer'", TextView.class);
        viewTimer = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
        viewBackImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // finish and back_img get only listeners, since the activity keeps no fields for them.
        view = Utils.findRequiredView(source, R.id.finish, "method 'onClick'");
        viewFinish = view;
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
        ModifyPhoneCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind throws at the check above.
        this.target = null;

        target.title = null;
        target.code = null;
        target.timer = null;

        // Each listener holds the activity, so it is removed along with the view reference.
        viewTimer.setOnClickListener(null);
        viewTimer = null;
        viewBackImg.setOnClickListener(null);
        viewBackImg = null;
        viewFinish.setOnClickListener(null);
        viewFinish = null;
    }
}
