/*
 * Comment notices use the shared notice screen with their own layout, adapter and message type 1.
 * A tap on the commenter's portrait opens that user's page. A tap elsewhere on a notice that
 * carries content opens the matching detail screen with that content. The fans and praise screens
 * extend this class, so they inherit the same tap handling.
 */
package com.example.wygxw.ui.mine.message;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.Notice;
import com.example.wygxw.ui.adapter.NoticeCommentListAdapter;
import com.example.wygxw.ui.detail.PictureDetailActivity;
import com.example.wygxw.ui.detail.PortraitDetailActivity;
import com.example.wygxw.ui.detail.ScreenDetailActivity;
import com.example.wygxw.ui.detail.TxtDetailActivity;
import com.example.wygxw.ui.mine.UserPageActivity;

/**
 * 评论通知：对作品的评论和对评论的回复。点头像打开其主页，点内容打开作品的详情页
 */
public class NoticeCommentActivity extends NoticeSystemActivity {

    public NoticeCommentActivity() {
        // msgType 1 selects comment notices in the parent's notice request.
        super(R.layout.notice_comment_activity, R.string.comment, 1);
    }

    /**
     * Lets subclasses keep onNoticeClick while supplying their own layout, title and msgType.
     */
    protected NoticeCommentActivity(int layoutId, int titleId, int msgType) {
        super(layoutId, titleId, msgType);
    }

    @Override
    protected BaseQuickAdapter<Notice, BaseViewHolder> createAdapter() {
        return new NoticeCommentListAdapter(this, R.layout.notice_comment_list_item);
    }

    @Override
    protected void onNoticeClick(View view, Notice notice) {
        DataInfo item = notice.getDataInfo();
        if (view.getId() == R.id.portrait) {
            startActivity(new Intent(this, UserPageActivity.class).putExtra("userId", notice.getUserInfo().getUserId()));
        } else if (item != null) {
            // By contentType: 1 portrait, 2 picture, 5 wallpaper, else text.
            int type = item.getContentType();
            // For example, contentType 3 falls through to TxtDetailActivity.
            Class<?> detail = type == 1 ? PortraitDetailActivity.class : type == 2 ? PictureDetailActivity.class
                    : type == 5 ? ScreenDetailActivity.class : TxtDetailActivity.class;
            startActivity(new Intent(this, detail).putExtra("dataInfo", item));
        }
    }
}
