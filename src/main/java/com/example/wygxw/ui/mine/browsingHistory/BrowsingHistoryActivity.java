/*
 * Shows the browsing-history page with a title bar whose back arrow closes it. Its tabs and pager
 * come from MineReleaseActivity.showKinds, fed by a BrowsingPagerAdapter with one page per kind.
 */
package com.example.wygxw.ui.mine.browsingHistory;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.databinding.ActivityMineBrowsingHistoryBinding;
import com.example.wygxw.ui.adapter.BrowsingPagerAdapter;
import com.example.wygxw.ui.mine.MineReleaseActivity;

/**
 * 浏览记录：本机看过的内容，按类别分页
 */
public class BrowsingHistoryActivity extends BaseActivity {

    private ActivityMineBrowsingHistoryBinding binding;

    @Override
    protected void initView() {
        // Binding is inflated before setContentView so initData can reach its views.
        binding = ActivityMineBrowsingHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        binding.titleInclude.title.setText(R.string.browsing_history);
        binding.titleInclude.backImg.setOnClickListener(v -> finish());
        MineReleaseActivity.showKinds(binding.tabLayout, binding.viewPager2, new BrowsingPagerAdapter(this));
    }
}
