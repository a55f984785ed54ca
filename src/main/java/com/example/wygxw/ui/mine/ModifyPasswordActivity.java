/*
 * Lets a signed-in user set a new password. A click on finish checks the text against the password
 * rule, builds a signed request map and hands it to AccountViewModel while a cancelable loading
 * dialog is shown. The activity keeps one request map, which each submit clears and refills. It
 * attaches a single observer on the first submit; that observer closes the dialog and either
 * finishes on code 0 or toasts the server's message. Views are bound in initView, so initData and
 * the click handlers depend on it having run first.
 */
package com.example.wygxw.ui.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import com.example.wygxw.viewmodel.AccountViewModel;

import java.util.HashMap;
import java.util.Map;

public class ModifyPasswordActivity extends BaseActivity{
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.new_password_et)
    EditText newPasswordEt;
    @BindView(R.id.finish_tv)
    TextView finishTv;

    /**
     * Set to this activity in initView; used for toasts and for building the dialog.
     */
    private Context activityContext;
    /**
     * Shared by every submit; fillRequestParams clears it first, so no key from an earlier attempt
     * survives into the next request.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    private AccountViewModel accountViewModel;
    private AppDialog.AppDialogBuilder dialogBuilder;
    private AppDialog loadingDialog;
    private boolean requested = false; //首次注册观察者后置为true，之后不再重复注册观察者

    /*
      展示修改密码过程中的加载dialog
     */
    private void showLoadingDialog() {
        // A new dialog is built on each call and the field then points at it; the observer
        // dismisses whichever dialog the field holds when a result arrives.
        dialogBuilder = new AppDialog.AppDialogBuilder(activityContext);
        dialogBuilder.setType(3);
        dialogBuilder.setContent(getString(R.string.modify_loading));
        loadingDialog = dialogBuilder.create();
        // Cancelable, so the back key can close it before the response comes.
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /**
     * 提交新密码
     */
    private void submitNewPassword(){
        // An empty field stops here with a toast, before any dialog is shown or request is sent.
        if (TextUtils.isEmpty(newPasswordEt.getText().toString())){
            Toast.makeText(activityContext, "新密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        fillRequestParams();
        showLoadingDialog();
        // Fetched lazily on the first submit and kept; ViewModelProviders returns the same
        // instance for this activity while it lives.
        if (accountViewModel==null)
            accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        // Only the first submit calls observe; later submits call modifyPassword again without
        // observing, so this method never adds a second observer.
        if (!requested){
            // Observed with this activity as lifecycle owner, so results are delivered only while
            // it is started and the observer is removed when it is destroyed.
            accountViewModel.modifyPassword(requestParams).observe(this, new Observer<ResponseObject<Object>>() {
                @Override
                public void onChanged(ResponseObject<Object> objectResponseObject) {
                    if (loadingDialog!=null&&loadingDialog.isShowing()){
                        loadingDialog.dismiss();
                    }
                    // Code 0 is success and closes the screen; any other code shows the server's
                    // message and leaves the screen open for another try.
                    if (objectResponseObject.getCode()==0){
                        Toast.makeText(activityContext, "修改成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }else {
                        Toast.makeText(activityContext, objectResponseObject.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            requested = true;
        }else {
            accountViewModel.modifyPassword(requestParams);
        }
    }

    /**
     * 填充请求参数
     */
    private void fillRequestParams(){
        requestParams.clear();
        requestParams.put("appId", "7");
        requestParams.put("appVersion", MyApplication.appVersion);
        // Whole seconds: 1234567 ms divided by 1000 with integer division gives 1234.
        requestParams.put("ts", System.currentTimeMillis()/1000);
        // Token, user name and id are added only when a user is stored; with no user the request
        // goes out without those keys.
        if (MyApplication.getInstance().userInfo!=null) {
            requestParams.put("rnd", MyApplication.getInstance().userInfo.getToken());
            requestParams.put("userName",MyApplication.getInstance().userInfo.getUserName());
            requestParams.put("userId",MyApplication.getInstance().userInfo.getUserId());
        }
        // The password is put in the encrypted form returned by SignUtils, not as typed.
        String pass = SignUtils.getInstance().encrypt(newPasswordEt.getText().toString());
        requestParams.put("password", pass);
        // Signed after every other key is in place, so sign covers them all but not itself; a key
        // put after this line would go out unsigned.
        String sign = SignUtils.getInstance().sign(requestParams);
        requestParams.put("sign", sign);
    }

    /**
     * 验证新密码规则
     */
    private boolean validatePassword(){
        // The rule itself is DensityUtils.isPasswordValid; on failure the user gets a toast and
        // nothing is sent.
        if (!DensityUtils.isPasswordValid(newPasswordEt.getText().toString())){
            Toast.makeText(activityContext, "新密码规则不对", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.modify_password_activity);
        activityContext = this;
        // Binding must follow setContentView, since the annotated views are looked up in that
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        title.setText(getString(R.string.enter_new_password));
    }

    /**
     * Shared by the back image and the finish text; the view id picks the branch.
     */
    @OnClick({R.id.back_img, R.id.finish_tv})
    void onClick(View view){
        switch (view.getId()){
            case R.id.back_img:
                finish();
                break;
            case R.id.finish_tv:
                // Validation runs before submitNewPassword, so a password that breaks the rule
                // never shows the loading dialog.
                if (!validatePassword())
                    return;
                submitNewPassword();
                break;
        }
    }
}
