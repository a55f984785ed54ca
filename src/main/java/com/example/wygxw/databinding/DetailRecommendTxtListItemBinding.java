/*
 * Wraps the detail_recommend_txt_list_item layout, which has a RelativeLayout root and three
 * required TextView children. Both inflate overloads delegate to bind. It looks up item,
 * release_time_tv and user_name_tv in that order and either constructs the binding or throws for
 * the first one that is missing.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class DetailRecommendTxtListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView item;

  @NonNull
  public final TextView releaseTimeTv;

  @NonNull
  public final TextView userNameTv;

  private DetailRecommendTxtListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView item, @NonNull TextView releaseTimeTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.item = item;
    this.releaseTimeTv = releaseTimeTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailRecommendTxtListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailRecommendTxtListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, with attachment left to the addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.detail_recommend_txt_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRecommendTxtListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If item is missing, the break happens here and the message names item, even when the other
      // two views are also absent.
      id = R.id.item;
      TextView item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.release_time_tv;
      TextView releaseTimeTv = rootView.findViewById(id);
      if (releaseTimeTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The root must really be a
      // RelativeLayout, or this cast throws.
      return new DetailRecommendTxtListItemBinding((RelativeLayout) rootView, item, releaseTimeTv,
          userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
