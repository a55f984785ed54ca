/*
 * Hosts the follow section: a title without a back button above a tab bar and a pager of five
 * follow lists. Each tab's label is taken from TAB_TITLES by its pager position.
 */
package com.example.wygxw.ui.follow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.wygxw.R;
import com.example.wygxw.databinding.MySaveActivityBinding;
import com.example.wygxw.ui.adapter.FollowFragmentAdapter;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * 关注：关注的人发布的头像、壁纸、写真、签名、昵称，各一个分页（未登录时提示登录）
 */
public class FollowFragment extends Fragment {
    // In FollowFragmentAdapter's order.
    private static final String[] TAB_TITLES = {"头像", "壁纸", "写真", "签名", "昵称"};

    MySaveActivityBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The save record page's layout: a title, tabs and a pager.
        binding = MySaveActivityBinding.inflate(inflater, container, false);
        binding.title.title.setText(R.string.follow);
        // Hidden because this page has no back button.
        binding.title.backImg.setVisibility(View.GONE);
        binding.viewPager.setAdapter(new FollowFragmentAdapter(this));
        // attach links the two both ways: choosing a tab moves the pager, and swiping the pager
        // selects the tab. position indexes TAB_TITLES, so the adapter may have at most five
        // pages.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
        return binding.getRoot();
    }
}
