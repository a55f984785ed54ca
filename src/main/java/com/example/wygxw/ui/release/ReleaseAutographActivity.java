/*
 * The signature release page offers a single class and sends the typed signature as contentOne.
 * The base class supplies class and label chips, the labels of class 1, and the sending and
 * closing.
 */
package com.example.wygxw.ui.release;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.example.wygxw.R;
import com.example.wygxw.bean.Classify;
import com.example.wygxw.databinding.ReleaseAutographActivityBinding;
import com.example.wygxw.viewmodel.ReleaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布签名: one signature in the signature class, with its labels.
 */
public class ReleaseAutographActivity extends BaseReleaseActivity {
    ReleaseAutographActivityBinding binding;

    /**
     * One class only, so a single chip is shown and chosen.
     */
    private static final List<Classify> CLASSIFIES = Collections.singletonList(new Classify(1, "签名"));

    @Override
    protected void initView() {
        binding = ReleaseAutographActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        binding.includeTitle.title.setText(R.string.release_autograph);
        binding.includeTitle.backImg.setOnClickListener(v -> finish());
        binding.includeTitle.releaseTabBtn.setVisibility(View.VISIBLE);
        // The release button appears only on this page's title bar and sends the text as typed,
        // which may be empty.
        binding.includeTitle.releaseTabBtn.setOnClickListener(v -> {
            Map<String, Object> params = new HashMap<>();
            params.put("contentOne", binding.autograph.getText().toString());
            release(new ViewModelProvider(this).get(ReleaseViewModel.class), params);
        });
        // chosenId 0 matches nothing, so the first and only class is chosen.
        setupChoices(CLASSIFIES, 0, binding.choseClassify, binding.choseLabel, binding.labelLayout, new ArrayList<>());
    }

    @Override
    int labelClassId(Classify classify) {
        // Labels are looked up by the class's own id, here 1.
        return classify.getId();
    }
}
