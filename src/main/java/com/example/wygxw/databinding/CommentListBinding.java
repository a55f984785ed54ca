/*
 * Binds the comment_list resource to typed fields: a root RelativeLayout, six TextViews, a Fresco
 * SimpleDraweeView and a nested RecyclerView. inflate builds the tree from the resource and hands
 * it to bind. bind resolves all eight children by id before the private constructor stores them,
 * so an instance never holds a partial set. A tree inflated elsewhere can be passed to bind
 * directly if its root is a RelativeLayout and every id is present.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class CommentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authorLabel;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView loadMoreReplyTv;

  @NonNull
  public final SimpleDraweeView portrait;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final RecyclerView replyCommentsRv;

  @NonNull
  public final TextView replyCommentsTv;

  @NonNull
  public final TextView userNickname;

  private CommentListBinding(@NonNull RelativeLayout rootView, @NonNull TextView authorLabel,
      @NonNull TextView commentTv, @NonNull TextView loadMoreReplyTv,
      @NonNull SimpleDraweeView portrait, @NonNull TextView releaseTime,
      @NonNull RecyclerView replyCommentsRv, @NonNull TextView replyCommentsTv,
      @NonNull TextView userNickname) {
    this.rootView = rootView;
    this.authorLabel = authorLabel;
    this.commentTv = commentTv;
    this.loadMoreReplyTv = loadMoreReplyTv;
    this.portrait = portrait;
    this.releaseTime = releaseTime;
    this.replyCommentsRv = replyCommentsRv;
    this.replyCommentsTv = replyCommentsTv;
    this.userNickname = userNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. When attachToParent is
    // true, addView attaches the root, and parent must not be null.
    View root = inflater.inflate(R.layout.comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentListBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in the alphabetical order of their ids and stop at the first null. So if both
    // portrait and user_nickname are missing, the exception names portrait.
    missingId: {
      id = R.id.author_label;
      TextView authorLabel = (TextView) rootView.findViewById(id);
      if (authorLabel == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = (TextView) rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.load_more_reply_tv;
      TextView loadMoreReplyTv = (TextView) rootView.findViewById(id);
      if (loadMoreReplyTv == null) {
        break missingId;
      }

      id = R.id.portrait;
      // The cast requires the portrait view to be a SimpleDraweeView. An ordinary ImageView under
      // that id throws ClassCastException instead of the missing-view error.
      SimpleDraweeView portrait = (SimpleDraweeView) rootView.findViewById(id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.release_time;
      TextView releaseTime = (TextView) rootView.findViewById(id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.reply_comments_rv;
      RecyclerView replyCommentsRv = (RecyclerView) rootView.findViewById(id);
      if (replyCommentsRv == null) {
        break missingId;
      }

      id = R.id.reply_comments_tv;
      TextView replyCommentsTv = (TextView) rootView.findViewById(id);
      if (replyCommentsTv == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextView userNickname = (TextView) rootView.findViewById(id);
      if (userNickname == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a RelativeLayout.
      return new CommentListBinding((RelativeLayout) rootView, authorLabel, commentTv,
          loadMoreReplyTv, portrait, releaseTime, replyCommentsRv, replyCommentsTv, userNickname);
    }
    // Reached only by a break. getResourceName converts the failing id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
