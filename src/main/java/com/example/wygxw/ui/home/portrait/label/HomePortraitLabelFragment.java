/*
 * Portrait-kind home list page: HomeListFragment given PORTRAIT and nothing else.
 */
package com.example.wygxw.ui.home.portrait.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class HomePortraitLabelFragment extends HomeListFragment {
    public HomePortraitLabelFragment() {
        super(PORTRAIT);
    }
}
