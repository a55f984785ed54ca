/*
 * Binds the copy_del_pop_view resource to its root LinearLayout and two TextViews. inflate creates
 * the tree and passes it to bind. bind looks up both views by id and either returns a populated
 * instance or throws naming the missing id.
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

public final class CopyDelPopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView deleteBtn;

  private CopyDelPopViewBinding(@NonNull LinearLayout rootView, @NonNull TextView copyBtn,
      @NonNull TextView deleteBtn) {
    this.rootView = rootView;
    this.copyBtn = copyBtn;
    this.deleteBtn = deleteBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyDelPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyDelPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.copy_del_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyDelPopViewBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The ids are copy and delete, while the fields are copyBtn and deleteBtn, so a search of
      // the layout must use the id names.
      id = R.id.copy;
      TextView copyBtn = (TextView) rootView.findViewById(id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView deleteBtn = (TextView) rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CopyDelPopViewBinding((LinearLayout) rootView, copyBtn, deleteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
