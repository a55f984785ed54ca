/*
 * Holds typed references to the views of the release_img_pop_layout layout. The inflate overloads
 * build the tree, attach it only on request and pass it to bind. bind looks up eight required ids
 * in order. It returns a binding whose every field is non-null, or throws a NullPointerException
 * naming the first missing id. The root must be a ConstraintLayout because bind casts it.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class ReleaseImgPopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with the go_buy_vip id is accepted.
   */
  @NonNull
  public final View goBuyVip;

  @NonNull
  public final ImageView image;

  /**
   * Field names differ from the ids: textView1 through textView5 come from ids tv1 through tv5.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * A ConstraintLayout Group, which sets visibility for the views it references as one unit.
   */
  @NonNull
  public final Group vipGroup;

  private ReleaseImgPopLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View goBuyVip,
      @NonNull ImageView image, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull Group vipGroup) {
    this.rootView = rootView;
    this.goBuyVip = goBuyVip;
    this.image = image;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.vipGroup = vipGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseImgPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseImgPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the popup's own root; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.release_img_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseImgPopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checked in the order go_buy_vip, image, tv1 to tv5, vip_group. If tv3 and vip_group were
    // both missing, tv3 is reported.
    missingId: {
      id = R.id.go_buy_vip;
      View goBuyVip = rootView.findViewById(id);
      if (goBuyVip == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.vip_group;
      Group vipGroup = rootView.findViewById(id);
      if (vipGroup == null) {
        break missingId;
      }

      return new ReleaseImgPopLayoutBinding((ConstraintLayout) rootView, goBuyVip, image, textView1,
          textView2, textView3, textView4, textView5, vipGroup);
    }
    // The package:type/entry name of the missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
