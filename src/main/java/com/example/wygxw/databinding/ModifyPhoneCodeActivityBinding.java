/*
 * Binds a verification-code layout with a LinearLayout root to a code EditText, a finish text view
 * and a timer text view. inflate delegates to bind, which returns only when all three ids resolve
 * and throws otherwise.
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

public final class ModifyPhoneCodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeEdit;

  /**
   * finishView and timerView are both TextViews, so only their position in the constructor call
   * keeps them apart.
   */
  @NonNull
  public final TextView finishView;

  @NonNull
  public final TextView timerView;

  private ModifyPhoneCodeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText codeEdit, @NonNull TextView finishView, @NonNull TextView timerView) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.finishView = finishView;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyPhoneCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyPhoneCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; a true attachToParent with a null parent
    // throws.
    View root = inflater.inflate(R.layout.modify_phone_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyPhoneCodeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids code, finish and timer are checked in that order, and the first one absent is the
      // one reported.
      id = R.id.code;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finishView = rootView.findViewById(id);
      if (finishView == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timerView = rootView.findViewById(id);
      if (timerView == null) {
        break missingId;
      }

      // Swapping finishView and timerView here would still compile but bind each field to the
      // other view.
      return new ModifyPhoneCodeActivityBinding((LinearLayout) rootView, codeEdit, finishView,
          timerView);
    }
    // Runs only after a break out of missingId, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
