/*
 * Edits the user's nickname. The field starts with the stored name, and a delete icon clears it.
 * The save text in the title bar checks the length, shows a loading dialog and sends a signed
 * profile update. On code 0 the new name is written into the app's UserInfo and the activity
 * finishes with RESULT_OK, which ModifyInfoActivity uses to refresh its nickname. Other codes show
 * the server message and keep the screen open for another try.
 */
package com.example.wygxw.ui.mine;

import android.content.Context;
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
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.ui.widget.AppDialog;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.AccountViewModel;

import java.util.HashMap;
import java.util.Map;

public class ModifyNicknameActivity extends BaseActivity {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.right_txt) TextView save;
    @BindView(R.id.nickname) EditText nickname;
    @BindView(R.id.delete) ImageView delete;

    private Map<String, Object> params = new HashMap<>();
    private Context context;
    private AppDialog loadingDialog;
    private AppDialog.AppDialogBuilder dialogBuilder;
    private UserInfo userInfo;
    // Set once the LiveData observer for the request has been registered
    private boolean submitting;
    private AccountViewModel accountViewModel;

    @Override
    protected void initView() {
        setContentView(R.layout.modify_nickname_activity);
        context = this;
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        if (MyApplication.getInstance().userInfo != null) {
            userInfo = MyApplication.getInstance().userInfo;
            // The text is set before the watcher below is added, so the delete icon's first
            // visibility comes from the layout, not from the watcher.
            nickname.setText(userInfo.getUserName());
        }
        title.setText(getString(R.string.modify_nickname));
        // Reveals the title bar's right_txt as the save action; its taps reach onClick under
        // R.id.right_txt.
        save.setVisibility(View.VISIBLE);
        save.setText(getString(R.string.save));
        nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The icon is hidden only for an empty field; any character, even a space, shows
                // it.
                if ("".equals(editable.toString())) {
                    delete.setVisibility(View.GONE);
                } else {
                    delete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showLoadingDialog() {
        dialogBuilder = new AppDialog.AppDialogBuilder(context);
        dialogBuilder.setType(3);
        dialogBuilder.setContent(getString(R.string.modify_loading));
        loadingDialog = dialogBuilder.create();
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /**
     * Sends the signed nickname update. The first call attaches the observer and sets submitting.
     * Later calls, such as a retry after an error, only reissue the request, so a single observer
     * handles every result.
     */
    private void submitNickname() {
        buildNicknameParams();
        if (accountViewModel == null) {
            accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        }
        if (!submitting) {
            accountViewModel.updateProfile(params).observe(this, new Observer<ResponseObject<Object>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<Object> objectResponseObject) {
                    // Guarded because the cancelable dialog may already have been closed by the
                    // user.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (objectResponseObject.getCode() == 0) {
                        // Writes the current field text into the UserInfo read in initData and
                        // stores it in MyApplication, so the parent screen reads the new name
                        // after RESULT_OK.
                        userInfo.setUserName(nickname.getText().toString());
                        MyApplication.getInstance().setUserInfo(userInfo);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.show(context, objectResponseObject.getMessage());
                    }
                }
            });
            submitting = true;
        } else {
            accountViewModel.updateProfile(params);
        }
    }

    private void buildNicknameParams() {
        params.clear();
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        // nickName carries the edited text, while userName below still holds the stored name; the
        // sign added last covers both.
        params.put("nickName", nickname.getText().toString());
        if (MyApplication.getInstance().userInfo != null) {
            params.put("rnd", MyApplication.getInstance().userInfo.getToken());
            params.put("userName", MyApplication.getInstance().userInfo.getUserName());
            params.put("userId", MyApplication.getInstance().userInfo.getUserId());
        }
        params.put("sign", SignUtils.getInstance().sign(params));
    }

    @OnClick({R.id.back_img, R.id.delete, R.id.right_txt})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.right_txt:
                // Counts Java chars: 10 characters pass and 11 are rejected with a toast before
                // any dialog or request starts; an empty field passes this check.
                if (nickname.getText().toString().length() > 10) {
                    Toast.makeText(context, "昵称长度不能大于10", Toast.LENGTH_SHORT).show();
                    return;
                }
                showLoadingDialog();
                submitNickname();
                break;
            case R.id.delete:
                // Clearing the text also fires afterTextChanged, which hides the icon as well.
                nickname.setText("");
                delete.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
