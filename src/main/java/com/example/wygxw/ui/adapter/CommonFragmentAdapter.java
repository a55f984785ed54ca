/*
 * Supplies five ViewPager2 pages, one per fragment class, for a given user. Each page gets the
 * same userId and currentPage values, which were fixed when the adapter was built. createFragment
 * picks the class by position and attaches a new argument Bundle each time, so every page reads
 * its user and page context from its arguments.
 */
package com.example.wygxw.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.wygxw.ui.common.fragment.AutographFragment;
import com.example.wygxw.ui.common.fragment.NicknameFragment;
import com.example.wygxw.ui.common.fragment.PictureFragment;
import com.example.wygxw.ui.common.fragment.PortraitFragment;
import com.example.wygxw.ui.common.fragment.ScreenFragment;

public class CommonFragmentAdapter extends FragmentStateAdapter {

    private int userId;
    private String currentPage;

    public CommonFragmentAdapter(FragmentActivity fragmentActivity, int userId, String currentPage) {
        super(fragmentActivity);
        this.userId = userId;
        this.currentPage = currentPage;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;

        // Positions 1 to 4 give the screen, picture, autograph and nickname fragments. Position 0
        // takes the default and gets PortraitFragment.
        switch (position) {
            case 1:
                fragment = new ScreenFragment();
                break;

            case 2:
                fragment = new PictureFragment();
                break;

            case 3:
                fragment = new AutographFragment();
                break;

            case 4:
                fragment = new NicknameFragment();
                break;

            default:
                fragment = new PortraitFragment();
                break;
        }

        // Each page reads its values under the keys "currentPage" and "userId". A null currentPage
        // is stored as null.
        Bundle bundle = new Bundle();
        bundle.putSerializable("currentPage", currentPage);
        bundle.putInt("userId", userId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getItemCount() {
        // Keeps the pager to positions 0 to 4, which matches the cases above.
        return 5;
    }
}
