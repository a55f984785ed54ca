/*
 * Shows the pictures picked for a text post as square thumbnails, with a delete button and a
 * checked overlay on each. Each LocalMedia path becomes a Fresco request. Content URIs are parsed
 * directly, one fixed resource path string is set as a URI without resizing, and any other path is
 * loaded as a file. Delete taps are registered as child clicks for the host to handle.
 */
package com.example.wygxw.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.utils.DensityUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 发布文字--图片
 */
public class ReleaseGridImgAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    private Context context;
    /**
     * Side length in pixels of every thumbnail, computed once in the constructor.
     */
    private int imageSize;

    public ReleaseGridImgAdapter(Context context, @Nullable List<LocalMedia> data) {
        super(R.layout.release_img_list_item, data);
        this.context = context;

        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // Example: a 1080 px screen at density 3 turns 60 dp into 180 px, so each side is (1080 -
        // 180) / 3 = 300 px.
        imageSize = (d.widthPixels - DensityUtils.dp2px(context, 60.0F)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia bean) {
        SimpleDraweeView draweeView = helper.getView(R.id.image);
        ViewGroup.LayoutParams params = draweeView.getLayoutParams();
        params.height = params.width = imageSize;
        draweeView.setLayoutParams(params);

        String path = bean.getPath();
        if (path != null) {
            // Paths that PictureMimeType.isContent accepts are already URIs, so they are parsed as
            // they are.
            if (PictureMimeType.isContent(path)) {
                ImageRequest request = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(path))
                        .setResizeOptions(new ResizeOptions(imageSize, imageSize))
                        .build();

                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(draweeView.getController())
                        .setImageRequest(request)
                        .build();

                draweeView.setController(controller);
            } else {
                // This exact resource path is loaded without resize options, and further down it
                // is the only path whose delete button is hidden.
                if (path.equals("res:///2131165275")) {
                    draweeView.setImageURI(path);
                } else {
                    Uri uri = Uri.parse("file://" + path);//注意加file://
                    ImageRequest request = ImageRequestBuilder
                            .newBuilderWithSource(uri)
                            .setResizeOptions(new ResizeOptions(imageSize, imageSize))
                            .build();

                    DraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setOldController(draweeView.getController())
                            .setImageRequest(request)
                            .build();

                    draweeView.setController(controller);
                }
            }
        }

        ImageView delete = helper.getView(R.id.delete);
        ImageView cover = helper.getView(R.id.cover);
        // Comparing with the constant first keeps a null path from throwing, and a null path shows
        // the delete button.
        if ("res:///2131165275".equals(bean.getPath())) {
            delete.setVisibility(View.GONE);
        } else {
            delete.setVisibility(View.VISIBLE);
        }

        // The overlay is set both ways because views are recycled, and a stale overlay would
        // otherwise remain on reused rows.
        if (bean.isChecked()) {
            cover.setVisibility(View.VISIBLE);
        } else {
            cover.setVisibility(View.GONE);
        }

        // Taps on the delete icon reach the host through the adapter's item-child click listener.
        helper.addOnClickListener(R.id.delete);
    }
}
