/*
 * Gives typed access to the views of the buy_vip_type_item layout. Both inflate overloads build
 * the view tree and end in bind. bind looks up four child views by id, stops at the first one that
 * is absent, and passes the ones it found to the private constructor together with the root. The
 * references are final, so they never change once the object exists, and getRoot always returns
 * the same ConstraintLayout.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class BuyVipTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineView1;

  @NonNull
  public final SimpleDraweeView payIconSdv;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView tv;

  private BuyVipTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull View lineView1,
      @NonNull SimpleDraweeView payIconSdv, @NonNull ImageView selectIv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.lineView1 = lineView1;
    this.payIconSdv = payIconSdv;
    this.selectIv = selectIv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyVipTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the root's XML layout attributes are not turned
    // into params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyVipTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater.inflate returns the
    // parent instead of the inflated root when it attaches; the parent still serves to build
    // matching layout params.
    View root = inflater.inflate(R.layout.buy_vip_type_item, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so a non-null parent is needed in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyVipTypeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.line_view1;
      View lineView1 = rootView.findViewById(id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.pay_icon_sdv;
      SimpleDraweeView payIconSdv = rootView.findViewById(id);
      if (payIconSdv == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child was found.
      return new BuyVipTypeItemBinding((ConstraintLayout) rootView, lineView1, payIconSdv,
          selectIv, tv);
    }
    // Example: if line_view1 is found but pay_icon_sdv is not, id still holds R.id.pay_icon_sdv at
    // the break, so the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
