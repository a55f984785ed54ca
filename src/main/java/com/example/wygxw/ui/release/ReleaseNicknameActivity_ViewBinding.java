/*
 * Binds the views of ReleaseNicknameActivity's layout into the activity's fields and sends clicks
 * on the release button and the back image to the activity's onClick. The constructor must run
 * after the activity's content view is set, because every lookup is required and fails with an
 * exception naming the field when a view is absent or of another type. unbind reverses this once,
 * nulling the fields and detaching both listeners.
 */
package com.example.wygxw.ui.release;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.wygxw.R;
import com.example.wygxw.ui.widget.FlowLayout;

public class ReleaseNicknameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this is how a second unbind is detected.
   */
  private ReleaseNicknameActivity target;

  /**
   * Kept only so unbind can remove the click listener from the release button.
   */
  private View releaseTabView;

  private View backImgView;

  @UiThread
  public ReleaseNicknameActivity_ViewBinding(ReleaseNicknameActivity target) {
    // Views are looked up from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseNicknameActivity_ViewBinding(final ReleaseNicknameActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", EditText.class);
    target.manLayout = Utils.findRequiredViewAsType(source, R.id.love_man_layout, "field 'manLayout'", LinearLayout.class);
    target.womanLayout = Utils.findRequiredViewAsType(source, R.id.love_woman_layout, "field 'womanLayout'", LinearLayout.class);
    target.loveMan = Utils.findRequiredViewAsType(source, R.id.love_man, "field 'loveMan'", EditText.class);
    target.loveWoman = Utils.findRequiredViewAsType(source, R.id.love_woman, "field 'loveWoman'", EditText.class);
    target.choseClassify = Utils.findRequiredViewAsType(source, R.id.chose_classify, "field 'choseClassify'", FlowLayout.class);
    target.choseLabel = Utils.findRequiredViewAsType(source, R.id.chose_label, "field 'choseLabel'", FlowLayout.class);
    target.labelLayout = Utils.findRequiredViewAsType(source, R.id.label_layout, "field 'labelLayout'", LinearLayout.class);
    // The release button is both a field and a click source, so it is found once and then cast,
    // and the listener goes on that same view.
    view = Utils.findRequiredView(source, R.id.release_tab_btn, "field 'releaseBtn' and method 'onClick'");
    target.releaseBtn = Utils.castView(view, R.id.release_tab_btn, "field 'releaseBtn'", TextView.class);
    releaseTabView = view;
    // Both listeners call the same onClick, which has to tell the views apart by id; the
    // debouncing base drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    ReleaseNicknameActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.nickname = null;
    target.manLayout = null;
    target.womanLayout = null;
    target.loveMan = null;
    target.loveWoman = null;
    target.choseClassify = null;
    target.choseLabel = null;
    target.labelLayout = null;
    target.releaseBtn = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    releaseTabView.setOnClickListener(null);
    releaseTabView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
