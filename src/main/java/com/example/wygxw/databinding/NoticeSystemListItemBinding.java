/*
 * Holds typed references to the twelve named child views of a swipeable row and to its
 * LinearLayout root. inflate creates the row from its layout and hands the root to bind. bind
 * looks each child up by id in a fixed order and returns the binding only when all twelve are
 * present. The first id that cannot be found ends binding with a NullPointerException carrying
 * that id's resource name, so a half-filled binding is never returned.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class NoticeSystemListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentReply;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView delete;

  /**
   * Found under the id es, not under an id that matches the field name.
   */
  @NonNull
  public final EasySwipeMenuLayout swipeMenu;

  /**
   * Typed as a plain View because bind looks it up without a more specific class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final SimpleDraweeView portrait;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView time;

  /**
   * Private, so an instance exists only after bind has found every view; each field is assigned
   * once and never changes.
   */
  private NoticeSystemListItemBinding(@NonNull LinearLayout root, @NonNull TextView content,
      @NonNull LinearLayout contentLayout, @NonNull TextView contentReply,
      @NonNull TextView contentTitle, @NonNull TextView delete,
      @NonNull EasySwipeMenuLayout swipeMenu, @NonNull View line, @NonNull TextView nickname,
      @NonNull SimpleDraweeView portrait, @NonNull TextView releaseTime, @NonNull LinearLayout right,
      @NonNull TextView time) {
    this.root = root;
    this.content = content;
    this.contentLayout = contentLayout;
    this.contentReply = contentReply;
    this.contentTitle = contentTitle;
    this.delete = delete;
    this.swipeMenu = swipeMenu;
    this.line = line;
    this.nickname = nickname;
    this.portrait = portrait;
    this.releaseTime = releaseTime;
    this.right = right;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NoticeSystemListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout parameters are not applied until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeSystemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the row's own root view; a given parent only shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.notice_system_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeSystemListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Twelve lookups run in this order. If, say, content_title is absent, the first three succeed,
    // id is set to R.id.content_title, and the break skips straight to the throw.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_reply;
      TextView contentReply = rootView.findViewById(id);
      if (contentReply == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.es;
      EasySwipeMenuLayout swipeMenu = rootView.findViewById(id);
      if (swipeMenu == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.portrait;
      SimpleDraweeView portrait = rootView.findViewById(id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.release_time;
      TextView releaseTime = rootView.findViewById(id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new NoticeSystemListItemBinding((LinearLayout) rootView, content, contentLayout,
          contentReply, contentTitle, delete, swipeMenu, line, nickname, portrait, releaseTime,
          right, time);
    }
    // getResourceName gives the full package:id/entry form of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
