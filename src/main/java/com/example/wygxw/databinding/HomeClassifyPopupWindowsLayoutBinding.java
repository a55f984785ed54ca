/*
 * Binds home_classify_popup_windows_layout, a ConstraintLayout root holding a RecyclerView with ID
 * recycler_view. inflate builds the tree and bind verifies the list is present before the object
 * is made, so the recyclerView field is never null. Callers attach getRoot where needed and fill
 * the list through the field.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class HomeClassifyPopupWindowsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private HomeClassifyPopupWindowsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeClassifyPopupWindowsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attachment, so the root comes back
    // detached, with no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeClassifyPopupWindowsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The following addView attaches when requested,
    // and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.home_classify_popup_windows_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeClassifyPopupWindowsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      // findViewById covers the root and its descendants. A view with this ID of another class
      // throws ClassCastException rather than being reported as missing.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new HomeClassifyPopupWindowsLayoutBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Only a missing recycler_view leads here, and the resource name of that ID forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
