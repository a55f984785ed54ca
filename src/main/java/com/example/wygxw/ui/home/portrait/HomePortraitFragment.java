package com.example.wygxw.ui.home.portrait;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.wygxw.bean.Classify;
import com.example.wygxw.bean.Label;
import com.example.wygxw.ui.adapter.PortraitFragmentStateAdapter;
import com.example.wygxw.ui.home.nickname.HomeNicknameFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The home 头像 tab, in the nickname tab's shape.
 */
public class HomePortraitFragment extends HomeNicknameFragment {
    @Override
    protected List<Classify> classifyList() {
        return Arrays.asList(new Classify(24, "头像"), new Classify(25, "情侣头像"));
    }

    @Override
    protected FragmentStateAdapter createPagerAdapter(List<Label> labels, int classId) {
        return new PortraitFragmentStateAdapter(this, labels, classId);
    }
}
