/*
 * Feeds a grid of DataInfo entries that mixes content cells (type 1) with feed ad cells (type 2).
 * Each item's own span size decides how many grid columns it takes. Content cells show the cover,
 * the user name and avatar, the title and a collect count. Ad cells host the TTFeedAd's view in a
 * container. When the user picks a reason in the ad's dislike dialog, the ad is destroyed and its
 * row is removed. The context is cast to Activity for that dialog, so it must be an Activity.
 */
package com.example.wygxw.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.example.wygxw.R;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.utils.DensityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ScreenListAdapter extends BaseQuickAdapter<DataInfo, BaseViewHolder> {

    /**
     * Cast to Activity when an ad cell is bound, so it must be an Activity.
     */
    private final Context context;

    public ScreenListAdapter(Context context, List<DataInfo> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<DataInfo>() {
            @Override
            protected int getItemType(DataInfo entity) {
                return entity.getItemType();
            }
        });
        getMultiTypeDelegate().registerItemType(1, R.layout.screen_list_item)
                .registerItemType(2, R.layout.screen_ad_layout);
        this.context = context;

        // Span sizes are read per position from the item, so every DataInfo must carry a span size
        // that fits the GridLayoutManager's span count.
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return getItem(position).getSpanSize();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, DataInfo item) {
        switch (helper.getItemViewType()) {
            case 1:
                SimpleDraweeView draweeView = helper.getView(R.id.image);
                helper.setText(R.id.name_tv, item.getUserName());

                // A user id of 0 shows a fixed resource image instead of the cover. Otherwise the
                // cover is set only when it is neither null nor empty.
                if (item.getUserId() != 0) {
                    if (item.getCoverImg() != null && !"".equals(item.getCoverImg())) {
                        draweeView.setImageURI(item.getCoverImg());
                    }
                } else {
                    draweeView.setImageURI(Uri.parse("res:///2131165463"));
                }

                // The count is hidden at zero or below. The "" + concatenation passes text,
                // because setText with an int argument would be read as a string resource id.
                if (item.getCollectNum() > 0) {
                    helper.setVisible(R.id.collect_count_tv, true);
                    helper.setText(R.id.collect_count_tv, "" + item.getCollectNum());
                } else {
                    helper.setVisible(R.id.collect_count_tv, false);
                }

                SimpleDraweeView userDraweeView = helper.getView(R.id.user_portrait_sv);
                if (item.getPortrait() != null) {
                    userDraweeView.setImageURI(item.getPortrait());
                }

                helper.setText(R.id.title_tv, item.getTitle());
                break;
            case 2:
                FrameLayout adView = helper.getView(R.id.ad_container);
                TTFeedAd ad = (TTFeedAd) item.getAdView();
                // When the ad or its view is missing, the container is left as it was.
                if (ad == null) {
                    return;
                }
                View adView1 = ad.getAdView();//拿到广告view
                if (adView1 == null) {
                    return;
                }
                // A view can have only one parent, so the ad view is detached from any earlier
                // container. This container is cleared first so it holds only this ad.
                DensityUtils.removeFromParent(adView1);
                adView.removeAllViews();
                adView.addView(adView1);

                ad.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // The layout position is read when the user makes a choice, not at bind
                        // time, so the row removed is the one where this holder sits now.
                        ad.destroy();
                        remove(helper.getLayoutPosition());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
        }

    }
}
