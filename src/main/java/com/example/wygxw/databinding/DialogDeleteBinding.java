/*
 * Binds the dialog_delete layout, exposing its cancelDelete, contentInfo and delete text views as
 * final fields. The inflate methods build the view tree and pass its root to bind, which is also
 * the entry point for a tree inflated elsewhere. A binding exists only when all three ids are
 * found; otherwise bind throws before constructing anything.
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

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelDelete;

  @NonNull
  public final TextView contentInfo;

  @NonNull
  public final TextView delete;

  private DialogDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelDelete,
      @NonNull TextView contentInfo, @NonNull TextView delete) {
    this.rootView = rootView;
    this.cancelDelete = cancelDelete;
    this.contentInfo = contentInfo;
    this.delete = delete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is free for the caller to
    // place, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params even when the view is not attached by the inflater.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found.
    int id;
    // Checked in order cancel_delete, content_info, delete; a tree lacking only delete breaks out
    // at the third check and the thrown message carries the resource name for R.id.delete.
    missingId: {
      id = R.id.cancel_delete;
      TextView cancelDelete = rootView.findViewById(id);
      if (cancelDelete == null) {
        break missingId;
      }

      id = R.id.content_info;
      TextView contentInfo = rootView.findViewById(id);
      if (contentInfo == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // The root itself is stored unchanged and served back by getRoot.
      return new DialogDeleteBinding((LinearLayout) rootView, cancelDelete, contentInfo, delete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
