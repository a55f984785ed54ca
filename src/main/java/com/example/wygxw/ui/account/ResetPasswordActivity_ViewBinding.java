/*
 * Connects ResetPasswordActivity's fields to the views in its layout by id, and routes clicks on
 * the timer, finish and back views to the activity's onClick through debouncing listeners. unbind
 * nulls those fields, detaches the listeners and can run only once per binding.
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

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private ResetPasswordActivity target;

  /**
   * Views with listeners are kept so unbind can remove those listeners after the activity's fields
   * are cleared.
   */
  private View backImgView;

  private View timerView;

  private View finishView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // This binds against the window decor view, so the layout must already be set, as happens in
    // initView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw if an id is missing from the layout, naming the field from the
    // description string in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.timer, "field 'timer' and method 'onClick'");
    target.timer = Utils.castView(view, R.id.timer, "field 'timer'", TextView.class);
    timerView = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession before forwarding
    // them to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.setPassword = Utils.findRequiredViewAsType(source, R.id.set_password, "field 'setPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", TextView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back_img has no field, only a click binding, so just its view reference is stored here.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
    backImgView = view;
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
    ResetPasswordActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.codeEt = null;
    target.timer = null;
    target.setPassword = null;
    target.finish = null;

    timerView.setOnClickListener(null);
    timerView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
