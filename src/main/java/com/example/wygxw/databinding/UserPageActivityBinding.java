/*
 * Declares the data binding class for the user_page_activity layout: it holds final references to
 * the layout's views and a bindable UserInfo, and its static inflate and bind methods create
 * instances through ViewDataBinding. Each inflate or bind call ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.user_page_activity. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Writing
 * UserInfo values into the views is left to the subclass, which implements setUserInfo and the
 * binding pass.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.example.wygxw.R;
import com.example.wygxw.bean.UserInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class UserPageActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView autograph;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final LinearLayout followFans;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final RelativeLayout nickname;

  @NonNull
  public final SimpleDraweeView page;

  @NonNull
  public final SimpleDraweeView portrait;

  @NonNull
  public final LinearLayout praiseLl;

  @NonNull
  public final TextView praiseNumTv;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LottieAnimationView vipImage;

  /**
   * Holds the last value given to setUserInfo and stays null until then. It is protected so the
   * subclass's setUserInfo can assign it directly, and getUserInfo returns it as is.
   */
  @Bindable
  protected UserInfo userInfo;

  protected UserPageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView autograph, CollapsingToolbarLayout collapsingToolbar,
      TextView fansCount, LinearLayout fansLayout, TextView follow, TextView followCount,
      LinearLayout followFans, LinearLayout followLayout, FrameLayout headLayout,
      LinearLayout layoutFollow, RelativeLayout nickname, SimpleDraweeView page,
      SimpleDraweeView portrait, LinearLayout praiseLl, TextView praiseNumTv, ImageView sex,
      TabLayout tabLayout, Toolbar toolbar, TextView userNickname, ViewPager2 viewPager,
      LottieAnimationView vipImage) {
    // The subclass passes views from its bindings array in this parameter order, for example slot
    // 8 as appBar and slot 1 as vipImage. Reordering parameters here without changing that super
    // call puts views in the wrong fields or fails its casts.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.autograph = autograph;
    this.collapsingToolbar = collapsingToolbar;
    this.fansCount = fansCount;
    this.fansLayout = fansLayout;
    this.follow = follow;
    this.followCount = followCount;
    this.followFans = followFans;
    this.followLayout = followLayout;
    this.headLayout = headLayout;
    this.layoutFollow = layoutFollow;
    this.nickname = nickname;
    this.page = page;
    this.portrait = portrait;
    this.praiseLl = praiseLl;
    this.praiseNumTv = praiseNumTv;
    this.sex = sex;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.userNickname = userNickname;
    this.viewPager = viewPager;
    this.vipImage = vipImage;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. Null is accepted, and
   * the binding pass then writes empty text and zero counts.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return userInfo;
  }

  @NonNull
  public static UserPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root gets no layout params from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserPageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.user_page_activity and returns the binding created for it;
    // the cast assumes that binding is a UserPageActivityBinding.
    return (UserPageActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_page_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (UserPageActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_page_activity, null, false, component);
  }

  public static UserPageActivityBinding bind(@NonNull View view) {
    // The view must be the root of an inflated user_page_activity layout, because the bind below
    // matches it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserPageActivityBinding)bind(component, view, R.layout.user_page_activity);
  }
}
