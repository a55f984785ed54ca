/*
 * Holds the views of the save_card_pop_layout layout under a ConstraintLayout root: four TextViews
 * and two plain Views. inflate produces the layout, and bind resolves the six IDs in a fixed
 * order. It builds the instance only when all six are present and otherwise throws a
 * NullPointerException named after the first absent ID. The instance keeps no state beyond these
 * final references.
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

public final class SaveCardPopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adTv;

  @NonNull
  public final TextView goBuyVip;

  /**
   * 直接保存
   */
  @NonNull
  public final TextView saveDirectly;

  @NonNull
  public final TextView tv1;

  /**
   * Typed as plain View, so any view class carrying this ID is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private; reached only from bind after all six lookups succeed.
   */
  private SaveCardPopLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adTv,
      @NonNull TextView goBuyVip, @NonNull TextView saveDirectly, @NonNull TextView tv1,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.adTv = adTv;
    this.goBuyVip = goBuyVip;
    this.saveDirectly = saveDirectly;
    this.tv1 = tv1;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveCardPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveCardPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachToParent true adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.save_card_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveCardPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere leaves id at the ID that failed. Example: if only view1 is missing, five
    // views are found and discarded and the message names view1.
    missingId: {
      id = R.id.ad_tv;
      TextView adTv = rootView.findViewById(id);
      if (adTv == null) {
        break missingId;
      }

      id = R.id.go_buy_vip;
      TextView goBuyVip = rootView.findViewById(id);
      if (goBuyVip == null) {
        break missingId;
      }

      id = R.id.save_directly;
      TextView saveDirectly = rootView.findViewById(id);
      if (saveDirectly == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SaveCardPopLayoutBinding((ConstraintLayout) rootView, adTv, goBuyVip, saveDirectly,
          tv1, view, view1);
    }
    // Turns the failed id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
