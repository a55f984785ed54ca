/*
 * Binds notice_fans_activity, which has the same views and ids as the comment notice screen above.
 * It holds a LinearLayout root, nested bindings for the empty_content, loading_data and no_network
 * includes, a RecyclerView and a SwipeRefreshLayout. bind checks the five ids in that order,
 * wrapping each include as soon as it is found. The first failure in that sequence, outer or
 * nested, is the one thrown.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class NoticeFansActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds a nested binding rather than a view: the view found under empty_content is wrapped
   * by EmptyContentBinding.bind.
   */
  @NonNull
  public final EmptyContentBinding emptyContent;

  @NonNull
  public final LoadingDataBinding loadingData;

  /**
   * Because NoNetworkBinding.bind reuses its argument, noNetwork.getRoot() and noNetwork.noNetwork
   * are the included view found under id no_network.
   */
  @NonNull
  public final NoNetworkBinding noNetwork;

  /**
   * Found anywhere below the root, since findViewById is not limited to direct children.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private NoticeFansActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyContentBinding emptyContent, @NonNull LoadingDataBinding loadingData,
      @NonNull NoNetworkBinding noNetwork, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyContent = emptyContent;
    this.loadingData = loadingData;
    this.noNetwork = noNetwork;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeFansActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeFansActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the conditional add below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.notice_fans_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeFansActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by the id looked up last.
    int id;
    missingId: {
      id = R.id.empty_content;
      View emptyContent = rootView.findViewById(id);
      if (emptyContent == null) {
        break missingId;
      }
      // If the empty_content include is present, any exception from EmptyContentBinding.bind
      // leaves bind before loading_data is searched.
      EmptyContentBinding binding_emptyContent = EmptyContentBinding.bind(emptyContent);

      id = R.id.loading_data;
      View loadingData = rootView.findViewById(id);
      if (loadingData == null) {
        break missingId;
      }
      // Same pattern as above: the nested bind runs immediately, so its failures come before the
      // no_network lookup.
      LoadingDataBinding binding_loadingData = LoadingDataBinding.bind(loadingData);

      id = R.id.no_network;
      View noNetwork = rootView.findViewById(id);
      if (noNetwork == null) {
        break missingId;
      }
      // A no_network include that is not a LinearLayout or lacks no_network_retry fails inside
      // NoNetworkBinding.bind, and its message names no_network_retry rather than an id checked
      // here.
      NoNetworkBinding binding_noNetwork = NoNetworkBinding.bind(noNetwork);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Worked case: with the list present but the refresh layout missing, id is
      // R.id.swipe_refresh_layout at the break, so that name appears in the message.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only now, so a non-LinearLayout root throws ClassCastException even when
      // every child lookup succeeded.
      return new NoticeFansActivityBinding((LinearLayout) rootView, binding_emptyContent,
          binding_loadingData, binding_noNetwork, recyclerView, swipeRefreshLayout);
    }
    // Reached only through a break, so id is the last id assigned before it, which is the one that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
