/*
 * Autograph-kind home list page: HomeListFragment given AUTOGRAPH and nothing else.
 */
package com.example.wygxw.ui.home.signature.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class HomeTxtLabelFragment extends HomeListFragment {
    public HomeTxtLabelFragment() {
        super(AUTOGRAPH);
    }
}
