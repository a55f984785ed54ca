/*
 * Hosts the search screen: a text field, a classify button and a ViewPager2 of six tabs. A keyword
 * is trimmed, written back to the field and published through the activity-scoped SearchViewModel.
 * Every tab's SearchPanel observes that keyword and runs its own search. The classify popup and
 * swiping both change the current page, and the page callback keeps the classify label in step.
 * initView must run before initData, because initData reaches every view through binding.
 */
package com.example.wygxw.ui.home.search;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.bean.Classify;
import com.example.wygxw.databinding.SearchActivityBinding;
import com.example.wygxw.ui.adapter.SearchDownAdapter;
import com.example.wygxw.ui.adapter.SearchFragmentAdapter;
import com.example.wygxw.ui.widget.CommonPopup;
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索：头像、壁纸、写真、个性签名、昵称、用户六个分类，各有搜索历史和热门搜索。
 * The keyword searched reaches the tabs through SearchViewModel; the classify drop-down picks the
 * tab. Opened on the tab of the "type" extra.
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener {
    // In SearchFragmentAdapter's order.
    private static final String[] KINDS = {"头像", "壁纸", "写真", "个性签名", "昵称", "用户"};

    /**
     * Set in initView; every later step reads views through it.
     */
    SearchActivityBinding binding;
    /**
     * Scoped to this activity, so each SearchPanel gets this same instance via
     * ViewModelProvider(activity) and sees the same keyword.
     */
    private SearchViewModel viewModel;
    /**
     * Null until the first classify click builds it; later clicks reuse the same popup.
     */
    private CommonPopup classifyPopup;

    /**
     * type is a page index in KINDS order; for example, 3 opens on 个性签名. initData reads it back,
     * with 0 as the default.
     */
    public static Intent createIntent(Context context, int type) {
        return new Intent(context, SearchActivity.class).putExtra("type", type);
    }

    @Override
    protected void initView() {
        binding = SearchActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        // SearchFragmentAdapter supplies the pages in KINDS order, which is why the callback can
        // index KINDS by position.
        binding.viewPager2.setAdapter(new SearchFragmentAdapter(this));
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Runs on any page change, whether it comes from a swipe or from the popup, so the
                // label always names the page in front.
                binding.classify.setText(KINDS[position]);
            }
        });
        // Jumps to the requested tab without animation; a missing extra gives the first tab.
        binding.viewPager2.setCurrentItem(getIntent().getIntExtra("type", 0), false);
        // The keyboard's search key searches what was typed.
        binding.keyword.setOnEditorActionListener((v, actionId, event) -> {
            // actionId is never checked, so every editor action from the field starts a search.
            search(binding.keyword.getText().toString());
            // Returning true consumes the action for every key.
            return true;
        });
        binding.classify.setOnClickListener(this);
        binding.delete.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
    }

    /**
     * Searches keyword on every tab; the tab in front keeps it in its history. An empty keyword
     * is refused.
     */
    void search(String keyword) {
        // Trimming first means a keyword of only spaces counts as empty. For example, "  cat "
        // becomes "cat", and the field then shows "cat" with the cursor at position 3.
        keyword = keyword.trim();
        if (keyword.isEmpty()) {
            ToastUtils.show(this, R.string.search_empty);
            return;
        }
        // Writes the word back, so a word chosen from history or hot words also appears in the
        // field.
        binding.keyword.setText(keyword);
        binding.keyword.setSelection(keyword.length());
        // The delete button appears only once there is a search to clear; onClick hides it again.
        binding.delete.setVisibility(View.VISIBLE);
        DensityUtils.hideSoftKeyboard(this);
        // setValue must run on the main thread. Every SearchPanel observer fires, even when the
        // word equals the last one, so searching the same word again reloads the results.
        viewModel.keyword.setValue(keyword);
    }

    //  分类选择弹窗
    private void showClassifyPopup() {
        // Built once per activity, on the first click on the classify button.
        classifyPopup = new CommonPopup.CommonPopupBuilder(getWindow(), this)
                .setLayoutId(R.layout.popup_window_search)
                .setWidth(-2)
                .setHeight(-2)
                .build();
        // Each Classify's id equals its index, so a tapped row's position is also its page index.
        List<Classify> kinds = new ArrayList<>();
        for (int i = 0; i < KINDS.length; i++) {
            kinds.add(new Classify(i, KINDS[i]));
        }
        SearchDownAdapter adapter = new SearchDownAdapter(this, R.layout.search_down_item);
        adapter.setNewData(kinds);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Changing the page fires the page callback, which updates the classify label.
            binding.viewPager2.setCurrentItem(position);
            classifyPopup.dismiss();
        });
        RecyclerView recyclerView = (RecyclerView) classifyPopup.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.classify) {
            // The popup is built lazily on the first click and shown again on later clicks.
            if (classifyPopup == null) {
                showClassifyPopup();
            }
            classifyPopup.showAsDropDown(binding.classify, 0, 0, Gravity.BOTTOM);
        } else if (view == binding.delete) {
            // Back to the history and hot words.
            binding.keyword.setText("");
            // Hidden because there is no longer a search to clear.
            binding.delete.setVisibility(View.GONE);
            // An empty keyword makes every SearchPanel hide its results and show its history and
            // hot words again, without searching.
            viewModel.keyword.setValue("");
        } else if (view == binding.cancel) {
            // Cancel leaves the screen and does not clear the keyword first.
            finish();
        }
    }
}
