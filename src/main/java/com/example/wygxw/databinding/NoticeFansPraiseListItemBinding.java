/*
 * Keeps typed references to the views of one swipeable row layout so callers reach them without
 * repeated lookups. inflate creates the layout and hands its root to bind, and bind can also be
 * called on a root that is already inflated. bind resolves eight child views by id in a fixed
 * order. It builds the instance only when all eight are found; otherwise it throws and names the
 * first id it could not find.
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

public final class NoticeFansPraiseListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView delete;

  /**
   * Found under the id es, not under an id that matches the field name.
   */
  @NonNull
  public final EasySwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final SimpleDraweeView portrait;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView time;

  private NoticeFansPraiseListItemBinding(@NonNull LinearLayout root, @NonNull TextView content,
      @NonNull LinearLayout contentLayout, @NonNull TextView delete,
      @NonNull EasySwipeMenuLayout swipeMenu, @NonNull TextView nickname,
      @NonNull SimpleDraweeView portrait, @NonNull LinearLayout right, @NonNull TextView time) {
    this.root = root;
    this.content = content;
    this.contentLayout = contentLayout;
    this.delete = delete;
    this.swipeMenu = swipeMenu;
    this.nickname = nickname;
    this.portrait = portrait;
    this.right = right;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NoticeFansPraiseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeFansPraiseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's own root view; letting the inflater attach
    // would return the parent instead. For the same reason, attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.notice_fans_praise_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeFansPraiseListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out past the constructor call to the throw below, with id still
    // naming that lookup; a missing nickname leaves id equal to R.id.nickname.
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

      // The root view must itself be a LinearLayout, or this cast throws ClassCastException.
      return new NoticeFansPraiseListItemBinding((LinearLayout) rootView, content, contentLayout,
          delete, swipeMenu, nickname, portrait, right, time);
    }
    // getResourceName returns the package:id/entry form, so the message ends in something like
    // :id/nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
