/*
 * Lets a signed-in user see and change which outside accounts are tied to their profile, and opens
 * the screen to bind or replace a phone. A tap on an unbound QQ, WeChat or Weibo row starts the
 * share library's authorization, whose listener then fetches the platform profile. The returned
 * uid goes to bindAccount, which signs a request and sends it through AccountViewModel. A tap on a
 * bound row asks for confirmation and then runs unbindAccount the same way. Both requests share
 * the params map and the loading dialog. Their observers read bindPlatform or unbindPlatform to
 * know which row and which status on userInfo to update.
 */
package com.example.wygxw.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.ui.common.BindPhoneActivity;
import com.example.wygxw.ui.widget.AppDialog;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.AccountViewModel;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class AccountBindActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.qq)
    TextView qq;
    @BindView(R.id.wechat)
    TextView wechat;
    @BindView(R.id.weibo)
    TextView weibo;
    /**
     * Once initData sets it, this is the same object as MyApplication's userInfo, so status
     * changes made here are seen by the rest of the app.
     */
    private UserInfo userInfo;
    private Context context;
    private AppDialog.AppDialogBuilder dialogBuilder;
    private AppDialog loadingDialog, bindDialog;
    private UMShareAPI shareApi;
    /**
     * Reused by every request: each build method clears it and fills it again, so it holds only
     * the latest request.
     */
    private Map<String, Object> params = new HashMap<>();
    private AccountViewModel viewModel;
    /**
     * Whether this activity already observes the LiveData for bind or for unbind.
     */
    private boolean bindQueried, unbindQueried;
    /**
     * Lowercased platform names of the latest bind and unbind. The observers compare them against
     * each platform to pick the row to update.
     */
    private String bindPlatform, unbindPlatform;

    /**
     * First step of binding, which asks the user to log in to the platform; bindListener receives
     * the outcome.
     */
    private void authorize(SHARE_MEDIA platform) {
        shareApi = UMShareAPI.get(this);
        shareApi.doOauthVerify(AccountBindActivity.this, platform, bindListener);
    }

    private UMAuthListener bindListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
            // Login succeeded, so the user's profile on that platform is fetched next;
            // authListener receives it.
            shareApi.getPlatformInfo(AccountBindActivity.this, platform, authListener);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
            Toast.makeText(getApplicationContext(), R.string.bind_failure, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int i) {
            Toast.makeText(getApplicationContext(), R.string.bind_cancel, Toast.LENGTH_SHORT).show();
        }
    };

    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
            // The profile's "uid" entry becomes the openId sent to the server.
            String uid = map.get("uid");
            bindPlatform = platform.name().toLowerCase();
            bindAccount(uid);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
            Toast.makeText(getApplicationContext(), "Authorize fail", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int i) {
            Toast.makeText(getApplicationContext(), "Authorize cancel", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareApi == null) {
            shareApi = UMShareAPI.get(this);
        }
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.back_img, R.id.phone_layout, R.id.qq_layout, R.id.wechat_layout, R.id.weibo_layout})
    void onClick(View view) {
        // Bind status 0 means unbound and starts authorization, and 1 means bound and asks to
        // unbind. Any other value, or no user, does nothing.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.phone_layout:
                // A user without a phone binds one; a bound phone is replaced.
                boolean noPhone = userInfo != null && TextUtils.isEmpty(userInfo.getPhone());
                // When userInfo is null, noPhone is false and the replace screen opens.
                startActivity(new Intent(context, noPhone ? BindPhoneActivity.class : ReplacePhoneActivity.class));
                break;
            case R.id.qq_layout:
                if (userInfo != null) {
                    if (userInfo.getQqBindStatus() == 0) {
                        authorize(SHARE_MEDIA.QQ);

                    } else if (userInfo.getQqBindStatus() == 1) {
                        // Stored before the dialog opens, because the unbind params and the unbind
                        // observer read it later.
                        unbindPlatform = SHARE_MEDIA.QQ.toString().toLowerCase();
                        showUnbindDialog();
                    }
                }
                break;
            case R.id.wechat_layout:
                if (userInfo != null) {
                    if (userInfo.getWeChatBindStatus() == 0) {
                        authorize(SHARE_MEDIA.WEIXIN);
                    } else if (userInfo.getWeChatBindStatus() == 1) {
                        unbindPlatform = SHARE_MEDIA.WEIXIN.toString().toLowerCase();
                        showUnbindDialog();
                    }
                }
                break;
            case R.id.weibo_layout:
                if (userInfo != null) {
                    if (userInfo.getSinaBindStatus() == 0) {
                        authorize(SHARE_MEDIA.SINA);
                    } else if (userInfo.getSinaBindStatus() == 1) {
                        unbindPlatform = SHARE_MEDIA.SINA.toString().toLowerCase();
                        showUnbindDialog();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void showUnbindDialog() {
        dialogBuilder = new AppDialog.AppDialogBuilder(context);
        // The dialog built for type 12 must contain a content_sure view, since that button is
        // looked up right after create.
        dialogBuilder.setType(12);
        bindDialog = dialogBuilder.create();
        TextView sureText = bindDialog.findViewById(R.id.content_sure);
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unbindAccount();
                bindDialog.dismiss();
            }
        });
        // Back cannot close the prompt, so only its buttons end it.
        bindDialog.setCancelable(false);
        bindDialog.show();
    }

    private void showLoading() {
        // A new loading dialog is built on each call and replaces the old reference, so the
        // observers close only the newest one.
        dialogBuilder = new AppDialog.AppDialogBuilder(context);
        dialogBuilder.setType(3);
        dialogBuilder.setContent(getString(R.string.bind_loading));
        loadingDialog = dialogBuilder.create();
        // The user may close it with back, which is why the observers check isShowing before
        // dismissing.
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    private void buildUnbindParams() {
        params.clear();
        // Seconds rather than milliseconds; for example, 12345 ms becomes 12.
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        params.put("appType", unbindPlatform);
        // With no signed-in user, the token and user fields are left out and the sign covers only
        // the other entries.
        if (MyApplication.getInstance().userInfo != null) {
            params.put("rnd", MyApplication.getInstance().userInfo.getToken());
            params.put("userName", MyApplication.getInstance().userInfo.getUserName());
            params.put("userId", MyApplication.getInstance().userInfo.getUserId());
        }
        // Signed before "sign" is put in, so the signature covers every other entry but not
        // itself.
        String sign = SignUtils.getInstance().sign(params);
        params.put("sign", sign);
    }

    private void buildBindParams(String uid) {
        params.clear();
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        // The uid the platform reported; the bind and unbind params differ in keys only by this
        // entry.
        params.put("openId", uid);
        params.put("appType", bindPlatform);
        if (MyApplication.getInstance().userInfo != null) {
            params.put("rnd", MyApplication.getInstance().userInfo.getToken());
            params.put("userName", MyApplication.getInstance().userInfo.getUserName());
            params.put("userId", MyApplication.getInstance().userInfo.getUserId());
        }
        String sign = SignUtils.getInstance().sign(params);
        params.put("sign", sign);
    }

    private void bindAccount(String uid) {
        showLoading();
        buildBindParams(uid);
        if (viewModel == null) {
            // Created on first use and shared by bind and unbind.
            viewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        }
        // The observer is attached only once; later calls just trigger a new request.
        if (!bindQueried) {
            viewModel.bindAccount(params).observe(this, new Observer<ResponseObject<Object>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<Object> objectResponseObject) {
                    // The dialog is closed whatever the outcome.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // Code 0 is success: the matching row shows the bound text and userInfo's
                    // status becomes 1. Any other code shows the server's message.
                    if (objectResponseObject.getCode() == 0) {
                        if (SHARE_MEDIA.QQ.toString().toLowerCase().equals(bindPlatform)) {
                            qq.setText(getString(R.string.had_bind));
                            userInfo.setQqBindStatus(1);
                        }
                        if (SHARE_MEDIA.WEIXIN.toString().toLowerCase().equals(bindPlatform)) {
                            wechat.setText(getString(R.string.had_bind));
                            userInfo.setWeChatBindStatus(1);
                        }
                        if (SHARE_MEDIA.SINA.toString().toLowerCase().equals(bindPlatform)) {
                            weibo.setText(getString(R.string.had_bind));
                            userInfo.setSinaBindStatus(1);
                        }
                    } else {
                        ToastUtils.show(context, objectResponseObject.getMessage());
                    }
                }
            });
            bindQueried = true;
        } else {
            viewModel.bindAccount(params);
        }
    }

    private void unbindAccount() {
        showLoading();
        buildUnbindParams();
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        }
        // The observer is attached only once; later calls just trigger a new request.
        if (!unbindQueried) {
            viewModel.unbindAccount(params).observe(this, new Observer<ResponseObject<Object>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<Object> objectResponseObject) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // Code 0 is success: the row goes back to the unbound text and its status
                    // becomes 0, so the next tap binds again.
                    if (objectResponseObject.getCode() == 0) {
                        if (SHARE_MEDIA.QQ.toString().toLowerCase().equals(unbindPlatform)) {
                            qq.setText(getString(R.string.unbind));
                            userInfo.setQqBindStatus(0);
                        }
                        if (SHARE_MEDIA.WEIXIN.toString().toLowerCase().equals(unbindPlatform)) {
                            wechat.setText(getString(R.string.unbind));
                            userInfo.setWeChatBindStatus(0);
                        }
                        if (SHARE_MEDIA.SINA.toString().toLowerCase().equals(unbindPlatform)) {
                            weibo.setText(getString(R.string.unbind));
                            userInfo.setSinaBindStatus(0);
                        }
                    } else {
                        ToastUtils.show(context, objectResponseObject.getMessage());
                    }
                }
            });
            unbindQueried = true;
        } else {
            viewModel.unbindAccount(params);
        }
    }

    @Override
    protected void initView() {
        // ButterKnife has to run after the layout is set, since it looks the views up in that
        // layout.
        setContentView(R.layout.account_bind_activity);
        // Used to build dialogs, start activities and show toasts.
        context = this;
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        title.setText(getString(R.string.account_bind));
        // With nobody signed in, userInfo stays null and the phone and platform rows keep their
        // layout text.
        if (MyApplication.getInstance().userInfo != null) {
            userInfo = MyApplication.getInstance().userInfo;
        }
        if (userInfo != null) {
            // Only an 11-char phone is masked: "13812345678" becomes "138" + "****" + "5678". Any
            // other length leaves the phone view as it was.
            if (userInfo.getPhone() != null && userInfo.getPhone().length() == 11) {
                String phoneStr = userInfo.getPhone().substring(0, 3) + "****" + userInfo.getPhone().substring(7);
                phone.setText(phoneStr);
            }
            if (userInfo.getQqBindStatus() == 1) {
                qq.setText(getString(R.string.had_bind));
            }
            if (userInfo.getWeChatBindStatus() == 1) {
                wechat.setText(getString(R.string.had_bind));
            }
            if (userInfo.getSinaBindStatus() == 1) {
                weibo.setText(getString(R.string.had_bind));
            }
        }
    }
}
