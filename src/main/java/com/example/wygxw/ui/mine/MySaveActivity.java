/*
 * Shows the saved-records screen: a title bar with a back button and a ViewPager2 whose pages come
 * from MySaveFragmentStateAdapter. Tabs are labelled by position from a list of three titles, and
 * TabLayoutMediator keeps the tabs and pages in step.
 */
package com.example.wygxw.ui.mine;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.databinding.MySaveActivityBinding;
import com.example.wygxw.ui.adapter.MySaveFragmentStateAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class MySaveActivity extends BaseActivity implements View.OnClickListener {
    MySaveActivityBinding binding;
    /**
     * Tab labels by position; the mediator reads titles.get(position), so the adapter must not
     * report more pages than this list holds.
     */
    List<String> titles = new ArrayList<>();
    @Override
    protected void initView() {
        // Inflated through view binding before setContentView, so the root and all child views
        // exist when setupViews runs.
        binding = MySaveActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        setupViews();
    }

    private void setupViews() {
        binding.title.title.setText(getString(R.string.save_record));
        binding.title.backImg.setOnClickListener(this);

        titles.add("头像");
        titles.add("壁纸");
        titles.add("美图");

        // The adapter is set before the mediator attaches, since attach reads the pages from it.
        binding.viewPager.setAdapter(new MySaveFragmentStateAdapter(this));
        // attach creates one tab per page and keeps tab selection and the current page in step.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        }).attach();
    }

    @Override
    public void onClick(View v) {
        // Only the back image is registered with this listener, so it is the single case handled.
        if (v==binding.title.backImg){
            finish();
        }
    }
}
