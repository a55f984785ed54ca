/*
 * Another picture-kind home list page, only HomeListFragment constructed with PICTURE.
 */
package com.example.wygxw.ui.home.picture.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class HomePictureLabelFragment extends HomeListFragment {
    public HomePictureLabelFragment() {
        super(PICTURE);
    }
}
