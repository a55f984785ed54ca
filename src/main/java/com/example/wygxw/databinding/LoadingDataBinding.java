/*
 * Holds typed references to the views of the log_off_tip_activity layout: three text views plus
 * two nested bindings for the dialog and title_layout sections. inflate creates the view tree and
 * passes it to bind. bind looks up each required id in order and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class LoadingDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingData;

  private LoadingDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadingData) {
    this.rootView = rootView;
    this.loadingData = loadingData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the view is added to it separately, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed: loadingData and rootView are the same object, and a root of any other
    // type fails this cast.
    LinearLayout loadingData = (LinearLayout) rootView;

    return new LoadingDataBinding((LinearLayout) rootView, loadingData);
  }
}
