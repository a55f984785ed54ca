/*
 * Supplies ContentListFragment's request and filters from the fragment arguments. currentPage
 * picks the collect list, the save list or, for any other host, the release list. Every request
 * carries the kind's classId and userId as toUid. Save deletions are queued so that each answer on
 * the shared onDeleted observer can be matched to its row. EventBus subscriptions, registered at
 * the end of initData and dropped in onDestroyView, trigger reloads from page 1.
 */
package com.example.wygxw.ui.common.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.example.wygxw.R;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.event.CollectChangedEvent;
import com.example.wygxw.event.ContentDeletedEvent;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.AccountViewModel;
import com.example.wygxw.viewmodel.CollectViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.example.wygxw.utils.SignUtils.signed;

/**
 * One kind of a user's content for the host named by the "currentPage" argument, as ScreenFragment
 * does for wallpapers: MineReleaseActivity and UserPageActivity list the releases of "userId",
 * MineCollectActivity and MySaveActivity the signed-in user's collections and saves, where a long
 * press offers to delete a save (its row goes once the server has deleted it). It reloads when a
 * collection changes or an item of its kind is deleted.
 */
public abstract class UserContentFragment extends ContentListFragment {
    /**
     * Null when the argument is absent; request then falls back to the release list.
     */
    private String currentPage;
    /**
     * getInt gives 0 when the argument is missing, and that 0 is then sent as toUid.
     */
    private int userId;
    private AccountViewModel accountViewModel;
    private CollectViewModel collectViewModel;
    private final Deque<DataInfo> pendingDeletes = new ArrayDeque<>();    // saves awaiting an answer, oldest first
    // One instance, so deleting again does not add another observer.
    private final Observer<ResponseObject<Object>> onDeleted = answer -> {
        // Answers are paired with saves in the order the deletes were sent, so the server must
        // answer them in that order.
        DataInfo done = pendingDeletes.poll();
        if (answer.getCode() == 0) {
            // The row is looked up again by indexOf, because earlier removals may have shifted its
            // position since the long press.
            adapter.remove(adapter.getData().indexOf(done));
        } else {
            ToastUtils.show(requireContext(), answer.getMessage());
        }
    };

    protected UserContentFragment(int kind) {
        super(kind);
    }

    @Override
    protected void initData() {
        Bundle args = requireArguments();
        // Read before super.initData, which builds TxtTypeListAdapter with currentPage().
        currentPage = args.getString("currentPage");
        userId = args.getInt("userId");
        super.initData();
        // Created after super.initData but before any request, which first comes from lazyLoad.
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        collectViewModel = new ViewModelProvider(this).get(CollectViewModel.class);
        // Only the save list offers deletion.
        if ("MySaveActivity".equals(currentPage)) {
            adapter.setOnItemLongClickListener((a, view, position) -> {
                DataInfo dataInfo = adapter.getItem(position);
                View deleteView = view.findViewById(R.id.delete_rl);
                // The long press reveals the row's delete control; tapping it hides the control
                // again and sends the delete.
                deleteView.setVisibility(View.VISIBLE);
                deleteView.setOnClickListener(v -> {
                    deleteView.setVisibility(View.GONE);
                    // Queued before the request is sent, so onDeleted finds it however soon the
                    // answer arrives.
                    pendingDeletes.add(dataInfo);
                    Map<String, Object> params = new HashMap<>();
                    params.put("opId", dataInfo.getOpId());
                    // Only opId is sent, signed, and the same onDeleted instance is reused for
                    // every delete.
                    collectViewModel.deleteItem(signed(params)).observe(this, onDeleted);
                });
                // Returning true consumes the long press, so it does not also count as a click.
                return true;
            });
        }
        // Registered last, once the adapter exists, because both handlers reload through it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered along with the view, so no reload is attempted while there is no list to
        // show it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The host's name: the text lists hide the follow button on a user's own releases.
     */
    @Override
    protected String currentPage() {
        return currentPage;
    }

    @Override
    protected LiveData<ResponseObject<List<DataInfo>>> request(Map<String, Object> params) {
        // Hosts are matched by exact name. Any other name, including UserPageActivity and
        // MineReleaseActivity, gets the user's releases.
        if ("MineCollectActivity".equals(currentPage)) {
            return collectViewModel.getCollectList(params);
        } else if ("MySaveActivity".equals(currentPage)) {
            return collectViewModel.getSaveList(params);
        }
        return accountViewModel.getUserReleaseList(params);
    }

    @Override
    protected void putParams(Map<String, Object> params) {
        // CLASS_IDS is indexed by kind; for example, PortraitFragment sends classId 24 and
        // NicknameFragment sends 2.
        params.put("classId", CLASS_IDS[kind]);
        params.put("toUid", userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChanged(CollectChangedEvent event) {
        // Any collect change, anywhere, reloads from page 1.
        reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContentDeleted(ContentDeletedEvent event) {
        // Only deletions of this list's kind reload it; lists of other kinds keep their pages.
        if (event.getContentType() == kind) {
            reload();
        }
    }
}
