/*
 * Shows CycleInfo names as a row of classify labels. Each label's look follows the item's selected
 * flag, so changing that flag and refreshing the row changes its highlight.
 */
package com.example.wygxw.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.CycleInfo;


import java.util.List;

public class CycleSelectedAdapter extends BaseQuickAdapter<CycleInfo, BaseViewHolder> {


    public CycleSelectedAdapter(@Nullable List<CycleInfo> data) {
        super(R.layout.home_classify_item_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CycleInfo item) {
        TextView classifyTv = helper.getView(R.id.classify_tv);

        classifyTv.setText(item.getName());

        // setSelected drives any selector states on the view, and the text colour is switched
        // alongside it. Both must be set in each branch because rows are recycled.
        if (item.isSelected()) {
            classifyTv.setSelected(true);
            classifyTv.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
        } else {
            classifyTv.setSelected(false);
            classifyTv.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.black_66));
        }

    }
}
