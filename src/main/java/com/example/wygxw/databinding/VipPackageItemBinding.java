/*
 * Holds typed references to the views of a VIP package list item: seven text views, a background
 * view and the root ConstraintLayout. inflate creates the layout unattached, optionally adds it to
 * the given parent, and then calls bind on the root. bind looks up each view in turn and, at the
 * first id not found, throws a NullPointerException carrying that resource's name, so no binding
 * is ever built with a null field.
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

public final class VipPackageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView averagePriceTv;

  @NonNull
  public final TextView matchNumTv;

  @NonNull
  public final TextView presentPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View viewBg;

  private VipPackageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averagePriceTv, @NonNull TextView matchNumTv,
      @NonNull TextView presentPriceTv, @NonNull TextView priceTv, @NonNull TextView tagTv,
      @NonNull TextView timeTv, @NonNull TextView tv1, @NonNull View viewBg) {
    this.rootView = rootView;
    this.averagePriceTv = averagePriceTv;
    this.matchNumTv = matchNumTv;
    this.presentPriceTv = presentPriceTv;
    this.priceTv = priceTv;
    this.tagTv = tagTv;
    this.timeTv = timeTv;
    this.tv1 = tv1;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned root is the item itself; when attachToParent is
    // true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.vip_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPackageItemBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found
    int id;
    // Every lookup stores its id before searching, so breaking out leaves id pointing at the first
    // missing view; the lookup order decides which id is reported when several are absent.
    missingId: {
      id = R.id.average_price_tv;
      TextView averagePriceTv = rootView.findViewById(id);
      if (averagePriceTv == null) {
        break missingId;
      }

      id = R.id.match_num_tv;
      TextView matchNumTv = rootView.findViewById(id);
      if (matchNumTv == null) {
        break missingId;
      }

      id = R.id.present_price_tv;
      TextView presentPriceTv = rootView.findViewById(id);
      if (presentPriceTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Looked up as a plain View, so any widget type with this id is accepted here.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Arguments go in constructor parameter order; since seven of them are TextViews, swapping
      // two would still compile but bind the wrong views.
      return new VipPackageItemBinding((ConstraintLayout) rootView, averagePriceTv, matchNumTv,
          presentPriceTv, priceTv, tagTv, timeTv, tv1, viewBg);
    }
    // getResourceName is called only on failure, turning the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
