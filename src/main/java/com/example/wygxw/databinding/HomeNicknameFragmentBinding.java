/*
 * Wraps the inflated home_nickname_fragment layout and exposes eight views found under its root as
 * typed, non-null fields. Callers either use an inflate overload, which builds the view tree and
 * then calls bind, or call bind on a tree that already exists. bind resolves every required view
 * once, up front, so later field access does no lookups. If any view is absent, no instance is
 * created and a NullPointerException naming that view's resource is thrown.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.wygxw.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class HomeNicknameFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView moreLabelIv;

  @NonNull
  public final TextView selectedTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private HomeNicknameFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView bannerImg,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView moreLabelIv, @NonNull TextView selectedTv, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerImg = bannerImg;
    this.collapsing = collapsing;
    this.coordinator = coordinator;
    this.moreLabelIv = moreLabelIv;
    this.selectedTv = selectedTv;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNicknameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNicknameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that parent only supplies layout parameters, and
    // attaching happens below. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.home_nickname_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNicknameFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // first lookup that returned null.
    int id;
    missingId: {
      id = R.id.appbar;
      // findViewById searches the whole subtree, so each view is found from the root however
      // deeply the layout nests it. When several views are missing, only the first in this lookup
      // order is reported.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_img;
      ImageView bannerImg = rootView.findViewById(id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = rootView.findViewById(id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.more_label_iv;
      ImageView moreLabelIv = rootView.findViewById(id);
      if (moreLabelIv == null) {
        break missingId;
      }

      id = R.id.selected_tv;
      TextView selectedTv = rootView.findViewById(id);
      if (selectedTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new HomeNicknameFragmentBinding((ConstraintLayout) rootView, appbar, bannerImg,
          collapsing, coordinator, moreLabelIv, selectedTv, tabLayout, viewPager2);
    }
    // getResourceName expands the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
