/*
 * Walks the user pages under BackendTestRunner against the server's data. It covers an author's
 * page reached from a listed signature, follow and unfollow, and the Me tab's releases,
 * collections, saves, follows, fans and browsing history. It also deletes saves by long press.
 * Each test signs in through TestUsers (or stays signed out to see the login redirect) and opens
 * pages by clicking, taking started activities from shadows. Each then compares listed ids, user
 * ids or content types with fixed expectations. child picks a page's fragment by position, and
 * KINDS gives the content type each tab position must hold.
 */
package com.example.wygxw.ui.mine;

import static com.example.wygxw.BackendTestRunner.await;
import static com.example.wygxw.BackendTestRunner.awaitTrue;
import static com.example.wygxw.TestPages.ids;
import static com.example.wygxw.TestPages.items;
import static com.example.wygxw.TestPages.list;
import static com.example.wygxw.TestPages.row;
import static com.example.wygxw.TestPages.started;
import static com.example.wygxw.TestPages.tab;
import static com.example.wygxw.utils.SignUtils.signed;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.R;
import com.example.wygxw.TestPages;
import com.example.wygxw.TestUsers;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.ui.account.CodeLoginActivity;
import com.example.wygxw.ui.detail.DetailPagesTest;
import com.example.wygxw.ui.detail.PortraitDetailActivity;
import com.example.wygxw.ui.detail.TxtDetailActivity;
import com.example.wygxw.ui.mine.browsingHistory.BrowsingHistoryActivity;
import com.example.wygxw.viewmodel.CommonViewModel;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

@RunWith(BackendTestRunner.class)
public class UserPagesTest {
    // The kind of each tab of CommonFragmentAdapter and BrowsingPagerAdapter.
    private static final int[] KINDS = {1, 5, 2, 3, 4};

    @Test
    public void authorOfAListedItemOpensOnTheirPageWithTheirReleasesByKind() {
        Fragment home = tab(0);
        ((TabLayout) home.getView().findViewById(R.id.tab_layout)).getTabAt(3).select();
        // Index 3 is the home tab's fourth inner page; its first child fragment is the list whose
        // rows are used here.
        Fragment signatures = TestPages.child(TestPages.child(home.getChildFragmentManager(), 3).getChildFragmentManager(), 0);
        // The portrait inside the first row, not the row itself, is what opens the author's page.
        row(list(signatures), 0).findViewById(R.id.portrait).performClick();
        Intent intent = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(UserPageActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the started intent, the page shows the user carried by the clicked row.
        UserPageActivity page = Robolectric.buildActivity(UserPageActivity.class, intent).setup().get();
        TextView name = page.findViewById(R.id.user_nickname);
        // Waiting for the nickname makes sure the user's data has arrived before the tabs are
        // walked.
        await(() -> "小鹿".contentEquals(name.getText()) ? name : null);
        // Tab i may list only items by user 2 with content type KINDS[i], e.g. tab 1 only type 5;
        // an empty tab passes the inner loop without any check.
        for (int i = 0; i < KINDS.length; i++) {
            ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(i).select();
            for (DataInfo item : items(child(page, i))) {
                assertEquals(2, item.getUserId());
                assertEquals(KINDS[i], item.getContentType());
            }
        }
    }

    @Test
    public void followAndUnfollowFromTheUserPageOnceSignedIn() {
        // User 4 is opened directly through the userId extra while nobody is signed in.
        UserPageActivity page = Robolectric.buildActivity(UserPageActivity.class,
                new Intent().putExtra("userId", 4)).setup().get();
        TextView follow = page.findViewById(R.id.follow);
        TextView fans = page.findViewById(R.id.fans_count);
        // Fans reading 0 is awaited first, so the follow click acts on a loaded page.
        await(() -> "0".contentEquals(fans.getText()) ? fans : null);
        follow.performClick();
        // Signed out, follow leads to CodeLoginActivity instead of following.
        assertEquals(CodeLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // The same page is reused after sign-in: one click must bring fans to 1 and the label to
        // 已关注, a second back to 0 and 关注, so both directions of the toggle are checked.
        TestUsers.signIn("13800000003");
        follow.performClick();
        await(() -> "1".contentEquals(fans.getText()) ? fans : null);
        assertEquals("已关注", follow.getText().toString());
        follow.performClick();
        await(() -> "0".contentEquals(fans.getText()) ? fans : null);
        assertEquals("关注", follow.getText().toString());
    }

    @Test
    public void ownReleasesCollectionsAndSavesByKindFromTheMeTab() {
        // Downloading record 223 before the Me tab opens is what puts it in the third saves tab
        // checked at the end.
        TestUsers.signIn("13800000004");
        await(new CommonViewModel().downloadRecord(signed("id", 223, "classId", 85))::getValue);
        MineFragment mine = tab(3);
        mine.binding.mineRelease.performClick();
        Activity releases = started(mine.requireActivity(), MineReleaseActivity.class);
        // ids returns a list, so these checks compare order as well as membership; a change in how
        // the server sorts releases fails them.
        assertEquals(List.of(213, 203), ids(items(child(releases, 0))));
        ((TabLayout) releases.findViewById(R.id.tab_layout)).getTabAt(3).select();
        assertEquals(List.of(243), ids(items(child(releases, 3))));
        mine.binding.mineCollect.performClick();
        assertEquals(List.of(201), ids(items(child(started(mine.requireActivity(), MineCollectActivity.class), 0))));
        mine.binding.saveRecordTv.performClick();
        Activity saves = started(mine.requireActivity(), MySaveActivity.class);
        ((TabLayout) saves.findViewById(R.id.tab_layout)).getTabAt(2).select();
        assertEquals(List.of(223), ids(items(child(saves, 2))));
    }

    @Test
    public void savedItemsAreDeletedByALongPressEvenBeforeTheFirstAnswer() {
        // Two downloads in class 24 give the first saves tab exactly two rows, as asserted below.
        TestUsers.signInWithCode("17700080001");
        await(new CommonViewModel().downloadRecord(signed("id", 202, "classId", 24))::getValue);
        await(new CommonViewModel().downloadRecord(signed("id", 203, "classId", 24))::getValue);
        Fragment portraits = child(Robolectric.buildActivity(MySaveActivity.class).setup().get(), 0);
        assertEquals(2, items(portraits).size());
        // Both deletes are sent before either answer comes.
        for (int i = 0; i < 2; i++) {
            // The row is read again on each pass; the second row is still at index 1 because no
            // answer has removed the first yet.
            View row = row(list(portraits), i);
            row.performLongClick();
            row.findViewById(R.id.delete_rl).performClick();
        }
        // The rows go once the server has deleted the saves.
        awaitTrue(() -> ((BaseQuickAdapter<?, ?>) list(portraits).getAdapter()).getData().isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void followsAndFansFromTheMeTab() {
        TestUsers.signIn("13800000002");
        MineFragment mine = tab(3);
        // Both lists are opened before either is awaited, so their loads can run at the same time.
        mine.binding.mineFollow.performClick();
        RecyclerView follows = started(mine.requireActivity(), FollowActivity.class).findViewById(R.id.recycler_view);
        mine.binding.mineFans.performClick();
        RecyclerView fans = started(mine.requireActivity(), FansActivity.class).findViewById(R.id.recycler_view);
        for (RecyclerView list : List.of(follows, fans)) {
            // Each adapter is awaited until it is non-empty; reading the data before that could
            // see an empty list.
            awaitTrue(() -> list.getAdapter().getItemCount() > 0);
        }
        assertEquals(List.of(3), userIds(((BaseQuickAdapter<UserInfo, ?>) follows.getAdapter()).getData()));
        assertEquals(List.of(4, 3), userIds(((BaseQuickAdapter<UserInfo, ?>) fans.getAdapter()).getData()));
    }

    @Test
    public void viewedItemsAppearInTheBrowsingHistoryByKind() {
        // Opened in the order 203, 241, 201, the history lists the latest first, so the first tab
        // reads 201 then 203 and tab 3 holds the text item 241.
        DetailPagesTest.open(PortraitDetailActivity.class, 203);
        DetailPagesTest.open(TxtDetailActivity.class, 241);
        DetailPagesTest.open(PortraitDetailActivity.class, 201);
        MineFragment mine = tab(3);
        mine.binding.browsingHistoryTv.performClick();
        Activity history = started(mine.requireActivity(), BrowsingHistoryActivity.class);
        assertEquals(List.of(201, 203), ids(items(child(history, 0))));
        ((TabLayout) history.findViewById(R.id.tab_layout)).getTabAt(3).select();
        assertEquals(List.of(241), ids(items(child(history, 3))));
    }

    /**
     * Keeps the adapter's order, so the asserts check ordering too.
     */
    private static List<Integer> userIds(List<UserInfo> users) {
        List<Integer> ids = new ArrayList<>();
        users.forEach(user -> ids.add(user.getUserId()));
        return ids;
    }

    /**
     * The cast throws ClassCastException for an activity that is not a FragmentActivity.
     */
    private static Fragment child(Activity activity, int position) {
        return TestPages.child(((FragmentActivity) activity).getSupportFragmentManager(), position);
    }
}
