/*
 * Binds the replies under a comment: avatar, user name, formatted time, author badge and reply
 * text. Both item types use the reply_list_item layout. Type 0 shows the content as it is. Type 1
 * prefixes "回复" and the replied-to user's name in a coloured font, rendered through Html.fromHtml.
 * Avatar taps are reported as child clicks.
 */
package com.example.wygxw.ui.adapter;

import android.net.Uri;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.example.wygxw.R;
import com.example.wygxw.bean.CommentReply;
import com.example.wygxw.utils.DateFormatUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Date;

public class ReplyCommentListAdapter extends BaseQuickAdapter<CommentReply, BaseViewHolder> {

    public ReplyCommentListAdapter() {
        super(null);
        setMultiTypeDelegate(new MultiTypeDelegate<CommentReply>() {
            @Override
            protected int getItemType(CommentReply entity) {
                return entity.getItemType();
            }
        });
        // Both types share one layout, so they differ only in how convert fills reply_tv.
        getMultiTypeDelegate().registerItemType(0, R.layout.reply_list_item)
                .registerItemType(1, R.layout.reply_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentReply item) {
        //头像
        SimpleDraweeView draweeView = helper.getView(R.id.portrait);
        // No image is set when the picture is null, so a recycled view can keep the previous
        // avatar.
        if (item.getUserPic() != null) {
            draweeView.setImageURI(Uri.parse(item.getUserPic()));
        }

        // The add time is read as seconds and multiplied by 1000 to get the milliseconds Date
        // expects; for example, 1600000000 becomes 1600000000000.
        helper.setText(R.id.user_nickname, item.getUserName())
                .setText(R.id.release_time, DateFormatUtils.formatTime(new Date(Long.valueOf(item.getAddTime()) * 1000)));

        if (item.isAuthor()) {
            helper.setVisible(R.id.author_label,true);
        } else {
            helper.setVisible(R.id.author_label,false);
        }

        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.reply_tv, item.getContent());
                break;
            case 1:
                // Type 1 needs getReplyUser to be non-null. The name is shown in #3DDBC1 followed
                // by a colon, with the reply content after it in the default colour.
                helper.setText(R.id.reply_tv, Html.fromHtml("回复" +"<font color=\"#3DDBC1\">" +
                        item.getReplyUser().getUserName()+":"+ "</font>" +item.getContent()));
                break;
        }

        helper.addOnClickListener(R.id.portrait);
    }
}
