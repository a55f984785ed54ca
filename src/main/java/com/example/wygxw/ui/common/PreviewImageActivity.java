/*
 * Shows one image full width, taken from a "previewUrl" string extra or else a "uri" extra, and
 * closes on any touch that reaches the activity. initData builds a Fresco controller whose
 * listener resizes the view to the screen width once the final image is known, keeping the image's
 * aspect ratio. Content and http(s) sources load as given; anything else is loaded as a local file
 * path.
 */
package com.example.wygxw.ui.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.luck.picture.lib.config.PictureMimeType;

public class PreviewImageActivity extends BaseActivity {

    private Context activityContext;

    @BindView(R.id.img_url)
    SimpleDraweeView imageView;

    /**
     * Filled from the intent in initData; which of the two is set decides how the image is loaded.
     */
    private String imageUrl;
    private Uri imageUri;

    @Override
    protected void initView() {
        setContentView(R.layout.preview_image_activity);
        activityContext = this;
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        imageUrl = intent.getStringExtra("previewUrl");
        imageUri = (Uri) getIntent().getExtras().get("uri");
        // The view's own layout params are changed in place and set back, so the view is laid out
        // again with the new size.
        final ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        // One listener serves all four load branches below.
        BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                // Without image info the view keeps its layout size.
                if (imageInfo == null) {
                    return;
                }
                int ih = imageInfo.getHeight();
                int iw = imageInfo.getWidth();
                int screenWith = getScreenWidth(activityContext);
                // Fit the image to the screen width, keeping its aspect ratio
                lp.width = screenWith;
                // An 800x600 image on a 1080-pixel-wide screen gets 600*1080/800 = 810 pixels of
                // height.
                lp.height = (int)((float) (ih * screenWith) / (float) iw);
                imageView.setLayoutParams(lp);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                // A failure is only printed; the view keeps its size and shows no error.
                throwable.printStackTrace();
            }

            @Override
            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                Log.d("TAG", "Intermediate image received");
            }

        };

        // previewUrl takes priority; the "uri" extra is used only when no URL is given. A content
        // or http(s) URL is loaded as it stands, a file path as a file.
        if (imageUrl != null) {
            if (PictureMimeType.isContent(imageUrl) || PictureMimeType.isHasHttp(imageUrl)) {
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setControllerListener(controllerListener)
                        .setUri(Uri.parse(imageUrl))
                        .build();
                imageView.setController(controller);
            } else {
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setControllerListener(controllerListener)
                        .setUri(Uri.parse("file://" + imageUrl))
                        .build();
                imageView.setController(controller);
            }
        } else if (imageUri != null) {
            // imageUrl is always null on this branch, so this check is on imageUri and not on
            // the URL.
            if (PictureMimeType.isContent(imageUri.toString())) {
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setControllerListener(controllerListener)
                        .setUri(imageUri)
                        .build();
                imageView.setController(controller);
            } else {
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setControllerListener(controllerListener)
                        .setUri(Uri.parse("file://" + imageUri.getPath()))
                        .build();
                imageView.setController(controller);
            }
        }
    }

    /**
     * Returns the default display's width in pixels; the resize in the listener uses it.
     */
    public int getScreenWidth(Context activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Activity.onTouchEvent receives only touches that no view consumed. The first ACTION_DOWN
     * closes the screen, and other actions go to the default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.i("wygxw", "===========click==========" + event.getAction());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
