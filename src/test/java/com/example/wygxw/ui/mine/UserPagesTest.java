package com.example.wygxw.ui.mine;

import static com.example.wygxw.BackendTestRunner.await;
import static com.example.wygxw.ui.common.fragment.ContentListFragment.signed;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.R;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.ui.MainActivity;
import com.example.wygxw.ui.account.CodeLoginActivity;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.viewmodel.AccountViewModel;
import com.example.wygxw.viewmodel.CommonViewModel;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

        signIn("13800000003");
        follow.performClick();
        await(() -> "1".contentEquals(fans.getText()) ? fans : null);
        assertEquals("已关注", follow.getText().toString());
        follow.performClick();
        await(() -> "0".contentEquals(fans.getText()) ? fans : null);
        assertEquals("关注", follow.getText().toString());
    }

    @Test
    public void ownReleasesCollectionsAndSavesByKind() {
        signIn("13800000004");
        await(new CommonViewModel().downloadRecord(signed(params("id", 223, "classId", 85)))::getValue);
        Activity releases = Robolectric.buildActivity(MineReleaseActivity.class).setup().get();
        assertEquals(List.of(213, 203), ids(items(child(releases, 0))));
        ((TabLayout) releases.findViewById(R.id.tab_layout)).getTabAt(3).select();
        assertEquals(List.of(243), ids(items(child(releases, 3))));
        assertEquals(List.of(201), ids(items(child(Robolectric.buildActivity(MineCollectActivity.class).setup().get(), 0))));
        Activity saves = Robolectric.buildActivity(MySaveActivity.class).setup().get();
        ((TabLayout) saves.findViewById(R.id.tab_layout)).getTabAt(2).select();
        assertEquals(List.of(223), ids(items(child(saves, 2))));
    }

    @Test
    public void savedItemIsDeletedByALongPress() {
        signIn("13800000003");
        await(new CommonViewModel().downloadRecord(signed(params("id", 202, "classId", 24)))::getValue);
        Fragment portraits = child(Robolectric.buildActivity(MySaveActivity.class).setup().get(), 0);
        assertEquals(List.of(202), ids(items(portraits)));
        RecyclerView list = portraits.getView().findViewById(R.id.recycler_view);
        View row = await(() -> list.findViewHolderForAdapterPosition(0)).itemView;
        row.performLongClick();
        row.findViewById(R.id.delete_rl).performClick();
        // The row goes once the server has deleted the save.
        await(() -> data(portraits).isEmpty() ? true : null);
    }

    private static void signIn(String phone) {
        LiveData<ResponseObject<UserInfo>> answer = new AccountViewModel().login(signed(params("username", phone,
                "password", SignUtils.getInstance().encrypt("123456"))));
        MyApplication.getInstance().setUserInfo(await(() -> answer.getValue() != null ? answer.getValue().getData() : null));
    }

    private static Map<String, Object> params(Object... keysAndValues) {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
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
