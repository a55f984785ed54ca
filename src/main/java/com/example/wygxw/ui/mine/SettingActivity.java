/*
 * A settings screen that opens the account, password, push, protocol, privacy and about pages,
 * checks for updates, shares the app, and logs out. On start, initData runs a silent version check
 * that only toggles the new-version dot, and preloads the share info. The check-update button
 * turns autoCheck off and runs the check again, so its result shows an upgrade dialog or a toast.
 * Each request uses the shared params map, refilled and signed just before the call by
 * putBaseParams or putUserParams. Only the first version check and the first share load register
 * observers; later calls rely on those.
 */
package com.example.wygxw.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.ShareInfo;
import com.example.wygxw.bean.Version;
import com.example.wygxw.event.LogoutEvent;
import com.example.wygxw.service.UpgradeService;
import com.example.wygxw.ui.common.ProtocolActivity;
import com.example.wygxw.ui.widget.AppDialog;
import com.example.wygxw.ui.widget.SharePopup;
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.SessionManager;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.viewmodel.AccountViewModel;
import com.example.wygxw.viewmodel.CommonViewModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {

    /**
     * Set to this activity in initView; used for dialogs, toasts, intents and the share popup.
     */
    private Context context;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.new_point)
    View newPoint;

    /**
     * Shared by all requests; each put method clears it first, so no entries carry over between
     * calls.
     */
    private Map<String, Object> params = new HashMap<>();
    private CommonViewModel commonViewModel;
    private AppDialog.AppDialogBuilder dialogBuilder;
    private AppDialog loadingDialog;
    /**
     * Built on the first manual check that finds a version, then shown again as is on later ones.
     */
    private AppDialog upgradeDialog;
    /**
     * Set once the first version check is observed; later checks reuse the LiveData already
     * observed.
     */
    private boolean versionChecked;
    /**
     * Turned off by the check-update button and never turned back on, so every later result is
     * shown as a dialog or a toast.
     */
    private boolean autoCheck = true;//是否后台自动检测更新
    private AccountViewModel accountViewModel;

    private ShareInfo shareInfo;
    /**
     * Set inside the observer on the first result, whether it succeeds or fails. It separates the
     * silent preload from later loads, which open the share popup.
     */
    private boolean shareChecked;
    private boolean loaded;

    /**
     * Builds a new cancelable type-3 dialog on each call; the version observer dismisses it.
     */
    private void showVerifyLoading() {
        dialogBuilder = new AppDialog.AppDialogBuilder(context);
        dialogBuilder.setType(3);
        dialogBuilder.setContent(getString(R.string.verify_loading));
        loadingDialog = dialogBuilder.create();
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /**
     * Only the first call observes the LiveData returned by getVersion. Later calls request again
     * without observing, so their results reach the screen only through that first observer.
     */
    private void checkVersion() {
        putBaseParams();
        if (commonViewModel == null) {
            commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        }
        if (!versionChecked) {
            commonViewModel.getVersion(params).observe(this, new Observer<ResponseObject<Version>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<Version> versionResponseObject) {
                    // Dismisses any loading dialog before handling the result, whether it
                    // succeeded or failed.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (versionResponseObject.getCode() == 0) {
                        Version version = versionResponseObject.getData();
                        // A non-null versionName counts as an available update: the silent check
                        // shows the red dot, and a manual check shows the upgrade dialog.
                        if (version.getVersionName() != null) {
                            if (autoCheck) {
                                newPoint.setVisibility(View.VISIBLE);
                            } else {
                                // Reuses a dialog built earlier, so it shows the version it was
                                // first built with.
                                if (upgradeDialog != null) {
                                    upgradeDialog.show();
                                } else {
                                    showUpgradeDialog(version);
                                }
                            }
                        } else {
                            if (autoCheck) {
                                newPoint.setVisibility(View.GONE);
                            } else {
                                // With no update, the silent check hides the dot, and only a
                                // manual check tells the user they are on the latest version.
                                Toast.makeText(context, R.string.latest_version, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // Error messages are shown as a toast even for the silent check.
                        Toast.makeText(context, versionResponseObject.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            versionChecked = true;
        } else {
            commonViewModel.getVersion(params);
        }
    }

    private void loadShareInfo() {
        putBaseParams();
        if (commonViewModel == null) {
            commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        }
        if (!shareChecked) {
            // Only observed while shareChecked is false, so later loads reach the popup through
            // this observer.
            commonViewModel.getShareInfo(params).observe(this, new Observer<ResponseObject<ShareInfo>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<ShareInfo> shareInfoResponseObject) {
                    if (shareInfoResponseObject.getCode() == 0) {
                        shareInfo = shareInfoResponseObject.getData();
                        // 首次加载只缓存分享信息，之后的结果直接弹出分享窗口
                        if (shareChecked) {
                            // A later load that succeeds without data shows the share-lost toast
                            // instead of a popup.
                            if (shareInfo == null) {
                                Toast.makeText(context, R.string.share_lose, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            DataInfo dataInfo = new DataInfo();
                            dataInfo.setShareInfo(shareInfo);
                            SharePopup sharePopup = new SharePopup(context, dataInfo, false, false);
                            sharePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, DensityUtils.dp2px(context, 0));
                            sharePopup.attachToActivity(SettingActivity.this);
                        }
                        shareChecked = true;
                    } else {
                        shareChecked = true;
                        Toast.makeText(context, shareInfoResponseObject.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            commonViewModel.getShareInfo(params);
        }
    }

    /**
     * Signs only the timestamp, appId and app version; sign is added last so it covers the other
     * entries.
     */
    private void putBaseParams() {
        params.clear();
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        params.put("sign", SignUtils.getInstance().sign(params));
    }

    /**
     * Registers a new observer on every call; it only shows the server's message.
     */
    private void logout() {
        putUserParams();
        if (accountViewModel == null) {
            accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        }
        accountViewModel.logout(params).observe(this, new Observer<ResponseObject<Object>>() {
            @Override
            public void onChanged(ResponseObject<Object> objectResponseObject) {
                Toast.makeText(context, objectResponseObject.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same as putBaseParams plus the token, user name and id when someone is signed in; sign is
     * still added last.
     */
    private void putUserParams() {
        params.clear();
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appVersion", MyApplication.appVersion);
        params.put("appId", "7");
        if (MyApplication.getInstance().userInfo != null) {
            params.put("rnd", MyApplication.getInstance().userInfo.getToken());
            params.put("userName", MyApplication.getInstance().userInfo.getUserName());//用户名
            params.put("userId", MyApplication.getInstance().userInfo.getUserId());
        }
        params.put("sign", SignUtils.getInstance().sign(params));
    }

    /**
     * Builds a type-11 dialog whose layout provides the version name, tip text, cancel and upgrade
     * views. Upgrade starts UpgradeService with the APK URL and closes the dialog.
     */
    private void showUpgradeDialog(final Version version) {
        dialogBuilder = new AppDialog.AppDialogBuilder(context);
        dialogBuilder.setType(11);
        dialogBuilder.setContent(getString(R.string.version_loading));

        upgradeDialog = dialogBuilder.create();
        TextView versionName = upgradeDialog.findViewById(R.id.version_name);
        versionName.setText(version.getVersionName());

        TextView content = upgradeDialog.findViewById(R.id.content);
        content.setText(version.getVersionTip());

        TextView cancel = upgradeDialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upgradeDialog.dismiss();
            }
        });

        TextView upgrade = upgradeDialog.findViewById(R.id.upgrade);
        upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, UpgradeService.class);
                intent.putExtra("url", version.getApkUrl());
                startService(intent);
                upgradeDialog.dismiss();
            }
        });

        upgradeDialog.setCancelable(true);
        DisplayMetrics dm = new DisplayMetrics();
        Window dialogWindow = upgradeDialog.getWindow();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 70% of the screen: 1080 pixels gives 756.
        double width = dm.widthPixels * 0.7;
        lp.width = (int) width;
        upgradeDialog.show();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.setting_activity);
        context = this;
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        title.setText(getString(R.string.setting));
        // The silent check runs first and then the share preload. Each refills params before its
        // request.
        checkVersion();
        loadShareInfo();
    }

    @OnClick({R.id.back_img, R.id.account_bind, R.id.protocol_layout,
            R.id.privacy_policy_layout, R.id.about, R.id.logout, R.id.recommend_to_friend,
            R.id.check_update, R.id.modify_password, R.id.log_off, R.id.push_set})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.account_bind:
                startActivity(new Intent(context, AccountBindActivity.class));
                break;
            case R.id.protocol_layout:
                Intent protocolIntent = new Intent(context, ProtocolActivity.class);
                protocolIntent.putExtra("title", getString(R.string.protocol));
                protocolIntent.putExtra("url", "https://www.portal.example/about/memberAgreement.html");
                startActivity(protocolIntent);
                break;
            case R.id.privacy_policy_layout:
                Intent privacyIntent = new Intent(context, ProtocolActivity.class);
                privacyIntent.putExtra("title", getString(R.string.privacy_policy));
                privacyIntent.putExtra("url", "https://www.portal.example/about/memberPrivacyAgreement.html");
                startActivity(privacyIntent);
                break;
            case R.id.about:
                startActivity(new Intent(context, AboutActivity.class));
                break;
            case R.id.logout:
                // Must run before setUserInfo(null), because putUserParams reads the token and
                // user fields from the signed-in user.
                logout();
                MyApplication.getInstance().setUserInfo(null);
                SessionManager.getInstance().clear();
                EventBus.getDefault().post(new LogoutEvent());
                finish();
                break;
            case R.id.recommend_to_friend:
                // With no cached share info this loads it again, and a result arriving after the
                // first one opens the popup through the observer.
                if (shareInfo == null) {
                    loadShareInfo();
                } else {
                    if (shareInfo == null) {
                        Toast.makeText(context, R.string.share_lose, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    DataInfo dataInfo = new DataInfo();
                    dataInfo.setShareInfo(shareInfo);
                    SharePopup sharePopup = new SharePopup(context, dataInfo, false, false);
                    sharePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, DensityUtils.dp2px(context, 0));
                    sharePopup.attachToActivity(SettingActivity.this);
                }
                break;
            case R.id.check_update:
                // The loading dialog opens first so the version observer can dismiss it. Turning
                // autoCheck off makes this and every later result visible.
                showVerifyLoading();
                autoCheck = false;
                checkVersion();
                break;
            case R.id.modify_password:
                startActivity(new Intent(context, ModifyPasswordActivity.class));
                break;
            case R.id.log_off:
                startActivity(new Intent(context, LogOffTipActivity.class));
                break;
            case R.id.push_set:
                startActivity(new Intent(context, PushMessageSetActivity.class));
                break;
        }
    }

}
