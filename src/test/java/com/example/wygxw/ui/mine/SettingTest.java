/*
 * Exercises the settings pages under BackendTestRunner. It covers the push switch, which Prefs
 * must keep across a rebuilt activity, and the update check. The upgrade dialog there starts
 * UpgradeService, whose apk lands in the files dir and is offered to the installer through a
 * content URI. It also covers the share board opened from recommend-to-friend, and the about page
 * with its version and filing-site link. Results are read from Robolectric shadows (started
 * services and activities, latest dialog, toast and popup), so each read must come after the click
 * that fills that shadow.
 */
package com.example.wygxw.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.provider.OpenableColumns;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.R;
import com.example.wygxw.TestPages;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.service.UpgradeService;
import com.example.wygxw.ui.common.WebViewActivity;
import com.example.wygxw.utils.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(BackendTestRunner.class)
public class SettingTest {

    @Test
    public void pushIsSwitchedOffAndOnAgain() {
        // The switch starts checked, and the click must store false under pushStatus; passing true
        // as the default to Prefs.get makes the assertion fail if nothing was written at all.
        CompoundButton push = Robolectric.setupActivity(PushMessageSetActivity.class).findViewById(R.id.message_switch);
        assertTrue(push.isChecked());
        push.performClick();
        assertEquals(false, Prefs.get("pushStatus", true));

        // A second activity is built so the state comes back from Prefs rather than from the first
        // view; the default false in the last check proves the second click wrote true.
        push = Robolectric.setupActivity(PushMessageSetActivity.class).findViewById(R.id.message_switch);
        assertFalse(push.isChecked());
        push.performClick();
        assertEquals(true, Prefs.get("pushStatus", false));
    }

    @Test
    public void anOlderAppIsOfferedTheNewVersionWhoseApkIsThenDownloadedAndHandedToTheInstaller() throws Exception {
        // An app version below the server's is what makes the check find a newer release, 1.0.0 as
        // asserted below.
        MyApplication.appVersion = "0.9.0";
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        // The check made on opening only marks the row.
        BackendTestRunner.awaitTrue(() -> setting.findViewById(R.id.new_point).getVisibility() == View.VISIBLE);
        MineTests.click(setting.findViewById(R.id.check_update));
        // The supplier yields null until the latest dialog holds the upgrade button, so an earlier
        // dialog without that view is not taken for the upgrade dialog.
        Dialog upgrade = BackendTestRunner.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.upgrade) != null
                ? ShadowDialog.getLatestDialog() : null);
        assertEquals("1.0.0", ((TextView) upgrade.findViewById(R.id.version_name)).getText().toString());

        upgrade.findViewById(R.id.upgrade).performClick();
        // Robolectric records started services instead of running them, so the intent is taken
        // from the shadow and UpgradeService is built and started by hand on the next line.
        Intent download = shadowOf(setting).getNextStartedService();
        Robolectric.buildService(UpgradeService.class, download).create().startCommand(0, 1);
        // The toast marks the end of the download; only after it is the apk's length read.
        BackendTestRunner.awaitTrue(() -> "新版本已下载".equals(ShadowToast.getTextOfLatestToast()));
        long size = new File(setting.getFilesDir(), "wygxw.apk").length();
        assertTrue(size > 0);

        Intent install = TestPages.next(setting);
        // The installer gets a view intent of the apk MIME type whose data is a URI that the
        // content resolver can query, not a plain path.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer finds the downloaded apk behind the URI.
        try (Cursor apk = setting.getContentResolver().query(install.getData(), null, null, null, null)) {
            apk.moveToFirst();
            // Matching the provider's SIZE column with the file length shows the URI serves the
            // file just written.
            assertEquals(size, apk.getLong(apk.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void recommendingTheAppOpensTheShareBoardAndShowsTheShareStandInsAnswer() throws Exception {
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        MineTests.click(setting.findViewById(R.id.recommend_to_friend));
        // The share board is a PopupWindow, so it is found through the application shadow's latest
        // popup, not the activity's view tree.
        PopupWindow board = BackendTestRunner.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        TestPages.row(board.getContentView().findViewById(R.id.grid_view), 0).performClick();
        // Sharing from the first cell answers with the failure toast, and that toast is the
        // expected result here.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsTheVersionAndLinksTheFilingSite() throws Exception {
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        MineTests.click(setting.findViewById(R.id.about));
        // The about page is built from the intent the settings page started, so any extras it
        // carries reach AboutActivity.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        assertEquals("版本号：1.0.0", ((TextView) about.findViewById(R.id.version)).getText().toString());

        TextView record = about.findViewById(R.id.record_number);
        ((Spanned) record.getText()).getSpans(0, record.length(), ClickableSpan.class)[0].onClick(record);
        Intent site = shadowOf(about).getNextStartedActivity();
        // The site opens in the app's WebViewActivity, with the address passed as the url extra.
        assertEquals(WebViewActivity.class.getName(), site.getComponent().getClassName());
        assertEquals("https://beian.miit.gov.cn/", site.getStringExtra("url"));
    }
}
