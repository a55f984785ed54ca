/*
 * Praise and collect notices, message type 3, reuse the fans adapter and the comment notice tap
 * handling.
 */
package com.example.wygxw.ui.mine.message;

import com.example.wygxw.R;

/**
 * 赞和收藏通知：谁收藏了你的作品，点头像打开其主页，点内容打开作品的详情页
 */
public class NoticePraiseCollectActivity extends NoticeFansActivity {

    public NoticePraiseCollectActivity() {
        super(R.layout.notice_parise_collect_activity, R.string.praise_collect, 3);
    }
}
