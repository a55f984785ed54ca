/*
 * Binds notice_comment_list_item, a row whose LinearLayout root holds sixteen views: nine
 * TextViews, four LinearLayout containers, two SimpleDraweeView images and an EasySwipeMenuLayout.
 * bind resolves the sixteen ids one after another in alphabetical order of resource name and stops
 * at the first one absent. Only when all are found does it pass them, in that same order, to the
 * private constructor. Each inflate call builds a fresh view tree, and the binding only holds
 * references into it.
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

public final class NoticeCommentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentTitle;

  /**
   * SimpleDraweeView is the Fresco image view; this one is found under id cover, while portrait
   * below is a second, separate instance.
   */
  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final TextView delete;

  /**
   * The field name and its resource id differ: this view is found under id es, so searching the
   * layout for swipe_menu finds nothing.
   */
  @NonNull
  public final EasySwipeMenuLayout swipeMenu;

  @NonNull
  public final LinearLayout imgContent;

  @NonNull
  public final LinearLayout loveContent;

  @NonNull
  public final TextView loveMan;

  @NonNull
  public final TextView loveWoman;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final SimpleDraweeView portrait;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtContent;

  /**
   * All arguments are positional and nine share the type TextView, so swapping two of them in the
   * call at the end of bind still compiles and silently binds the wrong views to fields.
   */
  private NoticeCommentListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView comment,
      @NonNull LinearLayout contentLayout, @NonNull TextView contentTitle,
      @NonNull SimpleDraweeView cover, @NonNull TextView delete,
      @NonNull EasySwipeMenuLayout swipeMenu, @NonNull LinearLayout imgContent,
      @NonNull LinearLayout loveContent, @NonNull TextView loveMan, @NonNull TextView loveWoman,
      @NonNull TextView nickname, @NonNull SimpleDraweeView portrait,
      @NonNull TextView replyContent, @NonNull LinearLayout right, @NonNull TextView time,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.comment = comment;
    this.contentLayout = contentLayout;
    this.contentTitle = contentTitle;
    this.cover = cover;
    this.delete = delete;
    this.swipeMenu = swipeMenu;
    this.imgContent = imgContent;
    this.loveContent = loveContent;
    this.loveMan = loveMan;
    this.loveWoman = loveWoman;
    this.nickname = nickname;
    this.portrait = portrait;
    this.replyContent = replyContent;
    this.right = right;
    this.time = time;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the view is added below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.notice_comment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeCommentListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by the id looked up last.
    int id;
    missingId: {
      // Worked case: if both cover and time are missing, id holds R.id.cover when the break fires,
      // so the message names cover and time is never checked.
      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.cover;
      SimpleDraweeView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // findViewById returns whatever type the assignment asks for, so a view with id es of
      // another type throws ClassCastException here rather than reaching the missing-view message.
      id = R.id.es;
      EasySwipeMenuLayout swipeMenu = rootView.findViewById(id);
      if (swipeMenu == null) {
        break missingId;
      }

      id = R.id.img_content;
      LinearLayout imgContent = rootView.findViewById(id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.love_content;
      LinearLayout loveContent = rootView.findViewById(id);
      if (loveContent == null) {
        break missingId;
      }

      id = R.id.love_man;
      TextView loveMan = rootView.findViewById(id);
      if (loveMan == null) {
        break missingId;
      }

      id = R.id.love_woman;
      TextView loveWoman = rootView.findViewById(id);
      if (loveWoman == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      // portrait and cover share the type SimpleDraweeView, so each is told apart only by its id.
      id = R.id.portrait;
      SimpleDraweeView portrait = rootView.findViewById(id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.reply_content;
      TextView replyContent = rootView.findViewById(id);
      if (replyContent == null) {
        break missingId;
      }

      // right is a LinearLayout looked up like any child; nothing here relates it to the swipe
      // menu's layout.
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

      // txt_content is the last id checked, so it is reported only when all fifteen earlier
      // lookups succeeded.
      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a wrong root type surfaces only once all
      // sixteen children were found.
      return new NoticeCommentListItemBinding((LinearLayout) rootView, comment, contentLayout,
          contentTitle, cover, delete, swipeMenu, imgContent, loveContent, loveMan, loveWoman,
          nickname, portrait, replyContent, right, time, txtContent);
    }
    // At this point id holds the first id in lookup order that was not found; getResourceName
    // turns that int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
