package com.example.wygxw.ui.common;

import com.example.wygxw.base.BaseActivity;

// Bare page: issue #5 writes it.
public class ReportActivity extends BaseActivity {}
