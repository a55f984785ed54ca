/*
 * Wraps the dialog_collect layout so callers reach its two text views, cancel and goMarket, as
 * final fields instead of looking them up. Either inflate the layout through an inflate method,
 * which ends in bind, or hand an already inflated root to bind directly. bind resolves both views
 * once and throws a NullPointerException naming the first id it cannot find.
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

public final class DialogCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView goMarket;

  private DialogCollectBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView goMarket) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.goMarket = goMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view; the add is done below only on request, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found.
    int id;
    // Each break skips the return and lands on the throw below with id still set to the missing
    // view; a root holding cancel but not go_market exits with id equal to R.id.go_market.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.go_market;
      TextView goMarket = rootView.findViewById(id);
      if (goMarket == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new DialogCollectBinding((LinearLayout) rootView, cancel, goMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
