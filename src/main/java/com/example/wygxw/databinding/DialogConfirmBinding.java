/*
 * Binds the dialog_confirm layout's three text views, contentCancel, contentConfirm and
 * contentInfo, to final fields of one object. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each view in a fixed order and throws a NullPointerException
 * naming the first absent id, so a returned instance always holds all three views.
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

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentCancel;

  @NonNull
  public final TextView contentConfirm;

  @NonNull
  public final TextView contentInfo;

  private DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView contentCancel,
      @NonNull TextView contentConfirm, @NonNull TextView contentInfo) {
    this.rootView = rootView;
    this.contentCancel = contentCancel;
    this.contentConfirm = contentConfirm;
    this.contentInfo = contentInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added by hand,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found.
    int id;
    // Lookups run cancel, confirm, then info; if both content_confirm and content_info are absent,
    // the message names only content_confirm, since it is checked first.
    missingId: {
      id = R.id.content_cancel;
      TextView contentCancel = rootView.findViewById(id);
      if (contentCancel == null) {
        break missingId;
      }

      id = R.id.content_confirm;
      TextView contentConfirm = rootView.findViewById(id);
      if (contentConfirm == null) {
        break missingId;
      }

      id = R.id.content_info;
      TextView contentInfo = rootView.findViewById(id);
      if (contentInfo == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views; the root must be a
      // LinearLayout or the cast throws.
      return new DialogConfirmBinding((LinearLayout) rootView, contentCancel, contentConfirm,
          contentInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
