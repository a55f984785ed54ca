/*
 * ButterKnife binding for ModifyInfoActivity. It finds five display views and five clickable views
 * in the given root and assigns the display views to the activity's fields. Every click goes to
 * the activity's single onClick, which switches on the view id. unbind reverses all of this so the
 * views no longer reference the activity.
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

/**
 * Keeps the target and each clicked view so that unbind can detach exactly the listeners it
 * attached.
 */
public class ModifyInfoActivity_ViewBinding implements Unbinder {
  private ModifyInfoActivity target;

  private View viewPortraitLayout;

  private View viewNicknameLayout;

  private View viewBackImg;

  private View viewSexLayout;

  private View viewAutographLayout;

  @UiThread
  public ModifyInfoActivity_ViewBinding(ModifyInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyInfoActivity_ViewBinding(final ModifyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // that drops one of these ids fails at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'portrait'", SimpleDraweeView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.autograph = Utils.findRequiredViewAsType(source, R.id.autograph, "field 'autograph'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
    viewBackImg = view;
    // Each click goes through ButterKnife's debouncing listener, which ignores a rapid repeat
    // click before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.portrait_layout, "method 'onClick'");
    viewPortraitLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nickname_layout, "method 'onClick'");
    viewNicknameLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_layout, "method 'onClick'");
    viewSexLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.autograph_layout, "method 'onClick'");
    viewAutographLayout = view;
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
    ModifyInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.portrait = null;
    target.nickname = null;
    target.sex = null;
    target.autograph = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity.
    viewPortraitLayout.setOnClickListener(null);
    viewPortraitLayout = null;
    viewNicknameLayout.setOnClickListener(null);
    viewNicknameLayout = null;
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewSexLayout.setOnClickListener(null);
    viewSexLayout = null;
    viewAutographLayout.setOnClickListener(null);
    viewAutographLayout = null;
  }
}
