/*
 * Connects ThirdCodeActivity's annotated fields and its onClick to the views in its layout. Each
 * id is looked up under a root view, cast and assigned into the activity's fields. Clicks on
 * timer, next and back_img go through debouncing listeners to the single onClick, which switches
 * on the view id. The clickable views are kept so that unbind can detach them.
 */
package com.example.wygxw.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.wygxw.R;

public class ThirdCodeActivity_ViewBinding implements Unbinder {
  private ThirdCodeActivity target;

  private View timerView;

  private View nextView;

  private View backView;

  /**
   * The window's decor view is used as the root, so setContentView must have run first, as
   * initView does.
   */
  @UiThread
  public ThirdCodeActivity_ViewBinding(ThirdCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdCodeActivity_ViewBinding(final ThirdCodeActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    // timer is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.timer, "field 'timer' and method 'onClick'");
    target.timer = Utils.castView(view, R.id.timer, "field 'timer'", TextView.class);
    timerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back_img is bound only for clicks and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing the target first makes a second call throw; nulling the fields and removing listeners
   * drops every reference these views' listeners hold to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ThirdCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.code = null;
    target.timer = null;
    target.next = null;

    timerView.setOnClickListener(null);
    timerView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
