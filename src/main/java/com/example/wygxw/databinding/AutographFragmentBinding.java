/*
 * Binds the autograph_fragment layout, whose LinearLayout root holds a RecyclerView and two
 * sections that carry their own bindings, LoadingDataBinding and NoNetworkBinding. bind finds each
 * section's view by id and passes that view to the section binding's own bind. All three ids must
 * be present. The first absent one ends the checks with a NullPointerException naming it.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

/**
 * A view binding for the AutographFragment view which can directly reference
 * views in an inflated view without using findViewById.
 */
public final class AutographFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as a binding rather than a View, so the section's own child views are reached through
   * this field.
   */
  @NonNull
  public final LoadingDataBinding loadingData;

  @NonNull
  public final NoNetworkBinding noNetwork;

  @NonNull
  public final RecyclerView recyclerView;

  private AutographFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingDataBinding loadingData, @NonNull NoNetworkBinding noNetwork,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingData = loadingData;
    this.noNetwork = noNetwork;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutographFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutographFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.autograph_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutographFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.loading_data;
      View loadingData = rootView.findViewById(id);
      if (loadingData == null) {
        break missingId;
      }
      // The view found under loading_data becomes the root passed to the nested binding's bind,
      // and it is built before the no_network lookup runs.
      LoadingDataBinding binding_loadingData = LoadingDataBinding.bind(loadingData);

      id = R.id.no_network;
      View noNetwork = rootView.findViewById(id);
      if (noNetwork == null) {
        break missingId;
      }
      NoNetworkBinding binding_noNetwork = NoNetworkBinding.bind(noNetwork);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The nested bindings, not the raw section views, go into the constructor.
      return new AutographFragmentBinding((LinearLayout) rootView, binding_loadingData,
          binding_noNetwork, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
