/*
 * Loads image URL strings into the detail_img_list_item layout in one of three sizes fixed at
 * construction: full width, two columns or four columns. In single mode the row takes the image's
 * aspect ratio once Fresco reports its size. The grid modes use square cells with rounded corners,
 * or circles when round is set.
 */
package com.example.wygxw.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.utils.DensityUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

public class DetailPortraitListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;
    private int imageWidth;
    private boolean single, round;

    public DetailPortraitListAdapter(Context context, boolean single, boolean small, boolean round) {
        super(R.layout.detail_img_list_item);
        this.context = context;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;

        // single and round steer convert on each bind. small only matters here, to choose the
        // column count.
        this.round = round;
        this.single = single;
        // Small cells share the width minus 30 dp across four columns. For example, at 1080 px
        // with dp2px giving 90, each cell is 247 px. Otherwise two columns share the width minus
        // 18 dp.
        if (!single) {
            if (small) {
                imageWidth = (width - DensityUtils.dp2px(context, 30.0f)) / 4;
            } else {
                imageWidth = (width - DensityUtils.dp2px(context, 18.0f)) / 2;
            }
        } else {
            imageWidth = width;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        SimpleDraweeView imageView = helper.getView(R.id.image);
        // The cast requires the image's parent in detail_img_list_item to be a ConstraintLayout.
        // Otherwise it throws ClassCastException.
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();

        if (single) {
            // The row's height stays at its layout value until the final image is set. Then it is
            // scaled to the image's ratio.
            BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFailure(String id, Throwable throwable) {
                    throwable.printStackTrace();
                }

                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                    if (imageInfo == null) {
                        return;
                    }
                    int orignalHeight = imageInfo.getHeight();
                    int orignalWidth = imageInfo.getWidth();
                    layoutParams.width = imageWidth;
                    // For example, an imageWidth of 1080 and a 600 by 900 image give a height of
                    // 1080 * 900 / 600 = 1620.
                    layoutParams.height = (int) ((float) (imageWidth * orignalHeight) / orignalWidth);//设置图片的显示高度
                    imageView.setLayoutParams(layoutParams);

                }

                @Override
                public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                    Log.d("TAG", "Intermediate image received");
                }
            };
            //动态调整Fresco图片显示框的高度
            imageView.setController(Fresco.newDraweeControllerBuilder()
                    .setControllerListener(controllerListener)
                    .setUri(Uri.parse(item))
                    .build());
        } else {
            // Grid cells are square and sized on every bind, so recycled rows never keep a
            // single-mode height.
            layoutParams.width = imageWidth;
            layoutParams.height = imageWidth;
            imageView.setLayoutParams(layoutParams);
            RoundingParams params = RoundingParams.fromCornersRadius(10f);
            // When round is true the image is drawn as a circle, and the corner radius no longer
            // applies.
            params.setRoundAsCircle(round);
            imageView.getHierarchy().setRoundingParams(params);
            // A null URL skips loading, so the cell keeps whatever image the recycled view had.
            if (item != null) {
                imageView.setImageURI(item);
            }
        }
    }
}
