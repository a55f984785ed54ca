/*
 * A follow tab for signatures: FollowListFragment with the AUTOGRAPH kind and its own layout,
 * whose list and refresh views it hands to the base class.
 */
package com.example.wygxw.ui.follow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.example.wygxw.databinding.FollowAutographFragmentBinding;

/**
 * 关注：签名，用自己的布局
 */
public class FollowAutographFragment extends FollowListFragment {

    public FollowAutographFragment() {
        super(AUTOGRAPH);
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FollowAutographFragmentBinding binding = FollowAutographFragmentBinding.inflate(inflater, container, false);
        // createView must set recyclerView and refreshLayout before returning, because the base
        // class's reload uses both.
        recyclerView = binding.recyclerView;
        refreshLayout = binding.swipeRefreshLayout;
        return binding.getRoot();
    }
}
