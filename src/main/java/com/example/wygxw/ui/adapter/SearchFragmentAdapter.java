/*
 * Supplies the six search result pages to a ViewPager2, one per category, in this order: portrait,
 * wallpaper, picture, signature, nickname and user. Each page is built through its newInstance
 * factory with two empty string arguments.
 */
package com.example.wygxw.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.wygxw.ui.home.search.SearchAutographFragment;
import com.example.wygxw.ui.home.search.SearchNicknameFragment;
import com.example.wygxw.ui.home.search.SearchPictureFragment;
import com.example.wygxw.ui.home.search.SearchPortraitFragment;
import com.example.wygxw.ui.home.search.SearchUserFragment;
import com.example.wygxw.ui.home.search.SearchWallpaperFragment;

/**
 * 搜索界面
 */
public class SearchFragmentAdapter extends FragmentStateAdapter {
    public SearchFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int index) {
        Fragment fragment = null;

        switch (index) {
            // Placing default before case 0 makes any index outside 0 to 5 fall through to the
            // portrait page, so the method never returns null.
            default:
            case 0://头像
                fragment = SearchPortraitFragment.newInstance("","");
                break;
            case 1://壁纸
                fragment = SearchWallpaperFragment.newInstance("","");
                break;
            case 2://写真
                fragment = SearchPictureFragment.newInstance("","");
                break;
            case 3://个性签名
                fragment = SearchAutographFragment.newInstance("","");
                break;
            case 4://昵称
                fragment = SearchNicknameFragment.newInstance("","");
                break;
            case 5://用户
                fragment = SearchUserFragment.newInstance("","");
                break;
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        // This fixed count matches cases 0 to 5. Adding a page needs both a new case and a higher
        // count.
        return 6;
    }
}
