/*
 * Declares the typed view fields and the userInfo variable for the release_classify_activity
 * layout. Every inflate and bind overload goes through ViewDataBinding with a layout id and a
 * binding component. The no-component forms pass the default component from DataBindingUtil. A
 * subclass supplies the field values through the protected constructor and implements setUserInfo.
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

import com.example.wygxw.R;
import com.example.wygxw.bean.UserInfo;

public abstract class ReleaseClassifyActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ImageView openVipIv;

  @NonNull
  public final TextView pictureTv;

  @NonNull
  public final TextView portraitTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtTv;

  @NonNull
  public final TextView wallpaperTv;

  /**
   * The last value stored by setUserInfo, and null until the first call. Storing it and any view
   * update are left to the subclass.
   */
  @Bindable
  protected UserInfo mUserInfo;

  protected ReleaseClassifyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView contentTv, TextView nicknameTv, ImageView openVipIv,
      TextView pictureTv, TextView portraitTv, TextView title, TextView txtTv,
      TextView wallpaperTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.nicknameTv = nicknameTv;
    this.openVipIv = openVipIv;
    this.pictureTv = pictureTv;
    this.portraitTv = portraitTv;
    this.title = title;
    this.txtTv = txtTv;
    this.wallpaperTv = wallpaperTv;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ReleaseClassifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent registered on DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReleaseClassifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReleaseClassifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the release_classify_activity layout and returns the binding
    // created for it. The type argument only fixes the static return type.
    return ViewDataBinding.<ReleaseClassifyActivityBinding>inflateInternal(inflater, R.layout.release_classify_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReleaseClassifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReleaseClassifyActivityBinding>inflateInternal(inflater, R.layout.release_classify_activity, null, false, component);
  }

  public static ReleaseClassifyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReleaseClassifyActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, so the result is cast to
    // this type. The cast fails if the view belongs to a different layout's binding.
    return (ReleaseClassifyActivityBinding)bind(component, view, R.layout.release_classify_activity);
  }
}
