/*
 * Wallpaper-kind home list page, built solely by passing WALLPAPER to HomeListFragment's
 * constructor.
 */
package com.example.wygxw.ui.home.wallpaper.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class RecommendedWallpaperRefreshFragment extends HomeListFragment {
    public RecommendedWallpaperRefreshFragment() {
        super(WALLPAPER);
    }
}
