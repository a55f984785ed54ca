/*
 * Gives typed access to the single EditText of a layout with a LinearLayout root, found under id
 * autograph, and throws with that id's resource name if it is missing.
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

public final class ModifyAutographActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText autographEdit;

  private ModifyAutographActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText autographEdit) {
    this.rootView = rootView;
    this.autographEdit = autographEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyAutographActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyAutographActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters; attaching is done separately so that
    // bind gets the inflated root.
    View root = inflater.inflate(R.layout.modify_autograph_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyAutographActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is autographEdit, but the id searched for is autograph.
      id = R.id.autograph;
      EditText autographEdit = rootView.findViewById(id);
      if (autographEdit == null) {
        break missingId;
      }

      return new ModifyAutographActivityBinding((LinearLayout) rootView, autographEdit);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
