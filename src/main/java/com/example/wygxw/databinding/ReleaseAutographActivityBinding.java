/*
 * Holds typed references to the views of the release_autograph_activity layout. Either inflate
 * overload builds the view tree, attaches it only when asked, then calls bind. bind looks up every
 * required view by id in a fixed order. It wraps the included title in a TitleBinding and returns
 * one object holding them all. If any view is absent, bind throws a NullPointerException that
 * names the missing resource, so callers never receive a partly filled binding.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.example.wygxw.ui.widget.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ReleaseAutographActivityBinding implements ViewBinding {
  /**
   * The layout's root view. bind casts it to LinearLayout, so a layout whose root is another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText autograph;

  @NonNull
  public final TextView changeImgTv;

  @NonNull
  public final FlowLayout choseClassify;

  @NonNull
  public final FlowLayout choseLabel;

  @NonNull
  public final RelativeLayout imgBoxRl;

  @NonNull
  public final SimpleDraweeView imgIv;

  /**
   * Holds a TitleBinding for the included title layout rather than a view, so the title's own
   * views are reached through this object.
   */
  @NonNull
  public final TitleBinding includeTitle;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final EditText loveMan;

  @NonNull
  public final LinearLayout loveManLayout;

  @NonNull
  public final EditText loveWoman;

  @NonNull
  public final LinearLayout loveWomanLayout;

  @NonNull
  public final ImageView maskIv;

  private ReleaseAutographActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText autograph, @NonNull TextView changeImgTv,
      @NonNull FlowLayout choseClassify, @NonNull FlowLayout choseLabel,
      @NonNull RelativeLayout imgBoxRl, @NonNull SimpleDraweeView imgIv,
      @NonNull TitleBinding includeTitle, @NonNull LinearLayout labelLayout,
      @NonNull EditText loveMan, @NonNull LinearLayout loveManLayout, @NonNull EditText loveWoman,
      @NonNull LinearLayout loveWomanLayout, @NonNull ImageView maskIv) {
    this.rootView = rootView;
    this.autograph = autograph;
    this.changeImgTv = changeImgTv;
    this.choseClassify = choseClassify;
    this.choseLabel = choseLabel;
    this.imgBoxRl = imgBoxRl;
    this.imgIv = imgIv;
    this.includeTitle = includeTitle;
    this.labelLayout = labelLayout;
    this.loveMan = loveMan;
    this.loveManLayout = loveManLayout;
    this.loveWoman = loveWoman;
    this.loveWomanLayout = loveWomanLayout;
    this.maskIv = maskIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML have no container to be
   * resolved against, and nothing is attached.
   */
  @NonNull
  public static ReleaseAutographActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseAutographActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root and not the parent. The parent
    // still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.release_autograph_activity, parent, false);
    // A true flag needs a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseAutographActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Views are checked in declaration order. If both love_man and mask_iv were absent, the
    // message would name love_man because it is checked first.
    missingId: {
      id = R.id.autograph;
      EditText autograph = rootView.findViewById(id);
      if (autograph == null) {
        break missingId;
      }

      id = R.id.change_img_tv;
      TextView changeImgTv = rootView.findViewById(id);
      if (changeImgTv == null) {
        break missingId;
      }

      id = R.id.chose_classify;
      FlowLayout choseClassify = rootView.findViewById(id);
      if (choseClassify == null) {
        break missingId;
      }

      id = R.id.chose_label;
      FlowLayout choseLabel = rootView.findViewById(id);
      if (choseLabel == null) {
        break missingId;
      }

      id = R.id.img_box_rl;
      RelativeLayout imgBoxRl = rootView.findViewById(id);
      if (imgBoxRl == null) {
        break missingId;
      }

      id = R.id.img_iv;
      SimpleDraweeView imgIv = rootView.findViewById(id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View because it is the root of an included layout, then wrapped by
      // TitleBinding.bind below.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleBinding binding_includeTitle = TitleBinding.bind(includeTitle);

      id = R.id.label_layout;
      LinearLayout labelLayout = rootView.findViewById(id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.love_man;
      EditText loveMan = rootView.findViewById(id);
      if (loveMan == null) {
        break missingId;
      }

      id = R.id.love_man_layout;
      LinearLayout loveManLayout = rootView.findViewById(id);
      if (loveManLayout == null) {
        break missingId;
      }

      id = R.id.love_woman;
      EditText loveWoman = rootView.findViewById(id);
      if (loveWoman == null) {
        break missingId;
      }

      id = R.id.love_woman_layout;
      LinearLayout loveWomanLayout = rootView.findViewById(id);
      if (loveWomanLayout == null) {
        break missingId;
      }

      id = R.id.mask_iv;
      ImageView maskIv = rootView.findViewById(id);
      if (maskIv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded, so every field of the result is
      // non-null.
      return new ReleaseAutographActivityBinding((LinearLayout) rootView, autograph, changeImgTv,
          choseClassify, choseLabel, imgBoxRl, imgIv, binding_includeTitle, labelLayout, loveMan,
          loveManLayout, loveWoman, loveWomanLayout, maskIv);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in :id/mask_iv,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
