/*
 * Another portrait-kind home list page, only HomeListFragment constructed with PORTRAIT.
 */
package com.example.wygxw.ui.home.portrait.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class PortraitCurrentTimeFragment extends HomeListFragment {
    public PortraitCurrentTimeFragment() {
        super(PORTRAIT);
    }
}
