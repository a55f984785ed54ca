/*
 * Turns one img_type_list_item row, rooted at a ConstraintLayout, into an object holding six of
 * its views: two SimpleDraweeView images and four TextViews. A caller gets an instance either from
 * inflate, which builds the row and then delegates to bind, or from bind on an already inflated
 * row. bind checks every lookup before it constructs anything, so every public field is non-null
 * on any instance that exists.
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

public final class ImgTypeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collectCountTv;

  /**
   * Typed as a TextView, so the view carrying R.id.delete_rl must be a TextView or a subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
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

  private ImgTypeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collectCountTv, @NonNull TextView deleteRl, @NonNull SimpleDraweeView image,
      @NonNull TextView nameTv, @NonNull TextView titleTv, @NonNull SimpleDraweeView userPortraitSv) {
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

  @NonNull
  public static ImgTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without container layout parameters and is not attached.
    // Passing the list as parent through the three-argument form keeps the row's own layout_ size
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.img_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgTypeListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. A break therefore leaves id set to the first
    // missing view in the order collect_count_tv, delete_rl, image, name_tv, title_tv,
    // user_portrait_sv.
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

      return new ImgTypeListItemBinding((ConstraintLayout) rootView, collectCountTv, deleteRl,
          image, nameTv, titleTv, userPortraitSv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
