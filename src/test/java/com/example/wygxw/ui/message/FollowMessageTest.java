package com.example.wygxw.ui.message;

import static com.example.wygxw.BackendTestRunner.await;
import static com.example.wygxw.utils.SignUtils.signed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.backend.Backend;
import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.R;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.Notice;
import com.example.wygxw.bean.NoticeUnRead;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.ui.MainActivity;
import com.example.wygxw.ui.account.CodeLoginActivity;
import com.example.wygxw.ui.detail.ScreenDetailActivity;
import com.example.wygxw.ui.mine.message.NoticeCommentActivity;
import com.example.wygxw.ui.mine.message.NoticeFansActivity;
import com.example.wygxw.ui.mine.message.NoticePraiseCollectActivity;
import com.example.wygxw.ui.mine.message.NoticeSystemActivity;
import com.example.wygxw.viewmodel.AccountViewModel;
import com.example.wygxw.viewmodel.FollowFansViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

@RunWith(BackendTestRunner.class)
public class FollowMessageTest {

    @Test
    public void followTabListsTheFollowedUsersContentByKind() {
        signIn("13990090001");
        follow(4);
        MainActivity main = main(1);
        Fragment follow = child(main.getSupportFragmentManager(), 1);
        FragmentManager tabs = follow.getChildFragmentManager();
        int[] kinds = {1, 5, 2, 3, 4};
        TabLayout tabLayout = follow.getView().findViewById(R.id.tab_layout);
        for (int i = 0; i < kinds.length; i++) {
            tabLayout.getTabAt(i).select();
            for (DataInfo item : FollowMessageTest.<DataInfo>rows(list(child(tabs, i)))) {
                assertEquals(kinds[i], item.getContentType());
                assertEquals(4, item.getUserId());
            }
        }
        tabLayout.getTabAt(1).select();
        RecyclerView wallpapers = list(child(tabs, 1));
        clickRow(wallpapers, 0, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ScreenDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(FollowMessageTest.<DataInfo>rows(wallpapers).get(0).getId(), ((DataInfo) detail.getSerializableExtra("dataInfo")).getId());
        assertEquals(3, detail.getIntExtra("type", -1));
    }

    @Test
    public void signedOutEachTabAsksToSignIn() {
        MainActivity main = main(1);
        Fragment portraits = child(child(main.getSupportFragmentManager(), 1).getChildFragmentManager(), 0);
        await(() -> (View) list(portraits).findViewById(R.id.empty_content_refresh)).performClick();
        assertEquals(CodeLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(2);
        Fragment messages = child(main.getSupportFragmentManager(), 2);
        await(() -> (View) list(messages).findViewById(R.id.empty_content_refresh)).performClick();
        assertEquals(CodeLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messageTabCountsUnreadNoticesByKindUntilAListIsRead() {
        UserInfo user = signIn("13990090002");
        signIn("13800000004");
        follow(user.getUserId());
        MyApplication.getInstance().setUserInfo(user);
        MainActivity main = main(2);
        RecyclerView kinds = list(child(main.getSupportFragmentManager(), 2));
        List<NoticeUnRead> rows = rows(kinds);
        assertEquals(List.of(1, 0, 1, 0), List.of(rows.get(0).getUnread(), rows.get(1).getUnread(), rows.get(2).getUnread(), rows.get(3).getUnread()));
        assertEquals("关注了你", rows.get(2).getMsg());
        assertEquals("新增粉丝", rows.get(2).getName());

        clickRow(kinds, 0, 0);
        Intent system = shadowOf(main).getNextStartedActivity();
        assertEquals(NoticeSystemActivity.class.getName(), system.getComponent().getClassName());
        Robolectric.buildActivity(NoticeSystemActivity.class, system).setup();
        await(() -> FollowMessageTest.<NoticeUnRead>rows(kinds).get(0).getUnread() == 0 ? true : null);
    }

    @Test
    public void systemNoticeIsReadThenDeleted() {
        signIn("13990090003");
        RecyclerView notices = list(Robolectric.buildActivity(NoticeSystemActivity.class).setup().get());
        assertEquals("欢迎加入", FollowMessageTest.<Notice>rows(notices).get(0).getTitle());
        clickRow(notices, 0, R.id.delete);
        await(() -> notices.getAdapter().getItemCount() == 0 ? true : null);

        Activity again = Robolectric.buildActivity(NoticeSystemActivity.class).setup().get();
        await(() -> again.findViewById(R.id.empty_content).getVisibility() == View.VISIBLE ? true : null);
    }

    @Test
    public void commentNoticeOpensTheCommentedItem() {
        signIn("13800000002");
        Activity page = Robolectric.buildActivity(NoticeCommentActivity.class).setup().get();
        RecyclerView notices = list(page);
        List<Notice> rows = rows(notices);
        int position = 0;
        while (rows.get(position).getDataInfo().getId() != 231) {
            position++;
        }
        assertEquals("好美的壁纸", rows.get(position).getComment());
        clickRow(notices, position, R.id.img_content);
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(ScreenDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(231, ((DataInfo) detail.getSerializableExtra("dataInfo")).getId());
    }

    @Test
    public void fansAndCollectNoticesListWhoDidIt() {
        signIn("13800000002");
        List<Notice> fans = rows(list(Robolectric.buildActivity(NoticeFansActivity.class).setup().get()));
        assertTrue(fans.stream().anyMatch(n -> n.getUserInfo().getUserId() == 3 && "关注了你".equals(n.getComment())));

        Activity page = Robolectric.buildActivity(NoticePraiseCollectActivity.class).setup().get();
        List<Notice> collects = rows(list(page));
        assertTrue(collects.stream().allMatch(n -> "收藏了你的作品".equals(n.getComment())));
        clickRow(list(page), collects.size() - 1, R.id.content);
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(collects.get(collects.size() - 1).getDataInfo().getId(), ((DataInfo) detail.getSerializableExtra("dataInfo")).getId());
    }

    /** Signs phone in with an SMS code, as the code login page does (a new number gets an account). */
    private static UserInfo signIn(String phone) {
        AccountViewModel account = new AccountViewModel();
        await(account.sendVerifyCode(signed("codeType", "login", "phone", phone))::getValue);
        UserInfo user = await(account.login(signed("phone", phone, "verifyCode", Backend.codeFor(phone)))::getValue).getData();
        MyApplication.getInstance().setUserInfo(user);
        return user;
    }

    private static void follow(int userId) {
        await(new FollowFansViewModel().follow(signed("toUid", userId, "action", "follow"))::getValue);
    }

    private static MainActivity main(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(tab);
        return main;
    }

    /** The page a pager shows at position, once it is in front. */
    private static Fragment child(FragmentManager fragments, int position) {
        return await(() -> {
            Fragment child = fragments.findFragmentByTag("f" + position);
            return child != null && child.isResumed() ? child : null;
        });
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.recycler_view);
    }

    private static RecyclerView list(Activity page) {
        return page.findViewById(R.id.recycler_view);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(RecyclerView list) {
        return await(() -> {
            List<T> data = ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
            return data.isEmpty() ? null : data;
        });
    }

    /** Taps the row at position, or its child view viewId, once the list has rows. */
    private static void clickRow(RecyclerView list, int position, int viewId) {
        rows(list);
        list.scrollToPosition(position);
        View row = await(() -> list.findViewHolderForAdapterPosition(position)).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
    }
}
