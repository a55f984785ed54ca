/*
 * Wraps the detail_recommede_item2 layout and keeps six required children: four TextViews and two
 * SimpleDraweeViews, plus the ConstraintLayout root. The inflate overloads create the view tree
 * and delegate to bind. bind finds each child by id, in the order the fields are declared, and
 * builds the binding only when all six exist. Otherwise it throws, naming the first missing id.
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

public final class DetailRecommedeItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collectCountTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView deleteRl;

  @NonNull
  public final SimpleDraweeView itemImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final SimpleDraweeView userPortraitSv;

  private DetailRecommedeItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collectCountTv, @NonNull TextView contentTv, @NonNull TextView deleteRl,
      @NonNull SimpleDraweeView itemImg, @NonNull TextView nameTv,
      @NonNull SimpleDraweeView userPortraitSv) {
    this.rootView = rootView;
    this.collectCountTv = collectCountTv;
    this.contentTv = contentTv;
    this.deleteRl = deleteRl;
    this.itemImg = itemImg;
    this.nameTv = nameTv;
    this.userPortraitSv = userPortraitSv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailRecommedeItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailRecommedeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the inflater does not attach the view.
    // Attaching is left to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.detail_recommede_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRecommedeItem2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so after a break it identifies the lookup that failed.
    // For example, with item_img absent, collect_count_tv, content_tv and delete_rl pass, and the
    // break leaves id at R.id.item_img. name_tv and user_portrait_sv are then never searched.
    missingId: {
      id = R.id.collect_count_tv;
      TextView collectCountTv = rootView.findViewById(id);
      if (collectCountTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.delete_rl;
      // delete_rl is looked up and typed as a TextView, so the layout element with that id must be
      // a TextView or a subclass.
      TextView deleteRl = rootView.findViewById(id);
      if (deleteRl == null) {
        break missingId;
      }

      id = R.id.item_img;
      SimpleDraweeView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.user_portrait_sv;
      SimpleDraweeView userPortraitSv = rootView.findViewById(id);
      if (userPortraitSv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new DetailRecommedeItem2Binding((ConstraintLayout) rootView, collectCountTv,
          contentTv, deleteRl, itemImg, nameTv, userPortraitSv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
