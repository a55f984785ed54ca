/*
 * Builds the ViewPager2 pages for one signature class. Positions 0, 1 and 2 are the recommended,
 * hot-list and current-time pages, and every later position is a label page. Each page gets a
 * Bundle with the class id. Fixed pages add a "type" from 0 to 2, and label pages add the
 * "labelId" of the label at the same index. The page count is the size of the labels list.
 */
package com.example.wygxw.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.wygxw.bean.Label;
import com.example.wygxw.ui.home.signature.label.HomeTxtLabelFragment;
import com.example.wygxw.ui.home.signature.label.TxtCurrentTimeFragment;
import com.example.wygxw.ui.home.signature.label.TxtHotListFragment;
import com.example.wygxw.ui.home.signature.label.TxtRecommendedFragment;

import java.util.List;

/**
 * 个性签名分类适配器
 */
public class TxtFragmentStateAdapter extends FragmentStateAdapter {

    /**
     * Indexed in step with the pages, and its size sets how many pages exist.
     */
    List<Label> labels;
    int classId;

    public TxtFragmentStateAdapter(@NonNull Fragment fragment, List<Label> labels, int classId) {
        super(fragment);
        this.labels = labels;
        this.classId = classId;
    }

    @NonNull
    @Override
    public Fragment createFragment(int index) {
        Bundle bundle;
        Fragment fragment = null;

        // A new Bundle is made on each call, so pages never share an arguments object.
        bundle = new Bundle();
        bundle.putInt("classId", classId);

        switch (index) {
            case 0://推荐
                fragment = new TxtRecommendedFragment();
                bundle.putInt("type", 0);
                fragment.setArguments(bundle);
                break;
            case 1://热榜
                fragment = new TxtHotListFragment();
                bundle.putInt("type", 1);
                fragment.setArguments(bundle);
                break;
            case 2://当前时间
                fragment = new TxtCurrentTimeFragment();
                bundle.putInt("type", 2);
                fragment.setArguments(bundle);
                break;
            default:
                // Example: index 3 stores labels.get(3).getId(); label pages get no "type" key.
                bundle.putInt("labelId", labels.get(index).getId());
                fragment = new HomeTxtLabelFragment();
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
