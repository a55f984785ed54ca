/*
 * Supplies a ViewPager2 with one HomeWallpaperLabelFragment per label, in list order. The adapter
 * keeps the caller's list instance rather than a copy, so the page count and the label read for
 * each page both come from that shared list.
 */
package com.example.wygxw.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.wygxw.bean.Label;
import com.example.wygxw.ui.home.wallpaper.label.HomeWallpaperLabelFragment;

import java.util.List;

/**
 * 壁纸 --标签adapter
 */
public class LabelScreenPagerAdapter extends FragmentStateAdapter {
    private final List<Label> labels;

    public LabelScreenPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Label> labels) {
        super(fragmentActivity);
        this.labels = labels;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The page index goes in under "position" and that label's id under "labelId"; a position
        // at or past the list size throws, so the list must not shrink unless the pager is also
        // refreshed.
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        int labelId = labels.get(position).getId();
        bundle.putInt("labelId",labelId);
        Fragment fragment = new HomeWallpaperLabelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }
}
