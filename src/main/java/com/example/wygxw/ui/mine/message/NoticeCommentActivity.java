package com.example.wygxw.ui.mine.message;

import com.example.wygxw.base.BaseActivity;

// Bare page: issue #9 writes it.
public class NoticeCommentActivity extends BaseActivity {}
