/*
 * Gives one reply-list row its view references: the RelativeLayout root plus the author label,
 * portrait, time, reply text and nickname views. inflate builds the reply_list_item layout and
 * passes its root to bind. bind finds the five children by ID in order and either builds the
 * instance or throws a NullPointerException naming the first ID it could not find. Calling inflate
 * with a parent and false lets the row take layout params from that parent without being added to
 * it.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 回复列表
 */
public final class ReplyListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authorLabel;

  /**
   * 头像
   */
  @NonNull
  public final SimpleDraweeView portrait;

  /**
   * 发表回复的时间
   */
  @NonNull
  public final TextView releaseTime;

  /**
   * 回复的内容
   */
  @NonNull
  public final TextView replyTv;

  /**
   * 用户昵称
   */
  @NonNull
  public final TextView userNickname;

  /**
   * Only bind calls this, after every view has been found.
   */
  private ReplyListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView authorLabel,
      @NonNull SimpleDraweeView portrait, @NonNull TextView releaseTime, @NonNull TextView replyTv,
      @NonNull TextView userNickname) {
    this.rootView = rootView;
    this.authorLabel = authorLabel;
    this.portrait = portrait;
    this.releaseTime = releaseTime;
    this.replyTv = replyTv;
    this.userNickname = userNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true, the root is added with
    // addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.reply_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id at the missing view's ID.
    // Example: a layout without release_time ends with id equal to R.id.release_time, after
    // author_label and portrait were found and then dropped.
    missingId: {
      id = R.id.author_label;
      TextView authorLabel = rootView.findViewById(id);
      if (authorLabel == null) {
        break missingId;
      }

      id = R.id.portrait;
      // The assignment casts whatever view carries this ID to SimpleDraweeView, so a view of
      // another type here throws ClassCastException.
      SimpleDraweeView portrait = rootView.findViewById(id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.release_time;
      TextView releaseTime = rootView.findViewById(id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.reply_tv;
      TextView replyTv = rootView.findViewById(id);
      if (replyTv == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextView userNickname = rootView.findViewById(id);
      if (userNickname == null) {
        break missingId;
      }

      return new ReplyListItemBinding((RelativeLayout) rootView, authorLabel, portrait, releaseTime,
          replyTv, userNickname);
    }
    // Reached only through a break; turns id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
