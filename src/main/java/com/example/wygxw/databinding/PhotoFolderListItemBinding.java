/*
 * Exposes one photo_folder_list_item row under a LinearLayout root: a SimpleDraweeView for the
 * photo, a select image, a chose_layout frame with its chose_count text, and a top_line view.
 * Callers either inflate a fresh row or pass an already inflated one to bind. bind checks the five
 * ids in order and throws on the first absent one, so a returned binding always has every field
 * set.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class PhotoFolderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choseCount;

  @NonNull
  public final FrameLayout choseLayout;

  @NonNull
  public final SimpleDraweeView photoImage;

  @NonNull
  public final ImageView selectImage;

  /**
   * Typed only as View, so anything beyond View's own methods needs a cast by the caller.
   */
  @NonNull
  public final View topLine;

  private PhotoFolderListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView choseCount,
      @NonNull FrameLayout choseLayout, @NonNull SimpleDraweeView photoImage,
      @NonNull ImageView selectImage, @NonNull View topLine) {
    this.rootView = rootView;
    this.choseCount = choseCount;
    this.choseLayout = choseLayout;
    this.photoImage = photoImage;
    this.selectImage = selectImage;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoFolderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoFolderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_folder_list_item, parent, false);
    if (attachToParent) {
      // With attachToParent false the root stays detached and the caller decides where it goes;
      // with true, parent must be non-null because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoFolderListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chose_count;
      TextView choseCount = rootView.findViewById(id);
      if (choseCount == null) {
        break missingId;
      }

      id = R.id.chose_layout;
      FrameLayout choseLayout = rootView.findViewById(id);
      if (choseLayout == null) {
        break missingId;
      }

      id = R.id.photo_image;
      SimpleDraweeView photoImage = rootView.findViewById(id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The cast requires the row layout's root element to be a LinearLayout. Every argument here
      // is non-null, because each null lookup has already left the block.
      return new PhotoFolderListItemBinding((LinearLayout) rootView, choseCount, choseLayout,
          photoImage, selectImage, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
