/*
 * Binds each Classify in a fixed row layout, showing only its name in classify_tv.
 */
package com.example.wygxw.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.Classify;


import java.util.List;

public class HomeClassifyListAdapter extends BaseQuickAdapter<Classify, BaseViewHolder> {

    /**
     * The layout is fixed here; the data list may be null.
     */
    public HomeClassifyListAdapter(@Nullable List<Classify> data) {
        super(R.layout.home_classify_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Classify item) {
        helper.setText(R.id.classify_tv, item.getName());
    }
}
