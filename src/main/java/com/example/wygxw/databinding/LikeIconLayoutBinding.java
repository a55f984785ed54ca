/*
 * Binds the like_icon_layout layout, a ConstraintLayout root holding an ImageView named praiseIv
 * and a TextView named collectionNumTv. bind fetches collection_num_tv first and praise_iv second.
 * It either returns a binding with both set or throws a NullPointerException naming the first one
 * missing. Both inflate overloads inflate the layout and hand the result to bind.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class LikeIconLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collectionNumTv;

  @NonNull
  public final ImageView praiseIv;

  private LikeIconLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collectionNumTv, @NonNull ImageView praiseIv) {
    this.rootView = rootView;
    this.collectionNumTv = collectionNumTv;
    this.praiseIv = praiseIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass the container as parent so the root keeps its layout_ size attributes. Set attachToParent
   * to false when the caller attaches the view itself.
   */
  @NonNull
  public static LikeIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.like_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeIconLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collection_num_tv;
      TextView collectionNumTv = rootView.findViewById(id);
      if (collectionNumTv == null) {
        break missingId;
      }

      id = R.id.praise_iv;
      ImageView praiseIv = rootView.findViewById(id);
      if (praiseIv == null) {
        break missingId;
      }

      return new LikeIconLayoutBinding((ConstraintLayout) rootView, collectionNumTv, praiseIv);
    }
    // Reached only by a break from the block above, with id holding the missing view's resource
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
