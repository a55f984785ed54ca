/*
 * Binds the reset_password_activity layout, whose RelativeLayout root holds code and password
 * EditTexts, two RelativeLayout containers, finish and timer TextViews, and an included title
 * section. bind looks up the seven IDs in order. The title view is wrapped in its own TitleBinding
 * by calling TitleBinding.bind on it. The first missing ID stops binding with a
 * NullPointerException that names it; otherwise the private constructor stores every reference for
 * getRoot and the public fields.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class ResetPasswordActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 验证码
   */
  @NonNull
  public final EditText codeEt;

  /**
   * 标题
   */
  @NonNull
  public final TitleBinding codeLoginTitle;

  @NonNull
  public final RelativeLayout codeLoginVerCodRl;

  @NonNull
  public final RelativeLayout codeRl;

  /**
   * 完成
   */
  @NonNull
  public final TextView finish;

  /**
   * 设置新密码
   */
  @NonNull
  public final EditText setPassword;

  @NonNull
  public final TextView timer;

  /**
   * Takes the nested TitleBinding rather than the raw title view; only bind calls it.
   */
  private ResetPasswordActivityBinding(@NonNull RelativeLayout rootView, @NonNull EditText codeEt,
      @NonNull TitleBinding codeLoginTitle, @NonNull RelativeLayout codeLoginVerCodRl,
      @NonNull RelativeLayout codeRl, @NonNull TextView finish, @NonNull EditText setPassword,
      @NonNull TextView timer) {
    this.rootView = rootView;
    this.codeEt = codeEt;
    this.codeLoginTitle = codeLoginTitle;
    this.codeLoginVerCodRl = codeLoginVerCodRl;
    this.codeRl = codeRl;
    this.finish = finish;
    this.setPassword = setPassword;
    this.timer = timer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.reset_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordActivityBinding bind(@NonNull View rootView) {
    int id;
    // Example: if code_rl is absent, code_et and the title are found and the title is already
    // bound, then the break leaves id at R.id.code_rl and all of that work is dropped.
    missingId: {
      id = R.id.code_et;
      EditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_login_title;
      // Looked up as a plain View because it is the root of a section bound separately.
      View codeLoginTitle = rootView.findViewById(id);
      if (codeLoginTitle == null) {
        break missingId;
      }
      // Any exception thrown by TitleBinding.bind propagates from here, before the later IDs are
      // checked.
      TitleBinding binding_codeLoginTitle = TitleBinding.bind(codeLoginTitle);

      id = R.id.code_login_ver_cod_rl;
      RelativeLayout codeLoginVerCodRl = rootView.findViewById(id);
      if (codeLoginVerCodRl == null) {
        break missingId;
      }

      id = R.id.code_rl;
      RelativeLayout codeRl = rootView.findViewById(id);
      if (codeRl == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.set_password;
      EditText setPassword = rootView.findViewById(id);
      if (setPassword == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ResetPasswordActivityBinding((RelativeLayout) rootView, codeEt,
          binding_codeLoginTitle, codeLoginVerCodRl, codeRl, finish, setPassword, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
