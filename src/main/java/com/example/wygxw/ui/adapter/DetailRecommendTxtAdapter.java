/*
 * Fills one text row per DataInfo with its title, author name and release time.
 */
package com.example.wygxw.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.utils.DateFormatUtils;

import java.util.Date;

public class DetailRecommendTxtAdapter extends BaseQuickAdapter<DataInfo, BaseViewHolder> {

    private Context context;

    public DetailRecommendTxtAdapter(Context context,int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataInfo item) {
        helper.setText(R.id.item,item.getTitle());
        helper.setText(R.id.user_name_tv,item.getUserName());
        // getReleaseTime is in seconds and is scaled by 1000 for Date. For example, 3600 becomes
        // 3600000 ms before formatDate renders it.
        helper.setText(R.id.release_time_tv, DateFormatUtils.formatDate(new Date(item.getReleaseTime() * 1000L)));
    }
}
