/*
 * Binds the a_key_login_fragment layout to a typed holder whose one required child is an included
 * loading_data layout, kept as its own LoadingDataBinding. Both inflate overloads build the view
 * tree and pass it to bind, which checks the child and only then constructs the holder.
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

public final class AKeyLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingDataBinding loadingData;

  private AKeyLoginFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingDataBinding loadingData) {
    this.rootView = rootView;
    this.loadingData = loadingData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AKeyLoginFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The ID is stored before each lookup, so a break out of this block leaves id naming the view
    // that was not found, and the message below reports that view.
    missingId: {
      id = R.id.loading_data;
      View loadingData = rootView.findViewById(id);
      if (loadingData == null) {
        break missingId;
      }
      LoadingDataBinding binding_loadingData = LoadingDataBinding.bind(loadingData);

      return new AKeyLoginFragmentBinding((LinearLayout) rootView, binding_loadingData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AKeyLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AKeyLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets parent supply layout params without adding the view;
    // attaching happens only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.a_key_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
