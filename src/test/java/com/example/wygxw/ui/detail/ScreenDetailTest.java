/*
 * Tests the full-screen wallpaper pager, ScreenDetailActivity, under BackendTestRunner. It checks
 * which wallpapers the pager lists for each list type in its intent, how it pages, and how it
 * keeps other pages in step. Small helpers build the intent, a type int plus a DataInfo under
 * dataInfo, and read the pager's rows. fromHome returns an ActivityController reached from the
 * first row of home list 1, so a test can also drive the page's lifecycle. Comments go through
 * DetailPagesTest.write and sign-in through SignInTest.signIn.
 */
package com.example.wygxw.ui.detail;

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
import static com.example.wygxw.utils.SignUtils.signed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.backend.Backend;
import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.R;
import com.example.wygxw.TestPages;
import com.example.wygxw.TestUsers;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.ui.account.SignInTest;
import com.example.wygxw.ui.common.fragment.ScreenFragment;
import com.example.wygxw.ui.mine.MineCollectActivity;
import com.example.wygxw.viewmodel.CollectViewModel;
import com.example.wygxw.viewmodel.CommonViewModel;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(BackendTestRunner.class)
public class ScreenDetailTest {

    static List<DataInfo> wallpapers(RecyclerView list) {
        return rows(list);
    }

    /**
     * Returns the rows read right after setup, with no waiting; callers compare them at once.
     */
    static List<DataInfo> open(Intent intent) {
        ScreenDetailActivity page = Robolectric.buildActivity(ScreenDetailActivity.class, intent).setup().get();
        return wallpapers(page.findViewById(R.id.wallpaper_rv));
    }

    /**
     * The pager reads the list type from type and the starting wallpaper from dataInfo.
     */
    static Intent type(int type, DataInfo item) {
        return new Intent().putExtra("type", type).putExtra("dataInfo", item);
    }

    /**
     * A bare item with only an id and classifyId 93.
     */
    static DataInfo item(int id) {
        DataInfo item = new DataInfo();
        item.setId(id);
        item.setClassifyId(93);
        return item;
    }

    @Test
    public void eachListTypePagesThroughItsWallpapers() {
        // 0 recommended: five a page, the next page comes when the last one is reached
        ScreenDetailActivity page = Robolectric.buildActivity(ScreenDetailActivity.class,
                new Intent().putExtra("dataInfo", item(231))).setup().get();
        RecyclerView pager = page.findViewById(R.id.wallpaper_rv);
        List<DataInfo> list = wallpapers(pager);
        // Page one starts at the item passed in and holds five wallpapers.
        assertEquals(List.of(231, 232, 233, 234, 235), ids(list));
        // Reaching position 4, the last of page one, loads page two, which starts with 236.
        pager.scrollToPosition(4);
        awaitTrue(() -> list.size() > 5);
        assertEquals(236, list.get(5).getId());

        // 1 hot within the cycle, 2 latest, 3 the author's, 4 a label's, 5 a keyword's
        List<Integer> hot = ids(open(type(1, item(231)).putExtra("cycle", "30").putExtra("classifyId", "93")));
        assertEquals(231, (int) hot.get(0));
        assertTrue(!hot.contains(235) && !hot.contains(236));
        assertEquals(List.of(232, 233, 234, 235, 236), ids(open(type(2, item(232)))));
        // The author's list is given the loaded 231 rather than a bare item(231).
        assertEquals(List.of(231, 234, 236), ids(open(type(3, list.get(0)))));
        for (DataInfo labelled : open(type(4, item(231)).putExtra("labelId", 108).putExtra("zId", "1"))) {
            assertTrue(labelled.getLabelList().stream().anyMatch(label -> label.getId() == 108));
        }
        assertEquals(List.of(234), ids(open(type(5, item(234)).putExtra("keyword", "日落"))));

        // 6 one's collects, 7 one's saves: from the entry their list gave
        TestUsers.signIn("13800000002");
        // The entry comes from the user's collection list of class 93, as opening from that list
        // would pass it, and the pager starts with it.
        DataInfo collected = BackendTestRunner.await(new CollectViewModel().getCollectList(
                signed("classId", 93))::getValue).getData().get(0);
        assertEquals(collected.getId(), open(type(6, collected)).get(0).getId());
        // Recording a download of 233 puts it on the save list that type 7 is then given.
        BackendTestRunner.await(new CommonViewModel().downloadRecord(
                signed("id", 233, "classId", 93, "url", "x", "type", "1"))::getValue);
        DataInfo saved = BackendTestRunner.await(new CollectViewModel().getSaveList(
                signed("classId", 93))::getValue).getData().get(0);
        assertEquals(233, open(type(7, saved)).get(0).getId());
    }

    @Test
    public void deletingOnesOwnWallpaperTakesItOffTheList() {
        TestUsers.signIn("13800000004");
        // A new wallpaper of class 93 is added; it heads the release list built below.
        int id = (int) Backend.addItem(4, 93, "待删除的壁纸");
        // A bare host activity holds ScreenFragment set up as user 4's release page; commitNow
        // attaches it at once, so its view can be read.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ScreenFragment mine = new ScreenFragment();
        Bundle args = new Bundle();
        args.putString("currentPage", "MineReleaseActivity");
        args.putInt("userId", 4);
        mine.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        RecyclerView list = mine.getView().findViewById(R.id.recycler_view);
        assertEquals(id, wallpapers(list).get(0).getId());
        row(list, 0).performClick();

        // The row click starts the pager from the host. Deleting through share_iv's dialog then
        // finishes the pager.
        ScreenDetailActivity page = Robolectric.buildActivity(ScreenDetailActivity.class, next(host)).setup().get();
        assertEquals(id, wallpapers(page.findViewById(R.id.wallpaper_rv)).get(0).getId());
        page.findViewById(R.id.share_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        awaitTrue(page::isFinishing);
        // The fragment's list, still the same object, drops the deleted wallpaper, while others
        // such as 233 stay.
        awaitTrue(() -> wallpapers(list).get(0).getId() != id);
        assertTrue(ids(wallpapers(list)).contains(233));
    }

    /** The wallpaper pager the first row of the home wallpaper list opens. */
    private static ActivityController<ScreenDetailActivity> fromHome() {
        Fragment list = homeList(1);
        row(list(list), 0).performClick();
        return Robolectric.buildActivity(ScreenDetailActivity.class, next(list.requireActivity())).setup();
    }

    @Test
    public void returningToThePagerRepeatsNoWallpaper() {
        ActivityController<ScreenDetailActivity> page = fromHome();
        RecyclerView pager = page.get().findViewById(R.id.wallpaper_rv);
        List<DataInfo> list = wallpapers(pager);
        pager.scrollToPosition(4);
        awaitTrue(() -> list.size() > 5);
        // Leaving and returning runs the stop and restart path on the same activity. The list must
        // still hold exactly the six wallpapers loaded before, with none appended again.
        page.pause().stop().restart().start().resume();
        // a round trip: an answer to a request sent on the return would be in by now
        fetch(231);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(231, 232, 233, 234, 235, 236), ids(list));
    }

    @Test
    public void theCommentBadgeFollowsWhatIsWritten() {
        TestUsers.signUp();
        ScreenDetailActivity page = fromHome().get();
        TextView badge = page.findViewById(R.id.comment_num_tv);
        // The badge starts at the 2 comments 231 already has. Two writes raise it to 4, and the
        // backend's count agrees.
        awaitTrue(() -> "2".contentEquals(badge.getText()));
        page.findViewById(R.id.comment_iv).performClick();
        View sheet = popup().getContentView();
        DetailPagesTest.write(page, sheet, "真好看");
        DetailPagesTest.write(page, sheet, "已保存");
        awaitTrue(() -> "4".contentEquals(badge.getText()));
        assertEquals(4, fetch(231).getCommentNum());
    }

    @Test
    public void signingInFromThePagerShowsTheWallpapersStateAndMyCollectionsFollowItsCollect() {
        ScreenDetailActivity page = fromHome().get();
        // Collecting while signed out leads to sign-in; afterwards the open pager must show the
        // new user's state without being reopened.
        page.findViewById(R.id.praise_iv).performClick();
        // 231's collector; he and its author follow each other
        SignInTest.signIn(next(page), "13800000003");
        View follow = page.findViewById(R.id.follow_iv);
        // The follow view marks mutual following through its tag.
        awaitTrue(() -> "eachOtherFollow".equals(follow.getTag()));

        MineCollectActivity collects = Robolectric.buildActivity(MineCollectActivity.class).setup().get();
        ((TabLayout) collects.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Selecting tab 1 shows the wallpaper collections, which are child 1 of the fragment
        // manager.
        Fragment wallpapers = TestPages.child(collects.getSupportFragmentManager(), 1);
        assertEquals(List.of(231), ids(items(wallpapers)));
        // Uncollecting sets the pager's count to 1 at once. The open collections list empties
        // after the backend answers.
        page.findViewById(R.id.praise_iv).performClick();
        assertEquals("1", ((TextView) page.findViewById(R.id.collection_num_tv)).getText().toString());
        awaitTrue(() -> ((BaseQuickAdapter<?, ?>) list(wallpapers).getAdapter()).getData().isEmpty());
    }
}
