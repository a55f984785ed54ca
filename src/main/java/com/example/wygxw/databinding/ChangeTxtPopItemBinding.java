/*
 * Gives typed access to the change_txt_pop_item layout, whose ConstraintLayout root holds a Button
 * and a TextView found by id. Both inflate overloads end in bind, which can also be called
 * directly on a tree inflated elsewhere.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class ChangeTxtPopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView nameTv;

  private ChangeTxtPopItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeTxtPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeTxtPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, while a
    // non-null parent still supplies the type of layout params; attaching is left to addView.
    View root = inflater.inflate(R.layout.change_txt_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeTxtPopItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, and its result is cast to the declared
      // type, so a view with this id but another class throws ClassCastException here instead of
      // taking the missing-id path.
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of the wrong class fails only after both
      // children are found.
      return new ChangeTxtPopItemBinding((ConstraintLayout) rootView, btn, nameTv);
    }
    // Only reached through a break, and the lookups run in a fixed order: if btn and name_tv are
    // both absent, the message names btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
