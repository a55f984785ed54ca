/*
 * Runs the second step of binding: the user enters the code sent to the phone from the previous
 * screen, can resend it after a 60-second countdown, and submits a bind request. The request
 * carries the phone number, the code, appType and openId. On success it stores the returned user
 * in the application, posts BindSuccessEvent and closes. Code sends and bind requests share one
 * params map, and each builder clears it first, so each request holds only its own entries. Each
 * request type subscribes its observer once, guarded by its own flag.
 */
package com.example.wygxw.ui.account;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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
import com.example.wygxw.event.BindSuccessEvent;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.AccountViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class ThirdCodeActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.timer)
    TextView timer;
    @BindView(R.id.next)
    TextView next;
    private Context context;
    /**
     * Filled from the extras of the same names that ThirdBindPhoneNumActivity sets.
     */
    private String phone, openId, appType;
    private AccountViewModel viewModel;
    private Map<String, Object> params = new HashMap<>();
    private boolean bound = false; // 首次订阅后为 true，之后只重新请求，不再重复订阅
    private CountDownTimer countDownTimer;
    /**
     * Holds the data from the last successful bind response.
     */
    private UserInfo userInfo;
    private boolean codeRequested; // 首次订阅后为 true，之后只重新请求，不再重复订阅

    /**
     * Builds the params from whatever is currently in the code field, and lazily creates the view
     * model that sendCode also uses.
     */
    private void submitBind() {
        buildBindParams(phone, code.getText().toString(), appType, openId);
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        }
        if (!bound) {
            viewModel.bindThirdAccount(params).observe(this, new Observer<ResponseObject<UserInfo>>() {
                @Override
                public void onChanged(ResponseObject<UserInfo> userInfoResponseObject) {
                    if (userInfoResponseObject.getCode() == 0) {
                        // The user is stored in the application before the event is posted and the
                        // screen finishes.
                        userInfo = userInfoResponseObject.getData();
                        MyApplication.getInstance().setUserInfo(userInfo);
                        Toast.makeText(context, "绑定成功", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new BindSuccessEvent());
                        ToastUtils.show(context, "登录成功");
                        finish();
                    } else {
                        // On failure the screen stays open so the code can be corrected and
                        // submitted again.
                        ToastUtils.show(context, userInfoResponseObject.getMessage());
                    }
                }
            });
            bound = true;
        } else {
            viewModel.bindThirdAccount(params);
        }
    }

    private void sendCode() {
        buildSendParams();
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        }
        if (!codeRequested) {
            viewModel.sendVerifyCode(params).observe(this, new Observer<ResponseObject<Object>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<Object> objectResponseObject) {
                    // This observer only shows a toast, and the countdown was already restarted at
                    // the click whatever the outcome.
                    if (objectResponseObject.getCode() == 0) {
                        Toast.makeText(context, getString(R.string.code_had_send), Toast.LENGTH_SHORT).show();
                    } else {
                        ToastUtils.show(context, objectResponseObject.getMessage());
                    }
                }
            });
            codeRequested = true;
        } else {
            viewModel.sendVerifyCode(params);
        }
    }

    /**
     * ts is in whole seconds, and the signature is computed over the nine entries above before
     * "sign" is appended.
     */
    private void buildBindParams(String phone, String verifyCode, String appType, String openId) {
        params.clear();
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("sysType", "2");
        params.put("bizType", "2");
        params.put("phone", phone);
        params.put("verifyCode", verifyCode);
        params.put("appType", appType);
        params.put("openId", openId);
        String sign = SignUtils.getInstance().sign(params);
        params.put("sign", sign);
    }

    private void buildSendParams() {
        params.clear();
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        // "bindaccount" here differs from the "login" type used by the previous screen's first
        // send.
        params.put("codeType", "bindaccount");
        params.put("phone", phone);
        String sign = SignUtils.getInstance().sign(params);
        params.put("sign", sign);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.third_code_activity);
        context = this;
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        openId = getIntent().getStringExtra("openId");
        appType = getIntent().getStringExtra("appType");
        phone = getIntent().getStringExtra("phone");
        title.setText(getString(R.string.enter_code_hints));
        phone = getIntent().getStringExtra("phone");
        // Counts down 60000 ms in 1000 ms ticks, and the label shows whole seconds by integer
        // division, so 59400 ms shows 59. The timer stays unclickable while ticking and becomes
        // clickable again in onFinish. It starts at once because the previous screen has just sent
        // a code.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timer.setText("再次发送(" + millisUntilFinished / 1000 + ")");
                timer.setTextColor(ContextCompat.getColor(context, R.color.gray_cc));
                timer.setClickable(false);
            }

            @Override
            public void onFinish() {
                timer.setText(getString(R.string.send_again));
                timer.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                timer.setClickable(true);
            }
        };
        countDownTimer.start();
        code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field makes next unclickable with the inactive background, and any text
                // re-enables it; the length is checked only on click.
                if ("".equals(s.toString())) {
                    next.setBackgroundResource(R.drawable.login_btn_bg_no_click);
                    next.setClickable(false);
                } else {
                    next.setBackgroundResource(R.drawable.login_btn_bg_selector);
                    next.setClickable(true);
                }
            }
        });
    }

    @OnClick({R.id.back_img, R.id.timer, R.id.next})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.timer:
                // The timer is clickable only after onFinish, and restarting it lets onTick
                // disable it again, so a resend can happen at most once per countdown.
                countDownTimer.start();
                sendCode();
                break;
            case R.id.next:
                // Only the length is checked: five characters shows code_error and sends nothing,
                // while any six characters are submitted.
                if (code.getText().toString().length() != 6) {
                    Toast.makeText(context, R.string.code_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                submitBind(); // 提交绑定请求，登录
                break;
            default:
                break;
        }
    }
}
