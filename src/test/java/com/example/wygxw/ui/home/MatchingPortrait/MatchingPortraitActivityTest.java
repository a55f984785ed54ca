/*
 * Checks the matching-portrait page, opened from the couples label page, for a plain user and for
 * a VIP user. A picture comes in through onActivityResult instead of the picker. The test waits
 * for the server's answer to show the best match's author, the similar portraits and either the
 * VIP gate or the remaining-searches count. The free search is per day, so a plain user's second
 * pick goes straight to VipActivity, while a VIP user's count drops by one per search.
 */
package com.example.wygxw.ui.home.MatchingPortrait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.R;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.TestFiles;
import com.example.wygxw.TestPages;
import com.example.wygxw.TestUsers;
import com.example.wygxw.ui.label.LabelPortraitActivity;
import com.example.wygxw.ui.mine.vip.VipActivity;
import com.luck.picture.lib.config.PictureConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(BackendTestRunner.class)
public class MatchingPortraitActivityTest {

    /** Opens matching from the lovers' portraits label page. */
    private MatchingPortraitActivity open() {
        // The label page is opened with 25, 0 and "情侣头像"; its right_txt button starts the matching
        // page, whose intent is reused to build the activity under test.
        LabelPortraitActivity lovers = Robolectric.buildActivity(LabelPortraitActivity.class,
                LabelPortraitActivity.createIntent(RuntimeEnvironment.getApplication(), 25, 0, "情侣头像")).setup().get();
        lovers.findViewById(R.id.right_txt).performClick();
        Intent matching = shadowOf(lovers).getNextStartedActivity();
        // Clears the label page's queue of started intents once the matching intent has been
        // taken.
        shadowOf(lovers).clearNextStartedActivities();
        return Robolectric.buildActivity(MatchingPortraitActivity.class, matching).setup().get();
    }

    /**
     * The portrait at path comes back from the picker, which can't run here (its double-tap guard
     * reads the clock Robolectric holds still).
     */
    private void pick(MatchingPortraitActivity page, String path) throws Exception {
        // Delivers the picked file the way the picker would, under the CHOOSE_REQUEST code with
        // RESULT_OK.
        page.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, TestFiles.picked(path));
    }

    @Test
    public void aPlainUserMatchesACouplePortraitBehindTheVipGate() throws Exception {
        TestUsers.signUp();
        MatchingPortraitActivity page = open();
        pick(page, "img/l211a.png");

        // For a plain user, the result comes with the bottom_pop gate, which becomes VISIBLE only
        // after the server answers.
        View gate = page.findViewById(R.id.bottom_pop);
        BackendTestRunner.awaitTrue(() -> gate.getVisibility() == View.VISIBLE);
        // The best match is the item holding the very picture; its author is shown.
        assertEquals("小鹿", ((TextView) page.findViewById(R.id.best_user_name_tv)).getText().toString());
        page.findViewById(R.id.by_vip_tv).performClick();
        Intent vip = shadowOf(page).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        // The VIP page is told where it was opened from through pageFrom "5".
        assertEquals("5", vip.getStringExtra("pageFrom"));

        // Today's free search is used up: the page sends the user to VIP again.
        pick(page, "img/l212a.png");
        // The second pick goes straight to VipActivity once the server refuses; it is awaited
        // because the intent starts only after that answer.
        Intent again = BackendTestRunner.await(() -> shadowOf(page).getNextStartedActivity());
        assertEquals(VipActivity.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void aVipUserSeesTodaysSearchesLeftAndNoGate() throws Exception {
        TestUsers.signIn("13800000002");
        MatchingPortraitActivity page = open();
        TextView times = page.findViewById(R.id.times_tv1);
        // Waits until the remaining-searches text has loaded before the pick, so the count read is
        // the one before this search.
        String before = BackendTestRunner.await(() -> times.getText().length() > 0 ? times.getText().toString() : null);
        pick(page, "img/l211a.png");

        BackendTestRunner.awaitTrue(() -> page.findViewById(R.id.bottom_btn_include).getVisibility() == View.VISIBLE);
        // A VIP user gets the normal bottom buttons and never the gate.
        assertEquals(View.GONE, page.findViewById(R.id.bottom_pop).getVisibility());
        // Keeps only the digits of the text: if it read "今日剩余次数：10次", left is 10 and the expected
        // text is "今日剩余次数：9次".
        int left = Integer.parseInt(before.replaceAll("\\D", ""));
        assertEquals("今日剩余次数：" + (left - 1) + "次", times.getText().toString());
    }

    /**
     * Under native graphics, as Fresco's decoder needs bitmaps that honour inBitmap: the sample is
     * fetched, decoded and sent again as a new PNG.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBannerSampleFindsItsOwnCoupleAndAnotherPortraitOthers() throws Exception {
        TestUsers.signIn("13800000002");
        MatchingPortraitActivity page = open();
        RecyclerView banner = page.findViewById(R.id.banner_rv);
        // The banner's second sample is clicked only once its view holder has been laid out.
        BackendTestRunner.awaitTrue(() -> banner.findViewHolderForAdapterPosition(1) != null);
        banner.findViewHolderForAdapterPosition(1).itemView.performClick();    // 阿泽's 真人情侣头像

        // The best-match view is polled for, since findViewById returns null until the result
        // layout is in place.
        TextView best = BackendTestRunner.await(() -> page.findViewById(R.id.best_user_name_tv));
        BackendTestRunner.awaitTrue(() -> best.getText().length() > 0);
        assertEquals("阿泽", best.getText().toString());
        RecyclerView similar = page.findViewById(R.id.lovers_portrait_rv);
        // The similar list is copied so that it can be compared after the second search replaces
        // it.
        List<DataInfo> others = new ArrayList<>(TestPages.rows(similar));

        // Searching again with a different picture must change both the best match's author and
        // the set of similar items.
        page.findViewById(R.id.search_again_tv).performClick();
        pick(page, "img/l213a.png");
        BackendTestRunner.awaitTrue(() -> !"阿泽".equals(best.getText().toString()));
        assertEquals("夏天", best.getText().toString());
        assertNotEquals(TestPages.ids(others), TestPages.ids(TestPages.rows(similar)));
    }
}
