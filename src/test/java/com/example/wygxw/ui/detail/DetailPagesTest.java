/*
 * Drives the detail pages in Robolectric under BackendTestRunner, acting only through views,
 * intents and view models the way a user would. The static helpers are also used by other tests.
 * open builds a page and blocks until it has loaded. fromHome reaches an item by paging a home
 * list. write posts a comment through the comment sheet. Each test follows one flow: it clicks a
 * view, takes the started intent with next, and builds that page itself. Because answers arrive
 * asynchronously, it then polls the views or the backend with awaitTrue.
 */
package com.example.wygxw.ui.detail;

import static com.example.wygxw.BackendTestRunner.await;
import static com.example.wygxw.BackendTestRunner.awaitTrue;
import static com.example.wygxw.TestPages.fetch;
import static com.example.wygxw.TestPages.homeList;
import static com.example.wygxw.TestPages.ids;
import static com.example.wygxw.TestPages.items;
import static com.example.wygxw.TestPages.list;
import static com.example.wygxw.TestPages.next;
import static com.example.wygxw.TestPages.popup;
import static com.example.wygxw.TestPages.row;
import static com.example.wygxw.TestPages.rows;
import static com.example.wygxw.TestPages.started;
import static com.example.wygxw.utils.SignUtils.signed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.backend.Backend;
import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.R;
import com.example.wygxw.TestPages;
import com.example.wygxw.TestUsers;
import com.example.wygxw.bean.Comment;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.ui.SplashActivity;
import com.example.wygxw.ui.account.CodeLoginActivity;
import com.example.wygxw.ui.account.SignInTest;
import com.example.wygxw.ui.common.DetailDeleteActivity;
import com.example.wygxw.ui.common.PreviewImgListActivity;
import com.example.wygxw.ui.common.ReportActivity;
import com.example.wygxw.ui.label.LabelPictureActivity;
import com.example.wygxw.ui.mine.MineCollectActivity;
import com.example.wygxw.ui.mine.UserPageActivity;
import com.example.wygxw.ui.mine.vip.VipActivity;
import com.example.wygxw.ui.widget.CommentDialog;
import com.example.wygxw.utils.BrowsingHistory;
import com.example.wygxw.utils.Prefs;
import com.example.wygxw.viewmodel.CollectViewModel;
import com.example.wygxw.viewmodel.DetailViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(BackendTestRunner.class)
public class DetailPagesTest {

    /**
     * Opens page for a bare DataInfo that holds only id, so everything else the page shows must
     * come from its own loading.
     */
    public static <T extends DetailBaseActivity> T open(Class<T> page, int id) {
        DataInfo item = new DataInfo();
        item.setId(id);
        return open(page, new Intent().putExtra("dataInfo", item));
    }

    /**
     * Builds and sets up the page from intent, then blocks until the first of goneViews turns
     * GONE, the point after which the tests read loaded content; the intent's target class is not
     * checked here.
     */
    static <T extends DetailBaseActivity> T open(Class<T> page, Intent intent) {
        T activity = Robolectric.buildActivity(page, intent).setup().get();
        awaitTrue(() -> activity.goneViews.get(0).getVisibility() == View.GONE);
        return activity;
    }

    /** The detail page that the row of item id in the home category's first list opens, loaded. */
    static <T extends DetailBaseActivity> T fromHome(int category, int id, Class<T> page) {
        // Pages through the list until item id is loaded. Each pass reaches the last row, which
        // brings the next page, then waits for the list to grow. For example, with 5 rows loaded
        // and id on page two, row 4 is reached and the loop waits for more than 5 items.
        Fragment list = homeList(category);
        List<DataInfo> items = items(list);
        // items is read again on every pass, so the loop relies on it being the very list the
        // adapter appends to.
        while (!ids(items).contains(id)) {
            int size = items.size();
            row(list(list), size - 1);
            awaitTrue(() -> items.size() > size);
        }
        // Checking the started intent's class proves the home list routes this item to page before
        // the page is opened from that same intent.
        row(list(list), ids(items).indexOf(id)).performClick();
        Intent intent = next(list.requireActivity());
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return open(page, intent);
    }

    /**
     * Writes text through the comment sheet's "说点什么" as a user does, until the dialog has closed
     * and the sheet lists it first.
     */
    static void write(AppCompatActivity page, View sheet, String text) {
        // Tapping 说点什么 shows the CommentDialog; idling the main looper runs its fragment
        // transaction, so the lookup by the tag comment then finds it.
        sheet.findViewById(R.id.comment_tv).performClick();
        ShadowLooper.idleMainLooper();
        View dialog = ((CommentDialog) page.getSupportFragmentManager().findFragmentByTag("comment")).getView();
        ((EditText) dialog.findViewById(R.id.comment_content)).setText(text);
        dialog.findViewById(R.id.send_comment).performClick();
        // Waiting until the dialog is gone keeps a following write from finding the old dialog
        // under the same tag.
        awaitTrue(() -> page.getSupportFragmentManager().findFragmentByTag("comment") == null);
        RecyclerView comments = sheet.findViewById(R.id.comment_rv);
        // The sheet lists the newest comment first, so only row 0 is checked.
        awaitTrue(() -> text.equals(((Comment) rows(comments).get(0)).getContent()));
    }

    @Test
    public void aRecommendedItemOpensItsDetailAndEveryShownItemIsRecorded() {
        TxtDetailActivity page = open(TxtDetailActivity.class, 241);
        assertEquals("签名", ((TextView) page.findViewById(R.id.title)).getText().toString());
        RecyclerView recommends = page.findViewById(R.id.recommend_view);
        // Recommendations load after the item, so the list is polled before its first row is
        // clicked.
        awaitTrue(() -> recommends.getAdapter().getItemCount() > 0);
        row(recommends, 0).performClick();
        Intent intent = next(page);
        // The recommended row starts another TxtDetailActivity and passes the recommended item as
        // its dataInfo extra.
        DataInfo recommended = (DataInfo) intent.getSerializableExtra("dataInfo");
        assertEquals(TxtDetailActivity.class.getName(), intent.getComponent().getClassName());
        TxtDetailActivity second = open(TxtDetailActivity.class, intent);
        assertEquals(recommended.getId(), second.dataInfo.getId());
        // Browsing history is a JSON string in Prefs under BrowsingHistory.KEY with 3 appended;
        // the item viewed later must appear earlier in it, so the newest view comes first.
        String history = (String) Prefs.get(BrowsingHistory.KEY + 3, "");
        assertTrue(history.indexOf("\"id\":" + recommended.getId()) < history.indexOf("\"id\":241"));
    }

    @Test
    public void pushesAndLinksOpenEachKindsDetail() {
        // Stored before any SplashActivity is built, so every case below starts with it set.
        Prefs.put("protocolShow", Boolean.TRUE);
        Object[][] cases = {
                {new Intent(Intent.ACTION_VIEW, Uri.parse("wygxw://open?type=detail&activity=portrait&id=201&classifyId=24")),
                        PortraitDetailActivity.class, "温柔女生头像"},
                {new Intent().putExtra("extraStr", "{\"msgType\":1,\"contentType\":2,\"classId\":85,\"id\":221}"),
                        PictureDetailActivity.class, "清新聊天背景"},
                {new Intent(Intent.ACTION_VIEW, Uri.parse("wygxw://open?type=detail&activity=autograph&id=243&classifyId=1")),
                        TxtDetailActivity.class, "后来的我们都学会了沉默"},
                {new Intent().putExtra("extraStr", "{\"msgType\":1,\"contentType\":4,\"classId\":3,\"id\":251}"),
                        TxtDetailActivity.class, "清风徐来"},
        };
        for (Object[] c : cases) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, (Intent) c[0]).setup().get();
            Intent intent = next(splash);
            assertEquals(((Class<?>) c[1]).getName(), intent.getComponent().getClassName());
            // The cast only satisfies open's type bound; the assertion above has already matched
            // the started class to c[1].
            @SuppressWarnings("unchecked")
            DetailBaseActivity page = open((Class<DetailBaseActivity>) c[1], intent);
            assertEquals(c[2], page.dataInfo.getTitle());
        }
        // A push with contentType 5 starts ScreenDetailActivity. It is checked by the first
        // wallpaper its pager loads rather than through open().
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent().putExtra("extraStr",
                "{\"msgType\":1,\"contentType\":5,\"classId\":93,\"id\":232}")).setup().get();
        ScreenDetailActivity screen = Robolectric.buildActivity(ScreenDetailActivity.class, next(splash)).setup().get();
        BaseQuickAdapter<?, ?> wallpapers = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.wallpaper_rv)).getAdapter();
        awaitTrue(() -> !wallpapers.getData().isEmpty());
        assertEquals("动漫少女", ((DataInfo) wallpapers.getData().get(0)).getTitle());
    }

    @Test
    public void aDeletedItemOpensTheDeletedPage() {
        DataInfo item = new DataInfo();
        item.setId(999);
        // Id 999 is treated as a deleted item. The page is built directly and checked right after
        // setup: by then it has started DetailDeleteActivity and is finishing.
        PictureDetailActivity page = Robolectric.buildActivity(PictureDetailActivity.class,
                new Intent().putExtra("dataInfo", item)).setup().get();
        assertEquals(DetailDeleteActivity.class.getName(), next(page).getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void collectingNeedsSigningInThenCollectsAndUncollects() {
        PictureDetailActivity page = open(PictureDetailActivity.class, 222);
        // Signed out, collecting starts the code sign-in page instead.
        page.findViewById(R.id.collect_layout).performClick();
        assertEquals(CodeLoginActivity.class.getName(), next(page).getComponent().getClassName());

        TestUsers.signIn("13800000004");
        // After signing in, a new page is opened rather than reusing the signed-out one.
        page = open(PictureDetailActivity.class, 222);
        TextView collect = page.findViewById(R.id.collect);
        page.findViewById(R.id.collect_layout).performClick();
        // The collect view is selected right after the click, before the backend answers. The
        // stored state is then polled through fetch until it agrees.
        assertTrue(collect.isSelected());
        awaitTrue(() -> fetch(222).getIsCollect() == 1);
        page.findViewById(R.id.collect_layout).performClick();
        awaitTrue(() -> fetch(222).getIsCollect() == 0);
        assertTrue(!collect.isSelected());
    }

    @Test
    public void followingTheAuthorAndBack() {
        TestUsers.signIn("13800000004");
        PortraitDetailActivity page = open(PortraitDetailActivity.class, 202);
        View follow = page.findViewById(R.id.follow_btn_iv);
        // Each click toggles following the item's author; the result is read back from the
        // backend's copy of item 202.
        follow.performClick();
        awaitTrue(() -> fetch(202).getIsFollow() == 1);
        follow.performClick();
        awaitTrue(() -> fetch(202).getIsFollow() == 0);
    }

    @Test
    public void aWrittenCommentIsListedAndAnEmptyOneRefused() {
        TestUsers.signIn("13800000003");
        TxtDetailActivity page = open(TxtDetailActivity.class, 242);
        page.findViewById(R.id.comment_enter).performClick();
        // comment_enter shows the comment sheet as a popup, and its content view is the sheet
        // searched below.
        View sheet = popup().getContentView();
        sheet.findViewById(R.id.comment_tv).performClick();
        ShadowLooper.idleMainLooper();
        View dialog = ((CommentDialog) page.getSupportFragmentManager().findFragmentByTag("comment")).getView();
        // Empty text is refused with a toast and the dialog stays open, so the same dialog view is
        // filled and sent again.
        dialog.findViewById(R.id.send_comment).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.comment_content)).setText("说得真好");
        dialog.findViewById(R.id.send_comment).performClick();
        BaseQuickAdapter<?, ?> comments = (BaseQuickAdapter<?, ?>) ((RecyclerView) sheet.findViewById(R.id.comment_rv)).getAdapter();
        awaitTrue(() -> !comments.getData().isEmpty());
        assertEquals("说得真好", ((Comment) comments.getData().get(0)).getContent());
    }

    @Test
    public void copyingAnItemsText() {
        TxtDetailActivity page = open(TxtDetailActivity.class, 241);
        ShadowLooper.idleMainLooper();
        page.findViewById(R.id.copy_tv).performClick();
        // The copy choice is a popup whose whole content view is clicked; the clipboard then holds
        // the item's text.
        popup().getContentView().performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("愿你被这个世界温柔以待", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void savingTheImagesRecordsTheDownload() {
        // Storage write permission is granted to the application before the page is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestUsers.signIn("13800000003");
        PortraitDetailActivity page = open(PortraitDetailActivity.class, 203);
        page.findViewById(R.id.a_key_download).performClick();
        // The save list of class 24 is fetched again on every poll until item 203 heads it, the
        // newest save being first.
        awaitTrue(() -> {
            List<DataInfo> saves = BackendTestRunner.await(new CollectViewModel().getSaveList(
                    signed("classId", 24))::getValue).getData();
            return !saves.isEmpty() && saves.get(0).getId() == 203;
        });
    }

    @Test
    public void sharingShowsTheShareAnswer() {
        PictureDetailActivity page = open(PictureDetailActivity.class, 221);
        page.findViewById(R.id.share_layout).performClick();
        // Row 0 of the share grid is a share target; here it answers with the share failure toast.
        row(popup().getContentView().findViewById(R.id.grid_view), 0).performClick();
        assertEquals(page.getString(R.string.share_failure_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportingNeedsAReason() {
        TestUsers.signIn("13800000004");
        PictureDetailActivity page = open(PictureDetailActivity.class, 221);
        page.findViewById(R.id.share_layout).performClick();
        // Row 4 of the same grid starts ReportActivity with the item's id as the int extra id.
        row(popup().getContentView().findViewById(R.id.grid_view), 4).performClick();
        Intent intent = next(page);
        assertEquals(221, intent.getIntExtra("id", 0));
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        // Reporting with no reason chosen is refused with a toast. Clicking report_content picks a
        // reason, after which the report is sent and the page finishes.
        report.findViewById(R.id.report).performClick();
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        report.findViewById(R.id.report_content).performClick();
        report.findViewById(R.id.report).performClick();
        awaitTrue(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theImageViewerPagesThroughTheItemsImages() {
        PortraitDetailActivity page = open(PortraitDetailActivity.class, 201);
        // Opening image 1 of 3 shows 2/3, the zero-based position plus one over the count. Moving
        // to position 2 then gives 3/3.
        row(page.findViewById(R.id.grid_view), 1).performClick();
        Intent intent = next(page);
        PreviewImgListActivity viewer = Robolectric.buildActivity(PreviewImgListActivity.class, intent).setup().get();
        TextView count = viewer.findViewById(R.id.page_num_tv);
        assertEquals("2/3", count.getText().toString());
        ((ViewPager2) viewer.findViewById(R.id.view_pager2)).setCurrentItem(2, false);
        assertEquals("3/3", count.getText().toString());
    }

    @Test
    public void aLabelChipOpensItsLabelPage() {
        PictureDetailActivity page = open(PictureDetailActivity.class, 221);
        // Idling lets label_flow get its chips before the first one is clicked; that chip opens
        // LabelPictureActivity for label 106.
        ShadowLooper.idleMainLooper();
        ((ViewGroup) page.findViewById(R.id.label_flow)).getChildAt(0).performClick();
        Intent intent = next(page);
        assertEquals(LabelPictureActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(106, intent.getIntExtra("labelId", 0));
    }

    @Test
    public void theHeadListsTheFirstCommentsAndTheCountsFollowWhatIsWritten() {
        TestUsers.signUp();
        PictureDetailActivity page = fromHome(2, 221, PictureDetailActivity.class);
        // Row 0 of recommend_view is the head, which holds the item's first comments and their
        // total. It is separate from the comment sheet and from the bottom bar's count.
        View head = row(page.findViewById(R.id.recommend_view), 0);
        RecyclerView comments = head.findViewById(R.id.comment_rv);
        TextView headCount = head.findViewById(R.id.comment_count_tv);
        assertEquals("全部评论（0）", headCount.getText().toString());
        // the no-comment placeholder is the one row
        awaitTrue(() -> comments.getAdapter().getItemCount() == 1);

        page.findViewById(R.id.comment_enter).performClick();
        View sheet = popup().getContentView();
        write(page, sheet, "第一条评论");
        write(page, sheet, "第二条评论");
        TextView barCount = page.findViewById(R.id.bottom_layout).findViewById(R.id.comment_count_tv);
        // After two writes, the counts and the head list must follow without reopening the page.
        // The bar shows 2, and the head lists 2 rows in place of the placeholder, newest first.
        awaitTrue(() -> "2".contentEquals(barCount.getText()) && comments.getAdapter().getItemCount() == 2);
        assertEquals("全部评论（2）", headCount.getText().toString());
        assertEquals("第二条评论", ((Comment) rows(comments).get(0)).getContent());
    }

    @Test
    public void aCommentOpensItsCommenterShowsMoreRepliesAndOnlyOnesOwnIsDeleted() {
        UserInfo me = TestUsers.signUp();
        // The comment and its three replies are added through DetailViewModel before the page
        // opens, so the page loads them with the item.
        await(new DetailViewModel().addComment(signed("id", 201, "content", "我的评论"))::getValue);
        // The first comment listed is taken as the one just added, since the newest comes first;
        // each reply names it by commentId.
        int commentId = await(new DetailViewModel().getCommentList(signed("id", 201))::getValue).getData().get(0).getId();
        for (String reply : new String[]{"回复一", "回复二", "回复三"}) {
            await(new DetailViewModel().addComment(signed("id", 201, "content", reply, "commentId", commentId))::getValue);
        }
        PortraitDetailActivity page = fromHome(0, 201, PortraitDetailActivity.class);
        RecyclerView comments = row(page.findViewById(R.id.recommend_view), 0).findViewById(R.id.comment_rv);
        // Before replies are loaded, row 0 offers load_more_reply_tv. Once all 3 replies fill the
        // nested list, that view turns INVISIBLE.
        assertEquals(View.VISIBLE, row(comments, 0).findViewById(R.id.load_more_reply_tv).getVisibility());
        row(comments, 0).findViewById(R.id.load_more_reply_tv).performClick();
        awaitTrue(() -> replies(comments).getAdapter().getItemCount() == 3);
        assertEquals(View.INVISIBLE, row(comments, 0).findViewById(R.id.load_more_reply_tv).getVisibility());

        // The commenter's portrait opens UserPageActivity for the signed-up user's id.
        row(comments, 0).findViewById(R.id.portrait).performClick();
        Intent commenter = next(page);
        assertEquals(UserPageActivity.class.getName(), commenter.getComponent().getClassName());
        assertEquals(me.getUserId(), commenter.getIntExtra("userId", 0));

        // another's comment is copied, not deleted
        row(comments, 1).performLongClick();
        // For someone else's comment, the long-press popup hides delete and offers only copy.
        View pop = popup().getContentView();
        assertEquals(View.GONE, pop.findViewById(R.id.delete).getVisibility());
        pop.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("求同款", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Deleting one of the three replies brings the parent's replyTotal to 2. Deleting the
        // parent then leaves only 求同款 and a bar count of 1.
        row(replies(comments), 0).performLongClick();
        popup().getContentView().findViewById(R.id.delete).performClick();
        awaitTrue(() -> "2".equals(((Comment) rows(comments).get(0)).getReplyTotal()));
        row(comments, 0).performLongClick();
        popup().getContentView().findViewById(R.id.delete).performClick();
        TextView barCount = page.findViewById(R.id.bottom_layout).findViewById(R.id.comment_count_tv);
        awaitTrue(() -> "1".contentEquals(barCount.getText()) && comments.getAdapter().getItemCount() == 1);
        assertEquals("求同款", ((Comment) rows(comments).get(0)).getContent());
    }

    /**
     * The nested reply list inside the first comment row.
     */
    private static RecyclerView replies(RecyclerView comments) {
        return row(comments, 0).findViewById(R.id.reply_comments_rv);
    }

    @Test
    public void thePageFollowsASignInACollectAndADeleteInTheImageViewerAndMyCollectionsFollowItsCollect() {
        PortraitDetailActivity page = fromHome(0, 201, PortraitDetailActivity.class);
        View follow = page.findViewById(R.id.follow_btn_iv);
        // Opened signed out, so the follow button is shown.
        assertEquals(View.VISIBLE, follow.getVisibility());
        // Collecting while signed out leads to sign-in; the same page must then update itself
        // without being reopened.
        page.findViewById(R.id.collect_layout).performClick();
        SignInTest.signIn(next(page), "13800000002");
        // signed in as its author: no follow button on one's own item
        awaitTrue(() -> follow.getVisibility() == View.GONE);

        row(page.findViewById(R.id.grid_view), 0).performClick();
        // Collecting from the image viewer started from this page must select the page's own
        // collect view. MineCollectActivity's first child then lists only 201.
        started(page, PreviewImgListActivity.class).findViewById(R.id.item_collect).performClick();
        TextView collect = page.findViewById(R.id.collect);
        awaitTrue(collect::isSelected);
        Fragment collects = TestPages.child(Robolectric.buildActivity(MineCollectActivity.class).setup().get()
                .getSupportFragmentManager(), 0);
        assertEquals(List.of(201), ids(items(collects)));
        // Uncollecting on the page empties the collections list that is already shown, without
        // rebuilding it.
        page.findViewById(R.id.collect_layout).performClick();
        awaitTrue(() -> ((BaseQuickAdapter<?, ?>) list(collects).getAdapter()).getData().isEmpty());

        // A new item is added for the deletion half; fromHome pages the home list until it
        // appears.
        int id = (int) Backend.addItem(2, 24, "待删除的头像");
        PortraitDetailActivity own = fromHome(0, id, PortraitDetailActivity.class);
        row(own.findViewById(R.id.grid_view), 0).performClick();
        PreviewImgListActivity viewer = started(own, PreviewImgListActivity.class);
        viewer.findViewById(R.id.share_img).performClick();
        // Row 5 of the viewer's share grid offers delete, confirmed in the latest dialog.
        // Afterwards the detail page, not the viewer, starts DetailDeleteActivity and finishes.
        row(popup().getContentView().findViewById(R.id.grid_view), 5).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        assertEquals(DetailDeleteActivity.class.getName(), next(own).getComponent().getClassName());
        assertTrue(own.isFinishing());
    }

    @Test
    public void aVipSavesATextAsACardAPlainUserIsOfferedAnAdOrVip() {
        TestUsers.signIn("13800000002");
        TxtDetailActivity page = fromHome(3, 243, TxtDetailActivity.class);
        page.findViewById(R.id.save_image_to_card_tv).performClick();
        View card = popup().getContentView();
        assertEquals("后来的我们都学会了沉默", ((TextView) card.findViewById(R.id.content)).getText().toString());
        // a popup is not laid out by itself here
        card.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        card.layout(0, 0, 1080, card.getMeasuredHeight());
        card.findViewById(R.id.save_gallery_tv).performClick();
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
        // Saving writes exactly one file into the app's external Pictures directory.
        assertEquals(1, page.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles().length);
        card.findViewById(R.id.share_vx_circle_of_friends_tv).performClick();
        assertEquals(page.getString(R.string.share_failure_toast), ShadowToast.getTextOfLatestToast());

        // Signing up switches the open page to a plain user, whose card popup offers an ad or VIP
        // instead of saving.
        TestUsers.signUp();
        page.findViewById(R.id.save_image_to_card_tv).performClick();
        popup().getContentView().findViewById(R.id.ad_tv).performClick();
        awaitTrue(() -> "暂无广告，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // That popup has no save_gallery_tv at all.
        assertNull(popup().getContentView().findViewById(R.id.save_gallery_tv));
        page.findViewById(R.id.save_image_to_card_tv).performClick();
        popup().getContentView().findViewById(R.id.go_buy_vip).performClick();
        Intent vip = next(page);
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        // VipActivity learns where it was opened from through pageFrom.
        assertEquals("6", vip.getStringExtra("pageFrom"));
    }
}
