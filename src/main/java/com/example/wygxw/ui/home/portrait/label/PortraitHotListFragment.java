/*
 * Portrait-kind home list page; all behaviour comes from HomeListFragment with PORTRAIT.
 */
package com.example.wygxw.ui.home.portrait.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class PortraitHotListFragment extends HomeListFragment {
    public PortraitHotListFragment() {
        super(PORTRAIT);
    }
}
