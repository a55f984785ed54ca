/*
 * Supplies the four main pages of the activity to a ViewPager2: positions 1 to 3 give the follow,
 * message and mine fragments, and position 0 gives the home fragment. A new fragment is built for
 * each call.
 */
package com.example.wygxw.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.wygxw.ui.follow.FollowFragment;
import com.example.wygxw.ui.home.HomeFragment;
import com.example.wygxw.ui.message.MessageFragment;
import com.example.wygxw.ui.mine.MineFragment;

public class HomeViewPagerAdapter extends FragmentStateAdapter {

    public HomeViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return new FollowFragment();
            case 2:
                return new MessageFragment();
            case 3:
                return new MineFragment();
        }
        // Reached for position 0 and for any position the switch does not list.
        return new HomeFragment();
    }

    @Override
    public int getItemCount() {
        // Must stay in step with the positions handled in createFragment.
        return 4;
    }


}
