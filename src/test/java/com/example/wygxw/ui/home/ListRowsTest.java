/*
 * Checks what the buttons on a home list row do besides opening detail, using lists that
 * homeList(index) returns: homeList(0) for image rows and homeList(3) for text rows. Collect and
 * follow go to the backend, so each of those tests polls fetch(id) until the server reports the
 * flag, then finds the row's view again and checks it. Share, comment and copy stay on the device
 * and are checked through the toast, the popup and the clipboard.
 */
package com.example.wygxw.ui.home;

import static com.example.wygxw.BackendTestRunner.awaitTrue;
import static com.example.wygxw.TestPages.fetch;
import static com.example.wygxw.TestPages.homeList;
import static com.example.wygxw.TestPages.items;
import static com.example.wygxw.TestPages.list;
import static com.example.wygxw.TestPages.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.R;
import com.example.wygxw.TestPages;
import com.example.wygxw.TestUsers;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.ui.account.CodeLoginActivity;
import com.example.wygxw.ui.widget.CommentPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * What a row of a home list does besides opening its detail: collect, follow, share, comment, copy.
 */
@RunWith(BackendTestRunner.class)
public class ListRowsTest {

    private static <T extends View> T row(Fragment list, int id) {
        // Always row 0 of the fragment's list; id picks the view inside that row, and the type
        // parameter lets callers assign it without a cast.
        return TestPages.row(list(list), 0).findViewById(id);
    }

    @Test
    public void collectingAnImageRowAsksToSignInThenIsRecordedAndShown() {
        Fragment portraits = homeList(0);
        DataInfo item = items(portraits).get(0);
        int collects = item.getCollectNum();
        // Signed out, the collect tap opens CodeLoginActivity and records nothing.
        row(portraits, R.id.collect_count_tv).performClick();
        assertEquals(CodeLoginActivity.class.getName(),
                shadowOf(portraits.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        TestUsers.signUp();
        row(portraits, R.id.collect_count_tv).performClick();
        // After signUp the same tap collects the item; the test waits until the server's copy has
        // isCollect 1.
        awaitTrue(() -> fetch(item.getId()).getIsCollect() == 1);
        // The view is found again after the update; it must be selected and show the count plus
        // one, for example 12 becoming "13".
        TextView count = row(portraits, R.id.collect_count_tv);
        assertTrue(count.isSelected());
        assertEquals(String.valueOf(collects + 1), count.getText().toString());
    }

    @Test
    public void followingATextRowsAuthorIsRecordedAndShown() {
        TestUsers.signUp();
        Fragment texts = homeList(3);
        DataInfo item = items(texts).get(0);
        row(texts, R.id.follow_btn).performClick();
        // The follow is checked on the server first, then through the drawable resource the button
        // now shows.
        awaitTrue(() -> fetch(item.getId()).getIsFollow() == 1);
        ImageView follow = row(texts, R.id.follow_btn);
        assertEquals(R.drawable.follow_has_icon, shadowOf(follow.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void sharingATextRowShowsTheShareFailure() {
        Fragment texts = homeList(3);
        row(texts, R.id.item_share).performClick();
        // Taps the first target in the share sheet's grid.
        TestPages.row(popup().getContentView().findViewById(R.id.grid_view), 0).performClick();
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
        // A long press opens a popup; tapping that popup's content copies the row's text, which
        // must match the clipboard's first item exactly.
        content.performLongClick();
        popup().getContentView().performClick();
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals(content.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
