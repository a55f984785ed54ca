/*
 * Binds each Comment row and builds a nested RecyclerView for the comment's replies. The row shows
 * the author label, portrait, name, release time and text, plus a load-more link. Portrait and
 * load-more taps go to the outer adapter's child-click listener. Taps and long presses on a reply
 * are forwarded through ReplyListener and DeleteReplyListener. Those callbacks stay silent until a
 * listener is set with the setters below.
 */
package com.example.wygxw.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.Comment;
import com.example.wygxw.bean.CommentReply;
import com.example.wygxw.ui.mine.UserPageActivity;
import com.example.wygxw.utils.DateFormatUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Date;

public class CommentListAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {

    private Context context;
    /**
     * Holds the nested adapter made by the most recent bind. Each bind replaces it with a new one.
     */
    private ReplyCommentListAdapter replyCommentAdapter;
    ReplyListener replyListener;
    DeleteReplyListener deleteReplyListener;

    public CommentListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Comment item) {
        // The load-more link shows only when replies are present and fewer than replyTotal. For
        // example, 3 replies with replyTotal "5" show it, and 3 with "3" hide it. A non-numeric
        // total throws at parseInt and is swallowed, so visibility stays as a recycled holder last
        // had it.
        try {
            if (item.getCommentReplyList() != null) {
                if (!TextUtils.equals(item.getReplyTotal(), "0") && item.getCommentReplyList().size() != 0) {
                    if (item.getCommentReplyList().size() < Integer.parseInt(item.getReplyTotal())) {
                        helper.setVisible(R.id.load_more_reply_tv, true);
                    } else {
                        helper.setVisible(R.id.load_more_reply_tv, false);
                    }
                } else {
                    helper.setVisible(R.id.load_more_reply_tv, false);
                }
            } else {
                helper.setVisible(R.id.load_more_reply_tv, false);
            }
        } catch (NumberFormatException e) { }

        if (item.isAuthor()) {
            helper.setVisible(R.id.author_label, true);
        } else {
            helper.setVisible(R.id.author_label, false);
        }
        SimpleDraweeView portraitSdv = helper.getView(R.id.portrait);
        if (item.getPortrait() != null) {
            portraitSdv.setImageURI(Uri.parse(item.getPortrait()));
        }
        // Registers the portrait and load-more views so taps reach the outer adapter's
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.portrait);
        helper.setText(R.id.user_nickname, item.getUserName());
        // getReleaseTime holds seconds and Date needs milliseconds. For example, 60 becomes 60000
        // ms.
        helper.setText(R.id.release_time, DateFormatUtils.formatDate(new Date(item.getReleaseTime() * 1000L)));
        helper.setText(R.id.comment_tv, item.getContent());
        helper.addOnClickListener(R.id.load_more_reply_tv);
        RecyclerView replyCommentsRv = helper.getView(R.id.reply_comments_rv);

        if (item.getCommentReplyList() != null && item.getCommentReplyList().size() > 0) {
            replyCommentsRv.setVisibility(View.VISIBLE);
            // A new layout manager and a new nested adapter are made on every bind. This is needed
            // because a RecyclerView can't share one layout manager.
            replyCommentsRv.setLayoutManager(new LinearLayoutManager(context));
            replyCommentAdapter = new ReplyCommentListAdapter();

            // Marks each reply as type 1 when it has a replyUser with a non-null name, and type 0
            // otherwise. This happens before the list is handed to the nested adapter.
            for (int i = 0; i < item.getCommentReplyList().size(); i++) {
                if (item.getCommentReplyList().get(i).getReplyUser() != null) {
                    if (item.getCommentReplyList().get(i).getReplyUser().getUserName() != null) {
                        item.getCommentReplyList().get(i).setItemType(1);
                    } else {
                        item.getCommentReplyList().get(i).setItemType(0);
                    }
                } else {
                    item.getCommentReplyList().get(i).setItemType(0);
                }
            }

            replyCommentAdapter.setNewData(item.getCommentReplyList());
            replyCommentsRv.setAdapter(replyCommentAdapter);
            // A portrait tap inside a reply opens UserPageActivity. It passes that reply's userId
            // as the "userId" extra.
            replyCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.portrait:
                            Intent intent = new Intent(context, UserPageActivity.class);

                            intent.putExtra("userId", item.getCommentReplyList().get(position).getUserId());
                            context.startActivity(intent);
                            break;
                    }
                }
            });
            replyCommentAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    // The second argument is passed as the literal 2.
                    if (deleteReplyListener != null) {
                        // The comment's index in the data, header rows aside. Returning true
                        // consumes the long press so no item click follows.
                        deleteReplyListener.onDeleteReply(item.getCommentReplyList().get(position).getReplyId(), 2, helper.getPosition() - getHeaderLayoutCount(), position);
                    }
                    return true;
                }
            });
            // A plain tap on a reply asks the listener to start a reply to it.
            replyCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (replyListener != null) {
                        // Arguments are the comment index (minus the header rows), the reply index,
                        // the comment id and the reply id.
                        replyListener.onReply(helper.getPosition() - getHeaderLayoutCount(), position, item.getId(), item.getCommentReplyList().get(position).getReplyId());
                    }
                }
            });

        } else {
            // Comments with a null or empty reply list hide the nested list entirely.
            replyCommentsRv.setVisibility(View.GONE);
        }
    }

    //删除评论接口
    public interface DeleteReplyListener {
        /**
         * The arguments arrive as reply id, the fixed value from the long-press handler, comment
         * index and reply index.
         */
        void onDeleteReply(int replyId, int commentIndex, int parentIndex, int position);
    }

    public void setDeleteReplyListener(DeleteReplyListener deleteReplyListener) {
        this.deleteReplyListener = deleteReplyListener;
    }

    //回复评论接口
    public interface ReplyListener {
        /**
         * The call site passes the comment index, the reply index, the comment id and the reply
         * id, in that order.
         */
        void onReply(int parentPosition, int childPosition, int id, int parentCommentId);
    }

    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }
}
