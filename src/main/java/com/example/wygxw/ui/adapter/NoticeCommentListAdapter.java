/*
 * Binds comment notices. Each row shows the commenter's portrait, name, comment text and time, and
 * below it a preview of what was commented on. For type 1, the preview is the commented item: an
 * image card, a single text block or a two-part text, chosen from the item's content type. For
 * type 2, the preview is the reply being answered, shown as "name：content". Clicks on the
 * portrait, the previews and delete are registered as child clicks for the host to handle.
 */
package com.example.wygxw.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.Notice;
import com.example.wygxw.utils.DateFormatUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Date;

/**
 * 评论通知列表的adapter
 */
public class NoticeCommentListAdapter extends BaseQuickAdapter<Notice, BaseViewHolder> {
    private Context context;

    public NoticeCommentListAdapter(Context context, int layoutResId) {
        super(layoutResId);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Notice item) {
        //评论人的头像
        SimpleDraweeView portrait = baseViewHolder.getView(R.id.portrait);
        // getUserInfo() must be non-null. When the portrait is null, the image is cleared.
        if (item.getUserInfo().getPortrait() != null) {
            portrait.setImageURI(Uri.parse(item.getUserInfo().getPortrait()));
        } else {
            portrait.setImageURI((Uri) null);
        }
        //评论人的昵称
        baseViewHolder.setText(R.id.nickname, item.getUserInfo().getUserName());
        // Registers the portrait as a child-click target so the screen's item-child listener
        // receives the tap along with the row position.
        baseViewHolder.addOnClickListener(R.id.portrait);
        //评论人的内容
        baseViewHolder.setText(R.id.comment, item.getComment());
        //评论时间
        baseViewHolder.setText(R.id.time, DateFormatUtils.formatDate(new Date(item.getTime() * 1000L)));
        //评论的内容
        LinearLayout imgContent = baseViewHolder.getView(R.id.img_content);
        TextView txtContent = baseViewHolder.getView(R.id.txt_content);
        LinearLayout loveContent = baseViewHolder.getView(R.id.love_content);
        TextView replyContent = baseViewHolder.getView(R.id.reply_content);
        // Type 1 reads getDataInfo() and type 2 reads getCommentReply(), so each must be non-null
        // for its type. Any other type changes no preview visibility, and the recycled row keeps
        // its old state.
        if (item.getType() == 1) {
            replyContent.setVisibility(View.GONE);
            //根据contentType类型进行判断
            if (item.getDataInfo().getContentType() == 1 || item.getDataInfo().getContentType() == 2 || item.getDataInfo().getContentType() == 5) {
                imgContent.setVisibility(View.VISIBLE);
                txtContent.setVisibility(View.GONE);
                loveContent.setVisibility(View.GONE);
                //评论内容的标题
                baseViewHolder.setText(R.id.content_title, item.getDataInfo().getTitle());
                SimpleDraweeView cover = baseViewHolder.getView(R.id.cover);
                // When the cover URL is null, the cover is left unchanged, so a recycled row keeps
                // its previous image.
                if (item.getDataInfo().getCoverImg() != null) {
                    cover.setImageURI(Uri.parse(item.getDataInfo().getCoverImg()));
                }
            } else {
                imgContent.setVisibility(View.GONE);
                //没有第二段内容时显示文字，否则显示两段内容
                if ("".equals(item.getDataInfo().getContentTwo())) {
                    // An exactly empty second part selects the single text view; any other value,
                    // including null, selects the two-part layout.
                    txtContent.setVisibility(View.VISIBLE);
                    loveContent.setVisibility(View.GONE);
                    txtContent.setText(item.getDataInfo().getContentOne());
                } else {
                    loveContent.setVisibility(View.VISIBLE);
                    txtContent.setVisibility(View.GONE);
                    baseViewHolder.setText(R.id.love_man, item.getDataInfo().getContentOne());
                    baseViewHolder.setText(R.id.love_woman, item.getDataInfo().getContentTwo());
                }

            }
        } else if (item.getType() == 2 ) {
            //评论的回复
                replyContent.setVisibility(View.VISIBLE);
                imgContent.setVisibility(View.GONE);
                txtContent.setVisibility(View.GONE);
                loveContent.setVisibility(View.GONE);

            // The grey span starts one character past the name, which skips the full-width colon.
            // For example, the name "Ann" gives a span from index 4 to the end, so the name and
            // colon keep the default colour.
            SpannableString stringBuilder = new SpannableString(item.getCommentReply().getUserName() + "：" + item.getCommentReply().getContent());
            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), item.getCommentReply().getUserName().length() + 1, stringBuilder.length(), 33);
            replyContent.setText(stringBuilder);

        }
        // All four preview containers are registered on every bind, including those hidden for
        // this row's type. A hidden view cannot receive taps.
        baseViewHolder.addOnClickListener(R.id.img_content);
        baseViewHolder.addOnClickListener(R.id.txt_content);
        baseViewHolder.addOnClickListener(R.id.love_content);
        baseViewHolder.addOnClickListener(R.id.reply_content);
        baseViewHolder.addOnClickListener(R.id.delete);

    }
}
