/*
 * Binds category entries as text with an icon drawn above it, taking the icon resource and the
 * name from each Classify.
 */
package com.example.wygxw.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.Classify;

public class HomeClassifyAdapter extends BaseQuickAdapter<Classify, BaseViewHolder> {

    private final Context context;

    public HomeClassifyAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Classify item) {

        // getIconId must be a valid drawable resource, otherwise the drawable is null and the next
        // line fails.
        Drawable drawable = ContextCompat.getDrawable(context, item.getIconId());
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its own
        // intrinsic width and height first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        TextView textView = helper.getView(R.id.icon_txt);
        textView.setCompoundDrawables(null, drawable, null, null);
        textView.setText(item.getName());
    }

}
