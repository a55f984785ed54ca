/*
 * Connects clickable views in the detail screen's layout to the activity's onTry and onClick
 * handlers, fills the activity's goneViews list, and undoes all of this in unbind. The
 * one-argument constructor searches the window's decor view and passes it to the two-argument
 * constructor. That constructor keeps each clicked view in a field so unbind can later clear its
 * listener. A null activity field marks the bindings as cleared, so unbind works once per
 * instance.
 */
package com.example.wygxw.ui.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.wygxw.R;

public class TxtDetailActivity_ViewBinding implements Unbinder {
  private TxtDetailActivity activity;

  private View noNetworkRetryView;

  private View commentCountLayout;

  private View backImg;

  private View rightImg;

  private View commentEnter;

  private View collectLayout;

  private View shareLayout;

  private View titleView;

  @UiThread
  public TxtDetailActivity_ViewBinding(TxtDetailActivity target) {
    // The decor view is the root of the whole window, so every id below is looked up across the
    // activity's full layout; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxtDetailActivity_ViewBinding(final TxtDetailActivity activity, View source) {
    this.activity = activity;

    // findRequiredView throws if the id is absent, and the description string appears in that
    // error message.
    View view =
        Utils.findRequiredView(source, R.id.no_network_retry, "method 'onTry'");
    noNetworkRetryView = view;
    // The debouncing listener drops clicks that arrive before its previous click has been
    // released, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onTry(p0);
      }
    });
    // The comment count area also routes to onTry, not onClick; the handler receives the clicked
    // view as its argument.
    view = Utils.findRequiredView(source, R.id.comment_count_rl, "method 'onTry'");
    commentCountLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onTry(p0);
      }
    });
    // This view and the next five all route to onClick with the clicked view as argument.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
    backImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_img, "method 'onClick'");
    rightImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_enter, "method 'onClick'");
    commentEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_layout, "method 'onClick'");
    collectLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_layout, "method 'onClick'");
    shareLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "method 'onClick'");
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // listFilteringNull builds the list from the loading and no-network layouts, leaving out null
    // entries; both lookups are required here, so the list holds two layouts.
    activity.goneViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.loading_data, "field 'goneViews'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.no_network, "field 'goneViews'", LinearLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    TxtDetailActivity target = activity;
    // A second unbind call fails here, because the first call set the activity field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.goneViews = null;

    // Clearing each listener releases the anonymous listener's reference to the activity, so the
    // views stop holding the activity after unbind.
    noNetworkRetryView.setOnClickListener(null);
    noNetworkRetryView = null;
    commentCountLayout.setOnClickListener(null);
    commentCountLayout = null;
    backImg.setOnClickListener(null);
    backImg = null;
    rightImg.setOnClickListener(null);
    rightImg = null;
    commentEnter.setOnClickListener(null);
    commentEnter = null;
    collectLayout.setOnClickListener(null);
    collectLayout = null;
    shareLayout.setOnClickListener(null);
    shareLayout = null;
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
