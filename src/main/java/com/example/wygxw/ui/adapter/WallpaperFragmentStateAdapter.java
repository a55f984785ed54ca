/*
 * Supplies ViewPager2 pages for wallpaper tabs: positions 0 to 2 are fixed list fragments, and
 * each later position is a label fragment. Every fragment that gets arguments receives classId,
 * plus either a type number or a label id. The page count equals the size of labels, so the first
 * three labels only count toward the total and their ids are never read.
 */
package com.example.wygxw.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.wygxw.bean.Label;
import com.example.wygxw.ui.home.wallpaper.label.HomeWallpaperLabelFragment;
import com.example.wygxw.ui.home.wallpaper.label.RecommendedWallpaperFragment;
import com.example.wygxw.ui.home.wallpaper.label.RecommendedWallpaperRefreshFragment;
import com.example.wygxw.ui.home.wallpaper.label.WallpaperCurrentTimeFragment;
import com.example.wygxw.ui.home.wallpaper.label.WallpaperHotListFragment;

import java.util.List;

public class WallpaperFragmentStateAdapter extends FragmentStateAdapter {
    List<Label> labels;

    int classId;

    public WallpaperFragmentStateAdapter(@NonNull Fragment fragment, List<Label> labels, int classId) {
        super(fragment);
        this.labels = labels;
        this.classId = classId;
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        Bundle bundle = new Bundle();
        bundle.putInt("classId", classId);
        // Example with five labels: pages 0, 1 and 2 are the fixed fragments, and pages 3 and 4
        // use labels.get(3) and labels.get(4).
        switch (position) {
            case 0:
                // Only classId 93 gets RecommendedWallpaperRefreshFragment; every other class gets
                // RecommendedWallpaperFragment with type 0.
                if (classId == 93){
                    fragment = new RecommendedWallpaperRefreshFragment();
                }else {
                    fragment = new RecommendedWallpaperFragment();
                    bundle.putInt("type", 0);
                    fragment.setArguments(bundle);
                }

                break;

            case 1:
                fragment = new WallpaperHotListFragment();
                bundle.putInt("type", 1);
                fragment.setArguments(bundle);
                break;

            case 2:
                fragment = new WallpaperCurrentTimeFragment();
                bundle.putInt("type", 2);
                fragment.setArguments(bundle);
                break;

            default:
                // The label is looked up by the same position as the page, so the labels list must
                // line up with the tabs.
                bundle.putInt("labelId", labels.get(position).getId());
                fragment = new HomeWallpaperLabelFragment();
                fragment.setArguments(bundle);
                break;
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }
}
