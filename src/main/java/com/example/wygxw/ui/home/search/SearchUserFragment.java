/*
 * The user-search tab of the search page, on a plain Fragment rather than the content-list base.
 * onCreateView wires two lists: hot users fetched at once, and results that fill from searchUser.
 * A SearchPanel reacts to the shared keyword and calls search, which signs a keyWord-only request
 * and observes the answer with one shared observer. A tap on a hot user searches that user's
 * nickname through the activity, and a tap on a result opens UserPageActivity for that user.
 */
package com.example.wygxw.ui.home.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.wygxw.R;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.databinding.FragmentSearchUserBinding;
import com.example.wygxw.ui.adapter.FollowFansListAdapter;
import com.example.wygxw.ui.adapter.SearchUserHotAdapter;
import com.example.wygxw.ui.mine.UserPageActivity;
import com.example.wygxw.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.example.wygxw.utils.SignUtils.signed;

/**
 * The user tab of the search page: its history and the hot users (SearchPanel) until a keyword is
 * searched, then the users whose name holds it. A row opens the user's page.
 */
public class SearchUserFragment extends Fragment {
    /**
     * Set in onCreateView; each list and the panel take their views from it.
     */
    private FragmentSearchUserBinding binding;
    /**
     * Scoped to this fragment, so the hot users and results are kept apart from the content tabs.
     */
    private SearchViewModel viewModel;
    /**
     * The results list; onUsers replaces its data on every successful answer.
     */
    private FollowFansListAdapter adapter;
    // One instance, so searching again does not add another observer.
    private final Observer<ResponseObject<List<UserInfo>>> onUsers = answer -> {
        // A code of 0 replaces the whole list. Any other code shows the server's message and
        // leaves the previous results on screen.
        if (answer.getCode() == 0) {
            adapter.setNewData(answer.getData());
        } else {
            ToastUtils.show(getContext(), answer.getMessage());
        }
    };

    public static SearchUserFragment newInstance(String param1, String param2) {
        return new SearchUserFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Taken once so that the adapters and layout managers share the same context.
        Context context = requireContext();
        binding = FragmentSearchUserBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);

        SearchUserHotAdapter hotAdapter = new SearchUserHotAdapter(context, R.layout.search_user_hot_item);
        // A hot user becomes a search for that user's nickname, going through the activity so that
        // the field and history update.
        hotAdapter.setOnItemClickListener((a, view, position) ->
                ((SearchActivity) requireActivity()).search(hotAdapter.getItem(position).getNickname()));
        binding.searchHotRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.searchHotRecyclerView.setAdapter(hotAdapter);
        // The hot list is requested only once per view; an answer whose code is not 0 leaves it
        // empty.
        viewModel.getHotUsers(signed(new HashMap<>())).observe(getViewLifecycleOwner(), answer -> {
            if (answer.getCode() == 0) {
                hotAdapter.setNewData(answer.getData());
            }
        });

        adapter = new FollowFansListAdapter(context, R.layout.follow_fans_list_item);
        adapter.setOnItemClickListener((a, view, position) ->
                startActivity(new Intent(context, UserPageActivity.class).putExtra("userId", adapter.getItem(position).getUserId())));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // Built last so that both lists are ready before the panel's first callback; its callback
        // is search below.
        new SearchPanel(this, binding.historyRecyclerView, binding.clearHistoryTv, binding.historySearchGroup,
                binding.hotSearchGroup, binding.recyclerView, this::search);
        return binding.getRoot();
    }

    private void search(String keyword) {
        Map<String, Object> params = new HashMap<>();
        // Unlike the content tabs, no classId is sent; the keyword alone selects the users.
        params.put("keyWord", keyword);
        // Tied to the view lifecycle, so answers that arrive after the view is gone are not
        // delivered.
        viewModel.searchUser(signed(params)).observe(getViewLifecycleOwner(), onUsers);
    }
}
