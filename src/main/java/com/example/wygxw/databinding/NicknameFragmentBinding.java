/*
 * Binds nickname_fragment: a LinearLayout root with two included layouts, loading_data and
 * no_network, each wrapped in its own binding, plus a RecyclerView. Each nested binding is created
 * as soon as its include is found, so its own checks run between the outer ones.
 * NoNetworkBinding.bind, for instance, requires the included view to be a LinearLayout that
 * contains no_network_retry.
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

public final class NicknameFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingDataBinding loadingData;

  /**
   * Because NoNetworkBinding.bind uses its argument as both its root and its noNetwork field,
   * noNetwork.getRoot() and noNetwork.noNetwork both refer to the view found under id no_network.
   */
  @NonNull
  public final NoNetworkBinding noNetwork;

  @NonNull
  public final RecyclerView recyclerView;

  private NicknameFragmentBinding(@NonNull LinearLayout rootView,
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
  public static NicknameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NicknameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true; in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.nickname_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicknameFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by the id looked up last.
    int id;
    missingId: {
      id = R.id.loading_data;
      View loadingData = rootView.findViewById(id);
      if (loadingData == null) {
        break missingId;
      }
      // Anything LoadingDataBinding.bind throws propagates from here, before no_network is looked
      // up.
      LoadingDataBinding binding_loadingData = LoadingDataBinding.bind(loadingData);

      id = R.id.no_network;
      View noNetwork = rootView.findViewById(id);
      if (noNetwork == null) {
        break missingId;
      }
      // If no_network exists but lacks no_network_retry, the NullPointerException comes from
      // NoNetworkBinding.bind and names no_network_retry, and recycler_view is never checked.
      NoNetworkBinding binding_noNetwork = NoNetworkBinding.bind(noNetwork);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The outer root must be a LinearLayout; a different type throws ClassCastException only at
      // this final step.
      return new NicknameFragmentBinding((LinearLayout) rootView, binding_loadingData,
          binding_noNetwork, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
