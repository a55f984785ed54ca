/*
 * Every login path goes through login(). The code path checks the fields and the agreement, then
 * shows a loading dialog and calls the login endpoint. A platform path runs UMShareAPI OAuth: its
 * listener first authorizes, then fetches the profile and calls the third-party login. Both paths
 * end in onLogin, which stores the user, posts the events and opens the target; or it passes the
 * platform account to the bind-phone screen; or it shows the server's message. platformName also
 * records which path produced the answer. onActivityResult must forward to UMShareAPI, or the
 * OAuth result never arrives.
 */
package com.example.wygxw.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.databinding.CodeLoginActivityBinding;
import com.example.wygxw.event.BindSuccessEvent;
import com.example.wygxw.event.LoginEvent;
import com.example.wygxw.ui.common.ProtocolActivity;
import com.example.wygxw.ui.common.ReportActivity;
import com.example.wygxw.ui.mine.message.NoticeCommentActivity;
import com.example.wygxw.ui.mine.message.NoticeSystemActivity;
import com.example.wygxw.ui.widget.AppDialog;
import com.example.wygxw.ui.widget.LoadingHelper2;
import com.example.wygxw.utils.AgreementDialog;
import com.example.wygxw.utils.CodeCountDown;
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.Prefs;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.AccountViewModel;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import static com.example.wygxw.utils.SignUtils.signed;

/**
 * The app's login screen: a phone number and an SMS code (the first sign-in of a number creates
 * its account), or QQ or WeChat sign-in. As on PasswordLoginActivity, every login needs the
 * agreement checkbox, or shows the agreement dialog and resumes the login when it is accepted.
 * The intent's action may name the page to open once signed in.
 */
public class CodeLoginActivity extends BaseActivity implements View.OnClickListener {
    CodeLoginActivityBinding binding;
    private AccountViewModel viewModel;
    /**
     * Built in initData, before any click can reach login(). Its agree callback resumes the stored
     * login.
     */
    private AgreementDialog agreementDialog;
    /**
     * Set only for the code login; platform logins show none, so onLogin checks it for null before
     * dismissing.
     */
    private AppDialog loadingDialog;
    /**
     * One countdown for the activity's lifetime; it starts only after the server confirms the code
     * was sent.
     */
    private final CodeCountDown countDown = new CodeCountDown();
    /**
     * Fetched on the first platform login; until then onActivityResult forwards nothing.
     */
    private UMShareAPI shareApi;
    // Login to resume after the agreement is accepted: null the code login, else the platform
    private SHARE_MEDIA pendingPlatform;
    // The third-party account of the last attempt, for the bind-phone screen on code 10039
    private String platformName, uid, nickname, portrait;

    @Override
    protected void initView() {
        binding = CodeLoginActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        // onAgree ticks the box before retrying, so the retried login passes its agreement check
        // instead of reopening the dialog.
        agreementDialog = new AgreementDialog(this, R.style.RoundedDialog, new AgreementDialog.AgreementCallback() {
            @Override
            public void onAgree() {
                setChecked(true);
                // pendingPlatform is what the last blocked login stored. With null, the code login
                // runs again, reading the fields as they are now.
                login(pendingPlatform);
            }

            @Override
            public void onDisagree() {
                setChecked(false);
            }
        });
        // One listener for all of these; onClick tells them apart by identity.
        View[] clickable = {binding.codeLoginTitle.backImg, binding.sendCodeTv, binding.codeLoginBtnTv,
                binding.passwordLoginTv, binding.checkTv, binding.statementTvOne, binding.statementTvTwo,
                binding.qqLoginIv, binding.wxLoginIv};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
        // Starts unticked each time the screen is created, so each visit needs the box ticked or
        // the dialog accepted.
        setChecked(false);
    }

    // The selected state of checkTv is the only record that the agreement was accepted.
    private void setChecked(boolean checked) {
        binding.checkTv.setSelected(checked);
        // The padding between icon and text, in pixels.
        binding.checkTv.setCompoundDrawablePadding(5);
        // A left drawable only; 0 for the other sides means none.
        binding.checkTv.setCompoundDrawablesWithIntrinsicBounds(checked ? R.drawable.check_icon : R.drawable.uncheck_icon, 0, 0, 0);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.codeLoginTitle.backImg) {
            finish();
        } else if (v == binding.sendCodeTv) {
            sendCode();
        } else if (v == binding.codeLoginBtnTv) {
            login(null);
        } else if (v == binding.qqLoginIv) {
            login(SHARE_MEDIA.QQ);
        } else if (v == binding.wxLoginIv) {
            login(SHARE_MEDIA.WEIXIN);
        } else if (v == binding.checkTv) {
            // Toggles the view's own selected state, the same flag login() reads.
            setChecked(!v.isSelected());
        } else if (v == binding.passwordLoginTv) {
            // The password page gets this intent's action and extras, so it opens the same page.
            startActivity(new Intent(getIntent()).setClass(this, PasswordLoginActivity.class));
            // Closed so the two login screens do not pile up on the back stack.
            finish();
        } else if (v == binding.statementTvOne) {
            openProtocol(R.string.protocol, "https://www.site.example/about/memberAgreement.html");
        } else if (v == binding.statementTvTwo) {
            openProtocol(R.string.privacy_policy, "https://www.site.example/about/memberPrivacyAgreement.html");
        }
    }

    private void openProtocol(int title, String url) {
        Intent intent = new Intent(this, ProtocolActivity.class);
        // Resolved here because ProtocolActivity reads the title as a String extra, not a resource
        // id.
        intent.putExtra("title", getString(title));
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void sendCode() {
        // Read fresh on each tap; the number is not kept.
        String phone = binding.codeLoginPhoneNumbelEt.getText().toString();
        if (!DensityUtils.isPhoneNumber(phone)) {
            ToastUtils.show(this, R.string.phone_num_error);
            return;
        }
        // signed(...) gets alternating keys and values. codeType "login" asks for a sign-in code,
        // while the reset screen asks for "forgot".
        LoadingHelper2.observe(this, viewModel.sendVerifyCode(signed("codeType", "login", "phone", phone)), answer -> {
            if (answer.getCode() == 0) {
                ToastUtils.show(this, R.string.code_had_send);
                // Started only on success, so after a failed send the user can tap again at once.
                countDown.start(this, binding.sendCodeTv);
            } else {
                // Any non-zero code shows the server's message as it is.
                ToastUtils.show(this, answer.getMessage());
            }
        });
    }

    /**
     * The code login when platform is null, else the OAuth of that platform. The fields are
     * checked before the agreement, so their errors show before the dialog.
     */
    private void login(SHARE_MEDIA platform) {
        // Both fields are read for platform logins too, where they are ignored.
        String phone = binding.codeLoginPhoneNumbelEt.getText().toString();
        String code = binding.codeLoginVerCodeEt.getText().toString();
        if (platform == null && !DensityUtils.isPhoneNumber(phone)) {
            ToastUtils.show(this, R.string.phone_num_error);
            return;
        }
        // Only the length is checked: "12345" or "1234567" stop here with no request sent.
        if (platform == null && code.length() != 6) {
            ToastUtils.show(this, R.string.code_error);
            return;
        }
        if (!binding.checkTv.isSelected()) {
            // A second tap while the dialog is open neither reopens it nor replaces
            // pendingPlatform, so the first blocked login is the one resumed.
            if (!agreementDialog.isShowing()) {
                pendingPlatform = platform;
                agreementDialog.show();
            }
            // Returns either way; the login continues only through onAgree.
            return;
        }
        if (platform != null) {
            // Kept in the field so onActivityResult can forward the platform's answer to it.
            shareApi = UMShareAPI.get(this);
            // authListener gets the authorize step first, then the profile step that onComplete
            // requests.
            shareApi.doOauthVerify(this, platform, authListener);
            return;
        }
        // Cleared so onLogin neither saves authWay and authCode nor passes a platform to the bind
        // screen for a code login.
        platformName = null;
        AppDialog.AppDialogBuilder builder = new AppDialog.AppDialogBuilder(this);
        builder.setType(3);
        builder.setContent(getString(R.string.login_loading));
        loadingDialog = builder.create();
        // Back only closes the dialog; the request is not cancelled here, and onLogin still
        // handles its answer.
        loadingDialog.setCancelable(true);
        loadingDialog.show();
        // The same handler serves the third-party login, so both paths end the same way.
        LoadingHelper2.observe(this, viewModel.login(signed("phone", phone, "verifyCode", code)), this::onLogin);
    }

    /**
     * Serves both steps: the authorization, then the profile fetch, whose uid signs in.
     */
    private final UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // ACTION_AUTHORIZE means only the authorization finished. The uid, name and iconurl
            // come from getPlatformInfo, which calls this same listener again with another action.
            if (action == ACTION_AUTHORIZE) {
                shareApi.getPlatformInfo(CodeLoginActivity.this, platform, this);
                return;
            }
            // The lower-cased enum name: QQ gives "qq" and WEIXIN gives "weixin". It is sent as
            // appType and saved as authWay.
            platformName = platform.name().toLowerCase();
            // Kept in fields so a 10039 answer can pass the account to the bind-phone screen.
            uid = data.get("uid");
            nickname = data.get("name");
            portrait = data.get("iconurl");
            // Only appType and openId go to the server; nickname and portrait are kept only for
            // binding.
            LoadingHelper2.observe(CodeLoginActivity.this, viewModel.thirdLogin(signed("appType", platformName, "openId", uid)), CodeLoginActivity.this::onLogin);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
            // Fires for either step; the toast does not say which one failed.
            Toast.makeText(getApplicationContext(), "登录失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "登录取消", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The platform SDK returns through this activity's result. Without this call, authListener
        // never gets the outcome.
        if (shareApi != null) {
            shareApi.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Code 0 signs in, 10039 (a third-party account without a phone) leads to binding one, any
     * other code only shows the server's message.
     */
    private void onLogin(ResponseObject<UserInfo> answer) {
        // Checked first for every outcome; for platform logins the dialog is null.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (answer.getCode() == 0) {
            // Stored app-wide before the events are posted, so subscribers that reload the user
            // see the new one.
            MyApplication.getInstance().setUserInfo(answer.getData());
            if (platformName != null) {
                // Only platform logins write these; a code login leaves whatever values are
                // already stored.
                Prefs.putString("authWay", platformName);
                Prefs.putString("authCode", uid);
            }
            // Both events follow every successful login, whichever path it took.
            EventBus.getDefault().post(new LoginEvent());
            EventBus.getDefault().post(new BindSuccessEvent());
            ToastUtils.show(this, "登录成功");
            // Called before finish(), while this screen's intent still holds the action and extras
            // the target needs.
            openTarget(this);
            finish();
        } else if (answer.getCode() == 10039) {
            // Passes the platform account along so the bind screen can finish the sign-in with a
            // phone.
            startActivity(new Intent(this, ThirdBindPhoneNumActivity.class).putExtra("uid", uid)
                    .putExtra("platform", platformName).putExtra("portrait", portrait).putExtra("nickname", nickname));
            // Closed so that back from the bind screen returns to the page before the login.
            finish();
        } else {
            ToastUtils.show(this, answer.getMessage());
        }
    }

    /**
     * Opens the page the action names, with the caller's extras (ReportActivity's "id" and
     * "classifyId"). "ScreenDetailActivity" and "ApplyDeleteActivity" name the page that asked for
     * the login, which closing this screen returns to.
     */
    static void openTarget(Activity page) {
        // A plain launch has a null action; it matches none of the names below and opens nothing.
        String action = page.getIntent().getAction();
        Class<?> target = "NoticeSystemActivity".equals(action) ? NoticeSystemActivity.class
                : "NoticeCommentActivity".equals(action) ? NoticeCommentActivity.class
                : "ReportActivity".equals(action) ? ReportActivity.class : null;
        if (target != null) {
            // putExtras copies all of this screen's extras, e.g. id and classifyId for
            // ReportActivity. The action itself is not passed on.
            page.startActivity(new Intent(page, target).putExtras(page.getIntent()));
        }
    }
}
