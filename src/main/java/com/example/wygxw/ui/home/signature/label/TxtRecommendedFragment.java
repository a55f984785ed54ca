/*
 * Autograph-kind home list page whose behaviour is entirely HomeListFragment's, given AUTOGRAPH.
 */
package com.example.wygxw.ui.home.signature.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class TxtRecommendedFragment extends HomeListFragment {
    public TxtRecommendedFragment() {
        super(AUTOGRAPH);
    }
}
