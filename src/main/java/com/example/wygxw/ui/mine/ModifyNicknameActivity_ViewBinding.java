/*
 * ButterKnife binding for ModifyNicknameActivity. It assigns the title, save, nickname and delete
 * views and sends clicks on save, delete and back_img to the activity's onClick. For save and
 * delete, one lookup serves both the field and the click listener. unbind clears the four fields
 * and the three listeners, and throws if it is called twice.
 */
package com.example.wygxw.ui.mine;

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

public class ModifyNicknameActivity_ViewBinding implements Unbinder {
  private ModifyNicknameActivity target;

  private View viewRightTxt;

  private View viewDelete;

  private View viewBackImg;

  @UiThread
  public ModifyNicknameActivity_ViewBinding(ModifyNicknameActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNicknameActivity_ViewBinding(final ModifyNicknameActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The description names both uses, so a missing right_txt is reported for the field and the
    // method together; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.right_txt, "field 'save'", TextView.class);
    viewRightTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // nickname gets no click listener; its text changes are handled by the activity's own
    // TextWatcher.
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNicknameActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.save = null;
    target.nickname = null;
    target.delete = null;

    // Each stored view has its listener removed before it is dropped, so the views stop
    // referencing the activity.
    viewRightTxt.setOnClickListener(null);
    viewRightTxt = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
  }
}
