/*
 * Shows four notice rows, one per msg_type, each with its unread count and latest item. Rows come
 * from NoticeViewModel and open the matching activity when tapped. load either shows a login
 * prompt when no user is signed in, or requests the counts, which onCounts decorates with icons
 * and names. Reloads happen on first lazy load, on a NoticeRefreshEvent, and on resume when the
 * signed-in user object has changed since the last load. shownFor holds that comparison state.
 */
package com.example.wygxw.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseFragment;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.NoticeUnRead;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.databinding.ActivityMessageBinding;
import com.example.wygxw.event.NoticeRefreshEvent;
import com.example.wygxw.ui.adapter.MessageNoticeListAdapter;
import com.example.wygxw.ui.mine.message.NoticeCommentActivity;
import com.example.wygxw.ui.mine.message.NoticeFansActivity;
import com.example.wygxw.ui.mine.message.NoticePraiseCollectActivity;
import com.example.wygxw.ui.mine.message.NoticeSystemActivity;
import com.example.wygxw.ui.widget.LoginPrompt;
import com.example.wygxw.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.NoticeViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.List;

import static com.example.wygxw.utils.SignUtils.signed;

/**
 * 消息：系统通知、评论、新增粉丝、赞和收藏各一行，显示未读数和最新一条，点击打开其列表。未登录时
 * 提示登录；一个列表读过后（NoticeRefreshEvent）刷新未读数，登录状态变了再显示时也刷新。
 */
public class MessageFragment extends BaseFragment {
    // By msg_type 0 to 3, the order the server answers in.
    private static final int[] NAMES = {R.string.sys_notice, R.string.comment, R.string.new_fans, R.string.praise_collect};
    /**
     * Indexed like NAMES, so row i gets ICONS[i] and NAMES[i].
     */
    private static final int[] ICONS = {R.mipmap.logo, R.drawable.comment_icon1, R.drawable.follow_has_icon, R.drawable.like_icon};
    /**
     * Indexed by row position; a tap on row i opens PAGES[i], so the rows must arrive in msg_type
     * order.
     */
    private static final Class<?>[] PAGES = {NoticeSystemActivity.class, NoticeCommentActivity.class,
            NoticeFansActivity.class, NoticePraiseCollectActivity.class};

    ActivityMessageBinding binding;
    private MessageNoticeListAdapter adapter;
    private NoticeViewModel viewModel;
    /**
     * Compared by reference in onResume: a login, a logout or a new user object all count as a
     * change.
     */
    private UserInfo shownFor;    //  the user the counts were last loaded for
    // One instance, so loading again does not add another observer.
    private final Observer<ResponseObject<List<NoticeUnRead>>> onCounts = this::onCounts;

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivityMessageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // The fragment sits on a tab without a parent screen, so the back arrow is hidden.
        binding.titleInclude.title.setText(R.string.message);
        binding.titleInclude.backImg.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(requireContext()));
        adapter = new MessageNoticeListAdapter(requireContext());
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(requireContext(), PAGES[position])));
        binding.recyclerView.setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(NoticeViewModel.class);
        // Paired with unregister in onDestroyView, so events arrive only while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void lazyLoad() {
        // The first load happens here when the tab is first shown.
        load();
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, after logging out elsewhere, userInfo is null while shownFor is the old
        // user, so returning here reloads and shows the login prompt.
        if (MyApplication.getInstance().userInfo != shownFor) {
            load();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeRefresh(NoticeRefreshEvent event) {
        load();
    }

    private void load() {
        // Recorded before loading, so the next onResume does not reload for the same user.
        shownFor = MyApplication.getInstance().userInfo;
        if (shownFor == null) {
            // No request runs in this branch, so the loading view is hidden here instead of in
            // onCounts.
            binding.loadingData.getRoot().setVisibility(View.GONE);
            LoginPrompt.show(adapter, binding.recyclerView);
        } else {
            // The signed request carries no parameters of its own; onCounts is one shared
            // instance.
            viewModel.getUnreadCount(signed(new HashMap<>())).observe(this, onCounts);
        }
    }

    private void onCounts(ResponseObject<List<NoticeUnRead>> answer) {
        // The loading view is hidden on both success and failure.
        binding.loadingData.getRoot().setVisibility(View.GONE);
        // On a code other than 0, the server's message is shown and the rows keep their previous
        // data.
        if (answer.getCode() != 0) {
            ToastUtils.show(requireContext(), answer.getMessage());
            return;
        }
        List<NoticeUnRead> kinds = answer.getData();
        // Expects at most four rows, in msg_type order 0 to 3, because ICONS and NAMES are indexed
        // by row.
        for (int i = 0; i < kinds.size(); i++) {
            kinds.get(i).setIconId(ICONS[i]);
            kinds.get(i).setName(getString(NAMES[i]));
        }
        adapter.setNewData(kinds);
    }
}
