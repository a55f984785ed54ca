/*
 * Binds image URLs into a three-column grid of square image cells. The cell edge is computed once
 * from the screen width when the adapter is built, and every bind reuses it.
 */
package com.example.wygxw.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.LatestGridImg;
import com.example.wygxw.utils.DensityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 功能描述:情侣模式图片的recyclerview_inner的布局 adapter
 */
public class LoversPortraitImgAdapter extends BaseQuickAdapter<LatestGridImg,BaseViewHolder> {
    Context context;
    private int itemWidth;

    /**
     * The cell edge is the screen width minus a 53dp margin, split three ways with integer
     * division; for example, if dp2px returns 159 on a 1080-pixel-wide screen, the edge is (1080 -
     * 159) / 3 = 307.
     */
    public LoversPortraitImgAdapter(Context context, int layoutResId, @Nullable List<LatestGridImg> data) {
        super(layoutResId, data);
        this.context = context;
        //打底图的item大小
        itemWidth = (context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 53.0F)) / 3;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LatestGridImg s) {
        // Width and height are both reset on every bind, so a recycled cell always gets the
        // current square size before its image is loaded.
        SimpleDraweeView contextImgSv = baseViewHolder.getView(R.id.context_img_sv);
        ViewGroup.LayoutParams layoutParams = contextImgSv.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemWidth;
        contextImgSv.setImageURI(s.getImage());
    }
}
