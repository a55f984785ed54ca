/*
 * Holds the cover, delete and image views of one release_img_list_item layout. Inflation creates
 * the tree, optionally attaches it to a parent, and then bind checks each id in turn. bind throws
 * a NullPointerException naming the first absent view, and the root must be a FrameLayout.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ReleaseImgListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final SimpleDraweeView image;

  private ReleaseImgListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView cover,
      @NonNull ImageView delete, @NonNull SimpleDraweeView image) {
    this.rootView = rootView;
    this.cover = cover;
    this.delete = delete;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseImgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseImgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the item root itself; attaching happens only when the
    // flag asks for it.
    View root = inflater.inflate(R.layout.release_img_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseImgListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checked in the order cover, delete, image. With both cover and image missing, the message
    // names cover.
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with a ClassCastException if the layout root is another type.
      return new ReleaseImgListItemBinding((FrameLayout) rootView, cover, delete, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
