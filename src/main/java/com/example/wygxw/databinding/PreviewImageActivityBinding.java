/*
 * Binds the image preview layout, whose RelativeLayout root must contain a SimpleDraweeView with
 * the img_url id. Inflating delegates to bind, which returns the holder or throws naming the
 * missing id.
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

public final class PreviewImageActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView imgUrl;

  private PreviewImageActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView imgUrl) {
    this.rootView = rootView;
    this.imgUrl = imgUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is attached afterwards by addView
    // only when asked to.
    View root = inflater.inflate(R.layout.preview_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewImageActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the sole required view, so it is the only id that can appear in the missing-view
      // message.
      id = R.id.img_url;
      SimpleDraweeView imgUrl = rootView.findViewById(id);
      if (imgUrl == null) {
        break missingId;
      }

      return new PreviewImageActivityBinding((RelativeLayout) rootView, imgUrl);
    }
    // The label break lands here only when img_url was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
