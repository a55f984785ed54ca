package com.example.wygxw.ui.detail;

import com.example.wygxw.base.BaseActivity;

// Bare page: issue #5 writes it.
public class PortraitDetailActivity extends BaseActivity {}
