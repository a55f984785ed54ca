/*
 * Loads a list of image URL strings into SimpleDraweeView rows in one of two modes, chosen once at
 * construction. In grid mode, images fill square two-column cells with rounded corners and are
 * decoded at cell size. In single mode, each image spans the screen width, and its height is set
 * once Fresco reports the real image size. So a row's height is only known after the image loads.
 */
package com.example.wygxw.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.utils.DensityUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class DetailPictureListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;
    private int imageWidth;
    /**
     * Fixed at construction. It decides both the cell width and which loading path convert takes.
     */
    private boolean single;

    public DetailPictureListAdapter(Context context, int layoutResId, boolean single) {
        super(layoutResId);
        this.context = context;
        this.single = single;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;

        // Single mode uses the full screen width. Otherwise two columns share the width minus 18
        // dp. At 1080 px with dp2px giving 54, each cell is 513 px.
        if (single) {
            imageWidth = width;
        } else {
            imageWidth = (width - DensityUtils.dp2px(context, 18.0f)) / 2;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        SimpleDraweeView imageView = helper.getView(R.id.image);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

        // A null URL skips the row, so the recycled view keeps its earlier image and size.
        if (item != null) {
            if (!single) {
                layoutParams.width = imageWidth;
                layoutParams.height = imageWidth;
                imageView.setLayoutParams(layoutParams);

                // The radius is 10 in pixels, not dp, so the corner looks smaller on denser
                // screens.
                RoundingParams params = RoundingParams.fromCornersRadius(10f);
                imageView.getHierarchy().setRoundingParams(params);
                //缩放图片
                ImageRequest request =
                        ImageRequestBuilder.newBuilderWithSource(Uri.parse(item))
                                .setResizeOptions(new ResizeOptions(imageWidth, imageWidth))
                                .build();
                // ResizeOptions lets the pipeline decode the image near cell size instead of full
                // size. Passing the old controller lets Fresco reuse the recycled view's
                // controller.
                PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
                controller.setOldController(imageView.getController());
                controller.setImageRequest(request);
                PipelineDraweeController controllerBuilderController = (PipelineDraweeController) controller.build();
                imageView.setController(controllerBuilderController);
            } else {
                // This listener sizes the row from the loaded image. Until onFinalImageSet runs,
                // the view keeps its layout or previous size.
                BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                        // No image info means no size to scale by, so the params stay unchanged.
                        if (imageInfo == null) {
                            return;
                        }
                        int orignalHeight = imageInfo.getHeight();
                        int orignalWidth = imageInfo.getWidth();
                        layoutParams.width = imageWidth;
                        // The height keeps the image's aspect ratio at the set width. For example,
                        // with width 1080 and an 800 by 600 image, the height is 1080 * 600 / 800
                        // = 810.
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
            }
        }
    }
}
