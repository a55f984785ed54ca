/*
 * Exposes the views of the fragment_search_picture layout as typed final fields. Inflation goes
 * through either inflate overload, which loads the layout and passes its root to bind; bind can
 * also wrap a tree inflated elsewhere. bind looks up each required child in a fixed order and
 * calls the private constructor only once all of them have been found, so a constructed binding
 * never holds a null view.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.example.wygxw.ui.widget.FlowLayout;

public final class FragmentSearchPictureBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as the ViewBinding root. It is the same object that was
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView clearHistoryTv;

  @NonNull
  public final RecyclerView historyRecyclerView;

  /**
   * ConstraintLayout Group: setting its visibility changes the visibility of each view it
   * references in the layout.
   */
  @NonNull
  public final Group historySearchGroup;

  @NonNull
  public final TextView historySearchTv;

  @NonNull
  public final Group hotSearchGroup;

  @NonNull
  public final TextView hotSearchTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FlowLayout searchHot;

  private FragmentSearchPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearHistoryTv, @NonNull RecyclerView historyRecyclerView,
      @NonNull Group historySearchGroup, @NonNull TextView historySearchTv,
      @NonNull Group hotSearchGroup, @NonNull TextView hotSearchTv,
      @NonNull RecyclerView recyclerView, @NonNull FlowLayout searchHot) {
    this.root = rootView;
    this.clearHistoryTv = clearHistoryTv;
    this.historyRecyclerView = historyRecyclerView;
    this.historySearchGroup = historySearchGroup;
    this.historySearchTv = historySearchTv;
    this.hotSearchGroup = hotSearchGroup;
    this.hotSearchTv = hotSearchTv;
    this.recyclerView = recyclerView;
    this.searchHot = searchHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSearchPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a container
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the optional addView below does that, and a non-null
    // parent only supplies layout params. Passing attachToParent true with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_search_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPictureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. If all seven earlier views exist but
      // search_hot is absent, id holds R.id.search_hot at the break and the message names it.
      id = R.id.clear_history_tv;
      TextView clearHistoryTv = rootView.findViewById(id);
      if (clearHistoryTv == null) {
        break missingId;
      }

      id = R.id.history_recycler_view;
      RecyclerView historyRecyclerView = rootView.findViewById(id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.history_search_group;
      Group historySearchGroup = rootView.findViewById(id);
      if (historySearchGroup == null) {
        break missingId;
      }

      id = R.id.history_search_tv;
      TextView historySearchTv = rootView.findViewById(id);
      if (historySearchTv == null) {
        break missingId;
      }

      id = R.id.hot_search_group;
      Group hotSearchGroup = rootView.findViewById(id);
      if (hotSearchGroup == null) {
        break missingId;
      }

      id = R.id.hot_search_tv;
      TextView hotSearchTv = rootView.findViewById(id);
      if (hotSearchTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_hot;
      FlowLayout searchHot = rootView.findViewById(id);
      if (searchHot == null) {
        break missingId;
      }

      return new FragmentSearchPictureBinding((ConstraintLayout) rootView, clearHistoryTv,
          historyRecyclerView, historySearchGroup, historySearchTv, hotSearchGroup, hotSearchTv,
          recyclerView, searchHot);
    }
    // Reached only through a break. Converts the integer ID kept in id back into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
