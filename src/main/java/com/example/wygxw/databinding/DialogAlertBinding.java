/*
 * Wraps the dialog_alert layout: a LinearLayout root with three required children, two TextViews
 * and one Button. Both inflate overloads end in bind, which looks up content_info, content_sure
 * and title in that order. It builds the binding only when all three are found, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentInfo;

  @NonNull
  public final Button contentSure;

  @NonNull
  public final TextView title;

  private DialogAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView contentInfo,
      @NonNull Button contentSure, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentInfo = contentInfo;
    this.contentSure = contentSure;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so no container layout params apply and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only and is attached by the addView below when
    // requested. That means parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_info;
      TextView contentInfo = rootView.findViewById(id);
      if (contentInfo == null) {
        break missingId;
      }

      id = R.id.content_sure;
      // content_sure must be a Button or a subclass in the layout. The inferred type of
      // findViewById makes a wrong element type throw ClassCastException instead of returning
      // null.
      Button contentSure = rootView.findViewById(id);
      if (contentSure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null. The cast fails if the layout's
      // root is not a LinearLayout.
      return new DialogAlertBinding((LinearLayout) rootView, contentInfo, contentSure, title);
    }
    // Only a break reaches this line, so id is the first lookup that returned null, turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
