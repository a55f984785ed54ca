/*
 * Nickname-kind home list page; all behaviour comes from HomeListFragment with NICKNAME.
 */
package com.example.wygxw.ui.home.nickname.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class NicknameRecommendedFragment extends HomeListFragment {
    public NicknameRecommendedFragment() {
        super(NICKNAME);
    }
}
