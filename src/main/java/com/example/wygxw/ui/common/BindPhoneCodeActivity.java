/*
 * Second step of binding a phone: the user enters the code sent to the number passed in the
 * "phone" extra, and can ask for it to be sent again. initData reads the number and starts a
 * 60-second countdown that keeps the resend label disabled; tapping the label once it is enabled
 * restarts the countdown and sends a new code. Tapping finish accepts only a 6-character code and
 * sends it with the number and, when userInfo is set, the user's token, name and id. Both requests
 * share one params map that is refilled before each use, and each LiveData is observed only on its
 * first call.
 */
package com.example.wygxw.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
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
import com.example.wygxw.ui.mine.AccountBindActivity;
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.AccountViewModel;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneCodeActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.timer)
    TextView timer;

    private Context activityContext;
    private CountDownTimer countDownTimer;
    /**
     * Read from the intent in initData. It is sent with both requests and stored in the user info
     * when binding succeeds.
     */
    private String phoneNumber;
    private AccountViewModel accountViewModel;

    /**
     * Each flag switches its request from "register an observer" to "just trigger"; it is set once
     * the first observer is registered.
     */
    private boolean sendCodeDone;
    private boolean verifyDone;

    /**
     * Shared by both requests, so each fill method clears it first; otherwise verify keys would
     * stay in a later send request.
     */
    private Map<String, Object> params = new HashMap<String, Object>();

    @Override
    protected void initView() {
        setContentView(R.layout.bind_phone_code_activity);
        activityContext = this;
        ButterKnife.bind(this);
    }

    private void verifyCode() {
        fillVerifyParams();
        if (accountViewModel == null) {
            // Fetched lazily by whichever request comes first; the other method reuses it.
            accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        }
        if (!verifyDone) {
            accountViewModel.bindPhone(params).observe(this, new Observer<ResponseObject<Object>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<Object> objectResponseObject) {
                    // On success the phone is saved locally before the screen closes, so other
                    // screens see the new number right away; as after changing the phone, the
                    // account page opens anew (CLEAR_TOP) and shows it.
                    if (objectResponseObject.getCode() == 0) {
                        // The cached user object is changed in place and then passed to
                        // setUserInfo.
                        MyApplication.getInstance().userInfo.setPhone(phoneNumber);
                        MyApplication.getInstance().setUserInfo(MyApplication.getInstance().userInfo);
                        startActivity(new Intent(activityContext, AccountBindActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    } else {
                        ToastUtils.show(activityContext, objectResponseObject.getMessage());
                    }
                }
            });
            verifyDone = true;
        } else {
            // Only triggers the call; the result is handled by the observer registered on the
            // first call.
            accountViewModel.bindPhone(params);
        }
    }

    private void sendVerifyCode() {
        fillSendParams();
        if (accountViewModel == null) {
            accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        }
        // Its own flag is needed because this request observes a different LiveData from
        // bindPhone.
        if (!sendCodeDone) {
            accountViewModel.sendVerifyCode(params).observe(this, new Observer<ResponseObject<Object>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<Object> objectResponseObject) {
                    // Success only shows a toast; the screen stays open for the code to be
                    // entered.
                    if (objectResponseObject.getCode() == 0) {
                        Toast.makeText(activityContext, getString(R.string.code_had_send), Toast.LENGTH_SHORT).show();
                    } else {
                        ToastUtils.show(activityContext, objectResponseObject.getMessage());
                    }
                }
            });
            sendCodeDone = true;
        } else {
            accountViewModel.sendVerifyCode(params);
        }
    }

    private void fillVerifyParams() {
        params.clear();
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        // The code is read when the request is made; onClick has already required exactly 6
        // characters.
        params.put("verifyCode", code.getText().toString());
        params.put("phone", phoneNumber);
        // User fields are added only when userInfo is set; otherwise the request carries just the
        // code and number.
        if (MyApplication.getInstance().userInfo != null) {
            params.put("rnd", MyApplication.getInstance().userInfo.getToken());
            params.put("userName", MyApplication.getInstance().userInfo.getUserName());
            params.put("userId", MyApplication.getInstance().userInfo.getUserId());
        }
        // Put last so the sign is computed over every other entry.
        params.put("sign", SignUtils.getInstance().sign(params));
    }

    private void fillSendParams() {
        params.clear();
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        // Same codeType as the first send in BindPhoneActivity, so a resend asks for the same kind
        // of code.
        params.put("codeType", "bindaccount");
        params.put("phone", phoneNumber);
        params.put("sign", SignUtils.getInstance().sign(params));
    }

    @Override
    protected void initData() {
        title.setText(getString(R.string.message_code));

        phoneNumber = getIntent().getStringExtra("phone");
        // 60,000 ms in total with a tick every 1,000 ms.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                // Shows whole seconds left; for example, 42,300 ms left shows 42. The label cannot
                // be clicked during the countdown.
                timer.setText("再次发送(" + l / 1000 + ")");
                timer.setTextColor(ContextCompat.getColor(activityContext, R.color.gray_cc));
                timer.setClickable(false);
            }

            @Override
            public void onFinish() {
                // When time runs out the label turns primary-coloured and can be clicked again.
                timer.setText(getString(R.string.send_again));
                timer.setTextColor(ContextCompat.getColor(activityContext, R.color.colorPrimary));
                timer.setClickable(true);
            }
        };
        // Started at once: when opened from BindPhoneActivity, a code has just been sent, so
        // resending starts out locked.
        countDownTimer.start();
    }

    @OnClick({ R.id.back_img, R.id.finish, R.id.timer})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.finish:
                DensityUtils.hideSoftKeyboard(this);
                // Only the length is checked, exactly 6 characters; their content is not.
                if (code.getText().toString().length() == 6) {
                    verifyCode();
                } else {
                    Toast.makeText(activityContext, R.string.code_error, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.timer:
                // The countdown is restarted before the request, so the label locks at once.
                countDownTimer.start();
                sendVerifyCode();
                break;
            default:
                break;
        }
    }
}
