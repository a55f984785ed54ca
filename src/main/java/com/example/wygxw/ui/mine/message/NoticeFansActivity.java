/*
 * New-follower notices reuse the comment notice screen with message type 2, a fans layout and a
 * fans/praise adapter. Taps are handled by NoticeCommentActivity.onNoticeClick: a portrait opens
 * the user's page, and a notice with content opens its detail screen.
 */
package com.example.wygxw.ui.mine.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.Notice;
import com.example.wygxw.ui.adapter.NoticeFansPraiseListAdapter;

/**
 * 新增粉丝通知：谁关注了你，点头像打开其主页
 */
public class NoticeFansActivity extends NoticeCommentActivity {

    public NoticeFansActivity() {
        super(R.layout.notice_fans_activity, R.string.new_fans, 2);
    }

    /**
     * Lets NoticePraiseCollectActivity reuse this adapter with its own layout and msgType.
     */
    protected NoticeFansActivity(int layoutId, int titleId, int msgType) {
        super(layoutId, titleId, msgType);
    }

    @Override
    protected BaseQuickAdapter<Notice, BaseViewHolder> createAdapter() {
        return new NoticeFansPraiseListAdapter(this, R.layout.notice_fans_praise_list_item);
    }
}
