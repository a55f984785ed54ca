/*
 * Portrait-kind home list page whose behaviour is entirely HomeListFragment's, given PORTRAIT.
 */
package com.example.wygxw.ui.home.portrait.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class RecommendedRefreshFragment extends HomeListFragment {
    public RecommendedRefreshFragment() {
        super(PORTRAIT);
    }
}
