/*
 * Shows two feedback tabs in a ViewPager whose fragments come from FeedbackFragmentAdapter. The
 * tab strip is tied to the pager, and each tab is then renamed from the adapter's own titles.
 */
package com.example.wygxw.ui.mine;

import android.widget.TextView;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.databinding.FeedbackActivityBinding;
import com.example.wygxw.ui.adapter.FeedbackFragmentAdapter;

import java.util.Arrays;

/**
 * Feedback: a problem report or a complaint, one tab each. Each tab's fragment closes this page
 * once its form is sent.
 */
public class FeedbackActivity extends BaseActivity {
    FeedbackActivityBinding binding;

    @Override
    protected void initView() {
        binding = FeedbackActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        // The title bar is an include without an id, so the binding has no field for it.
        ((TextView) findViewById(R.id.title)).setText(R.string.feedback);
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        // The titles are passed in this order, so tab 0 is the problem report and tab 1 is the
        // complaint.
        FeedbackFragmentAdapter adapter = new FeedbackFragmentAdapter(getSupportFragmentManager(),
                Arrays.asList(getString(R.string.feedback_problem), getString(R.string.feedback_complaint)));
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The adapter names its tabs through getTabTitle, not getPageTitle.
        for (int i = 0; i < adapter.getCount(); i++) {
            // This runs after setupWithViewPager has created one tab per adapter page, so each
            // getTabAt(i) finds a tab to rename.
            binding.tabLayout.getTabAt(i).setText(adapter.getTabTitle(i));
        }
    }
}
