/*
 * Connects a content item's user actions to the ViewModels and routes the answers back to the
 * caller. Each request is built from signed(...) key/value pairs and sent through a ViewModel that
 * returns a LiveData. once observes that LiveData so only this request's answer reaches answer,
 * which maps it onto the listener. The request methods cast their Context or Activity to
 * LifecycleOwner, so a plain Context throws ClassCastException. The static helpers once, observe,
 * labelIntent and undoOnFailure also serve pages that send their own requests.
 */
package com.example.wygxw.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.example.wygxw.R;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.Label;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.CollectViewModel;
import com.example.wygxw.viewmodel.CommonViewModel;
import com.example.wygxw.viewmodel.DetailViewModel;
import com.example.wygxw.viewmodel.FollowFansViewModel;

import java.util.List;

import static com.example.wygxw.utils.SignUtils.signed;

/**
 * What a user does with one content item on the detail pages and list rows: delete, comment,
 * collect, follow the author, the like effect, the download record and the label chips. The context
 * given must be the activity, whose lifecycle the answers are observed in; a listener hears
 * success() on code 0, else onFailure().
 */
public class LoadingHelper2 {

    /**
     * Asks to confirm (dialog type 14), then deletes the item. commonViewModel is not needed for
     * the request.
     */
    public void deleteContent(Context context, Activity activity, DataInfo dataInfo, CommonViewModel commonViewModel,
                              DetailViewModel detailViewModel, OnResultListener listener) {
        // The dialog's layout comes from TYPE_DELETE, and R.id.delete is looked up in it; nothing
        // is sent unless that view is tapped, so cancelling sends no request.
        AppDialog.AppDialogBuilder builder = new AppDialog.AppDialogBuilder(context);
        builder.setType(AppDialog.TYPE_DELETE);
        AppDialog dialog = builder.create();
        dialog.findViewById(R.id.delete).setOnClickListener(v -> {
            // The dialog closes before the request goes out; the answer arrives later, through
            // once.
            dialog.dismiss();
            // The item's id and classifyId make up the request.
            once((LifecycleOwner) activity, detailViewModel.deleteContent(signed("id", dataInfo.getId(),
                    "classId", dataInfo.getClassifyId())), object -> answer(object, listener));
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * The comment sheet over root: the item's comments with their replies, and writing one.
     */
    public CommentPopup showCommentDialog(Context context, Window window, DataInfo dataInfo, DetailViewModel detailViewModel,
                                          View root, FragmentManager fragmentManager) {
        // The popup gets the window and the fragment manager from the caller.
        CommentPopup popup = new CommentPopup(context, window, dataInfo, detailViewModel, fragmentManager);
        // It is anchored at the bottom and centred horizontally with no offset; it is returned so
        // the caller keeps a handle on it.
        popup.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        return popup;
    }

    /**
     * action "favorite" or "unFavorite".
     */
    public void collect(Context context, int id, int classifyId, String action, CollectViewModel collectViewModel,
                        OnResultListener listener) {
        // The action string is sent as given, so its spelling decides what the request does.
        once((LifecycleOwner) context, collectViewModel.collect(signed("id", id, "classId", classifyId, "action", action)),
                object -> answer(object, listener));
    }

    /**
     * action "follow" or "unFollow".
     */
    public void follow(Context context, int userId, String action, FollowFansViewModel followFansViewModel,
                       OnResultListener listener) {
        // toUid carries userId; as in collect, the answer passes through once and then answer.
        once((LifecycleOwner) context, followFansViewModel.follow(signed("toUid", userId, "action", action)),
                object -> answer(object, listener));
    }

    /**
     * A heart that grows and fades out in the middle of the window.
     */
    public void showLikeEffect(Context context, Window window, DataInfo dataInfo) {
        // The decor view is cast to ViewGroup so the heart can be laid over the whole window,
        // above the content.
        ViewGroup decor = (ViewGroup) window.getDecorView();
        ImageView heart = new ImageView(context);
        heart.setImageResource(R.drawable.like_icon);
        // 80 dp in pixels; at density 3 that is 80 × 3 + 0.5, truncated to 240 px.
        int size = DensityUtils.dp2px(context, 80);
        // CENTER gravity in FrameLayout.LayoutParams puts the heart in the middle of the decor.
        decor.addView(heart, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        // Over 600 ms the heart scales to 1.6 times, which is 128 dp, while it fades to fully
        // transparent. The end action removes the view, so repeated likes do not pile up views.
        // dataInfo is not read here.
        heart.animate().scaleX(1.6f).scaleY(1.6f).alpha(0f).setDuration(600).withEndAction(() -> decor.removeView(heart)).start();
    }

    /**
     * Records the download of the item's first image, so it joins the user's save list.
     */
    public void reportDownload(Context context, DataInfo dataInfo, CommonViewModel commonViewModel) {
        // downloadUrl is used first, and images is the fallback when it is null; whichever list is
        // chosen must hold at least one entry, since get(0) is read.
        List<String> urls = dataInfo.getDownloadUrl() != null ? dataInfo.getDownloadUrl() : dataInfo.getImages();
        // type is sent as the string "1". The returned LiveData is not observed here, so no answer
        // is handled.
        commonViewModel.downloadRecord(signed("id", dataInfo.getId(), "classId", dataInfo.getClassifyId(),
                "url", urls.get(0), "type", "1"));
    }

    /**
     * One chip per label in labelFl; a chip opens targetActivity (a label page) on its label.
     * parentName names the classification when a label has none; flag 0 draws the chips for a
     * dark background, any other value for a light one.
     */
    public void showLabels(Context context, List<Label> labels, FlowLayout labelFl, Class<?> targetActivity,
                           String parentName, int flag) {
        // The old chips are removed first, so each call replaces the chips rather than appending,
        // and a null list leaves labelFl empty.
        labelFl.removeAllViews();
        if (labels == null) {
            return;
        }
        // 8 dp is the base unit. At density 3 it is 24 px of side padding, 6 px of top and bottom
        // padding, 12 px margins above and below, and a 24 px gap on the right.
        int padding = DensityUtils.dp2px(context, 8);
        for (Label label : labels) {
            TextView chip = new TextView(context);
            chip.setText(label.getName());
            chip.setTextSize(12);
            chip.setTextColor(context.getResources().getColor(flag == 0 ? R.color.white : R.color.black_66));
            chip.setBackgroundResource(flag == 0 ? R.drawable.label_tab_bg_selector : R.drawable.label_tab_bg_no_img);
            chip.setPadding(padding, padding / 4, padding, padding / 4);
            // The name is resolved before the listener is made, so each chip captures its own
            // fallback-applied classify name.
            String classifyName = label.getClassifyName() != null ? label.getClassifyName() : parentName;
            // label.getClassifyId() and label.getId() become the page's classId and labelId
            // extras.
            chip.setOnClickListener(v -> context.startActivity(labelIntent(context, targetActivity, label.getClassifyId(),
                    label.getId(), classifyName)));
            FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, padding / 2, padding, padding / 2);
            labelFl.addView(chip, lp);
        }
    }

    /**
     * A label page (LabelScreen/Picture/Portrait/TxtActivity) on classId, starting at labelId (0:
     * the first tab), with the extras their createIntent puts.
     */
    public static Intent labelIntent(Context context, Class<?> labelPage, int classId, int labelId, String classifyName) {
        // putExtra returns the same Intent, which lets the three extras be chained.
        return new Intent(context, labelPage).putExtra("classId", classId).putExtra("labelId", labelId)
                .putExtra("classifyName", classifyName);
    }

    /**
     * Hands then the next answer data gets: the one to the request just sent. A ViewModel answers
     * every request into the same LiveData, so its earlier answer is skipped.
     */
    public static <T> void once(LifecycleOwner owner, LiveData<T> data, Observer<T> then) {
        // A new observer receives the LiveData's latest value at once. Capturing that value first
        // is what lets the stale delivery be skipped.
        final T earlier = data.getValue();
        data.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                // The comparison is by reference: the first value that is a different object from
                // earlier counts as this request's answer, and with a null earlier, any non-null
                // value passes.
                if (value != earlier) {
                    // The observer removes itself before handing on, so then runs at most once. If
                    // the owner is destroyed first, LiveData drops the observer and then never
                    // runs.
                    data.removeObserver(this);
                    then.onChanged(value);
                }
            }
        });
    }

    /**
     * Hands observer every answer data gets, unless data is observed already: a ViewModel answers
     * every request into the same LiveData, so a page that sends again keeps its one observer.
     */
    public static <T> void observe(LifecycleOwner owner, LiveData<T> data, Observer<T> observer) {
        // hasObservers counts observers from any owner, so the call is skipped whenever anyone
        // already observes data.
        if (!data.hasObservers()) {
            data.observe(owner, observer);
        }
    }

    /**
     * A listener for collect and follow that, when the request fails, says so and runs undo.
     */
    public static OnResultListener undoOnFailure(Context context, Runnable undo) {
        // success does nothing; only a failure has an effect.
        return new OnResultListener() {
            @Override
            public void success() {
            }

            @Override
            public void onFailure() {
                // The toast is shown before undo, both on the thread that delivers the answer.
                ToastUtils.show(context, R.string.nonet_exception);
                undo.run();
            }
        };
    }

    private static void answer(ResponseObject<?> object, OnResultListener listener) {
        // Only code 0 counts as success; object must not be null, since getCode is read directly.
        if (object.getCode() == 0) {
            listener.success();
        } else {
            listener.onFailure();
        }
    }
}
