/*
 * Holds typed references to the twelve required views of the settings screen layout, so callers
 * avoid repeated lookups. Callers build it either with inflate, which inflates
 * R.layout.setting_activity and hands the new root to bind, or with bind on a view tree that
 * already exists. bind looks up each child by ID in a fixed order and stops at the first one that
 * is absent, raising an exception that names it. Only when every lookup succeeds does it call the
 * private constructor. The layout root must be a LinearLayout, since bind casts it.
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

public final class SettingActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, typed as the
   * LinearLayout that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout about;

  @NonNull
  public final RelativeLayout accountBind;

  @NonNull
  public final RelativeLayout checkUpdate;

  @NonNull
  public final ImageView enter;

  @NonNull
  public final RelativeLayout logOff;

  @NonNull
  public final TextView logout;

  @NonNull
  public final RelativeLayout modifyPassword;

  /**
   * Typed as plain View, so any widget class declared under new_point satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View newPoint;

  @NonNull
  public final RelativeLayout privacyPolicyLayout;

  @NonNull
  public final RelativeLayout protocolLayout;

  @NonNull
  public final RelativeLayout pushSet;

  @NonNull
  public final RelativeLayout recommendToFriend;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout about,
      @NonNull RelativeLayout accountBind, @NonNull RelativeLayout checkUpdate,
      @NonNull ImageView enter, @NonNull RelativeLayout logOff, @NonNull TextView logout,
      @NonNull RelativeLayout modifyPassword, @NonNull View newPoint,
      @NonNull RelativeLayout privacyPolicyLayout, @NonNull RelativeLayout protocolLayout,
      @NonNull RelativeLayout pushSet, @NonNull RelativeLayout recommendToFriend) {
    this.rootView = rootView;
    this.about = about;
    this.accountBind = accountBind;
    this.checkUpdate = checkUpdate;
    this.enter = enter;
    this.logOff = logOff;
    this.logout = logout;
    this.modifyPassword = modifyPassword;
    this.newPoint = newPoint;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.protocolLayout = protocolLayout;
    this.pushSet = pushSet;
    this.recommendToFriend = recommendToFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_ attributes are not turned
    // into LayoutParams until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent still shapes the root's
    // LayoutParams but inflate returns the root itself rather than the parent, which is what bind
    // needs; the addView call below does the attaching.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; a break leaves it set to the missing view's ID, which the code
    // after the block reports.
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the return, so control reaches
    // the throw only when a required view is absent.
    missingId: {
      id = R.id.about;
      RelativeLayout about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.account_bind;
      RelativeLayout accountBind = rootView.findViewById(id);
      if (accountBind == null) {
        break missingId;
      }

      id = R.id.check_update;
      RelativeLayout checkUpdate = rootView.findViewById(id);
      if (checkUpdate == null) {
        break missingId;
      }

      id = R.id.enter;
      ImageView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.log_off;
      RelativeLayout logOff = rootView.findViewById(id);
      if (logOff == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.modify_password;
      RelativeLayout modifyPassword = rootView.findViewById(id);
      if (modifyPassword == null) {
        break missingId;
      }

      id = R.id.new_point;
      View newPoint = rootView.findViewById(id);
      if (newPoint == null) {
        break missingId;
      }

      id = R.id.privacy_policy_layout;
      RelativeLayout privacyPolicyLayout = rootView.findViewById(id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.protocol_layout;
      RelativeLayout protocolLayout = rootView.findViewById(id);
      if (protocolLayout == null) {
        break missingId;
      }

      id = R.id.push_set;
      RelativeLayout pushSet = rootView.findViewById(id);
      if (pushSet == null) {
        break missingId;
      }

      id = R.id.recommend_to_friend;
      RelativeLayout recommendToFriend = rootView.findViewById(id);
      if (recommendToFriend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, for
      // example a view from a different layout.
      return new SettingActivityBinding((LinearLayout) rootView, about, accountBind, checkUpdate,
          enter, logOff, logout, modifyPassword, newPoint, privacyPolicyLayout, protocolLayout,
          pushSet, recommendToFriend);
    }
    // Turns the numeric ID into its resource name, e.g. a name ending in id/push_set when pushSet
    // was the failed lookup, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block and a layout lacking a required view
    // fails at bind time rather than later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
