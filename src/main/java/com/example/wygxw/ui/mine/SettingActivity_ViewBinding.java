/*
 * Binds SettingActivity's views by id. The constructor fills the title and newPoint fields and
 * attaches one debouncing listener to every clickable row, forwarding taps to target.onClick.
 * unbind clears those fields and listeners and may run only once.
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

/**
 * Binds SettingActivity's title and red dot, and sends clicks on its eleven rows to onClick
 * through one debouncing listener.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Each id must exist in the layout or findRequiredView throws. The order matters only for
   * pairing with clickViews.
   */
  private static final int[] CLICK_IDS = {R.id.back_img, R.id.account_bind, R.id.protocol_layout,
      R.id.privacy_policy_layout, R.id.about, R.id.logout, R.id.recommend_to_friend,
      R.id.check_update, R.id.modify_password, R.id.log_off, R.id.push_set};

  private SettingActivity target;

  /**
   * Holds the views found for CLICK_IDS, index for index, so unbind can remove the same listeners.
   */
  private final View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole window, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.newPoint = Utils.findRequiredView(source, R.id.new_point, "field 'newPoint'");
    // One listener instance is shared by all eleven rows, so the debounce covers them together.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    for (int i = 0; i < CLICK_IDS.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onClick'");
      clickViews[i].setOnClickListener(listener);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.newPoint = null;

    for (int i = 0; i < clickViews.length; i++) {
      // Detaching the listener drops the view's reference to the listener, which holds the
      // activity.
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
