package com.example.wygxw.ui.release;

import android.content.Context;

import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.bean.Label;
import com.example.wygxw.databinding.ReleaseImgActivityBinding;
import com.example.wygxw.ui.adapter.ReleaseGridImgAdapter;
import com.example.wygxw.ui.widget.AppDialog;
import com.example.wygxw.viewmodel.CommonViewModel;
import com.example.wygxw.viewmodel.ReleaseViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity whose content is the root of the generated ReleaseImgActivityBinding.
 */
public class ReleasePortraitActivity extends BaseActivity {

    ReleaseImgActivityBinding binding;
    ReleaseGridImgAdapter imgAdapter;

    Context context;

    CommonViewModel commonViewModel;
    ReleaseViewModel releaseViewModel;

    AppDialog imagePicker;
    AppDialog.AppDialogBuilder imagePickerListener;

    Map<String, Object> params = new HashMap<>();
    List<LocalMedia> selectedMedia = new ArrayList<>();
    LocalMedia currentMedia = new LocalMedia();
    List<Label> labels = new ArrayList<>();

    private static final int MAX_SELECT_COUNT = 10;


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // binding stays null until this runs. Views are reached through binding rather than
        // findViewById, so code that uses it must run after initView.
        ReleasePortraitActivity.this.binding = ReleaseImgActivityBinding.inflate(ReleasePortraitActivity.this.getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
