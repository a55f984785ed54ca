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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.wygxw.R;
import com.example.wygxw.bean.Comment;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.databinding.CommentPopLayoutBinding;
import com.example.wygxw.databinding.NoCommentBinding;
import com.example.wygxw.ui.adapter.CommentListAdapter;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.DetailViewModel;

import static com.example.wygxw.utils.SignUtils.signed;

/**
 * Bottom sheet of one item's comments with their replies. "说点什么" writes a comment, tapping a
 * comment or a reply answers it (CommentDialog); writing needs a signed-in user and some text.
 * The host window is dimmed while the sheet shows.
 */
public class CommentPopup extends PopupWindow {
    private final Context context;
    private final DataInfo dataInfo;
    private final DetailViewModel detailViewModel;
    private final FragmentManager fragmentManager;
    private final CommentPopLayoutBinding binding;
    private final CommentListAdapter adapter;

    public CommentPopup(Context context, Window window, DataInfo dataInfo, DetailViewModel detailViewModel,
                        FragmentManager fragmentManager) {
        super(context);
        this.context = context;
        this.dataInfo = dataInfo;
        this.detailViewModel = detailViewModel;
        this.fragmentManager = fragmentManager;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = CommentPopLayoutBinding.inflate(inflater);
        adapter = new CommentListAdapter(context, R.layout.comment_list);
        adapter.setEmptyView(NoCommentBinding.inflate(inflater).getRoot());
        adapter.setOnItemClickListener((a, view, position) -> {
            Comment comment = adapter.getItem(position);
            write(comment.getId(), 0, "回复 " + comment.getUserName());
        });
        adapter.setReplyListener((parentPosition, childPosition, id, replyId) -> write(id, replyId, "回复评论"));
        binding.commentRv.setLayoutManager(new LinearLayoutManager(context));
        binding.commentRv.setAdapter(adapter);
        binding.closeIv.setOnClickListener(v -> dismiss());
        binding.commentTv.setOnClickListener(v -> write(0, 0, context.getString(R.string.comment_hint)));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopAnim);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 0.4f;
        window.setAttributes(attributes);
        setOnDismissListener(() -> {
            attributes.alpha = 1f;
            window.setAttributes(attributes);
        });
        load();
    }

    private void load() {
        LoadingHelper2.once((LifecycleOwner) context, detailViewModel.getCommentList(signed("id", dataInfo.getId(),
                "page", 1, "pageSize", 50)), object -> {
            if (object.getCode() == 0) {
                adapter.setNewData(object.getData());
                int count = 0;
                for (Comment comment : object.getData()) {
                    count += 1 + comment.getCommentReplyList().size();
                }
                binding.commentNumTv.setText(String.valueOf(count));
            } else {
                ToastUtils.show(context, object.getMessage());
            }
        });
    }

    /**
     * commentId 0 writes a comment on the item, else a reply to that comment (and with replyId to
     * one of its replies).
     */
    private void write(int commentId, int replyId, String hint) {
        if (!LoginPrompt.signedIn(context)) {
            return;
        }
        CommentDialog dialog = new CommentDialog().setHint(hint);
        dialog.setSendListener(new CommentDialog.SendListener() {
            @Override
            public void onSend(String content) {
                if (content.trim().isEmpty()) {
                    ToastUtils.show(context, R.string.comment_empty);
                    return;
                }
                LoadingHelper2.once((LifecycleOwner) context, detailViewModel.addComment(signed("id", dataInfo.getId(),
                        "content", content, "commentId", commentId, "replyId", replyId)), object -> {
                    ToastUtils.show(context, object.getMessage());
                    if (object.getCode() == 0) {
                        dialog.dismiss();
                        load();
                    }
                });
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onDismiss() {
            }
        });
        dialog.show(fragmentManager, "comment");
    }
}
