/*
 * Binds the album_list_item layout: a LinearLayout root holding a Fresco SimpleDraweeView and two
 * text views. inflate builds the item and passes it to bind, which resolves the three children by
 * id and builds the binding only once all are found. Otherwise bind throws a NullPointerException
 * carrying the missing id's resource name.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class AlbumListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView albumFirstImage;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final TextView photoCount;

  private AlbumListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView albumFirstImage, @NonNull TextView albumName,
      @NonNull TextView photoCount) {
    this.rootView = rootView;
    this.albumFirstImage = albumFirstImage;
    this.albumName = albumName;
    this.photoCount = photoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's type produce the root's
    // layout parameters while leaving the add to the caller, which matters when the container adds
    // child views itself.
    View root = inflater.inflate(R.layout.album_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.album_first_image;
      SimpleDraweeView albumFirstImage = rootView.findViewById(id);
      if (albumFirstImage == null) {
        break missingId;
      }

      id = R.id.album_name;
      TextView albumName = rootView.findViewById(id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.photo_count;
      TextView photoCount = rootView.findViewById(id);
      if (photoCount == null) {
        break missingId;
      }

      return new AlbumListItemBinding((LinearLayout) rootView, albumFirstImage, albumName,
          photoCount);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing photo count
    // gives a name ending in id/photo_count; it throws NotFoundException for an id the resources
    // do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
