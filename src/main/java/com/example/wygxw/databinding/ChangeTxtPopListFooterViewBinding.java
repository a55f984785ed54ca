/*
 * Wraps the change_txt_pop_list_footer_view layout, whose LinearLayout root has no child views
 * referenced by id, so the binding holds only that root.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class ChangeTxtPopListFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ChangeTxtPopListFooterViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeTxtPopListFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeTxtPopListFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root and not the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.change_txt_pop_list_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeTxtPopListFooterViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only guard against a null root; it throws
    // with the message rootView instead of a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view other than a LinearLayout.
    return new ChangeTxtPopListFooterViewBinding((LinearLayout) rootView);
  }
}
