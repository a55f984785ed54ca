/*
 * Binds a search_history_list_item row, a LinearLayout root with an ImageView and a TextView,
 * exposing both as final fields. inflate produces the root, and bind looks up delete and then item
 * before building the instance. The ids delete and item also appear in other bindings here, but
 * each lookup searches only under the view passed to bind, so matching names elsewhere do not
 * interfere.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class SearchHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView item;

  private SearchHistoryListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull TextView item) {
    this.rootView = rootView;
    this.delete = delete;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there are no parent layout params and nothing is
   * attached.
   */
  @NonNull
  public static SearchHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false returns the row root itself; passing true together with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static SearchHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both ids were absent, the message names delete, because it is checked first.
   */
  @NonNull
  public static SearchHistoryListItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SearchHistoryListItemBinding((LinearLayout) rootView, delete, item);
    }
    // The resource name has the full form, such as com.example.wygxw:id/item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
