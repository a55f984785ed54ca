/*
 * Binds the login_dialog layout, a ConstraintLayout holding a title text view, a HighlightTextView
 * for content, and positive and negative text views. inflate creates the tree, then bind resolves
 * content_tv, negative_tv, positive_tv and title_tv in that order. The binding is built only when
 * all four are present.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.example.wygxw.ui.widget.HighlightTextView;

public final class LoginDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HighlightTextView contentTv;

  @NonNull
  public final TextView negativeTv;

  @NonNull
  public final TextView positiveTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor stays private so a binding can only come from bind, where every argument has
   * been checked as non-null.
   */
  private LoginDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull HighlightTextView contentTv, @NonNull TextView negativeTv,
      @NonNull TextView positiveTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.negativeTv = negativeTv;
    this.positiveTv = positiveTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block means all four views exist; any null breaks out with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.content_tv;
      HighlightTextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.negative_tv;
      TextView negativeTv = rootView.findViewById(id);
      if (negativeTv == null) {
        break missingId;
      }

      id = R.id.positive_tv;
      TextView positiveTv = rootView.findViewById(id);
      if (positiveTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass, so a root that is not a ConstraintLayout
      // gives ClassCastException rather than the missing-id error.
      return new LoginDialogBinding((ConstraintLayout) rootView, contentTv, negativeTv, positiveTv,
          titleTv);
    }
    // getResourceName turns the numeric id into its resource name. If only title_tv is absent, the
    // message is the fixed prefix followed by the name of title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
