/*
 * Search tab for WALLPAPER content; SearchContentFragment does all the work.
 */
package com.example.wygxw.ui.home.search;

public class SearchWallpaperFragment extends SearchContentFragment {
    public SearchWallpaperFragment() {
        super(WALLPAPER);
    }

    public static SearchWallpaperFragment newInstance(String param1, String param2) {
        return new SearchWallpaperFragment();
    }
}
