/*
 * Binds account_cancel_layout, whose only required child is the i_know_Tv text view under a
 * LinearLayout root; both inflate overloads build the tree and bind checks that one ID before
 * returning the holder.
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

public final class AccountCancelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iKnowTv;

  private AccountCancelLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView iKnowTv) {
    this.rootView = rootView;
    this.iKnowTv = iKnowTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountCancelLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If i_know_Tv is absent, the block is left with id still set to it and the exception below
      // names that resource.
      id = R.id.i_know_Tv;
      TextView iKnowTv = rootView.findViewById(id);
      if (iKnowTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new AccountCancelLayoutBinding((LinearLayout) rootView, iKnowTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AccountCancelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.account_cancel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
