/*
 * Second step of changing the phone number. The user enters the SMS code sent to the number passed
 * in the "phone" extra, and finish sends a signed bind request through AccountViewModel. On
 * success the stored user gets the new number, AccountBindActivity is started with
 * FLAG_ACTIVITY_CLEAR_TOP, and this screen closes. A 60-second countdown keeps the resend link
 * disabled; a click after it ends restarts the countdown and requests a new code. Bind and resend
 * share one request map, each refilling it before its call, and each attaches its own observer
 * only on its first call.
 */
package com.example.wygxw.ui.mine;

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
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.AccountViewModel;

import java.util.HashMap;
import java.util.Map;

public class ModifyPhoneCodeActivity extends BaseActivity {
    private Context activityContext;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.timer)
    TextView timer;

    /**
     * Created and started in initData, and started again on each resend click.
     */
    private CountDownTimer countDownTimer;
    /**
     * Shared by bind and resend; each fill method clears it, so only the keys of the current
     * request are signed and sent.
     */
    private Map<String,Object> requestParams = new HashMap<>();
    private AccountViewModel accountViewModel;
    /**
     * Read from the starting intent in initData; getStringExtra gives null if the extra is absent.
     */
    private String phoneNumber; //要绑定的电话号码

    /**
     * Two flags because bind and resend attach separate observers to separate view model calls.
     */
    private boolean bindDone, codeResendDone; //首次注册观察者后置为true，之后不再重复注册观察者
    /**
     * 向服务器发送绑定手机号的请求
     */
    private void bindPhone(){
        // Filled from the current code text and phoneNumber right before the call.
        fillBindParams();
        if (accountViewModel==null)
            accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        if (!bindDone){
            // Observed with this activity as lifecycle owner, so it is removed when the activity
            // is destroyed.
            accountViewModel.bindPhone(requestParams).observe(this, new Observer<ResponseObject<Object>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<Object> objectResponseObject) {
                    if (objectResponseObject.getCode()==0){// 绑定手机号成功
                        // The stored user is changed in place with the new number and saved back
                        // through setUserInfo.
                        UserInfo userInfo = MyApplication.getInstance().userInfo;
                        userInfo.setPhone(phoneNumber);
                        MyApplication.getInstance().setUserInfo(userInfo);
                        Intent intent = new Intent();
                        // With FLAG_ACTIVITY_CLEAR_TOP, if AccountBindActivity is already in the
                        // task, the activities above it are closed instead of a new copy being
                        // stacked on top.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setClass(activityContext, AccountBindActivity.class);
                        startActivity(intent);
                        finish();
                    }else {
                        ToastUtils.show(activityContext, objectResponseObject.getMessage());
                    }
                }
            });
            bindDone =true;
        }else {
            accountViewModel.bindPhone(requestParams);
        }
    }

    /**
     * 向服务器发出验证码重发请求
     */
    private void resendCode(){
        // Each resend signs a fresh timestamp with the same number.
        fillResendParams();
        if (accountViewModel==null)
            accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        if (!codeResendDone){
            accountViewModel.sendVerifyCode(requestParams).observe(this, new Observer<ResponseObject<Object>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<Object> objectResponseObject) {
                    // Code 0 only confirms with a toast; the countdown was already restarted by
                    // the click.
                    if (objectResponseObject.getCode()==0){
                        Toast.makeText(activityContext, getString(R.string.code_had_send), Toast.LENGTH_SHORT).show();

                    }else {
                        ToastUtils.show(activityContext, objectResponseObject.getMessage());
                    }
                }
            });
            codeResendDone =true;
        }else {
            accountViewModel.sendVerifyCode(requestParams);
        }
    }

    private void fillBindParams(){
        requestParams.clear();
        // Whole seconds: 1234567 ms becomes 1234.
        requestParams.put("ts", System.currentTimeMillis()/1000);
        requestParams.put("appId", "7");
        requestParams.put("appVersion", MyApplication.appVersion);
        // Sent as typed; onClick has already required exactly six characters.
        requestParams.put("verifyCode", code.getText().toString());
        requestParams.put("phone", phoneNumber);
        // User token, name and id are added only when a user is stored.
        if (MyApplication.getInstance().userInfo!=null) {
            requestParams.put("rnd", MyApplication.getInstance().userInfo.getToken());
            requestParams.put("userName",MyApplication.getInstance().userInfo.getUserName());
            requestParams.put("userId",MyApplication.getInstance().userInfo.getUserId());
        }
        // Signed after every other key, so sign covers them all but not itself.
        String sign = SignUtils.getInstance().sign(requestParams);
        requestParams.put("sign", sign);
    }

    private void fillResendParams(){
        requestParams.clear();
        requestParams.put("ts", System.currentTimeMillis()/1000);
        requestParams.put("appId", "7");
        requestParams.put("appVersion", MyApplication.appVersion);
        // Same code type as the first send in ModifyPhoneActivity, with the number taken from the
        // intent.
        requestParams.put("codeType", "bindaccount");
        requestParams.put("phone", phoneNumber);
        String sign = SignUtils.getInstance().sign(requestParams);
        requestParams.put("sign",sign);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.modify_phone_code_activity);
        activityContext = this;
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        title.setText(getString(R.string.message_code));
        // Must be set before any request, since both fill methods read it.
        phoneNumber = getIntent().getStringExtra("phone");
        // 60000 ms in total with a tick every 1000 ms; each tick shows whole seconds left, so
        // 42700 ms remaining shows 42, and keeps the link unclickable.
        countDownTimer = new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long l) {
                timer.setText("再次发送("+l/1000+")");
                timer.setTextColor(ContextCompat.getColor(activityContext, R.color.gray_cc));
                timer.setClickable(false);

            }

            @Override
            public void onFinish() {
                // When the count ends the link turns the primary color and becomes clickable
                // again.
                timer.setText(getString(R.string.send_again));
                timer.setTextColor(ContextCompat.getColor(activityContext, R.color.colorPrimary));
                timer.setClickable(true);

            }
        };
        countDownTimer.start();
    }

    @OnClick({R.id.back_img, R.id.finish, R.id.timer})
    void onClick(View view){
        switch (view.getId()){
            case R.id.back_img:
                finish();
                break;
            case R.id.finish:
                DensityUtils.hideSoftKeyboard(this);
                // Exactly six characters are needed; any other length, empty included, shows an
                // error and sends nothing.
                if (this.code.getText().toString().length()!=6){
                    Toast.makeText(activityContext, R.string.code_error, Toast.LENGTH_SHORT).show();
                }else {
                    bindPhone();
                }
                break;
            case R.id.timer:
                // The countdown restarts before the request, and its ticks lock the link again.
                countDownTimer.start();
                resendCode();
                break;
            default:
                break;
        }
    }
}
