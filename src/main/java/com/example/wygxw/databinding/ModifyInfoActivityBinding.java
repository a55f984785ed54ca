/*
 * Exposes nine views of a profile-editing layout: a text view, a container and, for the portrait,
 * an extra arrow image, for each editable item. inflate creates the tree and delegates to bind.
 * bind checks the ids in a fixed order (autograph, nickname, portrait, sex) and stops at the first
 * missing one.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class ModifyInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shows the current value; autographLayout around it is the tappable row.
   */
  @NonNull
  public final TextView autographView;

  @NonNull
  public final LinearLayout autographLayout;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final LinearLayout nicknameLayout;

  /**
   * A Fresco SimpleDraweeView, so the layout must use that class under id portrait or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView portraitView;

  @NonNull
  public final ImageView portraitEnterView;

  @NonNull
  public final RelativeLayout portraitLayout;

  @NonNull
  public final TextView sexView;

  @NonNull
  public final LinearLayout sexLayout;

  private ModifyInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autographView, @NonNull LinearLayout autographLayout,
      @NonNull TextView nicknameView, @NonNull LinearLayout nicknameLayout,
      @NonNull SimpleDraweeView portraitView, @NonNull ImageView portraitEnterView,
      @NonNull RelativeLayout portraitLayout, @NonNull TextView sexView,
      @NonNull LinearLayout sexLayout) {
    this.rootView = rootView;
    this.autographView = autographView;
    this.autographLayout = autographLayout;
    this.nicknameView = nicknameView;
    this.nicknameLayout = nicknameLayout;
    this.portraitView = portraitView;
    this.portraitEnterView = portraitEnterView;
    this.portraitLayout = portraitLayout;
    this.sexView = sexView;
    this.sexLayout = sexLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-add pattern, so a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.modify_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order. When several ids are missing, only the first in this sequence
      // appears in the exception.
      id = R.id.autograph;
      TextView autographView = rootView.findViewById(id);
      if (autographView == null) {
        break missingId;
      }

      id = R.id.autograph_layout;
      LinearLayout autographLayout = rootView.findViewById(id);
      if (autographLayout == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nicknameView = rootView.findViewById(id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      LinearLayout nicknameLayout = rootView.findViewById(id);
      if (nicknameLayout == null) {
        break missingId;
      }

      // findViewById casts to the declared type without a check, so a view of another type under
      // this id fails here instead of later.
      id = R.id.portrait;
      SimpleDraweeView portraitView = rootView.findViewById(id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.portrait_enter;
      ImageView portraitEnterView = rootView.findViewById(id);
      if (portraitEnterView == null) {
        break missingId;
      }

      id = R.id.portrait_layout;
      RelativeLayout portraitLayout = rootView.findViewById(id);
      if (portraitLayout == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sexView = rootView.findViewById(id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.sex_layout;
      LinearLayout sexLayout = rootView.findViewById(id);
      if (sexLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as
      // three TextViews and three LinearLayouts, so a swap would still compile but bind the wrong
      // views.
      return new ModifyInfoActivityBinding((LinearLayout) rootView, autographView, autographLayout,
          nicknameView, nicknameLayout, portraitView, portraitEnterView, portraitLayout, sexView,
          sexLayout);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
