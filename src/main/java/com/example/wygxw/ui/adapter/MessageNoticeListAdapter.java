/*
 * Binds notice categories, each with an icon, a name and an unread badge. The latest message text
 * and its time are filled in only when both a message and a time string are present.
 */
package com.example.wygxw.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.NoticeUnRead;
import com.example.wygxw.utils.DateFormatUtils;

import java.util.Date;

/**
 * 功能描述:
 * 消息通知页面的list
 */
public class MessageNoticeListAdapter extends BaseQuickAdapter<NoticeUnRead, BaseViewHolder> {
    private Context context;

    public MessageNoticeListAdapter(Context context) {
        super(R.layout.message_notice_list_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NoticeUnRead item) {
        ImageView imageView = baseViewHolder.getView(R.id.msg_logo);
        imageView.setImageResource(item.getIconId());
        baseViewHolder.setText(R.id.msg_notice, item.getName());
        TextView num = baseViewHolder.getView(R.id.num);
        TextView bigNum = baseViewHolder.getView(R.id.big_num);
        // The badge has three states: above 99, the separate large badge shows and the number view
        // is hidden; at 0, both are hidden; from 1 to 99, the number view shows the exact count.
        if (item.getUnread() > 99) {
            num.setVisibility(View.GONE);
            bigNum.setVisibility(View.VISIBLE);
        } else if (item.getUnread() == 0) {
            num.setVisibility(View.GONE);
            bigNum.setVisibility(View.GONE);
        } else {
            num.setVisibility(View.VISIBLE);
            bigNum.setVisibility(View.GONE);
            num.setText(item.getUnread() + "");
        }
        //未读消息内容
        if (item.getMsg() != null) {
            // The time string is read as whole seconds and multiplied by 1000L to get
            // milliseconds, so "60" becomes 60000. A string that is not a valid int throws in
            // parseInt.
            if (item.getTime() != null && !item.getTime().isEmpty()) {
                baseViewHolder.setText(R.id.content_tv, item.getMsg());
                //未读消息时间
                baseViewHolder.setText(R.id.time_tv, DateFormatUtils.formatDate(new Date(Integer.parseInt(item.getTime()) * 1000L)));
            }
        }
    }

}
