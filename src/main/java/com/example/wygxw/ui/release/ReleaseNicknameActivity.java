/*
 * The nickname release page has three classes, and choosing the couple class swaps the single
 * nickname field for a man field and a woman field. All classes share label group 2, so labels
 * load once and stay chosen across class switches. onClick closes the page on back_img and sends
 * the fields on any other view. The content fields depend on classify, which the base class sets
 * when setupChoices chooses the starting class.
 */
package com.example.wygxw.ui.release;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.example.wygxw.R;
import com.example.wygxw.bean.Classify;
import com.example.wygxw.ui.widget.FlowLayout;
import com.example.wygxw.viewmodel.ReleaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布网名: one nickname, or for 情侣昵称 the couple's two, in a nickname class with the nickname
 * labels (those of class 2).
 */
public class ReleaseNicknameActivity extends BaseReleaseActivity {
    /**
     * View fields are filled by ButterKnife.bind in initView, so they are null before that call.
     */
    TextView title;
    EditText nickname;
    LinearLayout manLayout;
    LinearLayout womanLayout;
    EditText loveMan;
    EditText loveWoman;
    FlowLayout choseClassify;
    FlowLayout choseLabel;
    LinearLayout labelLayout;
    TextView releaseBtn;

    private static final int COUPLE_CLASSIFY_ID = 5;
    private static final List<Classify> CLASSIFIES = Arrays.asList(new Classify(3, "男生昵称"), new Classify(4, "女生昵称"),
            new Classify(COUPLE_CLASSIFY_ID, "情侣昵称"));

    @Override
    protected void initView() {
        setContentView(R.layout.release_nickname_activity);
        // Must follow setContentView so the views exist when bound.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        title.setText(R.string.release_nickname);
        releaseBtn.setVisibility(View.VISIBLE);
        // chosenId 0 matches no class, so "男生昵称" (id 3) is chosen first.
        setupChoices(CLASSIFIES, 0, choseClassify, choseLabel, labelLayout, new ArrayList<>());
    }

    @Override
    int labelClassId(Classify classify) {
        // Every nickname class uses label group 2, so base choose never reloads labels after the
        // first time.
        return 2;
    }

    @Override
    void onClassifyChosen(Classify classify) {
        // Also runs for the starting class, so the right inputs show from the start.
        boolean couple = classify.getId() == COUPLE_CLASSIFY_ID;
        nickname.setVisibility(couple ? View.GONE : View.VISIBLE);
        manLayout.setVisibility(couple ? View.VISIBLE : View.GONE);
        womanLayout.setVisibility(couple ? View.VISIBLE : View.GONE);
    }

    /**
     * Any view other than back_img sends the release.
     */
    void onClick(View view) {
        if (view.getId() == R.id.back_img) {
            finish();
            return;
        }
        boolean couple = classify.getId() == COUPLE_CLASSIFY_ID;
        Map<String, Object> params = new HashMap<>();
        // Couple: contentOne is the man's name and contentTwo the woman's; otherwise contentOne is
        // the nickname and contentTwo is "".
        params.put("contentOne", (couple ? loveMan : nickname).getText().toString());
        params.put("contentTwo", couple ? loveWoman.getText().toString() : "");
        release(new ViewModelProvider(this).get(ReleaseViewModel.class), params);
    }
}
