/*
 * Binds home_classify_tab_item: a LinearLayout root with one required TextView, tab_name. inflate
 * creates the views and bind finds tab_name, throwing NullPointerException with the ID's resource
 * name if it is not in the tree.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class HomeClassifyTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabName;

  private HomeClassifyTabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tabName) {
    this.rootView = rootView;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeClassifyTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeClassifyTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params without attaching, so the method always returns the tab
    // root. Attaching waits on the flag.
    View root = inflater.inflate(R.layout.home_classify_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeClassifyTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required view. If it is missing, the break leaves id set to tab_name for the
      // error message.
      id = R.id.tab_name;
      TextView tabName = (TextView) rootView.findViewById(id);
      if (tabName == null) {
        break missingId;
      }

      // Root must be a LinearLayout, or this cast throws ClassCastException.
      return new HomeClassifyTabItemBinding((LinearLayout) rootView, tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
