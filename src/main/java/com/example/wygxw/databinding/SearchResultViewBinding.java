/*
 * Binds the search_result_view layout, a LinearLayout root that holds four RecyclerViews and three
 * included layouts. Each included layout is found by id as a plain View and wrapped through
 * EmptyContentBinding, LoadingDataBinding or NoNetworkBinding. The result is nested binding
 * objects rather than raw views. bind checks every id in a fixed order and throws on the first
 * missing one. searchResultLl is the root itself, so it and getRoot() share one instance.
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

public final class SearchResultViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view with id empty_content; its own children are reached
   * through this object.
   */
  @NonNull
  public final EmptyContentBinding emptyContent;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final LoadingDataBinding loadingData;

  @NonNull
  public final NoNetworkBinding noNetwork;

  @NonNull
  public final RecyclerView screenRecyclerView;

  /**
   * The same object as rootView, assigned by cast in bind rather than looked up.
   */
  @NonNull
  public final LinearLayout searchResultLl;

  @NonNull
  public final RecyclerView txtRecyclerView;

  @NonNull
  public final RecyclerView userRecyclerView;

  private SearchResultViewBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyContentBinding emptyContent, @NonNull RecyclerView imgRecyclerView,
      @NonNull LoadingDataBinding loadingData, @NonNull NoNetworkBinding noNetwork,
      @NonNull RecyclerView screenRecyclerView, @NonNull LinearLayout searchResultLl,
      @NonNull RecyclerView txtRecyclerView, @NonNull RecyclerView userRecyclerView) {
    this.rootView = rootView;
    this.emptyContent = emptyContent;
    this.imgRecyclerView = imgRecyclerView;
    this.loadingData = loadingData;
    this.noNetwork = noNetwork;
    this.screenRecyclerView = screenRecyclerView;
    this.searchResultLl = searchResultLl;
    this.txtRecyclerView = txtRecyclerView;
    this.userRecyclerView = userRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach the result.
   */
  @NonNull
  public static SearchResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach stays false during inflation so bind receives the LinearLayout root and not the parent;
   * with attachToParent true, parent must be non-null.
   */
  @NonNull
  public static SearchResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each included view is checked for null here before it is passed to its own binding's bind, so
   * a missing include is reported with this layout's id. Nested bindings built before a later
   * failure are simply dropped when the exception is thrown.
   */
  @NonNull
  public static SearchResultViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.empty_content;
      View emptyContent = rootView.findViewById(id);
      if (emptyContent == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked; whatever this nested bind throws leaves this
      // method at once.
      EmptyContentBinding binding_emptyContent = EmptyContentBinding.bind(emptyContent);

      id = R.id.img_recycler_view;
      RecyclerView imgRecyclerView = rootView.findViewById(id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_data;
      View loadingData = rootView.findViewById(id);
      if (loadingData == null) {
        break missingId;
      }
      LoadingDataBinding binding_loadingData = LoadingDataBinding.bind(loadingData);

      id = R.id.no_network;
      View noNetwork = rootView.findViewById(id);
      if (noNetwork == null) {
        break missingId;
      }
      NoNetworkBinding binding_noNetwork = NoNetworkBinding.bind(noNetwork);

      id = R.id.screen_recycler_view;
      RecyclerView screenRecyclerView = rootView.findViewById(id);
      if (screenRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout, even after the earlier
      // lookups succeeded.
      LinearLayout searchResultLl = (LinearLayout) rootView;

      id = R.id.txt_recycler_view;
      RecyclerView txtRecyclerView = rootView.findViewById(id);
      if (txtRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_recycler_view;
      RecyclerView userRecyclerView = rootView.findViewById(id);
      if (userRecyclerView == null) {
        break missingId;
      }

      // Passes the same root twice: once as rootView and once as searchResultLl.
      return new SearchResultViewBinding((LinearLayout) rootView, binding_emptyContent,
          imgRecyclerView, binding_loadingData, binding_noNetwork, screenRecyclerView,
          searchResultLl, txtRecyclerView, userRecyclerView);
    }
    // The message names the first failing id, for example com.example.wygxw:id/no_network.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
