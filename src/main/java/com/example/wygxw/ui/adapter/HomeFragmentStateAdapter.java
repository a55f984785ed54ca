/*
 * Supplies the five home pages to a ViewPager2: positions 1 to 4 give the wallpaper, picture, text
 * and nickname fragments, and position 0 gives the portrait fragment. A new fragment is built for
 * each call.
 */
package com.example.wygxw.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.wygxw.ui.home.nickname.HomeNicknameFragment;
import com.example.wygxw.ui.home.picture.HomePictureFragment;
import com.example.wygxw.ui.home.portrait.HomePortraitFragment;
import com.example.wygxw.ui.home.signature.HomeTxtFragment;
import com.example.wygxw.ui.home.wallpaper.HomeWallpaperFragment;

public class HomeFragmentStateAdapter extends FragmentStateAdapter {


    public HomeFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return new HomeWallpaperFragment();
            case 2:
                return new HomePictureFragment();
            case 3:
                return new HomeTxtFragment();
            case 4:
                return new HomeNicknameFragment();
        }
        // Reached for position 0 and for any position the switch does not list.
        return new HomePortraitFragment();
    }

    @Override
    public int getItemCount() {
        // Must stay in step with the positions handled in createFragment.
        return 5;
    }
}
