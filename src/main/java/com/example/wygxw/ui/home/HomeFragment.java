/*
 * Hosts the home section: a tab bar over a pager of category pages, plus search and VIP buttons,
 * both handled in onClick. The pager follows only the tab bar. Search opens with the index of the
 * category currently shown, and the VIP button opens VipActivity only for a signed-in user.
 */
package com.example.wygxw.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.wygxw.databinding.HomeFragmentBinding;
import com.example.wygxw.ui.adapter.HomeFragmentStateAdapter;
import com.example.wygxw.ui.home.search.SearchActivity;
import com.example.wygxw.ui.mine.vip.VipActivity;
import com.example.wygxw.ui.widget.LoginPrompt;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * 首页：头像、壁纸、写真、签名、昵称五个分类页，搜索（从当前分类开始）和会员入口（未登录时先去登录）
 */
public class HomeFragment extends Fragment implements View.OnClickListener {
    // In HomeFragmentStateAdapter's order, which is also SearchFragmentAdapter's.
    private static final String[] TAB_TITLES = {"头像", "壁纸", "写真", "签名", "昵称"};

    HomeFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HomeFragmentBinding.inflate(inflater, container, false);
        // The category pages swipe between their own tabs, so these follow the tab bar only, and
        // jump there.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new HomeFragmentStateAdapter(this));
        // The flag true rebuilds the tabs whenever the adapter reports a change; the flag false
        // turns off smooth scrolling, so changing tabs does not animate past the pages in between.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, false,
                (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
        binding.searchIv.setOnClickListener(this);
        binding.vipIv.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.searchIv) {
            // getCurrentItem is the index in TAB_TITLES, for example 3 while 签名 is shown, so
            // search starts on signatures.
            startActivity(SearchActivity.createIntent(getContext(), binding.viewPager.getCurrentItem()));
        } else if (view == binding.vipIv && LoginPrompt.signedIn(getContext())) {
            startActivity(VipActivity.newIntent(getContext(), "1"));
        }
    }
}
