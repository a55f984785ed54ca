/*
 * Gives typed access to the choice_grid_img_item layout, a FrameLayout root holding a TextView and
 * a SimpleDraweeView. inflate creates the tree and passes it to bind, which checks the two ids in
 * order and either builds the binding or throws, naming the first id it could not find. getRoot
 * returns the same FrameLayout that bind was given.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ChoiceGridImgItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final SimpleDraweeView image;

  private ChoiceGridImgItemBinding(@NonNull FrameLayout rootView, @NonNull TextView count,
      @NonNull SimpleDraweeView image) {
    this.rootView = rootView;
    this.count = count;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceGridImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceGridImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the FrameLayout root itself; a parent, if
    // passed, only decides the type of its layout params.
    View root = inflater.inflate(R.layout.choice_grid_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceGridImgItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // count is checked before image, so if both are missing the exception names count.
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.image;
      // The result is cast to SimpleDraweeView on assignment, so a view with this id of a
      // different class fails with ClassCastException rather than a missing-id message.
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found.
      return new ChoiceGridImgItemBinding((FrameLayout) rootView, count, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
