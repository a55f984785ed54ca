/*
 * Binds activity_lovers_portrait_footer_view_layout, a layout with no child IDs to look up, so the
 * holder keeps only its LinearLayout root. Both inflate overloads build the tree and hand it to
 * bind, which wraps the root after a null check.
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

public final class ActivityLoversPortraitFooterViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityLoversPortraitFooterViewLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoversPortraitFooterViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoversPortraitFooterViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_lovers_portrait_footer_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoversPortraitFooterViewLayoutBinding bind(@NonNull View rootView) {
    // There are no lookups that could fail, so the only check is an explicit null test on
    // rootView, reported with its name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
    return new ActivityLoversPortraitFooterViewLayoutBinding((LinearLayout) rootView);
  }
}
