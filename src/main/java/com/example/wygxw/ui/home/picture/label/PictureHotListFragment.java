/*
 * Picture-kind home list page; all behaviour comes from HomeListFragment with PICTURE.
 */
package com.example.wygxw.ui.home.picture.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class PictureHotListFragment extends HomeListFragment {
    public PictureHotListFragment() {
        super(PICTURE);
    }
}
