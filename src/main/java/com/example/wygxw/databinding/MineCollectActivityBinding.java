/*
 * Binds the collection screen's layout: a LinearLayout root with an included title bar, a
 * TabLayout and a ViewPager2. bind resolves the include first and wraps it in a TitleBinding, then
 * finds the tab layout and the pager. A missing view stops binding with an exception that names
 * its id, and inflate always ends in bind.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.wygxw.R;
import com.google.android.material.tabs.TabLayout;

public final class MineCollectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBinding includeTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private MineCollectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBinding includeTitle, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCollectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller receives a detached root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is added to it below only when
    // attachToParent is true, so parent must be non-null then.
    View root = inflater.inflate(R.layout.mine_collect_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCollectActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.include_title;
      // The include's id sits on the included layout's root, so it is fetched as a plain View and
      // typed only by TitleBinding.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Exceptions from TitleBinding.bind pass straight out, so a problem inside the title bar
      // surfaces before tab_layout is looked up.
      TitleBinding bindingIncludeTitle = TitleBinding.bind(includeTitle);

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

      // The cast requires the layout's root to be a LinearLayout; otherwise bind throws
      // ClassCastException.
      return new MineCollectActivityBinding((LinearLayout) rootView, bindingIncludeTitle, tabLayout,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
