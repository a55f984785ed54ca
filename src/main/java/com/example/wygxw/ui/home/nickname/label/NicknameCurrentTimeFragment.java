/*
 * A home list page of the nickname kind: HomeListFragment given NICKNAME, nothing more.
 */
package com.example.wygxw.ui.home.nickname.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class NicknameCurrentTimeFragment extends HomeListFragment {
    public NicknameCurrentTimeFragment() {
        super(NICKNAME);
    }
}
