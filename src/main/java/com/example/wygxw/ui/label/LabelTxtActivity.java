package com.example.wygxw.ui.label;

import android.content.Context;
import android.content.Intent;

import com.example.wygxw.base.BaseActivity;

// Bare page: issue #4 writes it.
public class LabelTxtActivity extends BaseActivity {
    public static Intent createIntent(Context context, int classId, int labelId, String classifyName) {
        return new Intent(context, LabelTxtActivity.class).putExtra("classId", classId)
                .putExtra("labelId", labelId).putExtra("classifyName", classifyName);
    }
}
