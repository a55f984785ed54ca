/*
 * Robolectric tests for editing a signed-in user's profile: nickname, signature, sex and avatar.
 * Each test signs in a user with its own phone number and opens the profile page. It then changes
 * one field through an edit page, the sex list dialog or the picture picker. It checks the profile
 * label, the app's cached user and the server's copy. openFrom clicks a row and returns the intent
 * it started, and save reuses that intent to hand RESULT_OK back. Replies arrive asynchronously,
 * so the tests poll with awaitTrue or await rather than asserting at once.
 */
package com.example.wygxw.ui.mine;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.R;
import com.example.wygxw.TestFiles;
import com.example.wygxw.TestPages;
import com.example.wygxw.TestUsers;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.UserInfo;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(BackendTestRunner.class)
public class ProfileTest {

    /** The page a row of the profile page opens for a result. */
    private static Intent openFrom(ModifyInfoActivity info, int row) throws ReflectiveOperationException {
        // The click must start an activity for a result, otherwise getNextStartedActivityForResult
        // yields nothing to read an intent from.
        MineTests.click(info.findViewById(row));
        // The same intent is later used both to build the edit page and to deliver its result back
        // to the profile page.
        return shadowOf(info).getNextStartedActivityForResult().intent;
    }

    /**
     * Saves text in the edit page that row opened; once the page has closed with RESULT_OK, the
     * profile page shows the text in label.
     */
    private static void save(ModifyInfoActivity info, Intent started, Activity edit, int field, String text, int label)
            throws ReflectiveOperationException {
        ((EditText) edit.findViewById(field)).setText(text);
        MineTests.click(edit.findViewById(R.id.right_txt));
        // Saving waits on a backend reply, so the page finishes later; checking the result code
        // before that would see no result.
        BackendTestRunner.awaitTrue(edit::isFinishing);
        assertEquals(RESULT_OK, shadowOf(edit).getResultCode());
        // Robolectric does not route the edit page's result by itself, so it is delivered to the
        // profile page by hand with no data intent.
        shadowOf(info).receiveResult(started, RESULT_OK, null);
        assertEquals(text, ((TextView) info.findViewById(label)).getText().toString());
    }

    @Test
    public void aNicknameOverTenCharactersIsRefusedAndAShorterOneIsSaved() throws Exception {
        TestUsers.signInWithCode("17700070011");
        ModifyInfoActivity info = Robolectric.setupActivity(ModifyInfoActivity.class);
        Intent started = openFrom(info, R.id.nickname_layout);
        ModifyNicknameActivity edit = Robolectric.buildActivity(ModifyNicknameActivity.class, started).setup().get();
        ((EditText) edit.findViewById(R.id.nickname)).setText("一二三四五六七八九十一");
        MineTests.click(edit.findViewById(R.id.right_txt));
        assertEquals("昵称长度不能大于10", ShadowToast.getTextOfLatestToast());
        // A refused nickname leaves the edit page open, which lets the same page be reused for the
        // valid save below.
        assertFalse(edit.isFinishing());

        // Eight characters, within the limit, so this save goes through.
        save(info, started, edit, R.id.nickname, "十个字以内的昵称", R.id.nickname);
        // Checks the server's stored user, not just the cached one.
        assertEquals("十个字以内的昵称", MineTests.fromServer().getUserName());
    }

    @Test
    public void aSaveRepeatedBeforeTheRefusalArrivesHandlesEachReplyOnce() throws Exception {
        TestUsers.signInWithCode("17700070016");
        ModifyInfoActivity info = Robolectric.setupActivity(ModifyInfoActivity.class);
        ModifyNicknameActivity edit = Robolectric.buildActivity(ModifyNicknameActivity.class, openFrom(info, R.id.nickname_layout)).setup().get();
        ((EditText) edit.findViewById(R.id.nickname)).setText("");
        MineTests.click(edit.findViewById(R.id.right_txt));
        // The user cancels the waiting dialog and saves a name before the refusal has come.
        ShadowDialog.getLatestDialog().cancel();
        ((EditText) edit.findViewById(R.id.nickname)).setText("新的昵称");
        // Only toasts after this point are counted. Exactly one then means the first save's
        // refusal is shown once and the second save's reply adds none.
        ShadowToast.reset();
        MineTests.click(edit.findViewById(R.id.right_txt));
        BackendTestRunner.awaitTrue(() -> edit.isFinishing() && ShadowToast.showedToast("昵称不能为空"));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void everyChangeShowsOnTheProfilePageOpenedFromTheMeTabAndNoneIsReverted() throws Exception {
        UserInfo signedIn = TestUsers.signInWithCode("17700070015");
        // Index 3 opens the Me tab.
        MineFragment mine = TestPages.tab(3);
        // as a user sees the tab's fetched card before going on
        BackendTestRunner.awaitTrue(() -> MyApplication.getInstance().userInfo != signedIn);
        mine.binding.modifyProfile.performClick();
        ModifyInfoActivity info = TestPages.started(mine.requireActivity(), ModifyInfoActivity.class);
        // Two saves in a row, so a later fetch bringing back an older name would show up as a
        // mismatch.
        for (String name : new String[] {"第一个昵称", "第二个昵称"}) {
            // The cached user is compared by identity to tell when the tab has replaced it with a
            // fresh fetch.
            UserInfo shown = MyApplication.getInstance().userInfo;
            Intent started = openFrom(info, R.id.nickname_layout);
            save(info, started, Robolectric.buildActivity(ModifyNicknameActivity.class, started).setup().get(), R.id.nickname, name, R.id.nickname);
            // The Me tab has the user fetched anew.
            BackendTestRunner.awaitTrue(() -> MyApplication.getInstance().userInfo != shown);
        }
        MineTests.click(info.findViewById(R.id.sex_layout));
        // Item 1 is the entry saved as 女生, as the wait below checks.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_view)).performItemClick(1);
        BackendTestRunner.awaitTrue(() -> "女生".equals(MyApplication.getInstance().userInfo.getSex()));
        // After the sex change the cache and the tab's card must both still hold the second
        // nickname.
        assertEquals("第二个昵称", MyApplication.getInstance().userInfo.getUserName());
        assertEquals("第二个昵称", mine.binding.userNickname.getText().toString());
    }

    @Test
    public void theSignatureIsSaved() throws Exception {
        TestUsers.signInWithCode("17700070012");
        ModifyInfoActivity info = Robolectric.setupActivity(ModifyInfoActivity.class);
        Intent started = openFrom(info, R.id.autograph_layout);
        ModifyAutographActivity edit = Robolectric.buildActivity(ModifyAutographActivity.class, started).setup().get();
        save(info, started, edit, R.id.autograph, "今天也要开心", R.id.autograph);
        assertEquals("今天也要开心", MineTests.fromServer().getAutograph());
    }

    @Test
    public void theSexIsPickedFromTheList() throws Exception {
        TestUsers.signInWithCode("17700070013");
        ModifyInfoActivity info = Robolectric.setupActivity(ModifyInfoActivity.class);
        MineTests.click(info.findViewById(R.id.sex_layout));
        ListView sexes = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        // Index 1 of the dialog's list picks 女生.
        shadowOf(sexes).performItemClick(1);
        BackendTestRunner.awaitTrue(() -> "女生".equals(MyApplication.getInstance().userInfo.getSex()));
        assertEquals("女生", MineTests.fromServer().getSex());
    }

    @Test
    public void thePickedAndCroppedPictureBecomesTheAvatar() throws Exception {
        TestUsers.signInWithCode("17700070014");
        ModifyInfoActivity info = Robolectric.setupActivity(ModifyInfoActivity.class);
        // The picker itself does not run here: its answer, one cropped picture, is given back.
        MineTests.openPicker(info.findViewById(R.id.portrait_layout));
        // The picker was started for a result; its intent is needed to answer it.
        Intent picker = shadowOf(info).getNextStartedActivityForResult().intent;
        ArrayList<LocalMedia> result = TestFiles.media("img/p201a.png");
        // Setting the cut path to the file's own path makes the picture count as cropped.
        result.get(0).setCutPath(result.get(0).getRealPath());
        // The picked media list is returned under the extra_result_media key.
        shadowOf(info).receiveResult(picker, RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", result));

        // The lambda yields null until the cached portrait contains /files/, then yields that
        // portrait.
        String avatar = BackendTestRunner.await(() -> MyApplication.getInstance().userInfo.getPortrait().contains("/files/")
                ? MyApplication.getInstance().userInfo.getPortrait() : null);
        assertEquals(avatar, MineTests.fromServer().getPortrait());
        // The avatar change also shows a toast saying it is pending approval.
        assertTrue(ShadowToast.showedToast("已提交更改，审核通过后显示"));
    }
}
