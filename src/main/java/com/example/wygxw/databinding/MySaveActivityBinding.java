/*
 * Binds the my_save_activity layout: a LinearLayout root holding a TabLayout, an included title
 * layout and a ViewPager2. bind checks tab_layout, title_include and view_pager2 in that fixed
 * order. The first id that is absent is the one named in the thrown NullPointerException. The
 * included title is wrapped in its own TitleBinding, so its views are reached through that nested
 * object rather than as fields here.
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

public final class MySaveActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is a nested binding object, not a view; it is built by TitleBinding.bind from the view
   * with id title_include.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final ViewPager2 viewPager;

  private MySaveActivityBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TitleBinding title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySaveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySaveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attaching is done separately below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.my_save_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySaveActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by the id looked up last.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Only the view found under title_include is handed to TitleBinding.bind, which then does
      // its own work inside that subtree.
      id = R.id.title_include;
      View titleInclude = rootView.findViewById(id);
      if (titleInclude == null) {
        break missingId;
      }
      // This runs before the view_pager2 lookup, so anything TitleBinding.bind throws surfaces
      // first. If both title_include and view_pager2 are missing, the break at the include check
      // fires first and the message names title_include.
      TitleBinding title = TitleBinding.bind(titleInclude);

      id = R.id.view_pager2;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here, after all three lookups have
      // passed.
      return new MySaveActivityBinding((LinearLayout) rootView, tabLayout, title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
