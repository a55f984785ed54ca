/*
 * A follow tab of the WALLPAPER kind: FollowListFragment with the inherited createView.
 */
package com.example.wygxw.ui.follow;

public class FollowScreenFragment extends FollowListFragment {
    public FollowScreenFragment() {
        super(WALLPAPER);
    }
}
