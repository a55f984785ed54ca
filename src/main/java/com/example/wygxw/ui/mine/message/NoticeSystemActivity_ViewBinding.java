/*
 * Connects NoticeSystemActivity to its views by finding each required view in the given root and
 * assigning the activity's bound fields. It also routes the retry, empty-refresh and back buttons
 * to onTry and onClick. unbind undoes this by clearing the fields and listeners, and it may run
 * only once.
 */
package com.example.wygxw.ui.mine.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.wygxw.R;

public class NoticeSystemActivity_ViewBinding implements Unbinder {
  private NoticeSystemActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewNoNetworkRetry;

  private View viewEmptyContentRefresh;

  private View viewBackImg;

  @UiThread
  public NoticeSystemActivity_ViewBinding(NoticeSystemActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeSystemActivity_ViewBinding(final NoticeSystemActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type, naming the field in the
    // message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.no_network_retry, "method 'onTry'");
    viewNoNetworkRetry = view;
    // The debouncing listener drops rapid repeat taps, so a double tap runs onTry once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTry(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.empty_content_refresh, "method 'onTry'");
    viewEmptyContentRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTry(p0);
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
    // The argument order fixes the indices the activity relies on: loading is 0, no network is 1
    // and empty is 2.
    target.goneViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.loading_data, "field 'goneViews'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.no_network, "field 'goneViews'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.empty_content, "field 'goneViews'", LinearLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeSystemActivity target = this.target;
    // A second call is rejected because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.goneViews = null;

    // Listeners are removed so the views stop referring to the activity.
    viewNoNetworkRetry.setOnClickListener(null);
    viewNoNetworkRetry = null;
    viewEmptyContentRefresh.setOnClickListener(null);
    viewEmptyContentRefresh = null;
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
  }
}
