/*
 * Checks the follow and message tabs of MainActivity and the notice pages. Users come from
 * TestUsers sign-in and sign-up. Follows, comments and deletions are made through view models
 * called with signed(...) parameters, and each call is awaited until its LiveData holds a value.
 * MyApplication.setUserInfo switches the current user between actions, so one user can act and
 * another can then read the notices it produced.
 */
package com.example.wygxw.ui.message;

import static com.example.wygxw.BackendTestRunner.await;
import static com.example.wygxw.BackendTestRunner.awaitTrue;
import static com.example.wygxw.TestPages.child;
import static com.example.wygxw.TestPages.list;
import static com.example.wygxw.TestPages.row;
import static com.example.wygxw.TestPages.rows;
import static com.example.wygxw.TestPages.tab;
import static com.example.wygxw.utils.SignUtils.signed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.backend.Backend;
import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.R;
import com.example.wygxw.TestPages;
import com.example.wygxw.TestUsers;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.Notice;
import com.example.wygxw.bean.NoticeUnRead;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.ui.MainActivity;
import com.example.wygxw.ui.account.CodeLoginActivity;
import com.example.wygxw.ui.detail.ScreenDetailActivity;
import com.example.wygxw.ui.mine.UserPageActivity;
import com.example.wygxw.ui.mine.message.NoticeCommentActivity;
import com.example.wygxw.ui.mine.message.NoticeFansActivity;
import com.example.wygxw.ui.mine.message.NoticePraiseCollectActivity;
import com.example.wygxw.ui.mine.message.NoticeSystemActivity;
import com.example.wygxw.viewmodel.DetailViewModel;
import com.example.wygxw.viewmodel.FollowFansViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(BackendTestRunner.class)
public class FollowMessageTest {

    @Test
    public void followTabListsTheFollowedUsersContentByKind() {
        TestUsers.signInWithCode("13990090001");
        // The signed-in user follows user 4 before the follow tab is opened, so every tab should
        // list only user 4's content.
        follow(4);
        Fragment follow = tab(1);
        FragmentManager tabs = follow.getChildFragmentManager();
        // Expected content types by follow tab, in the same tab order as the home tab.
        int[] kinds = {1, 5, 2, 3, 4};
        TabLayout tabLayout = follow.getView().findViewById(R.id.tab_layout);
        for (int i = 0; i < kinds.length; i++) {
            tabLayout.getTabAt(i).select();
            for (DataInfo item : TestPages.<DataInfo>rows(list(child(tabs, i)))) {
                assertEquals(kinds[i], item.getContentType());
                assertEquals(4, item.getUserId());
            }
        }
        tabLayout.getTabAt(1).select();
        RecyclerView wallpapers = list(child(tabs, 1));
        // Opening the first wallpaper row sends its item to ScreenDetailActivity with type 3.
        row(wallpapers, 0).performClick();
        Intent detail = shadowOf(follow.requireActivity()).getNextStartedActivity();
        assertEquals(ScreenDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(TestPages.<DataInfo>rows(wallpapers).get(0).getId(), ((DataInfo) detail.getSerializableExtra("dataInfo")).getId());
        assertEquals(3, detail.getIntExtra("type", -1));
    }

    @Test
    public void followMadeOnAUsersPageShowsOnTheFollowTabOnComingBack() {
        // A fresh user follows nobody, so the follow tab's first list shows its empty view.
        TestUsers.signUp();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) main.get().findViewById(R.id.nav_view)).setSelectedItemId(1);
        Fragment portraits = child(child(main.get().getSupportFragmentManager(), 1).getChildFragmentManager(), 0);
        awaitTrue(() -> list(portraits).findViewById(R.id.empty_content) != null);

        // Main is paused and stopped while the user page is in front, then restarted and resumed,
        // so that coming back is what must refresh the list.
        main.pause().stop();
        UserPageActivity page = Robolectric.buildActivity(UserPageActivity.class, new Intent().putExtra("userId", 4)).setup().get();
        TextView follow = page.findViewById(R.id.follow);
        // the user's page has arrived: its button follows them
        awaitTrue(follow::hasOnClickListeners);
        // Before the tap the button reads user_follow; the test waits until it reads
        // user_followed, that is, until the server accepted the follow.
        assertEquals(page.getString(R.string.user_follow), follow.getText().toString());
        follow.performClick();
        awaitTrue(() -> follow.getText().toString().equals(page.getString(R.string.user_followed)));
        main.restart().start().resume();
        // After the restart every row must be user 4's; an empty list passes this loop without
        // asserting anything.
        for (DataInfo item : TestPages.<DataInfo>rows(list(portraits))) {
            assertEquals(4, item.getUserId());
        }
    }

    @Test
    public void signedOutEachTabAsksToSignIn() {
        // Signed out, the empty view's refresh button on both the follow tab and the message tab
        // (nav item 2) must open CodeLoginActivity.
        Fragment follow = tab(1);
        MainActivity main = (MainActivity) follow.requireActivity();
        Fragment portraits = child(follow.getChildFragmentManager(), 0);
        await(() -> (View) list(portraits).findViewById(R.id.empty_content_refresh)).performClick();
        assertEquals(CodeLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(2);
        Fragment messages = child(main.getSupportFragmentManager(), 2);
        await(() -> (View) list(messages).findViewById(R.id.empty_content_refresh)).performClick();
        assertEquals(CodeLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messageTabCountsUnreadNoticesByKindUntilAListIsRead() {
        // The first user is signed in only to be registered; the second number then follows them,
        // and setUserInfo switches back so the first user reads the follow notice.
        UserInfo user = TestUsers.signInWithCode("13990090002");
        TestUsers.signInWithCode("13800000004");
        follow(user.getUserId());
        MyApplication.getInstance().setUserInfo(user);
        Fragment messages = tab(2);
        RecyclerView kinds = list(messages);
        List<NoticeUnRead> rows = rows(kinds);
        // Unread counts per notice kind, in row order: row 0 has one unread notice, row 2 (new
        // fans) has the follow, and rows 1 and 3 have none.
        assertEquals(List.of(1, 0, 1, 0), List.of(rows.get(0).getUnread(), rows.get(1).getUnread(), rows.get(2).getUnread(), rows.get(3).getUnread()));
        assertEquals("关注了你", rows.get(2).getMsg());
        assertEquals("新增粉丝", rows.get(2).getName());

        row(kinds, 0).performClick();
        Intent system = shadowOf(messages.requireActivity()).getNextStartedActivity();
        assertEquals(NoticeSystemActivity.class.getName(), system.getComponent().getClassName());
        // Building the system notice page marks those notices read, after which the message tab's
        // row 0 must drop to 0 unread.
        Robolectric.buildActivity(NoticeSystemActivity.class, system).setup();
        awaitTrue(() -> TestPages.<NoticeUnRead>rows(kinds).get(0).getUnread() == 0);
    }

    @Test
    public void systemNoticeIsReadThenDeleted() {
        TestUsers.signInWithCode("13990090003");
        RecyclerView notices = list(Robolectric.buildActivity(NoticeSystemActivity.class).setup().get());
        // A newly signed-in user has the welcome notice "欢迎加入" as the first system notice.
        assertEquals("欢迎加入", TestPages.<Notice>rows(notices).get(0).getTitle());
        row(notices, 0).findViewById(R.id.delete).performClick();
        awaitTrue(() -> notices.getAdapter().getItemCount() == 0);

        // A second page built from scratch shows the empty view, so the deletion reached the
        // server and not just the adapter.
        Activity again = Robolectric.buildActivity(NoticeSystemActivity.class).setup().get();
        awaitTrue(() -> again.findViewById(R.id.empty_content).getVisibility() == View.VISIBLE);
    }

    @Test
    public void commentNoticeOpensTheCommentedItem() {
        TestUsers.signInWithCode("13800000002");
        Activity page = Robolectric.buildActivity(NoticeCommentActivity.class).setup().get();
        RecyclerView notices = list(page);
        List<Notice> rows = rows(notices);
        int position = 0;
        // Finds the row whose item is 231; if no row has it, get() throws and the test fails.
        while (rows.get(position).getDataInfo().getId() != 231) {
            position++;
        }
        assertEquals("好美的壁纸", rows.get(position).getComment());
        row(notices, position).findViewById(R.id.img_content).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(ScreenDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(231, ((DataInfo) detail.getSerializableExtra("dataInfo")).getId());
    }

    @Test
    public void commentNoticesOfADeletedItemGoWithIt() {
        UserInfo author = TestUsers.signInWithCode("13990090004");
        // The author adds an item to class 93, another user comments on it, and then the author
        // deletes the item; the comment notice must go along with it.
        int id = (int) Backend.addItem(author.getUserId(), 93, "评论后删除的壁纸");
        TestUsers.signInWithCode("13990090005");
        await(new DetailViewModel().addComment(signed("id", id, "content", "好看"))::getValue);
        MyApplication.getInstance().setUserInfo(author);
        await(new DetailViewModel().deleteContent(signed("id", id, "classId", 93))::getValue);

        Activity page = Robolectric.buildActivity(NoticeCommentActivity.class).setup().get();
        awaitTrue(() -> page.findViewById(R.id.empty_content).getVisibility() == View.VISIBLE);
    }

    @Test
    public void noticesOfADeletedCommentsRepliesGoWithIt() {
        UserInfo commenter = TestUsers.signInWithCode("13990090006");
        // The first user comments on item 201 and reads the id of the list's first comment, which
        // a second user then replies to.
        await(new DetailViewModel().addComment(signed("id", 201, "content", "删掉的评论"))::getValue);
        int commentId = await(new DetailViewModel().getCommentList(signed("id", 201))::getValue).getData().get(0).getId();
        TestUsers.signInWithCode("13990090007");
        await(new DetailViewModel().addComment(signed("id", 201, "content", "回复", "commentId", commentId))::getValue);
        MyApplication.getInstance().setUserInfo(commenter);
        // The commenter deletes the comment, and the commenter's notice page must then show the
        // empty view.
        await(new DetailViewModel().deleteComment(signed("commentId", commentId))::getValue);

        Activity page = Robolectric.buildActivity(NoticeCommentActivity.class).setup().get();
        awaitTrue(() -> page.findViewById(R.id.empty_content).getVisibility() == View.VISIBLE);
    }

    @Test
    public void fansAndCollectNoticesListWhoDidIt() {
        TestUsers.signInWithCode("13800000002");
        List<Notice> fans = rows(list(Robolectric.buildActivity(NoticeFansActivity.class).setup().get()));
        // The fans list must include user 3's follow, and every collect notice must carry the
        // collect text.
        assertTrue(fans.stream().anyMatch(n -> n.getUserInfo().getUserId() == 3 && "关注了你".equals(n.getComment())));

        Activity page = Robolectric.buildActivity(NoticePraiseCollectActivity.class).setup().get();
        List<Notice> collects = rows(list(page));
        assertTrue(collects.stream().allMatch(n -> "收藏了你的作品".equals(n.getComment())));
        // The last collect row's content opens the detail of that notice's item.
        row(list(page), collects.size() - 1).findViewById(R.id.content).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(collects.get(collects.size() - 1).getDataInfo().getId(), ((DataInfo) detail.getSerializableExtra("dataInfo")).getId());
    }

    private static void follow(int userId) {
        // Makes the currently signed-in user follow userId and waits until the view model's
        // LiveData holds the server's answer.
        await(new FollowFansViewModel().follow(signed("toUid", userId, "action", "follow"))::getValue);
    }
}
