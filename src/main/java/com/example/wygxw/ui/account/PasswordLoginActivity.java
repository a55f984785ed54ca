/*
 * Signs a user in either with an account and password sent to AccountViewModel.login, or through
 * UMShareAPI, whose OAuth step leads to a platform-info lookup and then to
 * AccountViewModel.thirdLogin. Before each request, both routes fill the shared params map with a
 * timestamp, the app fields and a SignUtils signature. Each route attaches its LiveData observer
 * once, behind a flag, so later attempts only re-fire the request. On success the user is stored
 * in MyApplication, login events go out on EventBus, CodeLoginActivity.openTarget picks the next
 * screen and this one finishes. A third-party account that still lacks a phone number is sent to
 * ThirdBindPhoneNumActivity.
 */
package com.example.wygxw.ui.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.databinding.ActivityPasswordLoginBinding;
import com.example.wygxw.event.BindSuccessEvent;
import com.example.wygxw.event.LoginEvent;
import com.example.wygxw.ui.MainActivity;
import com.example.wygxw.ui.common.ProtocolActivity;
import com.example.wygxw.ui.widget.AppDialog;
import com.example.wygxw.utils.AgreementDialog;
import com.example.wygxw.utils.ErrorCallback;
import com.example.wygxw.utils.Prefs;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.AccountViewModel;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Login screen for account/password and QQ or WeChat sign-in. Every login path first requires the
 * agreement checkbox to be selected, or shows the agreement dialog and resumes the requested login
 * when it is accepted. As on CodeLoginActivity, the intent's action may name the page to open once
 * signed in.
 */
public class PasswordLoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to this activity in initView and used wherever a Context is needed, including inside the
     * anonymous listeners and observers.
     */
    private Context context;
    /**
     * Reused request map: each builder clears and refills it, and the same map object is handed to
     * the view model for every request.
     */
    private final Map<String, Object> params = new HashMap<>();
    ActivityPasswordLoginBinding binding;
    private AccountViewModel viewModel;
    private AppDialog loadingDialog;
    private UMShareAPI shareApi;
    /**
     * nickname and portrait come from the platform-info lookup and are only read when the server
     * asks for a phone binding (code 10039).
     */
    private String nickname;
    private String portrait;
    private UserInfo userInfo;
    /**
     * Besides feeding the observer, these are saved in Prefs as authWay and authCode after a
     * successful third-party login.
     */
    private String thirdPlatformName;
    private String thirdUid;
    /**
     * Set once the third-party observer is attached. After that, later attempts only re-trigger
     * the request and reuse the observer that is already attached, so onChanged is not registered
     * twice.
     */
    private boolean thirdLoginDone = false;
    /**
     * Same role as thirdLoginDone for the account login: true once its observer and error callback
     * are attached.
     */
    private boolean loginDone = false;
    AgreementDialog agreementDialog;
    // Login to resume after the agreement is accepted: 0 account, 1 QQ, 2 WeChat
    int loginType = 0;

    @Override
    protected void initView() {
        // Every click handler and updateCheckIcon use binding, so nothing that touches it may run
        // before this inflation.
        binding = ActivityPasswordLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.context = this;
    }

    @Override
    protected void initData() {
        bindListeners();
    }
    /**
     * Redraws the agreement checkbox icon from checkTv's selected state; call it after every
     * setSelected on checkTv, or the icon and the state drift apart.
     */
    private void updateCheckIcon() {
        binding.checkTv.setCompoundDrawablePadding(5);
        Drawable rightDrawable;
        if(binding.checkTv.isSelected()) {
            rightDrawable = getResources().getDrawable(R.drawable.check_icon);
        }else {
            rightDrawable = getResources().getDrawable(R.drawable.uncheck_icon);
        }
        // setCompoundDrawables draws nothing without bounds, so the drawable is first sized to its
        // minimum dimensions; it is placed in the left slot despite the variable name.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        binding.checkTv.setCompoundDrawables(rightDrawable, null, null, null);
    }

    private void bindListeners() {
        // One dialog instance is built here and reused; onAgree selects the checkbox and resumes
        // whichever login loginType names, e.g. 1 after a QQ tap resumes doOauth(QQ).
        agreementDialog = new AgreementDialog(context, R.style.RoundedDialog, new AgreementDialog.AgreementCallback() {
            @Override
            public void onAgree() {
                binding.checkTv.setSelected(true);
                updateCheckIcon();
                switch (loginType){
                    case 2:
                        doOauth(SHARE_MEDIA.WEIXIN);
                        break;
                    case 1:
                        doOauth(SHARE_MEDIA.QQ);
                        break;
                    // Account login re-reads both fields, and login now passes its agreement check
                    // because checkTv was just selected.
                    default:
                        login(binding.account.getText().toString(), binding.password.getText().toString());
                }
            }

            @Override
            public void onDisagree() {
                binding.checkTv.setSelected(false);
                updateCheckIcon();
            }
        });
        binding.qqLoginIv.setOnClickListener(this);
        binding.wxLoginIv.setOnClickListener(this);
        binding.codeLoginTitle.backImg.setOnClickListener(this);
        binding.statementTvOne.setOnClickListener(this);
        binding.statementTvTwo.setOnClickListener(this);
        binding.checkTv.setOnClickListener(this);
        // Starts unchecked, so the first login attempt of any kind goes through the agreement
        // dialog.
        binding.checkTv.setSelected(false);
        updateCheckIcon();
        binding.codeLoginTv.setOnClickListener(this);
        binding.login.setOnClickListener(this);
        binding.passwordShow.setOnClickListener(this);
        binding.forgetPassword.setOnClickListener(this);
    }

    /**
     * loginType is stored only when the dialog opens, so extra taps while it is already showing do
     * not change which login resumes.
     */
    private void showAgreementDialog(int loginType) {
        if(agreementDialog!= null&&!agreementDialog.isShowing()) {
            this.loginType = loginType;
            agreementDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // shareApi is set only by doOauth, so a result with no earlier third-party attempt on this
        // instance takes the toast branch; otherwise the result is forwarded so the social API can
        // finish its authorization callbacks.
        if(shareApi == null){
            ToastUtils.show(context, "第三方账号登录失败，请使用系统账号试试");
        }else{
            shareApi.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        // QQ and WeChat check the agreement here, before OAuth, while the account login does it
        // inside login after the empty-field checks.
        if(v == binding.qqLoginIv){
            if(!binding.checkTv.isSelected()) {
                showAgreementDialog(1);
                return;
            }
            doOauth(SHARE_MEDIA.QQ);
        }else if(v == binding.login){
            String account = binding.account.getText().toString();
            String password = binding.password.getText().toString();
            login(account, password);
        }else if(v == binding.passwordShow){
            // Selected means the password is shown; each tap flips the state and the
            // transformation method together.
            if(binding.passwordShow.isSelected()) {
                binding.passwordShow.setSelected(false);
                binding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }else {
                binding.passwordShow.setSelected(true);
                binding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end of the text after the transformation swap.
            binding.password.setSelection(binding.password.getText().length());
        }else if(v == binding.codeLoginTv){
            // Copies this intent, keeping the action that names the page to open after sign-in,
            // and swaps to the code login screen.
            startActivity(new Intent(getIntent()).setClass(this, CodeLoginActivity.class));
            finish();
        }else if(v == binding.forgetPassword){
            startActivity(new Intent(context, ForgetPasswordActivity.class));
        }else if(v == binding.checkTv){
            // The checkbox is a selectable TextView toggled by hand; updateCheckIcon keeps its
            // icon in step.
            v.setSelected(!v.isSelected());
            updateCheckIcon();
        }else if(v == binding.wxLoginIv){
            if(!binding.checkTv.isSelected()) {
                showAgreementDialog(2);
                return;
            }
            doOauth(SHARE_MEDIA.WEIXIN);
        }else if(v==binding.codeLoginTitle.backImg){
            finish();
        }else if(v==binding.statementTvOne){
            Intent intent = new Intent(context,ProtocolActivity.class);
            intent.putExtra("title",getString(R.string.protocol));
            intent.putExtra("url","https://www.site.example/about/memberAgreement.html");
            startActivity(intent);
        }else if(v==binding.statementTvTwo){
            Intent intent = new Intent(context, ProtocolActivity.class);
            intent.putExtra("title", getString(R.string.privacy_policy));
            intent.putExtra("url","https://www.site.example/about/memberPrivacyAgreement.html");
            startActivity(intent);
        }
    }

    /**
     * First step of third-party login: when OAuth completes, the platform's user info is requested
     * and delivered to loginAuthListener.
     */
    private final UMAuthListener oauthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
            shareApi.getPlatformInfo(PasswordLoginActivity.this, platform, loginAuthListener);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
            // Only a short toast is shown and no state is reset, so the user can simply tap again.
            Toast.makeText(getApplicationContext(), "登录失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int i) {
            Toast.makeText(getApplicationContext(), "登录取消", Toast.LENGTH_SHORT).show();
        }
    };

    private final UMAuthListener loginAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // uid becomes the openId sent to the server; name and iconurl are kept only for the
            // phone binding screen.
            String uid = data.get("uid");
            nickname = data.get("name");
            portrait = data.get("iconurl");
            String sex = data.get("gender");
            // The enum name in lower case, e.g. SHARE_MEDIA.QQ gives "qq" and SHARE_MEDIA.WEIXIN
            // gives "weixin"; this string is sent as appType and later saved as authWay.
            String platformString = platform.name().toLowerCase();
            thirdLogin(platformString, uid);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(getApplicationContext(), "Authorize fail", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "Authorize cancel", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Fills params for the account login. ts is in seconds, e.g. 12345678 ms becomes 12345. The
     * password goes in encrypted, and sign is computed last over every key already in the map, so
     * a new key must be put before it to be covered.
     */
    private void buildLoginParams(String account, String password) {
        params.clear();
        params.put("ts", System.currentTimeMillis()/1000);
        params.put("appId", "7");
        params.put("appVersion",MyApplication.appVersion);
        params.put("username", account);
        params.put("password", SignUtils.getInstance().encrypt(password));
        params.put("sign", SignUtils.getInstance().sign(params));
    }

    /**
     * Same header fields as buildLoginParams, with the platform name as appType and the platform
     * uid as openId; sign again comes last.
     */
    private void buildThirdLoginParams(String platformName, String uid) {
        params.clear();
        params.put("ts", System.currentTimeMillis()/1000);
        params.put("appId", "7");
        params.put("appVersion",MyApplication.appVersion);
        params.put("appType", platformName);
        params.put("openId", uid);
        params.put("sign", SignUtils.getInstance().sign(params));
    }

    /**
     * uid and platformName are kept in fields read by the observer. A re-triggered request reuses
     * the first observer, which then reads the latest attempt's values.
     */
    private void thirdLogin(String platformName, String uid) {
        // Params are built before the uid and platform fields are updated, but the observer only
        // reads those fields once the response arrives.
        buildThirdLoginParams(platformName, uid);
        thirdPlatformName = platformName;
        thirdUid = uid;
        // The view model is created on first use by either login path and then shared by both.
        if(viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        }
        if(!thirdLoginDone) {
            viewModel.thirdLogin(params).observe(this, new Observer<ResponseObject<UserInfo>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<UserInfo> userInfoResponseObject) {
                    // The third-party path never opens the loading dialog itself, so it is
                    // dismissed only if one is still showing from an account login.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // Code 0 stores the user, records authWay and authCode in Prefs, posts
                    // BindSuccessEvent and LoginEvent, and leaves through
                    // CodeLoginActivity.openTarget; any code other than 0 or 10039 only shows the
                    // server message.
                    if (userInfoResponseObject.getCode() == 0) {
                        userInfo = userInfoResponseObject.getData();
                        MyApplication.getInstance().setUserInfo(userInfo);
                        Prefs.putString("authWay", thirdPlatformName);
                        Prefs.putString("authCode", thirdUid);
                        EventBus.getDefault().post(new BindSuccessEvent());
                        EventBus.getDefault().post(new LoginEvent());
                        ToastUtils.show(context, "登录成功");
                        CodeLoginActivity.openTarget(PasswordLoginActivity.this);
                        finish();
                    } else if(userInfoResponseObject.getCode()==10039){
                        // Third-party account still has to be bound to a phone number
                        Intent intent = new Intent(context,ThirdBindPhoneNumActivity.class);
                        intent.putExtra("uid", thirdUid);
                        intent.putExtra("platform", thirdPlatformName);
                        intent.putExtra("portrait", portrait);
                        intent.putExtra("nickname", nickname);
                        startActivity(intent);
                        finish();
                    }else{
                        ToastUtils.show(context, userInfoResponseObject.getMessage());
                    }
                }
            });
            // Set after observe, so the else branch below only re-fires the request into the
            // observer that is already attached.
            thirdLoginDone = true;
        }else{
            viewModel.thirdLogin(params);
        }
    }
    private void doOauth(SHARE_MEDIA platform) {
        // shareApi is fetched on each attempt and kept so onActivityResult can forward results to
        // it.
        shareApi = UMShareAPI.get(this);
        shareApi.doOauthVerify(PasswordLoginActivity.this, platform, oauthListener);
    }

    /**
     * A new cancelable dialog is built on each call and replaces the loadingDialog reference that
     * the observers dismiss.
     */
    private void showLoadingDialog() {
        AppDialog.AppDialogBuilder builder = new AppDialog.AppDialogBuilder(context);
        builder.setType(3);
        builder.setContent(getString(R.string.login_loading));
        loadingDialog = builder.create();
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    private void login(String account, String password) {
        // The checks read the fields, not the arguments; an empty account is reported before an
        // empty password, and the agreement check comes only after both pass.
        if(TextUtils.isEmpty(binding.account.getText().toString())) {
            Toast.makeText(context, "请填写账号", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(binding.password.getText().toString())) {
            Toast.makeText(context, "请填写密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if(!binding.checkTv.isSelected()) {
            showAgreementDialog(0);
            return;
        }
        // The loading dialog opens only after all checks pass, so every early return leaves no
        // dialog to dismiss.
        showLoadingDialog();
        buildLoginParams(account, password);
        if(viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        }
        if(!loginDone){
            viewModel.login(params).observe(this, new Observer<ResponseObject<UserInfo>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<UserInfo> userInfoResponseObject) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // Success here posts LoginEvent and then BindSuccessEvent and writes no
                    // authWay or authCode; failure shows the server message and leaves the screen
                    // open for another try.
                    if (userInfoResponseObject.getCode() == 0) {
                        userInfo = userInfoResponseObject.getData();
                        MyApplication.getInstance().setUserInfo(userInfo);
                        EventBus.getDefault().post(new LoginEvent());
                        EventBus.getDefault().post(new BindSuccessEvent());
                        ToastUtils.show(context, "登录成功");
                        CodeLoginActivity.openTarget(PasswordLoginActivity.this);
                        finish();
                    } else {
                        ToastUtils.show(context, userInfoResponseObject.getMessage());
                    }
                }
            });
            loginDone = true;
            // Attached once, together with the observer: any error the view model reports through
            // this callback sends the user to MainActivity and closes this screen.
            viewModel.setErrorCallback(new ErrorCallback() {
                @Override
                public void onError(Throwable throwable) {
                    startActivity(new Intent(context, MainActivity.class));
                    finish();
                }
            });
        }else{
            viewModel.login(params);
        }
    }
}
