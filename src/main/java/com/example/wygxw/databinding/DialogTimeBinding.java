/*
 * Binds the dialog_time layout, exposing two Button views, contentCancel and contentConfirm, over
 * a LinearLayout root. The inflate methods inflate the layout and pass the root to bind, which can
 * also take a tree inflated elsewhere. bind looks up the two buttons in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class DialogTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button contentCancel;

  @NonNull
  public final Button contentConfirm;

  private DialogTimeBinding(@NonNull LinearLayout rootView, @NonNull Button contentCancel,
      @NonNull Button contentConfirm) {
    this.rootView = rootView;
    this.contentCancel = contentCancel;
    this.contentConfirm = contentConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a root the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the add below runs only for attachToParent true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found.
    int id;
    // The ids are typed as Button here; if content_cancel is absent the search stops at once and
    // the message names content_cancel even if content_confirm is absent too.
    missingId: {
      id = R.id.content_cancel;
      Button contentCancel = rootView.findViewById(id);
      if (contentCancel == null) {
        break missingId;
      }

      id = R.id.content_confirm;
      Button contentConfirm = rootView.findViewById(id);
      if (contentConfirm == null) {
        break missingId;
      }

      // Both buttons were found; the root must be a LinearLayout or the cast throws a
      // ClassCastException.
      return new DialogTimeBinding((LinearLayout) rootView, contentCancel, contentConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
