/*
 * Binds full_screen_item_layout, whose ConstraintLayout root contains a single required Fresco
 * SimpleDraweeView. inflate creates the tree and bind checks for img_sdv, storing it beside the
 * root. The one field is the only handle callers get to the image view.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FullScreenItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView imgSdv;

  private FullScreenItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imgSdv) {
    this.rootView = rootView;
    this.imgSdv = imgSdv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The manual addView keeps the return
    // value the item root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.full_screen_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to reach the error path is a missing img_sdv, which the
    // message then names.
    missingId: {
      id = R.id.img_sdv;
      SimpleDraweeView imgSdv = (SimpleDraweeView) rootView.findViewById(id);
      if (imgSdv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FullScreenItemLayoutBinding((ConstraintLayout) rootView, imgSdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
