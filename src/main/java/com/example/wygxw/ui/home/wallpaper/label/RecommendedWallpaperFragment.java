/*
 * Another wallpaper-kind home list page, only HomeListFragment constructed with WALLPAPER.
 */
package com.example.wygxw.ui.home.wallpaper.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class RecommendedWallpaperFragment extends HomeListFragment {
    public RecommendedWallpaperFragment() {
        super(WALLPAPER);
    }
}
