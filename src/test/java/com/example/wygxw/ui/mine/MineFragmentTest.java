/*
 * Tests the Me tab, reached as tab 3 of the main page through TestPages.tab. It covers the
 * signed-out prompt and the refresh of a stale cached user on LoginEvent. It also covers the
 * portrait preview, signing out from the settings, the unread-notice badge and the WeChat QR
 * button. Each test sets the sign-in state before reading the tab's binding, and async results are
 * awaited rather than assumed.
 */
package com.example.wygxw.ui.mine;

import static com.example.wygxw.BackendTestRunner.await;
import static com.example.wygxw.BackendTestRunner.awaitTrue;
import static com.example.wygxw.TestPages.started;
import static com.example.wygxw.TestPages.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.R;
import com.example.wygxw.TestUsers;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.event.LoginEvent;
import com.example.wygxw.ui.SplashActivity;
import com.example.wygxw.ui.account.CodeLoginActivity;
import com.example.wygxw.ui.common.PreviewImageActivity;
import com.example.wygxw.utils.ConfigManager;
import com.example.wygxw.utils.Prefs;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

@RunWith(BackendTestRunner.class)
public class MineFragmentTest {

    @Test
    public void signedOutTheTabAsksToSignInThenShowsTheUserFromTheServer() {
        MineFragment mine = tab(3);
        assertEquals("点击登录", mine.binding.userNickname.getText().toString());
        mine.binding.setting.performClick();
        // Signed out, the settings button leads to the code-login page instead.
        assertEquals(CodeLoginActivity.class.getName(), shadowOf(mine.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        // Signed in with an old copy of the user: the tab fetches the user again.
        UserInfo user = TestUsers.signIn("13800000003");
        // Gives the cached user a stale name. After LoginEvent, the tab must fetch the user again,
        // and the nickname switches to the server's name.
        user.setUserName("旧名");
        EventBus.getDefault().post(new LoginEvent());
        BackendTestRunner.awaitTrue(() -> "阿泽".equals(mine.binding.userNickname.getText().toString()));
        UserInfo fetched = MyApplication.getInstance().userInfo;
        // The follow label is built from the freshly fetched user, not the stale one.
        assertEquals("关注 " + fetched.getFollowNum(), mine.binding.mineFollow.getText().toString());

        mine.binding.portrait.performClick();
        Intent preview = shadowOf(mine.requireActivity()).getNextStartedActivity();
        assertEquals(PreviewPortraitActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets the signed-in user's id; 0 is only the default for a missing extra.
        assertEquals(3, preview.getIntExtra("userId", 0));
    }

    @Test
    public void signingOutInTheSettingsTurnsTheTabBackIntoTheSignInPrompt() {
        TestUsers.signInWithCode("17700070001");
        MineFragment mine = tab(3);
        assertEquals("用户0001", mine.binding.userNickname.getText().toString());
        mine.binding.setting.performClick();
        Intent settings = shadowOf(mine.requireActivity()).getNextStartedActivity();

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        setting.findViewById(R.id.logout).performClick();
        // Signing out clears the cached user, closes the settings and resets the tab at once, with
        // no waiting.
        assertNull(MyApplication.getInstance().userInfo);
        assertEquals(true, setting.isFinishing());
        assertEquals("点击登录", mine.binding.userNickname.getText().toString());
    }

    @Test
    public void theMessageBadgeShowsTheUnreadNotices() {
        // User 2 has seven unread notices in the seed.
        TestUsers.signIn("13800000002");
        MineFragment mine = tab(3);
        // The badge shows the seed's seven unread notices and is visible.
        assertEquals("7", mine.binding.msgNum.getText().toString());
        assertEquals(View.VISIBLE, mine.binding.msgNum.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // Fresco decodes the code only with native graphics
    public void theWeChatButtonShowsTheConfigsQrCode() {
        // The splash fetches the config that holds the code's URL.
        Prefs.put("protocolShow", Boolean.TRUE);
        // The splash fetches the config during setup; the protocolShow flag is set before it runs.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Returns once the config holds the QR code's URL, so the tab can show the button.
        await(() -> ConfigManager.getInstance().getConfig().getWx_ewm());
        MineFragment mine = tab(3);
        assertEquals(View.VISIBLE, mine.binding.addWx.getVisibility());
        mine.binding.addWx.performClick();
        PreviewImageActivity preview = started(mine.requireActivity(), PreviewImageActivity.class);
        SimpleDraweeView code = preview.findViewById(R.id.img_url);
        // The image loads asynchronously, so the test polls the drawee hierarchy until it has an
        // image.
        awaitTrue(() -> code.getHierarchy().hasImage());
    }
}
