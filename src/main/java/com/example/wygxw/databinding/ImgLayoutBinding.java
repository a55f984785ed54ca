/*
 * Binds the img_layout layout, whose LinearLayout root holds a single required SimpleDraweeView,
 * to a typed object. Both inflate overloads funnel into bind, which either returns a binding with
 * imgSdv set or throws a NullPointerException naming the missing view.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wygxw.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ImgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imgSdv;

  private ImgLayoutBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView imgSdv) {
    this.rootView = rootView;
    this.imgSdv = imgSdv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is added to it afterwards only
    // when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_sdv;
      SimpleDraweeView imgSdv = rootView.findViewById(id);
      if (imgSdv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type makes
      // bind fail with a ClassCastException.
      return new ImgLayoutBinding((LinearLayout) rootView, imgSdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
