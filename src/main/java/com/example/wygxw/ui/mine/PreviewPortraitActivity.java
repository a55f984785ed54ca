/*
 * Shows a portrait image passed in through the "previewUrl" intent extra and lets its owner pick,
 * crop and upload a replacement. initView binds the views. initData then reads the extras, shows
 * the modify button only to the signed-in owner, and loads the image through Fresco, resizing the
 * view to the image's aspect ratio once it arrives. The modify button opens the picture selector
 * with a uCrop step, and its result returns through onActivityResult into uploadPortrait.
 * uploadPortrait sends a signed multipart form through AccountViewModel, and the observer updates
 * the image and the shared UserInfo and posts a LoginEvent. A touch-down that no view consumes
 * closes the screen.
 */
package com.example.wygxw.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.event.LoginEvent;
import com.example.wygxw.ui.widget.AppDialog;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.utils.ImageEngine;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.utils.FileUtils;
import com.example.wygxw.utils.SelectorStyleUtils;
import com.example.wygxw.viewmodel.AccountViewModel;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PreviewPortraitActivity extends BaseActivity {

    /**
     * Set to this activity in initView; used for dialogs, toasts, the screen-width lookup and the
     * picture selector.
     */
    private Context context;

    @BindView(R.id.portrait_view)
    SimpleDraweeView imageView;
    @BindView(R.id.modify_portrait)
    TextView modifyPortrait;

    private String previewUrl;//预览地址
    /**
     * Set to -1 when the intent has no "userId" extra, and -1 never shows the modify button.
     */
    private int userId;
    private AppDialog loadingDialog;
    private AppDialog.AppDialogBuilder loadingBuilder;

    /**
     * Reused for every upload; putBaseParams clears and refills it so the sign covers only the
     * current values.
     */
    private Map<String, Object> params = new HashMap<>();
    private AccountViewModel accountViewModel;
    /**
     * Set once the first upload is observed; later uploads reuse the LiveData already observed
     * instead of adding another observer.
     */
    private boolean uploaded;

    /**
     * The same instance as the application's userInfo when someone is signed in; the upload
     * observer changes its portrait and stores it back. It stays null otherwise, and the modify
     * button is then hidden.
     */
    private UserInfo userInfo;//用户信息

    /**
     * Builds a new cancelable type-3 dialog on each call and replaces loadingDialog; the upload
     * observer dismisses whichever dialog is current.
     */
    private void showLoading() {
        loadingBuilder = new AppDialog.AppDialogBuilder(context);
        loadingBuilder.setType(3);
        loadingBuilder.setContent(getString(R.string.upload_loading));
        loadingDialog = loadingBuilder.create();
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /**
     * Fills params with the timestamp in seconds (12345 ms gives 12), appId, the app version and,
     * when signed in, the token, user name and user id. sign is added last so it is computed over
     * all the other entries.
     */
    private void putBaseParams() {
        params.clear();
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        if (MyApplication.getInstance().userInfo != null) {
            params.put("rnd", MyApplication.getInstance().userInfo.getToken());
            params.put("userName", MyApplication.getInstance().userInfo.getUserName());//用户名
            params.put("userId", MyApplication.getInstance().userInfo.getUserId());
        }
        params.put("sign", SignUtils.getInstance().sign(params));
    }

    /**
     * Requires a signed-in user: the userName, userId and rnd entries exist only then, and each
     * one is read with toString() when the form is built.
     */
    private void uploadPortrait(File imageFile) {
        putBaseParams();
        String fileName = imageFile.getName();
        // The suffix replaces "jpg" in the part's file name and sets the MIME type; "crop.jpg"
        // with suffix "png" is sent as "crop.png" with type "image/png".
        String suffix = FileUtils.getFileExtension(imageFile.getAbsolutePath());

        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("ts", params.get("ts").toString())
                .addFormDataPart("appId", params.get("appId").toString())
                .addFormDataPart("appVersion", params.get("appVersion").toString())
                .addFormDataPart("userName", params.get("userName").toString())
                .addFormDataPart("userId", params.get("userId").toString())
                .addFormDataPart("rnd", params.get("rnd").toString())
                .addFormDataPart("sign", params.get("sign").toString())
                .addFormDataPart("imgFile", fileName.replace("jpg", suffix), RequestBody.create(okhttp3.MediaType.parse("image/" + suffix), imageFile))
                .build();

        // Obtained lazily and scoped to this activity, so repeated uploads use the same view
        // model.
        if (accountViewModel == null) {
            accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        }
        // Only the first call observes the LiveData that modifyPortrait returns. Later calls run
        // modifyPortrait again without observing its result, so their responses show only if they
        // arrive on that first LiveData.
        if (!uploaded) {
            accountViewModel.modifyPortrait(body).observe(this, new Observer<ResponseObject<UserInfo>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<UserInfo> userInfoResponseObject) {
                    // Dismissed before the code is checked, so the dialog closes on both success
                    // and failure.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // Code 0 is success. A null portrait path leaves the image and the cached user
                    // unchanged, but the confirmation toast still appears.
                    if (userInfoResponseObject.getCode() == 0) {
                        String path = userInfoResponseObject.getData().getPortrait();
                        if (path != null) {
                            imageView.setImageURI(Uri.parse(path));
                            // Stores the new portrait in the shared user and posts a LoginEvent so
                            // other subscribers can refresh.
                            userInfo.setPortrait(path);
                            MyApplication.getInstance().setUserInfo(userInfo);
                            EventBus.getDefault().post(new LoginEvent());
                        }
                        ToastUtils.show(context, "已提交更改，审核通过后显示");
                    } else {
                        ToastUtils.show(context, userInfoResponseObject.getMessage());
                    }
                }
            });
            uploaded = true;
        } else {
            accountViewModel.modifyPortrait(body);
        }
    }

    /**
     * initData relies on the views bound here.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.preview_portrait_activity);
        context = this;
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The modify button is shown only when a user is signed in and the "userId" extra matches
        // that user's id.
        if (MyApplication.getInstance().userInfo != null) {
            userInfo = MyApplication.getInstance().userInfo;
        }
        previewUrl = getIntent().getStringExtra("previewUrl");
        userId = getIntent().getIntExtra("userId", -1);

        if (userInfo != null) {
            if (userId != -1 && userInfo.getUserId() == userId) {
                modifyPortrait.setVisibility(View.VISIBLE);
            } else {
                modifyPortrait.setVisibility(View.GONE);
            }
        } else {
            modifyPortrait.setVisibility(View.GONE);
        }

        // Captured once and changed inside the listener when the final image arrives.
        final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                if (imageInfo == null) {
                    return;
                }
                int imageHeight = imageInfo.getHeight();
                int imageWidth = imageInfo.getWidth();
                int screenWidth = getScreenWidth(context);
                layoutParams.width = screenWidth;
                // Scales the height to the screen width while keeping the image's ratio: a 400×600
                // image on a screen 1080 pixels wide gives 1080*600/400 = 1620.
                layoutParams.height = (int) ((float) (screenWidth * imageHeight) / (float) imageWidth);
                imageView.setLayoutParams(layoutParams);
            }

            @Override
            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                Log.d("TAG", "Intermediate image received");
            }
        };
        if (previewUrl != null) {
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setControllerListener(controllerListener)
                    .setUri(Uri.parse(previewUrl))
                    .build();
            imageView.setController(controller);
        }
    }

    /**
     * Returns the default display's width in pixels from the window manager's metrics.
     */
    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            // The request code given to the picture selector in onClick.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                // Takes the cropped file of the first item, since the selector runs in
                // single-selection mode.
                String path = selectList.get(0).getCutPath();//裁剪后路径
                // The dialog is opened before the upload and dismissed by the upload observer.
                showLoading();
                uploadPortrait(new File(path));
            }
        }
    }

    @OnClick({R.id.modify_portrait})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.modify_portrait:
                // Opens a single-image gallery whose crop step runs uCrop. Using CHOOSE_REQUEST
                // lets onActivityResult recognise the returned selection.
                PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setImageEngine(new ImageEngine())
                        .setSelectorUIStyle(SelectorStyleUtils.getDefault())
                        .setCropEngine(new CropFileEngine() {
                            @Override
                            public void onStartCrop(Fragment currentFragment, Uri currentSandboxUri, Uri outputUri, ArrayList<String> dataSource, int requestCode) {
                                UCrop.Options options = new UCrop.Options();
                                options.isDarkStatusBarBlack(true);
                                options.setHideBottomControls(true);
                                options.setCircleDimmedLayer(true);
                                UCrop uCrop = UCrop.of(currentSandboxUri, outputUri, dataSource);
                                uCrop.withOptions(options);
                                // Starts uCrop from the selector's fragment with the selector's
                                // request code, so the crop result goes back to the selector.
                                uCrop.start(currentFragment.requireActivity(), currentFragment, requestCode);
                            }
                        })
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.i("wygxw", "===========click==========" + event.getAction());
        // 按下任意位置即关闭预览
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Returns true so the event counts as handled once the screen is finishing.
            finish();
            return true;
        }
        return super.onTouchEvent(event);
    }

}
