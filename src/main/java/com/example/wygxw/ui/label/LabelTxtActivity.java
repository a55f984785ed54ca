/*
 * Keeps LabelPictureActivity's page and overrides two hooks: the pager adapter built for the
 * labels, and the search tab it reports. createIntent packs the extras that the page is opened
 * with.
 */
package com.example.wygxw.ui.label;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.wygxw.bean.Label;
import com.example.wygxw.ui.adapter.LabelTxtPagerAdapter;

import java.util.List;

/**
 * The labels of a signature or nickname classification as tabs, like LabelPictureActivity.
 */
public class LabelTxtActivity extends LabelPictureActivity {

    @Override
    protected FragmentStateAdapter createPagerAdapter(List<Label> labels) {
        return new LabelTxtPagerAdapter(this, labels);
    }

    // Class 1 is the signatures' (search tab 3); the others are nicknames' (tab 4).
    @Override
    protected int searchType() {
        // The values are SearchActivity tab indexes: 3 is 个性签名 and 4 is 昵称 in its KINDS order.
        return classId == 1 ? 3 : 4;
    }

    /**
     * All three extras are needed; the class id, label id and classify name travel under these
     * keys.
     */
    public static Intent createIntent(Context context, int classId, int labelId, String classifyName) {
        return new Intent(context, LabelTxtActivity.class).putExtra("classId", classId)
                .putExtra("labelId", labelId).putExtra("classifyName", classifyName);
    }
}
