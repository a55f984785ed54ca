/*
 * Builds the picture pager's pages for one class id. The first three positions are fixed pages:
 * recommended, hot list and current time. Every later position is a label page for the label at
 * that index. The page count comes from the label list, so the list also counts the three fixed
 * tabs.
 */
package com.example.wygxw.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.wygxw.bean.Label;
import com.example.wygxw.ui.home.picture.label.HomePictureCurrentTimeFragment;
import com.example.wygxw.ui.home.picture.label.HomePictureLabelFragment;
import com.example.wygxw.ui.home.picture.label.PictureHotListFragment;
import com.example.wygxw.ui.home.picture.label.PictureRecommendedFragment;
import com.example.wygxw.ui.home.picture.label.PictureRecommendedRefreshFragment;

import java.util.List;

/**
 * 壳图的Fragment适配器
 */
public class PictureFragmentStateAdapter extends FragmentStateAdapter {

    List<Label> labels;
    int classId;
    public PictureFragmentStateAdapter(@NonNull Fragment fragment, List<Label> labels, int classId) {
        super(fragment);

        this.labels = labels;
        this.classId = classId;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("classId",classId);
        Fragment fragment;
        //通过分类的id和position来判断进行跳转哪一类型的fragment
        switch (position) {
            case 0: {
                // When classId equals 85, position 0 uses the refresh variant of the recommended
                // page; any other class gets the plain recommended page with type 0.
                if (classId == 85) {
                    fragment = new PictureRecommendedRefreshFragment();
                } else {
                    fragment = new PictureRecommendedFragment();
                    bundle.putInt("type",0);
                    fragment.setArguments(bundle);
                }
            }
            break;
            case 1:
                fragment = new PictureHotListFragment();
                bundle.putInt("type",1);
                fragment.setArguments(bundle);
                break;
            case 2:
                fragment = new HomePictureCurrentTimeFragment();
                bundle.putInt("type",2);
                fragment.setArguments(bundle);
                break;
            default:
                // Only positions 3 and up read a label id, so labels at indices 0 to 2 are counted
                // but their ids are never used. For example, a list of 6 gives label pages for
                // indices 3, 4 and 5.
                int labelId = labels.get(position).getId();
                fragment = new HomePictureLabelFragment();
                bundle.putInt("labelId",labelId);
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
