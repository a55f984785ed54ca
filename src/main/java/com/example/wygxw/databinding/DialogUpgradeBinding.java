/*
 * Gives typed access to the views of the dialog_upgrade layout. Either inflate overload builds the
 * view tree and passes its root to bind, which finds seven child views by id and hands them, with
 * the RelativeLayout root, to the private constructor. Because the constructor is private, bind is
 * the only way to get an instance, so every field is set once and is never null.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView upgrade;

  @NonNull
  public final TextView versionName;

  private DialogUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView content, @NonNull ImageView image, @NonNull View lineView,
      @NonNull TextView titleTv, @NonNull TextView upgrade, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.image = image;
    this.lineView = lineView;
    this.titleTv = titleTv;
    this.upgrade = upgrade;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container; use the
    // three-argument form when the view will be placed in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, which is the
    // view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first one missing is reported by its id.
    int id;
    // A break skips the return and falls through to the throw, with id still holding the failed
    // lookup; for example, if cancel and content are present but image is not, id is R.id.image
    // and the four later views are never searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.upgrade;
      TextView upgrade = rootView.findViewById(id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout, so the layout's root
      // must be one.
      return new DialogUpgradeBinding((RelativeLayout) rootView, cancel, content, image, lineView,
          titleTv, upgrade, versionName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
