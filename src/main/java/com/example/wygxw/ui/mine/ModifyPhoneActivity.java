/*
 * First step of changing the bound phone number. The user types a number, and a click on next
 * checks its format, shows a loading dialog and asks AccountViewModel to send an SMS code for it.
 * Typing switches the clear button and the next button's state and background between empty and
 * non-empty text. One signed request map is cleared and refilled for each request. A single
 * observer, attached on the first request, closes the dialog and either opens
 * ModifyPhoneCodeActivity with the number or toasts the server's message.
 */
package com.example.wygxw.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.AccountViewModel;

import java.util.HashMap;
import java.util.Map;

public class ModifyPhoneActivity extends BaseActivity {
    /**
     * Set to this activity in initView; used for toasts, the dialog and the next intent.
     */
    private Context activityContext;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.next)
    TextView next;

    /**
     * Reused for every request; fillVerifyParams clears it before adding keys.
     */
    private Map<String,Object> requestParams = new HashMap<>();
    private AccountViewModel accountViewModel;
    private AppDialog.AppDialogBuilder dialogBuilder;
    private AppDialog loadingDialog;
    /**
     * Set on the first call; later requests reuse the observer registered by the first call
     * instead of adding another.
     */
    private boolean requested; //首次注册观察者后置为true，之后不再重复注册观察者

    /**
     * 展示发送短信过程的等待框
     */
    private void showLoadingDialog(){
        // Each call builds and shows a new dialog and points the field at it; the observer
        // dismisses the one the field holds when the result comes.
        dialogBuilder = new AppDialog.AppDialogBuilder(activityContext);
        dialogBuilder.setType(3);
        dialogBuilder.setContent(getString(R.string.verify_loading));
        loadingDialog = dialogBuilder.create();
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /**
     * 向服务器发送短信验证码请求
     */
    private void requestVerifyCode(String phone){
        // Filled before the view model call so the request carries this number and a fresh
        // timestamp.
        fillVerifyParams(phone);
        if (accountViewModel==null)
            accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        // Only the first request calls observe; later ones call sendVerifyCode without observing,
        // so this method never adds a second observer.
        if (!requested){
            // Observed with the activity as lifecycle owner, so delivery happens only while it is
            // started and the observer is removed on destroy.
            accountViewModel.sendVerifyCode(requestParams).observe(this, new Observer<ResponseObject<Object>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<Object> objectResponseObject) {
                    if (loadingDialog!=null && loadingDialog.isShowing())
                        loadingDialog.dismiss();
                    if (objectResponseObject.getCode()==0){ //验证码发送成功
                        // Reuses the intent that started this screen, so its extras travel on;
                        // only the target class is swapped and the number is added under "phone",
                        // the key ModifyPhoneCodeActivity reads.
                        Intent intent = getIntent();
                        intent.setClass(activityContext, ModifyPhoneCodeActivity.class);
                        intent.putExtra("phone", ModifyPhoneActivity.this.phone.getText().toString());
                        startActivity(intent);
                        Toast.makeText(activityContext, getString(R.string.code_had_send), Toast.LENGTH_SHORT).show();
                    }else {
                        // Any non-zero code keeps the user here with the server's message.
                        ToastUtils.show(activityContext, objectResponseObject.getMessage());
                    }
                }
            });
            requested =true;
        }else {
            accountViewModel.sendVerifyCode(requestParams);
        }

    }

    /**
     * 填充发送验证码的请求参数
     */
    private void fillVerifyParams(String phone){
        // Cleared because the map is shared by every request.
        requestParams.clear();
        // Whole seconds: 1234567 ms becomes 1234 with integer division.
        requestParams.put("ts", System.currentTimeMillis()/1000);
        requestParams.put("appId", "7");
        requestParams.put("appVersion", MyApplication.appVersion);
        // The code type and number go into the signed set; no user token or id is added here.
        requestParams.put("codeType", "bindaccount");
        requestParams.put("phone", phone);
        // Signed after the other keys, so sign covers all of them but not itself.
        String sign = SignUtils.getInstance().sign(requestParams);
        requestParams.put("sign", sign);
    }


    @Override
    protected void initView() {
        setContentView(R.layout.modify_phone_activity);
        activityContext = this;
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        title.setText(getString(R.string.replace_phone));
        // Only afterTextChanged acts; the other two callbacks are left empty.
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the clear button and makes next unclickable with the disabled
                // background; any other text reverses both.
                if ("".equals(s.toString())){
                    delete.setVisibility(View.GONE);
                    next.setClickable(false);
                    next.setBackgroundResource(R.drawable.login_btn_bg_no_click);
                }else {
                    delete.setVisibility(View.VISIBLE);
                    next.setClickable(true);
                    next.setBackgroundResource(R.drawable.login_btn_bg_selector);
                }

            }
        });
    }

    @OnClick({R.id.back_img, R.id.delete, R.id.next})
    void onClick(View view){
        switch (view.getId()){
            case R.id.back_img:
                finish();
                break;
            case R.id.delete:
                // Clearing the text fires the watcher above, which hides this button and disables
                // next.
                phone.setText("");
                break;
            case R.id.next:
                DensityUtils.hideSoftKeyboard(this);
                String phoneStr = phone.getText().toString();
                // Format is checked by DensityUtils.isPhoneNumber; a bad number only shows a toast
                // and sends nothing.
                if (!DensityUtils.isPhoneNumber(phoneStr)){
                    ToastUtils.show(activityContext, R.string.phone_num_error);
                }else {
                    //发送验证码
                    showLoadingDialog();
                    // The dialog is shown just before this call, and the observer in
                    // requestVerifyCode is what closes it.
                    requestVerifyCode(phoneStr);
                }
                break;
            default:
                break;
        }
    }
}
