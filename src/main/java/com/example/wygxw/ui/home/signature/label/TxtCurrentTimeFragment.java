/*
 * Another autograph-kind home list page, only HomeListFragment constructed with AUTOGRAPH.
 */
package com.example.wygxw.ui.home.signature.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class TxtCurrentTimeFragment extends HomeListFragment {
    public TxtCurrentTimeFragment() {
        super(AUTOGRAPH);
    }
}
