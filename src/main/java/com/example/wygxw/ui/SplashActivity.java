/*
 * Shows the launch screen, asks for the agreement on first launch, then sends the user to the
 * right screen. initView builds the view binding, the account view model and the splash ad
 * manager, and starts the config request. initData depends on the ad manager created there, so
 * initView must run first. Both the ad callback and the dialog's confirm button end in
 * jumpToTarget, which chooses a destination from a link URI, a push payload or MainActivity, then
 * finishes this activity. requestParams is one map shared by the config and user-info requests,
 * and each request clears and refills it.
 */
package com.example.wygxw.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.example.wygxw.R;
import com.example.wygxw.ads.SplashAdManager;
import com.example.wygxw.api.ApiService;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.AppConfig;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.databinding.SplashActivityBinding;
import com.example.wygxw.ui.account.CodeLoginActivity;
import com.example.wygxw.ui.common.ProtocolActivity;
import com.example.wygxw.ui.detail.PictureDetailActivity;
import com.example.wygxw.ui.detail.PortraitDetailActivity;
import com.example.wygxw.ui.detail.ScreenDetailActivity;
import com.example.wygxw.ui.detail.TxtDetailActivity;
import com.example.wygxw.ui.mine.UserPageActivity;
import com.example.wygxw.ui.mine.message.NoticeCommentActivity;
import com.example.wygxw.ui.mine.message.NoticeSystemActivity;
import com.example.wygxw.ui.widget.AppDialog;
import com.example.wygxw.utils.ConfigManager;
import com.example.wygxw.utils.Prefs;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.utils.StatusBarUtils;
import com.example.wygxw.utils.Tracker;
import com.example.wygxw.viewmodel.AccountViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity {

    private SplashActivityBinding binding;
    private Context context;
    // 开屏页配置
    SplashAdManager launchGuide;
    /**
     * Shared scratch map for request parameters. Each request clears it first, so the signature
     * covers only that request's own fields.
     */
    private final Map<String, Object> requestParams = new HashMap<>();
    private AccountViewModel accountViewModel;
    /**
     * Kept as a field so the confirm listener can dismiss the same dialog it was built from.
     */
    private AppDialog protocolDialog;

    /**
     * Fetches the remote app config using appVersion, a fixed appId, a timestamp and a sign. On
     * failure it only shows a toast. Navigation never waits on this result.
     */
    private void requestAppConfig() {
        // 请求配置
        requestParams.clear();
        requestParams.put("appVersion", MyApplication.appVersion);
        requestParams.put("appId", "7");
        // The timestamp is in whole seconds, for example 12345678 ms becomes 12345.
        requestParams.put("ts", System.currentTimeMillis() / 1000L);
        // The sign is added last, so it is computed over the three entries above and does not
        // include itself.
        requestParams.put("sign", SignUtils.getInstance().sign(requestParams));
        ApiService.INSTANCE.getConfig(requestParams).enqueue(new Callback<ResponseObject<AppConfig>>() {
            @Override
            public void onFailure(@NonNull Call<ResponseObject<AppConfig>> call, @NonNull Throwable t) {
                Toast.makeText(MyApplication.getInstance(), R.string.error_request, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(@NonNull Call<ResponseObject<AppConfig>> call, @NonNull Response<ResponseObject<AppConfig>> response) {
                // The config is stored only when a body is present with code 0 and non-null data.
                // Otherwise whatever ConfigManager already holds is left as is.
                if (response.body() != null && response.body().getCode() == 0) {
                    AppConfig config = response.body().getData();
                    if (config != null) {
                        ConfigManager.getInstance().setConfig(config);
                    }
                }
            }
        });
    }

    /**
     * Refreshes the logged-in user's profile. The stored token is sent as rnd, together with
     * userName and userId, and all of them are signed together.
     */
    private void requestUserInfo() {
        // 请求用户信息
        requestParams.clear();
        requestParams.put("appVersion", MyApplication.appVersion);
        requestParams.put("appId", "7");
        requestParams.put("ts", System.currentTimeMillis() / 1000L);
        // This is reached only when userInfo is non-null, as checked in initData.
        requestParams.put("rnd", MyApplication.getInstance().userInfo.getToken());
        requestParams.put("userName", MyApplication.getInstance().userInfo.getUserName());
        requestParams.put("userId", MyApplication.getInstance().userInfo.getUserId());
        requestParams.put("sign", SignUtils.getInstance().sign(requestParams));
        // The observer is bound to this activity's lifecycle. A code-0 reply with data replaces
        // the application-wide user info.
        accountViewModel.fetchUserInfo(requestParams).observe(this, new Observer<ResponseObject<UserInfo>>() {
            @Override
            public void onChanged(ResponseObject<UserInfo> userInfoResponseObject) {
                if (userInfoResponseObject.getCode() == 0) {
                    UserInfo info = userInfoResponseObject.getData();
                    if (info != null) {
                        MyApplication.getInstance().setUserInfo(info);
                    }
                }
            }
        });
    }

    /**
     * Returns true only when the whole string parses as a 32-bit int. For example "12" is true,
     * while "12a" and "3000000000" (overflow) are false. It guards the Integer.parseInt calls in
     * jumpToTarget.
     */
    private static boolean isInt(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Turns a push payload string into a target screen and starts it. msgType 1 opens a content
     * detail page chosen by contentType, 2 opens system notices and 3 opens comment notices. Any
     * exception, such as bad JSON or a missing key, is only printed, so no screen starts from
     * here, but jumpToTarget still finishes the splash.
     */
    private void jumpByPushExtra(Intent in, @NonNull String extraStr) {
        try {
            Log.i("wygxw","=============="+extraStr);
            // The clean-up order matters. For "{\"msgType\":2}" with its wrapping quotes,
            // stripping the quotes and then every backslash leaves {"msgType":2}. A trailing
            // escaped newline ends in backslash-n: the n is cut first, and the backslash goes in
            // the later replace.
            if (extraStr.startsWith("\"")) {
                extraStr = extraStr.substring(1);
            }
            if (extraStr.endsWith("\"")) {
                extraStr = extraStr.substring(0, extraStr.length() - 1);
            }
            if (extraStr.endsWith("n")) {
                extraStr = extraStr.substring(0, extraStr.length() - 1);
            }
            extraStr = extraStr.replace("\\","");
            Log.i("wygxw","==============" + extraStr);
            JSONObject extraJson = new JSONObject(extraStr);
            int msgType = extraJson.getInt("msgType");
            // For msgType 1, contentType, classId and id must all be present as ints, or getInt
            // throws and the jump is abandoned.
            if (msgType == 1) {
                int contentType = extraJson.getInt("contentType");
                int classify = extraJson.getInt("classId");
                int id = extraJson.getInt("id");
                DataInfo dataInfo = new DataInfo();
                dataInfo.setId(id);
                dataInfo.setClassifyId(classify);
                if (contentType == 1) {
                    dataInfo.setContentType(1);
                    in.putExtra("dataInfo", dataInfo);
                    in.setClass(context, PortraitDetailActivity.class);
                } else if (contentType == 2) {
                    dataInfo.setContentType(2);
                    in.putExtra("dataInfo", dataInfo);
                    in.setClass(context, PictureDetailActivity.class);
                } else if (contentType == 3) {
                    dataInfo.setContentType(3);
                    in.putExtra("dataInfo", dataInfo);
                    in.setClass(context, TxtDetailActivity.class);
                } else if (contentType == 4) {
                    dataInfo.setContentType(4);
                    in.putExtra("dataInfo", dataInfo);
                    in.setClass(context, TxtDetailActivity.class);
                } else if (contentType == 5) {
                    dataInfo.setContentType(5);
                    in.putExtra("dataInfo", dataInfo);
                    in.setClass(context, ScreenDetailActivity.class);
                }

            } else if (msgType == 2) {
                // With no logged-in user, both notice screens go to CodeLoginActivity instead, and
                // the action string carries the notice screen's name.
                if (MyApplication.getInstance().userInfo == null) {
                    in.setClass(context, CodeLoginActivity.class);
                    in.setAction("NoticeSystemActivity");
                } else {
                    in.setClass(context, NoticeSystemActivity.class);
                }
            } else if (msgType == 3) {
                if (MyApplication.getInstance().userInfo == null) {
                    in.setClass(context, CodeLoginActivity.class);
                    in.setAction("NoticeCommentActivity");
                } else {
                    in.setClass(context, NoticeCommentActivity.class);
                }
            }
            // These flags apply to every branch above before the single startActivity call.
            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 显示协议弹窗
    private void showProtocolDialog() {
        // Builds the first-launch agreement dialog. Its text has clickable titles, a confirm
        // button that records acceptance and moves on, and a cancel button that ends the process.
        AppDialog.AppDialogBuilder builder = new AppDialog.AppDialogBuilder(context);
        builder.setType(15);
        protocolDialog = builder.create();
        DisplayMetrics dm = new DisplayMetrics();
        Window window = protocolDialog.getWindow();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm); //为获取屏幕宽、高
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 86% of the screen width, truncated. For example, a 1080 px screen gives (int)
        // 928.8 = 928.
        layoutParams.width = (int) (dm.widthPixels * 0.86);   //宽度为屏幕宽度的0.86
        TextView textView = protocolDialog.findViewById(R.id.content);
        String text = getResources().getString(R.string.dialog_protocol);
        SpannableString spannableString = new SpannableString(text);
        // Each match of the privacy-policy title in the dialog text gets a click span that opens
        // ProtocolActivity with that page, plus a theme-colour span over the same range. The block
        // below does the same for the user-agreement title.
        Pattern patternSecret = Pattern.compile("《隐私政策》");
        Matcher mSecret = patternSecret.matcher(text);
        while (mSecret.find()) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context, ProtocolActivity.class);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("url", "https://www.app.example/about/memberPrivacyAgreement.html");
                    startActivity(intent);
                }
            }, mSecret.start(), mSecret.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_66))
                    , mSecret.start(), mSecret.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Pattern patternProtocol = Pattern.compile("《用户协议》");
        Matcher mProtocol = patternProtocol.matcher(text);
        while (mProtocol.find()) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context, ProtocolActivity.class);
                    intent.putExtra("title", getString(R.string.protocol));
                    intent.putExtra("url", "https://www.app.example/about/memberAgreement.html");
                    startActivity(intent);
                }
            }, mProtocol.start(), mProtocol.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_66))
                    , mProtocol.start(), mProtocol.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        TextView confirm = protocolDialog.findViewById(R.id.content_sure);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing the flag makes initData skip the dialog on later launches for logged-out
                // users. This path goes straight to jumpToTarget without loading the splash ad.
                Prefs.put("protocolShow", Boolean.TRUE);
                protocolDialog.dismiss();
                Tracker.getInstance().track();
                jumpToTarget();
            }
        });

        TextView cancel = protocolDialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining ends the process. Because the dialog is not cancelable, confirm and
                // cancel are its only exits.
                System.exit(0);
            }
        });
        protocolDialog.setCancelable(false);
        protocolDialog.show();
    }

    /**
     * Decides where to go after the splash. It first collects a push payload, then gives a link
     * URI priority over that payload, and falls back to MainActivity. It always finishes the
     * splash at the end.
     */
    private void jumpToTarget() {
        Intent in = new Intent();
        String pushExtra = null;
        // For these two push actions, the extras arrive as separate bundle entries. They are
        // folded into one JSON object whose string then goes through the same parsing as a plain
        // extraStr payload, and the launch is marked as coming from a notice.
        if (getIntent().getAction() != null && "com.example.wygxw.oppoPushAction".endsWith(getIntent().getAction())) {
            MyApplication.getInstance().appState.setFromNotice(true);
            Bundle bundle = getIntent().getExtras();
            JSONObject jsonObject = new JSONObject();
            for (String key : bundle.keySet()) {
                try {
                    jsonObject.put(key, bundle.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            pushExtra = jsonObject.toString();
        } else if (getIntent().getAction() != null && "com.example.wygxw.huaweiPushAction".endsWith(getIntent().getAction())) {
            MyApplication.getInstance().appState.setFromNotice(true);
            Bundle bundle = getIntent().getExtras();
            JSONObject jsonObject = new JSONObject();
            for (String key : bundle.keySet()) {
                try {
                    jsonObject.put(key, bundle.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            pushExtra = jsonObject.toString();
        } else {
            // For any other launch, the payload, if there is one, comes ready-made as the extraStr
            // string extra.
            pushExtra = getIntent().getStringExtra("extraStr");
        }
        // A link needs both type and activity query values, otherwise it opens MainActivity. For
        // example, ?type=detail&activity=picture&classifyId=3&id=42 opens PictureDetailActivity
        // with id 42 and classify 3.
        Uri appUri = getIntent().getData();
        if (appUri != null) {
            String type = appUri.getQueryParameter("type");
            String pageType = appUri.getQueryParameter("activity");
            if (type != null && pageType != null) {
                // 跳入应用
                switch (type) {
                    case "main":
                        // 跳转到主页
                        in.setClass(context, MainActivity.class);
                        startActivity(in);
                        break;
                    case "detail":
                        // 详情页
                        String classId = appUri.getQueryParameter("classifyId");
                        String did = appUri.getQueryParameter("id");
                        if (classId != null && did != null && isInt(classId) && isInt(did)) {
                            DataInfo dataInfo = new DataInfo();
                            // Both query values were checked to parse as integers above, so a
                            // non-numeric link goes to the main screen instead.
                            dataInfo.setId(Integer.parseInt(did));
                            dataInfo.setClassifyId(Integer.parseInt(classId));
                            in.putExtra("dataInfo", dataInfo);
                            // dataInfo is already in the intent. The nickname and autograph cases
                            // set content type 4 or 3 and put it again, and both open
                            // TxtDetailActivity.
                            switch (pageType) {
                                case "screen":
                                    String listType = appUri.getQueryParameter("listType");
                                    in.setClass(context, ScreenDetailActivity.class);
                                    // listType is optional, and a value that does not parse as an
                                    // int is ignored.
                                    if (listType != null && isInt(listType)) {
                                        in.putExtra("type", Integer.parseInt(listType));
                                    }
                                    break;
                                case "picture":
                                    in.setClass(context, PictureDetailActivity.class);
                                    break;
                                case "nickname":
                                    dataInfo.setContentType(4);
                                    in.putExtra("dataInfo", dataInfo);
                                    in.setClass(context, TxtDetailActivity.class);
                                    break;
                                case "portrait":
                                    in.setClass(context, PortraitDetailActivity.class);
                                    break;
                                case "autograph":
                                    dataInfo.setContentType(3);
                                    in.putExtra("dataInfo", dataInfo);
                                    in.setClass(context, TxtDetailActivity.class);
                                    break;
                                default:
                                    in.setClass(context, MainActivity.class);
                                    break;
                            }
                            startActivity(in);
                        } else {
                            in.setClass(context, MainActivity.class);
                            startActivity(in);
                        }
                        break;
                    case "homePage":
                        String userId = appUri.getQueryParameter("userId");
                        // For example, userId=abc falls back to MainActivity, while userId=15
                        // opens UserPageActivity with the int 15.
                        if (userId == null || !isInt(userId)) {
                            in.setClass(context, MainActivity.class);
                            startActivity(in);
                        } else {
                            in.setClass(context, UserPageActivity.class);
                            in.putExtra("userId", Integer.parseInt(userId));
                            startActivity(in);
                        }
                        break;
                    default:
                        in.setClass(context, MainActivity.class);
                        startActivity(in);
                        break;
                }
                // This is set for every link with both type and activity, including links that
                // fell back to MainActivity.
                MyApplication.getInstance().appState.setFromWeb(true);
            } else {
                in.setClass(context, MainActivity.class);
                startActivity(in);
            }
        } else if (pushExtra != null) {
            jumpByPushExtra(in, pushExtra);
        } else {
            in.setClass(context, MainActivity.class);
            startActivity(in);
        }
        // Runs on every path, including a failed push jump, so the splash does not stay behind the
        // new screen.
        finish();
    }

    @Override
    protected void initView() {
        StatusBarUtils.setStatusBarTransparent(this);
        binding = SplashActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        // The ad manager calls back when the splash should end, and that call leads into
        // jumpToTarget.
        launchGuide = new SplashAdManager(context, binding.splashContainer,
                new SplashAdManager.SplashCallback() {
                    @Override
                    public void startActivity() {
                        jumpToTarget();
                    }
                }, 1);
        requestAppConfig();
    }

    @Override
    protected void initData() {
        // Logged-in users skip the agreement check. They get the splash ad while their profile is
        // refreshed at the same time.
        if (MyApplication.getInstance().userInfo != null) {
            // 显示开屏页
            launchGuide.loadAd();
            requestUserInfo();
        } else {
            // A missing preference defaults to FALSE, so a first launch shows the dialog instead
            // of the ad.
            boolean function = (Boolean) Prefs.get("protocolShow", Boolean.FALSE);
            if (!function) {
                showProtocolDialog();
            } else {
                // 显示开屏页
                launchGuide.loadAd();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the ad manager. The null check covers the case where initView never assigned
        // it.
        super.onDestroy();
        if (launchGuide != null) {
            launchGuide.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键和Home键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
