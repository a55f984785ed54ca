/*
 * Base for the detail pages. initData resolves the ViewModels, the bottom-bar views and the passed
 * DataInfo; loadDetail then either shows the no-network layout or calls show, which fetches the
 * item by id and replaces dataInfo with the server's copy. The shown flag separates the first
 * successful answer, which hides the loading layout and calls the subclass's showItem, from later
 * ones, which only redraw follow state and the bottom bar. Collect and follow change dataInfo and
 * the views first, then roll back through an undo listener when the call fails. EventBus events
 * call refresh, which reloads only once the page is drawn and not finishing.
 */
package com.example.wygxw.ui.detail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.wygxw.R;
import com.example.wygxw.ads.FeedAdManager;
import com.example.wygxw.ads.InterstitialAdManager;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.databinding.TitleBinding;
import com.example.wygxw.event.CollectChangedEvent;
import com.example.wygxw.event.ContentDeletedEvent;
import com.example.wygxw.event.LoginEvent;
import com.example.wygxw.event.PageExitEvent;
import com.example.wygxw.ui.adapter.DetailRecommendedAdapter;
import com.example.wygxw.ui.common.DetailDeleteActivity;
import com.example.wygxw.ui.common.PreviewImgListActivity;
import com.example.wygxw.ui.mine.UserPageActivity;
import com.example.wygxw.ui.mine.vip.VipActivity;
import com.example.wygxw.ui.widget.CommentList;
import com.example.wygxw.ui.widget.CopyPopup;
import com.example.wygxw.ui.widget.FlowLayout;
import com.example.wygxw.ui.widget.LoadingHelper2;
import com.example.wygxw.ui.widget.LoginPrompt;
import com.example.wygxw.ui.widget.OnResultListener;
import com.example.wygxw.ui.widget.SharePopup;
import com.example.wygxw.utils.BrowsingHistory;
import com.example.wygxw.utils.DateFormatUtils;
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.ImageSaveUtil;
import com.example.wygxw.utils.PermissionRationale;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.CollectViewModel;
import com.example.wygxw.viewmodel.CommonViewModel;
import com.example.wygxw.viewmodel.DetailViewModel;
import com.example.wygxw.viewmodel.FollowFansViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static com.example.wygxw.utils.SignUtils.signed;

/**
 * What the portrait, picture and text detail pages share. The item of the "dataInfo" extra (a
 * list entry, or just id and classifyId from a push or link) is loaded from the server; a deleted
 * one opens DetailDeleteActivity. The shown item joins the browsing history. The bottom bar
 * (comment, collect, share with report and delete), the author (page, follow), the download and
 * the recommendations work the same on every page; showItem draws the rest. A sign-in, a collect
 * and a delete anywhere, and a comment written or deleted here, load the item again for its
 * counts, collect and follow state.
 */
public abstract class DetailBaseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * A getDetail answer code; show turns it into DetailDeleteActivity instead of an error toast.
     */
    private static final int DELETED = 10040; // 内容已删除

    protected Context context;
    /**
     * Only its id is needed for the first request. Every successful show replaces it with the
     * server's copy, and collect and follow edit it in place.
     */
    protected DataInfo dataInfo;
    private final LoadingHelper2 actionHelper = new LoadingHelper2();
    /**
     * The loading and the no-network layouts, in that order.
     */
    List<LinearLayout> goneViews;
    private DetailViewModel detailViewModel;
    private CollectViewModel collectViewModel;
    private FollowFansViewModel followViewModel;
    private CommonViewModel commonViewModel;
    private InterstitialAdManager adManager;
    private FeedAdManager feedAdManager;
    private TextView collectTv, likeNumTv, commentCountTv, headCountTv;
    /**
     * Set only by showImagePage, so text pages leave it null and showComments skips reloading it.
     */
    private CommentList headComments;
    private boolean shown; // showItem ran
    private CollectChangedEvent ownCollect; // the last collect this page posted
    /**
     * Set by showAuthor. showFollow dereferences it, so every showItem must call showAuthor,
     * directly or through showImagePage, before a later show or follow uses it.
     */
    private ImageView followIv;
    /**
     * Set when showImages opens the viewer and cleared on every onResume, so only a PageExitEvent
     * that arrives while that viewer is up counts.
     */
    private boolean previewing; // 图片预览由本页打开
    private boolean commentsOnResume; // 回到本页时打开评论

    /**
     * Draws the loaded dataInfo.
     */
    protected abstract void showItem();

    @Override
    protected void initData() {
        context = this;
        detailViewModel = new ViewModelProvider(this).get(DetailViewModel.class);
        collectViewModel = new ViewModelProvider(this).get(CollectViewModel.class);
        followViewModel = new ViewModelProvider(this).get(FollowFansViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        // The interstitial's callback does nothing; download calls loadAd and saves the images
        // without waiting for it.
        adManager = new InterstitialAdManager(context, () -> { });
        feedAdManager = new FeedAdManager(context);
        // The extra is required, because show reads dataInfo.getId() right away.
        dataInfo = (DataInfo) getIntent().getSerializableExtra("dataInfo");
        // 底部栏的控件在头部加入列表前查找，头部有同 id 的评论数
        collectTv = findViewById(R.id.collect);
        likeNumTv = findViewById(R.id.like_num_tv);
        commentCountTv = findViewById(R.id.comment_count_tv);
        // Must run before loadDetail, which uses the goneViews that bindClicks fills.
        bindClicks();
        // Registered here and unregistered in onDestroy, so events reach the page while it sits in
        // the back stack too.
        EventBus.getDefault().register(this);
        loadDetail();
    }

    /**
     * Wires the views every page has to onClick and onTry.
     */
    protected void bindClicks() {
        // Order matters: index 0 is the loading layout and index 1 the no-network layout, because
        // loadDetail and show address them by position.
        goneViews = Arrays.asList(findViewById(R.id.loading_data), findViewById(R.id.no_network));
        for (int id : new int[]{R.id.back_img, R.id.right_img, R.id.comment_enter, R.id.collect_layout, R.id.share_layout}) {
            findViewById(id).setOnClickListener(this);
        }
        findViewById(R.id.no_network_retry).setOnClickListener(this::onTry);
        // The comment-count area goes through onTry, whose non-retry branch opens the comment
        // dialog.
        findViewById(R.id.comment_count_rl).setOnClickListener(this::onTry);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An onPageExit that arrived while the preview was open asks for the comment dialog now
        // that this page is visible again.
        if (commentsOnResume) {
            showComments();
        }
        // Both flags are cleared on every resume, so a request is honoured at most once and a
        // later, unrelated resume does nothing.
        previewing = commentsOnResume = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        adManager.destroy();
        feedAdManager.destroy();
    }

    void onTry(View view) {
        if (view.getId() == R.id.no_network_retry) {
            loadDetail();
        } else {
            showComments();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_img) {
            finish();
        } else if (id == R.id.comment_enter) {
            showComments();
        } else if (id == R.id.collect_layout) {
            collect();
        } else if (id == R.id.right_img || id == R.id.share_layout) {
            share();
        } else if (id == R.id.title) {
            onAuthorClicked(view);
        }
    }

    private void loadDetail() {
        // Offline shows only the no-network layout and sends no request; its retry button comes
        // back here.
        boolean online = DensityUtils.isNetworkAvailable(context);
        goneViews.get(0).setVisibility(online ? View.VISIBLE : View.GONE);
        goneViews.get(1).setVisibility(online ? View.GONE : View.VISIBLE);
        if (online) {
            show();
        }
    }

    /**
     * Loads the item: the first time draws the page, later times its counts, collect and follow.
     */
    private void show() {
        // Only the id is sent, so any other fields the intent's DataInfo carried are dropped when
        // the answer replaces it.
        LoadingHelper2.once(this, detailViewModel.getDetail(signed("id", dataInfo.getId())), object -> {
            if (object.getCode() == 0) {
                dataInfo = object.getData();
                // First success only; otherwise every later answer would redraw the whole page and
                // add the item to the history again.
                if (!shown) {
                    shown = true;
                    goneViews.get(0).setVisibility(View.GONE);
                    showItem();
                    BrowsingHistory.add(dataInfo);
                } else {
                    // Later answers come from sign-ins, collects, deletes and comment changes,
                    // which can change follow state and counts but not the content already drawn.
                    showFollow();
                }
                showBar();
            } else if (object.getCode() == DELETED) {
                // The item was removed on the server, so this page is replaced by the deleted
                // notice.
                startActivity(new Intent(context, DetailDeleteActivity.class).putExtra("title", getString(R.string.detail_title)));
                finish();
            } else {
                ToastUtils.show(context, object.getMessage());
                // Before anything is drawn, a failed load leaves the no-network layout with its
                // retry; after that only the toast shows and the page keeps its content.
                if (!shown) {
                    goneViews.get(0).setVisibility(View.GONE);
                    goneViews.get(1).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showBar() {
        collectTv.setSelected(dataInfo.getIsCollect() == 1);
        // Zero hides the number rather than printing 0: a collectNum of 0 gives an empty label,
        // and 12 gives "12".
        likeNumTv.setText(dataInfo.getCollectNum() > 0 ? String.valueOf(dataInfo.getCollectNum()) : "");
        commentCountTv.setText(dataInfo.getCommentNum() > 0 ? String.valueOf(dataInfo.getCommentNum()) : "");
        // headCountTv exists only after showImagePage, so text pages update only the bottom bar's
        // count.
        if (headCountTv != null) {
            headCountTv.setText(getString(R.string.comment_count, dataInfo.getCommentNum()));
        }
    }

    /**
     * The author's portrait and name (both open the author's page), release time, VIP mark and
     * follow button; the follow button is hidden on one's own items.
     */
    protected void showAuthor(SimpleDraweeView portrait, TextView name, TextView time, ImageView follow, View vip) {
        followIv = follow;
        portrait.setImageURI(dataInfo.getPortrait());
        name.setText(dataInfo.getUserName());
        // releaseTime is in seconds; multiplying by 1000L turns it into milliseconds in long
        // arithmetic for Date.
        time.setText(DateFormatUtils.formatDate(new Date(dataInfo.getReleaseTime() * 1000L)));
        vip.setVisibility(dataInfo.getIsVip() == 1 ? View.VISIBLE : View.GONE);
        // These views are made visible here, so a layout can keep them hidden until the author is
        // known.
        for (View view : new View[]{portrait, name, time}) {
            view.setVisibility(View.VISIBLE);
        }
        portrait.setOnClickListener(this::onAuthorClicked);
        name.setOnClickListener(this::onAuthorClicked);
        follow.setOnClickListener(v -> follow());
        showFollow();
    }

    private void onAuthorClicked(View view) {
        startActivity(new Intent(context, UserPageActivity.class).putExtra("userId", dataInfo.getUserId()));
    }

    private void showFollow() {
        // Own means signed in with the same user id; when nobody is signed in, the follow button
        // always shows.
        boolean own = MyApplication.getInstance().userInfo != null
                && MyApplication.getInstance().userInfo.getUserId() == dataInfo.getUserId();
        followIv.setVisibility(own ? View.GONE : View.VISIBLE);
        // isFollow 1 draws the followed icon, 2 the mutual icon, and any other value, 0 included,
        // the not-followed icon.
        followIv.setImageResource(dataInfo.getIsFollow() == 1 ? R.drawable.follow_has_icon
                : dataInfo.getIsFollow() == 2 ? R.drawable.follow_each_icon : R.drawable.follow_no_icon);
    }

    /**
     * The portrait and picture pages: the author in the title bar; the head (their head layouts
     * share these ids: title, whose long press copies it, content id, classification and label
     * chips opening labelPage, comment count and the first comments) above a two-column grid of
     * recommendations; the one-key download.
     */
    protected void showImagePage(TitleBinding title, View head, Class<?> labelPage, View download, RecyclerView recommendView) {
        showAuthor(title.userPortraitSv, title.userNicknameTv, title.releaseTimeTv, title.followBtnIv, title.vipImage);
        TextView contentTitle = head.findViewById(R.id.content_title);
        contentTitle.setText(dataInfo.getTitle());
        // Returning true consumes the long press, so it does not also count as a click.
        contentTitle.setOnLongClickListener(v -> {
            new CopyPopup(context, contentTitle);
            return true;
        });
        ((TextView) head.findViewById(R.id.copy_tv)).setText(getString(R.string.content_id) + dataInfo.getId());
        showClassify(head.findViewById(R.id.classify_label), head.findViewById(R.id.label_flow), labelPage);
        headCountTv = head.findViewById(R.id.comment_count_tv);
        head.findViewById(R.id.comment_enter).setOnClickListener(this);
        // 头部评论另用一个 DetailViewModel，与评论弹窗的回答不相混
        headComments = new CommentList(context, dataInfo.getId(), new ViewModelProvider(this).get("head", DetailViewModel.class),
                getSupportFragmentManager(), head.findViewById(R.id.comment_rv), 3, comments -> { }, this::show);
        // Loaded at once; showComments loads it again whenever the dialog reports a change.
        headComments.load();
        download.setOnClickListener(v -> download());
        DetailRecommendedAdapter adapter = new DetailRecommendedAdapter(context, new ArrayList<>());
        // The head is the adapter's header, so it scrolls with the recommendations as one list.
        adapter.setHeaderView(head);
        recommendView.setLayoutManager(new GridLayoutManager(context, 2));
        recommendView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // In an ad row the remove-ads text opens the VIP page for signed-in users; every other
            // child opens that item on a new page of this kind.
            if (view.getId() != R.id.vip_remove_ad_tv) {
                openDetail(adapter.getItem(position));
            } else if (LoginPrompt.signedIn(context)) {
                startActivity(VipActivity.newIntent(context, "1"));
            }
        });
        loadRecommends(adapter);
    }

    protected void showClassify(TextView classifyLabel, FlowLayout labelFlow, Class<?> labelPage) {
        classifyLabel.setText(dataInfo.getClassifyName());
        // Tapping the classification opens labelPage with the classify id and name.
        classifyLabel.setOnClickListener(v -> startActivity(LoadingHelper2.labelIntent(context, labelPage,
                dataInfo.getClassifyId(), 0, dataInfo.getClassifyName())));
        actionHelper.showLabels(context, dataInfo.getLabelList(), labelFlow, labelPage, dataInfo.getClassifyName(), 1);
    }

    /**
     * The item's images in grid (spanCount columns); a tap opens the image viewer there.
     */
    protected void showImages(RecyclerView grid, BaseQuickAdapter<String, ?> adapter, int spanCount) {
        grid.setLayoutManager(new GridLayoutManager(context, spanCount));
        grid.setAdapter(adapter);
        adapter.setNewData(dataInfo.getImages());
        adapter.setOnItemClickListener((a, view, position) -> {
            // Marks the preview as opened from here, so its PageExitEvent can ask for comments
            // when this page resumes.
            previewing = true;
            startActivity(new Intent(context, PreviewImgListActivity.class).putExtra("dataInfo", dataInfo)
                    .putExtra("position", position));
        });
    }

    /**
     * Other items of the class into adapter, and on the image pages a feed ad row after them.
     */
    protected void loadRecommends(BaseQuickAdapter<DataInfo, ?> adapter) {
        // Asks for page 1 with 11 items of the same class and then drops the current item. If the
        // server returns 11 with this id among them, 10 are shown.
        LoadingHelper2.once(this, detailViewModel.getRecommendList(signed("classId", dataInfo.getClassifyId(),
                "type", 0, "page", 1, "pageSize", 11)), object -> {
            List<DataInfo> others = new ArrayList<>();
            // A null list counts as no recommendations and clears the adapter.
            if (object.getData() != null) {
                for (DataInfo item : object.getData()) {
                    if (item.getId() != dataInfo.getId()) {
                        others.add(item);
                    }
                }
            }
            adapter.setNewData(others);
            // 图片页的推荐可有广告行，文字页的没有
            if (adapter instanceof DetailRecommendedAdapter && !others.isEmpty()) {
                // Requested only when there is at least one recommendation.
                feedAdManager.loadAdRow(adapter);
            }
        });
    }

    /**
     * This page again, on another item.
     */
    protected void openDetail(DataInfo item) {
        // getClass() is the running subclass, so a portrait page opens another portrait page.
        startActivity(new Intent(context, getClass()).putExtra("dataInfo", item));
    }

    /**
     * Saves every image of the item (with the storage permission; an ad first for non-VIP users)
     * and records the download when signed in.
     */
    private void download() {
        XXPermissions.with(context).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new PermissionRationale(getString(R.string.write_external_storage_description)))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // A partial grant is handled as a denial, and nothing is saved.
                        if (!all) {
                            onDenied(permissions, false);
                            return;
                        }
                        // Guests and non-VIP users get an interstitial request; saving starts
                        // right after, without waiting for it.
                        if (MyApplication.getInstance().userInfo == null || MyApplication.getInstance().userInfo.getIsVip() == 0) {
                            adManager.loadAd();
                        }
                        // downloadUrl, when present, replaces the display images as the source of
                        // the saved files.
                        List<String> urls = dataInfo.getDownloadUrl() != null ? dataInfo.getDownloadUrl() : dataInfo.getImages();
                        for (String url : urls) {
                            ImageSaveUtil.saveImage(DetailBaseActivity.this, url);
                        }
                        // The download is reported only for a signed-in user.
                        if (MyApplication.getInstance().userInfo != null) {
                            actionHelper.reportDownload(context, dataInfo, commonViewModel);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        ToastUtils.show(context, "需要您赋予权限才能保存图片");
                    }
                });
    }

    private void showComments() {
        // Every comment change reloads the item for its counts, and also the head's comment list
        // on image pages.
        actionHelper.showCommentDialog(context, getWindow(), dataInfo, detailViewModel, getWindow().getDecorView(),
                getSupportFragmentManager()).setOnChanged(() -> {
            show();
            if (headComments != null) {
                headComments.load();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        refresh();
    }

    /**
     * Collects made on list pages and on other detail pages reload this one. The identity check
     * works because ownCollect is assigned before it is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChanged(CollectChangedEvent event) {
        // 本页自己的收藏已显示
        if (event != ownCollect) {
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContentDeleted(ContentDeletedEvent event) {
        // This includes this page's own delete, but by then finish() has run, so refresh skips it.
        refresh();
    }

    private void refresh() {
        // Before the first successful show, loading is left to loadDetail and its retry; once the
        // page is finishing, nothing is requested.
        if (shown && !isFinishing()) {
            show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageExit(PageExitEvent event) {
        // 本页打开的图片预览点了评论
        commentsOnResume = previewing && event.getType() == 1;
    }

    private void collect() {
        if (!LoginPrompt.signedIn(context)) {
            return;
        }
        // Any isCollect other than 1 counts as not collected, so the tap collects.
        boolean collect = dataInfo.getIsCollect() != 1;
        // Optimistic: the count and icon change before the server answers. For example, isCollect
        // 0 with collectNum 4 becomes 1 and 5, and a failure runs setCollected(false) back to 0
        // and 4.
        setCollected(collect);
        if (collect) {
            actionHelper.showLikeEffect(context, getWindow(), dataInfo);
        }
        OnResultListener undo = LoadingHelper2.undoOnFailure(context, () -> setCollected(!collect));
        actionHelper.collect(context, dataInfo.getId(), dataInfo.getClassifyId(), collect ? "favorite" : "unFavorite",
                collectViewModel, new OnResultListener() {
                    @Override
                    public void success() {
                        // A fresh event every time, so onCollectChanged can skip this page's own
                        // post by reference while other pages reload.
                        ownCollect = new CollectChangedEvent();
                        ownCollect.setDataInfo(dataInfo);
                        ownCollect.setPosition(-1);
                        EventBus.getDefault().post(ownCollect);
                    }

                    @Override
                    public void onFailure() {
                        undo.onFailure();
                    }
                });
    }

    private void setCollected(boolean collected) {
        // Called in pairs with opposite flags (the action, then the undo), so on failure the count
        // returns to where it started.
        dataInfo.setCollectNum(dataInfo.getCollectNum() + (collected ? 1 : -1));
        dataInfo.setIsCollect(collected ? 1 : 0);
        showBar();
    }

    private void follow() {
        if (!LoginPrompt.signedIn(context)) {
            return;
        }
        // Any state other than 0, mutual (2) included, unfollows and drops to 0; the undo restores
        // the exact earlier value.
        int before = dataInfo.getIsFollow();
        dataInfo.setIsFollow(before == 0 ? 1 : 0);
        showFollow();
        actionHelper.follow(context, dataInfo.getUserId(), before == 0 ? "follow" : "unFollow", followViewModel,
                LoadingHelper2.undoOnFailure(context, () -> {
                    dataInfo.setIsFollow(before);
                    showFollow();
                }));
    }

    /**
     * The share board with report and, on one's own item, delete.
     */
    private void share() {
        SharePopup popup = new SharePopup(context, dataInfo, true, true);
        popup.setCallback(new SharePopup.ShareCallback() {
            @Override
            public void onShareResult() {
                commonViewModel.shareRecord(signed("id", dataInfo.getId(), "classId", dataInfo.getClassifyId()));
            }

            // The board's delete-request and delete buttons both end in deleteItem.
            @Override
            public void onApplyDelete() {
                deleteItem();
            }

            @Override
            public void delete() {
                deleteItem();
            }
        });
        popup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popup.attachToActivity(this);
    }

    private void deleteItem() {
        actionHelper.deleteContent(context, this, dataInfo, commonViewModel, detailViewModel, new OnResultListener() {
            @Override
            public void success() {
                ToastUtils.show(context, "删除成功");
                // finish() runs before the post, so this page's own onContentDeleted sees
                // isFinishing and does not reload.
                finish();
                ContentDeletedEvent event = new ContentDeletedEvent();
                // The event carries the content type, so list fragments reload only when it
                // matches their kind.
                event.setContentType(dataInfo.getContentType());
                EventBus.getDefault().post(event);
            }

            @Override
            public void onFailure() {
                ToastUtils.show(context, "删除失败，请稍后再试");
            }
        });
    }
}
