/*
 * Binds a list of picture cards mixed with feed ads whose views are already built. Type 1 cards
 * show user name, cover image, title, portrait and collect count; type 2 rows move the ad's view
 * into their container and let a dislike remove the row. toggleCollect flips an item's collected
 * state in place, adjusts its count and records the action, then refreshes that row and returns
 * the item so the caller can act on the new state.
 */
package com.example.wygxw.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.example.wygxw.R;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.utils.DensityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class ImgTypeListAdapter extends BaseQuickAdapter<DataInfo, BaseViewHolder> {

    /**
     * Cast to Activity for the ad dislike dialog, so this adapter must be built with an Activity
     * context.
     */
    private final Context context;

    public ImgTypeListAdapter(Context context) {
        super(null);
        setMultiTypeDelegate(new MultiTypeDelegate<DataInfo>() {
            @Override
            protected int getItemType(DataInfo data) {
                return data.getItemType();
            }
        });

        getMultiTypeDelegate().registerItemType(1, R.layout.img_type_list_item)
                .registerItemType(2, R.layout.advert_bg_two_layout);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataInfo item) {
        switch (helper.getItemViewType()) {
            case 1:
                if (item.getUserName() != null) helper.setText(R.id.name_tv, item.getUserName());

                SimpleDraweeView mImageView = helper.getView(R.id.image);
                // A user id of 0 shows a bundled resource image instead of the cover; a non-zero
                // id with a null cover leaves the recycled image.
                if (item.getUserId() != 0) {
                    if (item.getCoverImg() != null) {
                        mImageView.setVisibility(View.VISIBLE);
                        mImageView.setImageURI(item.getCoverImg());
                    }
                } else {
                    mImageView.setImageURI(Uri.parse("res:///2131165463"));
                }

                if (item.getTitle() != null) helper.setText(R.id.title_tv, item.getTitle());

                if (item.getPortrait() != null) {
                    SimpleDraweeView portraitSdv = helper.getView(R.id.user_portrait_sv);
                    portraitSdv.setImageURI(item.getPortrait());
                }

                // Collect taps reach the child click listener, where the caller can use
                // toggleCollect.
                helper.addOnClickListener(R.id.collect_count_tv, R.id.vip_remove_ad_tv);
                TextView collectTv = helper.getView(R.id.collect_count_tv);
                collectTv.setSelected(item.getIsCollect() == 1);
                collectTv.setText(String.valueOf(item.getCollectNum()));
                break;
            case 2:
                helper.addOnClickListener(R.id.vip_remove_ad_tv);

                FrameLayout imageView = helper.getView(R.id.ad_container);

                TTFeedAd creativeData = (TTFeedAd) item.getAdView();
                // Without an ad object or its view the row is left as is.
                if (creativeData == null) return;
                View adView = creativeData.getAdView();

                if (adView == null) return;

                // An Android view can have only one parent, so the ad view is detached from any
                // earlier container before being added here.
                DensityUtils.removeFromParent(adView);
                imageView.removeAllViews();
                imageView.addView(adView);

                creativeData.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        creativeData.destroy();
                        // Removes the row at its current layout position.
                        remove(helper.getLayoutPosition());
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onShow() {

                    }
                });
                break;
        }
    }

    // 切换收藏状态
    public DataInfo toggleCollect(int position) {
        DataInfo dataInfo = getItem(position);
        if (dataInfo == null) return null;

        // Action and count are computed from the old state before it is flipped: isCollect 0 and
        // count 5 becomes "favorite", count 6 and isCollect 1.
        dataInfo.setFavoriteAction(dataInfo.getIsCollect() == 0 ? "favorite" : "unFavorite");
        // 已收藏的再点击即为取消收藏
        dataInfo.setCollectNum(dataInfo.getIsCollect() == 0 ? dataInfo.getCollectNum() + 1 : dataInfo.getCollectNum() - 1);
        dataInfo.setIsCollect(dataInfo.getIsCollect() == 0 ? 1 : 0);

        // Passing a payload asks for a partial rebind of that row.
        notifyItemChanged(position, 0);

        return dataInfo;
    }
}
