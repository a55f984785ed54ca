/*
 * Binds a mixed grid of recommended items, where each DataInfo picks both its view type and how
 * many grid columns it spans, so the list data alone decides the layout. Type 1 rows show a cover
 * image, author portrait, title, author name and collect count. Type 2 rows host an
 * express-rendered feed ad: convert registers a render listener and a dislike callback, then calls
 * render, and only the render-success callback moves the ad view into the row's container.
 * Choosing dislike destroys the ad and removes its row from the list.
 */
package com.example.wygxw.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.example.wygxw.R;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.utils.DensityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class DetailRecommendedAdapter extends BaseQuickAdapter<DataInfo, BaseViewHolder> {

    /**
     * Cast to Activity for the ad dislike dialog, so this adapter must be built with an Activity
     * context or binding an ad row throws a ClassCastException.
     */
    Context context;

    public DetailRecommendedAdapter(Context context, List<DataInfo> datas) {
        super(datas);
        // The type returned here must be one of the two numbers registered below, and convert
        // switches on the same numbers.
        setMultiTypeDelegate(new MultiTypeDelegate<DataInfo>() {
            @Override
            protected int getItemType(DataInfo data) {
                return data.getItemType();
            }
        });

        // Type 1 is the recommended content card and type 2 the ad slot.
        getMultiTypeDelegate().registerItemType(1, R.layout.detail_recommede_item2)
                .registerItemType(2, R.layout.advert_bg_two_layout);

        this.context = context;

        // Keeps header rows shown together with the empty view when the list has no data.
        setHeaderAndEmpty(true);

        // 每个条目所占的列数
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // The span is read from the item itself: in a grid of 2 columns, an item with span
                // 2 fills a whole row while an item with span 1 takes half of it.
                return getItem(position).getSpanSize();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, DataInfo item) {

        switch (helper.getItemViewType()) {
            case 1:

                // Each null check below skips only that field, so a recycled row keeps its
                // previous image or text wherever the new item has null.
                SimpleDraweeView itemImgView = helper.getView(R.id.item_img);
                String coverImg = item.getCoverImg();
                if(coverImg != null) itemImgView.setImageURI(coverImg);

                SimpleDraweeView userPortraitSv = helper.getView(R.id.user_portrait_sv);
                String portrait = item.getPortrait();
                if(portrait != null) userPortraitSv.setImageURI(portrait);

                String title = item.getTitle();
                if(title != null) helper.setText(R.id.content_tv, title);

                String userName = item.getUserName();
                if(userName != null) helper.setText(R.id.name_tv,userName);

                TextView collectTv = helper.getView(R.id.collect_count_tv);
                // The selected state drives the collected styling, and the count is shown as a
                // plain number.
                collectTv.setSelected(item.getIsCollect() == 1);
                collectTv.setText(String.valueOf(item.getCollectNum()));

                // Taps on the cover reach the adapter's child click listener rather than the row
                // click listener.
                helper.addOnClickListener(R.id.item_img);
                break;
            case 2:

                // Registered before the ad checks, so the remove-ad button still reports clicks
                // when the row has no ad to show.
                helper.addOnClickListener(R.id.vip_remove_ad_tv);

                FrameLayout adContainer = helper.getView(R.id.ad_container);

                TTFeedAd adView = (TTFeedAd) item.getAdView();
                // No ad object yet: the row is left as it is and nothing is rendered.
                if (adView == null) {
                    Log.i(BaseQuickAdapter.TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
                    return;
                }

                MediationNativeManager mediationManager = adView.getMediationManager();
                // Only express-rendered ads are handled here; any other kind leaves the container
                // untouched.
                if (mediationManager == null || !mediationManager.isExpress()) {
                    return;
                }

                // The listener is attached before render() below, so the success callback is in
                // place when rendering completes.
                adView.setExpressRenderListener(new MediationExpressRenderListener() {
                    @Override
                    public void onAdClick() {
                        Log.d(BaseQuickAdapter.TAG, "feed express click");
                    }

                    @Override
                    public void onAdShow() {
                        Log.d(BaseQuickAdapter.TAG, "feed express show");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.d(BaseQuickAdapter.TAG, "feed express render fail, errCode: " + code + ", errMsg: " + msg);
                    }

                    @Override
                    public void onRenderSuccess(View contentView, float width, float height, boolean isExpress) {
                        Log.d(BaseQuickAdapter.TAG, "feed express render success");
                        // An Android view can have only one parent, so the ad view is detached
                        // from any earlier container, such as a recycled row, before the container
                        // is cleared and given the view.
                        View view = adView.getAdView();
                        DensityUtils.removeFromParent(view);
                        adContainer.removeAllViews();
                        adContainer.addView(view);
                    }
                });

                // The dislike UI is attached to the Activity context held by this adapter.
                adView.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        adView.destroy();
                        // Converts the layout position to a data index by subtracting one for the
                        // row ahead of the data, so a row at layout position 5 removes data item
                        // 4.
                        remove(helper.getLayoutPosition() - 1);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onShow() {

                    }
                });

                // Starts rendering; the result arrives through the listener set above.
                adView.render();
        }
    }
}
