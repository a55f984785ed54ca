/*
 * Shows a screen whose title comes from the "title" string extra; the back button is the only
 * action it handles, and it closes the screen.
 */
package com.example.wygxw.ui.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;

public class DetailDeleteActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;

    private Context activityContext;

    @Override
    protected void initView() {
        setContentView(R.layout.detail_delete_activity);
        activityContext = this;
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // With no such extra, the TextView shows empty text.
        String titleName = intent.getStringExtra("title");
        title.setText(titleName);
    }

    @OnClick({R.id.back_img})
    void onClick(View view) {
        // Only back_img is wired to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }
}
