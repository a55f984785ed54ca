/*
 * Browsing history list for the WALLPAPER kind only.
 */
package com.example.wygxw.ui.mine.browsingHistory;

public class BrowsingWallpaperFragment extends BrowsingFragment {
    public BrowsingWallpaperFragment() {
        super(WALLPAPER);
    }
}
