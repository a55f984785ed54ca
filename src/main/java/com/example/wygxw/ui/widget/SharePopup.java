/*
 * Shows a share board as a PopupWindow: a four-column grid with QQ, QZone, WeChat and Moments
 * entries, plus optional report and delete entries. Each tap is mapped to an action index. The
 * action shares the item's ShareInfo as a web page through Umeng's ShareAction, opens the report
 * or login screen, or hands deletion to the ShareCallback set by the caller. attachToActivity dims
 * the host activity and records it, so the dismiss listener can undo the dim. Share outcomes
 * return through shareListener.
 */
package com.example.wygxw.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.Classify;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.ShareInfo;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.ui.account.CodeLoginActivity;
import com.example.wygxw.ui.adapter.HomeClassifyAdapter;
import com.example.wygxw.ui.common.ReportActivity;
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

public class SharePopup extends PopupWindow {
    /**
     * Both flags are read by addShareItems during construction, so they fix the grid's contents
     * for the life of the popup.
     */
    private boolean showReport;
    private boolean showDelete;
    private View contentView;
    private Activity activity;
    /**
     * Shared between attachToActivity and the dismiss listener; both work on the attached
     * activity's window attributes.
     */
    private WindowManager.LayoutParams windowAttributes;
    private Context context;
    private DataInfo data;
    private RecyclerView recyclerView;
    /**
     * Grid items in display order; their indices are what the click handler maps to actions.
     */
    private List<Classify> classifyList = new ArrayList<>();

    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    private ShareCallback callback;
    private AppDialog dialog;
    private AppDialog.AppDialogBuilder builder;

    /**
     * The constructor only builds the popup and never shows it. dataInfo is dereferenced on every
     * grid tap.
     */
    public SharePopup(Context c, DataInfo dataInfo, boolean report, boolean delete) {
        super(c);
        this.context = c;
        this.data = dataInfo;
        this.showReport = report;
        this.showDelete = delete;
        LayoutInflater inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.custom_share_board, null);
        recyclerView = contentView.findViewById(R.id.grid_view);
        
        // Must run after data, showReport and showDelete are assigned, because addShareItems reads
        // all three.
        setupRecyclerView();

        // Prepares a TYPE_LOADING dialog with the text 加载中... through AppDialogBuilder; create()
        // inflates it now, so the context must supply a LayoutInflater.
        builder = new AppDialog.AppDialogBuilder(context);
        builder.setType(AppDialog.TYPE_LOADING);
        builder.setContent("加载中...");
        dialog = builder.create();
        setContentView(contentView);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PopAnim);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Restores full alpha only if attachToActivity was called; otherwise no activity is
        // recorded and nothing changes.
        setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
                if (null != activity) {
                    windowAttributes = activity.getWindow().getAttributes();
                    windowAttributes.alpha = 1f;
                    activity.getWindow().setAttributes(windowAttributes);
                }
            }
        });

    }

    private void setupRecyclerView() {
        addShareItems();
        // Four columns, so the share entries fill the first row, and report and delete, when
        // present, start the second row.
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecycleGridItemDecoration.Builder(context)
                .setSpace(DensityUtils.dp2px(context, 18.0F))
                .setColor(R.color.white)
                .build());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        BaseQuickAdapter<Classify, BaseViewHolder> adapter = new HomeClassifyAdapter(context, R.layout.home_classify_item);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(classifyList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 未显示举报项时，删除项位于第 4 位
                int action = !showReport && position >= 4 ? position + 1 : position;
                switch (action) {
                    case 0:
                        // Each share entry dismisses the popup, even when shareWebPage returns
                        // early for a null ShareInfo or shows the failure toast.
                        shareWebPage(SHARE_MEDIA.QQ, data.getShareInfo());
                        dismiss();
                        break;
                    case 1:
                        shareWebPage(SHARE_MEDIA.QZONE, data.getShareInfo());
                        dismiss();
                        break;
                    case 2:
                        shareWebPage(SHARE_MEDIA.WEIXIN, data.getShareInfo());
                        dismiss();
                        break;
                    case 3:
                        shareWebPage(SHARE_MEDIA.WEIXIN_CIRCLE, data.getShareInfo());
                        dismiss();
                        break;
                    case 4:
                        Intent intent_ = new Intent();
                        // Without a logged-in user, the login screen opens with the action
                        // ReportActivity. The id and classifyId extras are attached in both
                        // branches.
                        if (MyApplication.getInstance().userInfo == null) {
                            intent_.setClass(context, CodeLoginActivity.class);
                            intent_.setAction("ReportActivity");
                        }else {
                            intent_.setClass(context, ReportActivity.class);
                        }
                        intent_.putExtra("id", data.getId());
                        intent_.putExtra("classifyId",data.getClassifyId());
                        context.startActivity(intent_);
                        dismiss();
                        break;
                    case 5:
                        Intent intent = new Intent();
                        // getIsShow() of 0 asks the callback to delete right away. Any other value
                        // goes through login or onApplyDelete. Both paths need setCallback to
                        // have been called.
                        if (data.getIsShow() == 0) {
                            // The popup is dismissed before callback.delete runs.
                            dismiss();
                            callback.delete();
                        }else {
                            // This login intent carries only the action ApplyDeleteActivity and no
                            // extras.
                            if (MyApplication.getInstance().userInfo == null) {
                                intent.setClass(context, CodeLoginActivity.class);
                                intent.setAction("ApplyDeleteActivity");
                                context.startActivity(intent);
                            }else {
                                callback.onApplyDelete();
                            }
                            dismiss();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Builds classifyList in the fixed order QQ, QZone, WeChat, Moments, report, delete. The
     * action indices in the click handler rely on this order.
     */
    private void addShareItems() {
        Classify item1 = new Classify();
        addItem(classifyList, item1, "QQ", R.drawable.qq_icon);
        Classify item2 = new Classify();
        addItem(classifyList, item2, "QQ空间", R.drawable.zone_icon);
        Classify item3 = new Classify();
        addItem(classifyList, item3, "微信好友", R.drawable.wechat_icon);
        Classify item4 = new Classify();
        addItem(classifyList, item4, "朋友圈", R.drawable.wechat_circle_icon);
        if (showReport) {
            Classify item6 = new Classify();
            addItem(classifyList, item6, "举报", R.drawable.report_icon);
        }
        if (showDelete) {
            UserInfo user = MyApplication.getInstance().userInfo;
            // Delete is added only for a logged-in user whose user id equals the item's. A missing
            // data or user returns early, which skips only this last entry.
            if (null == data || null == user) return;
            if (null != MyApplication.getInstance().userInfo && user.getUserId() == data.getUserId()) {
                Classify item7 = new Classify();
                addItem(classifyList, item7, "删除", R.drawable.delete_detail_icon);
            }
        }
    }

    /**
     * Fills item in place with the label and icon, then appends it to list.
     */
    private void addItem(List<Classify> list, Classify item, String item1, int drawable) {
        item.setName(item1);
        item.setIconId(drawable);
        list.add(item);
    }

    /**
     * 分享到微信小程序
     */
    private void shareMiniProgram(SHARE_MEDIA platform, ShareInfo shareInfo) {
        // shareInfo must be non-null here, because getCoverUrl is called on it first.
        UMImage image;
        // A null or empty cover URL falls back to the app logo bitmap as the thumbnail; otherwise
        // the image is loaded from the URL.
        if (null == shareInfo.getCoverUrl() || "".equals(shareInfo.getCoverUrl())) {//缩略图
            image = new UMImage(context, BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo));
        } else {
            image = new UMImage(context, shareInfo.getCoverUrl());//网络图片
        }
        // Both the target URL and the content title are required; if either is missing, the
        // failure toast appears and nothing is shared.
        if (null != shareInfo.getTargetUrl() && null != shareInfo.getContentTitle()) {
            UMMin umMin = new UMMin(shareInfo.getTargetUrl()); //兼容低版本的网页链接
            umMin.setThumb(image); // 小程序消息封面图片
            umMin.setTitle(shareInfo.getContentTitle()); // 小程序消息的title
            umMin.setDescription(shareInfo.getDesc()); // 小程序消息的描述
            umMin.setPath(shareInfo.getMinaUrl()); // 小程序页面路径
            umMin.setUserName("YOUR_MINI_PROGRAM_ID"); // 小程序原始id,在微信平台查询
            // context must be an Activity, since it is cast for ShareAction; a non-Activity
            // context throws ClassCastException.
            new ShareAction((Activity) context).withMedia(umMin)
                    .setPlatform(platform)
                    .setCallback(shareListener).share();
        } else {
            Toast.makeText(context, "分享失败,请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 分享到web
     */
    private void shareWebPage(SHARE_MEDIA platform, ShareInfo shareInfo) {
        // A null ShareInfo returns silently, with no toast.
        if (shareInfo == null) {
            return;
        }
        UMImage image;
        if (null == shareInfo.getCoverUrl() || "".equals(shareInfo.getCoverUrl())) {//缩略图
            image = new UMImage(context, BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo));
        } else {
            image = new UMImage(context, shareInfo.getCoverUrl());//网络图片
        }
        // Same requirement as the mini program path: a target URL and a title, or else the failure
        // toast. The title is also passed as the share text.
        if (null != shareInfo.getTargetUrl() && null != shareInfo.getContentTitle()) {
            UMWeb web = new UMWeb(shareInfo.getTargetUrl());
            web.setTitle(shareInfo.getContentTitle());//标题
            web.setThumb(image);  //缩略图
            web.setDescription(shareInfo.getDesc());//描述
            new ShareAction((Activity) context)
                    .setPlatform(platform)
                    .setCallback(shareListener)
                    .withText(shareInfo.getContentTitle())
                    .withMedia(web) //分享链接
                    .share();
        } else {
            Toast.makeText(context, "分享失败,请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 绑定到Activity，并调暗其窗口背景
     */
    public void attachToActivity(Activity parent) {
        // Keeps parent so the dismiss listener can restore its alpha. The dim to 0.4 is applied
        // immediately, whether or not the popup is showing.
        activity = parent;
        windowAttributes = parent.getWindow().getAttributes();
        windowAttributes.alpha = 0.4f;
        parent.getWindow().setAttributes(windowAttributes);
    }

    /**
     * Receives Umeng's outcome for each ShareAction started here. Success notifies the callback,
     * and success, error and cancel each show their own toast.
     */
    UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        /**
         * 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Requires setCallback to have been called before any share succeeds.
            callback.onShareResult();
            Toast.makeText(context, R.string.share_success_toast, Toast.LENGTH_SHORT).show();
        }

        /**
         * 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(context, R.string.share_failure_toast, Toast.LENGTH_SHORT).show();
        }

        /**
         * 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(context, R.string.share_cancel_toast, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Implemented by the host. onShareResult runs after a successful share. onApplyDelete runs
     * when a logged-in user taps delete on an item whose getIsShow is not 0. delete runs when
     * getIsShow is 0.
     */
    public interface ShareCallback {
        void onShareResult();

        void onApplyDelete();

        void delete();
    }
}
