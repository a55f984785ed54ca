/*
 * Binds a full-screen pager list that mixes image items with ad slots, choosing the layout by each
 * item's type. Type 1 rows show the item's first download URL in a Fresco view, and type 2 rows
 * use the ad layout with nothing bound in convert.
 */
package com.example.wygxw.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.example.wygxw.R;
import com.example.wygxw.bean.DataInfo;
import com.facebook.drawee.view.SimpleDraweeView;

public class FullscreenAdapter extends BaseQuickAdapter<DataInfo, BaseViewHolder> {

    public FullscreenAdapter(int layoutResId) {
        // Starts with no data; items are supplied to the adapter later.
        super(null);
        setMultiTypeDelegate(new MultiTypeDelegate<DataInfo>() {

            @Override
            protected int getItemType(DataInfo data) {
                return data.getItemType();
            }
        });

        // Type 1 uses the caller's layout, which must contain img_sdv; type 2 uses the ad layout.
        getMultiTypeDelegate()
                .registerItemType(1, layoutResId)
                .registerItemType(2, R.layout.wallpaper_ad_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataInfo item) {
        if (item.getItemType() == 1) {
            SimpleDraweeView draweeView = helper.getView(R.id.img_sdv);
            // Null or empty download lists leave the image from the recycled row; otherwise only
            // the first URL is used.
            if (item.getDownloadUrl() != null && !item.getDownloadUrl().isEmpty()) {
                draweeView.setImageURI(item.getDownloadUrl().get(0).toString());
            }
        }
    }
}
