/*
 * Looks up PreviewPortraitActivity's image view and modify button in a source view, stores them in
 * the activity's fields, and routes modify clicks to the activity's onClick through a debouncing
 * listener. unbind clears those fields and the listener.
 */
package com.example.wygxw.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.wygxw.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PreviewPortraitActivity_ViewBinding implements Unbinder {
  private PreviewPortraitActivity target;

  private View viewModifyPortrait;

  @UiThread
  public PreviewPortraitActivity_ViewBinding(PreviewPortraitActivity target) {
    // Uses the window's decor view as the source, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewPortraitActivity_ViewBinding(final PreviewPortraitActivity target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.portrait_view, "field 'imageView'", SimpleDraweeView.class);
    View view;
    // One lookup serves both the modifyPortrait field and the click listener.
    view = Utils.findRequiredView(source, R.id.modify_portrait, "field 'modifyPortrait' and method 'onClick'");
    target.modifyPortrait = Utils.castView(view, R.id.modify_portrait, "field 'modifyPortrait'", TextView.class);
    viewModifyPortrait = view;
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
    PreviewPortraitActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.modifyPortrait = null;

    // Removing the listener drops its reference to the activity.
    viewModifyPortrait.setOnClickListener(null);
    viewModifyPortrait = null;
  }
}
