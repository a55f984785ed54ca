/*
 * Binds home_classify_item_layout: a LinearLayout root with a single required TextView,
 * classify_tv. inflate turns the layout into views and delegates to bind, which is also usable on
 * a root inflated elsewhere. The result gives getRoot for attaching and classifyTv for setting
 * text.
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

public final class HomeClassifyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classifyTv;

  private HomeClassifyItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classifyTv) {
    this.rootView = rootView;
    this.classifyTv = classifyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeClassifyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeClassifyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false keeps the parent's layout params on the root and
    // returns the root itself. addView below attaches only on request.
    View root = inflater.inflate(R.layout.home_classify_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeClassifyItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // When classify_tv is absent, the break skips construction, and the resource name of the ID
    // left in id becomes the exception message.
    missingId: {
      id = R.id.classify_tv;
      TextView classifyTv = (TextView) rootView.findViewById(id);
      if (classifyTv == null) {
        break missingId;
      }

      // Both checks have passed here: the ID exists, and the root cast requires a LinearLayout.
      return new HomeClassifyItemLayoutBinding((LinearLayout) rootView, classifyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
