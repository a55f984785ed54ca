/*
 * Binds the title bar layout: a ConstraintLayout holding ImageViews, TextViews, a Fresco
 * SimpleDraweeView and a Lottie LottieAnimationView. It is used on its own through inflate, or on
 * a subtree of another layout, as ThirdPhoneActivityBinding does by passing the view found under
 * third_phone_titile to bind. bind checks ten children in order and throws on the first one
 * missing. titleRl is not looked up but taken as the root itself.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.wygxw.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class TitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView followBtnIv;

  @NonNull
  public final TextView releaseTabBtn;

  @NonNull
  public final TextView releaseTimeTv;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightTxt;

  @NonNull
  public final TextView title;

  /**
   * The same object as rootView, so getRoot() and titleRl always refer to one view.
   */
  @NonNull
  public final ConstraintLayout titleRl;

  @NonNull
  public final TextView userNicknameTv;

  /**
   * Fresco's SimpleDraweeView; the layout must declare this class under user_portrait_sv, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView userPortraitSv;

  @NonNull
  public final LottieAnimationView vipImage;

  private TitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView followBtnIv, @NonNull TextView releaseTabBtn,
      @NonNull TextView releaseTimeTv, @NonNull ImageView rightImg, @NonNull TextView rightTxt,
      @NonNull TextView title, @NonNull ConstraintLayout titleRl, @NonNull TextView userNicknameTv,
      @NonNull SimpleDraweeView userPortraitSv, @NonNull LottieAnimationView vipImage) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.followBtnIv = followBtnIv;
    this.releaseTabBtn = releaseTabBtn;
    this.releaseTimeTv = releaseTimeTv;
    this.rightImg = rightImg;
    this.rightTxt = rightTxt;
    this.title = title;
    this.titleRl = titleRl;
    this.userNicknameTv = userNicknameTv;
    this.userPortraitSv = userPortraitSv;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the title root that bind expects; addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.follow_btn_iv;
      ImageView followBtnIv = rootView.findViewById(id);
      if (followBtnIv == null) {
        break missingId;
      }

      id = R.id.release_tab_btn;
      TextView releaseTabBtn = rootView.findViewById(id);
      if (releaseTabBtn == null) {
        break missingId;
      }

      id = R.id.release_time_tv;
      TextView releaseTimeTv = rootView.findViewById(id);
      if (releaseTimeTv == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_txt;
      TextView rightTxt = rootView.findViewById(id);
      if (rightTxt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused as titleRl, which requires the root,
      // including one bound from another layout, to be a ConstraintLayout.
      ConstraintLayout titleRl = (ConstraintLayout) rootView;

      id = R.id.user_nickname_tv;
      TextView userNicknameTv = rootView.findViewById(id);
      if (userNicknameTv == null) {
        break missingId;
      }

      id = R.id.user_portrait_sv;
      SimpleDraweeView userPortraitSv = rootView.findViewById(id);
      if (userPortraitSv == null) {
        break missingId;
      }

      id = R.id.vip_image;
      LottieAnimationView vipImage = rootView.findViewById(id);
      if (vipImage == null) {
        break missingId;
      }

      // rootView and titleRl are the same view, passed twice.
      return new TitleBinding((ConstraintLayout) rootView, backImg, followBtnIv, releaseTabBtn,
          releaseTimeTv, rightImg, rightTxt, title, titleRl, userNicknameTv, userPortraitSv,
          vipImage);
    }
    // For example, a missing vip_image leaves id at R.id.vip_image, so the message ends with that
    // ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
