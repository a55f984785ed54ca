/*
 * A follow tab of the PORTRAIT kind: FollowListFragment with the inherited createView.
 */
package com.example.wygxw.ui.follow;

public class FollowPortraitFragment extends FollowListFragment {
    public FollowPortraitFragment() {
        super(PORTRAIT);
    }
}
