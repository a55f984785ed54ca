package com.example.wygxw.ui.mine.vip;

import android.content.Context;
import android.content.Intent;

import com.example.wygxw.base.BaseActivity;

// Bare page: issue #10 writes it.
public class VipActivity extends BaseActivity {
    public static Intent newIntent(Context context, String pageFrom) {
        return new Intent(context, VipActivity.class).putExtra("pageFrom", pageFrom);
    }
}
