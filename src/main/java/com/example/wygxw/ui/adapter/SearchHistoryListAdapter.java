/*
 * Shows past search strings, one per row, and reports taps on each row's delete view through the
 * adapter's item-child click listener.
 */
package com.example.wygxw.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;

public class SearchHistoryListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public SearchHistoryListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The row layout passed in must contain views with the ids item and delete.
        helper.setText(R.id.item, item);
        helper.addOnClickListener(R.id.delete);
    }
}
