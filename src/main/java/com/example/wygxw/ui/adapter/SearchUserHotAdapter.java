/*
 * Lists hot-ranked users by nickname and puts a rank badge drawable to the left of each name. The
 * badge is chosen from the row's layout position: positions 0 through 9 map to sort_1 through
 * sort_10.
 */
package com.example.wygxw.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.Ranking;

/**
 * 搜索界面--用户--热搜榜
 */
public class SearchUserHotAdapter extends BaseQuickAdapter<Ranking, BaseViewHolder> {

    private Context context;

    public SearchUserHotAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Ranking item) {
        TextView textView = helper.getView(R.id.user_name);
        textView.setText(item.getNickname());

        Drawable drawable = null;

        // Layout position 0 is rank 1, so position n picks sort_(n+1); for example, the fourth
        // row, at position 3, gets sort_4.
        if (helper.getLayoutPosition() == 0) {
            drawable = ContextCompat.getDrawable(context, R.drawable.sort_1);
        } else if (helper.getLayoutPosition() == 1) {
            drawable = ContextCompat.getDrawable(context, R.drawable.sort_2);
        } else if (helper.getLayoutPosition() == 2) {
            drawable = ContextCompat.getDrawable(context, R.drawable.sort_3);
        } else if (helper.getLayoutPosition() == 3) {
            drawable = ContextCompat.getDrawable(context, R.drawable.sort_4);
        } else if (helper.getLayoutPosition() == 4) {
            drawable = ContextCompat.getDrawable(context, R.drawable.sort_5);
        } else if (helper.getLayoutPosition() == 5) {
            drawable = ContextCompat.getDrawable(context, R.drawable.sort_6);
        } else if (helper.getLayoutPosition() == 6) {
            drawable = ContextCompat.getDrawable(context, R.drawable.sort_7);
        } else if (helper.getLayoutPosition() == 7) {
            drawable = ContextCompat.getDrawable(context, R.drawable.sort_8);
        } else if (helper.getLayoutPosition() == 8) {
            drawable = ContextCompat.getDrawable(context, R.drawable.sort_9);
        } else if (helper.getLayoutPosition() == 9) {
            drawable = ContextCompat.getDrawable(context, R.drawable.sort_10);
        }

        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size first; without them the badge would have zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }
}
