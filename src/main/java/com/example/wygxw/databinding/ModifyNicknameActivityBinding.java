/*
 * Binds a nickname-editing layout with a LinearLayout root to a delete image and an EditText. bind
 * fails fast with the name of the first missing id.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class ModifyNicknameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id delete. The field name is the only link to that id, so renaming either side
   * means updating bind.
   */
  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final EditText nicknameEdit;

  private ModifyNicknameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteView, @NonNull EditText nicknameEdit) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.nicknameEdit = nicknameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyNicknameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters, not to attach.
    View root = inflater.inflate(R.layout.modify_nickname_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyNicknameActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete;
      ImageView deleteView = rootView.findViewById(id);
      if (deleteView == null) {
        break missingId;
      }

      // The nickname id is also used as a TextView in the profile layout. Each bind searches only
      // its own tree, so the type expected here is EditText.
      id = R.id.nickname;
      EditText nicknameEdit = rootView.findViewById(id);
      if (nicknameEdit == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ModifyNicknameActivityBinding((LinearLayout) rootView, deleteView, nicknameEdit);
    }
    // Only the first missing id is reported, because the lookup breaks out at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
