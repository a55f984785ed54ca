/*
 * Binds lovers_banner_layout, whose ConstraintLayout root must contain a RecyclerView with id
 * banner_rv. bind performs that one lookup and either returns the binding or throws, naming the
 * missing id.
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

public final class LoversBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  /**
   * The parameter bannerRv is stored as bannerRecyclerView.
   */
  private LoversBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bannerRv) {
    this.rootView = rootView;
    this.bannerRecyclerView = bannerRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoversBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoversBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lovers_banner_layout, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; the root that gets bound is still the inflated
      // layout, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoversBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_rv;
      RecyclerView bannerRv = rootView.findViewById(id);
      if (bannerRv == null) {
        break missingId;
      }

      // With a single lookup, the missing-id path can only report banner_rv. This cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new LoversBannerLayoutBinding((ConstraintLayout) rootView, bannerRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
