/*
 * Picture-kind home list page whose behaviour is entirely HomeListFragment's, given PICTURE.
 */
package com.example.wygxw.ui.home.picture.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class PictureRecommendedFragment extends HomeListFragment {
    public PictureRecommendedFragment() {
        super(PICTURE);
    }
}
