/*
 * Lists text styles, drawing each name in its own typeface and size. Each row's button reads "使用中"
 * in dark text when the item is selected, and "使用" in white text otherwise. Button taps reach the
 * host as child clicks.
 */
package com.example.wygxw.ui.adapter;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.TxtInfo;

import java.util.List;

public class TxtListAdapter extends BaseQuickAdapter<TxtInfo, BaseViewHolder> {

    private Context context;

    public TxtListAdapter(int layoutResId, @Nullable List data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TxtInfo item) {
        TextView nameTv = helper.getView(R.id.name_tv);
        Button button = helper.getView(R.id.btn);

        nameTv.setText(item.getName());
        nameTv.setTypeface(item.getTypeface());
        // TextView.setTextSize(float) reads the value in sp units.
        nameTv.setTextSize(item.getTxtSize());

        helper.addOnClickListener(R.id.btn);

        // Text, colour and selected state are set in both branches because rows are recycled; a
        // branch that skipped one would leave the value from an earlier item.
        if (item.isSelect()) {
            button.setText("使用中");
            button.setTextColor(context.getResources().getColor(R.color.black_33));
            button.setSelected(true);
        } else {
            button.setText("使用");
            button.setTextColor(context.getResources().getColor(R.color.white));
            button.setSelected(false);
        }
    }
}
