/*
 * Wraps an inflated screen_list_item layout, whose root must be a ConstraintLayout, and keeps
 * final references to its six child views so callers skip repeated findViewById lookups. Both
 * inflate overloads read the layout and pass the root to bind. bind checks every required id in
 * turn and only then calls the private constructor. bind can also be called on its own for a view
 * that was inflated elsewhere.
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

public final class ScreenListItemBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns this same instance on every call, so callers can
   * attach or display the whole item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collectCountTv;

  @NonNull
  public final TextView deleteRl;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final SimpleDraweeView userPortraitSv;

  private ScreenListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collectCountTv, @NonNull TextView deleteRl,
      @NonNull SimpleDraweeView image, @NonNull TextView nameTv, @NonNull TextView titleTv,
      @NonNull SimpleDraweeView userPortraitSv) {
    this.rootView = rootView;
    this.collectCountTv = collectCountTv;
    this.deleteRl = deleteRl;
    this.image = image;
    this.nameTv = nameTv;
    this.titleTv = titleTv;
    this.userPortraitSv = userPortraitSv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent and
   * is not attached anywhere.
   */
  @NonNull
  public static ScreenListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root receives matching layout params; attaching is
   * left to addView because inflating with attach true would return the parent rather than the
   * layout root that bind needs. When attachToParent is true, parent must be non-null, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ScreenListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first null; if both name_tv and title_tv
   * were absent, the exception would name only name_tv.
   */
  @NonNull
  public static ScreenListItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.collect_count_tv;
      TextView collectCountTv = rootView.findViewById(id);
      if (collectCountTv == null) {
        break missingId;
      }

      id = R.id.delete_rl;
      TextView deleteRl = rootView.findViewById(id);
      if (deleteRl == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.user_portrait_sv;
      SimpleDraweeView userPortraitSv = rootView.findViewById(id);
      if (userPortraitSv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ScreenListItemBinding((ConstraintLayout) rootView, collectCountTv, deleteRl, image,
          nameTv, titleTv, userPortraitSv);
    }
    // Converts the numeric id into its full resource name, such as com.example.wygxw:id/image, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
