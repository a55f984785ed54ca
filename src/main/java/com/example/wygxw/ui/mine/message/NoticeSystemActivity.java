/*
 * Shows a paged, swipe-to-refresh list of notices of one msg_type, fetched through
 * NoticeViewModel, and lets the user delete a notice from an item's swipe menu. initView inflates
 * the layout and binds views; initData then sets the title, builds the RecyclerView and adapter,
 * and starts the first load when the network is up. Refresh, load-more and retry each rebuild the
 * shared params map and ask the view model again, and the observer attached in loadNotices uses
 * the page field to tell a first page from a later one. Deletion reuses the same map and records
 * the tapped row in deletePosition for its own observer. Subclasses pass their own layout, title
 * and msg_type and override createAdapter and onNoticeClick.
 */
package com.example.wygxw.ui.mine.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.Notice;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.event.NoticeRefreshEvent;
import com.example.wygxw.ui.MainActivity;
import com.example.wygxw.ui.adapter.NoticeSystemListAdapter;
import com.example.wygxw.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.viewmodel.NoticeViewModel;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NoticeSystemActivity extends BaseActivity {


    /**
     * Set to this in initView, so it is null until the layout has been inflated.
     */
    private Context context;
    /**
     * One-based page number: page 1 replaces the list and higher pages append. loadMore increments
     * it, refresh resets it to 1 and a failed list response decrements it.
     */
    private int page = 1;
    /**
     * Sent with each list request and compared with the returned count, so a page with fewer than
     * 20 items ends load-more.
     */
    private int pageSize = 20;
    /**
     * One map serves both list and delete requests. Each prepare method clears it first, so it has
     * to be rebuilt right before every request.
     */
    private Map<String, Object> params = new HashMap<>();
    private NoticeViewModel viewModel;
    private BaseQuickAdapter<Notice, BaseViewHolder> adapter;
    /**
     * Backs the adapter once the first page has arrived (setNewData(notices)). Click and delete
     * lookups read it by adapter position.
     */
    private List<Notice> notices = new ArrayList<>();
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * The order matters because the code uses indices: 0 is the loading view, 1 the no-network
     * view and 2 the empty view.
     */
    @BindViews({R.id.loading_data, R.id.no_network, R.id.empty_content})
    List<LinearLayout> goneViews;
    /**
     * Captured when delete is tapped and read again by the delete observer when the response
     * arrives.
     */
    private int deletePosition;
    private boolean observed;
    private final int layoutId;
    private final int titleId;
    private final int msgType;

    /**
     * This is the default page: system notices with msg_type 0.
     */
    public NoticeSystemActivity() {
        this(R.layout.notice_system_activity, R.string.sys_notice, 0);
    }

    /**
     * The other notice lists are this page with their own layout (the same views), title, msg_type
     * (1 comments, 2 new fans, 3 likes and collects), adapter and taps.
     */
    protected NoticeSystemActivity(int layoutId, int titleId, int msgType) {
        this.layoutId = layoutId;
        this.titleId = titleId;
        this.msgType = msgType;
    }

    // 列表的 adapter
    protected BaseQuickAdapter<Notice, BaseViewHolder> createAdapter() {
        return new NoticeSystemListAdapter(context, R.layout.notice_system_list_item);
    }

    // 删除以外的点击
    protected void onNoticeClick(View view, Notice notice) {
    }

    @Override
    protected void initView() {
        // Must run before ButterKnife.bind, since binding looks up views in the inflated layout.
        setContentView(layoutId);
        context = this;
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        title.setText(getString(titleId));
        initRecyclerView();
        // Without network, the loading view is swapped for the no-network view, whose retry button
        // leads to retryLoad. No view model is created yet.
        if (DensityUtils.isNetworkAvailable(context)) {
            loadNotices();
        } else {
            ToastUtils.show(context, R.string.nonet_exception);
            goneViews.get(1).setVisibility(View.VISIBLE);
            goneViews.get(0).setVisibility(View.GONE);
        }
    }


    /**
     * Resets to page 1 so the list observer replaces the list rather than appending to it. It
     * calls viewModel directly, so it relies on loadNotices having created it.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (DensityUtils.isNetworkAvailable(context)) {
                page = 1;
                prepareListParams();
                viewModel.getNoticeList(params);
            } else {
                // The spinner is stopped here because no response will arrive to stop it.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                ToastUtils.show(context, R.string.nonet_exception);
            }
        }
    };


    private void loadMore() {
        if (DensityUtils.isNetworkAvailable(context)) {
            // The page is advanced before the request. If the request fails, the page is
            // rolled back, so the next load-more asks for the same page again.
            page++;
            prepareListParams();
            viewModel.getNoticeList(params);
        } else {
            ToastUtils.show(context, R.string.nonet_exception);
            // Marks the load-more footer as failed so the user can trigger loadMore again.
            adapter.loadMoreFail();
        }
    }


    private void initRecyclerView() {
        if (swipeRefreshLayout != null) {
            // Moves the spinner's resting position to 48dp, converted to pixels for the screen
            // density.
            swipeRefreshLayout.setProgressViewOffset(false, 0, DensityUtils.dp2px(context, 48.0F));
            swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary,
                    android.R.color.holo_orange_light, android.R.color.holo_green_light);
            swipeRefreshLayout.setOnRefreshListener(refreshListener);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        // Called after initView has set context, so a subclass adapter receives a non-null
        // context.
        adapter = createAdapter();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        adapter.openLoadAnimation();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The delete button sits in the swipe menu. The menu is closed before the request
                // so the row does not stay open.
                if (view.getId() == R.id.delete) {
                    deletePosition = position;
                    EasySwipeMenuLayout easySwipeMenuLayout = (EasySwipeMenuLayout) adapter.getViewByPosition(recyclerView
                            , position, R.id.es);
                    easySwipeMenuLayout.resetStatus();
                    deleteNotice();
                } else {
                    // Other child views are passed on with the notice at that position; by default
                    // nothing happens.
                    onNoticeClick(view, notices.get(position));
                }

            }
        });
    }

    /**
     * Each retry button hands its own error view to retryLoad, which hides it and shows the
     * loading view.
     */
    @OnClick({R.id.empty_content_refresh, R.id.no_network_retry})
    void onTry(View view) {
        switch (view.getId()) {
            case R.id.empty_content_refresh:
                retryLoad(goneViews.get(2));
                break;
            case R.id.no_network_retry:
                retryLoad(goneViews.get(1));
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.back_img})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // When the page was opened from a notice, the flag is cleared and MainActivity is
                // started with CLEAR_TOP and NEW_TASK, so back leads to the main screen.
                if (MyApplication.getInstance().appState.isFromNotice()) {
                    MyApplication.getInstance().appState.setFromNotice(false);
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setClass(context, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            default:
                break;
        }

    }

    /**
     * view is the error view to hide. If the view model does not exist yet because the first load
     * never ran, loadNotices creates it and attaches the observer; otherwise a request for the
     * current page is sent.
     */
    private void retryLoad(View view) {
        if (DensityUtils.isNetworkAvailable(context)) {
            goneViews.get(0).setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
            if (viewModel == null) {
                loadNotices();
            } else {
                prepareListParams();
                viewModel.getNoticeList(params);
            }
        } else {
            Toast.makeText(context, R.string.no_network, Toast.LENGTH_SHORT).show();
        }
    }

    private void prepareDeleteParams(int msgId) {
        params.clear();
        // Unix time in seconds.
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        params.put("mid", msgId);
        // Without a logged-in user, the request carries no rnd, userName or userId.
        if (MyApplication.getInstance().userInfo != null) {
            params.put("rnd", MyApplication.getInstance().userInfo.getToken());
            params.put("userName", MyApplication.getInstance().userInfo.getUserName());
            params.put("userId", MyApplication.getInstance().userInfo.getUserId());
        }
        // The sign is computed over the entries already in the map, so it must be put last; a
        // field added after it would not be covered.
        params.put("sign", SignUtils.getInstance().sign(params));
    }


    private void prepareListParams() {
        params.clear();
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        // msg_type selects the notice type this screen lists.
        params.put("msg_type", msgType);
        params.put("page", page);
        params.put("pageSize", pageSize);

        if (MyApplication.getInstance().userInfo != null) {
            params.put("rnd", MyApplication.getInstance().userInfo.getToken());
            params.put("userName", MyApplication.getInstance().userInfo.getUserName());
            params.put("userId", MyApplication.getInstance().userInfo.getUserId());
        }
        params.put("sign", SignUtils.getInstance().sign(params));
    }


    private void deleteNotice() {
        // The message id is read now, while deletePosition matches the tapped row.
        prepareDeleteParams(notices.get(deletePosition).getMsgId());
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(NoticeViewModel.class);
        }
        // The observer is registered only once; later deletions just trigger the request.
        if (!observed) {
            viewModel.deleteMessage(params).observe(this, new Observer<ResponseObject<Object>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<Object> objectResponseObject) {
                    // On success the row at deletePosition is removed, and the size check avoids
                    // removing from an empty list. When the last notice is removed, the empty view
                    // replaces the list.
                    if (objectResponseObject.getCode() == 0) {
                        if (notices.size() != 0) {
                            notices.remove(deletePosition);
                        }
                        adapter.notifyDataSetChanged();
                        if (notices.size() == 0) {
                            goneViews.get(2).setVisibility(View.VISIBLE);
                            swipeRefreshLayout.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.show(context, objectResponseObject.getMessage());
                    }
                }
            });
            observed = true;
        } else {
            viewModel.deleteMessage(params);
        }

    }


    /**
     * Builds params for the current page, makes sure the view model exists, then sends the request
     * and attaches the list observer.
     */
    private void loadNotices() {
        prepareListParams();
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(NoticeViewModel.class);
        }
        viewModel.getNoticeList(params).observe(this, new Observer<ResponseObject<List<Notice>>>() {
            @Override
            public void onChanged(@Nullable ResponseObject<List<Notice>> listResponseObject) {

                if (listResponseObject.getCode() == 0) {
                    List<Notice> data = listResponseObject.getData();
                    // The response is appended first, so the empty check sees the combined list.
                    // For example, page 1 returning 0 items with nothing loaded shows the empty
                    // view.
                    notices.addAll(data);
                    if (notices.size() == 0) {
                        goneViews.get(2).setVisibility(View.VISIBLE);
                        goneViews.get(0).setVisibility(View.GONE);
                        goneViews.get(1).setVisibility(View.GONE);
                        swipeRefreshLayout.setVisibility(View.GONE);
                    } else {
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                        goneViews.get(0).setVisibility(View.GONE);
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // On page 1 the list is cleared and rebuilt from data alone, replacing
                        // what was shown before, and a NoticeRefreshEvent is posted. Later pages
                        // were already appended above, so they only need a redraw.
                        if (page == 1) {
                            notices.clear();
                            notices.addAll(data);
                            adapter.setNewData(notices);
                            EventBus.getDefault().post(new NoticeRefreshEvent());
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        adapter.loadMoreComplete();
                    }

                    // A short page, such as 7 of 20, marks the end so load-more stops firing. A
                    // full page of 20 leaves it open.
                    if (data.size() < pageSize) {
                        adapter.loadMoreEnd();
                    }

                } else {
                    // When the code is non-zero, the loading view is left as it is, refreshing and
                    // load-more stop, and the server message is shown.
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // The check keeps page at 1 when the first page fails.
                    if (page > 1) {
                        page--;
                    }
                    adapter.loadMoreFail();
                    ToastUtils.show(context, listResponseObject.getMessage());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Follows the same return path as the title bar's back button.
        if (MyApplication.getInstance().appState.isFromNotice()) {
            MyApplication.getInstance().appState.setFromNotice(false);
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClass(context, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
