/*
 * Binds activity_full_screen_ad, exposing one FrameLayout, ad_container_fl, under a RelativeLayout
 * root. Both inflate overloads build the tree and hand it to bind, which returns a holder only
 * after finding that container.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;

public final class ActivityFullScreenAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainerFl;

  private ActivityFullScreenAdBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainerFl) {
    this.rootView = rootView;
    this.adContainerFl = adContainerFl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id first means a missing container leaves the block with id holding
      // ad_container_fl for the message below.
      id = R.id.ad_container_fl;
      FrameLayout adContainerFl = rootView.findViewById(id);
      if (adContainerFl == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new ActivityFullScreenAdBinding((RelativeLayout) rootView, adContainerFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityFullScreenAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation uses parent only for layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_full_screen_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
