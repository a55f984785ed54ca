/*
 * Lets a signed-in user choose a picture, either from the gallery or by tapping a banner item, and
 * turns it into a Base64 string that matchPortrait sends through MatchingPortraitViewModel. The
 * match response fills a header with the best match and a list with the other matches. It then
 * shows either a bottom pop (watch a reward ad or open VIP) or the search-again and finish
 * buttons. initView inflates the bindings, and initData readies the ad SDK and the view model
 * before wiring views and observers. The reward-ad listeners, the loading dialog and the
 * visibility of bottomPop and bottomBtnInclude are state shared by the match callback and the ad
 * callbacks.
 */
package com.example.wygxw.ui.home.MatchingPortrait;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.wygxw.R;
import com.example.wygxw.ads.TTAdManagerHolder;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.LatestGridImg;
import com.example.wygxw.bean.PortraitMeetInfo;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.TimesInfo;
import com.example.wygxw.databinding.ActivityLoversPortraitFooterViewLayoutBinding;
import com.example.wygxw.databinding.LoversPortraitMettingHeadLayoutBinding;
import com.example.wygxw.databinding.MatchingPortraitActivityBinding;
import com.example.wygxw.ui.account.CodeLoginActivity;
import com.example.wygxw.ui.adapter.BannerAdapter;
import com.example.wygxw.ui.adapter.LoversPortraitImgAdapter;
import com.example.wygxw.ui.adapter.LoversPortraitMettingAdapter;
import com.example.wygxw.ui.detail.PortraitDetailActivity;
import com.example.wygxw.ui.mine.vip.VipActivity;
import com.example.wygxw.ui.widget.AppDialog;
import com.example.wygxw.ui.widget.LoadingHelper;
import com.example.wygxw.ui.widget.RecyclerViewNoBugGridLayoutManager;
import com.example.wygxw.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.example.wygxw.utils.ConfigManager;
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.ImageEngine;
import com.example.wygxw.utils.SelectorStyleUtils;
import com.example.wygxw.utils.StatusBarUtils;
import com.example.wygxw.utils.ToastUtils;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class MatchingPortraitActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds this activity and is assigned in initView; the dialog builder, adapters and intents
     * all read it, so initViews needs initView to have run first.
     */
    Context context;
    private static final String TAG = "MATCHING_ACTIVITY";
    /**
     * Created in initData; it supplies the remaining-times data, the banner list and the match
     * results observed below.
     */
    MatchingPortraitViewModel viewModel;

    private MatchingPortraitActivityBinding binding;
    private LoversPortraitMettingHeadLayoutBinding headBinding;
    private ActivityLoversPortraitFooterViewLayoutBinding footerBinding;

    private BannerAdapter bannerAdapter;
    private LoversPortraitMettingAdapter mettingAdapter;

    private LoversPortraitImgAdapter imgAdapter;

    /**
     * Mirrors the rows given to mettingAdapter; both click listeners index it by the adapter
     * position, so it is cleared and refilled whenever a response carries a non-empty better list.
     */
    private final List<DataInfo> dataList = new ArrayList<>();

    /**
     * First entry of the response's best list, or null when the list is empty; the header click
     * returns early on null.
     */
    private DataInfo bestData;
    /**
     * Stays true until the first submitPortrait response arrives, and decides whether
     * matchPortrait registers an observer or only calls uploadPortrait.
     */
    boolean isFirstLoad = true;
    /**
     * Set by both the load and the cached callbacks; onDestroy uses the last value to release its
     * mediation manager.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Both listeners are rebuilt by initRewardAdListeners on every showRewardAd call.
     */
    private TTAdNative.RewardVideoAdListener rewardVideoAdListener;
    private TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener;

    /**
     * Built once by initLoadingDialog as non-cancelable. It is shown when an ad is requested and
     * dismissed on load error, close, video error or reward arrival.
     */
    AppDialog.AppDialogBuilder loadingDialogBuilder;
    AppDialog loadingDialog;
    /**
     * A no-argument Handler binds to the looper of the thread that creates the activity; it drives
     * the banner auto-scroll loop that onDestroy cancels.
     */
    private final Handler bannerHandler = new Handler();

    /**
     * Both listener fields are assigned here before loadRewardVideoAd runs, so the load listener
     * can safely attach rewardAdInteractionListener when the video is cached.
     */
    private void initRewardAdListeners(){
        rewardVideoAdListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "reward load fail: errCode: "
                        + code + ", errMsg: " + message);
                // A failed load restores the normal end state: the pop is hidden, the dialog
                // closes and the search-again/finish buttons appear.
                binding.bottomPop.bottomPop.setVisibility(View.GONE);
                if (loadingDialog != null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }

                binding.bottomBtnInclude.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i(TAG, "reward load success");
                // The ad is only stored here; it is shown from the cached callback once the video
                // is ready.
                rewardVideoAd = ad;
            }

            @Override
            public void onRewardVideoCached() {
                Log.i(TAG, "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.i(TAG, "reward cached success 2: 广告加载成功，隐藏加载框");
                rewardVideoAd = ad;
                // A null ad from the SDK gets the same UI reset as a load error, and the early
                // return skips showing it.
                if (rewardVideoAd == null) {
                    binding.bottomPop.bottomPop.setVisibility(View.GONE);
                    binding.bottomBtnInclude.getRoot().setVisibility(View.VISIBLE);
                    if (loadingDialog != null && loadingDialog.isShowing()){
                        loadingDialog.dismiss();
                    }
                    return;
                }
                // The interaction listener has to be attached before showRewardVideoAd so that the
                // close and reward callbacks reach this activity.
                rewardVideoAd.setRewardAdInteractionListener(rewardAdInteractionListener);
                rewardVideoAd.showRewardVideoAd(MatchingPortraitActivity.this);

            }
        };
        rewardAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "reward show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i(TAG, "reward click");
            }

            @Override
            public void onAdClose() {
                // Closing only dismisses the dialog; whether the pop stays is decided by
                // onRewardArrived.
                Log.i(TAG, "reward close");
                if (loadingDialog != null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onVideoComplete() {
                Log.i(TAG, "reward onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.i(TAG, "reward onVideoError: 如果视频播放出错，就隐藏底部加载框");
                // A playback error resets the UI the same way a load failure does.
                binding.bottomPop.bottomPop.setVisibility(View.GONE);
                binding.bottomBtnInclude.getRoot().setVisibility(View.VISIBLE);
                if (loadingDialog != null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.i(TAG, "reward onRewardVerify");
            }

            @Override
            public void onSkippedVideo() {
                Log.i(TAG, "reward onSkippedVideo");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // The dialog is closed whatever the outcome. A valid reward hides the pop and
                // shows the bottom buttons, while an invalid one keeps the pop visible so the user
                // can try the ad again or choose VIP.
                if (loadingDialog != null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                Log.i(TAG, "reward onRewardArrived: 如果用户看完广告了，就隐藏底部弹窗，否者不隐藏并且继续加载广告");
                if(isRewardValid){
                    binding.bottomPop.bottomPop.setVisibility(View.GONE);
                    binding.bottomBtnInclude.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.bottomPop.bottomPop.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    //观察takeNum
    private void observeSearchTimes(){
        // Only VIP users register this observer. A code-0 response shows its searchNum, so a value
        // of 3 renders as the highlighted count 3.
        if (MyApplication.getInstance().userInfo != null && MyApplication.getInstance().userInfo.getIsVip() == 1){
            viewModel.getTimesInfo().observe(this, new Observer<ResponseObject<TimesInfo>>() {
                @Override
                public void onChanged(ResponseObject<TimesInfo> timesInfoResponseObject) {
                    if (timesInfoResponseObject.getCode() == 0){
                        int num = timesInfoResponseObject.getData().getSearchNum();
                        showSearchTimes(String.valueOf(num));
                    }
                }
            });
        }
    }

    /**
     * initLoadingDialog runs first so that loadingDialog exists before any click can call
     * showRewardAd.
     */
    private void initViews(){
        initLoadingDialog();

        binding.searchSv.setOnClickListener(this);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset goes negative as the app bar collapses. With a header of 600 px,
                // an offset of -300 or lower switches to a white status bar with a dark back icon
                // and title; anything above that goes back to the translucent bar with light
                // icons.
                if(verticalOffset<=-binding.headerRl.getHeight()/2){
                    StatusBarUtils.setStatusBar(MatchingPortraitActivity.this, false, true,R.color.white);
                    binding.toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.black_back_img,null));
                    binding.titleTv.setTextColor(ResourcesCompat.getColor(getResources(),R.color.black_33,null));
                } else {
                    LoadingHelper.setTranslucentStatusBar(MatchingPortraitActivity.this, 0, null);
                    binding.toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.back_img,null));
                    binding.titleTv.setTextColor(ResourcesCompat.getColor(getResources(),R.color.white,null));
                }
            }
        });

        binding.bottomPop.playTv.setOnClickListener(this);

        // 判断是否开启看小广告进行匹配,0 关闭，1，打开
        if (ConfigManager.getInstance().getConfig().getHuawei_force_vip() == 0){
            binding.bottomPop.playTv.setVisibility(View.INVISIBLE);
        }

        // onClick has no branch for the pop's root view, so a tap on it does nothing here, but
        // because the view is clickable the tap does not fall through to the views beneath.
        binding.bottomPop.bottomPop.setOnClickListener(this);


        binding.bottomPop.byVipTv.setOnClickListener(this);

        // The adapter starts with null data; matchPortrait later passes dataList through
        // setNewData.
        mettingAdapter = new LoversPortraitMettingAdapter(context,R.layout.loves_portrait_content_layout, null);
        binding.loversPortraitRv.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        mettingAdapter.setHeaderView(headBinding.getRoot());
        mettingAdapter.setFooterView(footerBinding.getRoot());
        // The inflated empty view gets explicit layout params because it is inflated with no
        // parent. setHeaderAndEmpty(true) keeps the header visible while the empty view shows.
        View empty = getLayoutInflater().inflate(R.layout.empty_content,null);
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mettingAdapter.setEmptyView(empty);
        mettingAdapter.setHeaderAndEmpty(true);
        binding.loversPortraitRv.setAdapter(mettingAdapter);
        // The list stays hidden until a match response contains better results.
        binding.loversPortraitRv.setVisibility(View.GONE);

        mettingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener () {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Only rows with contentType 1 open the detail screen; taps on other rows are
                // ignored. The row's DataInfo and its position travel as extras.
                if (dataList.get(position).getContentType() == 1){
                    intent.setClass(context, PortraitDetailActivity.class);
                    intent.putExtra("dataInfo",  dataList.get(position));
                    intent.putExtra("position",position);
                    startActivity(intent);
                }
            }
        });

        mettingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                if (dataList.get(position).getContentType() == 1){
                    intent.setClass(context, PortraitDetailActivity.class);
                    intent.putExtra("dataInfo", dataList.get(position));
                    intent.putExtra("position",position);
                    startActivity(intent);
                }
            }
        });

        // A three-column grid, which matches the cap of three preview tiles that matchPortrait
        // builds.
        headBinding.bestRecyclerView.setLayoutManager(new RecyclerViewNoBugGridLayoutManager(context,3));
        imgAdapter = new LoversPortraitImgAdapter(context, R.layout.lovers_img_layout, null);
        headBinding.bestRecyclerView.setAdapter(imgAdapter);

        // The header and every preview tile open the same bestData with position 0.
        headBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bestData == null){
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(context, PortraitDetailActivity.class);
                intent.putExtra("dataInfo", bestData);
                intent.putExtra("position",0);
                startActivity(intent);
            }
        });

        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is not used: any tile opens the whole best match at position
                // 0.
                Intent intent = new Intent();
                intent.setClass(context, PortraitDetailActivity.class);
                intent.putExtra("dataInfo", bestData);
                intent.putExtra("position",0);
                startActivity(intent);
            }
        });

        binding.bottomBtnInclude.finishPageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.bottomBtnInclude.searchAgainTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom buttons are hidden before the picker opens; the chosen image comes
                // back through onActivityResult.
                if (binding.bottomBtnInclude.getRoot().getVisibility() == View.VISIBLE){
                    binding.bottomBtnInclude.getRoot().setVisibility(View.GONE);
                }
                // The request code must match the check in onActivityResult.
                PictureSelector.create(context).openGallery(SelectMimeType.ofImage()).setSelectionMode(SelectModeConfig.SINGLE)
                        .setImageEngine(new ImageEngine()).setSelectorUIStyle(SelectorStyleUtils.getDefault()).forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    //激励视频广告
    private void showRewardAd(){
        // The dialog is shown before the load starts and is dismissed by one of the listener
        // callbacks.
        if (loadingDialog != null){
            loadingDialog.show();
        }

        // The "huawei" channel selects its own code id, and every other channel uses the default
        // one. The mediation slot carries the reward name and an amount of 100.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(TextUtils.equals(MyApplication.channel,"huawei") ? "YOUR_HUAWEI_REWARD_CODE_ID" : "YOUR_REWARD_CODE_ID")//广告位ID
                .setOrientation(1)//设置图片方向
                .setMediationAdSlot(new MediationAdSlot.Builder()
                .setRewardName("rewardName")
                .setRewardAmount(100)
                .build())
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // The listeners are rebuilt just before loadRewardVideoAd because the load callback reads
        // rewardAdInteractionListener.
        initRewardAdListeners();
        ttAdNative.loadRewardVideoAd(adSlot,rewardVideoAdListener);

    }

    private void initLoadingDialog() {
        loadingDialogBuilder = new AppDialog.AppDialogBuilder(context);
        // The builder's type and content are fixed, and setCancelable(false) keeps the back button
        // from closing the dialog while an ad loads.
        loadingDialogBuilder.setType(3);
        loadingDialogBuilder.setContent(getString(R.string.loading_data_content));
        loadingDialog = loadingDialogBuilder.create();
        loadingDialog.setCancelable(false);
    }

    private void openVipOrLogin(){
        // A logged-in user is sent to the VIP screen built with the argument "5"; with no user
        // info, the login screen opens instead.
        Intent intent = MyApplication.getInstance().userInfo != null ?  VipActivity.newIntent(context, "5"):  new Intent(context, CodeLoginActivity.class);
        startActivity(intent);
    }

    private void showSearchTimes(String takeNum){
        // Html.fromHtml renders the font tag, so only the count appears in the highlight color,
        // followed by the unit character.
        String text = "今日剩余次数：" + "<font color = \"#FF6666\">" + takeNum + "</font>次";
        binding.timesTv1.setText(Html.fromHtml(text));
    }

    //图片匹配接口
    private void matchPortrait(String data){
        if(isFirstLoad){
            // Only the first call observes the LiveData that submitPortrait returns; later calls
            // go to uploadPortrait and register no new observer.
            viewModel.submitPortrait(data).observe(this, new Observer<ResponseObject<PortraitMeetInfo>>() {
                @Override
                public void onChanged(ResponseObject<PortraitMeetInfo> responseObject) {

                    // The flag flips on any response, success or not, and the loading view and
                    // banner are hidden in every case.
                    isFirstLoad = false;
                    binding.load.loadingData.setVisibility(View.GONE);
                    binding.bannerInclude.getRoot().setVisibility(View.GONE);
                    if (responseObject.getCode() == 0){
                        // For VIP users, the remaining count shown on screen is refreshed from the
                        // match response.
                        if (MyApplication.getInstance().userInfo.getIsVip() == 1) {
                            String num = String.valueOf(responseObject.getData().getSearchNum());
                            showSearchTimes(num);
                        }

                        //有符合条件的查询结果
                        if (responseObject.getData().getBestList() != null && !responseObject.getData().getBestList().isEmpty()){
                            bestData = responseObject.getData().getBestList().get(0);
                            if (bestData.getPortrait() != null){
                                headBinding.bestUserPortrait.setImageURI(Uri.parse(bestData.getPortrait()));
                            }

                            if (bestData.getUserName() != null){
                                headBinding.bestUserNameTv.setText(bestData.getUserName());
                            }



                            // At most three preview tiles are built, and each one carries the
                            // match's total image count. With five images and an imgTotal of 12,
                            // tiles are made for images 0 to 2 and each holds the count 12.
                            List<String> source = bestData.getImages();
                            if (source != null && !source.isEmpty()){
                                List<LatestGridImg> imgList = new ArrayList<>();
                                for (int i = 0; i < source.size(); i++){
                                    if (i == 3){
                                        break;
                                    } else {
                                        LatestGridImg item = new LatestGridImg();
                                        item.setImage(source.get(i));
                                        item.setCount(bestData.getImgTotal());
                                        imgList.add(item);
                                    }
                                }
                                imgAdapter.setNewData(imgList);
                            }
                            // A best match shows bestGroup and hides betterGroup; without one, the
                            // opposite group shows and bestData is cleared.
                            headBinding.bestGroup.setVisibility(View.VISIBLE);
                            headBinding.betterGroup.setVisibility(View.GONE);
                        } else {//没有符合条件的查询结果
                            bestData = null;
                            headBinding.bestGroup.setVisibility(View.GONE);
                            headBinding.betterGroup.setVisibility(View.VISIBLE);
                        }

                        // A missing or empty better list hides the RecyclerView instead of
                        // refilling dataList.
                        if (responseObject.getData().getBetterList() != null && !responseObject.getData().getBetterList().isEmpty()){
                            dataList.clear();
                            dataList.addAll(responseObject.getData().getBetterList());
                            mettingAdapter.setNewData(dataList);
                            binding.loversPortraitRv.setVisibility(View.VISIBLE);
                        } else {
                            binding.loversPortraitRv.setVisibility(View.GONE);
                        }

                        // When isLoadAd is 1, the pop offering an ad or VIP stays up; otherwise
                        // the search-again/finish buttons appear at once.
                        if (responseObject.getData().getIsLoadAd() == 1){//0，无广告；1，需要观看广告
                            binding.bottomPop.bottomPop.setVisibility(View.VISIBLE);

                        } else {
                            binding.bottomBtnInclude.getRoot().setVisibility(View.VISIBLE);
                        }
                    } else if (responseObject.getCode() == 20042){
                        openVipOrLogin();
                    } else if (responseObject.getCode() == 10002){//登陆过期
                        ToastUtils.show(context, getString(R.string.login_remind));
                        MyApplication.getInstance().setUserInfo(null);
                    }
                }
            });
        } else {
            viewModel.uploadPortrait(data);
        }


    }

    private void observeBannerData(){
        // On code 0, a new BannerAdapter is built from the list, given a click handler and a
        // horizontal layout manager, and then the auto-scroll loop starts.
        viewModel.getDataList().observe(this, new Observer<ResponseObject<List<DataInfo>>>() {
            @Override
            public void onChanged(ResponseObject<List<DataInfo>> listResponseObject) {
                if (listResponseObject.getCode() == 0){
                    bannerAdapter = new BannerAdapter(listResponseObject.getData());
                    bannerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // A banner tap needs a logged-in user. The cover is shown in searchSv
                            // and the loading view appears while the full bitmap is fetched.
                            if (MyApplication.getInstance().userInfo == null){
                                ToastUtils.show(context, getString(R.string.login_remind1));
                                startActivity(new Intent(context, CodeLoginActivity.class));
                            } else{
                                binding.searchSv.setImageURI(bannerAdapter.getItem(position).getCoverImg());
                                binding.load.loadingData.setVisibility(View.VISIBLE);
                                Uri uri = Uri.parse(bannerAdapter.getItem(position).getCoverImg());
                                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                                        .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH).build();
                                DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, null);
                                dataSource.subscribe(new BaseBitmapDataSubscriber() {
                                    @Override
                                    public void onNewResultImpl(@Nullable Bitmap bitmap) {
                                        if (bitmap != null) {
                                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                            // The bitmap is compressed to PNG, which is lossless,
                                            // so the quality argument does not change the bytes.
                                            // The result is then Base64-encoded with the DEFAULT
                                            // flag, which wraps lines.
                                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                                            byte[] imgBytes = byteArrayOutputStream.toByteArray();
                                            String data = Base64.encodeToString(imgBytes, Base64.DEFAULT);

                                            // CallerThreadExecutor runs this callback on whichever
                                            // thread delivers the result, so matchPortrait is
                                            // posted to the UI thread because it touches views and
                                            // observes LiveData.
                                            MatchingPortraitActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    matchPortrait(data);
                                                }
                                            });
                                        }
                                    }
                                    @Override
                                    public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                                    }
                                }, CallerThreadExecutor.getInstance());
                            }
                        }
                    });

                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    // A horizontal layout lets scrollBy(2, 0) move the banner sideways.
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    binding.bannerInclude.bannerRecyclerView.setLayoutManager(layoutManager);

                    binding.bannerInclude.bannerRecyclerView.setAdapter(bannerAdapter);

                    // 横幅自动滚动，滚到尽头时复制数据以循环展示
                    final Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            // Once the banner can scroll no further, its item list is appended to
                            // itself so the strip does not run out of items. For example, 4 items
                            // become 8, and 16 when the end is reached again.
                            if (!DensityUtils.isViewScrollable(binding.bannerInclude.bannerRecyclerView)){
                                // getData() is the adapter's own list, so appending it to itself
                                // doubles the items in place before notifyDataSetChanged redraws
                                // them.
                                bannerAdapter.getData().addAll(bannerAdapter.getData());
                                bannerAdapter.notifyDataSetChanged();
                            }
                            binding.bannerInclude.bannerRecyclerView.scrollBy(2,0);
                            // The runnable re-posts itself every 5 ms, and each pass scrolls the
                            // banner 2 px, so the strip drifts about 400 px per second until
                            // onDestroy removes it.
                            bannerHandler.postDelayed(this, 5);
                        }
                    };

                    // post starts the loop right away; each pass then schedules the next one
                    // itself.
                    bannerHandler.post(runnable);
                }
            }
        });
    }

    @Override
    protected void initView() {
        context = this;
        // Three bindings are inflated here: the page itself plus the header and footer that
        // initViews attaches to mettingAdapter. Only the page root becomes the content view.
        binding = MatchingPortraitActivityBinding.inflate(getLayoutInflater());
        headBinding = LoversPortraitMettingHeadLayoutBinding.inflate(getLayoutInflater());
        footerBinding =  ActivityLoversPortraitFooterViewLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        //穿山甲广告初始化
        if (!TTAdSdk.isSdkReady()) {
            // The ad SDK is initialised only when it is not ready yet, so that showRewardAd can
            // later create an ad loader.
            TTAdManagerHolder.init(MyApplication.getInstance());
        }

        LoadingHelper.setTranslucentStatusBar(this, 0, null);

        // The view model is created before initViews and the observers because all of them call
        // it.
        viewModel = new ViewModelProvider(this).get(MatchingPortraitViewModel.class);

        initViews();
        observeSearchTimes();
        observeBannerData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picker's request is handled. The first selected media is used,
        // since the picker is limited to one item.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST){
            ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            String path = result.get(0).getPath();
            if (PictureMimeType.isContent(path)) {
                binding.searchSv.setImageURI(path);
            } else {
                binding.searchSv.setImageURI(Uri.parse("file://" + path));
            }
            binding.load.loadingData.setVisibility(View.VISIBLE);

            // The preview uses getPath, while the encoded bytes come from getRealPath through
            // DensityUtils.toBase64.
            String base64 = DensityUtils.toBase64(result.get(0).getRealPath());

            matchPortrait(base64);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by reference. The search image needs a logged-in user before the
        // picker opens, the ad button starts a reward ad, and the VIP button goes to VIP or login.
        if (v == binding.searchSv){
            if (MyApplication.getInstance().userInfo == null){
                ToastUtils.show(context, getString(R.string.login_remind1));
                startActivity(new Intent(context, CodeLoginActivity.class));
                return;
            }

            if (binding.bottomBtnInclude.getRoot().getVisibility() == View.VISIBLE){
                binding.bottomBtnInclude.getRoot().setVisibility(View.GONE);
            }
            PictureSelector.create(context).openGallery(SelectMimeType.ofImage()).setSelectionMode(SelectModeConfig.SINGLE)
                    .setImageEngine(new ImageEngine()).setSelectorUIStyle(SelectorStyleUtils.getDefault()).forResult(PictureConfig.CHOOSE_REQUEST);
        } else if (v == binding.bottomPop.playTv){
            showRewardAd();
        } else if (v == binding.bottomPop.byVipTv){
            openVipOrLogin();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every callback stops the self-reposting banner runnable, so it no longer runs
        // after the activity is destroyed.
        bannerHandler.removeCallbacksAndMessages(null);
        // Only the last stored ad is released, and only when it exposes a mediation manager.
        if (rewardVideoAd != null && rewardVideoAd.getMediationManager() != null){
            rewardVideoAd.getMediationManager().destroy();
        }
    }
}
