/*
 * Picture-kind home list page, built solely by passing PICTURE to HomeListFragment's constructor.
 */
package com.example.wygxw.ui.home.picture.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class PictureRecommendedRefreshFragment extends HomeListFragment {
    public PictureRecommendedRefreshFragment() {
        super(PICTURE);
    }
}
