/*
 * Binds the search_history_view layout, whose root is a ScrollView containing an ad container, a
 * clear control, history and hot sections, two RecyclerViews, a FlowLayout and a user section.
 * Either inflate overload reads the layout and passes its root to bind. bind checks eight child
 * ids in order and stops at the first missing one. The searchHistorySv field is not looked up; it
 * is the root itself. As a result, getRoot() and searchHistorySv always refer to the same
 * ScrollView.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.example.wygxw.ui.widget.FlowLayout;

public final class SearchHistoryViewBinding implements ViewBinding {
  /**
   * Also stored in searchHistorySv; both fields point to one object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adContainerFl;

  @NonNull
  public final RelativeLayout clear;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView historyView;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set from the root inside bind, not from findViewById, so this field cannot cause a missing-id
   * failure.
   */
  @NonNull
  public final ScrollView searchHistorySv;

  /**
   * FlowLayout is this app's own widget class; bind only requires that a view with this id exists
   * and can be assigned to the field.
   */
  @NonNull
  public final FlowLayout searchHot;

  @NonNull
  public final LinearLayout userLayout;

  private SearchHistoryViewBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout adContainerFl, @NonNull RelativeLayout clear,
      @NonNull LinearLayout historyLayout, @NonNull RecyclerView historyView,
      @NonNull LinearLayout hotLayout, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView searchHistorySv, @NonNull FlowLayout searchHot,
      @NonNull LinearLayout userLayout) {
    this.rootView = rootView;
    this.adContainerFl = adContainerFl;
    this.clear = clear;
    this.historyLayout = historyLayout;
    this.historyView = historyView;
    this.hotLayout = hotLayout;
    this.recyclerView = recyclerView;
    this.searchHistorySv = searchHistorySv;
    this.searchHot = searchHot;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result detached.
   */
  @NonNull
  public static SearchHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params; attaching happens separately so that bind
   * receives the ScrollView root rather than the parent. attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static SearchHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If history_view were the only missing child, the exception would name it, and the lookups for
   * hot_layout, recycler_view, search_hot and user_layout would never run.
   */
  @NonNull
  public static SearchHistoryViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ad_container_fl;
      FrameLayout adContainerFl = rootView.findViewById(id);
      if (adContainerFl == null) {
        break missingId;
      }

      id = R.id.clear;
      RelativeLayout clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.history_view;
      RecyclerView historyView = rootView.findViewById(id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.hot_layout;
      LinearLayout hotLayout = rootView.findViewById(id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Assigned by cast instead of lookup; this throws ClassCastException if the root is not a
      // ScrollView, before the remaining ids are checked.
      ScrollView searchHistorySv = (ScrollView) rootView;

      id = R.id.search_hot;
      FlowLayout searchHot = rootView.findViewById(id);
      if (searchHot == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      return new SearchHistoryViewBinding((ScrollView) rootView, adContainerFl, clear, historyLayout,
          historyView, hotLayout, recyclerView, searchHistorySv, searchHot, userLayout);
    }
    // Converts the failing id into a readable name, such as com.example.wygxw:id/search_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
