/*
 * Autograph-kind home list page: HomeListFragment constructed with AUTOGRAPH.
 */
package com.example.wygxw.ui.home.signature.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class TxtHotListFragment extends HomeListFragment {
    public TxtHotListFragment() {
        super(AUTOGRAPH);
    }
}
