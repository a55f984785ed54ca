/*
 * Shows the labels of one class as tabbed, swipeable pages, with an extra matching entry for class
 * 25. initData reads the extras, sets up the title bar, then calls loadLabels. All of these need
 * the binding, ViewModel and context created in initView. A signed request for classId is sent,
 * and a reply with code 0 and a non-empty list drives setupTabs. setupTabs attaches a
 * LabelPortraitPagerAdapter, creates one custom tab per label, restyles tabs on selection and
 * preselects the labelId page. Back, pressed or tapped, goes to MainActivity while appState says
 * the screen came from the web.
 */
package com.example.wygxw.ui.label;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.Label;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.databinding.LabelPortraitActivityBinding;
import com.example.wygxw.databinding.TitleBinding;
import com.example.wygxw.ui.MainActivity;
import com.example.wygxw.ui.adapter.LabelPortraitPagerAdapter;
import com.example.wygxw.ui.home.MatchingPortrait.MatchingPortraitActivity;
import com.example.wygxw.ui.home.search.SearchActivity;
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.LabelViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LabelPortraitActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shared by every request; loadLabels clears it so the new signature covers only this call's
     * entries, never an earlier sign.
     */
    private final Map<String, Object> params = new HashMap<>();
    LabelPortraitActivityBinding binding;
    /**
     * Set to this activity in initView and used as the Context for tab views, toasts and started
     * intents.
     */
    private Context context;
    private LabelViewModel viewModel;
    /**
     * classId selects both the request and, at 25, the extra title-bar button. It is 0 when the
     * extra is missing.
     */
    int classId;
    /**
     * 0 means no preselected page; any other value is looked up among the loaded label ids.
     */
    int labelId;
    String classifyName;

    private void loadIntentArgs() {
        classId = getIntent().getIntExtra("classId", 0);
        labelId = getIntent().getIntExtra("labelId", 0);
        // Can be null if the caller put no name; it goes straight to the title.
        classifyName = getIntent().getStringExtra("classifyName");
    }

    private void loadLabels() {
        // 联网加载类型
        params.clear();
        // Seconds rather than milliseconds: 98,765 ms becomes 98.
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        params.put("classId", classId);
        // The signature is taken over ts, appId, appVersion and classId before sign itself joins
        // the map.
        params.put("sign", SignUtils.getInstance().sign(params));
        viewModel.getLabelList(params).observe(this, new Observer<ResponseObject<List<Label>>>() {
            @Override
            public void onChanged(@Nullable ResponseObject<List<Label>> listResponseObject) {
                // Only code 0 with at least one label builds tabs. Otherwise the screen stays
                // without tabs or pages and shows no message.
                if (listResponseObject.getCode() == 0) {
                    List<Label> labels = listResponseObject.getData();
                    if (labels.size() > 0)
                        setupTabs(labels);
                }
            }
        });
    }

    private void setupTabs(List<Label> labels) {
        LabelPortraitPagerAdapter adapter = new LabelPortraitPagerAdapter(this, labels);
        // Set before attach(), since the mediator needs the adapter to know how many tabs to
        // create.
        binding.viewPager2.setAdapter(adapter);

        new TabLayoutMediator(binding.tabLayout, binding.viewPager2,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // A fresh TextView per tab, kept as the tab's custom view so the selection
                        // listener can restyle it. Position 0 starts selected.
                        TextView tabView = new TextView(context);
                        tabView.setText(labels.get(position).getName());
                        updateTabStyle(position == 0, tabView);
                        tab.setCustomView(tabView);
                    }
                }).attach();

        // Selection changes swap the styles: the new tab gets the dark text and underline, the
        // previous one gets the light text and loses the underline.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabView = (TextView) tab.getCustomView();
                updateTabStyle(true, tabView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabView = (TextView) tab.getCustomView();
                updateTabStyle(false, tabView);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Scans for the label with id labelId. For ids [5, 9] and labelId 9, page 1 opens without
        // animation and its tab becomes selected through the mediator. With no match, page 0
        // remains.
        if (labelId != 0) {
            for (int i = 0; i < labels.size(); i++) {
                if (labels.get(i).getId() == labelId) {
                    binding.viewPager2.setCurrentItem(i, false);//跳过动画，直接显示
                    break;
                }
            }
        }

    }

    private void setupTitleBar() {
        binding.titleInclude.title.setText(classifyName);
        binding.titleInclude.rightImg.setVisibility(View.VISIBLE);
        binding.titleInclude.rightImg.setImageResource(R.drawable.search_icon);

        // Search icon and back icon share onClick, which tells them apart by comparing view
        // references.
        binding.titleInclude.rightImg.setOnClickListener(this);
        binding.titleInclude.backImg.setOnClickListener(this);
        // 情侣头像 (class 25) offers couple-portrait matching.
        if (classId == 25) {
            // The right text shows the matching string, and its clicks also go to onClick, which
            // opens MatchingPortraitActivity.
            binding.titleInclude.rightTxt.setVisibility(View.VISIBLE);
            binding.titleInclude.rightTxt.setText(R.string.matching_portrait);
            binding.titleInclude.rightTxt.setOnClickListener(this);
        }
    }

    @Override
    protected void initView() {
        // Must be set before initData, which uses it for the network check and toast.
        context = this;
        binding = LabelPortraitActivityBinding.inflate(getLayoutInflater());
        // The activity-scoped provider returns the same LabelViewModel instance after
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(LabelViewModel.class);
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        loadIntentArgs();
        setupTitleBar();
        // No network means a toast and no request; nothing here retries later.
        if (DensityUtils.isNetworkAvailable(context)) {
            loadLabels();
        } else {
            ToastUtils.show(context, R.string.nonet_exception);
        }
    }

    @Override
    public void onBackPressed() {
        // When flagged as opened from the web, the flag is cleared, MainActivity is brought up
        // with NEW_TASK and CLEAR_TOP so activities above it in the task are dropped, and this
        // screen finishes.
        if (MyApplication.getInstance().appState.isFromWeb()) {
            MyApplication.getInstance().appState.setFromWeb(false);
            Intent mainIntent = new Intent();
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainIntent.setClass(context, MainActivity.class);
            startActivity(mainIntent);
            finish();
        } else {
            // Not from the web: normal back handling.
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        TitleBinding titleBar = binding.titleInclude;
        // Mirrors onBackPressed's web rule, but finish() runs whether or not MainActivity was
        // started.
        if (v == titleBar.backImg) {
            if (MyApplication.getInstance().appState.isFromWeb()) {
                MyApplication.getInstance().appState.setFromWeb(false);
                Intent mainIntent = new Intent();
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainIntent.setClass(context, MainActivity.class);
                startActivity(mainIntent);
            }
            finish();
        } else if (v == titleBar.rightImg) {
            // Search here always opens with kind 0, unlike the other label screens.
            startActivity(SearchActivity.createIntent(context, 0));
        } else if (v == titleBar.rightTxt) {
            startActivity(new Intent(context, MatchingPortraitActivity.class));
        }
    }

    /**
     * Writes the extras that loadIntentArgs reads back; a mismatched key yields 0 or null there.
     */
    public static Intent createIntent(Context context, int classId, int labelId, String classifyName) {
        Intent intent = new Intent(context, LabelPortraitActivity.class);
        intent.putExtra("classId", classId);
        intent.putExtra("classifyName", classifyName);
        intent.putExtra("labelId", labelId);
        return intent;
    }

    private void updateTabStyle(boolean isSelected, TextView tabView) {
        if (isSelected) {
            // 14 sp in both states (setTextSize(float) uses sp), so colour and underline alone
            // show which tab is selected.
            tabView.setTextSize(14);
            tabView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black_33, null));
            // 加载并设置自定义下划线drawable
            Drawable selectedDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.tab_selected_line, null);
            // Bounds must be set for setCompoundDrawables to draw the underline; the intrinsic
            // width and height are used.
            selectedDrawable.setBounds(0, 0, selectedDrawable.getIntrinsicWidth(), selectedDrawable.getIntrinsicHeight());
            tabView.setCompoundDrawables(null, null, null, selectedDrawable);
        } else {
            tabView.setTextSize(14);
            tabView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black_66, null));
            // Dropping the bottom drawable takes the underline away.
            tabView.setCompoundDrawables(null, null, null, null);
        }
    }
}
