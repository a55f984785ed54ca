/*
 * Shows an item's comments and their replies in a RecyclerView and runs the actions on them. load
 * asks for page 1 with pageSize comments, replaces the adapter data, and passes the list to shown.
 * write opens CommentDialog and, once the server accepts the text, reloads the list and runs
 * changed. Long presses open pop: copy for anyone, and delete when the signed-in user wrote the
 * comment or reply; a successful delete also reloads and runs changed. loadReplies widens one
 * comment's reply page in place. The context must also be a LifecycleOwner, because every request
 * is tied to it by a cast.
 */
package com.example.wygxw.ui.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wygxw.R;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.Comment;
import com.example.wygxw.bean.CommentReply;
import com.example.wygxw.databinding.CopyDelPopViewBinding;
import com.example.wygxw.databinding.NoCommentBinding;
import com.example.wygxw.ui.adapter.CommentListAdapter;
import com.example.wygxw.ui.mine.UserPageActivity;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.DetailViewModel;

import java.util.List;
import java.util.function.Consumer;

import static com.example.wygxw.utils.SignUtils.signed;

/**
 * An item's first pageSize comments with their replies in list (CommentListAdapter), or the
 * no-comment placeholder: the comment sheet's, and the portrait and picture pages' heads'. Tapping
 * a comment or a reply answers it (CommentDialog; signed in, some text), a commenter's portrait
 * opens their page, "展开更多回复" shows more of a comment's replies, and a long press offers
 * copying and, on one's own comment or reply, deleting. shown hears each list loaded; changed runs
 * once the list shows what was written or deleted.
 */
public class CommentList {
    /**
     * Number of extra replies asked for on each "more replies" tap.
     */
    private static final int MORE_REPLIES = 10;

    private final Context context;
    private final int itemId;
    private final DetailViewModel detailViewModel;
    private final FragmentManager fragmentManager;
    private final RecyclerView list;
    /**
     * Only page 1 is ever loaded, so this caps how many comments show.
     */
    private final int pageSize;
    /**
     * Gets each list loaded successfully, for example for CommentPopup's count.
     */
    private final Consumer<List<Comment>> shown;
    /**
     * Runs only after a write or delete has been followed by a successful reload.
     */
    private final Runnable changed;
    private final CommentListAdapter adapter;

    public CommentList(Context context, int itemId, DetailViewModel detailViewModel, FragmentManager fragmentManager,
                       RecyclerView list, int pageSize, Consumer<List<Comment>> shown, Runnable changed) {
        this.context = context;
        this.itemId = itemId;
        this.detailViewModel = detailViewModel;
        this.fragmentManager = fragmentManager;
        this.list = list;
        this.pageSize = pageSize;
        this.shown = shown;
        this.changed = changed;
        adapter = new CommentListAdapter(context, R.layout.comment_list);
        // Shown by the adapter while the data is empty.
        adapter.setEmptyView(NoCommentBinding.inflate(LayoutInflater.from(context)).getRoot());
        adapter.setOnItemClickListener((a, view, position) -> {
            Comment comment = adapter.getItem(position);
            // replyId 0 marks a reply to the comment itself.
            write(comment.getId(), 0, "回复 " + comment.getUserName());
        });
        // A tap on a reply answers it within its comment, carrying both ids.
        adapter.setReplyListener((parentPosition, childPosition, id, replyId) -> write(id, replyId, "回复评论"));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            Comment comment = adapter.getItem(position);
            if (view.getId() == R.id.portrait) {
                context.startActivity(new Intent(context, UserPageActivity.class).putExtra("userId", comment.getUserId()));
            } else {
                loadReplies(comment, position);
            }
        });
        adapter.setOnItemLongClickListener((a, view, position) -> {
            Comment comment = adapter.getItem(position);
            pop(comment.getContent(), comment.getId(), comment.getUserId());
            // Returning true consumes the press, so no click follows it.
            return true;
        });
        adapter.setDeleteReplyListener((replyId, type, parentIndex, position) -> {
            // parentIndex picks the comment and position picks the reply within its list.
            CommentReply reply = adapter.getItem(parentIndex).getCommentReplyList().get(position);
            pop(reply.getContent(), replyId, reply.getUserId());
        });
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
    }

    public void load() {
        // The public load runs nothing afterwards; only writes and deletes pass changed.
        load(() -> { });
    }

    /**
     * Always page 1, so every reload replaces the whole list, and more replies loaded earlier are
     * dropped.
     */
    private void load(Runnable then) {
        LoadingHelper2.once((LifecycleOwner) context, detailViewModel.getCommentList(signed("id", itemId,
                "page", 1, "pageSize", pageSize)), object -> {
            if (object.getCode() == 0) {
                adapter.setNewData(object.getData());
                shown.accept(object.getData());
                // Runs only on success, after shown, so changed sees the refreshed list.
                then.run();
            } else {
                ToastUtils.show(context, object.getMessage());
            }
        });
    }

    /**
     * commentId 0 writes a comment on the item, else a reply to that comment (and with replyId to
     * one of its replies).
     */
    public void write(int commentId, int replyId, String hint) {
        // Without a signed-in user, no dialog opens.
        if (!LoginPrompt.signedIn(context)) {
            return;
        }
        CommentDialog dialog = new CommentDialog().setHint(hint);
        dialog.setSendListener(new CommentDialog.SendListener() {
            @Override
            public void onSend(String content) {
                // Whitespace-only text is refused and the dialog stays open with it.
                if (content.trim().isEmpty()) {
                    ToastUtils.show(context, R.string.comment_empty);
                    return;
                }
                LoadingHelper2.once((LifecycleOwner) context, detailViewModel.addComment(signed("id", itemId,
                        "content", content, "commentId", commentId, "replyId", replyId)), object -> {
                    ToastUtils.show(context, object.getMessage());
                    if (object.getCode() == 0) {
                        // The dialog closes only on success, so failed text stays for another try.
                        dialog.dismiss();
                        load(changed);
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

    /**
     * Up to MORE_REPLIES more of the comment's replies, in its row at position.
     */
    private void loadReplies(Comment comment, int position) {
        List<CommentReply> replies = comment.getCommentReplyList();
        LoadingHelper2.once((LifecycleOwner) context, detailViewModel.getReplyList(signed("commentId", comment.getId(),
                "page", 1, "pageSize", replies.size() + MORE_REPLIES)), object -> {
            if (object.getCode() == 0) {
                // Changes the list the adapter's comment holds, so redrawing the row shows the new
                // replies.
                replies.clear();
                replies.addAll(object.getData());
                // Adapter positions count header views, so the header count is added to the data
                // index.
                adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
            } else {
                ToastUtils.show(context, object.getMessage());
            }
        });
    }

    /**
     * The copy and, on the user's own comment or reply (id), delete pop over the list.
     */
    private void pop(String content, int id, int userId) {
        CopyDelPopViewBinding binding = CopyDelPopViewBinding.inflate(LayoutInflater.from(context));
        PopupWindow popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background, which a PopupWindow needs before a touch outside can dismiss
        // it.
        popup.setBackgroundDrawable(new ColorDrawable(0));
        // Not signed in means no delete, since own is false.
        boolean own = MyApplication.getInstance().userInfo != null && MyApplication.getInstance().userInfo.getUserId() == userId;
        binding.deleteBtn.setVisibility(own ? View.VISIBLE : View.GONE);
        binding.copyBtn.setOnClickListener(v -> {
            popup.dismiss();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Label", content));
            ToastUtils.show(context, R.string.yet_copy);
        });
        binding.deleteBtn.setOnClickListener(v -> {
            popup.dismiss();
            // A reply's delete also sends its id as commentId.
            LoadingHelper2.once((LifecycleOwner) context, detailViewModel.deleteComment(signed("commentId", id)), object -> {
                ToastUtils.show(context, object.getMessage());
                if (object.getCode() == 0) {
                    load(changed);
                }
            });
        });
        // Centred in the window that holds the list.
        popup.showAtLocation(list, Gravity.CENTER, 0, 0);
    }
}
