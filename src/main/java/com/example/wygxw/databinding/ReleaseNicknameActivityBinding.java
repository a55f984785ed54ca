/*
 * Holds direct references to the views of the release_nickname_activity layout, so callers do not
 * have to look them up again. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up eight required child views by ID in a fixed order and stops at the first
 * absent one with a NullPointerException naming it. When all eight are found, the private
 * constructor stores them in final fields, so each reference is fixed for the life of the
 * instance, and getRoot returns the LinearLayout they sit under.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.example.wygxw.ui.widget.FlowLayout;

public final class ReleaseNicknameActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout choseClassify;

  @NonNull
  public final FlowLayout choseLabel;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final EditText loveMan;

  @NonNull
  public final LinearLayout loveManLayout;

  @NonNull
  public final EditText loveWoman;

  @NonNull
  public final LinearLayout loveWomanLayout;

  /**
   * 发表的昵称
   */
  @NonNull
  public final EditText nickname;

  /**
   * Private, so bind is the only way to create an instance, and bind has already checked every
   * argument for null.
   */
  private ReleaseNicknameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout choseClassify, @NonNull FlowLayout choseLabel,
      @NonNull LinearLayout labelLayout, @NonNull EditText loveMan,
      @NonNull LinearLayout loveManLayout, @NonNull EditText loveWoman,
      @NonNull LinearLayout loveWomanLayout, @NonNull EditText nickname) {
    this.rootView = rootView;
    this.choseClassify = choseClassify;
    this.choseLabel = choseLabel;
    this.labelLayout = labelLayout;
    this.loveMan = loveMan;
    this.loveManLayout = loveManLayout;
    this.loveWoman = loveWoman;
    this.loveWomanLayout = loveWomanLayout;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseNicknameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; passing the parent still
    // lets the inflater build layout params for the root. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.release_nickname_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseNicknameActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing ID, so
    // the code after the block knows which view to name. Example: if love_man is absent, the first
    // three lookups succeed, id equals R.id.love_man at the break, and the three views already
    // found are discarded.
    missingId: {
      id = R.id.chose_classify;
      FlowLayout choseClassify = rootView.findViewById(id);
      if (choseClassify == null) {
        break missingId;
      }

      id = R.id.chose_label;
      FlowLayout choseLabel = rootView.findViewById(id);
      if (choseLabel == null) {
        break missingId;
      }

      id = R.id.label_layout;
      LinearLayout labelLayout = rootView.findViewById(id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.love_man;
      EditText loveMan = rootView.findViewById(id);
      if (loveMan == null) {
        break missingId;
      }

      id = R.id.love_man_layout;
      LinearLayout loveManLayout = rootView.findViewById(id);
      if (loveManLayout == null) {
        break missingId;
      }

      id = R.id.love_woman;
      EditText loveWoman = rootView.findViewById(id);
      if (loveWoman == null) {
        break missingId;
      }

      id = R.id.love_woman_layout;
      LinearLayout loveWomanLayout = rootView.findViewById(id);
      if (loveWomanLayout == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ReleaseNicknameActivityBinding((LinearLayout) rootView, choseClassify, choseLabel,
          labelLayout, loveMan, loveManLayout, loveWoman, loveWomanLayout, nickname);
    }
    // getResourceName returns the full package:type/entry name, so the message names the exact
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
