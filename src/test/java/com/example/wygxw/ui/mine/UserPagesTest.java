package com.example.wygxw.ui.mine;

import static com.example.wygxw.BackendTestRunner.await;
import static com.example.wygxw.utils.SignUtils.signed;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.R;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.ui.MainActivity;
import com.example.wygxw.ui.account.CodeLoginActivity;
import com.example.wygxw.ui.detail.PortraitDetailActivity;
import com.example.wygxw.ui.detail.TxtDetailActivity;
import com.example.wygxw.ui.mine.browsingHistory.BrowsingHistoryActivity;
import com.example.wygxw.viewmodel.CommonViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(BackendTestRunner.class)
public class UserPagesTest {
    // The kind of each tab of CommonFragmentAdapter and BrowsingPagerAdapter.
    private static final int[] KINDS = {1, 5, 2, 3, 4};

    @Test
    public void authorOfAListedItemOpensOnTheirPageWithTheirReleasesByKind() {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = child(main.getSupportFragmentManager(), 0);
        ((TabLayout) home.getView().findViewById(R.id.tab_layout)).getTabAt(3).select();
        Fragment signatures = child(child(home.getChildFragmentManager(), 3).getChildFragmentManager(), 0);
        RecyclerView list = signatures.getView().findViewById(R.id.recycler_view);
        items(signatures);
        await(() -> list.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.portrait).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(UserPageActivity.class.getName(), intent.getComponent().getClassName());

        UserPageActivity page = Robolectric.buildActivity(UserPageActivity.class, intent).setup().get();
        TextView name = page.findViewById(R.id.user_nickname);
        await(() -> "小鹿".contentEquals(name.getText()) ? name : null);
        for (int i = 0; i < KINDS.length; i++) {
            ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(i).select();
            for (DataInfo item : items(child(page.getSupportFragmentManager(), i))) {
                assertEquals(2, item.getUserId());
                assertEquals(KINDS[i], item.getContentType());
            }
        }
    }

    @Test
    public void followAndUnfollowFromTheUserPageOnceSignedIn() {
        UserPageActivity page = Robolectric.buildActivity(UserPageActivity.class,
                new Intent().putExtra("userId", 4)).setup().get();
        TextView follow = page.findViewById(R.id.follow);
        TextView fans = page.findViewById(R.id.fans_count);
        await(() -> "0".contentEquals(fans.getText()) ? fans : null);
        follow.performClick();
        assertEquals(CodeLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        MineTests.seedUser("13800000003");
        follow.performClick();
        await(() -> "1".contentEquals(fans.getText()) ? fans : null);
        assertEquals("已关注", follow.getText().toString());
        follow.performClick();
        await(() -> "0".contentEquals(fans.getText()) ? fans : null);
        assertEquals("关注", follow.getText().toString());
    }

    @Test
    public void ownReleasesCollectionsAndSavesByKindFromTheMeTab() {
        MineTests.seedUser("13800000004");
        await(new CommonViewModel().downloadRecord(signed("id", 223, "classId", 85))::getValue);
        MineFragment mine = mineTab();
        mine.binding.mineRelease.performClick();
        Activity releases = started(mine, MineReleaseActivity.class);
        assertEquals(List.of(213, 203), ids(items(child(releases, 0))));
        ((TabLayout) releases.findViewById(R.id.tab_layout)).getTabAt(3).select();
        assertEquals(List.of(243), ids(items(child(releases, 3))));
        mine.binding.mineCollect.performClick();
        assertEquals(List.of(201), ids(items(child(started(mine, MineCollectActivity.class), 0))));
        mine.binding.saveRecordTv.performClick();
        Activity saves = started(mine, MySaveActivity.class);
        ((TabLayout) saves.findViewById(R.id.tab_layout)).getTabAt(2).select();
        assertEquals(List.of(223), ids(items(child(saves, 2))));
    }

    @Test
    public void savedItemIsDeletedByALongPress() {
        MineTests.newUser("17700080001");
        await(new CommonViewModel().downloadRecord(signed("id", 202, "classId", 24))::getValue);
        Fragment portraits = child(Robolectric.buildActivity(MySaveActivity.class).setup().get(), 0);
        assertEquals(List.of(202), ids(items(portraits)));
        RecyclerView list = portraits.getView().findViewById(R.id.recycler_view);
        View row = await(() -> list.findViewHolderForAdapterPosition(0)).itemView;
        row.performLongClick();
        row.findViewById(R.id.delete_rl).performClick();
        // The row goes once the server has deleted the save.
        await(() -> data(portraits).isEmpty() ? true : null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void followsAndFansFromTheMeTab() {
        MineTests.seedUser("13800000002");
        MineFragment mine = mineTab();
        mine.binding.mineFollow.performClick();
        RecyclerView follows = started(mine, FollowActivity.class).findViewById(R.id.recycler_view);
        mine.binding.mineFans.performClick();
        RecyclerView fans = started(mine, FansActivity.class).findViewById(R.id.recycler_view);
        for (RecyclerView list : List.of(follows, fans)) {
            await(() -> list.getAdapter().getItemCount() > 0 ? true : null);
        }
        assertEquals(List.of(3), userIds(((BaseQuickAdapter<UserInfo, ?>) follows.getAdapter()).getData()));
        assertEquals(List.of(4, 3), userIds(((BaseQuickAdapter<UserInfo, ?>) fans.getAdapter()).getData()));
    }

    @Test
    public void viewedItemsAppearInTheBrowsingHistoryByKind() {
        view(PortraitDetailActivity.class, 203);
        view(TxtDetailActivity.class, 241);
        view(PortraitDetailActivity.class, 201);
        MineFragment mine = mineTab();
        mine.binding.browsingHistoryTv.performClick();
        Activity history = started(mine, BrowsingHistoryActivity.class);
        assertEquals(List.of(201, 203), ids(items(child(history, 0))));
        ((TabLayout) history.findViewById(R.id.tab_layout)).getTabAt(3).select();
        assertEquals(List.of(241), ids(items(child(history, 3))));
    }

    /** Opens item id on its detail page, until the page shows it. */
    private static void view(Class<? extends Activity> detail, int id) {
        DataInfo item = new DataInfo();
        item.setId(id);
        View loading = Robolectric.buildActivity(detail, new Intent().putExtra("dataInfo", item)).setup().get()
                .findViewById(R.id.loading_data);
        await(() -> loading.getVisibility() == View.GONE ? true : null);
    }

    private static MineFragment mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(3);
        ShadowLooper.idleMainLooper();
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag("f3");
    }

    /** The page the Me tab started, which must be of class page. */
    private static Activity started(MineFragment mine, Class<? extends Activity> page) {
        Intent intent = shadowOf(mine.requireActivity()).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static List<Integer> userIds(List<UserInfo> users) {
        List<Integer> ids = new ArrayList<>();
        users.forEach(user -> ids.add(user.getUserId()));
        return ids;
    }

    private static Fragment child(Activity activity, int position) {
        return child(((FragmentActivity) activity).getSupportFragmentManager(), position);
    }

    /** The page a pager shows at position, once it is in front. */
    private static Fragment child(FragmentManager fragments, int position) {
        return await(() -> {
            Fragment child = fragments.findFragmentByTag("f" + position);
            return child != null && child.isResumed() ? child : null;
        });
    }

    @SuppressWarnings("unchecked")
    private static List<DataInfo> data(Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        return new ArrayList<>(((BaseQuickAdapter<DataInfo, ?>) list.getAdapter()).getData());
    }

    private static List<DataInfo> items(Fragment page) {
        return await(() -> data(page).isEmpty() ? null : data(page));
    }

    private static List<Integer> ids(List<DataInfo> items) {
        List<Integer> ids = new ArrayList<>();
        items.forEach(item -> ids.add(item.getId()));
        return ids;
    }
}
