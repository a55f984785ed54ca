package com.example.wygxw.ui.home;

import static com.example.wygxw.utils.SignUtils.signed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.R;
import com.example.wygxw.TestUsers;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.ui.account.CodeLoginActivity;
import com.example.wygxw.ui.widget.CommentPopup;
import com.example.wygxw.viewmodel.DetailViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

/**
 * What a row of a home list does besides opening its detail: collect, follow, share, comment, copy.
 */
@RunWith(BackendTestRunner.class)
public class ListRowsTest {

    /** The first list of the home tab at position, loaded. */
    private static Fragment homeList(int tab) {
        HomeFragment home = HomeTest.home();
        home.binding.tabLayout.getTabAt(tab).select();
        Fragment list = HomeTest.child(HomeTest.child(home.getChildFragmentManager(), tab).getChildFragmentManager(), 0);
        HomeTest.items(list);
        return list;
    }

    private static <T extends View> T row(Fragment list, int id) {
        RecyclerView rows = HomeTest.list(list);
        ShadowLooper.idleMainLooper();
        return BackendTestRunner.await(() -> rows.findViewHolderForAdapterPosition(0)).itemView.findViewById(id);
    }

    /** The item as the signed-in user sees it on the server, once it passes done. */
    private static void awaitServer(DataInfo item, Predicate<DataInfo> done) {
        BackendTestRunner.await(() -> done.test(BackendTestRunner.await(new DetailViewModel().getDetail(
                signed("id", item.getId()))::getValue).getData()) ? true : null);
    }

    private static PopupWindow popup() {
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void collectingAnImageRowAsksToSignInThenIsRecordedAndShown() {
        Fragment portraits = homeList(0);
        DataInfo item = HomeTest.items(portraits).get(0);
        int collects = item.getCollectNum();
        row(portraits, R.id.collect_count_tv).performClick();
        assertEquals(CodeLoginActivity.class.getName(),
                shadowOf(portraits.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        TestUsers.signUp();
        row(portraits, R.id.collect_count_tv).performClick();
        awaitServer(item, shown -> shown.getIsCollect() == 1);
        TextView count = row(portraits, R.id.collect_count_tv);
        assertTrue(count.isSelected());
        assertEquals(String.valueOf(collects + 1), count.getText().toString());
    }

    @Test
    public void followingATextRowsAuthorIsRecordedAndShown() {
        TestUsers.signUp();
        Fragment texts = homeList(3);
        DataInfo item = HomeTest.items(texts).get(0);
        row(texts, R.id.follow_btn).performClick();
        awaitServer(item, shown -> shown.getIsFollow() == 1);
        ImageView follow = row(texts, R.id.follow_btn);
        assertEquals(R.drawable.follow_has_icon, shadowOf(follow.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void sharingATextRowShowsTheShareFailure() {
        Fragment texts = homeList(3);
        row(texts, R.id.item_share).performClick();
        HomeTest.click(popup().getContentView().findViewById(R.id.grid_view), 0);
        // The board records a share only once it succeeded.
        assertEquals(texts.getString(R.string.share_failure_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentingFromATextRowOpensTheCommentSheet() {
        Fragment texts = homeList(3);
        row(texts, R.id.item_comment).performClick();
        assertTrue(popup() instanceof CommentPopup);
        assertTrue(popup().isShowing());
    }

    @Test
    public void longPressingATextRowCopiesItsText() {
        Fragment texts = homeList(3);
        TextView content = row(texts, R.id.content);
        content.performLongClick();
        popup().getContentView().performClick();
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals(content.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
