/*
 * Shows a portrait item's detail: the page and its head are inflated, DetailBaseActivity's image
 * page is set up with the portrait label screen, and the head's grid lists the images in one of
 * four looks. Each head button rebuilds the grid with a fresh adapter and column count.
 */
package com.example.wygxw.ui.detail;

import com.example.wygxw.databinding.DetailPortraitHeadLayoutBinding;
import com.example.wygxw.databinding.PortraitDetailActivityBinding;
import com.example.wygxw.ui.adapter.DetailPortraitListAdapter;
import com.example.wygxw.ui.label.LabelPortraitActivity;

/**
 * A portrait item: its images in a grid the head switches between big (one column), small (four),
 * circle and square (two); the rest is DetailBaseActivity's.
 */
public class PortraitDetailActivity extends DetailBaseActivity {
    private PortraitDetailActivityBinding binding;
    private DetailPortraitHeadLayoutBinding headBinding;

    @Override
    protected void initView() {
        binding = PortraitDetailActivityBinding.inflate(getLayoutInflater());
        headBinding = DetailPortraitHeadLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void showItem() {
        showImagePage(binding.titleLayout, headBinding.getRoot(), LabelPortraitActivity.class, binding.aKeyDownload,
                binding.recommendView);
        // The starting look uses the same flags as the square button: two columns, neither single,
        // small nor round.
        showPortraits(false, false, false);
        headBinding.bigImg.setOnClickListener(v -> showPortraits(true, false, false));
        headBinding.smallImg.setOnClickListener(v -> showPortraits(false, true, false));
        headBinding.circleImg.setOnClickListener(v -> showPortraits(false, false, true));
        headBinding.squareImg.setOnClickListener(v -> showPortraits(false, false, false));
    }

    private void showPortraits(boolean single, boolean small, boolean round) {
        // single outranks small, so (true, any, any) gives 1 column, (false, true, any) gives 4,
        // and anything else gives 2; round changes only the adapter, so circle has two columns
        // like square.
        showImages(headBinding.gridView, new DetailPortraitListAdapter(context, single, small, round), single ? 1 : small ? 4 : 2);
    }
}
