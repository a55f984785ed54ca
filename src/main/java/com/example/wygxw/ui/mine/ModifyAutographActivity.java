/*
 * Lets the signed-in user edit their signature. The field starts with the stored value. Tapping
 * save shows a loading dialog and sends the text to updateProfile, and the answer closes the
 * dialog. On success the text is copied into the shared UserInfo before RESULT_OK and finish; on
 * failure the page stays open with the server's message.
 */
package com.example.wygxw.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.databinding.ModifyAutographActivityBinding;
import com.example.wygxw.ui.widget.AppDialog;
import com.example.wygxw.ui.widget.LoadingHelper2;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.AccountViewModel;

import java.util.Map;

import static com.example.wygxw.utils.SignUtils.signed;

/**
 * Edits the signature; on success it writes it into the shared UserInfo and returns RESULT_OK so
 * the caller can refresh.
 */
public class ModifyAutographActivity extends BaseActivity implements View.OnClickListener {

    ModifyAutographActivityBinding binding;
    /**
     * Created on each save tap and dismissed by the answer handler, which relies on it having been
     * created first.
     */
    private AppDialog loadingDialog;
    private AccountViewModel accountViewModel;

    @Override
    protected void initView() {
        binding = ModifyAutographActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        UserInfo userInfo = MyApplication.getInstance().userInfo;
        // userInfo is read without a null check, so this page needs a signed-in user.
        binding.autographEdit.setText(userInfo.getAutograph());
        // The title bar is an include without an id, so the binding has no field for it.
        ((TextView) findViewById(R.id.title)).setText(R.string.modify_autograph);
        TextView save = findViewById(R.id.right_txt);
        save.setVisibility(View.VISIBLE);
        save.setText(R.string.save);
        save.setOnClickListener(this);
        // The back arrow and save share onClick, which tells them apart by id.
        findViewById(R.id.back_img).setOnClickListener(this);
    }

    private void submitAutograph() {
        Map<String, Object> params = signed("autograph", binding.autographEdit.getText().toString());
        // Created on the first save and reused for later attempts.
        if (accountViewModel == null) {
            accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        }
        LoadingHelper2.observe(this, accountViewModel.updateProfile(params), response -> {
            loadingDialog.dismiss();
            if (response.getCode() == 0) {
                UserInfo userInfo = MyApplication.getInstance().userInfo;
                userInfo.setAutograph(binding.autographEdit.getText().toString());
                // The stored user is changed in place and set back, so readers of MyApplication
                // see the new signature without another fetch.
                MyApplication.getInstance().setUserInfo(userInfo);
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtils.show(this, response.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow and save have this listener, so any other id means save.
        if (v.getId() == R.id.back_img) {
            finish();
            return;
        }
        AppDialog.AppDialogBuilder dialogBuilder = new AppDialog.AppDialogBuilder(this);
        dialogBuilder.setType(AppDialog.TYPE_LOADING);
        dialogBuilder.setContent(getString(R.string.modify_loading));
        loadingDialog = dialogBuilder.create();
        loadingDialog.show();
        submitAutograph();
    }
}
