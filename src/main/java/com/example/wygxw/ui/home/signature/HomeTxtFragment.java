/*
 * Reuses the HomeNicknameFragment page and swaps two hooks: the fixed class id it reports and the
 * pager adapter it builds for the labels.
 */
package com.example.wygxw.ui.home.signature;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.wygxw.bean.Label;
import com.example.wygxw.ui.adapter.TxtFragmentStateAdapter;
import com.example.wygxw.ui.home.nickname.HomeNicknameFragment;

import java.util.List;

/**
 * The home 签名 tab, in the nickname tab's shape.
 */
public class HomeTxtFragment extends HomeNicknameFragment {
    @Override
    protected int classId() {
        return 1;
    }

    @Override
    protected FragmentStateAdapter createPagerAdapter(List<Label> labels, int classId) {
        // The adapter takes this fragment as host, plus the labels and class id it is handed.
        return new TxtFragmentStateAdapter(this, labels, classId);
    }
}
