/*
 * A follow tab of the PICTURE kind: FollowListFragment with the inherited createView.
 */
package com.example.wygxw.ui.follow;

public class FollowPictureFragment extends FollowListFragment {
    public FollowPictureFragment() {
        super(PICTURE);
    }
}
