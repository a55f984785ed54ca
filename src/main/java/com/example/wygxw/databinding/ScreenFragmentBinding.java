/*
 * Binds the screen_fragment layout: a LinearLayout root holding a RecyclerView and two included
 * sections, each wrapped in its own binding object. bind checks loading_data, no_network and
 * recycler_view in that order. The two included views are passed to LoadingDataBinding.bind and
 * NoNetworkBinding.bind as soon as they are found, and the first missing ID ends binding with a
 * NullPointerException naming it. getRoot and the public fields then give fixed access to all of
 * these views.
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

public final class ScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 加载数据
   */
  @NonNull
  public final LoadingDataBinding loadingData;

  /**
   * Holds the binding built from the view with the no_network ID, not that view itself.
   */
  @NonNull
  public final NoNetworkBinding noNetwork;

  /**
   * 具体数据的列表
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, passing bindings already built for both included sections.
   */
  private ScreenFragmentBinding(@NonNull LinearLayout rootView,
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
  public static ScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching afterwards with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_data;
      View loadingData = rootView.findViewById(id);
      if (loadingData == null) {
        break missingId;
      }
      // Any exception thrown by LoadingDataBinding.bind propagates from here, before no_network or
      // recycler_view is checked.
      LoadingDataBinding binding_loadingData = LoadingDataBinding.bind(loadingData);

      id = R.id.no_network;
      View noNetwork = rootView.findViewById(id);
      if (noNetwork == null) {
        break missingId;
      }
      NoNetworkBinding binding_noNetwork = NoNetworkBinding.bind(noNetwork);

      // Example: if recycler_view is absent, both included bindings are already built, the break
      // leaves id at R.id.recycler_view, and those bindings are discarded.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ScreenFragmentBinding((LinearLayout) rootView, binding_loadingData,
          binding_noNetwork, recyclerView);
    }
    // Turns the failed id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
