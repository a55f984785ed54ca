/*
 * Wallpaper-kind home list page; all behaviour comes from HomeListFragment with WALLPAPER.
 */
package com.example.wygxw.ui.home.wallpaper.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class WallpaperCurrentTimeFragment extends HomeListFragment {
    public WallpaperCurrentTimeFragment() {
        super(WALLPAPER);
    }
}
