/*
 * Holds typed references to the views of the txt_type_data_layout layout, whose root is a
 * RelativeLayout. An instance comes from inflating the layout through an inflate method, which
 * forwards the new root to bind, or from calling bind on an existing root. bind looks up 14 child
 * IDs in order and reuses the root view itself as a fifteenth reference. It throws a
 * NullPointerException naming the first absent ID, so a binding is returned only when every view
 * was found.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.example.wygxw.ui.widget.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * All fields are final and set once by the private constructor, so each instance stays tied to the
 * tree given to bind.
 */
public final class TxtTypeDataLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentLl;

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
  public final LinearLayout labelLy;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final SimpleDraweeView portrait;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final SimpleDraweeView simDrawView;

  /**
   * The same object as the private root returned by getRoot; bind fills it from the root cast, not
   * from an ID lookup.
   */
  @NonNull
  public final RelativeLayout txtRootLayout;

  @NonNull
  public final TextView userNickname;

  /**
   * Private so that instances come only from bind, which guarantees none of these arguments is
   * null.
   */
  private TxtTypeDataLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout contentLl, @NonNull TextView contentTwo, @NonNull ImageView followBtn,
      @NonNull TextView itemCollect, @NonNull TextView itemComment, @NonNull TextView itemShare,
      @NonNull FlowLayout labelFlow, @NonNull LinearLayout labelLy,
      @NonNull LinearLayout linearlayout, @NonNull SimpleDraweeView portrait,
      @NonNull TextView releaseTime, @NonNull SimpleDraweeView simDrawView,
      @NonNull RelativeLayout txtRootLayout, @NonNull TextView userNickname) {
    this.rootLayout = rootView;
    this.content = content;
    this.contentLl = contentLl;
    this.contentTwo = contentTwo;
    this.followBtn = followBtn;
    this.itemCollect = itemCollect;
    this.itemComment = itemComment;
    this.itemShare = itemShare;
    this.labelFlow = labelFlow;
    this.labelLy = labelLy;
    this.linearlayout = linearlayout;
    this.portrait = portrait;
    this.releaseTime = releaseTime;
    this.simDrawView = simDrawView;
    this.txtRootLayout = txtRootLayout;
    this.userNickname = userNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TxtTypeDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, a null parent makes addView
   * throw.
   */
  @NonNull
  public static TxtTypeDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind always receives the inflated root and not
    // the parent.
    View root = inflater.inflate(R.layout.txt_type_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxtTypeDataLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The first absent ID in this order is the one reported, so if content and user_nickname are
    // both absent, only content is named.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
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
      FlowLayout labelFlow = rootView.findViewById(id);
      if (labelFlow == null) {
        break missingId;
      }

      id = R.id.label_ly;
      LinearLayout labelLy = rootView.findViewById(id);
      if (labelLy == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = rootView.findViewById(id);
      if (linearlayout == null) {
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

      id = R.id.sim_draw_view;
      SimpleDraweeView simDrawView = rootView.findViewById(id);
      if (simDrawView == null) {
        break missingId;
      }

      // No lookup and no change to id here; this step cannot take the failure path, but it throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout txtRootLayout = (RelativeLayout) rootView;

      id = R.id.user_nickname;
      TextView userNickname = rootView.findViewById(id);
      if (userNickname == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as txtRootLayout, so both
      // refer to the same view.
      return new TxtTypeDataLayoutBinding((RelativeLayout) rootView, content, contentLl,
          contentTwo, followBtn, itemCollect, itemComment, itemShare, labelFlow, labelLy,
          linearlayout, portrait, releaseTime, simDrawView, txtRootLayout, userNickname);
    }
    // Only a break reaches this line, and id then holds the ID that was just looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
