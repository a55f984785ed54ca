/*
 * The helpers build on each other: homeList goes from tab to category page to that page's first
 * list, then waits for rows. All waiting goes through BackendTestRunner.await, so a helper whose
 * condition does not hold within about 10 s fails with an AssertionError.
 */
package com.example.wygxw;

import static com.example.wygxw.BackendTestRunner.await;
import static com.example.wygxw.BackendTestRunner.awaitTrue;
import static com.example.wygxw.utils.SignUtils.signed;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.ui.MainActivity;
import com.example.wygxw.viewmodel.DetailViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * What the page tests share: a tab of the main page and the page a pager shows, a list's rows and
 * a row's view once they are there, the latest popup, the page an activity started, and an item as
 * the server has it.
 */
public final class TestPages {

    private TestPages() {
    }

    /** The main page's tab at position, once it is in front. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T tab(int position) {
        // Each call builds a new MainActivity, so tabs from different calls belong to different
        // activities.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(position);
        // position is used both as the menu item id and as the pager position, so this relies on
        // the nav item ids being 0 to 3, as StartTest also does with id 3.
        return (T) child(main.getSupportFragmentManager(), position);
    }

    /** The page a pager shows at position, once it is in front. */
    public static Fragment child(FragmentManager fragments, int position) {
        return await(() -> {
            // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which by
            // default equals its position.
            Fragment child = fragments.findFragmentByTag("f" + position);
            // A page that exists but is not yet resumed is not in front, so polling continues.
            return child != null && child.isResumed() ? child : null;
        });
    }

    /** The first list of the home page's category tab at position, once it has rows. */
    public static Fragment homeList(int category) {
        Fragment home = tab(0);
        ((TabLayout) home.getView().findViewById(R.id.tab_layout)).getTabAt(category).select();
        // Goes through two pager levels: first the category page inside home, then the first list
        // page inside that category.
        Fragment list = child(child(home.getChildFragmentManager(), category).getChildFragmentManager(), 0);
        // Waits for the list's first answer, so callers receive a list that already has rows.
        items(list);
        return list;
    }

    public static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.recycler_view);
    }

    public static RecyclerView list(Activity page) {
        return page.findViewById(R.id.recycler_view);
    }

    /** The rows of the page's list, once it has some. */
    public static List<DataInfo> items(Fragment page) {
        return rows(list(page));
    }

    /** The list's rows (its adapter's own list), once it has some. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(RecyclerView list) {
        return await(() -> {
            // A null adapter, or one that is not a BaseQuickAdapter, throws here instead of
            // waiting.
            List<T> data = ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
            // An empty list counts as not loaded, so a list that stays empty ends in the 10 s
            // timeout.
            return data.isEmpty() ? null : data;
        });
    }

    public static List<Integer> ids(List<DataInfo> items) {
        List<Integer> ids = new ArrayList<>();
        // Keeps the rows' order, so tests can compare order as well as membership.
        items.forEach(item -> ids.add(item.getId()));
        return ids;
    }

    /** The view of the row at position, once the list has it and shows it. */
    public static View row(RecyclerView list, int position) {
        // Waits until the adapter holds more than position rows, e.g. at least 5 for position 4.
        awaitTrue(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > position);
        // A popup's list is not laid out by itself here.
        if (list.getWidth() == 0) {
            // Measures at exactly 1080 by 1920, so the RecyclerView can lay out and create view
            // holders.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        // Scrolling brings a far row into the laid-out range; its holder appears only after the
        // looper runs, hence the await below.
        list.scrollToPosition(position);
        return await(() -> list.findViewHolderForAdapterPosition(position)).itemView;
    }

    public static PopupWindow popup() {
        // Idles first, so a popup shown by posted work is already the latest one.
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The intent of the next page activity started, once it has. */
    public static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start.
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** The next page from started, which must be of class page, set up. */
    public static <T extends Activity> T started(Activity from, Class<T> page) {
        Intent intent = next(from);
        // Fails with the expected and actual class names when a different page was started.
        assertEquals(page.getName(), intent.getComponent().getClassName());
        // The started intent is passed on, so the new page reads the same extras.
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** The item as the signed-in user sees it on the server now. */
    public static DataInfo fetch(int id) {
        // Uses a new DetailViewModel each time, so the answer belongs to this request rather than
        // to one a page already holds.
        return await(new DetailViewModel().getDetail(signed("id", id))::getValue).getData();
    }
}
