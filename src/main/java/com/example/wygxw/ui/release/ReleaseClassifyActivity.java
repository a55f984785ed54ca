/*
 * Lets a user pick what to release and opens the matching release page, or the VIP page. The image
 * choices all open ReleasePortraitActivity with a different starting classId. Every tap, including
 * close, ends this chooser, so it never stays on the back stack.
 */
package com.example.wygxw.ui.release;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.databinding.ReleaseClassifyActivityBinding;
import com.example.wygxw.ui.mine.vip.VipActivity;

/**
 * 选择发布类型, opened by MainActivity's release button for a signed-in user: images (头像, 壁纸,
 * 写真, each starting in its class), signatures or nicknames; or VIP. Any choice closes the chooser.
 */
public class ReleaseClassifyActivity extends BaseActivity implements View.OnClickListener {

    ReleaseClassifyActivityBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.release_classify_activity);
        // The layout binds to the app-wide userInfo as it stands when the page opens.
        binding.setUserInfo(MyApplication.getInstance().userInfo);
    }

    @Override
    protected void initData() {
        binding.portraitTv.setOnClickListener(this);
        binding.wallpaperTv.setOnClickListener(this);
        binding.pictureTv.setOnClickListener(this);
        binding.txtTv.setOnClickListener(this);
        binding.nicknameTv.setOnClickListener(this);
        binding.openVipIv.setOnClickListener(this);
        binding.closeIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.txtTv) {
            startActivity(new Intent(this, ReleaseAutographActivity.class));
        } else if (v == binding.nicknameTv) {
            startActivity(new Intent(this, ReleaseNicknameActivity.class));
        } else if (v == binding.openVipIv) {
            // "10" is the pageFrom passed to VipActivity.
            startActivity(VipActivity.newIntent(this, "10"));
        } else if (v != binding.closeIv) {
            // wallpaperTv passes 93, pictureTv 85, and the remaining portraitTv 24 as the starting
            // classId.
            int classId = v == binding.wallpaperTv ? 93 : v == binding.pictureTv ? 85 : 24;
            startActivity(new Intent(this, ReleasePortraitActivity.class).putExtra("classId", classId));
        }
        // Runs for every branch, closeIv included.
        finish();
    }
}
