/*
 * Binds loves_portrait_content_layout, a ConstraintLayout root holding a RecyclerView, two text
 * views and a SimpleDraweeView. inflate builds the tree, and bind checks
 * img_content_recycler_view, similar_tv, user_name_tv and user_portrait_sv in that order. It
 * constructs the binding only when all four are found; otherwise it throws with the resource name
 * of the first missing id.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LovesPortraitContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView imgContentRecyclerView;

  @NonNull
  public final TextView similarTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final SimpleDraweeView userPortraitSv;

  /**
   * The field names match the layout ids in camel case, so each constructor argument lands in the
   * field of the same name.
   */
  private LovesPortraitContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imgContentRecyclerView, @NonNull TextView similarTv,
      @NonNull TextView userNameTv, @NonNull SimpleDraweeView userPortraitSv) {
    this.rootView = rootView;
    this.imgContentRecyclerView = imgContentRecyclerView;
    this.similarTv = similarTv;
    this.userNameTv = userNameTv;
    this.userPortraitSv = userPortraitSv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LovesPortraitContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LovesPortraitContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loves_portrait_content_layout, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; the binding's root is the inflated layout either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LovesPortraitContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if img_content_recycler_view and similar_tv are present but user_name_tv is absent,
    // the block breaks with id set to R.id.user_name_tv.
    missingId: {
      id = R.id.img_content_recycler_view;
      RecyclerView imgContentRecyclerView = rootView.findViewById(id);
      if (imgContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.similar_tv;
      TextView similarTv = rootView.findViewById(id);
      if (similarTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_portrait_sv;
      SimpleDraweeView userPortraitSv = rootView.findViewById(id);
      if (userPortraitSv == null) {
        break missingId;
      }

      // The root cast happens only here, after all four lookups, so a wrong root type shows up as
      // ClassCastException rather than the missing-id message.
      return new LovesPortraitContentLayoutBinding((ConstraintLayout) rootView,
          imgContentRecyclerView, similarTv, userNameTv, userPortraitSv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
