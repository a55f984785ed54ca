/*
 * Gives typed access to a screen layout with a LinearLayout root, an EditText code and two
 * TextViews, next and timer. inflate builds the tree from R.layout.third_code_activity and calls
 * bind. bind checks code, next and timer in that order and throws on the first absent one, naming
 * its resource ID, so a returned instance always holds all three.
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

public final class ThirdCodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the lookup in bind assigns it as one; a view of another class under
   * this ID fails with ClassCastException at that assignment.
   */
  @NonNull
  public final EditText code;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView timer;

  private ThirdCodeActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText code,
      @NonNull TextView next, @NonNull TextView timer) {
    this.rootView = rootView;
    this.code = code;
    this.next = next;
    this.timer = timer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.third_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdCodeActivityBinding bind(@NonNull View rootView) {
    int id;
    // If both code and timer were missing, the exception names code, since lookups stop at the
    // first failure.
    missingId: {
      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      return new ThirdCodeActivityBinding((LinearLayout) rootView, code, next, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
