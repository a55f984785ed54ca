/*
 * Gives typed access to the single RecyclerView in the album_popwindow layout under a LinearLayout
 * root. The inflate overloads create the tree and call bind, which looks the list up by id and
 * either builds the binding or throws a NullPointerException naming the id.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class AlbumPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView albumPopWindowList;

  /**
   * Only bind calls this, after it has confirmed the list exists, so the field is never null.
   */
  private AlbumPopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView albumPopWindowList) {
    this.rootView = rootView;
    this.albumPopWindowList = albumPopWindowList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumPopwindowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.album_pop_window_list;
      RecyclerView albumPopWindowList = rootView.findViewById(id);
      if (albumPopWindowList == null) {
        break missingId;
      }

      // With one child there is one check; the root must also be a LinearLayout or this cast
      // throws ClassCastException.
      return new AlbumPopwindowBinding((LinearLayout) rootView, albumPopWindowList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
