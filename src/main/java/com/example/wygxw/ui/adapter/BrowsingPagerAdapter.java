/*
 * Supplies the pages of a ViewPager2 from five Browsing* fragment classes, one per position. The
 * pager calls createFragment with a position and gets a new fragment instance each time.
 * FragmentStateAdapter keeps or drops these instances as pages scroll away.
 */
package com.example.wygxw.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.wygxw.ui.mine.browsingHistory.BrowsingNicknameFragment;
import com.example.wygxw.ui.mine.browsingHistory.BrowsingPictureFragment;
import com.example.wygxw.ui.mine.browsingHistory.BrowsingPortraitFragment;
import com.example.wygxw.ui.mine.browsingHistory.BrowsingTxtFragment;
import com.example.wygxw.ui.mine.browsingHistory.BrowsingWallpaperFragment;

public class BrowsingPagerAdapter extends FragmentStateAdapter {


    public BrowsingPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;

        // Positions 1 to 4 give the wallpaper, picture, txt and nickname fragments. Position 0
        // falls to the default and gets the portrait fragment.
        switch (position) {
            case 1:
                fragment = new BrowsingWallpaperFragment();
                break;

            case 2:
                fragment = new BrowsingPictureFragment();
                break;

            case 3:
                fragment = new BrowsingTxtFragment();
                break;

            case 4:
                fragment = new BrowsingNicknameFragment();
                break;

            default:
                fragment = new BrowsingPortraitFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Fixes the page count, so the pager only asks for positions 0 to 4, each of which has a
        // fragment above.
        return 5;
    }
}
