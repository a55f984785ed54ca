/*
 * Binds the matching-portrait screen's layout, whose FrameLayout root holds an app bar with a
 * collapsing toolbar, a RecyclerView, an animation view, images, text views and four included
 * sub-layouts. Every inflate path ends in bind, which resolves each view by id in a fixed order
 * and either returns a fully populated binding or throws. Included layouts are found as plain
 * views and handed to their own binding classes, so this binding exposes them as nested bindings
 * rather than raw views.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.wygxw.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class MatchingPortraitActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LoversBannerLayoutBinding bannerInclude;

  @NonNull
  public final LoversBottomBtnLayoutBinding bottomBtnInclude;

  @NonNull
  public final LoversAdPopLayoutBinding bottomPop;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ConstraintLayout headerRl;

  /**
   * Built by LoadingData1Binding.bind from the view with id load, so it wraps that included layout
   * rather than being a view itself.
   */
  @NonNull
  public final LoadingData1Binding load;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RecyclerView loversPortraitRv;

  @NonNull
  public final SimpleDraweeView searchSv;

  @NonNull
  public final TextView timesTv1;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  private MatchingPortraitActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LoversBannerLayoutBinding bannerInclude,
      @NonNull LoversBottomBtnLayoutBinding bottomBtnInclude,
      @NonNull LoversAdPopLayoutBinding bottomPop,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull ConstraintLayout headerRl,
      @NonNull LoadingData1Binding load, @NonNull LottieAnimationView lottie,
      @NonNull RecyclerView loversPortraitRv, @NonNull SimpleDraweeView searchSv,
      @NonNull TextView timesTv1, @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerInclude = bannerInclude;
    this.bottomBtnInclude = bottomBtnInclude;
    this.bottomPop = bottomPop;
    this.collapsing = collapsing;
    this.headerRl = headerRl;
    this.load = load;
    this.lottie = lottie;
    this.loversPortraitRv = loversPortraitRv;
    this.searchSv = searchSv;
    this.timesTv1 = timesTv1;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchingPortraitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchingPortraitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView below is the only attach, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.matching_portrait_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchingPortraitActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id whose lookup failed.
    // For example, if appbar and banner_include are found but bottom_btn_include is missing, the
    // message names bottom_btn_include and none of the later views are checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_include;
      // An include's id is found on the included layout's root, so it is fetched as a plain View.
      // Its contents are checked only by the nested binding's bind.
      View bannerInclude = rootView.findViewById(id);
      if (bannerInclude == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method, before the
      // remaining ids of this screen are looked up.
      LoversBannerLayoutBinding bindingBannerInclude = LoversBannerLayoutBinding.bind(bannerInclude);

      id = R.id.bottom_btn_include;
      View bottomBtnInclude = rootView.findViewById(id);
      if (bottomBtnInclude == null) {
        break missingId;
      }
      LoversBottomBtnLayoutBinding bindingBottomBtnInclude = LoversBottomBtnLayoutBinding.bind(bottomBtnInclude);

      id = R.id.bottom_pop;
      View bottomPop = rootView.findViewById(id);
      if (bottomPop == null) {
        break missingId;
      }
      LoversAdPopLayoutBinding bindingBottomPop = LoversAdPopLayoutBinding.bind(bottomPop);

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = rootView.findViewById(id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.header_rl;
      ConstraintLayout headerRl = rootView.findViewById(id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.load;
      View load = rootView.findViewById(id);
      if (load == null) {
        break missingId;
      }
      LoadingData1Binding bindingLoad = LoadingData1Binding.bind(load);

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.lovers_portrait_rv;
      RecyclerView loversPortraitRv = rootView.findViewById(id);
      if (loversPortraitRv == null) {
        break missingId;
      }

      id = R.id.search_sv;
      SimpleDraweeView searchSv = rootView.findViewById(id);
      if (searchSv == null) {
        break missingId;
      }

      id = R.id.times_tv1;
      TextView timesTv1 = rootView.findViewById(id);
      if (timesTv1 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Arguments must follow the constructor's parameter
      // order: timesTv1 and titleTv are both TextViews, so swapping them would still compile but
      // wire the wrong views.
      return new MatchingPortraitActivityBinding((FrameLayout) rootView, appbar, bindingBannerInclude,
          bindingBottomBtnInclude, bindingBottomPop, collapsing, headerRl, bindingLoad, lottie,
          loversPortraitRv, searchSv, timesTv1, titleTv, toolbar);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
