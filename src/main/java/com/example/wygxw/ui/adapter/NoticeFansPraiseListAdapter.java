/*
 * Binds fan and like notices: portrait, name, text and time, with the time stored as seconds and
 * converted to milliseconds. The portrait, content and delete views are registered as child-click
 * targets for the hosting screen to handle by id and position.
 */
package com.example.wygxw.ui.adapter;

import android.content.Context;
import android.net.Uri;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.Notice;
import com.example.wygxw.utils.DateFormatUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Date;

/**
 * 功能描述:
 * 粉丝和赞  list的  adapter
 */
public class NoticeFansPraiseListAdapter extends BaseQuickAdapter<Notice, BaseViewHolder> {
    private Context context;

    public NoticeFansPraiseListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;


    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Notice item) {
        //头像
        SimpleDraweeView portrait = baseViewHolder.getView(R.id.portrait);
        // getUserInfo() must be non-null. When the portrait is null, the previous image is cleared.
        if (item.getUserInfo().getPortrait() != null) {
            portrait.setImageURI(Uri.parse(item.getUserInfo().getPortrait()));
        } else {
            portrait.setImageURI((Uri) null);
        }
        // Taps on the portrait reach the host's item-child listener, which tells rows apart by
        // position.
        baseViewHolder.addOnClickListener(R.id.portrait);
        //昵称
        baseViewHolder.setText(R.id.nickname, item.getUserInfo().getUserName());
        baseViewHolder.addOnClickListener(R.id.portrait);
        //内容
        baseViewHolder.setText(R.id.content, item.getComment());
        baseViewHolder.addOnClickListener(R.id.content);
        //时间
        baseViewHolder.setText(R.id.time, DateFormatUtils.formatDate(new Date(item.getTime() * 1000L)));

        // Delete is only registered here; removing the row is left to whoever handles the child
        // click.
        baseViewHolder.addOnClickListener(R.id.delete);
    }
}
