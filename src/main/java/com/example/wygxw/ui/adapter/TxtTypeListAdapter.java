/*
 * Binds DataInfo items into list rows of two kinds: type 1 rows show a user post (avatar,
 * nickname, time, text, optional image, labels, and comment, collect and share counts), and type 2
 * rows host a feed advert view. The constructor installs a delegate that maps each item's own
 * getItemType value to a layout, and convert branches on that view type. The currentPage string
 * given at construction changes the rendering: two page names hide the follow button, and three
 * names centre the text. Most child taps are only registered here and handled by the adapter's
 * child click listeners; label taps start LabelTxtActivity directly.
 */
package com.example.wygxw.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.example.wygxw.R;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.Label;
import com.example.wygxw.ui.label.LabelTxtActivity;
import com.example.wygxw.ui.widget.FlowLayout;
import com.example.wygxw.utils.DateFormatUtils;
import com.example.wygxw.utils.DensityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Date;
import java.util.List;

/**
 * Rows are recycled, so convert sets every visual property that differs between items on each bind
 * rather than relying on layout defaults.
 */
public class TxtTypeListAdapter extends BaseQuickAdapter<DataInfo, BaseViewHolder> {
    private final Context context;
    /**
     * Compared against fixed page names in convert; any other value, including null, gets the
     * default follow button and left-aligned text.
     */
    private final String currentPage;

    public TxtTypeListAdapter(Context context, String currentPage) {
        // Passes no initial list; items are supplied to the base adapter afterwards.
        super(null);

        // The delegate must be set before getMultiTypeDelegate is used below to register layouts;
        // it returns the item's own type, so only items reporting 1 or 2 get a registered layout.
        setMultiTypeDelegate(new MultiTypeDelegate<DataInfo>() {
            @Override
            protected int getItemType(DataInfo dataInfo) {
                return dataInfo.getItemType();
            }
        });

        // 1: text item, 2: advert item
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.txt_type_data_layout)
                .registerItemType(2, R.layout.advert_bg_layout);
        this.context = context;
        this.currentPage = currentPage;
    }


    @Override
    protected void convert(BaseViewHolder helper, DataInfo item) {
        // The view type comes from the delegate, so it equals the item's getItemType; any type
        // other than 1 or 2 binds nothing.
        switch (helper.getItemViewType()) {
            case 1:
                RelativeLayout txtRootLayout = helper.getView(R.id.txt_root_layout);

                // A userId of 0 hides the whole row content instead of binding it.
                if (item.getUserId() != 0) {
                    txtRootLayout.setVisibility(View.VISIBLE);
                    //头像&用户昵称
                    helper.addOnClickListener(R.id.portrait);
                    helper.addOnClickListener(R.id.user_nickname);
                    SimpleDraweeView portraitView = helper.getView(R.id.portrait);
                    if (item.getPortrait() != null) {
                        portraitView.setImageURI(Uri.parse(item.getPortrait()));
                    }
                    TextView nicknameView = helper.getView(R.id.user_nickname);
                    TextView releaseTimeView = helper.getView(R.id.release_time);

                    helper.setText(R.id.user_nickname, item.getUserName());
                    // The release time is in seconds and Date expects milliseconds; the 1000L
                    // operand makes the product a long, so 1600000000 s becomes 1600000000000 ms
                    // without int overflow.
                    helper.setText(R.id.release_time, DateFormatUtils.formatDate(new Date(item.getReleaseTime() * 1000L)));

                    //标题内容
                    if (item.getTitle() != null && !"".equals(item.getTitle())) {
                        // A non-empty title replaces both HTML content fields, and content_two
                        // is hidden.
                        helper.setText(R.id.content, item.getTitle());
                        helper.setVisible(R.id.content_two, false);
                    } else {
                        if (item.getContentOne() != null) {
                            // contentOne is treated as HTML markup, so tags in it are rendered
                            // rather than shown as text.
                            helper.setText(R.id.content, Html.fromHtml(item.getContentOne()));
                        }

                        if (item.getContentTwo() != null && !"".equals(item.getContentTwo())) {
                            helper.setText(R.id.content_two, Html.fromHtml(item.getContentTwo()));
                            helper.setVisible(R.id.content_two, true);
                        } else {
                            helper.setVisible(R.id.content_two, false);
                        }
                    }

                    // Click and long-click are registered on both text views whether or not
                    // content_two is currently visible.
                    helper.addOnClickListener(R.id.content);
                    helper.addOnLongClickListener(R.id.content);
                    helper.addOnClickListener(R.id.content_two);
                    helper.addOnLongClickListener(R.id.content_two);

                    //用户主页和我的发布中隐藏关注按钮
                    //关注状态：0-未关注 1-已关注 2-互相关注
                    ImageView followView = helper.getView(R.id.follow_btn);
                    // Only these two page names hide the button; everywhere else the icon follows
                    // isFollow, and values other than 0, 1 or 2 set no new image.
                    if ("UserPageActivity".equals(currentPage) || "MineReleaseActivity".equals(currentPage)) {
                        followView.setVisibility(View.GONE);
                    } else {
                        if (item.getIsFollow() == 0) {
                            followView.setImageResource(R.drawable.follow_no_icon);
                        } else if (item.getIsFollow() == 1) {
                            followView.setImageResource(R.drawable.follow_has_icon);
                        } else if (item.getIsFollow() == 2) {
                            followView.setImageResource(R.drawable.follow_each_icon);
                        }

                        helper.addOnClickListener(R.id.follow_btn);
                    }

                    SimpleDraweeView simDrawView = helper.getView(R.id.sim_draw_view);
                    TextView contentView = helper.getView(R.id.content);
                    TextView contentTwoView = helper.getView(R.id.content_two);
                    TextView commentView = helper.getView(R.id.item_comment);
                    TextView collectView = helper.getView(R.id.item_collect);
                    TextView shareView = helper.getView(R.id.item_share);

                    // Text is centred horizontally only on these three page names and is aligned
                    // to the start otherwise.
                    if ("NicknameFragment".equals(currentPage) || "TxtTypeFragment-nickName".equals(currentPage) || "网名".equals(currentPage)) {
                        contentView.setGravity(Gravity.CENTER_HORIZONTAL);
                        contentTwoView.setGravity(Gravity.CENTER_HORIZONTAL);
                    } else {
                        contentView.setGravity(Gravity.START);
                        contentTwoView.setGravity(Gravity.START);
                    }

                    //判断是否有图片
                    Drawable likeDrawable;
                    // The image style needs a non-empty image list and images not switched off
                    // app-wide; getImages() must not return null because size() is called on it.
                    // The image style uses white text and icons, and the plain style uses dark
                    // grey.
                    if (item.getImages().size() > 0 && !MyApplication.getInstance().imagesDisabled) {
                        commentView.setSelected(true);
                        shareView.setSelected(true);
                        simDrawView.setVisibility(View.VISIBLE);
                        // Only the first image of the list is shown, passed as its string form.
                        simDrawView.setImageURI(item.getImages().get(0).toString());
                        contentView.setTextColor(contentView.getResources().getColor(R.color.white));
                        contentTwoView.setTextColor(contentView.getResources().getColor(R.color.white));
                        nicknameView.setTextColor(context.getResources().getColor(R.color.white));
                        releaseTimeView.setTextColor(context.getResources().getColor(R.color.white));
                        commentView.setTextColor(context.getResources().getColor(R.color.white));
                        collectView.setTextColor(context.getResources().getColor(R.color.white));
                        shareView.setTextColor(context.getResources().getColor(R.color.white));
                        likeDrawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.white_like_icon_state, null);
                    } else {
                        //无图的处理
                        commentView.setSelected(false);
                        shareView.setSelected(false);
                        simDrawView.setVisibility(View.GONE);
                        contentView.setTextColor(contentView.getResources().getColor(R.color.black_33));
                        contentTwoView.setTextColor(contentView.getResources().getColor(R.color.black_33));
                        nicknameView.setTextColor(context.getResources().getColor(R.color.black_33));
                        releaseTimeView.setTextColor(context.getResources().getColor(R.color.black_99));
                        commentView.setTextColor(context.getResources().getColor(R.color.black_99));
                        collectView.setTextColor(context.getResources().getColor(R.color.black_99));
                        shareView.setTextColor(context.getResources().getColor(R.color.black_99));
                        likeDrawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.black_like_icon_state, null);
                    }
                    // setCompoundDrawables draws a drawable within its own bounds, so bounds must
                    // be set first or the icon is drawn at zero size.
                    likeDrawable.setBounds(0, 0, likeDrawable.getMinimumWidth(), likeDrawable.getMinimumHeight());
                    collectView.setCompoundDrawables(likeDrawable, null, null, null);
                    // Any non-zero isCollect marks the collect view as selected.
                    collectView.setSelected(item.getIsCollect() != 0);

                    Drawable commentDrawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.comment_icon_state, null);
                    // Comment and share icons take the like icon's minimum size, so all three
                    // icons in the row share the same dimensions.
                    commentDrawable.setBounds(0, 0, likeDrawable.getMinimumWidth(), likeDrawable.getMinimumHeight());
                    Drawable shareDrawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.share_icon_state, null);
                    shareDrawable.setBounds(0, 0, likeDrawable.getMinimumWidth(), likeDrawable.getMinimumHeight());
                    commentView.setCompoundDrawables(commentDrawable, null, null, null);
                    shareView.setCompoundDrawables(shareDrawable, null, null, null);

                    /*标签处理*/
                    FlowLayout labelFlow = helper.getView(R.id.label_flow);
                    List<Label> labelList = item.getLabelList();
                    if (labelList != null && labelList.size() > 0) {
                        labelFlow.setVisibility(View.VISIBLE);
                        // One LayoutParams instance is shared by every label view created in the
                        // loop.
                        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The flow layout is reused across binds, so old labels are cleared first
                        // or they would pile up with each recycle.
                        labelFlow.removeAllViews();
                        for (int i = 0, size = labelList.size(); i < size; i++) {
                            TextView labelView = new TextView(context);
                            Label label = labelList.get(i);
                            labelView.setText(label.getName());
                            labelView.setBackgroundResource(R.drawable.label_tab_bg_selector);
                            labelView.setTextSize(12);
                            // Paddings are given in dp and converted to pixels for the current
                            // screen density.
                            int horizontalPadding = DensityUtils.dp2px(context, 7);
                            int verticalPadding = DensityUtils.dp2px(context, 2);
                            labelView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                            labelView.setGravity(Gravity.CENTER);

                            //设置背景色
                            if (item.getImages().size() == 0 || MyApplication.getInstance().imagesDisabled) {
                                labelView.setTextColor(ContextCompat.getColor(context, R.color.black_66));
                                labelView.setBackgroundResource(R.drawable.label_tab_bg_no_img);
                            } else {
                                labelView.setTextColor(ContextCompat.getColor(context, R.color.gray_cc));
                                labelView.setBackgroundResource(R.drawable.label_tab_bg_selector);
                            }
                            layoutParams.rightMargin = DensityUtils.dp2px(context, 8);
                            labelView.setLayoutParams(layoutParams);

                            // Each label view's id is set to its index in the list, starting at 0.
                            labelView.setId(i);
                            labelView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Content type 3 or 4 sets the label's parent name on the
                                    // shared Label object before navigating; other types leave it
                                    // unchanged.
                                    if (item.getContentType() == 3) {
                                        label.setParentName("文案");
                                    } else if (item.getContentType() == 4) {
                                        label.setParentName("网名");
                                    }
                                    // The target screen receives the label's classify id, its own
                                    // id and the classify name.
                                    Intent intent = LabelTxtActivity.createIntent(context, label.getClassifyId(), label.getId(), label.getClassifyName());
                                    context.startActivity(intent);
                                }
                            });

                            labelFlow.addView(labelView);
                        }
                    } else {
                        labelFlow.setVisibility(View.GONE);
                    }

                    helper.addOnClickListener(R.id.item_comment);
                    helper.addOnClickListener(R.id.item_collect);
                    helper.addOnClickListener(R.id.item_share);

                    //评论数
                    if (item.getCommentNum() != 0) {
                        commentView.setText(String.valueOf(item.getCommentNum()));
                    } else {
                        commentView.setText(context.getResources().getString(R.string.comment));
                    }

                    //收藏选项
                    if (item.getCollectNum() != 0) {
                        collectView.setText(String.valueOf(item.getCollectNum()));
                    } else {
                        collectView.setText(context.getResources().getString(R.string.collect_txt));
                    }
                    //分享
                    helper.setText(R.id.item_share, context.getResources().getString(R.string.share_txt));
                } else {
                    txtRootLayout.setVisibility(View.GONE);
                }
                break;
            case 2:
                FrameLayout adContainer = helper.getView(R.id.ad_container);
                // The advert object is stored on the item and must be a TTFeedAd, or the cast
                // throws.
                final TTFeedAd ad = (TTFeedAd) item.getAdView();
                // With no advert or no advert view, the method returns and leaves the container as
                // it was.
                if (ad == null) {
                    return;
                }
                //获取广告视图
                final View adView = ad.getAdView();
                if (adView == null) {
                    return;
                }

                // Android refuses to add a view that already has a parent, so the advert view has
                // to be detached from any earlier container before it is added at the addView call
                // below.
                DensityUtils.removeFromParent(adView);

                adContainer.removeAllViews();
                adContainer.addView(adView);

                // The context is cast to Activity, so the adapter must be built with an Activity
                // context when advert rows are shown.
                ad.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // When the user dismisses the advert, it is destroyed and its row is
                        // removed at the holder's current layout position, which reflects earlier
                        // inserts and removals.
                        ad.destroy(); //清掉这个广告的引用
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
}
