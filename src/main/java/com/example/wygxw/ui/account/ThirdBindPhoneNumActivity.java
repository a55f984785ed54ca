/*
 * Runs the first step of binding a third-party login to a phone number: the user types a number,
 * accepts the agreement checkbox and taps next to request a verification code. The next button is
 * enabled only while the field has text, and the number and agreement are checked only when next
 * is tapped. On success the screen hands the phone number and the third-party identifiers to
 * ThirdCodeActivity and closes itself. The agreement text gets clickable spans that open
 * ProtocolActivity, and one reused params map carries each signed request.
 */
package com.example.wygxw.ui.account;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.example.wygxw.ui.common.ProtocolActivity;
import com.example.wygxw.ui.widget.AppDialog;
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.AccountViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ThirdBindPhoneNumActivity extends BaseActivity {
    @BindView(R.id.check_iv)
    ImageView checkIv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.protocol_first)
    TextView protocolFirst;
    /**
     * Set to the activity itself in initView and used for dialogs, toasts and intents, including
     * inside anonymous callbacks.
     */
    private Context context;
    private AppDialog loadingDialog;
    private AppDialog.AppDialogBuilder dialogBuilder;
    private AccountViewModel viewModel;
    /**
     * Reused for every request; buildSendParams clears and refills it, so only one send's entries
     * are present at a time.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Guards against adding a second observer on every tap; it flips once the first is added.
     */
    private boolean requested; // 首次订阅后为 true，之后只重新请求，不再重复订阅
    /**
     * Read from the "uid" and "platform" extras in initData and forwarded to the next screen under
     * the keys "openId" and "appType".
     */
    private String openId, appType;

    /**
     * Builds a new dialog on each call and makes it cancellable so back can close it; the
     * send-code observer dismisses it when a response arrives.
     */
    private void showLoading() {
        dialogBuilder = new AppDialog.AppDialogBuilder(context);
        dialogBuilder.setType(3);
        dialogBuilder.setContent(getString(R.string.verify_loading));
        loadingDialog = dialogBuilder.create();
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /**
     * The selected flag is what the next-button handler reads to decide whether the agreement is
     * accepted, and the icon is swapped to match it.
     */
    private void setCheckState(boolean isSelected) {
        checkIv.setSelected(isSelected);
        if (checkIv.isSelected()) {
            checkIv.setImageDrawable(getResources().getDrawable(R.drawable.check_icon));
        } else {
            checkIv.setImageDrawable(getResources().getDrawable(R.drawable.uncheck_icon));
        }
    }

    /**
     * The params are rebuilt first so each request carries a fresh timestamp and signature, and
     * the view model is created lazily on the first send.
     */
    private void sendCode(String phoneStr) {
        buildSendParams(phoneStr);
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        }
        if (!requested) {
            viewModel.sendVerifyCode(params).observe(this, new Observer<ResponseObject<Object>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<Object> objectResponseObject) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (objectResponseObject.getCode() == 0) {
                        // Reusing the received intent keeps every extra this screen got, including
                        // uid and platform; setClass only retargets it, and finish takes this
                        // screen off the back stack.
                        Intent intent = getIntent();
                        intent.setClass(context, ThirdCodeActivity.class);
                        intent.putExtra("phone", phone.getText().toString());
                        intent.putExtra("openId", openId);
                        intent.putExtra("appType", appType);
                        startActivity(intent);
                        finish();
                        Toast.makeText(context, getString(R.string.code_had_send), Toast.LENGTH_SHORT).show();
                    } else {
                        ToastUtils.show(context, objectResponseObject.getMessage());
                    }
                }
            });
            requested = true;
        } else {
            viewModel.sendVerifyCode(params);
        }
    }

    /**
     * ts is in whole seconds, so 1700000000999 ms becomes 1700000000; the signature is computed
     * before "sign" is added, so it covers only the five entries above it.
     */
    private void buildSendParams(String phone) {
        params.clear();
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        // "login" here differs from the "bindaccount" code type that ThirdCodeActivity sends when
        // resending.
        params.put("codeType", "login");
        params.put("phone", phone);
        String sign = SignUtils.getInstance().sign(params);
        params.put("sign", sign);
    }

    /**
     * Scans user_protocol for every occurrence of each bracketed title and puts a click span and a
     * theme colour span over the same range; if a title is absent, its loop never runs and that
     * part stays plain.
     */
    private void setProtocolText() {
        String protocol = getResources().getString(R.string.user_protocol);
        SpannableString spannableString = new SpannableString(protocol);
        String privacy = "《隐私政策》";
        // The bracketed titles contain no regex metacharacters, so the compiled pattern matches
        // them literally.
        Pattern p = Pattern.compile(privacy);
        Matcher matcher = p.matcher(protocol);
        while (matcher.find()) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context, ProtocolActivity.class);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("url", "https://www.app.example/about/memberPrivacyAgreement.html");
                    startActivity(intent);
                }
            }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_66)), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        String agreement = "《用户协议》";
        p = Pattern.compile(agreement);
        matcher = p.matcher(protocol);
        while (matcher.find()) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context, ProtocolActivity.class);
                    intent.putExtra("title", getString(R.string.protocol));
                    intent.putExtra("url", "https://www.app.example/about/memberAgreement.html");
                    startActivity(intent);
                }
            }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_66)), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        protocolFirst.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        protocolFirst.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initView() {
        // The content view must be set before ButterKnife.bind, because the binding looks views up
        // from the window's decor view.
        setContentView(R.layout.third_phone_activity);
        context = this;
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The agreement starts accepted, so next works without touching the checkbox.
        setCheckState(true);
        openId = getIntent().getStringExtra("uid");
        appType = getIntent().getStringExtra("platform");
        title.setText(getString(R.string.bind_phone));
        setProtocolText(); // 设置协议及隐私政策文案
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field hides the clear button and makes next unclickable with the
                // inactive background, and any text reverses both; the number itself is validated
                // only on click.
                if ("".equals(s.toString())) {
                    delete.setVisibility(View.GONE);
                    next.setClickable(false);
                    next.setBackgroundResource(R.drawable.login_btn_bg_no_click);
                } else {
                    delete.setVisibility(View.VISIBLE);
                    next.setClickable(true);
                    next.setBackgroundResource(R.drawable.login_btn_bg_selector);
                }
            }
        });
    }

    @OnClick({R.id.back_img, R.id.check_iv, R.id.delete, R.id.next})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.check_iv:
                if (checkIv.isSelected()) {
                    setCheckState(false);
                } else {
                    setCheckState(true);
                }
                break;
            case R.id.delete:
                // Clearing the text fires afterTextChanged, which hides this button and disables
                // next.
                phone.setText("");
                break;
            case R.id.next: //获取验证码
                // The agreement is checked first, so an unchecked box stops the flow before the
                // keyboard is hidden or the number is read.
                if (!checkIv.isSelected()) {
                    ToastUtils.show(context, "请阅读并同意用户协议和隐私政策");
                    return;
                }
                DensityUtils.hideSoftKeyboard(this);
                String phoneNum = phone.getText().toString();
                if (DensityUtils.isPhoneNumber(phoneNum)) {
                    // The dialog is shown before the request so that the observer has something to
                    // dismiss.
                    showLoading();
                    sendCode(phoneNum);
                } else {
                    ToastUtils.show(context, R.string.phone_num_error);
                }
                break;
            default:
                break;
        }
    }
}
