/*
 * Collects a new phone number, checks its format and asks the server to send a verification code
 * for binding it. Typing toggles the clear icon and whether the next button can be clicked.
 * Tapping next hides the keyboard, validates the number, shows a loading dialog and calls
 * requestPhoneCode. That method refills the shared params map and then either registers the single
 * observer on the view model's LiveData or only triggers the call again. When a response arrives
 * the dialog is closed; on code 0 the screen hands the number to BindPhoneCodeActivity and
 * finishes, otherwise the server's message is shown.
 */
package com.example.wygxw.ui.common;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.AccountViewModel;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneActivity extends BaseActivity{
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.next)
    TextView next;

    /**
     * Holds this activity and is set in initView, so the anonymous listeners can use it for
     * dialogs, toasts and the intent.
     */
    private Context activityContext;
    private AppDialog loadingDialog;
    private AppDialog.AppDialogBuilder dialogBuilder;

    private AccountViewModel accountViewModel;

    /**
     * One map serves every request; fillPhoneParams clears and refills it before each call.
     */
    private Map<String, Object> params = new HashMap<String, Object>();

    /**
     * Set once the first request is observed; while false, a request registers a new observer on
     * the returned LiveData.
     */
    private boolean codeRequested;

    /**
     * Builds a new cancelable loading dialog on each call and keeps it in loadingDialog, so the
     * response observer can dismiss it.
     */
    private void showLoading() {
        dialogBuilder = new AppDialog.AppDialogBuilder(activityContext);
        dialogBuilder.setType(3);
        dialogBuilder.setContent(getString(R.string.verify_loading));
        loadingDialog = dialogBuilder.create();
        // Being cancelable, the dialog can be closed by the user while waiting. The observer
        // checks isShowing before dismissing it.
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    private void requestPhoneCode(String phoneNumber) {
        fillPhoneParams(phoneNumber);
        // The model is looked up on the first request only. ViewModelProviders scopes it to this
        // activity, so the same instance is kept afterwards.
        if (accountViewModel == null) {
            accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        }
        // The observer is registered only once; later requests reuse it
        if (!codeRequested) {
            accountViewModel.sendVerifyCode(params).observe(this, new Observer<ResponseObject<Object>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<Object> objectResponseObject) {
                    // Guarded because the dialog may already have been cancelled by the user.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (objectResponseObject.getCode() == 0) {
                        // Reuses the intent this screen was started with, so its extras travel on
                        // to the code screen along with the added phone extra.
                        Intent intent = getIntent();
                        intent.setClass(activityContext, BindPhoneCodeActivity.class);
                        intent.putExtra("phone", phone.getText().toString());
                        startActivity(intent);
                        ToastUtils.show(activityContext, R.string.code_had_send);
                        // Finishing here means that going back from the code screen skips this
                        // screen.
                        finish();
                    } else {
                        ToastUtils.show(activityContext, objectResponseObject.getMessage());
                    }
                }
            });
            codeRequested = true;
        } else {
            // The return value is ignored; the result is handled only by the observer registered
            // on the first call.
            accountViewModel.sendVerifyCode(params);
        }
    }

    /**
     * Clearing first keeps no key from an earlier request. ts is whole seconds, for example 12,345
     * ms gives 12.
     */
    private void fillPhoneParams(String phone) {
        params.clear();
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        params.put("codeType", "bindaccount");
        params.put("phone", phone);
        // sign is computed from the map as it stands, so it is put last, after every other entry.
        params.put("sign", SignUtils.getInstance().sign(params));
    }

    @Override
    protected void initView() {
        // The content view must be set before ButterKnife.bind, or the annotated views could not
        // be found.
        setContentView(R.layout.modify_phone_activity);
        activityContext = this;
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        title.setText(getString(R.string.replace_phone));
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an empty string disables next and hides the clear icon; any character, a
                // space included, enables them again.
                if ("".equals(editable.toString())) {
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

    @OnClick({ R.id.back_img, R.id.delete, R.id.next})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.delete:
                // Setting empty text fires afterTextChanged, which hides the icon and disables
                // next.
                phone.setText("");
                break;
            case R.id.next:
                DensityUtils.hideSoftKeyboard(this);
                String phoneNumber = phone.getText().toString();
                // An invalid number only shows a toast; no dialog is opened and nothing is sent.
                if (DensityUtils.isPhoneNumber(phoneNumber)) {
                    // The dialog is shown before the request, so the observer has one to dismiss.
                    showLoading();
                    requestPhoneCode(phoneNumber);
                } else {
                    ToastUtils.show(activityContext, R.string.phone_num_error);
                }
                break;
            default:
                break;
        }
    }
}
