/*
 * Lays out a grid of LatestGridImg tiles whose size comes from the screen width. Each tile shows
 * the item's image and an image count. The constructor works out one base tile width. convert then
 * scales that width by the flag and classifyType strings and decides whether the count label is
 * visible.
 */
package com.example.wygxw.ui.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.LatestGridImg;
import com.example.wygxw.utils.DensityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChoiceGridImgAdapter extends BaseQuickAdapter<LatestGridImg, BaseViewHolder> {

    private final String classifyType;
    private final String flag;
    /**
     * Base tile size in pixels: the screen width minus 36 dp, split into three columns.
     */
    private final int itemWidth;

    public ChoiceGridImgAdapter(Context context, int layoutResId, String flag, String classifyType) {
        super(layoutResId);
        this.flag = flag;
        this.classifyType = classifyType;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        // For example, if the screen is 1080 px wide and the dp2px call returns 108, itemWidth is
        // (1080 - 108) / 3 = 324.
        itemWidth = (width - DensityUtils.dp2px(context, 36.0f)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, LatestGridImg item) {
        SimpleDraweeView imageView = helper.getView(R.id.image);
        TextView countTv = helper.getView(R.id.count);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // With flag "one" the tile is 1.5 times the base width. For the 壁纸 type its height is 1.78
        // times that width. With itemWidth 324 this gives 486 by 865, since intValue truncates
        // 865.08. Any other flag gives a square base-size tile.
        if ("one".equals(flag)) {
            if ("壁纸".equals(classifyType)) {
                params.width = Double.valueOf(itemWidth * 1.5).intValue();
                params.height = Double.valueOf(itemWidth * 1.5 * 1.78).intValue();
            } else {
                params.width = Double.valueOf(itemWidth * 1.5).intValue();
                params.height = Double.valueOf(itemWidth * 1.5).intValue();
            }
        } else {
            params.width = itemWidth;
            params.height = itemWidth;
        }
        imageView.setLayoutParams(params);
        // A null image skips loading, so a recycled view keeps the picture from its earlier bind.
        if (item.getImage() != null) {
            imageView.setImageURI(item.getImage());
        }
        countTv.setText(item.getCount() + "张");
        // getLayoutPosition counts header views too. So only the row at adapter position 2 shows
        // the count, and never for the 文案 type.
        if (helper.getLayoutPosition() == 2 && !"文案".equals(classifyType)) {
            countTv.setVisibility(View.VISIBLE);
        } else {
            countTv.setVisibility(View.GONE);
        }
    }
}
