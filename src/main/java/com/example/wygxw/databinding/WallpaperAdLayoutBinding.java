/*
 * Wraps the wallpaper ad layout, exposing its RelativeLayout root and the FrameLayout that holds
 * an ad view. inflate builds the layout unattached, optionally adds it to a parent, and passes the
 * root to bind, which requires the ad_container view and throws a NullPointerException naming it
 * when absent.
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

public final class WallpaperAdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  private WallpaperAdLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static WallpaperAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root stays the layout's own RelativeLayout; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.wallpaper_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperAdLayoutBinding bind(@NonNull View rootView) {
    // With only one required view, a direct check replaces the labeled-block pattern.
    FrameLayout adContainer = rootView.findViewById(R.id.ad_container);
    if (adContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ad_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top view to be a RelativeLayout.
    return new WallpaperAdLayoutBinding((RelativeLayout) rootView, adContainer);
  }
}
