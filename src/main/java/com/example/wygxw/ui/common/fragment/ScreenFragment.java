/*
 * Shows one of four paged two-column lists in a grid: own releases, own collections, another
 * user's releases or saved items. Which list it shows depends on the "currentPage" string in the
 * fragment arguments. onViewCreated reads the arguments and builds the adapter, and the first
 * onResume starts the matching loader. Each loader fills the shared params map with signed request
 * fields, attaches an observer the first time and later only re-issues the request. The observers
 * and the load-more, retry, delete and EventBus handlers all share page, dataList, params and the
 * adapter.
 */
package com.example.wygxw.ui.common.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.wygxw.R;
import com.example.wygxw.base.BaseFragment1;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.event.ContentDeletedEvent;
import com.example.wygxw.event.CollectChangedEvent;
import com.example.wygxw.ui.adapter.ScreenListAdapter;
import com.example.wygxw.ui.detail.ScreenDetailActivity;
import com.example.wygxw.ui.widget.RecyclerViewNoBugGridLayoutManager;
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.ListUtils;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.AccountViewModel;
import com.example.wygxw.viewmodel.CollectViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScreenFragment extends BaseFragment1 {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Index 0 is the loading layout and index 1 is the no-network layout, in the order the ids are
     * listed here.
     */
    @BindViews({R.id.loading_data, R.id.no_network})
    List<LinearLayout> goneViews;

    /**
     * Host activity, captured in onCreateView and used as the Context for toasts, inflation, the
     * adapter and network checks.
     */
    private Context activity;
    /**
     * One of "MineReleaseActivity", "MineCollectActivity", "UserPageActivity" or "MySaveActivity".
     * Any other value makes every dispatch below do nothing.
     */
    private String currentPage;
    /**
     * 1-based page number. Load-more raises it before the request, a failed answer lowers it
     * again, and update events reset it to 1.
     */
    private int page = 1;
    /**
     * A response with fewer items than this ends load-more. For example, 4 items is less than 6,
     * so loadMoreEnd is called.
     */
    private int pageSize = 6;
    /**
     * Read from the arguments and sent as "toUid" by buildUserPageParams.
     */
    private int userId;
    /**
     * The same list instance is handed to the adapter, so changing it and notifying the adapter
     * updates the grid.
     */
    private List<DataInfo> dataList = new ArrayList<>();
    private ScreenListAdapter adapter;
    /**
     * A single map reused by every builder. Each builder clears it first, so only the most
     * recently built request set exists at any time.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Lets onResume start the initial load once per fragment instance.
     */
    boolean firstResume = true;
    /**
     * Set in onResume from currentPage and passed to the detail screen as the "type" extra.
     */
    private int type;
    /**
     * Each of these four flags becomes true only on a code-0 answer. While a flag is still false,
     * a loader call attaches a new observer.
     */
    private boolean releaseLoaded = false; //发布 tab是否加载过数据
    private boolean collectLoaded = false; //收藏 tab是否加载过数据
    private boolean userPageLoaded = false; //用户主页 tab是否加载过数据
    private boolean saveLoaded = false; //我的储存 tab是否加载过数据

    private AccountViewModel accountViewModel;
    private CollectViewModel collectViewModel;


    // 删除操作的请求参数
    private void buildOpParams(int opId) {
        // 准备 请求参数
        params.clear();
        // Seconds, not milliseconds. For example, 12345 ms becomes 12.
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        params.put("opId", opId);

        // The token, user name and id are added only when a user is logged in. Otherwise the
        // request carries only the common fields.
        if(MyApplication.getInstance().userInfo != null) {
            params.put("rnd", MyApplication.getInstance().userInfo.getToken()); //用户token
            params.put("userName", MyApplication.getInstance().userInfo.getUserName()); //用户名
            params.put("userId", MyApplication.getInstance().userInfo.getUserId()); //用户id
        }

        // The signature is computed before "sign" itself is put, so it covers every other key but
        // not its own.
        String sign = SignUtils.getInstance().sign(params);
        params.put("sign", sign);
    }

    /**
     * Sends a delete request for one saved item. The observer ignores the answer, and the row is
     * removed locally by the long-click handler before this call.
     */
    private void delete(int opId) {
        buildOpParams(opId);

        if (collectViewModel == null) {
            collectViewModel = new ViewModelProvider(this).get(CollectViewModel.class);
        }

        collectViewModel.deleteItem(params).observe(this, response -> { });
    }

    // 登录用户：获取收藏列表
    private void loadCollectData() {
        // Params use the current page, which is 1 on the first call.
        buildListParams();

        if(collectViewModel == null) {
            collectViewModel = ViewModelProviders.of(this).get(CollectViewModel.class);
        }

        // Only the first call, or a call after a failed first answer, attaches an observer. Later
        // calls only send the request again through the view model.
        if(! collectLoaded) {
            collectViewModel.getCollectList(params).observe(this, new Observer<ResponseObject<List<DataInfo>>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<List<DataInfo>> listResponseObject) {
                    // A code of 0 is handled as success; any other code shows the server message.
                    if(listResponseObject.getCode() == 0) {
                        // 请求数据成功，标记已加载过数据
                        collectLoaded = true;
                        List<DataInfo> data = listResponseObject.getData();
                        // The new items are appended first. On page 1 the list is then cleared and
                        // refilled with only this response, so page 1 replaces the contents and
                        // later pages accumulate.
                        dataList.addAll(data);

                        // A size of 0 after appending means there is no content at all, so an
                        // empty view is shown with its refresh button hidden and both status
                        // layouts hidden.
                        if(dataList.size() == 0) {
                            View emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_content, null);
                            TextView retryTv = emptyView.findViewById(R.id.empty_content_refresh);
                            retryTv.setVisibility(View.GONE);
                            adapter.setEmptyView(emptyView);
                            recyclerView.setVisibility(View.VISIBLE);
                            goneViews.get(0).setVisibility(View.GONE);
                            goneViews.get(1).setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            goneViews.get(0).setVisibility(View.GONE);
                            if (page == 1) {
                                dataList.clear();
                                dataList.addAll(data);
                                adapter.setNewData(dataList);
                                recyclerView.smoothScrollToPosition(0);
                            } else {
                                // For example, with 6 rows already shown and 6 more arriving for
                                // page 2, the list holds 12 and the adapter is told to redraw.
                                adapter.notifyDataSetChanged();
                            }

                            adapter.loadMoreComplete();
                        }
                        // This check runs for empty and non-empty answers alike, so an empty first
                        // page also ends load-more.
                        if (data.size() < pageSize)
                            adapter.loadMoreEnd();
                    } else {
                        ToastUtils.show(activity, listResponseObject.getMessage());
                        // On page 1 nothing is rolled back. On page 3 the page drops to 2, so the
                        // next load-more asks for page 3 again.
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                    }
                }
            });
        } else {
            // No observer is attached here; only the request is sent again with the rebuilt
            // params.
            collectViewModel.getCollectList(params);
        }
    }

    // 登录用户：获取我的保存列表
    private void loadSaveData() {
        // Follows the same flow as loadCollectData, but uses the save list and the saveLoaded
        // flag.
        buildListParams();

        if(collectViewModel == null) {
            collectViewModel = ViewModelProviders.of(this).get(CollectViewModel.class);
        }

        if(! saveLoaded) {
            collectViewModel.getSaveList(params).observe(this, new Observer<ResponseObject<List<DataInfo>>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<List<DataInfo>> listResponseObject) {
                    if(listResponseObject.getCode() == 0) {
                        // 请求数据成功，标记已加载过数据
                        saveLoaded = true;
                        List<DataInfo> data = listResponseObject.getData();
                        dataList.addAll(data);

                        if(dataList.size() == 0) {
                            View emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_content, null);
                            TextView retryTv = emptyView.findViewById(R.id.empty_content_refresh);
                            retryTv.setVisibility(View.GONE);
                            adapter.setEmptyView(emptyView);
                            recyclerView.setVisibility(View.VISIBLE);
                            goneViews.get(0).setVisibility(View.GONE);
                            goneViews.get(1).setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            goneViews.get(0).setVisibility(View.GONE);
                            if (page == 1) {
                                dataList.clear();
                                dataList.addAll(data);
                                adapter.setNewData(dataList);
                                recyclerView.smoothScrollToPosition(0);
                            } else {
                                adapter.notifyDataSetChanged();
                            }

                            adapter.loadMoreComplete();
                        }
                        if (data.size() < pageSize)
                            adapter.loadMoreEnd();
                    } else {
                        ToastUtils.show(activity, listResponseObject.getMessage());
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                    }
                }
            });
        } else {
            collectViewModel.getSaveList(params);
        }

    }

    // 我的发布：获取发布的内容
    private void loadReleaseData() {
        // Uses user-page params, which include toUid = userId.
        buildUserPageParams();

        if(accountViewModel == null) {
            accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        }

        if(! releaseLoaded) {
            accountViewModel.getUserReleaseList(params).observe(this, new Observer<ResponseObject<List<DataInfo>>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<List<DataInfo>> listResponseObject) {
                    if(listResponseObject.getCode() == 0) {
                        // 请求数据成功，标记已加载过数据
                        releaseLoaded = true;
                        List<DataInfo> data = listResponseObject.getData();
                        dataList.addAll(data);

                        if(dataList.size() == 0) {
                            View emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_content, null);
                            TextView retryTv = emptyView.findViewById(R.id.empty_content_refresh);
                            retryTv.setVisibility(View.GONE);
                            adapter.setEmptyView(emptyView);
                            recyclerView.setVisibility(View.VISIBLE);
                            goneViews.get(0).setVisibility(View.GONE);
                            goneViews.get(1).setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            goneViews.get(0).setVisibility(View.GONE);
                            if (page == 1) {
                                dataList.clear();
                                dataList.addAll(data);
                                adapter.setNewData(dataList);
                                recyclerView.smoothScrollToPosition(0);
                            } else {
                                adapter.notifyDataSetChanged();
                            }

                            adapter.loadMoreComplete();
                            // In this loader the short-page check sits inside the non-empty
                            // branch, so an empty answer does not call loadMoreEnd here.
                            if (data.size() < pageSize)
                                adapter.loadMoreEnd();
                        }
                    } else {
                        ToastUtils.show(activity, listResponseObject.getMessage());
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                    }
                }
            });
        } else {
            accountViewModel.getUserReleaseList(params);
        }
    }

    // 用户主页：获取其它用户发布的内容
    private void loadUserPageData() {
        // Sends the same release-list request as loadReleaseData but tracks its state with
        // userPageLoaded.
        buildUserPageParams();

        if(accountViewModel == null) {
            accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        }

        if(! userPageLoaded) {
            accountViewModel.getUserReleaseList(params).observe(this, new Observer<ResponseObject<List<DataInfo>>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<List<DataInfo>> listResponseObject) {
                    if(listResponseObject.getCode() == 0) {
                        // 请求数据成功，标记已加载过数据
                        userPageLoaded = true;
                        List<DataInfo> data = listResponseObject.getData();
                        dataList.addAll(data);

                        if(dataList.size() == 0) {
                            View emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_content, null);
                            TextView retryTv = emptyView.findViewById(R.id.empty_content_refresh);
                            retryTv.setVisibility(View.GONE);
                            adapter.setEmptyView(emptyView);
                            recyclerView.setVisibility(View.VISIBLE);
                            goneViews.get(0).setVisibility(View.GONE);
                            goneViews.get(1).setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            goneViews.get(0).setVisibility(View.GONE);
                            if (page == 1) {
                                dataList.clear();
                                dataList.addAll(data);
                                adapter.setNewData(dataList);
                                recyclerView.smoothScrollToPosition(0);
                            } else {
                                adapter.notifyDataSetChanged();
                            }

                            adapter.loadMoreComplete();
                        }
                        if (data.size() < pageSize)
                            adapter.loadMoreEnd();
                    } else {
                        ToastUtils.show(activity, listResponseObject.getMessage());
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                    }
                }
            });
        } else {
            accountViewModel.getUserReleaseList(params);
        }
    }

    /**
     * Must run after currentPage is set, because the long-click delete handler is attached only
     * for the save list.
     */
    private void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        // Sets the number of columns
        recyclerView.setLayoutManager(new RecyclerViewNoBugGridLayoutManager(activity, 2));

        // The adapter is built over dataList itself, so later changes to the list show up once the
        // adapter is notified.
        adapter = new ScreenListAdapter(activity, dataList);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Chooses the load-more routine by currentPage; an unrecognised value does
                // nothing.
                if("MineReleaseActivity".equals(currentPage)) {
                    loadMoreRelease();
                } else if("MineCollectActivity".equals(currentPage)) {
                    loadMoreCollect();
                } else if("UserPageActivity".equals(currentPage)) {
                    loadMoreUserPage();
                } else if("MySaveActivity".equals(currentPage)) {
                    loadMoreSave();
                }
            }
        }, recyclerView);

        // Long-press delete is offered only on the saved-items list.
        if("MySaveActivity".equals(currentPage)) {
            adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                    // The item is captured at long-press time. The delete click later looks up its
                    // current index, because earlier removals may have shifted the rows.
                    final DataInfo dataInfo = (DataInfo)adapter.getItem(position);
                    final TextView deleteView = view.findViewById(R.id.delete_rl);
                    deleteView.setVisibility(View.VISIBLE);
                    deleteView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int current = adapter.getData().indexOf(dataInfo);
                            // An index of -1 means the item is already gone from the adapter, so
                            // only the server request is sent.
                            if (current >= 0) {
                                adapter.remove(current);
                            }
                            delete(dataInfo.getOpId());
                            deleteView.setVisibility(View.GONE);
                        }
                    });

                    return true;
                }
            });
        }

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, ScreenDetailActivity.class);
                // Reads from dataList by adapter position, so it depends on dataList being the
                // adapter's backing list.
                DataInfo dataInfo = dataList.get(position);
                intent.putExtra("dataInfo", (Serializable) dataInfo);
                intent.putExtra("type", type);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

        recyclerView.setAdapter(adapter);
    }

    // 登录用户：加载更多 收藏内容
    private void loadMoreCollect() {
        // When offline, the page stays unchanged and the adapter shows load-more as failed.
        boolean isConnected = DensityUtils.isNetworkAvailable(activity);
        if (isConnected) {
            // The page is incremented before the request; a failed answer rolls it back.
            page++;
            buildListParams();
            collectViewModel.getCollectList(params);
        } else {
            ToastUtils.show(activity, R.string.nonet_exception);
            adapter.loadMoreFail();
        }
    }

    // 用户主页：加载更多
    private void loadMoreUserPage() {
        // Same as loadMoreCollect, but sends the user release request with toUid.
        boolean isConnected = DensityUtils.isNetworkAvailable(activity);
        if (isConnected) {
            page++;
            buildUserPageParams();
            accountViewModel.getUserReleaseList(params);
        } else {
            ToastUtils.show(activity, R.string.nonet_exception);
            adapter.loadMoreFail();
        }
    }

    // 加载更多 发布的内容
    private void loadMoreRelease() {
        // Sends the same request as loadMoreUserPage, for the own-releases screen.
        boolean isConnected = DensityUtils.isNetworkAvailable(activity);
        if (isConnected) {
            page++;
            buildUserPageParams();
            accountViewModel.getUserReleaseList(params);
        } else {
            ToastUtils.show(activity, R.string.nonet_exception);
            adapter.loadMoreFail();
        }
    }

    // 加载更多 我的储存 内容
    private void loadMoreSave() {
        // Same as loadMoreCollect, but requests the save list.
        boolean isConnected = DensityUtils.isNetworkAvailable(activity);
        if (isConnected) {
            page++;
            buildListParams();
            collectViewModel.getSaveList(params);
        } else {
            ToastUtils.show(activity, R.string.nonet_exception);
            adapter.loadMoreFail();
        }
    }

    // 重试加载
    private void retryLoad(View layout) {
        // Shows the loading layout, hides the passed status layout and restarts the initial
        // loader. Its loaded flag is still false if the first answer failed, so an observer is
        // attached.
        boolean isConnected = DensityUtils.isNetworkAvailable(activity);

        if (isConnected) {
            goneViews.get(0).setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
            if("MineReleaseActivity".equals(currentPage)) {
                loadReleaseData();
            } else if("MineCollectActivity".equals(currentPage)) {
                loadCollectData();
            } else if("UserPageActivity".equals(currentPage)) {
                loadUserPageData();
            } else if("MySaveActivity".equals(currentPage)) {
                loadSaveData();
            }
        } else {
            Toast.makeText(activity, R.string.no_network, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * List request params with page, pageSize and a fixed classId, without toUid.
     */
    private void buildListParams() {
        // 准备 请求参数
        params.clear();
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        params.put("classId", 93);

        params.put("page", page);
        params.put("pageSize", pageSize);

        if(MyApplication.getInstance().userInfo != null) {
            params.put("rnd", MyApplication.getInstance().userInfo.getToken()); //用户token
            params.put("userName", MyApplication.getInstance().userInfo.getUserName()); //用户名
            params.put("userId", MyApplication.getInstance().userInfo.getUserId()); //用户id
        }
        String sign = SignUtils.getInstance().sign(params);
        params.put("sign", sign);
    }

    /**
     * Type 5 reloads the list from page 1. dataList is cleared and the adapter told at once, so it
     * shows the emptied list until the response arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delEvent(ContentDeletedEvent event) {
        int eventType = event.getContentType();
        Log.i("wygxw", "==========ct==========" + eventType);

        if(eventType == 5) {
            page = 1;
            dataList.clear();
            adapter.notifyDataSetChanged();
            // Passes null because onUpdateListEvent never reads its argument.
            onUpdateListEvent(null);
        }
    }

    @OnClick({R.id.no_network_retry})
    void onClick(View view) {
        if(view.getId() == R.id.no_network_retry) {
            retryLoad(goneViews.get(1));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout, keeps the activity and binds the views. Binding must happen before
        // any code touches recyclerView or goneViews.
        View root = inflater.inflate(R.layout.screen_fragment, container, false);
        activity = getActivity();
        ButterKnife.bind(this, root);
        // The check prevents a second registration, which EventBus rejects by throwing an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return root;
    }

    /**
     *  currentPage 只有在 onViewCreated 时才被赋值
     *  但是 onViewCreated 在 onResume 之前执行
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments are required: without a bundle, this line throws a NullPointerException.
        currentPage = bundle.getString("currentPage");
        userId = bundle.getInt("userId");
        // Runs after currentPage is set, because setupRecyclerView branches on it.
        setupRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 只在第一次 onResume 时加载数据
        if(firstResume) {
            firstResume = false;
            // The network is checked once; when offline, the no-network layout with its retry
            // button takes over the initial load.
            boolean isConnected = DensityUtils.isNetworkAvailable(activity);

            if (isConnected) { //有网
                // Type is 3 for both release lists, 6 for collections and 7 for saved items; that
                // value goes to the detail intent.
                if("MineReleaseActivity".equals(currentPage)) {
                    type = 3;
                    loadReleaseData();
                } else if("MineCollectActivity".equals(currentPage)) {
                    type = 6;
                    loadCollectData();
                } else if("UserPageActivity".equals(currentPage)) {
                    type = 3;
                    loadUserPageData();
                } else if("MySaveActivity".equals(currentPage)) {
                    type = 7;
                    loadSaveData();
                }
            } else { //没网显示提示无网
                ToastUtils.show(activity, R.string.nonet_exception);
                // Show the no-network layout and hide the loading layout.
                goneViews.get(1).setVisibility(View.VISIBLE);
                goneViews.get(0).setVisibility(View.GONE);
            }
        }
    }

    // 列表更新：从第一页重新加载
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateListEvent(CollectChangedEvent event) {
        // Resets to page 1 and sends the request for the current list without attaching an
        // observer. The null checks skip lists whose view model was never created by a loader.
        page = 1;

        if("MineReleaseActivity".equals(currentPage)) {
            buildUserPageParams();
            if (accountViewModel != null)
                accountViewModel.getUserReleaseList(params);
        } else if("MineCollectActivity".equals(currentPage)) {
            buildListParams();
            if (collectViewModel != null)
                collectViewModel.getCollectList(params);
        } else if("UserPageActivity".equals(currentPage)) {
            buildUserPageParams();
            if (accountViewModel != null)
                accountViewModel.getUserReleaseList(params);
        } else if("MySaveActivity".equals(currentPage)) {
            buildListParams();
            if (collectViewModel != null)
                collectViewModel.getSaveList(params);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView, so events stop reaching this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        ListUtils.clear(dataList);
    }

    // 按 toUid 获取用户发布内容的请求参数
    private void buildUserPageParams() {
        // 准备 请求参数
        params.clear();
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        params.put("classId", 93);

        params.put("page", page);
        params.put("pageSize", pageSize);

        params.put("toUid", userId);

        if(MyApplication.getInstance().userInfo != null) {
            params.put("rnd", MyApplication.getInstance().userInfo.getToken()); //用户token
            params.put("userName", MyApplication.getInstance().userInfo.getUserName()); //用户名
            params.put("userId", MyApplication.getInstance().userInfo.getUserId()); //用户id
        }
        String sign = SignUtils.getInstance().sign(params);
        params.put("sign", sign);
    }
}
