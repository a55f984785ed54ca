/*
 * Gives typed access to the change_txt_pop_layuot layout, a ConstraintLayout root holding an
 * ImageView and a RecyclerView. inflate creates the tree and hands it to bind, which finds both
 * children by id and throws if either is absent. A caller that already has the inflated root can
 * skip inflate and call bind itself.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class ChangeTxtPopLayuotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView recyclerView;

  private ChangeTxtPopLayuotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.iv = iv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeTxtPopLayuotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeTxtPopLayuotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the inflated root is
    // returned directly and attached afterwards only on request.
    View root = inflater.inflate(R.layout.change_txt_pop_layuot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeTxtPopLayuotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in order, iv first and then recycler_view, and that order decides which id
      // the exception reports when both are absent.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The assignment casts the result to RecyclerView, so a view with this id of any other class
      // throws ClassCastException.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ChangeTxtPopLayuotBinding((ConstraintLayout) rootView, iv, recyclerView);
    }
    // Example: with iv present and recycler_view absent, id holds R.id.recycler_view here, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
