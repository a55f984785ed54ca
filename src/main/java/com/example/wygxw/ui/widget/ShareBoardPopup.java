/*
 * Bottom share board: a four-column grid of share targets in a full-width popup. Clicking an entry
 * shares the ShareInfo as a web page to the matching platform and dismisses the popup.
 * shareListener reports each outcome by toast. On success it also passes the DataInfo and position
 * given to the constructor back through ShareCallback. dimBackground and the dismiss listener
 * lower and restore the host activity's window alpha. The context must be an Activity, because it
 * is cast when building each ShareAction.
 */
package com.example.wygxw.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.Classify;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.ShareInfo;
import com.example.wygxw.ui.adapter.HomeClassifyAdapter;
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.RecycleGridItemDecoration;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareBoardPopup extends PopupWindow {
    private View contentView;
    private Context context;
    /**
     * Filled once by initClassifies during construction and handed to the grid adapter.
     */
    private List<Classify> classifies = new ArrayList<>();
    private RecyclerView recyclerView;
    private AppDialog loadingDialog;
    private AppDialog.AppDialogBuilder loadingBuilder;
    private Activity activity;
    private WindowManager.LayoutParams windowParams;
    private ShareCallback callback;
    private DataInfo dataInfo;
    /**
     * Caller's item index, returned unchanged in ShareCallback.onShare; it is separate from the
     * grid position seen in the click listener.
     */
    private int position;

    public ShareBoardPopup(Context context, ShareInfo shareInfo,DataInfo dataInfo,int position) {
        super(context);
        this.context = context;
        this.dataInfo = dataInfo;
        this.position = position;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.custom_share_board, null);
        recyclerView = contentView.findViewById(R.id.grid_view);
        setupShareGrid(shareInfo);
        loadingBuilder = new AppDialog.AppDialogBuilder(context);
        loadingBuilder.setType(3);
        loadingBuilder.setContent("加载中...");
        loadingDialog = loadingBuilder.create();
        setContentView(contentView);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PopAnim);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // activity is set only by dimBackground; without it no alpha was changed, so none
                // is restored.
                if (activity != null) {
                    windowParams = activity.getWindow().getAttributes();
                    windowParams.alpha = 1f;
                    activity.getWindow().setAttributes(windowParams);
                }
            }
        });
    }

    private void setupShareGrid(final ShareInfo shareInfo) {
        initClassifies();
        // Four columns, so the four entries from initClassifies fill exactly one row.
        recyclerView.setLayoutManager(new GridLayoutManager(context,4));
        recyclerView.addItemDecoration(new RecycleGridItemDecoration.Builder(context).setSpace(DensityUtils.dp2px(context,18)).setColor(R.color.white).build());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        BaseQuickAdapter<Classify, BaseViewHolder> adapter = new HomeClassifyAdapter(context,R.layout.home_classify_item);
        recyclerView.setAdapter(adapter);
        // setNewData and setOnItemClickListener are the adapter's own methods; they receive the entry list and the item click
        // listener respectively.
        adapter.setNewData(classifies);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the adapter index, equal to the index in classifies: 0 QQ, 1 QZone,
                // 2 WeChat friend, 3 WeChat moments. Each case shares and then dismisses, which
                // also restores the window alpha.
                switch (position) {
                    case 0:
                        shareWebPage(SHARE_MEDIA.QQ,shareInfo);
                        dismiss();
                        break;
                    case 1:
                        shareWebPage(SHARE_MEDIA.QZONE,shareInfo);
                        dismiss();
                        break;
                    //微信聊天界面
                    case 2:
                        shareWebPage(SHARE_MEDIA.WEIXIN,shareInfo);
                        dismiss();
                        break;
                    //微信朋友圈界面
                    case 3:
                        shareWebPage(SHARE_MEDIA.WEIXIN_CIRCLE,shareInfo);
                        dismiss();
                        break;
                    case 4:
                        shareWebPage(SHARE_MEDIA.SINA,shareInfo);
                        dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Adds entries in display order; this order must stay aligned with the cases in the click
     * listener.
     */
    private void initClassifies() {
        Classify qq = new Classify();
        addClassify(classifies, qq, "QQ", R.drawable.qq_icon);

        Classify qZone = new Classify();
        addClassify(classifies, qZone, "QQ空间", R.drawable.zone_icon);

        Classify wxFriend = new Classify();
        addClassify(classifies, wxFriend, "微信好友", R.drawable.wechat_icon);

        Classify wxCircle = new Classify();
        addClassify(classifies, wxCircle, "朋友圈", R.drawable.wechat_circle_icon);

    }

    /**
     * Sets the label and icon resource on the given Classify and appends it to list.
     */
    private void addClassify(List<Classify> list,Classify classify,String name,int iconId){
        classify.setName(name);
        classify.setIconId(iconId);
        list.add(classify);
    }
    /**
     * 小程序分享
     */
    private void shareMiniProgram(SHARE_MEDIA platform, ShareInfo shareInfo) {
        UMImage image;
        // A null or empty cover URL falls back to the bundled logo bitmap as the thumbnail.
        if (shareInfo.getCoverUrl()!=null&&!"".equals(shareInfo.getCoverUrl())){
            image = new UMImage(context,shareInfo.getCoverUrl());
        }else {
            image = new UMImage(context, BitmapFactory.decodeResource(context.getResources(),R.mipmap.logo));
        }
        // Needs both a target URL and a title; otherwise only a failure toast is shown and
        // shareListener is never called.
        if (shareInfo.getTargetUrl()!= null && shareInfo.getContentTitle()!=null) {
            UMMin umMin = new UMMin(shareInfo.getTargetUrl());
            umMin.setThumb(image);
            umMin.setTitle(shareInfo.getContentTitle());
            //描述
            umMin.setDescription(shareInfo.getDesc());
            //小程序页面路径
            umMin.setPath(shareInfo.getMinaUrl());
            //小程序原始id
            umMin.setUserName("YOUR_MINI_PROGRAM_ORIGINAL_ID");
            // The cast throws ClassCastException if the popup was built with a context that is not
            // an Activity.
            new ShareAction((Activity) context).withMedia(umMin)
                    .setPlatform(platform)
                    .setCallback(shareListener)
                    .share();
        }else {
            Toast.makeText(context, "分享失败,请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 网页分享
     */
    private void shareWebPage(SHARE_MEDIA platform,ShareInfo shareInfo) {
        UMImage image;
        if (shareInfo.getCoverUrl()!=null&&!"".equals(shareInfo.getCoverUrl())){
            image = new UMImage(context,shareInfo.getCoverUrl());
        }else {
            image = new UMImage(context, BitmapFactory.decodeResource(context.getResources(),R.mipmap.logo));
        }
        // Same rule as the mini-program share: without a target URL and title, the share is
        // skipped and a failure toast shown.
        if (shareInfo.getTargetUrl()!= null && shareInfo.getContentTitle()!=null) {
            UMWeb web =new UMWeb(shareInfo.getTargetUrl());
            web.setTitle(shareInfo.getContentTitle());//标题
            web.setThumb(image);  //缩略图
            web.setDescription(shareInfo.getDesc());//描述
            // withText adds the title as plain text alongside the web card; the outcome comes back
            // through shareListener.
            new ShareAction((Activity) context).setPlatform(platform)
                    .setCallback(shareListener)
                    .withText(shareInfo.getContentTitle())
                    .withMedia(web)
                    .share();
        }else {
            Toast.makeText(context, "分享失败,请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Used by both share methods; every outcome except onStart ends in a toast, and only onResult
     * reports to the caller.
     */
    UMShareListener shareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Throws a NullPointerException if setCallback was not called before a share
            // succeeds.
            callback.onShare(dataInfo,position);
            Toast.makeText(context, R.string.share_success_toast, Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(context, R.string.share_failure_toast, Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(context, R.string.share_cancel_toast, Toast.LENGTH_SHORT).show();

        }
    };

    /**
     * Lowers the activity window alpha to 0.4 and keeps the activity so the dismiss listener can
     * restore alpha 1.
     */
    public void dimBackground(Activity activity){
        this.activity = activity;
        windowParams = activity.getWindow().getAttributes();
        windowParams.alpha = 0.4f;
        activity.getWindow().setAttributes(windowParams);
    }

    /**
     * The callback receives the constructor's dataInfo and position after each successful share.
     */
    public void setCallback(ShareCallback callBack){
        this.callback = callBack;
    }

    public interface ShareCallback{
        void onShare(DataInfo dataInfo,int position);
    }

}
