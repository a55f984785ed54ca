/*
 * Connects the activity_mine_browsing_history layout to typed references for a TabLayout, a
 * ViewPager2 and an included title layout. inflate creates the tree without attaching it, adds it
 * to the parent only on request, and delegates to bind. bind looks up tab_layout, title_include
 * and view_pager2 in that order and stops at the first one that is missing, throwing with that
 * id's resource name.
 */
package com.example.wygxw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.wygxw.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMineBrowsingHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBinding titleInclude;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityMineBrowsingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TitleBinding titleInclude,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleInclude = titleInclude;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have nothing to resolve against, and the
    // returned root is not attached anywhere until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_browsing_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBrowsingHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by that id.
    int id;
    missingId: {
      id = R.id.tab_layout;
      // The generic findViewById infers TabLayout here, so a view of another class under this id
      // fails with a ClassCastException rather than returning null.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_include;
      View titleInclude = rootView.findViewById(id);
      if (titleInclude == null) {
        break missingId;
      }
      TitleBinding binding_titleInclude = TitleBinding.bind(titleInclude);

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed. The cast requires the bound root to be a
      // ConstraintLayout.
      return new ActivityMineBrowsingHistoryBinding((ConstraintLayout) rootView, tabLayout,
          binding_titleInclude, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
