/*
 * Wraps the views of the advert_bg_two_layout layout in typed final fields, so callers reach the
 * ad container and the text view without looking them up again. Either inflate overload builds the
 * view tree and hands its root to bind. bind finds each child by id and calls the private
 * constructor only after both are found. A missing child ends in a NullPointerException naming the
 * id.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class AdvertBgTwoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView vipRemoveAdTv;

  /**
   * Private so that every instance comes from bind, after both child views have been found.
   */
  private AdvertBgTwoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView vipRemoveAdTv) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.vipRemoveAdTv = vipRemoveAdTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertBgTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertBgTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the parent only supplies
    // layout parameters here and the attach happens in the next step; passing true with a null
    // parent makes parent.addView throw.
    View root = inflater.inflate(R.layout.advert_bg_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertBgTwoLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.vip_remove_ad_tv;
      TextView vipRemoveAdTv = rootView.findViewById(id);
      if (vipRemoveAdTv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new AdvertBgTwoLayoutBinding((ConstraintLayout) rootView, adContainer, vipRemoveAdTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
