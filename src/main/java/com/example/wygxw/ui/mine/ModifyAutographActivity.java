package com.example.wygxw.ui.mine;

import com.example.wygxw.base.BaseActivity;

// Bare page: issue #7 writes it.
public class ModifyAutographActivity extends BaseActivity {}
