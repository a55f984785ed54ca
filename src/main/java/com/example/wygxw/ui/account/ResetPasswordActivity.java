/*
 * Finishes a password reset for the phone number passed in as the "phone" extra. The user types
 * the verification code and a new password, and AccountViewModel.resetPassword sends both, with
 * the password encrypted and a SignUtils signature added. The countdown on the timer view starts
 * as soon as the screen opens, and tapping the timer sends a new code through sendVerifyCode. Both
 * requests share one params map that is rebuilt before each call, and each attaches its LiveData
 * observer once behind a flag. A successful reset returns to PasswordLoginActivity.
 */
package com.example.wygxw.ui.account;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.example.wygxw.ui.widget.AppDialog;
import com.example.wygxw.utils.CodeCountDown;
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.AccountViewModel;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordActivity extends BaseActivity {
    private Context context;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.timer)
    TextView timer;
    @BindView(R.id.set_password)
    EditText setPassword;
    @BindView(R.id.finish)
    TextView finish;
    private AccountViewModel viewModel;
    private String phone;
    CodeCountDown countDownHelper;
    /**
     * Each flag is set once its observer is attached; after that, the matching method only
     * re-fires the request.
     */
    private boolean codeSent, resetDone;
    private AppDialog loadingDialog;
    /**
     * Holds the last builder; showLoadingDialog replaces both the builder and the dialog on every
     * call.
     */
    private AppDialog.AppDialogBuilder loadingBuilder;
    private Map<String, Object> params = new HashMap<>();

    @Override
    protected void initView() {
        setContentView(R.layout.reset_password_activity);
        context = this;
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // was just set.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        title.setText(getString(R.string.reset_password));
        // The same phone value is sent as phone in code requests and as accountName in the reset
        // request.
        phone = getIntent().getStringExtra("phone");
        countDownHelper = new CodeCountDown();
        // The countdown starts on entry, before any code is sent from this screen.
        countDownHelper.start(context, timer);
        setPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty password greys out the finish button and makes it unclickable; any text
                // re-enables it, and checkInput still validates on click.
                if("".equals(s.toString())) {
                    finish.setBackgroundResource(R.drawable.login_btn_bg_no_click);
                    finish.setClickable(false);
                }else {
                    finish.setBackgroundResource(R.drawable.login_btn_bg_selector);
                    finish.setClickable(true);
                }
            }
        });
    }

    private void showLoadingDialog() {
        loadingBuilder = new AppDialog.AppDialogBuilder(context);
        loadingBuilder.setType(3);
        loadingBuilder.setContent(getString(R.string.request_loading));
        loadingDialog = loadingBuilder.create();
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    private void resetPassword() {
        buildResetParams();
        if(viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        }
        if(!resetDone) {
            viewModel.resetPassword(params).observe(this, new Observer<ResponseObject<Object>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<Object> objectResponseObject) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // REORDER_TO_FRONT brings an existing PasswordLoginActivity in this task to
                    // the front instead of stacking a new one.
                    if (objectResponseObject.getCode() == 0) {
                        Intent intent = new Intent(context,PasswordLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                        Toast.makeText(context, R.string.reset_password_success, Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        ToastUtils.show(context, objectResponseObject.getMessage());
                    }
                }
            });
            resetDone = true;
        }else{
            viewModel.resetPassword(params);
        }
    }

    private void sendCode() {
        buildCodeParams();
        if(viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        }
        if(!codeSent) {
            viewModel.sendVerifyCode(params).observe(this, new Observer<ResponseObject<Object>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<Object> objectResponseObject) {
                    // Retries reuse this observer, which restarts the countdown only on code 0.
                    if (objectResponseObject.getCode() == 0) {
                        Toast.makeText(context, getString(R.string.code_had_send), Toast.LENGTH_SHORT).show();
                        countDownHelper.start(context, timer);
                    } else {
                        ToastUtils.show(context, objectResponseObject.getMessage());
                    }
                }
            });
            codeSent = true;
        }else{
            viewModel.sendVerifyCode(params);
        }
    }

    /**
     * codeType "forgot" marks the code request as a password reset; sign is put last, over the
     * other fields.
     */
    private void buildCodeParams() {
        params.clear();
        params.put("ts", System.currentTimeMillis()/1000);
        params.put("appId", "7");
        params.put("appVersion",MyApplication.appVersion);
        params.put("codeType", "forgot");
        params.put("phone", phone);
        params.put("sign", SignUtils.getInstance().sign(params));
    }

    private void buildResetParams() {
        params.clear();
        params.put("ts", System.currentTimeMillis()/1000);
        params.put("appId", "7");
        params.put("appVersion",MyApplication.appVersion);
        params.put("accountName",phone);
        // The fields are read at call time, so the request carries whatever they hold when finish
        // is tapped; the password is encrypted before the signature is computed.
        params.put("verifyCode", codeEt.getText().toString());
        params.put("passWord", SignUtils.getInstance().encrypt(setPassword.getText().toString()));
        params.put("sign", SignUtils.getInstance().sign(params));
    }

    @OnClick({R.id.back_img,R.id.timer, R.id.finish})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.finish:
                // Validation runs before the loading dialog opens, so rejected input leaves no
                // dialog to dismiss.
                if(!checkInput()) {
                    return;
                }
                showLoadingDialog();
                resetPassword();
                break;
            case R.id.timer:
                sendCode();
                break;
        }
    }

    private boolean checkInput() {
        // The code must be exactly six characters, e.g. 12345 fails here; the password rule is
        // left to DensityUtils.isPasswordValid.
        if(codeEt.getText().toString().length() != 6) {
            Toast.makeText(context, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if(!DensityUtils.isPasswordValid(setPassword.getText().toString())) {
            Toast.makeText(context, "密码规则不对", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
