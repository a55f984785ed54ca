/*
 * Shows a list of plain strings, one per row of the layout passed in, by writing each string into
 * that row's item TextView.
 */
package com.example.wygxw.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;

public class BottomPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public BottomPopAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item, item);
    }
}
