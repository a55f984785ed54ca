/*
 * A search tab for one content kind, built on ContentListFragment. On setup it fetches the kind's
 * hot words as tappable chips and hands its history UI to a SearchPanel. When the shared keyword
 * changes, the panel calls back; the tab stores the word, clears its list and reloads, and
 * putParams then adds the class id and that word to the request. Loading on first view is
 * disabled, so results come only after a search.
 */
package com.example.wygxw.ui.home.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.example.wygxw.R;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.SearchHot;
import com.example.wygxw.databinding.FragmentSearchPortraitBinding;
import com.example.wygxw.ui.common.fragment.ContentListFragment;
import com.example.wygxw.ui.widget.FlowLayout;
import com.example.wygxw.utils.DensityUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.example.wygxw.utils.SignUtils.signed;

/**
 * A content tab of the search page: its history and hot words (SearchPanel) until a keyword is
 * searched, then the kind's results for it. A wallpaper opens on the search's own list (type 5).
 */
public class SearchContentFragment extends ContentListFragment {
    /**
     * The tab's layout, inflated in createView; initData and showHotWords read views through it.
     */
    private FragmentSearchPortraitBinding binding;
    /**
     * Scoped to this fragment, unlike the activity's keyword holder, so each tab's hot words and
     * results stay separate.
     */
    private SearchViewModel viewModel;
    /**
     * The word last searched on this tab; it stays null until the first search, and putParams
     * sends it.
     */
    private String keyword;

    /**
     * kind indexes the inherited CLASS_IDS table; subclasses pass their own constant.
     */
    protected SearchContentFragment(int kind) {
        super(kind);
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSearchPortraitBinding.inflate(inflater, container, false);
        // Hands the list to ContentListFragment through its inherited field.
        recyclerView = binding.recyclerView;
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // The base class's setup runs first, before this tab's view model and panel are wired.
        super.initData();
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        new SearchPanel(this, binding.historyRecyclerView, binding.clearHistoryTv, binding.historySearchGroup,
                binding.hotSearchGroup, binding.recyclerView, word -> {
                    // Stored before reload because putParams reads keyword when the request is
                    // built.
                    keyword = word;
                    // Clearing first keeps the previous keyword's items from showing while the new
                    // ones load.
                    adapter.setNewData(null);
                    reload();
                });
        Map<String, Object> params = new HashMap<>();
        // Hot words are fetched per kind, keyed by the same class id that the search itself uses.
        params.put("classId", CLASS_IDS[kind]);
        viewModel.getHotList(signed(params)).observe(this, this::showHotWords);
    }

    // 结果只在搜索后加载
    @Override
    public void lazyLoad() {
    }

    /**
     * An answer whose code is not 0 is dropped without a message, and the hot area stays empty.
     */
    private void showHotWords(ResponseObject<List<SearchHot>> answer) {
        if (answer.getCode() != 0) {
            return;
        }
        Context context = requireContext();
        // For example, the 10dp and 4dp paddings and the 8dp right and bottom margins are
        // converted to pixels for this screen's density.
        int horizontalPadding = DensityUtils.dp2px(context, 10);
        int verticalPadding = DensityUtils.dp2px(context, 4);
        for (SearchHot hot : answer.getData()) {
            TextView wordView = new TextView(context);
            wordView.setText(hot.getTitle());
            wordView.setBackgroundResource(R.drawable.label_tab_bg_no_img);
            wordView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = DensityUtils.dp2px(context, 8);
            layoutParams.bottomMargin = layoutParams.rightMargin;
            wordView.setLayoutParams(layoutParams);
            // The tap goes through the activity's search, so the field, the keyboard and every tab
            // update, not only this one.
            wordView.setOnClickListener(v -> ((SearchActivity) requireActivity()).search(hot.getTitle()));
            binding.searchHot.addView(wordView);
        }
    }

    @Override
    protected LiveData<ResponseObject<List<DataInfo>>> request(Map<String, Object> params) {
        // The results come on this tab's own view model, not on another tab's.
        return viewModel.searchContent(params);
    }

    @Override
    protected void putParams(Map<String, Object> params) {
        params.put("classId", CLASS_IDS[kind]);
        // keyword comes from the panel callback; no request runs before it is set, because
        // lazyLoad does nothing.
        params.put("keyWord", keyword);
    }

    @Override
    protected void putDetailExtras(Intent intent) {
        intent.putExtra("type", 5);
        // The detail page gets the keyword along with type 5.
        intent.putExtra("keyword", keyword);
    }
}
