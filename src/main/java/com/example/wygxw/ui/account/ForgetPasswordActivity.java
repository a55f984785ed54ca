/*
 * Reuses the modify-phone layout with another title and button background. One tap hides the
 * keyboard, checks the number and requests a code. Only a successful send moves on, and this page
 * then closes, so back from the reset page skips it.
 */
package com.example.wygxw.ui.account;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.databinding.ModifyPhoneActivityBinding;
import com.example.wygxw.ui.widget.LoadingHelper2;
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.AccountViewModel;

import static com.example.wygxw.utils.SignUtils.signed;

/**
 * First step of resetting a forgotten password: sends a "forgot" code to the phone number, then
 * hands the number to ResetPasswordActivity, whose countdown counts from this sending.
 */
public class ForgetPasswordActivity extends BaseActivity {
    ModifyPhoneActivityBinding binding;
    private AccountViewModel viewModel;
    // The number the last code went to
    private String phone;

    @Override
    protected void initView() {
        binding = ModifyPhoneActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        ((TextView) findViewById(R.id.title)).setText(R.string.forget_password);
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        binding.nextView.setBackgroundResource(R.drawable.login_btn_bg_selector);
        binding.nextView.setOnClickListener(v -> sendCode());
    }

    private void sendCode() {
        // Hidden first, whatever the outcome of the check below.
        DensityUtils.hideSoftKeyboard(this);
        // Kept in a field that the callback reads, so the number passed on is the one from the
        // latest tap.
        phone = binding.phoneEdit.getText().toString();
        if (!DensityUtils.isPhoneNumber(phone)) {
            ToastUtils.show(this, R.string.phone_num_error);
            return;
        }
        // codeType "forgot" asks for a reset code; the next page gets the number but never the
        // code.
        LoadingHelper2.observe(this, viewModel.sendVerifyCode(signed("codeType", "forgot", "phone", phone)), sent -> {
            if (sent.getCode() == 0) {
                ToastUtils.show(this, R.string.code_had_send);
                startActivity(new Intent(this, ResetPasswordActivity.class).putExtra("phone", phone));
                finish();
            } else {
                // Any non-zero code keeps the user here with the server's message.
                ToastUtils.show(this, sent.getMessage());
            }
        });
    }
}
