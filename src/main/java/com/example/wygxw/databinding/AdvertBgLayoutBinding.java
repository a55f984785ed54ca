/*
 * Binds the advert_bg_layout layout, a RelativeLayout root with a single FrameLayout child, to a
 * typed field. inflate builds the tree detached, adds it to a parent only when asked, and then
 * calls bind. bind fails with the id's resource name if ad_container is absent.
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

public final class AdvertBgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The FrameLayout under ad_container, inferred by findViewById, so a view of another class there
   * throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout adContainer;

  private AdvertBgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertBgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root. attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.advert_bg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertBgLayoutBinding bind(@NonNull View rootView) {
    // A missing view is reported by its id.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new AdvertBgLayoutBinding((RelativeLayout) rootView, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
