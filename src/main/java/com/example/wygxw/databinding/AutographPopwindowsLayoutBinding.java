/*
 * Binds the autograph_popwindows_layout layout: a ConstraintLayout root with eleven required
 * children. Among them are a Barrier, an inner ConstraintLayout, six TextViews, a
 * SimpleDraweeView, an ImageView and a plain View. The inflate overloads build the tree and pass
 * its root to bind, which looks up all eleven ids in a fixed order and constructs the binding only
 * when every one resolves. If any is missing, the first one in that order is reported by resource
 * name in a NullPointerException.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class AutographPopwindowsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a layout helper rather than a drawn widget, yet it has an id here, so bind
   * requires it like any other child.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A nested ConstraintLayout distinct from rootView; both share a type, so the root cast and this
   * lookup yield different views.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentTwo;

  @NonNull
  public final SimpleDraweeView imgSdv;

  /**
   * Typed only as View, so callers get the base View API without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView saveGalleryTv;

  @NonNull
  public final TextView shareVxCircleOfFriendsTv;

  @NonNull
  public final TextView shareVxFriendTv;

  @NonNull
  public final ImageView shutDownIv;

  @NonNull
  public final TextView tv;

  /**
   * Takes eleven view arguments in the same order bind passes them; swapping two of the same type,
   * such as the TextViews, would still compile but mix up the fields.
   */
  private AutographPopwindowsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout constraintLayout, @NonNull TextView content,
      @NonNull TextView contentTwo, @NonNull SimpleDraweeView imgSdv, @NonNull View lineView,
      @NonNull TextView saveGalleryTv, @NonNull TextView shareVxCircleOfFriendsTv,
      @NonNull TextView shareVxFriendTv, @NonNull ImageView shutDownIv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.contentTwo = contentTwo;
    this.imgSdv = imgSdv;
    this.lineView = lineView;
    this.saveGalleryTv = saveGalleryTv;
    this.shareVxCircleOfFriendsTv = shareVxCircleOfFriendsTv;
    this.shareVxFriendTv = shareVxFriendTv;
    this.shutDownIv = shutDownIv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutographPopwindowsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutographPopwindowsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by inflate, so the root is attached
    // after inflation finishes and before bind runs.
    View root = inflater.inflate(R.layout.autograph_popwindows_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutographPopwindowsLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      // findViewById also matches the root itself, so this finds the first view with this id in
      // the tree, root included.
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_two;
      TextView contentTwo = rootView.findViewById(id);
      if (contentTwo == null) {
        break missingId;
      }

      id = R.id.img_sdv;
      SimpleDraweeView imgSdv = rootView.findViewById(id);
      if (imgSdv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.save_gallery_tv;
      TextView saveGalleryTv = rootView.findViewById(id);
      if (saveGalleryTv == null) {
        break missingId;
      }

      id = R.id.share_vx_circle_of_friends_tv;
      TextView shareVxCircleOfFriendsTv = rootView.findViewById(id);
      if (shareVxCircleOfFriendsTv == null) {
        break missingId;
      }

      id = R.id.share_vx_friend_tv;
      TextView shareVxFriendTv = rootView.findViewById(id);
      if (shareVxFriendTv == null) {
        break missingId;
      }

      id = R.id.shut_down_iv;
      ImageView shutDownIv = rootView.findViewById(id);
      if (shutDownIv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other type fails with
      // ClassCastException after all eleven lookups have passed.
      return new AutographPopwindowsLayoutBinding((ConstraintLayout) rootView, barrier,
          constraintLayout, content, contentTwo, imgSdv, lineView, saveGalleryTv,
          shareVxCircleOfFriendsTv, shareVxFriendTv, shutDownIv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
