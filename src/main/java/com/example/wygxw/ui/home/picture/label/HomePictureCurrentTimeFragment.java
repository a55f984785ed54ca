/*
 * Picture-kind home list page: HomeListFragment given PICTURE and nothing else.
 */
package com.example.wygxw.ui.home.picture.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class HomePictureCurrentTimeFragment extends HomeListFragment {
    public HomePictureCurrentTimeFragment() {
        super(PICTURE);
    }
}
