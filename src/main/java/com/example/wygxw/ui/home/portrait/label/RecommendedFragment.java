/*
 * Portrait-kind home list page: HomeListFragment constructed with PORTRAIT.
 */
package com.example.wygxw.ui.home.portrait.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class RecommendedFragment extends HomeListFragment {
    public RecommendedFragment() {
        super(PORTRAIT);
    }
}
