/*
 * Supplies the feedback pages to a ViewPager, taking tab titles from the given list and the page
 * count from its size. Position 0 gives the problem page and position 1 the complaint page; each
 * is created on first request and kept in a field, so later requests return the same instance.
 */
package com.example.wygxw.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.wygxw.ui.mine.FeedbackComplaintFragment;
import com.example.wygxw.ui.mine.FeedbackProblemFragment;

import java.util.List;

public class FeedbackFragmentAdapter extends FragmentPagerAdapter {

    private List<String> tabList;

    private Fragment  problemFragment;
    private Fragment  complaintFragment;
    private Fragment  currentFragment;

    public FeedbackFragmentAdapter(FragmentManager fm,List<String> tabList) {
        super(fm);
        this.tabList = tabList;
    }

    /**
     * Position must be a valid index of the title list.
     */
    public String getTabTitle(int position) {
        return tabList.get(position);
    }

    @Override
    public int getCount() {
        return tabList.size();
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                if (problemFragment == null) {
                    problemFragment = new FeedbackProblemFragment();
                }
                // Records the fragment returned by this call; it is what the method returns.
                currentFragment = problemFragment;
                break;
            case 1:
                if (complaintFragment == null) {
                    complaintFragment = new FeedbackComplaintFragment();
                }
                currentFragment = complaintFragment;
                break;
        }
        return currentFragment;
    }
}
