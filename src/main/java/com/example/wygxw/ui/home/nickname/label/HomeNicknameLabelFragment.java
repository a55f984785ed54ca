/*
 * A HomeListFragment of the NICKNAME kind; the arguments its creator sets decide which list it
 * shows.
 */
package com.example.wygxw.ui.home.nickname.label;

import com.example.wygxw.ui.home.HomeListFragment;

public class HomeNicknameLabelFragment extends HomeListFragment {
    public HomeNicknameLabelFragment() {
        super(NICKNAME);
    }
}
