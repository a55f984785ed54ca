/*
 * Renders a list of DataInfo items of two kinds, chosen by each item's getItemType. Type 1 uses
 * the layout id passed by the caller and shows a cover image sized from half the screen width.
 * Type 2 uses the ad layout and is not bound by convert. Cover images are decoded through Fresco
 * at a reduced size that matches the cell.
 */
package com.example.wygxw.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.example.wygxw.R;
import com.example.wygxw.bean.DataInfo;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * 预览图类型列表
 */
public class PreviewImgTypeListAdapter extends BaseQuickAdapter<DataInfo, BaseViewHolder> {

    private Context context;
    /**
     * Half the screen width in pixels, fixed at construction and used both as the cell width and
     * as the decode size.
     */
    private int imageWidth;

    public PreviewImgTypeListAdapter(Context context, int itemId) {
        // Starts with no data; items are supplied later through the base adapter.
        super(null);
        setMultiTypeDelegate(new MultiTypeDelegate<DataInfo>() {
            @Override
            protected int getItemType(DataInfo entity) {
                return entity.getItemType();
            }
        });
        // Type 1 maps to the caller's itemId layout and type 2 to the ad layout; no other type
        // gets a layout here.
        getMultiTypeDelegate().registerItemType(1, itemId)
                .registerItemType(2, R.layout.tencent_ad_layout);

        this.context = context;
        imageWidth = context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataInfo item) {
        switch (helper.getItemViewType()) {
            case 1:
                View topLine = helper.getView(R.id.top_line);
                int position = helper.getLayoutPosition();
                // Only positions 0 and 1 show the top line. Visibility is set in both branches
                // because row views are recycled.
                if (position == 0 || position == 1) {
                    topLine.setVisibility(View.VISIBLE);
                } else {
                    topLine.setVisibility(View.GONE);
                }

                SimpleDraweeView draweeView = helper.getView(R.id.image);
                //调整高度
                ViewGroup.LayoutParams params = draweeView.getLayoutParams();
                params.width = imageWidth;
                // Content type 5 gets a tall cell: on a 1080 px screen imageWidth is 540 and the
                // height is (int)(540 * 1.78) = 961. Every other type gets a square 540 by 540
                // cell.
                if (item.getContentType() == 5) {
                    params.height = new Double(imageWidth * 1.78).intValue();
                } else {
                    params.height = imageWidth;
                }
                draweeView.setLayoutParams(params);

                if (item.getCoverImg() != null) {
                    // The decode is resized to an imageWidth square even for tall cells, which
                    // caps the size of the decoded bitmap.
                    ImageRequest request = ImageRequestBuilder
                            .newBuilderWithSource(Uri.parse(item.getCoverImg()))
                            .setResizeOptions(new ResizeOptions(imageWidth, imageWidth))
                            .build();

                    // Passing the view's old controller lets Fresco reuse it on recycled rows, and
                    // animated images do not start on their own. When the cover is null no request
                    // is made and the view keeps what it showed before.
                    DraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setAutoPlayAnimations(false)
                            .setOldController(draweeView.getController())
                            .setImageRequest(request)
                            .build();
                    draweeView.setController(controller);
                }
                break;
        }
    }
}
