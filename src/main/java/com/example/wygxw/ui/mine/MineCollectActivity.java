/*
 * Shows the signed-in user's collected items in a pager with one tab per kind, laid out the same
 * way as MineReleaseActivity through its showKinds helper.
 */
package com.example.wygxw.ui.mine;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.databinding.MineCollectActivityBinding;
import com.example.wygxw.ui.adapter.CommonFragmentAdapter;

/**
 * 我的收藏：登录用户收藏的内容，按类别分页
 */
public class MineCollectActivity extends BaseActivity {

    private MineCollectActivityBinding binding;

    @Override
    protected void initView() {
        binding = MineCollectActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        binding.includeTitle.title.setText(R.string.mine_collect);
        binding.includeTitle.backImg.setOnClickListener(v -> finish());
        // userInfo is read without a null check, so this page needs a signed-in user, which
        // MineFragment checks before opening it. This page's name is passed to
        // CommonFragmentAdapter.
        MineReleaseActivity.showKinds(binding.tabLayout, binding.viewPager2, new CommonFragmentAdapter(this,
                MyApplication.getInstance().userInfo.getUserId(), "MineCollectActivity"));
    }
}
