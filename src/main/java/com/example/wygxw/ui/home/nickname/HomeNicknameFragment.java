/*
 * Shows a category's labels as tabs over a ViewPager2, with popups to switch category, jump to a
 * label and pick a ranking cycle. Setup waits for the first onResume of each view: it requests the
 * category list, then initViews observes the selected category in HomeNicknameViewModel. Each
 * selection stores selectedClassify and calls loadLabels, whose accepted answer rebuilds the label
 * popup, the pager adapter and the tabs. Tab 1 gets an arrow when selected and opens the cycle
 * popup when tapped again; the chosen cycle goes to the activity-scoped HomeViewModel. A subclass
 * overrides classId and createPagerAdapter to show another classification.
 */
package com.example.wygxw.ui.home.nickname;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.Classify;
import com.example.wygxw.bean.CycleInfo;
import com.example.wygxw.bean.Label;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.databinding.HomeNicknameFragmentBinding;
import com.example.wygxw.ui.adapter.CycleSelectedAdapter;
import com.example.wygxw.ui.adapter.HomeClassifyListAdapter;
import com.example.wygxw.ui.adapter.HomeLabelAdapter;
import com.example.wygxw.ui.adapter.NicknameFragmentStateAdapter;
import com.example.wygxw.ui.widget.CommonPopup;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.viewmodel.HomeViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeNicknameFragment extends Fragment implements View.OnClickListener {
    Context context;
    HomeNicknameFragmentBinding binding;
    HomeNicknameViewModel nicknameViewModel;
    HomeViewModel homeViewModel;
    CommonPopup classifyPopup;    //  分类选择弹窗
    CommonPopup labelPopup;    //  标签选择弹窗
    CommonPopup cyclePopup;    //  周期选择弹窗
    /**
     * The label callback drops answers for any category other than this one, and onClick reads it
     * to choose between the label picker and the category picker.
     */
    Classify selectedClassify;    //  选择的分类
    /**
     * Used only by loadLabels, which clears it on each call.
     */
    Map<String, Object> params = new HashMap<>();
    /**
     * Setup is delayed to the first onResume after each view is created and happens only once per
     * view, so later resumes do not re-register observers or rebuild popups.
     */
    boolean isFirstResume = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HomeNicknameFragmentBinding.inflate(inflater);
        // Reset for each new view, so a view rebuilt after onDestroyView gets fresh observers and
        // popups instead of ones bound to the old view.
        isFirstResume = true;
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstResume) {
            isFirstResume = false;
            context = getContext();
            // Scoped to this fragment, so the category list and the selected category survive when
            // the view is recreated.
            nicknameViewModel = new ViewModelProvider(this).get(HomeNicknameViewModel.class);
            // Observed with the view's lifecycle, so the observer goes away with the view and is
            // added again on the next first resume. A non-zero code is ignored and the picker
            // keeps the list it had.
            nicknameViewModel.loadClassifyList(SignUtils.signed("classId", classId())).observe(getViewLifecycleOwner(), answer -> {
                if (answer.getCode() == 0) {
                    nicknameViewModel.setClassifyList(answer.getData());
                    // A picker built before the categories came is built anew from them.
                    classifyPopup = null;
                }
            });
            // Scoped to the activity, so anything that gets HomeViewModel from the same activity
            // sees the cycle chosen here.
            homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
            // Runs after both ViewModels exist, because its observer and the cycle popup use them.
            initViews();
        }
    }

    /**
     * The classification of this page: it and its sub-classes, as the server names them, are the
     * categories, the first shown at start. The other home category pages take this page's shape
     * with their own classification and pager.
     */
    protected int classId() {
        // Class 2 holds every nickname; its sub-classes are the kinds of nickname.
        return 2;
    }

    /**
     * Called on every accepted label answer; the new adapter replaces the pager's previous one, so
     * the pages are rebuilt for the new label list.
     */
    protected FragmentStateAdapter createPagerAdapter(List<Label> labels, int classId) {
        return new NicknameFragmentStateAdapter(this, labels, classId);
    }

    //  创建分类选择弹窗
    private void showClassifyPopup() {
        CommonPopup.CommonPopupBuilder builder = new CommonPopup.CommonPopupBuilder(requireActivity().getWindow(), context)
                .setLayoutId(R.layout.home_classify_popup_windows_layout)
                .setWidth(-1)
                .setHeight(-2);
        classifyPopup = new CommonPopup(requireActivity().getWindow(), context, builder);
        // The adapter is built from the classify list as it is when the popup is created. The popup
        // is cached after that, until the list arrives (see onResume).
        BaseQuickAdapter<Classify, BaseViewHolder> classifyAdapter = new HomeClassifyListAdapter(nicknameViewModel.getClassifyList());
        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Setting the category fires the getClassify observer in initViews, which loads
                // the labels and updates selectedTv; this click handler only closes the popup.
                Classify classify = (Classify) adapter.getItem(position);
                nicknameViewModel.setClassify(classify);
                classifyPopup.dismiss();
            }
        });

        RecyclerView recyclerView = (RecyclerView) classifyPopup.getView(R.id.recycler_view);
        // Four columns of categories.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(classifyAdapter);
    }

    //  标签列表
    private void loadLabels(Classify classify) {
        params.clear();
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        params.put("classId", classify.getId());
        // The signature goes in last so that it covers the class id.
        params.put("sign", SignUtils.getInstance().sign(params));
        // Each call adds another observer and, once data arrives, another tab-selected listener.
        // Switching category several times therefore stacks listeners on the same TabLayout. An
        // answer is shown only by the observer of the category picked last, and only if it is for it.
        nicknameViewModel.getLabelList(params).observe(getViewLifecycleOwner(), new Observer<ResponseObject<List<Label>>>() {
            @Override
            public void onChanged(ResponseObject<List<Label>> listResponseObject) {
                if (listResponseObject.getCode() == 0) {
                    List<Label> labels = listResponseObject.getData();
                    // && binds tighter than ||, so an empty list for the current category passes
                    // and gives an empty pager and popup. Example: with category 5 selected,
                    // labels whose first classify id is 3 are dropped, while a first classify id
                    // of 5 is shown.
                    if (classify != selectedClassify || !labels.isEmpty() && labels.get(0).getClassifyId() != classify.getId()) {
                        return;
                    }
                    showLabelPopup(listResponseObject.getData());
                    // The pager, the tabs and the label popup are all built from this one list, so
                    // a given position in each refers to the same label.
                    binding.viewPager2.setAdapter(createPagerAdapter(listResponseObject.getData(), classify.getId()));
                    // attach() creates one tab per page through onConfigureTab. Position 0 starts
                    // dark because the new adapter opens on page 0, which makes it the selected
                    // tab.
                    new TabLayoutMediator(binding.tabLayout, binding.viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                            TextView textView = new TextView(context);
                            textView.setTextSize(13);
                            tab.setCustomView(textView);
                            // The tab text is taken from the label at the same position, so the
                            // tab count always equals the label count.
                            textView.setText(listResponseObject.getData().get(position).getName());
                            if (position == 0) {
                                textView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black_33, null));
                            } else {
                                textView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black_99, null));
                            }
                        }
                    }).attach();

                    // Switches text colour between dark for the selected tab and light for the
                    // others; tab 1 also gains the arrow when selected and loses it when
                    // unselected.
                    binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // The cast holds because onConfigureTab gives every tab a TextView as
                            // its custom view.
                            TextView currentTab = (TextView) tab.getCustomView();
                            currentTab.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black_33, null));
                            if (tab.getPosition() == 1) {
                                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.home_arrow_icon, null);
                                // setCompoundDrawables uses bounds that are already set, so the
                                // bounds are set here from the drawable's minimum size.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                currentTab.setCompoundDrawables(null, null, drawable, null);
                                currentTab.setCompoundDrawablePadding(5);
                            }
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                            TextView currentTab = (TextView) tab.getCustomView();
                            currentTab.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black_99, null));
                            if (tab.getPosition() == 1) {
                                currentTab.setCompoundDrawables(null, null, null, null);
                            }
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                            // Only a second tap on tab 1 while it is already selected opens the
                            // cycle popup; the first tap just selects it.
                            if (tab.getPosition() == 1) {
                                if (cyclePopup == null) {
                                    showCyclePopup();
                                }
                                cyclePopup.showAsDropDown(binding.tabLayout, 0, 0, Gravity.BOTTOM);
                            }
                        }
                    });
                } else {
                    // On a non-zero code the tabs and pages of the previous category stay on
                    // screen.
                    Toast.makeText(context, "标签初始化失败！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //  标签选择弹窗
    private void showLabelPopup(List<Label> labelList) {
        CommonPopup.CommonPopupBuilder popupBuilder = new CommonPopup.CommonPopupBuilder(requireActivity().getWindow(), context)
                .setLayoutId(R.layout.home_classify_popup_windows_layout)
                .setWidth(-1)
                .setHeight(-2)
                .setAnimStyle(R.style.MyBottomNavigationView);    //  动画设置
        // Rebuilt on every accepted answer, replacing the old popup, so it always lists the labels
        // of the category now shown.
        labelPopup = new CommonPopup(requireActivity().getWindow(), context, popupBuilder);
        BaseQuickAdapter<Label, BaseViewHolder> adapter = new HomeLabelAdapter(labelList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Popup positions match pager pages, so item n opens page n, and the mediator then
                // selects tab n.
                binding.viewPager2.setCurrentItem(position);
                labelPopup.dismiss();
            }
        });

        RecyclerView recyclerView = (RecyclerView) labelPopup.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);
    }

    //  周期选择弹窗
    private void showCyclePopup() {
        CommonPopup.CommonPopupBuilder cyclePopupBuilder = new CommonPopup.CommonPopupBuilder(requireActivity().getWindow(), this.context)
                .setLayoutId(R.layout.home_classify_popup_windows_layout)
                .setWidth(-1)
                .setHeight(-2);
        cyclePopup = new CommonPopup(requireActivity().getWindow(), this.context, cyclePopupBuilder);
        // The selection state lives in this list, so it persists across dismissals for as long as
        // this popup exists. The monthly entry starts selected.
        List<CycleInfo> cycleList = new ArrayList<>();
        CycleInfo weeklyCycle = new CycleInfo();
        weeklyCycle.setSelected(false);
        weeklyCycle.setTime("7");
        weeklyCycle.setName("周榜");
        CycleInfo monthlyCycle = new CycleInfo();
        monthlyCycle.setSelected(true);
        monthlyCycle.setTime("30");
        monthlyCycle.setName("月榜");
        CycleInfo yearlyCycle = new CycleInfo();
        yearlyCycle.setSelected(false);
        yearlyCycle.setTime("365");
        yearlyCycle.setName("年榜");
        cycleList.add(weeklyCycle);
        cycleList.add(monthlyCycle);
        cycleList.add(yearlyCycle);
        BaseQuickAdapter adapter = new CycleSelectedAdapter(cycleList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Works like radio buttons: clears every entry, marks the tapped one, redraws the
                // list, then passes the chosen cycle to homeViewModel.
                for (int i = 0; i < cycleList.size(); i++) {
                    cycleList.get(i).setSelected(false);
                }
                cycleList.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
                homeViewModel.setCycle(cycleList.get(position));
                if (cyclePopup == null) {
                    showCyclePopup();
                }
                cyclePopup.dismiss();
            }
        });

        RecyclerView recyclerView = (RecyclerView) cyclePopup.getView(R.id.recycler_view);
        // Three columns, one for each cycle.
        recyclerView.setLayoutManager(new GridLayoutManager(this.context, 3));
        recyclerView.setAdapter(adapter);
    }

    private void initViews() {
        binding.selectedTv.setOnClickListener(this);
        binding.moreLabelIv.setOnClickListener(this);

        // Drives all label loading: every category value, including the first one, is stored and
        // its labels are loaded again.
        nicknameViewModel.getClassify().observe(getViewLifecycleOwner(), new Observer<Classify>() {
            @Override
            public void onChanged(Classify classify) {
                // Set before loadLabels, so the callback's staleness check compares against this
                // category even if the answer is delivered at once.
                selectedClassify = classify;
                loadLabels(classify);
                binding.selectedTv.setText(classify.getName());
            }
        });

        // Built before any tab is reselected, so the reselect handler and the item clicks find
        // cyclePopup ready.
        showCyclePopup();

        //  放大 ViewPager2 内部 RecyclerView 的滑动阈值
        try {
            // Reads the pager's internal RecyclerView and multiplies its touch slop by four, so a
            // drag must travel four times as far before paging starts; for example, 8 px becomes
            // 32 px. If either private field is missing or cannot be accessed, the exception is
            // swallowed and the default slop stays.
            Field mRecyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            mRecyclerViewField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) mRecyclerViewField.get(binding.viewPager2);

            Field mTouchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            mTouchSlopField.setAccessible(true);
            int touchSlop = (int) mTouchSlopField.get(recyclerView);
            mTouchSlopField.set(recyclerView, touchSlop * 4);
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.selectedTv) {
            // Built on the first tap and then reused, until the arrival of the category list sets
            // it back to null.
            if (classifyPopup == null) {
                showClassifyPopup();
            }
            classifyPopup.showAsDropDown(binding.selectedTv, 0, 0, Gravity.BOTTOM);
        } else if (view == binding.moreLabelIv) {
            // Before the first category arrives the tap does nothing (no label popup yet). Category
            // 2 sends the user to the category picker instead of the label popup.
            if (selectedClassify == null || selectedClassify.getId() != 2) {
                if (labelPopup != null) {
                    labelPopup.showAsDropDown(binding.moreLabelIv, 0, 0, Gravity.BOTTOM);
                }
            } else {
                if (classifyPopup == null) {
                    showClassifyPopup();
                }
                classifyPopup.showAsDropDown(binding.selectedTv, 0, 0, Gravity.BOTTOM);
            }
        }
    }
}
