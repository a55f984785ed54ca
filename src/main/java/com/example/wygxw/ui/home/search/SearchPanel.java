/*
 * Builds a search tab's history list from a JSON string array stored in Prefs under a key for each
 * tab class. It observes the activity's shared keyword and switches between results and the
 * history and hot words. When the keyword is non-empty, the tab in front moves the word to the top
 * of its history, capped at HISTORY_SIZE. Every tab then runs its search through the callback.
 * Deleting or clearing entries goes through save, which persists the list and refreshes it.
 */
package com.example.wygxw.ui.home.search;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wygxw.R;
import com.example.wygxw.ui.adapter.SearchHistoryListAdapter;
import com.example.wygxw.utils.Prefs;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A search tab's history and hot words, shown until a keyword is searched; then the tab shows its
 * results. The history is the tab's own, kept on the device, newest first: a keyword joins it when
 * it is searched on that tab. A tap on a past keyword searches it again.
 */
class SearchPanel {
    /**
     * The most history entries a tab keeps; an eleventh pushes the oldest out.
     */
    private static final int HISTORY_SIZE = 10;
    /**
     * One Prefs entry per tab class; for example, SearchUserFragment's history lives under
     * "searchHistory_SearchUserFragment".
     */
    private final String key;
    private final SearchHistoryListAdapter adapter;
    /**
     * Kept so that save can hide the history block once the list empties.
     */
    private final Group historyGroup;

    SearchPanel(Fragment tab, RecyclerView historyView, View clearView, Group historyGroup, Group hotGroup, View results,
                Consumer<String> search) {
        // The host activity must be a SearchActivity; taps on history re-search through it.
        SearchActivity activity = (SearchActivity) tab.requireActivity();
        key = "searchHistory_" + tab.getClass().getSimpleName();
        this.historyGroup = historyGroup;
        adapter = new SearchHistoryListAdapter(activity, R.layout.search_history_list_item);
        // A missing entry reads as "[]", an empty history. The parsed array is copied into an
        // ArrayList because the list that Arrays.asList returns cannot grow or shrink, and entries
        // are added and removed here.
        adapter.setNewData(new ArrayList<>(Arrays.asList(new Gson().fromJson((String) Prefs.get(key, "[]"), String[].class))));
        // A tap re-searches through the activity, so the word also moves to the top of this
        // history.
        adapter.setOnItemClickListener((a, view, position) -> activity.search(adapter.getItem(position)));
        // 删除一条
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Removes by position, then save persists the change and refreshes the list.
            adapter.getData().remove(position);
            save();
        });
        historyView.setLayoutManager(new LinearLayoutManager(activity));
        historyView.setAdapter(adapter);
        // 清空
        clearView.setOnClickListener(v -> {
            // Empties the list in place; save then stores "[]" and hides the block.
            adapter.getData().clear();
            save();
        });

        // Needs the tab's view lifecycle, so the panel must be built once the view exists. The
        // observer fires at once with the current value, which is "" before any search, so the tab
        // starts on hot words.
        new ViewModelProvider(activity).get(SearchViewModel.class).keyword.observe(tab.getViewLifecycleOwner(), keyword -> {
            boolean searched = !keyword.isEmpty();
            // Only the tab in front is resumed: the others search too, but keep their history.
            if (searched && tab.isResumed()) {
                // A repeated word moves instead of duplicating. For example, with [a, b, c],
                // searching "c" gives [c, a, b]. With ten entries, a new "k" goes to index 0, and
                // index 10 (the old last entry) is removed.
                List<String> history = adapter.getData();
                history.remove(keyword);
                history.add(0, keyword);
                if (history.size() > HISTORY_SIZE) {
                    history.remove(HISTORY_SIZE);
                }
                save();
            }
            // The three visibilities switch together: results only after a search, hot words only
            // before one.
            results.setVisibility(searched ? View.VISIBLE : View.GONE);
            hotGroup.setVisibility(searched ? View.GONE : View.VISIBLE);
            // The history block also stays hidden before a search when the tab has no history yet.
            historyGroup.setVisibility(searched || adapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
            if (searched) {
                // Only a non-empty keyword triggers the tab's search, so clearing the field shows
                // the panel without searching.
                search.accept(keyword);
            }
        });
    }

    private void save() {
        // The whole list is written each time, so the stored order always matches the screen.
        Prefs.putString(key, new Gson().toJson(adapter.getData()));
        adapter.notifyDataSetChanged();
        // save only ever hides the block; the keyword observer decides when to show it.
        if (adapter.getData().isEmpty()) {
            historyGroup.setVisibility(View.GONE);
        }
    }
}
