package com.example.wygxw.ui.account;

import com.example.wygxw.base.BaseActivity;

// Bare page: issue #6 writes it.
public class CodeLoginActivity extends BaseActivity {}
