/*
 * Gives typed access to the choice_recommend_list_item layout, whose LinearLayout root holds text
 * views, an ImageView, a FlowLayout, a SimpleDraweeView and a RecyclerView. inflate creates the
 * tree and passes it to bind, which finds eleven children by id in a fixed order and stops at the
 * first that is absent. The root is also kept a second time as rootLayout, so rootLayout and
 * getRoot return the same object. A caller that already holds the inflated root can call bind
 * directly.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.example.wygxw.ui.widget.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ChoiceRecommendListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classifyLabel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentTwo;

  @NonNull
  public final ImageView followBtn;

  @NonNull
  public final TextView itemCollect;

  @NonNull
  public final TextView itemComment;

  @NonNull
  public final TextView itemShare;

  @NonNull
  public final FlowLayout labelFlow;

  @NonNull
  public final SimpleDraweeView portrait;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView releaseTime;

  /**
   * Holds the root LinearLayout itself and not a separate child; bind fills it with the cast root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView userNickname;

  private ChoiceRecommendListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classifyLabel, @NonNull TextView content, @NonNull TextView contentTwo,
      @NonNull ImageView followBtn, @NonNull TextView itemCollect, @NonNull TextView itemComment,
      @NonNull TextView itemShare, @NonNull FlowLayout labelFlow,
      @NonNull SimpleDraweeView portrait, @NonNull RecyclerView recyclerView,
      @NonNull TextView releaseTime, @NonNull LinearLayout rootLayout,
      @NonNull TextView userNickname) {
    this.rootView = rootView;
    this.classifyLabel = classifyLabel;
    this.content = content;
    this.contentTwo = contentTwo;
    this.followBtn = followBtn;
    this.itemCollect = itemCollect;
    this.itemComment = itemComment;
    this.itemShare = itemShare;
    this.labelFlow = labelFlow;
    this.portrait = portrait;
    this.recyclerView = recyclerView;
    this.releaseTime = releaseTime;
    this.rootLayout = rootLayout;
    this.userNickname = userNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceRecommendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceRecommendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root and not the parent; the
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.choice_recommend_list_item, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceRecommendListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, from classify_label to user_nickname. When several views
      // are absent, the message names whichever comes first in this order.
      id = R.id.classify_label;
      TextView classifyLabel = rootView.findViewById(id);
      if (classifyLabel == null) {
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

      id = R.id.follow_btn;
      ImageView followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.item_collect;
      TextView itemCollect = rootView.findViewById(id);
      if (itemCollect == null) {
        break missingId;
      }

      id = R.id.item_comment;
      TextView itemComment = rootView.findViewById(id);
      if (itemComment == null) {
        break missingId;
      }

      id = R.id.item_share;
      TextView itemShare = rootView.findViewById(id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.label_flow;
      // findViewById's result is cast to FlowLayout here, so a view with this id of another class
      // throws ClassCastException instead of taking the missing-id path.
      FlowLayout labelFlow = rootView.findViewById(id);
      if (labelFlow == null) {
        break missingId;
      }

      id = R.id.portrait;
      SimpleDraweeView portrait = rootView.findViewById(id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findViewById returns the first match in the tree below the root, so if several descendants
      // share recycler_view, the first one found is bound.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.release_time;
      TextView releaseTime = rootView.findViewById(id);
      if (releaseTime == null) {
        break missingId;
      }

      // No lookup happens for rootLayout, and id is not reassigned here, so a failed cast of the
      // root throws ClassCastException and a missing-id message never names it.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Example: if every earlier view exists but user_nickname does not, id holds
      // R.id.user_nickname at the break, and the exception reports that name.
      id = R.id.user_nickname;
      TextView userNickname = rootView.findViewById(id);
      if (userNickname == null) {
        break missingId;
      }

      // The root is cast again for the first constructor argument; it is the same object already
      // stored as rootLayout.
      return new ChoiceRecommendListItemBinding((LinearLayout) rootView, classifyLabel, content,
          contentTwo, followBtn, itemCollect, itemComment, itemShare, labelFlow, portrait,
          recyclerView, releaseTime, rootLayout, userNickname);
    }
    // Only reached through a break, with id holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
