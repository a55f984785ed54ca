/*
 * Wraps the loading_data layout in a binding whose only referenced view is the root LinearLayout
 * itself. Both inflate overloads end in bind, which can also wrap a root that was already
 * inflated.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

/**
 * 注销提醒页面
 */
public final class LogOffTipActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final AccountCancelLayoutBinding dialogBinding;

  @NonNull
  public final TextView sureLogOffTv;

  @NonNull
  public final TitleBinding titleBinding;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of these fields is left null.
   */
  private LogOffTipActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView agree,
      @NonNull TextView cancel, @NonNull AccountCancelLayoutBinding dialog,
      @NonNull TextView sureLogOff, @NonNull TitleBinding titleLayout) {
    this.rootView = rootView;
    this.agreeTv = agree;
    this.cancelTv = cancel;
    this.dialogBinding = dialog;
    this.sureLogOffTv = sureLogOff;
    this.titleBinding = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogOffTipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogOffTipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params, yet still
    // returns this layout's own root. Attaching is a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.log_off_tip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogOffTipActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break leaves it on the first missing
    // view. For example, if agree is found but cancel is not, the exception names the cancel
    // resource.
    missingId: {
      id = R.id.agree;
      TextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog;
      View dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }
      // The dialog section is bound by passing the found view to AccountCancelLayoutBinding.bind;
      // title_layout is handled the same way below with TitleBinding.
      AccountCancelLayoutBinding binding_dialog = AccountCancelLayoutBinding.bind(dialog);

      id = R.id.sure_log_off;
      TextView sureLogOff = rootView.findViewById(id);
      if (sureLogOff == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleBinding binding_titleLayout = TitleBinding.bind(titleLayout);

      return new LogOffTipActivityBinding((RelativeLayout) rootView, agree, cancel,
          binding_dialog, sureLogOff, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
