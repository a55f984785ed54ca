/*
 * Wallpaper-kind home list page: HomeListFragment given WALLPAPER and nothing else.
 */
package com.example.wygxw.ui.home.wallpaper.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class HomeWallpaperLabelFragment extends HomeListFragment {
    public HomeWallpaperLabelFragment() {
        super(WALLPAPER);
    }
}
