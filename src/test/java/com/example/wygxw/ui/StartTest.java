/*
 * Covers two start paths of SplashActivity. On the first start the agreement dialog must be
 * accepted before MainActivity opens; on later starts the stored acceptance skips the dialog and
 * the splash moves on by itself.
 */
package com.example.wygxw.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.R;
import com.example.wygxw.utils.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(BackendTestRunner.class)
public class StartTest {

    @Test
    public void firstStartAsksForTheAgreementThenOpensTheFourTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog protocol = ShadowDialog.getLatestDialog();
        // Accepting stores protocolShow and starts MainActivity within the click, so the checks
        // below need no wait.
        protocol.findViewById(R.id.content_sure).performClick();
        assertEquals(Boolean.TRUE, Prefs.get("protocolShow", Boolean.FALSE));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The main page is built from the splash's own intent, as the system would build it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(4, main.binding.navView.getMenu().size());
        // Item id 3 is the fourth tab; the pager switch is posted, so the looper is idled before
        // the current item is read.
        main.binding.navView.setSelectedItemId(3);
        ShadowLooper.idleMainLooper();
        ViewPager2 pages = main.binding.vp2;
        assertEquals(3, pages.getCurrentItem());
    }

    @Test
    public void laterStartsGoThroughTheSplashAdToMain() {
        // The flag is set before the splash is built, since the splash reads it during setup.
        Prefs.put("protocolShow", Boolean.TRUE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The ad stand-in answers "no ad" on the main thread; the splash then moves on.
        Intent next = BackendTestRunner.await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
