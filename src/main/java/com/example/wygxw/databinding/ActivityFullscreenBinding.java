/*
 * Binds the activity_fullscreen layout, a ConstraintLayout root holding twenty-three required
 * references: plain views, constraint helpers, a FlowLayout, a SimpleDraweeView, a
 * LottieAnimationView, a RecyclerView and two included layouts. bind looks these up one by one in
 * a fixed order and constructs the holder only after all are found. The two includes,
 * comment_include and praise_include, are wrapped in their own bindings, so their inner views are
 * reached through nested holders. Both inflate overloads create the tree and end in bind, so no
 * holder exists with a missing field.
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
import androidx.constraintlayout.widget.Placeholder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.wygxw.R;
import com.example.wygxw.ui.widget.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivityFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classifyLabel;

  /**
   * Holds a nested binding built from the included layout's root, not a View; its children are
   * reached through it.
   */
  @NonNull
  public final CommentIconLayoutBinding commentInclude;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final ImageView downloadIv;

  @NonNull
  public final ImageView followIv;

  /**
   * A ConstraintLayout Group is a helper whose visibility and elevation are applied to the views
   * it references, so it is looked up like any other view.
   */
  @NonNull
  public final Group fullscreenContentControls;

  @NonNull
  public final ImageView gradientIv;

  @NonNull
  public final FlowLayout labelFl;

  @NonNull
  public final TextView nameTv;

  /**
   * A ConstraintLayout Placeholder can take the position of another view in the same layout; it is
   * bound here only as a reference.
   */
  @NonNull
  public final Placeholder placeholder;

  @NonNull
  public final SimpleDraweeView portraitSdv;

  @NonNull
  public final LikeIconLayoutBinding praiseInclude;

  @NonNull
  public final ImageView previewIv;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final ImageView saveAnim;

  @NonNull
  public final ConstraintLayout saveAnimCl;

  @NonNull
  public final ImageView saveIconIv;

  @NonNull
  public final ImageView screenPreview;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final LottieAnimationView vipImage;

  @NonNull
  public final RecyclerView wallpaperRv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView classifyLabel, @NonNull CommentIconLayoutBinding commentInclude,
      @NonNull TextView contentTv, @NonNull TextView copyTv, @NonNull ImageView downloadIv,
      @NonNull ImageView followIv, @NonNull Group fullscreenContentControls,
      @NonNull ImageView gradientIv, @NonNull FlowLayout labelFl, @NonNull TextView nameTv,
      @NonNull Placeholder placeholder, @NonNull SimpleDraweeView portraitSdv,
      @NonNull LikeIconLayoutBinding praiseInclude, @NonNull ImageView previewIv,
      @NonNull ImageView returnImg, @NonNull ImageView saveAnim,
      @NonNull ConstraintLayout saveAnimCl, @NonNull ImageView saveIconIv,
      @NonNull ImageView screenPreview, @NonNull ImageView shareIv,
      @NonNull LottieAnimationView vipImage, @NonNull RecyclerView wallpaperRv) {
    this.rootView = rootView;
    this.classifyLabel = classifyLabel;
    this.commentInclude = commentInclude;
    this.contentTv = contentTv;
    this.copyTv = copyTv;
    this.downloadIv = downloadIv;
    this.followIv = followIv;
    this.fullscreenContentControls = fullscreenContentControls;
    this.gradientIv = gradientIv;
    this.labelFl = labelFl;
    this.nameTv = nameTv;
    this.placeholder = placeholder;
    this.portraitSdv = portraitSdv;
    this.praiseInclude = praiseInclude;
    this.previewIv = previewIv;
    this.returnImg = returnImg;
    this.saveAnim = saveAnim;
    this.saveAnimCl = saveAnimCl;
    this.saveIconIv = saveIconIv;
    this.screenPreview = screenPreview;
    this.shareIv = shareIv;
    this.vipImage = vipImage;
    this.wallpaperRv = wallpaperRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow the layout's alphabetical field order; the first null stops the search, so
    // only one missing ID is reported even if several are absent.
    missingId: {
      id = R.id.classify_label;
      TextView classifyLabel = rootView.findViewById(id);
      if (classifyLabel == null) {
        break missingId;
      }

      id = R.id.comment_include;
      View commentInclude = rootView.findViewById(id);
      if (commentInclude == null) {
        break missingId;
      }
      // The include's root is handed to CommentIconLayoutBinding.bind before the next lookup, so a
      // later failure discards this nested holder too.
      CommentIconLayoutBinding binding_commentInclude = CommentIconLayoutBinding.bind(commentInclude);

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.download_iv;
      ImageView downloadIv = rootView.findViewById(id);
      if (downloadIv == null) {
        break missingId;
      }

      id = R.id.follow_iv;
      ImageView followIv = rootView.findViewById(id);
      if (followIv == null) {
        break missingId;
      }

      id = R.id.fullscreen_content_controls;
      // The Group is found by its own ID even though it is a helper and not a normal view.
      Group fullscreenContentControls = rootView.findViewById(id);
      if (fullscreenContentControls == null) {
        break missingId;
      }

      id = R.id.gradient_iv;
      ImageView gradientIv = rootView.findViewById(id);
      if (gradientIv == null) {
        break missingId;
      }

      id = R.id.label_fl;
      FlowLayout labelFl = rootView.findViewById(id);
      if (labelFl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.placeholder;
      Placeholder placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.portrait_sdv;
      SimpleDraweeView portraitSdv = rootView.findViewById(id);
      if (portraitSdv == null) {
        break missingId;
      }

      id = R.id.praise_include;
      View praiseInclude = rootView.findViewById(id);
      if (praiseInclude == null) {
        break missingId;
      }
      // Same pattern as comment_include: the praise include's root is wrapped by
      // LikeIconLayoutBinding.bind.
      LikeIconLayoutBinding binding_praiseInclude = LikeIconLayoutBinding.bind(praiseInclude);

      id = R.id.preview_iv;
      ImageView previewIv = rootView.findViewById(id);
      if (previewIv == null) {
        break missingId;
      }

      id = R.id.return_img;
      ImageView returnImg = rootView.findViewById(id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.save_anim;
      ImageView saveAnim = rootView.findViewById(id);
      if (saveAnim == null) {
        break missingId;
      }

      id = R.id.save_anim_cl;
      // saveAnimCl is a ConstraintLayout inside the root; findViewById searches the whole subtree,
      // so nesting depth does not matter.
      ConstraintLayout saveAnimCl = rootView.findViewById(id);
      if (saveAnimCl == null) {
        break missingId;
      }

      id = R.id.save_icon_iv;
      ImageView saveIconIv = rootView.findViewById(id);
      if (saveIconIv == null) {
        break missingId;
      }

      id = R.id.screen_preview;
      ImageView screenPreview = rootView.findViewById(id);
      if (screenPreview == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = rootView.findViewById(id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.vip_image;
      // Assigned without a cast check at the call site; findViewById's generic return type makes a
      // view of the wrong class fail with ClassCastException here.
      LottieAnimationView vipImage = rootView.findViewById(id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.wallpaper_rv;
      RecyclerView wallpaperRv = rootView.findViewById(id);
      if (wallpaperRv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; the twenty-three bound values follow the
      // constructor's parameter order, with the two nested bindings in place of their include
      // views.
      return new ActivityFullscreenBinding((ConstraintLayout) rootView, classifyLabel,
          binding_commentInclude, contentTv, copyTv, downloadIv, followIv, fullscreenContentControls,
          gradientIv, labelFl, nameTv, placeholder, portraitSdv, binding_praiseInclude, previewIv,
          returnImg, saveAnim, saveAnimCl, saveIconIv, screenPreview, shareIv, vipImage, wallpaperRv);
    }
    // Reached only via a break; for example, if share_iv is missing, id holds R.id.share_iv and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only gives layout params; addView runs only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
