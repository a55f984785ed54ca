package com.example.wygxw.ui.release;

import com.example.wygxw.base.BaseActivity;

// Bare page: issue #10 writes it.
public class ReleaseNicknameActivity extends BaseActivity {}
