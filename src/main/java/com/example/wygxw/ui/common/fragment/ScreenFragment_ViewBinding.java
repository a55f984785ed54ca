/*
 * Connects a ScreenFragment to its inflated layout: it fills recyclerView and the two-item
 * goneViews list and routes clicks on the retry button to onClick. unbind must be called exactly
 * once; it clears those fields and removes the click listener.
 */
package com.example.wygxw.ui.common.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.wygxw.R;

public class ScreenFragment_ViewBinding implements Unbinder {
  private ScreenFragment target;

  private View viewNoNetworkRetry;

  @UiThread
  public ScreenFragment_ViewBinding(final ScreenFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The click listener is debounced before it forwards to onClick.
    view = Utils.findRequiredView(source, R.id.no_network_retry, "method 'onClick'");
    viewNoNetworkRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list order is loading layout first, then no-network layout, matching the indexes the
    // fragment uses.
    target.goneViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.loading_data, "field 'goneViews'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.no_network, "field 'goneViews'", LinearLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.goneViews = null;

    viewNoNetworkRetry.setOnClickListener(null);
    viewNoNetworkRetry = null;
  }
}
