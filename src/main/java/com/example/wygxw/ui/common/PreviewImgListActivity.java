/*
 * Shows a content item's images in a swipeable pager and lets the user save, share, collect,
 * delete or mock up the current image as an avatar or background. The item arrives as a serialized
 * DataInfo in the launching Intent. initData reads the extras and creates the ViewModels, then
 * setupViews wires the pager and handlers. From then on currentPosition, kept current by the page
 * callback, decides which image save, download record and preview use. Save, share and delete each
 * refill and sign the shared params map just before their request, and outcomes leave through
 * EventBus events, registered in initData and unregistered in onDestroy.
 */
package com.example.wygxw.ui.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.wygxw.R;
import com.example.wygxw.ads.InterstitialAdManager;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.ShareInfo;
import com.example.wygxw.databinding.PreviewImgListActivityBinding;
import com.example.wygxw.event.CollectChangedEvent;
import com.example.wygxw.event.ContentDeletedEvent;
import com.example.wygxw.event.PageExitEvent;
import com.example.wygxw.event.ShareSuccessEvent;
import com.example.wygxw.ui.account.CodeLoginActivity;
import com.example.wygxw.ui.adapter.PreviewImgListAdapter;
import com.example.wygxw.ui.mine.vip.VipActivity;
import com.example.wygxw.ui.widget.AppDialog;
import com.example.wygxw.ui.widget.LoadingHelper2;
import com.example.wygxw.ui.widget.LoadingHelper;
import com.example.wygxw.ui.widget.OnResultListener;
import com.example.wygxw.ui.widget.OptionsPopup;
import com.example.wygxw.ui.widget.SharePopup;
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.ImageSaveUtil;
import com.example.wygxw.utils.PermissionRationale;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.CollectViewModel;
import com.example.wygxw.viewmodel.CommonViewModel;
import com.example.wygxw.viewmodel.DetailViewModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreviewImgListActivity extends BaseActivity implements View.OnClickListener{
    private Context context;
    /**
     * Display URLs from dataInfo.getImages(); the pager adapter is built from the same list, so
     * pager positions index straight into it, and its size is the denominator of the page counter.
     */
    private List<String> imageUrls;
    /**
     * Per-image download URLs, may be null; when present they are read with the same index as
     * imageUrls.
     */
    private List<String> downloadUrls;
    private PreviewImgListAdapter adapter;
    private DataInfo dataInfo;
    private DetailViewModel detailViewModel;
    private CommonViewModel commonViewModel;
    private AppDialog.AppDialogBuilder dialogBuilder;
    private AppDialog deleteDialog;
    private AppDialog loadingDialog;
    /**
     * Starts at the "position" extra (default 0) and is updated in onPageSelected; save, download
     * record and preview all read it rather than a click position.
     */
    private int currentPosition;
    /**
     * The "data_position" extra, default -1; it is only forwarded in CollectChangedEvent so
     * receivers can locate the item in their own list.
     */
    private int dataPosition;
    /**
     * One map reused by putDeleteParams, putDownloadParams and putShareParams, each of which
     * clears it first, so each request must be issued before another builder refills it.
     */
    private Map<String, Object> params = new HashMap<>();
    LoadingHelper2 collectHelper;
    CollectViewModel collectViewModel;
    InterstitialAdManager adManager;
    /**
     * From the "isShowAd" extra, default true; saveImage clears it on the first granted save, so
     * the interstitial loads at most once per activity instance.
     */
    boolean showAd;
    PreviewImgListActivityBinding binding;
    @Override
    protected void initView() {
        LoadingHelper.setup(this, 0,null);
        binding = PreviewImgListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        context = this;
        // Registration only succeeds because onMessageEvent carries @Subscribe; EventBus rejects a
        // subscriber class with no such method.
        EventBus.getDefault().register(this);
        detailViewModel = new ViewModelProvider(this).get(DetailViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        collectHelper = new LoadingHelper2();
        collectViewModel = new ViewModelProvider(this).get(CollectViewModel.class);
        // dataInfo must be present, since every later line dereferences it without a check.
        dataInfo = (DataInfo) getIntent().getSerializableExtra("dataInfo");
        currentPosition = getIntent().getIntExtra("position",0);
        dataPosition = getIntent().getIntExtra("data_position",-1);
        showAd = getIntent().getBooleanExtra("isShowAd",true);
        // downloadUrls may be null. saveImage and the long-press share paths fall back to
        // imageUrls in that case.
        downloadUrls=dataInfo.getDownloadUrl();
        imageUrls = dataInfo.getImages();
        // Must run after imageUrls and dataInfo are set, because setupViews reads both to build
        // the pager and the page counter.
        setupViews();
        // Created after setupViews; the close callback is empty, so dismissing the ad triggers
        // nothing further here.
        adManager =new InterstitialAdManager(context, new InterstitialAdManager.CloseCallback() {
            @Override
            public void close() {

            }
        });
    }

    private void setupViews() {
        binding.vipRemoveAdTv.setOnClickListener(this);
        binding.shareImg.setOnClickListener(this);
        binding.previewImg.setOnClickListener(this);
        binding.qqPreview.getRoot().setOnClickListener(this);
        binding.wxPreview.getRoot().setOnClickListener(this);
        binding.qqBackground.getRoot().setOnClickListener(this);
        binding.wxBackground.getRoot().setOnClickListener(this);
        binding.itemComment.setOnClickListener(this);
        binding.itemCollect.setOnClickListener(this);
        // Same list as imageUrls, which keeps adapter positions and imageUrls indices aligned.
        adapter = new PreviewImgListAdapter(dataInfo.getImages());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A single tap on any page closes the preview.
                PreviewImgListActivity.this.finish();
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // The order of these entries fixes clickPosition below: 0 sends to WEIXIN, 1 to
                // QQ, 2 saves.
                List<String> list = new ArrayList<>();
                list.add(getString(R.string.send_to_wechat));
                list.add(getString(R.string.send_to_qq));
                list.add(getString(R.string.save_to_phone));
                final OptionsPopup popup = new OptionsPopup(context, list);
                popup.setOnItemClickListener( new OptionsPopup.OnItemClickListener() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onItemClick(View view, int clickPosition) {
                        if (clickPosition == 0) {
                            ShareInfo shareInfo = new ShareInfo();
                            shareInfo.setContentTitle(dataInfo.getTitle());
                            shareInfo.setCoverUrl(dataInfo.getCoverImg());
                            shareInfo.setDesc(dataInfo.getTitle());
                            // The mina URL is only set when the server sent share data.
                            if (dataInfo.getShareInfo() != null) {
                                shareInfo.setMinaUrl(dataInfo.getShareInfo().getMinaUrl());
                            }
                            // Uses the long-pressed item's position, preferring its download URL
                            // and falling back to the display URL when downloadUrls is null.
                            shareInfo.setTargetUrl(downloadUrls != null ? downloadUrls.get(position) : imageUrls.get(position));
                            shareTo(SHARE_MEDIA.WEIXIN, shareInfo);
                        } else if (clickPosition == 1) {
                            ShareInfo shareInfo = new ShareInfo();
                            shareInfo.setContentTitle(dataInfo.getTitle());
                            shareInfo.setCoverUrl(dataInfo.getCoverImg());
                            shareInfo.setDesc(dataInfo.getTitle());
                            // For content types 3, 4 and 6 QQ always gets the display URL, even
                            // when a download URL exists; other types follow the same preference
                            // as the WEIXIN branch.
                            if (dataInfo.getContentType() == 6 || dataInfo.getContentType() == 3||dataInfo.getContentType()==4) {
                                shareInfo.setTargetUrl(imageUrls.get(position));
                            }else {
                                shareInfo.setTargetUrl(downloadUrls != null ? downloadUrls.get(position) : imageUrls.get(position));
                            }
                            shareTo(SHARE_MEDIA.QQ, shareInfo);
                        } else if (clickPosition == 2) {
                            // saveImage ignores position and saves the page at currentPosition.
                            saveImage();
                        }
                        // Dismissed after any option, including a position outside 0..2.
                        if (popup.isShowing()) {
                            popup.dismiss();
                        }
                    }
                });
                popup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, DensityUtils.dp2px(context, 0.0F));
                popup.attachToActivity(PreviewImgListActivity.this);
                // Returning true consumes the long click.
                return true;
            }
        });
        binding.viewPager2.setAdapter(adapter);
        // Jumps without animation; the callback is registered afterwards, so the counter is set by
        // hand first, e.g. position 2 of 5 images shows "3/5".
        binding.viewPager2.setCurrentItem(currentPosition,false);
        binding.pageNumTv.setText((currentPosition + 1) + "/" + imageUrls.size());
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Converts the 0-based position to the 1-based label and stores it for the other
                // actions.
                binding.pageNumTv.setText((position + 1) + "/" + imageUrls.size());
                currentPosition = position;
            }
        });
        // Feeds the layout's data binding, which this class re-runs after changing collect state.
        binding.setDataInfo(dataInfo);
        binding.loadDownImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveImage();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share API so shares that complete through an activity
        // result still reach their listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Logged-out users go to login, logged-in non-VIP users to VipActivity with "6", and VIP
        // users get no action.
        if(v== binding.vipRemoveAdTv){
            if(MyApplication.getInstance().userInfo!=null){
                if(MyApplication.getInstance().userInfo.getIsVip() == 0)
                    startActivity(VipActivity.newIntent(context,"6"));
            }else{
                startActivity(new Intent(context, CodeLoginActivity.class));
            }
        }else if(v== binding.shareImg){
            // Without server share data no popup is shown, only a toast.
            if (dataInfo.getShareInfo() == null) {
                Toast.makeText(context, R.string.share_lose, Toast.LENGTH_SHORT).show();
                return;
            }
            SharePopup popup = new SharePopup(context, dataInfo,true,true);
            popup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, DensityUtils.dp2px(context, 0.0F));
            popup.attachToActivity(PreviewImgListActivity.this);
            // onShareResult records the share, onApplyDelete asks for confirmation first, and
            // delete calls deleteImage directly with no dialog.
            popup.setCallback(new SharePopup.ShareCallback() {
                @Override
                public void onShareResult() {
                    recordShare();
                }

                @Override
                public void onApplyDelete() {
                   showDeleteDialog();
                }

                @Override
                public void delete() {
                    deleteImage();
                }
            });
        }else if(v==binding.itemCollect){
            if (MyApplication.getInstance().userInfo == null) {
                startActivity(new Intent(this, CodeLoginActivity.class));
            } else {
                String type="";
                // Updates the UI before the request, e.g. isCollect 0 with 10 collects becomes 1
                // with 11 and type "favorite"; the reverse tap gives 0, 10 and "unFavorite".
                if (dataInfo.getIsCollect() == 0) {
                    ToastUtils.show(context, R.string.liek_success);
                    dataInfo.setIsCollect(1);
                    dataInfo.setCollectNum(dataInfo.getCollectNum() + 1);
                    type="favorite";
                } else {
                    dataInfo.setIsCollect(0);
                    dataInfo.setCollectNum(dataInfo.getCollectNum() - 1);
                    type="unFavorite";
                }
                binding.setDataInfo(dataInfo);
                collectHelper.collect(context, dataInfo.getId(), dataInfo.getClassifyId(), type, collectViewModel, new OnResultListener() {
                    @Override
                    public void onFailure() { }

                    @Override
                    public void success() {
                        // Only a successful request posts the event, carrying the updated dataInfo
                        // and dataPosition.
                        CollectChangedEvent collectChangedEvent =new CollectChangedEvent();
                        collectChangedEvent.setDataInfo(dataInfo);
                        collectChangedEvent.setPosition(dataPosition);
                        EventBus.getDefault().post(collectChangedEvent);
                    }
                });
            }
        }else if(v==binding.itemComment){
            // A type 1 exit event is posted before finishing so subscribers elsewhere can react to
            // leaving toward comments.
            PageExitEvent exitEvent = new PageExitEvent();
            exitEvent.setType(1);
            EventBus.getDefault().post(exitEvent);
            finish();
        }else if(v== binding.previewImg){
            List<String> list = new ArrayList<>();
            // Content type 1 offers portrait previews, type 2 background previews; any other type
            // gets an empty option list.
            if (dataInfo.getContentType() == 1) {
                list.add(getResources().getString(R.string.qq_portrait_preview));
                list.add(getResources().getString(R.string.wx_portrait_preview));
            } else if (dataInfo.getContentType() == 2) {
                list.add(getResources().getString(R.string.qq_background));
                list.add(getResources().getString(R.string.wx_background));
            }
            final OptionsPopup popup = new OptionsPopup(context, list);
            popup.setOnItemClickListener(new OptionsPopup.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The option index becomes the preview type: 0 is the QQ mock-up, 1 the WeChat
                    // one.
                    if (position == 0) {
                        setPreviewVisible(true, 0);
                    } else if (position == 1) {
                        setPreviewVisible(true, 1);
                    }
                    if (popup.isShowing()) {
                        popup.dismiss();
                    }
                }
            });
            popup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, DensityUtils.dp2px(context, 0.0F));
            popup.attachToActivity(PreviewImgListActivity.this);
        }
        // A separate if rather than an else-if branch, so tapping any visible mock-up overlay
        // hides all four.
        if (v == binding.qqPreview.getRoot()
                || v == binding.wxPreview.getRoot()
                || v == binding.qqBackground.getRoot()
                || v == binding.wxBackground.getRoot()) {
            setPreviewVisible(false, 0);
        }
    }
    private void showDeleteDialog(){
        // Dialog type 14 must contain a view with id delete, since it is looked up and used
        // without a null check.
        dialogBuilder = new AppDialog.AppDialogBuilder(context);
        dialogBuilder.setType(14);
        deleteDialog = dialogBuilder.create();
        TextView tvDelete = deleteDialog.findViewById(R.id.delete);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming closes this dialog, shows the loading dialog, then sends the delete;
                // on success deleteImage finishes the activity.
                deleteDialog.dismiss();
                showLoading();
                deleteImage();
            }
        });
        deleteDialog.setCancelable(true);
        deleteDialog.show();
    }
    @SuppressLint("CheckResult")
    private void saveImage() {
        // Requests write access through XXPermissions, with PermissionRationale intercepting to
        // show the storage explanation first.
        XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new PermissionRationale(getString(R.string.write_external_storage_description)))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        ToastUtils.show(context, "需要您赋予权限才能保存图片");

                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // A partial grant is handled the same as a denial: toast and no save.
                        if (!allGranted) {
                            ToastUtils.show(context, "需要您赋予权限才能保存图片");
                            return;
                        }
                        // Loads the interstitial once, on the first granted save, before writing
                        // the file.
                        if (showAd && adManager != null) {
                            showAd = false;
                            adManager.loadAd();
                        }
                        // Types 1 and 2 prefer the download URL and type 3 uses the display URL;
                        // any other type saves nothing but still reaches submitDownloadRecord.
                        switch (dataInfo.getContentType()) {
                            case 1:
                            case 2: {
                                if (downloadUrls != null) {
                                    ImageSaveUtil.saveImage(PreviewImgListActivity.this, downloadUrls.get(currentPosition));
                                } else {
                                    ImageSaveUtil.saveImage(PreviewImgListActivity.this, imageUrls.get(currentPosition));
                                }
                            }
                            break;
                            case 3: {
                                ImageSaveUtil.saveImage(PreviewImgListActivity.this, imageUrls.get(currentPosition));
                            }
                            break;
                        }
                        submitDownloadRecord();
                    }
                });
    }
    /**
     * Sends the download record; the response code is read but nothing acts on it, so the observer
     * only starts the request.
     */
    private void submitDownloadRecord() {
        //先获取参数
        putDownloadParams(dataInfo);
        commonViewModel.downloadRecord(params).observe(this, new Observer<ResponseObject<Object>>() {
            @Override
            public void onChanged(@Nullable ResponseObject<Object> objectResponseObject) {
                objectResponseObject.getCode();
            }
        });
    }
    /**
     * ts is in seconds and user fields are added only when logged in; sign is computed over every
     * entry already in the map, so it must stay the last put.
     */
    private void putDeleteParams(DataInfo dataInfo) {
        params.clear();
        params.put("ts", System.currentTimeMillis() / 1000L);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        params.put("id", dataInfo.getId());
        params.put("classId", dataInfo.getClassifyId());
        if (MyApplication.getInstance().userInfo != null) {
            params.put("rnd", MyApplication.getInstance().userInfo.getToken());
            params.put("userName", MyApplication.getInstance().userInfo.getUserName());
            params.put("userId", MyApplication.getInstance().userInfo.getUserId());
        }
        params.put("sign", SignUtils.getInstance().sign(params));
    }
    private void putDownloadParams(DataInfo dataInfo) {
        params.clear();
        params.put("ts", System.currentTimeMillis() / 1000L);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        if (MyApplication.getInstance().userInfo != null) {
            params.put("rnd", MyApplication.getInstance().userInfo.getToken());
            params.put("userName", MyApplication.getInstance().userInfo.getUserName());
            params.put("userId", MyApplication.getInstance().userInfo.getUserId());
        }
        // Item fields go in after the user fields, still before sign so they are covered by it.
        params.put("id",dataInfo.getId());
        params.put("classId", dataInfo.getClassifyId());
        // Records the display URL at currentPosition, not the download URL that may have been
        // saved.
        params.put("url", dataInfo.getImages().get(currentPosition));
        params.put("type", "1");
        params.put("sign", SignUtils.getInstance().sign(params));
    }
    /**
     * Share records carry no user fields, only time, app and item identifiers, then the sign.
     */
    private void putShareParams(DataInfo dataInfo) {
        params.clear();
        params.put("ts", System.currentTimeMillis() / 1000L);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        params.put("id", dataInfo.getId());
        params.put("classId", dataInfo.getClassifyId());
        params.put("sign", SignUtils.getInstance().sign(params));
    }
    /**
     * Shared by every shareTo call; only onResult records the share on the server, the other
     * callbacks just toast.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(context, R.string.share_success_toast, Toast.LENGTH_SHORT).show();
            recordShare();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(context, R.string.share_failure_toast, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(context, R.string.share_cancel_toast, Toast.LENGTH_SHORT).show();
        }
    };

    private void shareTo(SHARE_MEDIA share_media, final ShareInfo shareInfo) {
        // A null or empty target URL stops the share with a toast.
        if (shareInfo.getTargetUrl() == null || "".equals(shareInfo.getTargetUrl())) {
            Toast.makeText(context, "分享失败,请稍后再试", Toast.LENGTH_SHORT).show();
        } else {
            // Shares the image at the target URL itself, with the app logo attached as its
            // thumbnail.
            UMImage thumb = new UMImage(context, shareInfo.getTargetUrl());
            thumb.setThumb(new UMImage(this, R.mipmap.logo));
            new ShareAction(this)
                    .withMedia(thumb)
                    .setPlatform(share_media)
                    .setCallback(shareListener)
                    .share();
        }
    }

    /**
     * Called from both shareListener and the SharePopup callback; a response code of 0 posts
     * ShareSuccessEvent.
     */
    private void recordShare() {
        //先获取参数
        putShareParams(dataInfo);
        commonViewModel.shareRecord(params).observe(this, new Observer<ResponseObject<Object>>() {
            @Override
            public void onChanged(@Nullable ResponseObject<Object> loginInfoResponseObject) {
                if (loginInfoResponseObject.getCode() == 0) {
                    ShareSuccessEvent shareSuccessEvent = new ShareSuccessEvent();
                    EventBus.getDefault().post(shareSuccessEvent);
                }
            }
        });
    }

    private void setPreviewVisible(boolean isShow, int type) {
        // Always previews the image at currentPosition from dataInfo's image list.
        String imageUrl = dataInfo.getImages().get(currentPosition).toString();
        if (isShow) {
            // Content type 1 fills four avatar slots of the chosen mock-up; type 2 fills one
            // background; other content types show nothing.
            switch (dataInfo.getContentType()){
                case 1:{
                    if (type == 0) {
                        binding.qqPreview.getRoot().setVisibility(View.VISIBLE);
                        binding.qqPreview.qqHead1.setImageURI(imageUrl);
                        binding.qqPreview.qqHead2.setImageURI(imageUrl);
                        binding.qqPreview.qqHead3.setImageURI(imageUrl);
                        binding.qqPreview.qqHead4.setImageURI(imageUrl);
                    } else if (type == 1) {
                        binding.wxPreview.getRoot().setVisibility(View.VISIBLE);
                        binding.wxPreview.wxHead1.setImageURI(imageUrl);
                        binding.wxPreview.wxHead2.setImageURI(imageUrl);
                        binding.wxPreview.wxHead3.setImageURI(imageUrl);
                        binding.wxPreview.wxHead4.setImageURI(imageUrl);
                    }
                }break;
                case 2:{
                    if (type == 0) {
                        binding.qqBackground.getRoot().setVisibility(View.VISIBLE);
                        binding.qqBackground.qqImage.setImageURI(imageUrl);
                    } else if (type == 1) {
                        binding.wxBackground.getRoot().setVisibility(View.VISIBLE);
                        binding.wxBackground.wxImage.setImageURI(imageUrl);
                    }
                }break;
            }
        }else{//隐藏预览
            // Hiding ignores the type argument and clears all four overlays.
            binding.wxPreview.getRoot().setVisibility(View.GONE);
            binding.qqPreview.getRoot().setVisibility(View.GONE);
            binding.qqBackground.getRoot().setVisibility(View.GONE);
            binding.wxBackground.getRoot().setVisibility(View.GONE);
        }
    }
    private void showLoading() {
        // Dialog type 3 with the verify_loading text, cancelable by the user.
        dialogBuilder = new AppDialog.AppDialogBuilder(context);
        dialogBuilder.setType(3);
        dialogBuilder.setContent(getString(R.string.verify_loading));
        loadingDialog = dialogBuilder.create();
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }
    private void deleteImage() {
        //先获取参数
        putDeleteParams(dataInfo);
        // Only code 0 acts: toast, post ContentDeletedEvent with the item's content type, then
        // finish; any other code leaves the screen as it is.
        detailViewModel.deleteContent(params).observe(this, new Observer<ResponseObject<Object>>() {
            @Override
            public void onChanged(@Nullable ResponseObject<Object> listResponseObject) {
                if (listResponseObject.getCode() == 0) {
                    Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                    ContentDeletedEvent deletedEvent = new ContentDeletedEvent();
                    deletedEvent.setContentType(dataInfo.getContentType());
                    EventBus.getDefault().post(deletedEvent);
                    finish();
                }
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData so the finished activity stops receiving events;
        // the ad manager is released afterwards.
        EventBus.getDefault().unregister(this);
        if(adManager!=null){
            adManager.destroy();
        }
    }
    /**
     * Accepts any posted object and ignores it; it exists so the register call in initData is
     * accepted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object myEvent) {

    }
}
