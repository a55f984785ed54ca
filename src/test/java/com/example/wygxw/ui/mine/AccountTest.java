/*
 * Tests the account settings flows: changing the password, changing the bound phone by code,
 * binding a phone for a user who has none, WeChat and QQ binding, and cancelling the account. Each
 * test signs in with its own phone number, so server-side changes made by one test never meet
 * another. Pages are driven by clicks through MineTests.click. The Intent each page starts is
 * popped with shadowOf and used to build the next page. Results are verified against the server
 * through AccountViewModel calls or MineTests.fromServer.
 */
package com.example.wygxw.ui.mine;

import static com.example.wygxw.utils.SignUtils.signed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.backend.Backend;
import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.R;
import com.example.wygxw.TestPages;
import com.example.wygxw.TestUsers;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.ui.MainActivity;
import com.example.wygxw.ui.common.BindPhoneActivity;
import com.example.wygxw.ui.common.BindPhoneCodeActivity;
import com.example.wygxw.utils.Prefs;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.viewmodel.AccountViewModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(BackendTestRunner.class)
public class AccountTest {

    /**
     * Reads a TextView's text by id; a view of another type throws ClassCastException.
     */
    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void aPasswordBreakingTheRuleIsRefusedAndAGoodOneIsSet() throws Exception {
        TestUsers.signInWithCode("17700070021");
        ModifyPasswordActivity page = Robolectric.setupActivity(ModifyPasswordActivity.class);
        EditText password = page.findViewById(R.id.new_password_et);
        // "12 34" contains a space, and the page refuses it before any server call, so the toast
        // is there at once without waiting.
        password.setText("12 34");
        MineTests.click(page.findViewById(R.id.finish_tv));
        assertEquals("新密码规则不对", ShadowToast.getTextOfLatestToast());

        password.setText("abc12345");
        MineTests.click(page.findViewById(R.id.finish_tv));
        // The page closes only after the server accepts the new password.
        BackendTestRunner.awaitTrue(page::isFinishing);
        // Signs in again with the new password, encrypted the same way the app encrypts it; a code
        // of 0 proves the server stored it.
        Map<String, Object> login = signed("username", "17700070021", "password", SignUtils.getInstance().encrypt("abc12345"));
        assertEquals(0, BackendTestRunner.await(new AccountViewModel().login(login)::getValue).getCode());
    }

    @Test
    public void theBoundPhoneIsChangedWithACode() throws Exception {
        TestUsers.signInWithCode("17700070022");
        ReplacePhoneActivity replace = Robolectric.setupActivity(ReplacePhoneActivity.class);
        // The page masks the number, keeping the first three and last four digits.
        assertEquals("177****0022", text(replace, R.id.phone));
        MineTests.click(replace.findViewById(R.id.replace_phone));
        ModifyPhoneActivity modify = Robolectric.buildActivity(ModifyPhoneActivity.class, shadowOf(replace).getNextStartedActivity()).setup().get();
        ((EditText) modify.findViewById(R.id.phone)).setText("17700070023");
        MineTests.click(modify.findViewById(R.id.next));
        // The code page starts only after the server has sent a code, hence the wait.
        Intent codePage = BackendTestRunner.await(() -> shadowOf(modify).getNextStartedActivity());

        ModifyPhoneCodeActivity code = Robolectric.buildActivity(ModifyPhoneCodeActivity.class, codePage).setup().get();
        ((EditText) code.findViewById(R.id.code)).setText(Backend.codeFor("17700070023"));
        MineTests.click(code.findViewById(R.id.finish));
        Intent back = BackendTestRunner.await(() -> shadowOf(code).getNextStartedActivity());
        assertEquals(AccountBindActivity.class.getName(), back.getComponent().getClassName());
        // The cached user and the server's copy must both hold the new number.
        assertEquals("17700070023", MyApplication.getInstance().userInfo.getPhone());
        assertEquals("17700070023", MineTests.fromServer().getPhone());
    }

    @Test
    public void aUserWithoutAPhoneBindsOneFromTheAccountPageWhichThenShowsIt() throws Exception {
        // A user without a phone, as seed user 1.
        UserInfo user = TestUsers.signInWithCode("17700070026");
        // Clears the phone in the cached user only, so the pages treat the user as phoneless while
        // the server still has the sign-in number.
        user.setPhone("");
        MyApplication.getInstance().setUserInfo(user);
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        MineTests.click(setting.findViewById(R.id.account_bind));
        AccountBindActivity account = TestPages.started(setting, AccountBindActivity.class);
        MineTests.click(account.findViewById(R.id.phone_layout));
        BindPhoneActivity bind = TestPages.started(account, BindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.phone)).setText("17700070027");
        MineTests.click(bind.findViewById(R.id.next));
        BindPhoneCodeActivity code = TestPages.started(bind, BindPhoneCodeActivity.class);
        ((EditText) code.findViewById(R.id.code)).setText(Backend.codeFor("17700070027"));
        MineTests.click(code.findViewById(R.id.finish));

        // The new number must show in three places: on the reopened account page, in the userInfo
        // JSON saved in Prefs, and on the server.
        assertEquals("177****0027", text(TestPages.started(code, AccountBindActivity.class), R.id.phone));
        assertEquals("17700070027", new Gson().fromJson((String) Prefs.get("userInfo", ""), UserInfo.class).getPhone());
        assertEquals("17700070027", MineTests.fromServer().getPhone());
    }

    @Test
    public void binding_weChat_showsTheStandInsRefusal_andQqIsUnboundAfterConfirming() throws Exception {
        TestUsers.signInWithCode("17700070024");
        // QQ is bound first through the call the page makes after a QQ authorisation.
        BackendTestRunner.await(new AccountViewModel().bindAccount(signed("appType", "qq", "openId", "qq-openid-7"))::getValue);
        // Refreshes the cached user, so the page opens with QQ shown as bound.
        MyApplication.getInstance().setUserInfo(MineTests.fromServer());
        AccountBindActivity page = Robolectric.setupActivity(AccountBindActivity.class);
        assertEquals("已绑定", text(page, R.id.qq));

        MineTests.click(page.findViewById(R.id.wechat_layout));
        // WeChat binding fails in this environment: the page shows the failure toast and keeps
        // WeChat unbound.
        assertEquals("绑定失败", ShadowToast.getTextOfLatestToast());
        assertEquals("未绑定", text(page, R.id.wechat));

        MineTests.click(page.findViewById(R.id.qq_layout));
        // content_sure confirms the unbind dialog; the label changes only after the server
        // answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.content_sure).performClick();
        BackendTestRunner.awaitTrue(() -> "未绑定".equals(text(page, R.id.qq)));
        assertEquals(0, MineTests.fromServer().getQqBindStatus());
    }

    @Test
    public void cancellingTheAccountWaitsForConsentThenSignsOut() throws Exception {
        TestUsers.signInWithCode("17700070025");
        // Signs the parameters while the session is still valid, so they can be replayed after the
        // cancellation.
        Map<String, Object> session = signed();
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        MineTests.click(setting.findViewById(R.id.log_off));
        LogOffTipActivity page = Robolectric.buildActivity(LogOffTipActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        page.findViewById(R.id.i_know_Tv).performClick();
        // Without ticking agree, confirming only shows the "read and agree first" toast.
        page.findViewById(R.id.sure_log_off).performClick();
        assertEquals("请先阅读并同意注销须知", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.agree).performClick();
        page.findViewById(R.id.sure_log_off).performClick();
        // MainActivity starts only after the server call, hence the wait.
        Intent tabs = BackendTestRunner.await(() -> shadowOf(page).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), tabs.getComponent().getClassName());
        assertNull(MyApplication.getInstance().userInfo);
        // The old session is now rejected: the server answers 10002 instead of 0.
        assertEquals(10002, BackendTestRunner.await(new AccountViewModel().fetchUserInfo(session)::getValue).getCode());
    }
}
