/*
 * Nickname-kind home list page whose behaviour is entirely HomeListFragment's, given NICKNAME.
 */
package com.example.wygxw.ui.home.nickname.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class NicknameRecommendedRefreshFragment extends HomeListFragment {
    public NicknameRecommendedRefreshFragment() {
        super(NICKNAME);
    }
}
