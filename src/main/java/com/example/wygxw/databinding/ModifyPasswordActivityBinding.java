/*
 * Binds a password-change layout whose root is a RelativeLayout. It holds an included title bar as
 * a nested TitleBinding, a container, a finish text view and the new-password EditText. bind
 * resolves the include first, then the other three ids, and throws with the name of the first one
 * missing.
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

public final class ModifyPasswordActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built from the view under code_login_title, wrapped by TitleBinding.bind rather than stored as
   * a plain view.
   */
  @NonNull
  public final TitleBinding codeLoginTitle;

  /**
   * Found under id code_login_ver_cod_rl; the field name differs from the id.
   */
  @NonNull
  public final RelativeLayout codeLoginVerCodeLayout;

  @NonNull
  public final TextView finishView;

  @NonNull
  public final EditText newPasswordEdit;

  private ModifyPasswordActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBinding codeLoginTitle, @NonNull RelativeLayout codeLoginVerCodeLayout,
      @NonNull TextView finishView, @NonNull EditText newPasswordEdit) {
    this.rootView = rootView;
    this.codeLoginTitle = codeLoginTitle;
    this.codeLoginVerCodeLayout = codeLoginVerCodeLayout;
    this.finishView = finishView;
    this.newPasswordEdit = newPasswordEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns a detached root unless attachToParent is true, in which case a non-null parent must
    // be given.
    View root = inflater.inflate(R.layout.modify_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyPasswordActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.code_login_title;
      View codeLoginTitle = rootView.findViewById(id);
      if (codeLoginTitle == null) {
        break missingId;
      }
      // Runs immediately after the include is found, so a broken title layout throws from
      // TitleBinding before the remaining ids are checked.
      TitleBinding binding_codeLoginTitle = TitleBinding.bind(codeLoginTitle);

      id = R.id.code_login_ver_cod_rl;
      RelativeLayout codeLoginVerCodeLayout = rootView.findViewById(id);
      if (codeLoginVerCodeLayout == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishView = rootView.findViewById(id);
      if (finishView == null) {
        break missingId;
      }

      // Looked up as new_password_et and stored in the newPasswordEdit field.
      id = R.id.new_password_et;
      EditText newPasswordEt = rootView.findViewById(id);
      if (newPasswordEt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike the LinearLayout roots of the sibling
      // bindings.
      return new ModifyPasswordActivityBinding((RelativeLayout) rootView, binding_codeLoginTitle,
          codeLoginVerCodeLayout, finishView, newPasswordEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
