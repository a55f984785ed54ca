/*
 * Binds each DataInfo to an img_layout row by loading its cover image URL into the row's
 * SimpleDraweeView. The list handed to the constructor becomes the adapter's data, so the rows
 * show one cover picture per item.
 */
package com.example.wygxw.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.DataInfo;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class BannerAdapter extends BaseQuickAdapter<DataInfo, BaseViewHolder> {

    public BannerAdapter(@Nullable List<DataInfo> data) {
        super(R.layout.img_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataInfo item) {
        SimpleDraweeView imageView = helper.getView(R.id.img_sdv);

        imageView.setImageURI(item.getCoverImg());
    }
}
