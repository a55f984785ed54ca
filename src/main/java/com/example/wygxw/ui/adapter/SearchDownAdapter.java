/*
 * Lists Classify entries in the layout the caller supplies, setting each row's item text to the
 * entry's name.
 */
package com.example.wygxw.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.Classify;

public class SearchDownAdapter extends BaseQuickAdapter<Classify, BaseViewHolder> {

    private Context context;

    /**
     * The given layout must contain a text view with the id item.
     */
    public SearchDownAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Classify item) {
        helper.setText(R.id.item,item.getName());
    }
}
