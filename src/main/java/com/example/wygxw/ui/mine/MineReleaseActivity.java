/*
 * Shows the signed-in user's published items in a ViewPager2 with one tab per kind. It also offers
 * showKinds, so the collection page and user pages lay out their pagers the same way.
 */
package com.example.wygxw.ui.mine;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.databinding.MineReleaseActivityBinding;
import com.example.wygxw.ui.adapter.CommonFragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * 我的发布：登录用户发布的内容，按头像、壁纸、写真、签名、昵称分页
 */
public class MineReleaseActivity extends BaseActivity {
    // In CommonFragmentAdapter's order, which is also BrowsingPagerAdapter's.
    private static final String[] TAB_TITLES = {"头像", "壁纸", "写真", "签名", "昵称"};

    private MineReleaseActivityBinding binding;

    @Override
    protected void initView() {
        binding = MineReleaseActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        binding.title.title.setText(R.string.mine_release);
        binding.title.backImg.setOnClickListener(v -> finish());
        // userInfo is read without a null check, so this page needs a signed-in user, which
        // MineFragment checks before opening it.
        showKinds(binding.tabLayout, binding.viewPager, new CommonFragmentAdapter(this,
                MyApplication.getInstance().userInfo.getUserId(), "MineReleaseActivity"));
    }

    /**
     * The pager's five kinds under their tabs.
     */
    public static void showKinds(TabLayout tabLayout, ViewPager2 viewPager, FragmentStateAdapter adapter) {
        viewPager.setAdapter(adapter);
        // The mediator names tab i from TAB_TITLES[i], so the adapter must supply at most five
        // pages, in the same order as the titles.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
    }
}
