/*
 * Shows a text item as a one-row card list, with its author row, content id, copy action, labels
 * and recommended texts. It also offers a picture card: saveCard either shows the card at once or
 * opens a bottom pop that offers VIP or a reward ad. showCard builds the card in a centered
 * PopupWindow, and draw renders its laid-out view to a bitmap, which is then saved or handed to
 * the share action. The reward ad manager lives in a field so that onDestroy can release it.
 */
package com.example.wygxw.ui.detail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.wygxw.R;
import com.example.wygxw.ads.RewardVideoAdManager;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.databinding.AutographPopwindowsLayoutBinding;
import com.example.wygxw.databinding.SaveCardPopLayoutBinding;
import com.example.wygxw.databinding.TxtDetailActivityBinding;
import com.example.wygxw.ui.adapter.DetailRecommendTxtAdapter;
import com.example.wygxw.ui.adapter.DetailTxtGridImgAdapter;
import com.example.wygxw.ui.label.LabelTxtActivity;
import com.example.wygxw.ui.mine.vip.VipActivity;
import com.example.wygxw.ui.widget.CopyPopup;
import com.example.wygxw.ui.widget.LoginPrompt;
import com.example.wygxw.utils.ImageSaveUtil;
import com.example.wygxw.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.Collections;

import butterknife.ButterKnife;

/**
 * A signature or nickname item: its text as a card (copy_tv copies it), content id, labels and
 * recommended texts; its bars are bound by TxtDetailActivity_ViewBinding. "保存图片卡片" shows the
 * text over the item's image as a picture card to save or share: at once for a VIP, else after a
 * reward ad from the pop that also offers VIP. The rest is DetailBaseActivity's.
 */
public class TxtDetailActivity extends DetailBaseActivity {
    private TxtDetailActivityBinding binding;
    /**
     * Null until the ad option is tapped, which is why onDestroy checks it.
     */
    private RewardVideoAdManager rewardAd;

    @Override
    protected void initView() {
        binding = TxtDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void bindClicks() {
        // ButterKnife binds against the content view that initView sets.
        ButterKnife.bind(this);
    }

    @Override
    protected void showItem() {
        binding.includeTitle.title.setText(dataInfo.getClassifyName());
        showAuthor(binding.portrait, binding.userNickname, binding.releaseTime, binding.followBtn, binding.vipTagImg);
        // The list holds exactly one element, dataInfo itself, so row 0 is always this item's
        // card.
        DetailTxtGridImgAdapter card = new DetailTxtGridImgAdapter(context, R.layout.detail_txt_img_item, null, null, false);
        binding.gridView.setLayoutManager(new LinearLayoutManager(context));
        binding.gridView.setAdapter(card);
        card.setNewData(Collections.singletonList(dataInfo));
        binding.dataIdTv.setText(getString(R.string.content_id) + dataInfo.getId());
        // The content TextView is fetched only when copy is tapped, so it comes from whatever row
        // 0 is bound by then.
        binding.copyTv.setOnClickListener(v -> new CopyPopup(context,
                (TextView) card.getViewByPosition(binding.gridView, 0, R.id.content_tv)));
        showClassify(binding.classifyLabel, binding.labelFlow, LabelTxtActivity.class);
        DetailRecommendTxtAdapter recommends = new DetailRecommendTxtAdapter(context, R.layout.detail_recommend_txt_list_item);
        binding.recommendView.setLayoutManager(new LinearLayoutManager(context));
        binding.recommendView.setAdapter(recommends);
        // A tapped recommendation opens its own detail through openDetail.
        recommends.setOnItemClickListener((a, view, position) -> openDetail(recommends.getItem(position)));
        loadRecommends(recommends);
        binding.saveImageToCardTv.setOnClickListener(v -> saveCard());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rewardAd != null) {
            rewardAd.destroy();
        }
    }

    private void saveCard() {
        UserInfo user = MyApplication.getInstance().userInfo;
        // Only isVip == 1 counts; a null user (signed out) or any other value gets the pop
        // instead.
        if (user != null && user.getIsVip() == 1) {
            showCard();
            return;
        }
        SaveCardPopLayoutBinding pop = SaveCardPopLayoutBinding.inflate(getLayoutInflater());
        PopupWindow popup = popup(pop.getRoot(), Gravity.BOTTOM);
        // 直接保存是会员的
        View.OnClickListener buyVip = v -> {
            popup.dismiss();
            // VipActivity opens only when LoginPrompt.signedIn returns true; otherwise the pop is
            // simply dismissed.
            if (LoginPrompt.signedIn(context)) {
                startActivity(VipActivity.newIntent(context, "6"));
            }
        };
        pop.saveDirectly.setOnClickListener(buyVip);
        pop.goBuyVip.setOnClickListener(buyVip);
        pop.adTv.setOnClickListener(v -> {
            popup.dismiss();
            // The card appears only from success; on failure the user gets a toast and no card.
            rewardAd = new RewardVideoAdManager(this, new RewardVideoAdManager.RewardCallback() {
                @Override
                public void success() {
                    showCard();
                }

                @Override
                public void onFail() {
                    ToastUtils.show(context, "暂无广告，请稍后再试");
                }
            });
            // Nothing is shown here; the outcome arrives later through the callback above.
            rewardAd.loadAd();
        });
    }

    /**
     * The card: white text over the item's first image, or dark text on a plain ground without one.
     */
    private void showCard() {
        AutographPopwindowsLayoutBinding card = AutographPopwindowsLayoutBinding.inflate(getLayoutInflater());
        boolean image = !dataInfo.getImages().isEmpty();
        if (image) {
            card.imgSdv.setImageURI(dataInfo.getImages().get(0));
        }
        int color = getResources().getColor(image ? R.color.white : R.color.black_33);
        card.content.setText(dataInfo.getContentOne());
        card.content.setTextColor(color);
        card.contentTwo.setText(dataInfo.getContentTwo());
        card.contentTwo.setTextColor(color);
        // The card is laid out only once it is shown, so the save and share handlers call draw on
        // tap, after layout, when the view has a real width and height.
        PopupWindow popup = popup(card.getRoot(), Gravity.CENTER);
        card.shutDownIv.setOnClickListener(v -> popup.dismiss());
        // Only constraintLayout is drawn into the saved image, not the whole pop root.
        card.saveGalleryTv.setOnClickListener(v -> ImageSaveUtil.saveImage(this, draw(card.constraintLayout)));
        card.shareVxFriendTv.setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN, card.constraintLayout));
        card.shareVxCircleOfFriendsTv.setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN_CIRCLE, card.constraintLayout));
    }

    private PopupWindow popup(View content, int gravity) {
        // Full width and as tall as its content. It is focusable, so back closes it, and with a
        // background set a touch outside closes it too.
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Colour 0 is fully transparent, so only the content itself is visible.
        popup.setBackgroundDrawable(new ColorDrawable(0));
        // Anchored to the decor view with zero offsets, so gravity alone places it: BOTTOM for the
        // choice pop and CENTER for the card.
        popup.showAtLocation(getWindow().getDecorView(), gravity, 0, 0);
        return popup;
    }

    private static Bitmap draw(View card) {
        // ARGB_8888 keeps the alpha channel, so transparent areas of the card stay transparent;
        // the size is the view's current size in pixels.
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        // The view draws itself and its children onto the bitmap's canvas, just as it looks on
        // screen.
        card.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void share(SHARE_MEDIA platform, View card) {
        // Each share renders a fresh bitmap of the card; the listener only toasts the result and
        // does nothing on start.
        new ShareAction(this).withMedia(new UMImage(context, draw(card))).setPlatform(platform).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onResult(SHARE_MEDIA media) {
                ToastUtils.show(context, R.string.share_success_toast);
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable t) {
                ToastUtils.show(context, R.string.share_failure_toast);
            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
                ToastUtils.show(context, R.string.share_cancel_toast);
            }
        }).share();
    }
}
