/*
 * Gives typed access to the views of the photo_folder_activity layout: a back image, a title bar
 * with its title and sure text views, a RecyclerView and an included loading panel. Both inflate
 * overloads end in bind. bind looks up each required child by id in a fixed order and wraps the
 * loading_data include in a LoadingDataBinding. It then either builds the instance or throws,
 * naming the first id it could not find.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class PhotoFolderActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LoadingDataBinding loadingData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRl;

  private PhotoFolderActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull LoadingDataBinding loadingData, @NonNull RecyclerView recyclerView,
      @NonNull TextView sure, @NonNull TextView title, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.loadingData = loadingData;
    this.recyclerView = recyclerView;
    this.sure = sure;
    this.title = title;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoFolderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoFolderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because with attachToRoot true LayoutInflater returns the
    // parent instead of the layout root. Attaching separately keeps bind working on the layout's
    // own root.
    View root = inflater.inflate(R.layout.photo_folder_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoFolderActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the missing view's
    // id, for example R.id.title if only the title is absent, and falls through to the throw
    // below.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.loading_data;
      View loadingData = rootView.findViewById(id);
      if (loadingData == null) {
        break missingId;
      }
      LoadingDataBinding binding_loadingData = LoadingDataBinding.bind(loadingData);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = rootView.findViewById(id);
      if (titleRl == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new PhotoFolderActivityBinding((RelativeLayout) rootView, backImg,
          binding_loadingData, recyclerView, sure, title, titleRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
