package com.example.wygxw.ui.mine;

import com.example.wygxw.base.BaseActivity;

// Bare page: issue #8 writes it.
public class UserPageActivity extends BaseActivity {}
