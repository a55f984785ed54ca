/*
 * Another nickname-kind home list page, only HomeListFragment constructed with NICKNAME.
 */
package com.example.wygxw.ui.home.nickname.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class NicknameHotListFragment extends HomeListFragment {
    public NicknameHotListFragment() {
        super(NICKNAME);
    }
}
