/*
 * Drives the home tab, the label page and the search page against the backend that
 * BackendTestRunner serves. It checks that each category tab lists only its own content type, that
 * the VIP icon sends a signed-out user to sign-in, and that wallpaper lists page, refresh and
 * filter by hot period. It also covers the nickname category picker, search history and the
 * offline retry. Nested pager pages are reached with child(manager, index), and a page's items are
 * read from its BaseQuickAdapter data. Server answers arrive asynchronously, so a check either
 * polls through BackendTestRunner.await/awaitTrue or the private await helper, or runs settle()
 * after a tab switch so the pager has created the page it reads.
 */
package com.example.wygxw.ui.home;

import static com.example.wygxw.TestPages.child;
import static com.example.wygxw.TestPages.ids;
import static com.example.wygxw.TestPages.items;
import static com.example.wygxw.TestPages.list;
import static com.example.wygxw.TestPages.next;
import static com.example.wygxw.TestPages.popup;
import static com.example.wygxw.TestPages.row;
import static com.example.wygxw.TestPages.rows;
import static com.example.wygxw.TestPages.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.backend.Backend;
import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.R;
import com.example.wygxw.TestUsers;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.ui.account.CodeLoginActivity;
import com.example.wygxw.ui.detail.ScreenDetailActivity;
import com.example.wygxw.ui.detail.TxtDetailActivity;
import com.example.wygxw.ui.home.search.SearchActivity;
import com.example.wygxw.ui.label.LabelTxtActivity;
import com.example.wygxw.ui.mine.vip.VipActivity;
import com.example.wygxw.ui.widget.FlowLayout;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

@RunWith(BackendTestRunner.class)
public class HomeTest {

    @Test
    public void eachCategoryTabListsItsKind() {
        // Every test here starts from the home tab's fragment; the other pages are reached through
        // its child fragment managers.
        HomeFragment home = tab(0);
        // Expected content type for each top tab, in tab order: tab 0 must hold only type 1, tab 1
        // only type 5, and so on to tab 4 with type 4.
        int[] kinds = {1, 5, 2, 3, 4};
        for (int i = 0; i < kinds.length; i++) {
            home.binding.tabLayout.getTabAt(i).select();
            // Tab i is child i of the home fragment, and its own first page is child 0 of that
            // tab's manager; an empty list passes this loop without asserting anything.
            for (DataInfo item : items(child(child(home.getChildFragmentManager(), i).getChildFragmentManager(), 0))) {
                assertEquals(kinds[i], item.getContentType());
            }
        }
    }

    @Test
    public void theVipIconSendsASignedOutUserToSignInFirst() {
        HomeFragment home = tab(0);
        home.binding.vipIv.performClick();
        // The first click, made while signed out, must open CodeLoginActivity; the same click
        // after signIn must open VipActivity instead.
        assertEquals(CodeLoginActivity.class.getName(), next(home.requireActivity()).getComponent().getClassName());
        TestUsers.signIn("13800000004");
        home.binding.vipIv.performClick();
        assertEquals(VipActivity.class.getName(), next(home.requireActivity()).getComponent().getClassName());
    }

    @Test
    public void wallpaperListsPageRefreshTakeTheHotPeriodAndOpenAnItem() throws Exception {
        HomeFragment home = tab(0);
        home.binding.tabLayout.getTabAt(1).select();
        Fragment wallpapers = child(home.getChildFragmentManager(), 1);
        Fragment recommended = child(wallpapers.getChildFragmentManager(), 0);
        // The first page holds 5 items; scrolling to the last position (4) makes the list load the
        // next page, which brings the total to 6.
        assertEquals(5, items(recommended).size());
        list(recommended).scrollToPosition(4);
        await(recommended, data -> data.size() == 6);
        SwipeRefreshLayout refresh = recommended.getView().findViewById(R.id.swipe_refresh_layout);
        // SwipeRefreshLayout offers no getter for its listener, so reflection reads the private
        // mListener field and onRefresh is called directly, without a swipe gesture; the list must
        // drop back to the first page's 5 items.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        await(recommended, data -> data.size() == 5);

        // The hot list is monthly until a period is picked by tapping its tab again.
        TabLayout tabs = wallpapers.getView().findViewById(R.id.tab_layout);
        // Selecting a tab starts a smooth pager scroll, and settle() lets it end so that the hot
        // page exists as child 1.
        tabs.getTabAt(1).select();
        settle();
        Fragment hot = child(wallpapers.getChildFragmentManager(), 1);
        // With no period picked, the hot list holds exactly these four ids in this order.
        assertEquals(List.of(231, 232, 233, 234), ids(items(hot)));
        // Tapping the already selected tab opens the period popup; picking its first row reloads
        // the list, which then holds 2 items.
        tabs.getTabAt(1).select();
        row(popupList(), 0).performClick();
        await(hot, data -> data.size() == 2);

        // Row 1 of the filtered list is item 232, and the detail intent must carry it with the
        // asserted type, cycle and classifyId extras.
        row(list(hot), 1).performClick();
        Intent detail = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(ScreenDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(232, ((DataInfo) detail.getSerializableExtra("dataInfo")).getId());
        assertEquals(1, detail.getIntExtra("type", -1));
        assertEquals("7", detail.getStringExtra("cycle"));
        assertEquals("93", detail.getStringExtra("classifyId"));
    }

    @Test
    public void nicknameCategoryPickedThenALabelFromTheMoreLabelsGrid() {
        HomeFragment home = tab(0);
        // Tab 4 is the nickname category.
        home.binding.tabLayout.getTabAt(4).select();
        Fragment nicknames = child(home.getChildFragmentManager(), 4);
        View moreLabels = nicknames.getView().findViewById(R.id.more_label_iv);
        TabLayout tabs = nicknames.getView().findViewById(R.id.tab_layout);
        // The first category's tabs are in before another is picked: answers may arrive out of order.
        BackendTestRunner.awaitTrue(() -> tabs.getTabCount() > 0);
        // On the category holding every nickname, "more" offers the categories.
        moreLabels.performClick();
        // The popup's third row selects the category whose name then shows in selected_tv; its
        // labels fill the tab strip with 4 tabs.
        row(popupList(), 2).performClick();
        TextView category = nicknames.getView().findViewById(R.id.selected_tv);
        assertEquals("女生昵称", category.getText().toString());
        BackendTestRunner.awaitTrue(() -> tabs.getTabCount() == 4);

        moreLabels.performClick();
        // The fourth row of the labels popup selects label tab 3; settle() lets the pager reach it
        // before its single item, 252, is read and opened as a text detail.
        row(popupList(), 3).performClick();
        settle();
        Fragment label = child(nicknames.getChildFragmentManager(), 3);
        assertEquals(List.of(252), ids(items(label)));
        row(list(label), 0).performClick();
        Intent detail = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(TxtDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(252, ((DataInfo) detail.getSerializableExtra("dataInfo")).getId());
    }

    @Test
    public void categoryPickerTappedBeforeTheCategoriesCameListsThemOnceTheyHave() {
        HomeFragment home = tab(0);
        Fragment nicknames;
        synchronized (Backend.class) {    // the server answers nothing while its lock is held
            home.binding.tabLayout.getTabAt(4).select();
            nicknames = child(home.getChildFragmentManager(), 4);
            // Both taps land before any category answer has come in, and the popup they open is
            // dismissed before the lock is released.
            nicknames.getView().findViewById(R.id.more_label_iv).performClick();    // ▼, then the category button
            nicknames.getView().findViewById(R.id.selected_tv).performClick();
            popup().dismiss();
        }
        TextView category = nicknames.getView().findViewById(R.id.selected_tv);
        // Once the lock is released, the categories arrive and selected_tv shows the server's
        // name; only then does tapping it list all 4 categories.
        BackendTestRunner.awaitTrue(() -> "昵称".equals(category.getText().toString()));
        category.performClick();
        assertEquals(4, rows(popupList()).size());
    }

    @Test
    public void categoryPageNamesItsCategoryAsTheServerDoes() {
        HomeFragment home = tab(0);
        // Tab 2's selected_tv is filled from the server's category name, so the check polls until
        // that text appears.
        home.binding.tabLayout.getTabAt(2).select();
        TextView category = child(home.getChildFragmentManager(), 2).getView().findViewById(R.id.selected_tv);
        BackendTestRunner.awaitTrue(() -> "背景图".equals(category.getText().toString()));
    }

    @Test
    public void labelPageOpensOnItsLabelAndSwitchesTabs() {
        Context context = RuntimeEnvironment.getApplication();
        // createIntent is called with 2, 114 and "昵称"; the page must open on pager page 1, whose
        // list holds ids 251 and 254.
        LabelTxtActivity page = Robolectric.buildActivity(LabelTxtActivity.class,
                LabelTxtActivity.createIntent(context, 2, 114, "昵称")).setup().get();
        assertEquals(List.of(251, 254), ids(items(child(page.getSupportFragmentManager(), 1))));
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        // Tab titles are custom TextViews, so the label text is read from the custom view rather
        // than from the tab.
        assertEquals("可爱", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        tabs.getTabAt(0).select();
        settle();
        assertEquals(List.of(252, 253), ids(items(child(page.getSupportFragmentManager(), 0))));

        // The search button passes type 4 on to SearchActivity.
        page.findViewById(R.id.right_img).performClick();
        Intent search = shadowOf(page).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(4, search.getIntExtra("type", -1));
    }

    @Test
    public void searchByHotWordOpensResultsKeepsHistoryAndFindsUsers() {
        Context context = RuntimeEnvironment.getApplication();
        // Type 1 opens the search page on its pager page 1, whose hot words load asynchronously
        // into a FlowLayout with 2 children.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, SearchActivity.createIntent(context, 1)).setup().get();
        Fragment wallpapers = child(search.getSupportFragmentManager(), 1);
        FlowLayout hotWords = wallpapers.getView().findViewById(R.id.search_hot);
        BackendTestRunner.awaitTrue(() -> hotWords.getChildCount() == 2);
        assertEquals("风景", ((TextView) hotWords.getChildAt(0)).getText().toString());
        // Tapping the second hot word puts it into the keyword box and runs the search at once;
        // the one result, 232, opens detail with type 5 and the keyword.
        hotWords.getChildAt(1).performClick();
        assertEquals("动漫", ((EditText) search.findViewById(R.id.keyword)).getText().toString());
        assertEquals(List.of(232), ids(items(wallpapers)));
        row(list(wallpapers), 0).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(5, detail.getIntExtra("type", -1));
        assertEquals("动漫", detail.getStringExtra("keyword"));

        // Back to the panel: the keyword is in this tab's history, also on a later visit.
        search.findViewById(R.id.delete).performClick();
        assertEquals(List.of("动漫"), history(wallpapers));
        // A freshly built search activity shows the same history, so the history outlives the
        // activity that recorded it.
        search = Robolectric.buildActivity(SearchActivity.class, SearchActivity.createIntent(context, 1)).setup().get();
        wallpapers = child(search.getSupportFragmentManager(), 1);
        assertEquals(List.of("动漫"), history(wallpapers));
        wallpapers.getView().findViewById(R.id.clear_history_tv).performClick();
        assertEquals(List.of(), history(wallpapers));

        // The classify popup's row 5 switches the pager to page 5, the user search.
        search.findViewById(R.id.classify).performClick();
        row(popupList(), 5).performClick();
        Fragment userTab = child(search.getSupportFragmentManager(), 5);
        EditText keyword = search.findViewById(R.id.keyword);
        keyword.setText("小鹿");
        // Sending IME_ACTION_SEARCH to the EditText runs the same search as the keyboard's search
        // key.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = userTab.getView().findViewById(R.id.recycler_view);
        // Returns null while the adapter is empty and the data list once it has rows; the first
        // user found must have id 2, and the keyword goes into this tab's own history.
        List<?> users = BackendTestRunner.await(() -> found.getAdapter().getItemCount() > 0
                ? ((BaseQuickAdapter<?, ?>) found.getAdapter()).getData() : null);
        assertEquals(2, ((UserInfo) users.get(0)).getUserId());
        assertEquals(List.of("小鹿"), history(userTab));
    }

    @Test
    public void emptyKeywordIsRefused() {
        // Built without an intent, the page opens on pager page 0.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Fragment portraits = child(search.getSupportFragmentManager(), 0);
        EditText keyword = search.findViewById(R.id.keyword);
        // A keyword made only of spaces counts as empty: it raises the toast, leaves the result
        // list GONE and adds nothing to the history.
        keyword.setText("  ");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list(portraits).getVisibility());
        assertEquals(List.of(), history(portraits));
    }

    @Test
    public void offlineListOffersARetry() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network the list shows its retry view instead of items.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HomeFragment home = tab(0);
        Fragment recommended = child(child(home.getChildFragmentManager(), 0).getChildFragmentManager(), 0);
        View retry = BackendTestRunner.await(() -> list(recommended).findViewById(R.id.no_network_retry));
        // Connectivity comes back as a connected Wi-Fi network before the retry is tapped.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        retry.performClick();
        // The retry reloads the first page (5 items) and removes the retry view from the list.
        assertEquals(5, items(recommended).size());
        assertNull(list(recommended).findViewById(R.id.no_network_retry));
    }

    @SuppressWarnings("unchecked")
    private static List<DataInfo> await(Fragment page, Function<List<DataInfo>, Boolean> done) {
        return BackendTestRunner.await(() -> {
            List<DataInfo> data = ((BaseQuickAdapter<DataInfo, ?>) list(page).getAdapter()).getData();
            return done.apply(data) ? new ArrayList<>(data) : null;
        });
    }

    @SuppressWarnings("unchecked")
    private static List<String> history(Fragment tab) {
        RecyclerView history = tab.getView().findViewById(R.id.history_recycler_view);
        return new ArrayList<>(((BaseQuickAdapter<String, ?>) history.getAdapter()).getData());
    }

    private static RecyclerView popupList() {
        // The RecyclerView inside whichever popup the shared popup() helper returns.
        return popup().getContentView().findViewById(R.id.recycler_view);
    }

    /** Lets a pager's smooth scroll end. */
    private static void settle() {
        // Advances the main looper by one second of simulated time, which runs the scroll's
        // pending frames and callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
