/*
 * Gives typed access to the six views of the ranking_list_item layout under a RelativeLayout root:
 * a FrameLayout, three TextViews, an ImageView and a SimpleDraweeView. Either inflate path builds
 * the tree and passes it to bind. bind looks up the ids in the order frame, gold, medal, nickname,
 * portrait, sort. It creates the object only when all six are present, and otherwise throws with
 * the name of the first one missing.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class RankingListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView gold;

  @NonNull
  public final ImageView medal;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final SimpleDraweeView portrait;

  @NonNull
  public final TextView sort;

  /**
   * Private, so bind is the only caller, and every argument it passes has been checked for null.
   */
  private RankingListItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frame,
      @NonNull TextView gold, @NonNull ImageView medal, @NonNull TextView nickname,
      @NonNull SimpleDraweeView portrait, @NonNull TextView sort) {
    this.rootView = rootView;
    this.frame = frame;
    this.gold = gold;
    this.medal = medal;
    this.nickname = nickname;
    this.portrait = portrait;
    this.sort = sort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false lets the parent supply layout params without
    // attaching the root. addView attaches it only when asked, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ranking_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frame;
      // The casts in this method require each view to be of the declared class or a subclass, and
      // findViewById also checks rootView itself.
      FrameLayout frame = (FrameLayout) rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.gold;
      TextView gold = (TextView) rootView.findViewById(id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.medal;
      ImageView medal = (ImageView) rootView.findViewById(id);
      if (medal == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.portrait;
      SimpleDraweeView portrait = (SimpleDraweeView) rootView.findViewById(id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.sort;
      // The last lookup, so reaching the return below means all six views were found.
      TextView sort = (TextView) rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new RankingListItemBinding((RelativeLayout) rootView, frame, gold, medal, nickname,
          portrait, sort);
    }
    // Example: if frame and gold are found but medal is not, id is R.id.medal here, and nickname,
    // portrait and sort are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
