/*
 * Binds home_fragment, a ConstraintLayout root with six required views: three ImageViews, a plain
 * status View, a TabLayout and a ViewPager2. inflate builds the tree and hands it to bind. bind
 * looks the views up one by one and throws on the first missing ID, so a successful binding has
 * every field non-null. Callers reach the tab strip, pager and icons through the public fields.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.wygxw.R;
import com.google.android.material.tabs.TabLayout;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView jianIv;

  @NonNull
  public final ImageView searchIv;

  /**
   * Typed as plain View, so any view class with the status_view ID is accepted.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView vipIv;

  /**
   * The parameter named search is stored in searchIv. Its view comes from the R.id.search lookup
   * in bind, not from an ID named search_iv.
   */
  private HomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView jianIv,
      @NonNull ImageView search, @NonNull View statusView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.jianIv = jianIv;
    this.searchIv = search;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params and returns the
    // fragment root. The manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order: jian_iv, search, status_view, tab_layout, view_pager, vip_iv.
    // The break leaves id at the first ID that fails. For example, if only vip_iv is absent, the
    // five earlier lookups succeed and the message names vip_iv.
    missingId: {
      id = R.id.jian_iv;
      ImageView jianIv = (ImageView) rootView.findViewById(id);
      if (jianIv == null) {
        break missingId;
      }

      id = R.id.search;
      // The ID here is search while the field is searchIv. Renaming either side in the layout or
      // here must keep this pairing.
      ImageView searchIv = (ImageView) rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.status_view;
      // No cast is needed because the field is a View, so this lookup can only fail by returning
      // null.
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = (ImageView) rootView.findViewById(id);
      if (vipIv == null) {
        break missingId;
      }

      // Argument order must match the constructor: jianIv, searchIv, statusView, tabLayout,
      // viewPager, vipIv. Swapping the three ImageViews would compile but bind the wrong views.
      return new HomeFragmentBinding((ConstraintLayout) rootView, jianIv, searchIv, statusView,
          tabLayout, viewPager, vipIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
