/*
 * Declares the typed view fields and the dataInfo variable for the image-list preview layout, on
 * top of the data binding base class. All inflate and bind entry points pass through
 * ViewDataBinding, using either the default binding component or one supplied by the caller. That
 * machinery builds the concrete subclass, which implements setDataInfo and computes the bound
 * values. Included layouts (QQ and WeChat previews and backgrounds) appear as nested binding
 * objects.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.wygxw.R;
import com.example.wygxw.bean.DataInfo;

public abstract class PreviewImgListActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCollect;

  @NonNull
  public final TextView itemComment;

  @NonNull
  public final ImageView loadDownImg;

  @NonNull
  public final TextView pageNumTv;

  @NonNull
  public final ImageView previewImg;

  /**
   * A nested binding for an included layout. The subclass passes null here when the include's view
   * slot is empty.
   */
  @NonNull
  public final QqBackgroundBinding qqBackground;

  @NonNull
  public final QqPreviewHeadBinding qqPreview;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final FrameLayout tencentAdFl;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final TextView vipRemoveAdTv;

  @NonNull
  public final WxBackgroundBinding wxBackground;

  @NonNull
  public final WxPreviewHeadBinding wxPreview;

  /**
   * The current data object. It is written by the subclass's setDataInfo and read back when
   * bindings run.
   */
  @Bindable
  protected DataInfo mDataInfo;

  protected PreviewImgListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCollect, TextView itemComment, ImageView loadDownImg, TextView pageNumTv,
      ImageView previewImg, QqBackgroundBinding qqBackground, QqPreviewHeadBinding qqPreview,
      ImageView shareImg, FrameLayout tencentAdFl, ViewPager2 viewPager2, TextView vipRemoveAdTv,
      WxBackgroundBinding wxBackground, WxPreviewHeadBinding wxPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCollect = itemCollect;
    this.itemComment = itemComment;
    this.loadDownImg = loadDownImg;
    this.pageNumTv = pageNumTv;
    this.previewImg = previewImg;
    this.qqBackground = qqBackground;
    this.qqPreview = qqPreview;
    this.shareImg = shareImg;
    this.tencentAdFl = tencentAdFl;
    this.viewPager2 = viewPager2;
    this.vipRemoveAdTv = vipRemoveAdTv;
    this.wxBackground = wxBackground;
    this.wxPreview = wxPreview;
  }

  /**
   * Implemented by the subclass, which stores the value, marks the data dirty and schedules a
   * rebind, so the views do not update at the moment this returns.
   */
  public abstract void setDataInfo(@Nullable DataInfo dataInfo);

  @Nullable
  public DataInfo getDataInfo() {
    return mDataInfo;
  }

  @NonNull
  public static PreviewImgListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses the process-wide default binding component, with no parent and
    // no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreviewImgListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewImgListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout's id. That method inflates the
    // layout and maps it to the matching binding class, which is why the result can be typed as
    // this class.
    return ViewDataBinding.<PreviewImgListActivityBinding>inflateInternal(inflater, R.layout.preview_img_list_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PreviewImgListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreviewImgListActivityBinding>inflateInternal(inflater, R.layout.preview_img_list_activity, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated, using the default component.
   */
  public static PreviewImgListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewImgListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the given layout id, so the view must come
    // from preview_img_list_activity. The cast narrows its general return type.
    return (PreviewImgListActivityBinding)bind(component, view, R.layout.preview_img_list_activity);
  }
}
