/*
 * Binds the activity_posters_tool layout, whose root is a LinearLayout, to fields for an EditText,
 * two TextViews, three Buttons, a SimpleDraweeView, an ImageView, a RelativeLayout and an included
 * title layout. inflate builds the tree detached, attaches it only on request, and passes the root
 * to bind. bind checks ten ids in alphabetical order and throws on the first one that is absent,
 * so a returned instance has every field set.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivityPostersToolBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so bind casts to that class and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText autograph;

  @NonNull
  public final TextView changeImgTv;

  @NonNull
  public final TextView changeTxtTypeTv;

  @NonNull
  public final Button findImgTv;

  @NonNull
  public final Button findTxtTv;

  @NonNull
  public final RelativeLayout imgBoxRl;

  /**
   * A Fresco SimpleDraweeView, so the layout must declare that class, or a subclass of it, under
   * img_iv.
   */
  @NonNull
  public final SimpleDraweeView imgIv;

  @NonNull
  public final ImageView maskIv;

  @NonNull
  public final Button saveTv;

  /**
   * A nested TitleBinding built from the included view under title_include, not the raw view.
   */
  @NonNull
  public final TitleBinding titleInclude;

  private ActivityPostersToolBinding(@NonNull LinearLayout rootView, @NonNull EditText autograph,
      @NonNull TextView changeImgTv, @NonNull TextView changeTxtTypeTv, @NonNull Button findImgTv,
      @NonNull Button findTxtTv, @NonNull RelativeLayout imgBoxRl,
      @NonNull SimpleDraweeView imgIv, @NonNull ImageView maskIv, @NonNull Button saveTv,
      @NonNull TitleBinding titleInclude) {
    this.rootView = rootView;
    this.autograph = autograph;
    this.changeImgTv = changeImgTv;
    this.changeTxtTypeTv = changeTxtTypeTv;
    this.findImgTv = findImgTv;
    this.findTxtTv = findTxtTv;
    this.imgBoxRl = imgBoxRl;
    this.imgIv = imgIv;
    this.maskIv = maskIv;
    this.saveTv = saveTv;
    this.titleInclude = titleInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostersToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostersToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true the
    // root is added afterwards, so the parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_posters_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostersToolBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by that id.
    int id;
    // Lookup order decides which id is reported: with both find_img_tv and save_tv absent, the
    // break happens at find_img_tv, and that is the name in the message.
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

      id = R.id.change_txt_type_tv;
      TextView changeTxtTypeTv = rootView.findViewById(id);
      if (changeTxtTypeTv == null) {
        break missingId;
      }

      id = R.id.find_img_tv;
      // Inferred as Button, so a plain TextView placed under find_img_tv fails the cast even
      // though Button extends TextView.
      Button findImgTv = rootView.findViewById(id);
      if (findImgTv == null) {
        break missingId;
      }

      id = R.id.find_txt_tv;
      Button findTxtTv = rootView.findViewById(id);
      if (findTxtTv == null) {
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

      id = R.id.mask_iv;
      ImageView maskIv = rootView.findViewById(id);
      if (maskIv == null) {
        break missingId;
      }

      id = R.id.save_tv;
      Button saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.title_include;
      View titleInclude = rootView.findViewById(id);
      if (titleInclude == null) {
        break missingId;
      }
      TitleBinding binding_titleInclude = TitleBinding.bind(titleInclude);

      // Reached only after all ten lookups succeed. A root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ActivityPostersToolBinding((LinearLayout) rootView, autograph, changeImgTv,
          changeTxtTypeTv, findImgTv, findTxtTv, imgBoxRl, imgIv, maskIv, saveTv,
          binding_titleInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
