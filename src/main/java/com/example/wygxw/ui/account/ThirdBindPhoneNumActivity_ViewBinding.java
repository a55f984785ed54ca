/*
 * Connects ThirdBindPhoneNumActivity's annotated fields and its single onClick to the views in its
 * layout. Each id is looked up under a root view, cast, and assigned into the activity's
 * package-private fields. Clicks on delete, next, check_iv and back_img all go to the same
 * onClick, which switches on the view id. The clickable views are kept so that unbind can detach
 * their listeners.
 */
package com.example.wygxw.ui.account;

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

public class ThirdBindPhoneNumActivity_ViewBinding implements Unbinder {
  private ThirdBindPhoneNumActivity target;

  private View deleteView;

  private View nextView;

  private View checkView;

  private View backView;

  /**
   * The root used is the window's decor view, so the content view must already be set.
   */
  @UiThread
  public ThirdBindPhoneNumActivity_ViewBinding(ThirdBindPhoneNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdBindPhoneNumActivity_ViewBinding(final ThirdBindPhoneNumActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    // findRequiredView fails with an error that uses this description when the id is not found in
    // the layout.
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    deleteView = view;
    // DebouncingOnClickListener lets a rapid double tap reach onClick only once, for example so
    // next does not send two requests.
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
    target.protocolFirst = Utils.findRequiredViewAsType(source, R.id.protocol_first, "field 'protocolFirst'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_iv, "field 'checkIv' and method 'onClick'");
    target.checkIv = Utils.castView(view, R.id.check_iv, "field 'checkIv'", ImageView.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back_img is wired only for clicks and has no field in the activity.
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
   * The target is cleared first so that a second unbind throws; fields are nulled and listeners
   * removed because each listener holds the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ThirdBindPhoneNumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.phone = null;
    target.delete = null;
    target.next = null;
    target.protocolFirst = null;
    target.checkIv = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
