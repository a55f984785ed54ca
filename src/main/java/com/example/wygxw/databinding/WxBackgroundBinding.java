/*
 * Wraps the background layout, exposing its RelativeLayout root and one SimpleDraweeView image.
 * inflate creates the layout unattached, adds it to the parent only on request, and passes the
 * root to bind, which throws a NullPointerException naming wx_image if that view is absent.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WxBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView wxImage;

  private WxBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView wxImage) {
    this.rootView = rootView;
    this.wxImage = wxImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the layout itself; with attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.wx_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxBackgroundBinding bind(@NonNull View rootView) {
    // A single required view is checked directly, with no labeled block needed.
    SimpleDraweeView wxImage = rootView.findViewById(R.id.wx_image);
    if (wxImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.wx_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top view to be a RelativeLayout.
    return new WxBackgroundBinding((RelativeLayout) rootView, wxImage);
  }
}
