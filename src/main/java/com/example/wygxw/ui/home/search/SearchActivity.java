package com.example.wygxw.ui.home.search;

import android.content.Context;
import android.content.Intent;

import com.example.wygxw.base.BaseActivity;

// Bare page: issue #4 writes it.
public class SearchActivity extends BaseActivity {
    public static Intent createIntent(Context context, int type) {
        return new Intent(context, SearchActivity.class).putExtra("type", type);
    }
}
