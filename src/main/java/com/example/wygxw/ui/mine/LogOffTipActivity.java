/*
 * Shows the account-cancellation notice and, once the user ticks the agreement, asks the server to
 * cancel the account. onClick routes every button. The notice's confirm hides the notice, the
 * agreement row toggles a flag, and the confirm button calls cancelAccount only when that flag is
 * set. Any other registered view closes the page. On success the shared user and session are
 * cleared, LogoutEvent is posted, and MainActivity is brought back to the top.
 */
package com.example.wygxw.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.databinding.LogOffTipActivityBinding;
import com.example.wygxw.event.LogoutEvent;
import com.example.wygxw.ui.MainActivity;
import com.example.wygxw.ui.widget.AppDialog;
import com.example.wygxw.ui.widget.LoadingHelper2;
import com.example.wygxw.utils.SessionManager;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.AccountViewModel;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import static com.example.wygxw.utils.SignUtils.signed;

/**
 * Cancels the account. The notice shows first; the cancel button works only once the user has
 * agreed, and a cancelled account is signed out here as SettingActivity signs out, then the tabs
 * come back.
 */
public class LogOffTipActivity extends BaseActivity implements View.OnClickListener {

    LogOffTipActivityBinding binding;
    private AppDialog loadingDialog;
    private AccountViewModel accountViewModel;
    /**
     * Starts false each time the page opens; only the agreement row flips it.
     */
    private boolean agreed;

    @Override
    protected void initView() {
        binding = LogOffTipActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        binding.titleBinding.title.setText(R.string.log_off);
        // These five views share this activity as their listener, and onClick tells them apart by
        // identity.
        View[] clickable = {binding.titleBinding.backImg, binding.dialogBinding.iKnowTv, binding.agreeTv,
                binding.cancelTv, binding.sureLogOffTv};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
    }

    private void cancelAccount() {
        AppDialog.AppDialogBuilder dialogBuilder = new AppDialog.AppDialogBuilder(this);
        dialogBuilder.setType(AppDialog.TYPE_LOADING);
        dialogBuilder.setContent(getString(R.string.log_off_loading));
        loadingDialog = dialogBuilder.create();
        loadingDialog.show();
        Map<String, Object> params = signed();
        accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        LoadingHelper2.observe(this, accountViewModel.cancelAccount(params), response -> {
            // Dismissed for every answer, so a failed cancellation leaves the user on this page
            // with the server's message.
            loadingDialog.dismiss();
            ToastUtils.show(this, response.getMessage());
            if (response.getCode() == 0) {
                // Cleared before LogoutEvent is posted, so subscribers that read the shared user,
                // such as MineFragment, already see nobody signed in.
                MyApplication.getInstance().setUserInfo(null);
                SessionManager.getInstance().clear();
                EventBus.getDefault().post(new LogoutEvent());
                // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity and closes
                // the pages above it instead of creating another instance.
                startActivity(new Intent(this, MainActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.dialogBinding.iKnowTv) {
            binding.dialogBinding.getRoot().setVisibility(View.GONE);
        } else if (v == binding.agreeTv) {
            agreed = !agreed;
            binding.agreeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    agreed ? R.drawable.check_icon : R.drawable.uncheck_icon, 0, 0, 0);
        } else if (v != binding.sureLogOffTv) {
            // Reached by the back arrow and the cancel button, the only other views given this
            // listener.
            finish();
        } else if (!agreed) {
            ToastUtils.show(this, R.string.log_off_agree_hint);
        } else {
            cancelAccount();
        }
    }
}
