/*
 * Shows a paged list of users followed by the extra userId, or by the signed-in user when the
 * extra is absent. initData wires up the adapter and calls load(1). load checks the network,
 * records the page and observes request(...) with the single onLoaded observer. onLoaded replaces
 * the list on page 1 and appends on later pages. Subclasses supply their views through setViews
 * and their endpoint by overriding request. Following or unfollowing a row goes through the static
 * follow helper, and a successful answer reloads from page 1.
 */
package com.example.wygxw.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.databinding.FollowActivityBinding;
import com.example.wygxw.ui.adapter.FollowFansListAdapter;
import com.example.wygxw.ui.widget.LoginPrompt;
import com.example.wygxw.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.FollowFansViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.example.wygxw.utils.SignUtils.signed;

/**
 * 关注列表：extra "userId" 关注的用户（没有时为登录用户），分页加载。点头像进入其主页，点关注按钮
 * 关注或取消关注，之后重新加载。FansActivity 以同样的方式列出粉丝。
 */
public class FollowActivity extends BaseActivity {
    /**
     * Sent as pageSize, and also compared with each page's row count in onLoaded to detect the end
     * of the list.
     */
    private static final int PAGE_SIZE = 20;

    protected FollowFansViewModel viewModel;
    private RecyclerView recyclerView;
    private View loadingView;
    private View emptyView;
    private View noNetworkView;
    private FollowFansListAdapter adapter;
    /**
     * The user whose list is shown. It is 0 when there is no extra and nobody is signed in.
     */
    private int userId;
    /**
     * The page last requested. onLoaded reads it to choose between replacing and appending, and
     * steps it back when a later page fails.
     */
    private int page = 1;
    // One instance each, so requesting again does not add another observer.
    private final Observer<ResponseObject<List<UserInfo>>> onLoaded = this::onLoaded;
    /**
     * A successful follow or unfollow reloads the list from page 1, so each row's follow state
     * comes from the server again; a failure only shows the message.
     */
    private final Observer<ResponseObject<Object>> onFollowed = answer -> {
        ToastUtils.show(this, answer.getMessage());
        if (answer.getCode() == 0) {
            load(1);
        }
    };

    @Override
    protected void initView() {
        FollowActivityBinding binding = FollowActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setViews(R.string.follow_list, binding.recyclerView, binding.loadingData.getRoot(), binding.emptyContent.getRoot(),
                binding.noNetwork.getRoot());
    }

    // 布局中的视图，由子类的布局给出
    protected void setViews(int title, RecyclerView recyclerView, View loadingView, View emptyView, View noNetworkView) {
        ((TextView) findViewById(R.id.title)).setText(title);
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        // initData attaches listeners to these views and load toggles them, so setViews must be
        // called before initData runs.
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
        this.noNetworkView = noNetworkView;
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(FollowFansViewModel.class);
        UserInfo user = MyApplication.getInstance().userInfo;
        // Example: with no extra and user 42 signed in, the list is user 42's; with no extra and
        // nobody signed in, 0 is sent as toUid.
        userId = getIntent().getIntExtra("userId", user != null ? user.getUserId() : 0);
        adapter = new FollowFansListAdapter(this, R.layout.follow_fans_list_item);
        // Load-more asks for the page after the last one requested. Because onLoaded steps page
        // back on failure, a retry asks for the same page again.
        adapter.setOnLoadMoreListener(() -> load(page + 1), recyclerView);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            UserInfo item = adapter.getItem(position);
            // The portrait opens that user's page. Any other child click goes to follow or
            // unfollow, using the row's current isFollow.
            if (view.getId() == R.id.portrait) {
                startActivity(new Intent(this, UserPageActivity.class).putExtra("userId", item.getUserId()));
            } else {
                follow(this, viewModel, item.getUserId(), item.getIsFollow(), onFollowed);
            }
        });
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        emptyView.findViewById(R.id.empty_content_refresh).setOnClickListener(v -> load(1));
        noNetworkView.findViewById(R.id.no_network_retry).setOnClickListener(v -> load(1));
        // First load. loadingView stays visible until onLoaded or the no-network branch hides it.
        load(1);
    }

    // 请求：每次请求都回到同一个 LiveData
    protected LiveData<ResponseObject<List<UserInfo>>> request(Map<String, Object> params) {
        return viewModel.getFollowList(params);
    }

    private void load(int page) {
        if (!DensityUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, R.string.nonet_exception);
            // Without a network, a first page swaps the loader for the no-network view with its
            // retry button. A later page only marks the load-more footer as failed and keeps the
            // rows already shown.
            if (page == 1) {
                loadingView.setVisibility(View.GONE);
                noNetworkView.setVisibility(View.VISIBLE);
            } else {
                adapter.loadMoreFail();
            }
            return;
        }
        // Recorded only once a request is actually sent, so a failed network check leaves the
        // previous page number in place.
        this.page = page;
        noNetworkView.setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<>();
        // toUid is sent for both lists; the overridden request decides which endpoint receives it.
        params.put("toUid", userId);
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        request(signed(params)).observe(this, onLoaded);
    }

    private void onLoaded(ResponseObject<List<UserInfo>> answer) {
        loadingView.setVisibility(View.GONE);
        if (answer.getCode() != 0) {
            ToastUtils.show(this, answer.getMessage());
            // Example: if page 3 fails, page goes back to 2, so the next load-more asks for 3
            // again. Page 1 is never taken below 1.
            if (page > 1) {
                page--;
            }
            // Also reached when the first page fails; any rows already shown stay.
            adapter.loadMoreFail();
            return;
        }
        if (page == 1) {
            adapter.setNewData(answer.getData());
        } else {
            adapter.addData(answer.getData());
        }
        // Checked against the adapter's whole list rather than the new page, so an empty later
        // page does not show the empty view over earlier rows.
        emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        // A short page is the last one.
        if (answer.getData().size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Follows toUid, or unfollows it when isFollow is not 0, answering into onFollowed; a signed-out
     * user is sent to sign in instead.
     */
    static void follow(BaseActivity page, FollowFansViewModel viewModel, int toUid, int isFollow, Observer<ResponseObject<Object>> onFollowed) {
        // When LoginPrompt.signedIn returns false, nothing is requested.
        if (!LoginPrompt.signedIn(page)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("toUid", toUid);
        // Any isFollow other than 0, such as 1 or 2, sends an unfollow.
        params.put("action", isFollow == 0 ? "follow" : "unFollow");
        // Observed on the caller's lifecycle with the caller's observer, so FollowActivity and
        // UserPageActivity each decide how to refresh after the answer.
        viewModel.follow(signed(params)).observe(page, onFollowed);
    }
}
