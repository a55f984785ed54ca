/*
 * Binds lovers_portrait_metting_head_layout, a ConstraintLayout root containing two constraint
 * Groups, a RecyclerView, a SimpleDraweeView, text views and plain views. bind resolves ten ids in
 * a fixed order: best_group, best_recyclerview, best_user_name_tv, best_user_portrait,
 * better_group, line, tv, tv1, tv2 and view. The first one not found stops the lookup, and its
 * resource name goes into a NullPointerException. Otherwise the private constructor stores each
 * found view.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LoversPortraitMettingHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group bestGroup;

  @NonNull
  public final RecyclerView bestRecyclerView;

  @NonNull
  public final TextView bestUserNameTv;

  @NonNull
  public final SimpleDraweeView bestUserPortrait;

  @NonNull
  public final Group betterGroup;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView firstTv;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final TextView thirdTv;

  @NonNull
  public final View spacerView;

  /**
   * Parameters map by position: line becomes lineView, tv becomes firstTv, tv1 becomes secondTv,
   * tv2 becomes thirdTv and view becomes spacerView. The numbering of the ids is offset by one
   * from the field names, which matters when wiring in a new view.
   */
  private LoversPortraitMettingHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group bestGroup, @NonNull RecyclerView bestRecyclerView,
      @NonNull TextView bestUserNameTv, @NonNull SimpleDraweeView bestUserPortrait,
      @NonNull Group betterGroup, @NonNull View lineView, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull View view) {
    this.rootView = rootView;
    this.bestGroup = bestGroup;
    this.bestRecyclerView = bestRecyclerView;
    this.bestUserNameTv = bestUserNameTv;
    this.bestUserPortrait = bestUserPortrait;
    this.betterGroup = betterGroup;
    this.lineView = lineView;
    this.firstTv = tv;
    this.secondTv = tv1;
    this.thirdTv = tv2;
    this.spacerView = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoversPortraitMettingHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoversPortraitMettingHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params; the view is
    // added afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.lovers_portrait_metting_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoversPortraitMettingHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before calling findViewById, so breaking out of the label always
    // leaves id on the view that failed.
    missingId: {
      id = R.id.best_group;
      Group bestGroup = rootView.findViewById(id);
      if (bestGroup == null) {
        break missingId;
      }

      id = R.id.best_recyclerview;
      RecyclerView bestRecyclerView = rootView.findViewById(id);
      if (bestRecyclerView == null) {
        break missingId;
      }

      id = R.id.best_user_name_tv;
      TextView bestUserNameTv = rootView.findViewById(id);
      if (bestUserNameTv == null) {
        break missingId;
      }

      id = R.id.best_user_portrait;
      SimpleDraweeView bestUserPortrait = rootView.findViewById(id);
      if (bestUserPortrait == null) {
        break missingId;
      }

      id = R.id.better_group;
      Group betterGroup = rootView.findViewById(id);
      if (betterGroup == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The ids tv, tv1 and tv2 are looked up in that order, so if all three are missing the error
      // names tv.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Swapping two
      // TextView or View arguments would still compile but store the wrong views in the fields.
      return new LoversPortraitMettingHeadLayoutBinding((ConstraintLayout) rootView, bestGroup,
          bestRecyclerView, bestUserNameTv, bestUserPortrait, betterGroup, line, tv, tv1, tv2,
          view);
    }
    // Example: if the first five lookups succeed and line is absent, id equals R.id.line here and
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
