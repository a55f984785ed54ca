/*
 * Wraps the detail_picture_head_layout layout and exposes eleven required child views as typed
 * final fields, alongside the ConstraintLayout root. Callers either inflate through this class or
 * hand an already inflated root to bind. Either way bind runs, looking up each child by id in a
 * fixed order. It builds the binding only when every lookup succeeds, and otherwise throws, naming
 * the first id that was not found. The fields never change after construction.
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
import com.example.wygxw.ui.widget.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DetailPictureHeadLayoutBinding implements ViewBinding {
  /**
   * This is the same view object that was passed to bind, cast to ConstraintLayout, and getRoot
   * returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classifyLabel;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final TextView commentEnter;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final FlowLayout labelFlow;

  @NonNull
  public final View line;

  @NonNull
  public final SimpleDraweeView portraitSdv;

  @NonNull
  public final TextView recommendTv;

  private DetailPictureHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView classifyLabel, @NonNull TextView commentCountTv,
      @NonNull TextView commentEnter, @NonNull RecyclerView commentRv,
      @NonNull TextView contentTitle, @NonNull TextView copyTv, @NonNull RecyclerView gridView,
      @NonNull FlowLayout labelFlow, @NonNull View line, @NonNull SimpleDraweeView portraitSdv,
      @NonNull TextView recommendTv) {
    this.rootView = rootView;
    this.classifyLabel = classifyLabel;
    this.commentCountTv = commentCountTv;
    this.commentEnter = commentEnter;
    this.commentRv = commentRv;
    this.contentTitle = contentTitle;
    this.copyTv = copyTv;
    this.gridView = gridView;
    this.labelFlow = labelFlow;
    this.line = line;
    this.portraitSdv = portraitSdv;
    this.recommendTv = recommendTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPictureHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and it stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPictureHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to derive layout params and never attaches the view
    // itself. When attachToParent is true, addView below does the attaching, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.detail_picture_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPictureHeadLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step first stores the id it is about to check, so a break leaves the failing id behind
    // for the error message. For example, if classify_label through grid_view are found but
    // label_flow is not, the loop breaks with id equal to R.id.label_flow, and line, portrait_sdv
    // and recommend_tv are never looked up.
    missingId: {
      id = R.id.classify_label;
      TextView classifyLabel = rootView.findViewById(id);
      if (classifyLabel == null) {
        break missingId;
      }

      id = R.id.comment_count_tv;
      TextView commentCountTv = rootView.findViewById(id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.comment_enter;
      TextView commentEnter = rootView.findViewById(id);
      if (commentEnter == null) {
        break missingId;
      }

      id = R.id.comment_rv;
      RecyclerView commentRv = rootView.findViewById(id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.grid_view;
      RecyclerView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.label_flow;
      FlowLayout labelFlow = rootView.findViewById(id);
      if (labelFlow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.portrait_sdv;
      SimpleDraweeView portraitSdv = rootView.findViewById(id);
      if (portraitSdv == null) {
        break missingId;
      }

      id = R.id.recommend_tv;
      TextView recommendTv = rootView.findViewById(id);
      if (recommendTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast throws ClassCastException
      // if the inflated root is a different layout type.
      return new DetailPictureHeadLayoutBinding((ConstraintLayout) rootView, classifyLabel,
          commentCountTv, commentEnter, commentRv, contentTitle, copyTv, gridView, labelFlow, line,
          portraitSdv, recommendTv);
    }
    // This line is reached only through a break, so id always holds a lookup that returned null.
    // The resource name turns that number into a readable identifier for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
