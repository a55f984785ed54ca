/*
 * Hosts the four tab pages in a ViewPager2 moved only by a bottom navigation whose items are built
 * in code. Each item's id is its page index. The release button opens the release flow only for a
 * signed-in user.
 */
package com.example.wygxw.ui;

import android.content.Intent;
import android.view.Menu;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.databinding.MainActivityBinding;
import com.example.wygxw.ui.adapter.HomeViewPagerAdapter;
import com.example.wygxw.ui.release.ReleaseClassifyActivity;
import com.example.wygxw.ui.widget.LoginPrompt;
import com.example.wygxw.utils.ToastUtils;

/**
 * 主页：底部导航切换首页、关注、消息、我的四个页面
 */
public class MainActivity extends BaseActivity {

    /**
     * The array order is the page order: index i becomes both the menu item's id and its order.
     */
    private static final String[] TAB_TITLES = {"首页", "关注", "消息", "我的"};

    MainActivityBinding binding;

    @Override
    protected void initView() {
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        // The pages follow the bottom navigation only; swiping between them is turned off.
        binding.vp2.setUserInputEnabled(false);
        // 4 - 1 = 3 offscreen pages keeps every other tab alive, so switching tabs does not
        // rebuild them.
        binding.vp2.setOffscreenPageLimit(TAB_TITLES.length - 1);
        binding.vp2.setAdapter(new HomeViewPagerAdapter(this));
        Menu menu = binding.navView.getMenu();
        for (int i = 0; i < TAB_TITLES.length; i++) {
            // Menu.add(groupId, itemId, order, title): the item id equals the index, which the
            // listener passes on as the page.
            menu.add(Menu.NONE, i, i, TAB_TITLES[i]);
        }
        binding.navView.setOnItemSelectedListener(item -> {
            // false switches off the scroll animation; returning true lets the navigation mark the
            // item as selected.
            binding.vp2.setCurrentItem(item.getItemId(), false);
            return true;
        });
        // Releasing needs a signed-in user.
        binding.releaseIv.setOnClickListener(v -> {
            if (LoginPrompt.signedIn(this)) {
                startActivity(new Intent(this, ReleaseClassifyActivity.class));
            } else {
                ToastUtils.show(this, R.string.login_remind1);
            }
        });
    }
}
