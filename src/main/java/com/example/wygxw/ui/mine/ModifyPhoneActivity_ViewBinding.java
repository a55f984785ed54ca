/*
 * Wires ModifyPhoneActivity's views for ButterKnife. The constructor finds the title, number
 * field, clear button and next button in the root view and stores them into the activity. It also
 * sends clicks on the clear button, next button and back image to the activity's onClick through
 * debouncing listeners. unbind clears those fields and listeners; it may run once, and a second
 * call throws.
 */
package com.example.wygxw.ui.mine;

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

/**
 * @ClassName: ModifyPhoneActivity_ViewBinding
 */
public class ModifyPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks that the bindings are already gone.
     */
    private ModifyPhoneActivity target;
    private View viewDelete;
    private View viewNext;
    private View viewBackImg;

    @UiThread
    public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if an id is missing or has the wrong view type, naming the
        // field in the message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
        target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
        viewDelete = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
        // next is both stored as a field, for the text watcher to change, and given a click
        // listener.
        target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // back_img gets only a listener, since the activity keeps no field for it.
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
        ModifyPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind throws at the check above.
        this.target = null;

        target.title = null;
        target.phone = null;
        target.delete = null;
        target.next = null;

        // Each listener holds the activity, so it is removed along with the view reference.
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewBackImg.setOnClickListener(null);
        viewBackImg = null;
    }
}
