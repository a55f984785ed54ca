/*
 * Wraps the bind_phone_num_layou layout, whose RelativeLayout root has no child views bound here,
 * so the binding holds only the root. inflate builds the tree, and bind checks for null, casts and
 * constructs.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class BindPhoneNumLayouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private BindPhoneNumLayouBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneNumLayouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneNumLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bind_phone_num_layou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneNumLayouBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit check is the only thing that reports a null
    // root, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BindPhoneNumLayouBinding((RelativeLayout) rootView);
  }
}
