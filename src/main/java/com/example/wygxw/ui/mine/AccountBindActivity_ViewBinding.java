/*
 * Connects AccountBindActivity to its layout. It stores five TextViews in the activity's fields
 * and routes clicks on the back button and four row layouts to the activity's onClick. The click
 * views are kept in fields so that unbind can detach their listeners. Unbind clears every
 * reference set here, and calling it a second time throws.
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

public class AccountBindActivity_ViewBinding implements Unbinder {
  private AccountBindActivity target;

  private View backImgView;

  private View phoneLayoutView;

  private View qqLayoutView;

  private View wechatLayoutView;

  private View weiboLayoutView;

  @UiThread
  public AccountBindActivity_ViewBinding(AccountBindActivity target) {
    // When no root is given, views are searched in the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBindActivity_ViewBinding(final AccountBindActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field in
    // the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.qq = Utils.findRequiredViewAsType(source, R.id.qq, "field 'qq'", TextView.class);
    target.wechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", TextView.class);
    target.weibo = Utils.findRequiredViewAsType(source, R.id.weibo, "field 'weibo'", TextView.class);
    View view;
    // All five click views share one target method, and onClick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
    backImgView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just passed on, so
    // a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_layout, "method 'onClick'");
    phoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_layout, "method 'onClick'");
    qqLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_layout, "method 'onClick'");
    wechatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo_layout, "method 'onClick'");
    weiboLayoutView = view;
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
    AccountBindActivity target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared, so using them after unbind fails with null.
    target.title = null;
    target.phone = null;
    target.qq = null;
    target.wechat = null;
    target.weibo = null;

    // Removing the listeners drops the views' references to the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
    qqLayoutView.setOnClickListener(null);
    qqLayoutView = null;
    wechatLayoutView.setOnClickListener(null);
    wechatLayoutView = null;
    weiboLayoutView.setOnClickListener(null);
    weiboLayoutView = null;
  }
}
