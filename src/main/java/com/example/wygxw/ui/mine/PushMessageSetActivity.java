/*
 * Shows one switch that saves whether push messages are enabled under the "pushStatus" preference,
 * plus a back button that closes the screen. initView inflates the view binding; initData sets the
 * title, attaches the listeners and restores the saved state, which is treated as enabled when
 * nothing is stored.
 */
package com.example.wygxw.ui.mine;

import android.view.View;
import android.widget.CompoundButton;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.databinding.ActivityPushMessageSetBinding;
import com.example.wygxw.utils.Prefs;

public class PushMessageSetActivity extends BaseActivity implements View.OnClickListener {

    ActivityPushMessageSetBinding binding;

    private void initPushSwitch() {
        binding.titleInclude.title.setText(R.string.push_set);
        binding.titleInclude.backImg.setOnClickListener(this);
        binding.messageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Prefs.put("pushStatus", isChecked);
                // The switch already holds isChecked here, so this call changes nothing.
                binding.messageSwitch.setChecked(isChecked);
            }
        });
        // The listener is attached first, so restoring the state fires it whenever the saved value
        // differs from the switch's current state, and it writes the same value back.
        boolean pushEnable = (Boolean) Prefs.get("pushStatus", Boolean.TRUE);
        binding.messageSwitch.setChecked(pushEnable);
    }

    @Override
    protected void initView() {
        binding = ActivityPushMessageSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        initPushSwitch();
    }

    @Override
    public void onClick(View v) {
        // Compares the view by identity with the bound back image.
        if (v == binding.titleInclude.backImg) {
            finish();
        }
    }

}
