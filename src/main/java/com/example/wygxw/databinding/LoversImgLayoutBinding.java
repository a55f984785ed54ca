/*
 * Binds lovers_img_layout, a LinearLayout root holding one Fresco SimpleDraweeView with id
 * context_img_sv, exposed as contextImageView. Inflation goes through bind, which performs the
 * single required lookup.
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

public final class LoversImgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView contextImageView;

  private LoversImgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView contextImgSv) {
    this.rootView = rootView;
    this.contextImageView = contextImgSv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoversImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, with no layout params coming from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoversImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lovers_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoversImgLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If context_img_sv cannot be found, id stays on it and the exception below names that
      // resource.
      id = R.id.context_img_sv;
      SimpleDraweeView contextImgSv = rootView.findViewById(id);
      if (contextImgSv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast, even after the image view
      // was found.
      return new LoversImgLayoutBinding((LinearLayout) rootView, contextImgSv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
