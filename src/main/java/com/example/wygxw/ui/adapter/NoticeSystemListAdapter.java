/*
 * Binds system notices: the sender's portrait and name, a title, the body, two renderings of the
 * same seconds-based timestamp, and an optional reply section. The reply line and text show
 * together, and only when there is reply text. Portrait and delete taps are passed on as child
 * clicks.
 */
package com.example.wygxw.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.Notice;
import com.example.wygxw.utils.DateFormatUtils;
import com.example.wygxw.utils.DensityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Date;

/**
 * 功能描述:
 * 系统消息list  adapter
 */
public class NoticeSystemListAdapter extends BaseQuickAdapter<Notice, BaseViewHolder> {
    private Context context;

    public NoticeSystemListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;



    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, Notice item) {
        //头像
        SimpleDraweeView portrait = baseViewHolder.getView(R.id.portrait);
        // getUserInfo() must be non-null. When the portrait is null, the image is cleared.
        if (item.getUserInfo().getPortrait() != null) {
            portrait.setImageURI(Uri.parse(item.getUserInfo().getPortrait()));
        } else {
            portrait.setImageURI((Uri) null);
        }
        //昵称
        baseViewHolder.setText(R.id.nickname, item.getUserInfo().getUserName());
        // The portrait tap is delivered to the host's item-child listener along with the row
        // position.
        baseViewHolder.addOnClickListener(R.id.portrait);
        //内容标题
        baseViewHolder.setText(R.id.content_title, item.getTitle());
        //内容
        baseViewHolder.setText(R.id.content, item.getComment());

        //时间
        baseViewHolder.setText(R.id.time, DateFormatUtils.formatDate(new Date(item.getTime() * 1000L)));
        //系统消息发表时间
        baseViewHolder.setText(R.id.release_time, DensityUtils.formatTime(item.getTime() * 1000L));
        //管理员回复内容
        View line = baseViewHolder.getView(R.id.line);
        TextView contentReply = baseViewHolder.getView(R.id.content_reply);
        // A null or empty reply hides both the divider and the reply view together, so a recycled
        // row never keeps a stale reply.
        if (item.getReplyContent() != null && !"".equals(item.getReplyContent())) {
            line.setVisibility(View.VISIBLE);
            contentReply.setVisibility(View.VISIBLE);
            contentReply.setText(item.getReplyContent());
        } else {
            line.setVisibility(View.GONE);
            contentReply.setVisibility(View.GONE);
        }

        // Delete is registered as a child-click target; this adapter does not remove the row
        // itself.
        baseViewHolder.addOnClickListener(R.id.delete);
    }
}
