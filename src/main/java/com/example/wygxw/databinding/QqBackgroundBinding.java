/*
 * Gives typed access to the single SimpleDraweeView in the qq_background layout under its
 * RelativeLayout root. inflate passes the tree to bind, which fails with the name of qq_image if
 * that view is absent.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class QqBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView qqImage;

  private QqBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView qqImage) {
    this.rootView = rootView;
    this.qqImage = qqImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QqBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QqBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; addView attaches when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.qq_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QqBackgroundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With only one required view, this is the only id that can appear in the error message.
      id = R.id.qq_image;
      SimpleDraweeView qqImage = (SimpleDraweeView) rootView.findViewById(id);
      if (qqImage == null) {
        break missingId;
      }

      return new QqBackgroundBinding((RelativeLayout) rootView, qqImage);
    }
    // getResourceName turns the id into its package:id/qq_image form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
