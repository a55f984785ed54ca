/*
 * Supplies the five pages of the follow section to a ViewPager2. Positions 1 to 4 give the screen,
 * picture, autograph and nickname fragments, and position 0 gives the portrait fragment. Each call
 * builds a new fragment instance.
 */
package com.example.wygxw.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.wygxw.ui.follow.FollowAutographFragment;
import com.example.wygxw.ui.follow.FollowNicknameFragment;
import com.example.wygxw.ui.follow.FollowPictureFragment;
import com.example.wygxw.ui.follow.FollowPortraitFragment;
import com.example.wygxw.ui.follow.FollowScreenFragment;

public class FollowFragmentAdapter extends FragmentStateAdapter {

    public FollowFragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return new FollowScreenFragment();
            case 2:
                return new FollowPictureFragment();
            case 3:
                return new FollowAutographFragment();
            case 4:
                return new FollowNicknameFragment();
        }
        // Reached for position 0 and for any position the switch does not list.
        return new FollowPortraitFragment();
    }

    @Override
    public int getItemCount() {
        // Must stay in step with the positions handled in createFragment.
        return 5;
    }
}
