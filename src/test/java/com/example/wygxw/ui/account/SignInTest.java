/*
 * Drives the sign-in pages as a user would, against the running backend. It covers code login with
 * its checks and countdown, returning to the page that asked for sign-in, password login,
 * third-party failure, the agreement links and a password reset. Server codes are read with
 * Backend.codeFor, and each test uses its own phone, so the users it creates don't clash within
 * the class, whose server state is shared.
 */
package com.example.wygxw.ui.account;

import static com.example.wygxw.BackendTestRunner.await;
import static com.example.wygxw.TestPages.popup;
import static com.example.wygxw.TestPages.row;
import static com.example.wygxw.TestPages.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.backend.Backend;
import com.example.wygxw.BackendTestRunner;
import com.example.wygxw.R;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.ui.common.ProtocolActivity;
import com.example.wygxw.ui.common.ReportActivity;
import com.example.wygxw.ui.detail.DetailPagesTest;
import com.example.wygxw.ui.detail.PictureDetailActivity;
import com.example.wygxw.utils.AgreementDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(BackendTestRunner.class)
public class SignInTest {

    private static CodeLoginActivity codeLogin(Intent intent) {
        // Every call builds and sets up a new page; the intent decides where the page goes after
        // signing in.
        return Robolectric.buildActivity(CodeLoginActivity.class, intent).setup().get();
    }

    /** Signs the phone in on the code login page as a user does; the page has closed. */
    public static CodeLoginActivity signIn(Intent intent, String phone) {
        CodeLoginActivity page = codeLogin(intent);
        page.binding.codeLoginPhoneNumbelEt.setText(phone);
        // The code is sent asynchronously, so the next line waits until the server has issued one.
        page.binding.sendCodeTv.performClick();
        page.binding.codeLoginVerCodeEt.setText(await(() -> Backend.codeFor(phone)));
        // Ticks the agreement first, so the agreement dialog does not interrupt the login.
        page.binding.checkTv.performClick();
        page.binding.codeLoginBtnTv.performClick();
        // Finishing is the sign of a successful login; a failure leaves the page open and ends in
        // the 10 s timeout.
        await(() -> page.isFinishing() ? page : null);
        return page;
    }

    private static void awaitToast(String text) {
        // Polls the latest toast, since a server error arrives asynchronously.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()) ? text : null);
    }

    @Test
    public void codeLoginRefusesABadNumberTheMissingAgreementAndAWrongCodeThenSignsIn() {
        CodeLoginActivity page = codeLogin(new Intent());
        page.binding.codeLoginPhoneNumbelEt.setText("1234567");
        page.binding.sendCodeTv.performClick();
        // The number is refused on the page itself, so the toast is already there without waiting.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        String phone = "13900060001";
        page.binding.codeLoginPhoneNumbelEt.setText(phone);
        page.binding.sendCodeTv.performClick();
        String code = await(() -> Backend.codeFor(phone));
        // Picks a code sure to differ from the issued one: if the issued code is 000000 it sends
        // 111111, otherwise 000000.
        page.binding.codeLoginVerCodeEt.setText(code.equals("000000") ? "111111" : "000000");
        // The agreement is not ticked at this point, so login first opens the agreement dialog.
        page.binding.codeLoginBtnTv.performClick();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof AgreementDialog && agreement.isShowing());
        // Accepting in the dialog goes on with the login, which the server then refuses.
        agreement.findViewById(R.id.positive_tv).performClick();
        awaitToast("验证码错误");
        // A refused code leaves the app with no user.
        assertNull(MyApplication.getInstance().userInfo);

        page.binding.codeLoginVerCodeEt.setText(code);
        page.binding.codeLoginBtnTv.performClick();
        // Waits for the user that the successful login sets.
        UserInfo user = await(() -> MyApplication.getInstance().userInfo);
        assertEquals(phone, user.getPhone());
        assertTrue(page.isFinishing());
        // A plain intent names no page to open next, so the page just closes.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aCodeCanBeSentAgainOnlyAfterTheCountdown() {
        CodeLoginActivity page = codeLogin(new Intent());
        TextView timer = page.binding.sendCodeTv;
        page.binding.codeLoginPhoneNumbelEt.setText("13900060002");
        timer.performClick();
        // The countdown starts once the send is answered, so its label is awaited.
        await(() -> timer.getText().toString().startsWith("再次发送(") ? timer : null);
        // The button is disabled while counting down, so a second tap sends nothing.
        assertFalse(timer.isClickable());
        // Advancing the main looper's clock by 60 s runs the whole countdown without real waiting.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("重新发送", timer.getText().toString());
        assertTrue(timer.isClickable());
        // Sending works again and restarts the countdown.
        timer.performClick();
        await(() -> timer.getText().toString().startsWith("再次发送(") ? timer : null);
    }

    @Test
    public void afterSigningInThePageTheActionNamesOpensWithItsExtras() {
        // The action names the page to open after sign-in; id and classifyId must arrive
        // unchanged.
        Intent intent = new Intent().setAction("ReportActivity").putExtra("id", 7).putExtra("classifyId", 93);
        Intent next = shadowOf(signIn(intent, "13900060003")).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("id", 0));
        assertEquals(93, next.getIntExtra("classifyId", 0));
    }

    @Test
    public void aReportAskedForSignedOutOpensAfterSigningInOnThePasswordPage() {
        PictureDetailActivity detail = DetailPagesTest.open(PictureDetailActivity.class, 221);
        detail.findViewById(R.id.share_layout).performClick();
        // Row 4 of the share popup's grid is the report entry; it needs a signed-in user, so it
        // opens code login instead.
        row(popup().getContentView().findViewById(R.id.grid_view), 4).performClick();
        CodeLoginActivity code = started(detail, CodeLoginActivity.class);
        // Switching to password login must carry the pending report along.
        code.binding.passwordLoginTv.performClick();
        PasswordLoginActivity login = started(code, PasswordLoginActivity.class);
        // Signs in with a seed account and the seeded password.
        login.binding.account.setText("13800000004");
        login.binding.password.setText("123456");
        login.binding.checkTv.performClick();
        login.binding.login.performClick();
        // After the password login, the report page opens with the picture's id.
        Intent next = await(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(ReportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(221, next.getIntExtra("id", 0));
    }

    @Test
    public void thirdPartySignInReportsTheFailure() {
        CodeLoginActivity page = codeLogin(new Intent());
        // Ticks the agreement, so the QQ tap goes straight to the third-party login, which fails
        // here.
        page.binding.checkTv.performClick();
        page.binding.qqLoginIv.performClick();
        // The failure toast shows at once, and the page stays open.
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }

    @Test
    public void theUserAgreementAndThePrivacyPolicyOpen() {
        CodeLoginActivity page = codeLogin(new Intent());
        // Each link starts ProtocolActivity with its own title and page.
        assertProtocolOpens(page, page.binding.statementTvOne, "用户协议", "/memberAgreement.html");
        assertProtocolOpens(page, page.binding.statementTvTwo, "隐私政策", "/memberPrivacyAgreement.html");
    }

    private static void assertProtocolOpens(CodeLoginActivity page, TextView link, String title, String urlEnd) {
        link.performClick();
        // getNextStartedActivity consumes the intent, so the second link's check sees only its own
        // start.
        Intent next = shadowOf(page).getNextStartedActivity();
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class, next).setup().get();
        assertEquals(title, ((TextView) protocol.findViewById(R.id.title)).getText().toString());
        // Only the end of the WebView's last loaded URL is compared, so the host part is not
        // checked.
        String url = shadowOf((WebView) protocol.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.endsWith(urlEnd));
    }

    @Test
    public void aForgottenPasswordIsResetAndSignsIn() {
        String phone = "13900060004";
        // Creates the user by code first, so the phone has an account to reset.
        signIn(new Intent(), phone);
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        login.binding.forgetPassword.performClick();
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        forget.binding.phoneEdit.setText(phone);
        forget.binding.nextView.performClick();
        // The forget page moves on only after the server has answered, so the next page is
        // awaited.
        Intent next = await(() -> shadowOf(forget).getNextStartedActivity());
        assertEquals(phone, next.getStringExtra("phone"));

        // The reset page is built from the forget page's intent, so it carries the phone.
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();
        ((EditText) reset.findViewById(R.id.code_et)).setText(Backend.codeFor(phone));
        ((EditText) reset.findViewById(R.id.set_password)).setText("abc123");
        // Finishing the reset returns to password login.
        reset.findViewById(R.id.finish).performClick();
        Intent back = await(() -> shadowOf(reset).getNextStartedActivity());
        assertEquals(PasswordLoginActivity.class.getName(), back.getComponent().getClassName());

        login.binding.account.setText(phone);
        // The password is one character off the new one, so the server must refuse it.
        login.binding.password.setText("abc124");
        login.binding.checkTv.performClick();
        login.binding.login.performClick();
        awaitToast("账号或密码错误");
        // The same login page is reused with its agreement still ticked; only the password
        // changes.
        login.binding.password.setText("abc123");
        login.binding.login.performClick();
        // The page closing shows that the new password was accepted.
        await(() -> login.isFinishing() ? login : null);
    }
}
