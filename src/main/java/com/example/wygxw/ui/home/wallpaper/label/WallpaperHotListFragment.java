/*
 * Wallpaper-kind home list page whose behaviour is entirely HomeListFragment's, given WALLPAPER.
 */
package com.example.wygxw.ui.home.wallpaper.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class WallpaperHotListFragment extends HomeListFragment {
    public WallpaperHotListFragment() {
        super(WALLPAPER);
    }
}
