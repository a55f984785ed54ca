/*
 * Fixes the start-up order for the app's activities. A subclass overrides initView to set its
 * layout and initData to fill it, and onCreate calls both only after the platform's onCreate has
 * run.
 */
package com.example.wygxw.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. onCreate runs initView, which sets the content view, and then
 * initData, so initData can rely on the views.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    // 设置布局
    protected void initView() {
    }

    // 初始化数据
    protected void initData() {
    }
}
