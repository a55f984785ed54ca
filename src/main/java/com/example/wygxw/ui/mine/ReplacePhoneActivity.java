/*
 * Shows the signed-in user's bound phone number with its middle digits masked, and a button that
 * opens ModifyPhoneActivity to change it. Views are bound in initView and filled in initData.
 */
package com.example.wygxw.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.UserInfo;

public class ReplacePhoneActivity extends BaseActivity {

    private Context context;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.phone)
    TextView phone;

    @Override
    protected void initView() {
        setContentView(R.layout.replace_phone_activity);
        context = this;
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        title.setText(getString(R.string.phone_bind));
        UserInfo userInfo = MyApplication.getInstance().userInfo;
        if (userInfo != null) {
            // Only 11-character numbers are masked and shown; any other value, or no signed-in
            // user, leaves the phone text as the layout sets it. "12345678901" becomes "123" +
            // "****" + "8901".
            if (userInfo.getPhone() != null && userInfo.getPhone().length() == 11) {
                String start = userInfo.getPhone().substring(0, 3);
                String end = userInfo.getPhone().substring(7);
                String phoneContent = start + "****" + end;
                phone.setText(phoneContent);
            }
        }
    }

    @OnClick({R.id.back_img, R.id.replace_phone})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.replace_phone:
                // Opens the change screen without finishing this one, so back returns here.
                startActivity(new Intent(context, ModifyPhoneActivity.class));
                break;
        }
    }

}
