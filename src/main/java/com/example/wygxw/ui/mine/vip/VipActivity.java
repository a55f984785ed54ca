/*
 * Hosts VipFragment as the only content of the activity and hands it the launch extras, including
 * pageFrom.
 */
package com.example.wygxw.ui.mine.vip;

import android.content.Context;
import android.content.Intent;

import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.ui.message.VipFragment;

/**
 * 会员中心：VipFragment is the whole page (activity_vip); pageFrom tells the server where the
 * order started.
 */
public class VipActivity extends BaseActivity {

    /**
     * Callers should use this so the fragment always finds pageFrom in its arguments.
     */
    public static Intent newIntent(Context context, String pageFrom) {
        return new Intent(context, VipActivity.class).putExtra("pageFrom", pageFrom);
    }

    @Override
    protected void initView() {
        // After recreation the fragment manager restores the fragment it already had, so adding
        // another would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            VipFragment fragment = new VipFragment();
            // Passes all of the intent's extras, so pageFrom reaches the fragment as an argument.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
