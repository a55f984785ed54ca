/*
 * A follow tab of the NICKNAME kind: FollowListFragment with the inherited createView.
 */
package com.example.wygxw.ui.follow;

public class FollowNicknameFragment extends FollowListFragment {
    public FollowNicknameFragment() {
        super(NICKNAME);
    }
}
