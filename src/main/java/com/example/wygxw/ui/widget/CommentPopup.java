/*
 * A popup sheet over the host window that holds one item's comments through a CommentList with up
 * to 50 comments. Each loaded list is counted, and the count is shown and written back into the
 * DataInfo. The close icon dismisses it, and the comment text opens the writer for a new comment
 * on the item. The host window is dimmed to 40% while the sheet shows and restored on dismiss.
 * Comments load once, when the popup is built.
 */
package com.example.wygxw.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import com.example.wygxw.R;
import com.example.wygxw.bean.Comment;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.databinding.CommentPopLayoutBinding;
import com.example.wygxw.viewmodel.DetailViewModel;

import java.util.List;

/**
 * Bottom sheet of one item's comments with their replies (CommentList). "说点什么" writes a
 * comment; the count of comments and replies is kept in the item. setOnChanged's runnable hears
 * each comment or reply written or deleted here. The host window is dimmed while the sheet shows.
 */
public class CommentPopup extends PopupWindow {
    private final DataInfo dataInfo;
    private final CommentPopLayoutBinding binding;
    /**
     * Starts as a no-op so changes before setOnChanged need no null check.
     */
    private Runnable onChanged = () -> { };

    public CommentPopup(Context context, Window window, DataInfo dataInfo, DetailViewModel detailViewModel,
                        FragmentManager fragmentManager) {
        super(context);
        this.dataInfo = dataInfo;
        binding = CommentPopLayoutBinding.inflate(LayoutInflater.from(context));
        CommentList comments = new CommentList(context, dataInfo.getId(), detailViewModel, fragmentManager,
                binding.commentRv, 50, this::count, () -> onChanged.run());
        binding.closeIv.setOnClickListener(v -> dismiss());
        // commentId 0 and replyId 0 make a new comment on the item.
        binding.commentTv.setOnClickListener(v -> comments.write(0, 0, context.getString(R.string.comment_hint)));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopAnim);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Dims the whole host window; the dismiss listener puts alpha back to 1.
        attributes.alpha = 0.4f;
        window.setAttributes(attributes);
        setOnDismissListener(() -> {
            attributes.alpha = 1f;
            window.setAttributes(attributes);
        });
        // Loads as soon as the popup is built, even before it is shown.
        comments.load();
    }

    public void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    /**
     * Counts each comment as 1 plus its replyTotal; comments with "3" and "0" give 5. Only the
     * loaded comments, at most 50, are counted, and replyTotal must be a decimal integer string.
     */
    private void count(List<Comment> comments) {
        int count = 0;
        for (Comment comment : comments) {
            count += 1 + Integer.parseInt(comment.getReplyTotal());
        }
        binding.commentNumTv.setText(String.valueOf(count));
        // Written into the shared DataInfo so screens holding it can show the new count.
        dataInfo.setCommentNum(count);
    }
}
