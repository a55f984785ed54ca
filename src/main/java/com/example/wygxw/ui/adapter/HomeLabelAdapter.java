/*
 * Binds each Label in the same row layout used for categories, showing only its name.
 */
package com.example.wygxw.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.Label;


import java.util.List;

/**
 * Shares home_classify_item_layout and the classify_tv text view with the category list adapter.
 */
public class HomeLabelAdapter extends BaseQuickAdapter<Label, BaseViewHolder> {

    public HomeLabelAdapter(@Nullable List<Label> data) {
        super(R.layout.home_classify_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Label item) {
        helper.setText(R.id.classify_tv, item.getName());
    }
}
