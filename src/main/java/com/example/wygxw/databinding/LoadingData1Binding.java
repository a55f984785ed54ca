/*
 * Binds the loading_data1 layout, whose ConstraintLayout root also serves as the loadingData
 * field, together with a ProgressBar, a TextView and a plain View found beneath it. The inflate
 * overloads create the view tree and pass it to bind, which resolves progress_bar, tv and view in
 * that order. Any absent one stops construction with a NullPointerException naming it.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class LoadingData1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and loadingData can be used
   * interchangeably.
   */
  @NonNull
  public final ConstraintLayout loadingData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View view;

  private LoadingData1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingData, @NonNull ProgressBar progressBar, @NonNull TextView tv,
      @NonNull View view) {
    this.rootView = rootView;
    this.loadingData = loadingData;
    this.progressBar = progressBar;
    this.tv = tv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingData1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingData1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_data1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingData1Binding bind(@NonNull View rootView) {
    // The root view itself is the loading_data layout.
    ConstraintLayout loadingData = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with a
    // ClassCastException before any missing-view check.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.view;
      // Fetched as a plain View, so a widget of any type carrying R.id.view satisfies this check.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new LoadingData1Binding((ConstraintLayout) rootView, loadingData, progressBar, tv,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
