/*
 * Holds typed references to the VIP item row's root ConstraintLayout, its two text views and its
 * image view. inflate builds the layout without attaching, adds it to the parent only when asked,
 * then hands the root to bind. bind looks up each view by id and stops at the first one missing,
 * throwing a NullPointerException that names that resource.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class VipItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv1;

  @NonNull
  public final TextView contentTv2;

  @NonNull
  public final SimpleDraweeView iconSdv;

  private VipItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv1,
      @NonNull TextView contentTv2, @NonNull SimpleDraweeView iconSdv) {
    this.rootView = rootView;
    this.contentTv1 = contentTv1;
    this.contentTv2 = contentTv2;
    this.iconSdv = iconSdv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps root as the layout's own top view, which bind
    // then casts; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.vip_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found
    int id;
    // Each failed lookup breaks out of the labeled block with id still set to that view's id, so
    // the single throw below reports whichever view was missing first.
    missingId: {
      id = R.id.content_tv1;
      TextView contentTv1 = rootView.findViewById(id);
      if (contentTv1 == null) {
        break missingId;
      }

      id = R.id.content_tv2;
      TextView contentTv2 = rootView.findViewById(id);
      if (contentTv2 == null) {
        break missingId;
      }

      id = R.id.icon_sdv;
      SimpleDraweeView iconSdv = rootView.findViewById(id);
      if (iconSdv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new VipItemLayoutBinding((ConstraintLayout) rootView, contentTv1, contentTv2, iconSdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
