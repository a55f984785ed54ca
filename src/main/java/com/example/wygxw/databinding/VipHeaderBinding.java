/*
 * Declares the data binding class for the vip_header layout: final references to its views plus a
 * bindable UserInfo, which a subclass's setUserInfo sets. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.vip_header. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.wygxw.R;
import com.example.wygxw.bean.UserInfo;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class VipHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final View cardView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LottieAnimationView openVipLav;

  @NonNull
  public final LottieAnimationView openVipLav1;

  @NonNull
  public final SimpleDraweeView portraitSv;

  @NonNull
  public final TextView vipStateTv;

  @NonNull
  public final ImageView vipTagLav;

  /**
   * Null until setUserInfo is called; getUserInfo returns whatever was last set, including null.
   */
  @Bindable
  protected UserInfo userInfo;

  protected VipHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgView,
      View cardView, TextView contentTv, TextView nameTv, LottieAnimationView openVipLav,
      LottieAnimationView openVipLav1, SimpleDraweeView portraitSv, TextView vipStateTv,
      ImageView vipTagLav) {
    // Subclasses pass the views in this parameter order. openVipLav and openVipLav1 share a type,
    // so swapping them compiles and runs but points each field at the other view.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.cardView = cardView;
    this.contentTv = contentTv;
    this.nameTv = nameTv;
    this.openVipLav = openVipLav;
    this.openVipLav1 = openVipLav1;
    this.portraitSv = portraitSv;
    this.vipStateTv = vipStateTv;
    this.vipTagLav = vipTagLav;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return userInfo;
  }

  @NonNull
  public static VipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding that inflateInternal creates for R.layout.vip_header is a
    // VipHeaderBinding.
    return (VipHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VipHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_header, null, false, component);
  }

  public static VipHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated vip_header layout; VipFragmentBinding relies on
    // this when it binds its included header.
    return (VipHeaderBinding)bind(component, view, R.layout.vip_header);
  }
}
