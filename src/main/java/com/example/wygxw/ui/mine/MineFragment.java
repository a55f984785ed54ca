/*
 * Builds the Me tab from the shared MyApplication user. showUser draws the card from that user, or
 * from an empty UserInfo when nobody is signed in. fetchUser refreshes the user from the server on
 * every resume and after LoginEvent, and redraws only on a usable answer; LogoutEvent only
 * redraws. A single click listener serves every entry, and onClick handles the few entries that
 * need no user before it checks for one. The EventBus registration lasts as long as the view, from
 * onViewCreated to onDestroyView.
 */
package com.example.wygxw.ui.mine;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseFragment1;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.databinding.MineFragmentBinding;
import com.example.wygxw.event.LoginEvent;
import com.example.wygxw.event.LogoutEvent;
import com.example.wygxw.ui.account.CodeLoginActivity;
import com.example.wygxw.ui.common.PreviewImageActivity;
import com.example.wygxw.ui.mine.browsingHistory.BrowsingHistoryActivity;
import com.example.wygxw.ui.mine.message.NoticeSystemActivity;
import com.example.wygxw.ui.mine.vip.VipActivity;
import com.example.wygxw.ui.widget.AppDialog;
import com.example.wygxw.ui.widget.LoadingHelper2;
import com.example.wygxw.utils.ConfigManager;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.AccountViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.example.wygxw.utils.SignUtils.signed;

/**
 * The Me tab: the signed-in user's card, or a sign-in prompt, and the entries to the user's pages.
 * Every entry but rating the app, the WeChat code and the browsing history (kept on the device)
 * sends a signed-out user to sign in first. The user is fetched again whenever the tab resumes
 * signed in, and on LoginEvent; LogoutEvent turns the card back into the prompt.
 */
public class MineFragment extends BaseFragment1 implements View.OnClickListener {

    MineFragmentBinding binding;
    private AccountViewModel accountViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MineFragmentBinding.inflate(inflater, container, false);
        // Every entry shares this fragment as its listener. An entry added to the layout must be
        // listed here and given a branch in onClick; otherwise it falls to the final branch and
        // opens ModifyInfoActivity.
        View[] entries = {binding.portrait, binding.userNickname, binding.modifyProfile, binding.mineEnter,
                binding.saveRecordTv, binding.messageReminderIv, binding.givePraise, binding.feedback,
                binding.setting, binding.bannerSd, binding.addWx, binding.mineRelease, binding.mineCollect,
                binding.browsingHistoryTv, binding.mineFollow, binding.mineFans};
        for (View entry : entries) {
            entry.setOnClickListener(this);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        // Registered only after the binding exists, because both handlers call showUser, which
        // writes to it.
        EventBus.getDefault().register(this);
        showUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onViewCreated, so the card is
        // fetched when the tab opens and again each time the user returns to it.
        fetchUser();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view keeps events from reaching a fragment whose binding belongs
        // to a destroyed view.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        showUser();
        // The locally stored user is drawn at once, and the fresh one follows when the fetch
        // answers.
        fetchUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutEvent(LogoutEvent event) {
        showUser();
    }

    private void fetchUser() {
        // Nothing is fetched when nobody is signed in, so the prompt card drawn by showUser stays.
        if (MyApplication.getInstance().userInfo == null) {
            return;
        }
        LoadingHelper2.observe(getViewLifecycleOwner(), accountViewModel.fetchUserInfo(signed()), response -> {
            // An answer that comes after signing out is dropped, so it cannot sign the user in again.
            if (response.getCode() == 0 && response.getData() != null && MyApplication.getInstance().userInfo != null) {
                // Only a successful answer with data, while still signed in, replaces the shared
                // user; any other answer leaves both the user and the card unchanged.
                MyApplication.getInstance().setUserInfo(response.getData());
                showUser();
            }
        });
    }

    private void showUser() {
        UserInfo user = MyApplication.getInstance().userInfo;
        // When signed out, the counters read from a new UserInfo, so no getter is called on null.
        UserInfo shown = user != null ? user : new UserInfo();
        // The binding receives the real user, which is null when signed out.
        binding.setUserInfo(user);
        binding.portrait.setImageURI(shown.getPortrait());
        binding.userNickname.setText(user != null ? user.getUserName() : getString(R.string.click_login));
        binding.mineFollow.setText(getString(R.string.mine_follow, shown.getFollowNum()));
        binding.mineFans.setText(getString(R.string.mine_fans, shown.getFansNum()));
        // A null praise count is shown as "0".
        binding.praiseTv.setText(getString(R.string.mine_praise, shown.getPraiseNum() != null ? shown.getPraiseNum() : "0"));
        binding.msgNum.setText(String.valueOf(shown.getHaveMsg()));
        // The badge shows only when there are messages; for example, 3 shows the badge reading 3,
        // while 0 hides it.
        binding.msgNum.setVisibility(shown.getHaveMsg() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks for a rating; the dialog's go_market opens the app's page in the store.
     */
    private void showRateDialog() {
        AppDialog.AppDialogBuilder builder = new AppDialog.AppDialogBuilder(requireContext());
        builder.setType(AppDialog.TYPE_COLLECT);
        AppDialog dialog = builder.create();
        dialog.findViewById(R.id.go_market).setOnClickListener(v -> {
            dialog.dismiss();
            try {
                // The market scheme opens the store page for this app's package name. If no
                // installed app handles it, ActivityNotFoundException is caught and a toast is
                // shown instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().getPackageName())));
            } catch (ActivityNotFoundException e) {
                ToastUtils.show(requireContext(), R.string.no_market);
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        Context context = requireContext();
        UserInfo user = MyApplication.getInstance().userInfo;
        if (v == binding.givePraise) {
            showRateDialog();
            return;
        }
        Intent intent;
        if (v == binding.addWx) {
            intent = new Intent(context, PreviewImageActivity.class)
                    .putExtra("previewUrl", ConfigManager.getInstance().getConfig().getWx_ewm());
        } else if (v == binding.browsingHistoryTv) {
            intent = new Intent(context, BrowsingHistoryActivity.class);
        } else if (user == null) {
            intent = new Intent(context, CodeLoginActivity.class);
        } else if (v == binding.portrait) {
            intent = new Intent(context, PreviewPortraitActivity.class)
                    .putExtra("previewUrl", user.getPortrait()).putExtra("userId", user.getUserId());
        } else if (v == binding.mineEnter) {
            intent = new Intent(context, UserPageActivity.class).putExtra("userId", user.getUserId());
        } else if (v == binding.mineRelease) {
            intent = new Intent(context, MineReleaseActivity.class);
        } else if (v == binding.mineCollect) {
            intent = new Intent(context, MineCollectActivity.class);
        } else if (v == binding.mineFollow) {
            intent = new Intent(context, FollowActivity.class);
        } else if (v == binding.mineFans) {
            intent = new Intent(context, FansActivity.class);
        } else if (v == binding.saveRecordTv) {
            intent = new Intent(context, MySaveActivity.class);
        } else if (v == binding.messageReminderIv) {
            intent = new Intent(context, NoticeSystemActivity.class);
        } else if (v == binding.feedback) {
            intent = new Intent(context, FeedbackActivity.class);
        } else if (v == binding.setting) {
            intent = new Intent(context, SettingActivity.class);
        } else if (v == binding.bannerSd) {
            intent = VipActivity.newIntent(context, "1");
        } else {
            // The remaining entries, modifyProfile and userNickname, open the profile editor.
            intent = new Intent(context, ModifyInfoActivity.class);
        }
        startActivity(intent);
    }
}
