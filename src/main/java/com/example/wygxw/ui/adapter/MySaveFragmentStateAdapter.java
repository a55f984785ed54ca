/*
 * Provides the three tabs of the saved-items pager: portraits, wallpapers and pictures. Each page
 * receives a bundle whose "currentPage" value is "MySaveActivity".
 */
package com.example.wygxw.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.wygxw.ui.common.fragment.PictureFragment;
import com.example.wygxw.ui.common.fragment.PortraitFragment;
import com.example.wygxw.ui.common.fragment.ScreenFragment;

/**
 * 我的收藏 打底图、壁纸、背景adapter
 */
public class MySaveFragmentStateAdapter extends FragmentStateAdapter {



    public MySaveFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        // The value is a String stored with putSerializable, so a reader must use getSerializable
        // under the same key.
        bundle.putSerializable("currentPage", "MySaveActivity");
        Fragment fragment;
        switch (position) {
            case 0: fragment= new PortraitFragment();break;
            case 1: fragment = new ScreenFragment();break;
            case 2: fragment = new PictureFragment();break;
            // The count is fixed at 3, so only positions 0 to 2 occur; any other position still
            // falls back to a PictureFragment.
            default: fragment = new PictureFragment();break;
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
