package com.example.wygxw.ui.common;

import com.example.wygxw.base.BaseActivity;

// Bare page: issue #6 writes it.
public class WebViewActivity extends BaseActivity {}
