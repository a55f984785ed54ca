/*
 * Wraps the detail_portrait_head_layout layout and holds fourteen required child views as typed
 * final fields next to its ConstraintLayout root. These are the same eleven as the picture head
 * binding plus big_img, circle_img, small_img and square_img, which are all TextViews. Both
 * inflate overloads end in bind. It looks each child up by id in alphabetical field order and
 * constructs the binding only if every one exists. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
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

public final class DetailPortraitHeadLayoutBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to ConstraintLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bigImg;

  @NonNull
  public final TextView circleImg;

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

  @NonNull
  public final TextView smallImg;

  @NonNull
  public final TextView squareImg;

  private DetailPortraitHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bigImg, @NonNull TextView circleImg, @NonNull TextView classifyLabel,
      @NonNull TextView commentCountTv, @NonNull TextView commentEnter,
      @NonNull RecyclerView commentRv, @NonNull TextView contentTitle, @NonNull TextView copyTv,
      @NonNull RecyclerView gridView, @NonNull FlowLayout labelFlow, @NonNull View line,
      @NonNull SimpleDraweeView portraitSdv, @NonNull TextView recommendTv,
      @NonNull TextView smallImg, @NonNull TextView squareImg) {
    this.rootView = rootView;
    this.bigImg = bigImg;
    this.circleImg = circleImg;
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
    this.smallImg = smallImg;
    this.squareImg = squareImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPortraitHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself, and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPortraitHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params only, and the inflater is told not to attach. The
    // explicit addView below covers attaching, so attachToParent true with a null parent cannot
    // work.
    View root = inflater.inflate(R.layout.detail_portrait_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPortraitHeadLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id a failure reports. If both big_img and square_img were
    // absent, the break happens at big_img, the first step, so the message names big_img and the
    // other thirteen lookups are skipped.
    missingId: {
      // The declared types of these locals must match the real view classes in the layout.
      // findViewById infers its return type from the assignment, so a mismatch surfaces as a
      // ClassCastException rather than a null.
      id = R.id.big_img;
      TextView bigImg = rootView.findViewById(id);
      if (bigImg == null) {
        break missingId;
      }

      id = R.id.circle_img;
      TextView circleImg = rootView.findViewById(id);
      if (circleImg == null) {
        break missingId;
      }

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

      id = R.id.small_img;
      TextView smallImg = rootView.findViewById(id);
      if (smallImg == null) {
        break missingId;
      }

      id = R.id.square_img;
      TextView squareImg = rootView.findViewById(id);
      if (squareImg == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. Casting the root to
      // ConstraintLayout fails if the layout's top element is another type.
      return new DetailPortraitHeadLayoutBinding((ConstraintLayout) rootView, bigImg, circleImg,
          classifyLabel, commentCountTv, commentEnter, commentRv, contentTitle, copyTv, gridView,
          labelFlow, line, portraitSdv, recommendTv, smallImg, squareImg);
    }
    // Reached only by a break, so id is the first lookup that came back null. getResourceName
    // converts that integer into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
