/*
 * Binds the dialog_notice layout, exposing its contentInfo and contentSure text views over a
 * LinearLayout root. The inflate methods inflate the layout and call bind, and bind can also take
 * a tree inflated elsewhere. bind looks up both views in order and throws a NullPointerException
 * naming the first missing id, so any returned binding has both views.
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

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentInfo;

  @NonNull
  public final TextView contentSure;

  private DialogNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView contentInfo,
      @NonNull TextView contentSure) {
    this.rootView = rootView;
    this.contentInfo = contentInfo;
    this.contentSure = contentSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root, which bind requires;
    // attaching is handled separately below.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found.
    int id;
    // content_info is checked before content_sure; if both are absent the message names
    // content_info only, because the first break ends the search.
    missingId: {
      id = R.id.content_info;
      TextView contentInfo = rootView.findViewById(id);
      if (contentInfo == null) {
        break missingId;
      }

      id = R.id.content_sure;
      TextView contentSure = rootView.findViewById(id);
      if (contentSure == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new DialogNoticeBinding((LinearLayout) rootView, contentInfo, contentSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name, which the message carries.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
