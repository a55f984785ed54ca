/*
 * Builds the ViewPager2 pages for one portrait class. Positions 0, 1 and 2 get fixed recommended,
 * hot-list and current-time fragments, and every later position gets a label fragment. Each page
 * receives a Bundle that carries the class id. Fixed pages also get a "type" code from 0 to 2, and
 * label pages get a "labelId" taken from the label at the same index. The page count is the size
 * of the labels list, so that list is indexed in step with the pages, including the three fixed
 * positions.
 */
package com.example.wygxw.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.wygxw.bean.Label;
import com.example.wygxw.ui.home.portrait.label.HomePortraitLabelFragment;
import com.example.wygxw.ui.home.portrait.label.PortraitCurrentTimeFragment;
import com.example.wygxw.ui.home.portrait.label.PortraitHotListFragment;
import com.example.wygxw.ui.home.portrait.label.RecommendedFragment;
import com.example.wygxw.ui.home.portrait.label.RecommendedRefreshFragment;

import java.util.List;

/**
 * 头像分类适配器
 */
public class PortraitFragmentStateAdapter extends FragmentStateAdapter {

    /**
     * Its size is the page count, and its element at a page index supplies that page's label id
     * for indexes 3 and up.
     */
    List<Label> labels;
    int classId;

    public PortraitFragmentStateAdapter(@NonNull Fragment fragment, List<Label> labels, int classId) {
        super(fragment);
        this.labels = labels;
        this.classId = classId;
    }

    @NonNull
    @Override
    public Fragment createFragment(int index) {
        Bundle bundle;
        Fragment fragment = null;

        // A new Bundle is made on each call, so no two pages share one arguments object.
        bundle = new Bundle();
        bundle.putInt("classId", classId);

        switch (index) {
            case 0://推荐
                // For class id 24 the recommended page is a RecommendedRefreshFragment that is
                // given no arguments, so it receives neither classId nor type.
                if (classId == 24) {
                    fragment = new RecommendedRefreshFragment();
                } else {
                    fragment = new RecommendedFragment();
                    bundle.putInt("type", 0);
                    fragment.setArguments(bundle);
                }
                break;
            case 1://热榜
                fragment = new PortraitHotListFragment();
                bundle.putInt("type", 1);
                fragment.setArguments(bundle);
                break;
            case 2://当前时间
                fragment = new PortraitCurrentTimeFragment();
                bundle.putInt("type", 2);
                fragment.setArguments(bundle);
                break;
            default:
                // Example: index 4 stores labels.get(4).getId() under "labelId"; label pages never
                // get a "type" key.
                bundle.putInt("labelId", labels.get(index).getId());
                fragment = new HomePortraitLabelFragment();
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
