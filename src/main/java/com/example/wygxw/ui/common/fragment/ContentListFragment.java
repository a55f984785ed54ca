/*
 * Drives a paged, refreshable list of one content kind. initData picks the adapter and layout
 * manager by kind and wires the clicks, and lazyLoad starts page 1. Every load goes through load,
 * which signs the subclass's filters plus page and pageSize and observes the subclass's request
 * with the single onLoaded observer. The page field is shared state: load sets it before
 * requesting, and onLoaded reads it to choose between replacing and appending, stepping it back
 * when a later page fails. Row buttons change the shown DataInfo at once and restore it through an
 * undo callback if the server call fails.
 */
package com.example.wygxw.ui.common.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.ads.FeedAdManager;
import com.example.wygxw.base.BaseFragment;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.databinding.FragmentRecommendedBinding;
import com.example.wygxw.ui.adapter.ImgTypeListAdapter;
import com.example.wygxw.ui.adapter.ScreenListAdapter;
import com.example.wygxw.ui.adapter.TxtTypeListAdapter;
import com.example.wygxw.ui.detail.PictureDetailActivity;
import com.example.wygxw.ui.detail.PortraitDetailActivity;
import com.example.wygxw.ui.detail.ScreenDetailActivity;
import com.example.wygxw.ui.detail.TxtDetailActivity;
import com.example.wygxw.ui.mine.UserPageActivity;
import com.example.wygxw.ui.mine.vip.VipActivity;
import com.example.wygxw.ui.widget.CopyPopup;
import com.example.wygxw.ui.widget.LoadingHelper2;
import com.example.wygxw.ui.widget.LoginPrompt;
import com.example.wygxw.ui.widget.RecyclerViewNoBugGridLayoutManager;
import com.example.wygxw.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.example.wygxw.ui.widget.ShareBoardPopup;
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.CollectViewModel;
import com.example.wygxw.viewmodel.CommonViewModel;
import com.example.wygxw.viewmodel.DetailViewModel;
import com.example.wygxw.viewmodel.FollowFansViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.example.wygxw.utils.SignUtils.signed;

/**
 * A paged list of one content kind from one ViewModel request: pull-to-refresh, load-more, the
 * loading, empty and no-network views, and a tap opens the kind's detail page with "dataInfo"; a
 * row's own buttons act on its item (onRowChildClick).
 * The kind is a contentType (PORTRAIT ... WALLPAPER); subclasses give the request, its filters and
 * the detail page's other extras. The first page loads when the page is first shown. After each
 * page of rows a user who isn't VIP gets a feed ad, if one loads, as an ad row (type 2).
 */
public abstract class ContentListFragment extends BaseFragment {
    /**
     * The kinds double as indexes into CLASS_IDS, so they start at 1 and index 0 there is never
     * reached through these constants.
     */
    public static final int PORTRAIT = 1, PICTURE = 2, AUTOGRAPH = 3, NICKNAME = 4, WALLPAPER = 5;
    /**
     * The classification of each kind's content, by kind.
     */
    protected static final int[] CLASS_IDS = {0, 24, 85, 1, 2, 93};
    /**
     * Rows per request; a page that returns fewer than this ends load-more.
     */
    private static final int PAGE_SIZE = 5;

    /**
     * Chooses the adapter, layout manager, detail activity and classId; each subclass's
     * constructor fixes it.
     */
    protected final int kind;
    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout refreshLayout;    //  null where the page has none
    protected BaseQuickAdapter<DataInfo, BaseViewHolder> adapter;
    /**
     * The page most recently requested. An answer is always treated as belonging to this page,
     * whichever request it came from.
     */
    private int page = 1;
    private final LoadingHelper2 actionHelper = new LoadingHelper2();
    /**
     * Null until initData runs, hence the check in onDestroy.
     */
    private FeedAdManager feedAdManager;
    // One instance, so requesting again does not add another observer.
    private final Observer<ResponseObject<List<DataInfo>>> onLoaded = this::onLoaded;

    protected ContentListFragment(int kind) {
        this.kind = kind;
    }

    // 请求：每次请求都回到同一个 LiveData
    protected abstract LiveData<ResponseObject<List<DataInfo>>> request(Map<String, Object> params);

    // 列表的筛选参数
    protected abstract void putParams(Map<String, Object> params);

    // 详情页除 dataInfo 外的参数
    protected void putDetailExtras(Intent intent) {
    }

    /**
     * The page name TxtTypeListAdapter is given: nickname lists centre their text.
     */
    protected String currentPage() {
        return kind == NICKNAME ? "网名" : getClass().getSimpleName();
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentRecommendedBinding binding = FragmentRecommendedBinding.inflate(inflater, container, false);
        recyclerView = binding.recyclerView;
        refreshLayout = binding.swipeRefreshLayout;
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        Context context = requireContext();
        // Wallpapers use ScreenListAdapter, portraits and pictures ImgTypeListAdapter, and every
        // other kind, autographs and nicknames included, TxtTypeListAdapter.
        if (kind == WALLPAPER) {
            adapter = new ScreenListAdapter(context, null);
        } else if (kind == PORTRAIT || kind == PICTURE) {
            adapter = new ImgTypeListAdapter(context);
        } else {
            adapter = new TxtTypeListAdapter(context, currentPage());
        }
        // Text kinds get one column, every other kind a two-column grid.
        recyclerView.setLayoutManager(kind == AUTOGRAPH || kind == NICKNAME
                ? new RecyclerViewNoBugLinearLayoutManager(context) : new RecyclerViewNoBugGridLayoutManager(context, 2));
        // Asks for the page after the last request; a failed later page has already stepped page
        // back, so the retry asks for the same number again.
        adapter.setOnLoadMoreListener(() -> load(page + 1), recyclerView);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Type 2 is the feed ad row added after a page, and it has no detail to open.
            if (adapter.getItem(position).getItemType() != 2) {
                open(adapter.getItem(position));
            }
        });
        adapter.setOnItemChildClickListener((a, view, position) -> onRowChildClick(view.getId(), position));
        // 长按文字复制
        adapter.setOnItemChildLongClickListener((a, view, position) -> {
            // The pressed child is cast to TextView, so only text views may be registered for
            // child long clicks; returning true consumes the press.
            new CopyPopup(requireActivity(), (TextView) view);
            return true;
        });
        // Set before the adapter is attached, so the empty list shows the loading view until the
        // first answer.
        showState(R.layout.loading_data);
        recyclerView.setAdapter(adapter);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this::reload);
        }
        feedAdManager = new FeedAdManager(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (feedAdManager != null) {
            feedAdManager.destroy();
        }
    }

    @Override
    public void lazyLoad() {
        // The first time the page is shown, it loads page 1 the same way a pull-to-refresh does.
        reload();
    }

    // 从第一页重新加载
    protected void reload() {
        load(1);
    }

    private void load(int page) {
        // Without a network nothing is sent and page keeps its last value. Page 1 shows the
        // no-network view with its retry, and a later page marks load-more as failed so the
        // adapter can retry it.
        if (!DensityUtils.isNetworkAvailable(requireContext())) {
            ToastUtils.show(requireContext(), R.string.nonet_exception);
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            if (page == 1) {
                showState(R.layout.no_network);
            } else {
                adapter.loadMoreFail();
            }
            return;
        }
        this.page = page;
        Map<String, Object> params = new HashMap<>();
        // Subclass filters go in first, so page and pageSize always override keys with the same
        // name.
        putParams(params);
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        // The map is signed with every key in place; the answer arrives through the one onLoaded
        // instance.
        request(signed(params)).observe(this, onLoaded);
    }

    private void onLoaded(ResponseObject<List<DataInfo>> answer) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Any non-zero code is a failure: the message is toasted, and on a later page page is
        // stepped back so load-more asks for it again. For example, a failure on page 3 leaves
        // page at 2, and the retry loads 3.
        if (answer.getCode() != 0) {
            ToastUtils.show(requireContext(), answer.getMessage());
            if (page > 1) {
                page--;
            }
            adapter.loadMoreFail();
            return;
        }
        List<DataInfo> data = answer.getData();
        // Page 1 replaces the list, so a refresh drops older pages. The empty-content view is set
        // first so it appears if the new list is empty.
        if (page == 1) {
            showState(R.layout.empty_content);
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A short page is the last one.
        if (data.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // An empty page gets no ad row, so an empty list stays empty.
        if (!data.isEmpty()) {
            feedAdManager.loadAdRow(adapter);
        }
    }

    // 列表为空时显示的视图：加载中、暂无内容或无网络（可重试）
    private void showState(int layoutId) {
        // Inflated against the RecyclerView for its layout params but not attached; the adapter
        // shows it only while it has no rows.
        View view = LayoutInflater.from(requireContext()).inflate(layoutId, recyclerView, false);
        if (layoutId == R.layout.no_network) {
            // Retry restarts from page 1.
            view.findViewById(R.id.no_network_retry).setOnClickListener(v -> reload());
        } else if (layoutId == R.layout.empty_content) {
            // The empty view's own refresh control stays hidden in these lists.
            view.findViewById(R.id.empty_content_refresh).setVisibility(View.GONE);
        }
        adapter.setEmptyView(view);
    }

    /**
     * A text row's content opens its detail, its author's portrait and name the author's page; the
     * row's follow, comment, collect and share buttons, an image row's collect count and an
     * advert's "remove ads" (VIP) work here. Collecting and following need a signed-in user.
     */
    private void onRowChildClick(int id, int position) {
        FragmentActivity activity = requireActivity();
        DataInfo item = adapter.getItem(position);
        // content and content_two both open the row's detail, the same as a tap on the row.
        if (id == R.id.content || id == R.id.content_two) {
            open(item);
        } else if (id == R.id.portrait || id == R.id.user_nickname) {
            startActivity(new Intent(activity, UserPageActivity.class).putExtra("userId", item.getUserId()));
        } else if (id == R.id.item_comment) {
            // Comments use the fragment's DetailViewModel, which ViewModelProvider shares across
            // all rows.
            actionHelper.showCommentDialog(activity, activity.getWindow(), item, viewModel(DetailViewModel.class),
                    activity.getWindow().getDecorView(), activity.getSupportFragmentManager());
        } else if (id == R.id.item_share) {
            ShareBoardPopup board = new ShareBoardPopup(activity, item.getShareInfo(), item, position);
            // The share is recorded with the item the board hands back, not the one captured here.
            board.setCallback((dataInfo, p) -> viewModel(CommonViewModel.class).shareRecord(
                    signed("id", dataInfo.getId(), "classId", dataInfo.getClassifyId())));
            board.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            board.dimBackground(activity);
        } else if (id == R.id.vip_remove_ad_tv) {
            if (LoginPrompt.signedIn(activity)) {
                startActivity(VipActivity.newIntent(activity, "1"));
            }
        } else if (!LoginPrompt.signedIn(activity)) {
            // 关注、收藏先登录
        } else if (id == R.id.follow_btn) {
            // Optimistic toggle: 0 becomes 1 and sends follow, while 1 or 2 becomes 0 and sends
            // unFollow. A failure restores the exact earlier value and redraws the row.
            int before = item.getIsFollow();
            item.setIsFollow(before == 0 ? 1 : 0);
            adapter.notifyItemChanged(position);
            actionHelper.follow(activity, item.getUserId(), before == 0 ? "follow" : "unFollow", viewModel(FollowFansViewModel.class),
                    LoadingHelper2.undoOnFailure(activity, () -> {
                        item.setIsFollow(before);
                        adapter.notifyItemChanged(position);
                    }));
        } else if (id == R.id.item_collect || id == R.id.collect_count_tv) {
            // Toggled first, so the action is read from the new state: 1 sends favorite and 0
            // sends unFavorite. The undo toggles once more.
            toggleCollect(position);
            actionHelper.collect(activity, item.getId(), item.getClassifyId(), item.getIsCollect() == 1 ? "favorite" : "unFavorite",
                    viewModel(CollectViewModel.class), LoadingHelper2.undoOnFailure(activity, () -> toggleCollect(position)));
        }
    }

    // 切换收藏状态与数量，图片列表由其 adapter 切换
    private void toggleCollect(int position) {
        // Image rows are toggled by ImgTypeListAdapter itself.
        if (adapter instanceof ImgTypeListAdapter) {
            ((ImgTypeListAdapter) adapter).toggleCollect(position);
            return;
        }
        DataInfo item = adapter.getItem(position);
        // Flips state and count together. For example, isCollect 0 with collectNum 7 becomes 1 and
        // 8, and toggling again returns 0 and 7.
        boolean collect = item.getIsCollect() == 0;
        item.setCollectNum(item.getCollectNum() + (collect ? 1 : -1));
        item.setIsCollect(collect ? 1 : 0);
        adapter.notifyItemChanged(position);
    }

    private <T extends ViewModel> T viewModel(Class<T> type) {
        // Scoped to this fragment, so repeated calls return the same ViewModel for each class.
        return new ViewModelProvider(this).get(type);
    }

    private void open(DataInfo dataInfo) {
        // Wallpaper, portrait and picture have their own pages; autograph, nickname and any other
        // kind open TxtDetailActivity.
        Class<?> detail = kind == WALLPAPER ? ScreenDetailActivity.class : kind == PORTRAIT ? PortraitDetailActivity.class
                : kind == PICTURE ? PictureDetailActivity.class : TxtDetailActivity.class;
        Intent intent = new Intent(requireContext(), detail).putExtra("dataInfo", dataInfo);
        // Called after dataInfo is put, so a subclass can add keys or override them.
        putDetailExtras(intent);
        startActivity(intent);
    }
}
