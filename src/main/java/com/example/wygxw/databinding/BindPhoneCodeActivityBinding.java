/*
 * Binds the bind_phone_code_activity layout, exposing an EditText and two TextViews under a
 * LinearLayout root. Inflation passes the new tree to bind, which resolves the code, finish and
 * timer ids in that order and builds the binding only when all three are found. A missing id
 * becomes a NullPointerException whose message ends with that id's resource name.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

/**
 * A view binding for the BindPhoneCode view which can directly reference
 * views in an inflated view without using findViewById.
 */
public final class BindPhoneCodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView finish;

  @NonNull
  public final TextView timer;

  private BindPhoneCodeActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText code,
      @NonNull TextView finish, @NonNull TextView timer) {
    this.rootView = rootView;
    this.code = code;
    this.finish = finish;
    this.timer = timer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, so the returned root must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bind_phone_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneCodeActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      // Reached only when code was found; if both code and finish are absent, the exception names
      // code, not finish.
      id = R.id.finish;
      TextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout, otherwise this cast throws ClassCastException even
      // though all three children were found.
      return new BindPhoneCodeActivityBinding((LinearLayout) rootView, code, finish, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
