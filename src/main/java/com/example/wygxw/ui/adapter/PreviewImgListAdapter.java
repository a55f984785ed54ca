/*
 * Shows a list of image address strings, one per row from preview_img_list_item, loading each into
 * the row's image view with Glide.
 */
package com.example.wygxw.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;

import java.util.List;

/**
 * 预览图列表
 */
public class PreviewImgListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PreviewImgListAdapter(@Nullable List<String> data) {
        super(R.layout.preview_img_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.image_view);

        // mContext is the context held by BaseQuickAdapter, and the string is passed to Glide
        // unchanged.
        Glide.with(mContext).load(item).into(imageView);
    }
}
