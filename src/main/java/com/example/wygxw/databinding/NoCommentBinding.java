/*
 * Binds no_comment, a layout whose root is itself the only view the class exposes. No child
 * lookups happen, so bind can fail only on a null argument or on a root that is not a
 * LinearLayout.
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

public final class NoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the one root for both fields;
   * getRoot() and emptyContent are interchangeable.
   */
  @NonNull
  public final LinearLayout emptyContent;

  private NoCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyContent) {
    this.rootView = rootView;
    this.emptyContent = emptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the add happens outside the inflater.
    View root = inflater.inflate(R.layout.no_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoCommentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, hence this explicit check. Its message
    // is the parameter name, not a resource name as in the missing-view errors of the other
    // bindings.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout emptyContent = (LinearLayout) rootView;

    return new NoCommentBinding((LinearLayout) rootView, emptyContent);
  }
}
