/*
 * Lets the user pick images into a three-column grid, upload them, and then release them with a
 * title, a class and labels. selectedMedia is the adapter's own list: it holds the picked images
 * followed, while there is room, by the add cell, and showMedia is the one place that rebuilds it.
 * initView must run before initData, because initData reaches every view through binding. params
 * is shared by the upload and the release requests and is cleared before each one; the upload
 * answer arrives through uploadObserver, and only then is the release built.
 */
package com.example.wygxw.ui.release;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.example.wygxw.R;
import com.example.wygxw.bean.Classify;
import com.example.wygxw.bean.Label;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.UploadImg;
import com.example.wygxw.databinding.ReleaseImgActivityBinding;
import com.example.wygxw.ui.adapter.ReleaseGridImgAdapter;
import com.example.wygxw.ui.widget.AppDialog;
import com.example.wygxw.ui.widget.RecyclerViewNoBugGridLayoutManager;
import com.example.wygxw.utils.FileUtils;
import com.example.wygxw.utils.ImageEngine;
import com.example.wygxw.utils.SelectorStyleUtils;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.CommonViewModel;
import com.example.wygxw.viewmodel.ReleaseViewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static com.example.wygxw.utils.SignUtils.signed;

/**
 * Activity whose content is the root of the generated ReleaseImgActivityBinding: releases up to
 * MAX_SELECT_COUNT images into an image class ("classId" chooses the starting one), with a title
 * and labels. The images are uploaded first, then released by their URLs.
 */
public class ReleasePortraitActivity extends BaseReleaseActivity {

    ReleaseImgActivityBinding binding;
    ReleaseGridImgAdapter imgAdapter;

    Context context;

    CommonViewModel commonViewModel;
    ReleaseViewModel releaseViewModel;

    AppDialog imagePicker;
    AppDialog.AppDialogBuilder imagePickerListener;

    /**
     * One map is reused for two requests, and clearing it first keeps the upload fields out of the
     * release and the release fields out of the upload.
     */
    Map<String, Object> params = new HashMap<>();
    /**
     * This list is changed in place and never replaced, because the adapter was given this exact
     * list.
     */
    List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * The add-cell sentinel, recognised everywhere by reference.
     */
    LocalMedia currentMedia = new LocalMedia();
    List<Label> labels = new ArrayList<>();

    private static final int MAX_SELECT_COUNT = 10;

    /**
     * Fixed class choices passed to setupChoices; labelClassId passes their ids on.
     */
    private static final List<Classify> CLASSIFIES = Arrays.asList(new Classify(24, "头像"), new Classify(25, "情侣头像"),
            new Classify(93, "壁纸"), new Classify(85, "写真"));
    /**
     * One observer instance serves every upload; each upload call attaches it to the new LiveData
     * returned by uploadImages.
     */
    private final Observer<ResponseObject<UploadImg>> uploadObserver = this::onUploaded;

    @Override
    protected void initData() {
        context = this;
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        releaseViewModel = new ViewModelProvider(this).get(ReleaseViewModel.class);
        binding.titleInclude.title.setText(R.string.release_image);
        binding.titleInclude.backImg.setOnClickListener(v -> finish());
        binding.titleInclude.releaseTabBtn.setVisibility(View.VISIBLE);
        binding.titleInclude.releaseTabBtn.setOnClickListener(v -> upload());

        // currentMedia is the add cell; it stands last while fewer than MAX_SELECT_COUNT are picked.
        currentMedia.setPath("res:///2131165275");
        imgAdapter = new ReleaseGridImgAdapter(context, selectedMedia);
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugGridLayoutManager(context, 3));
        binding.recyclerView.setAdapter(imgAdapter);
        // Only the add cell reacts. It opens the gallery with the current picks preselected, and
        // the gallery's answer later replaces the whole grid in onActivityResult.
        imgAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectedMedia.get(position) == currentMedia) {
                PictureSelector.create(context).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(MAX_SELECT_COUNT)
                        .setSelectedData(pickedMedia()).setImageEngine(new ImageEngine())
                        .setSelectorUIStyle(SelectorStyleUtils.getDefault()).forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        // Only picked images have the delete button.
        imgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position comes from selectedMedia, but the add cell always stands last, so the
            // same index points to the same image in pickedMedia.
            List<LocalMedia> picked = pickedMedia();
            picked.remove(position);
            showMedia(picked);
        });
        // Starts from an empty pick list, so the grid shows just the add cell.
        showMedia(new ArrayList<>());
        // If the intent has no classId extra, the class with id 24 is chosen first.
        setupChoices(CLASSIFIES, getIntent().getIntExtra("classId", 24), binding.choseClassify, binding.choseLabel,
                binding.labelLayout, labels);
    }

    @Override
    int labelClassId(Classify classify) {
        return classify.getId();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results leave the grid as it was.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            showMedia(PictureSelector.obtainSelectorList(data));
        }
    }

    /**
     * The picked images: the grid without the add cell (told apart by identity, as LocalMedia's
     * equals may match it with a picked image).
     */
    private List<LocalMedia> pickedMedia() {
        List<LocalMedia> picked = new ArrayList<>();
        for (LocalMedia media : selectedMedia) {
            if (media != currentMedia) {
                picked.add(media);
            }
        }
        return picked;
    }

    private void showMedia(List<LocalMedia> picked) {
        selectedMedia.clear();
        selectedMedia.addAll(picked);
        // For example, ten picks fill the grid with no add cell, while nine picks get the add cell
        // as the tenth entry.
        if (picked.size() < MAX_SELECT_COUNT) {
            selectedMedia.add(currentMedia);
        }
        imgAdapter.notifyDataSetChanged();
    }

    private void upload() {
        List<LocalMedia> picked = pickedMedia();
        // Nothing is sent without at least one image; a toast tells the user instead.
        if (picked.isEmpty()) {
            ToastUtils.show(context, "请至少选择一张图片");
            return;
        }
        params.clear();
        params.put("type", 0);
        // The signed fields go as form parts beside the images.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Values go through String.valueOf, so the integer type is sent as the text 0.
        for (Map.Entry<String, Object> field : signed(params).entrySet()) {
            body.addFormDataPart(field.getKey(), String.valueOf(field.getValue()));
        }
        for (int i = 0; i < picked.size(); i++) {
            // The extension from the real path names the part and sets its MIME type: for a first
            // image whose path ends in jpg, the file is named 0.jpg with type image/jpg.
            String type = FileUtils.getFileExtension(picked.get(i).getRealPath());
            // All files share one repeated part name and are added in the order they were picked,
            // with file names numbered from 0.
            body.addFormDataPart("imgFiles[]", i + "." + type,
                    RequestBody.create(MediaType.parse("image/" + type), new File(picked.get(i).getRealPath())));
        }
        // The observer is tied to this activity's lifecycle, so no answer is handled after the
        // activity is destroyed.
        commonViewModel.uploadImages(body.build()).observe(this, uploadObserver);
    }

    private void onUploaded(ResponseObject<UploadImg> answer) {
        // A nonzero code shows the server's message, and nothing is released.
        if (answer.getCode() != 0) {
            ToastUtils.show(context, answer.getMessage());
        } else if (answer.getData().getErrorNum() != 0) {
            // Any failed file stops the release even when others succeeded, so only a fully
            // successful upload goes on.
            ToastUtils.show(context, R.string.upload_failure);
        } else {
            params.clear();
            params.put("title", binding.contentTitle.getText().toString());
            // The returned URLs are joined with commas, so two URLs a and b become a,b.
            params.put("images", TextUtils.join(",", answer.getData().getSuccess()));
            // The release request is handed to the base class together with this activity's
            // release view model.
            release(releaseViewModel, params);
        }
    }

    @Override
    protected void initView() {
        // binding stays null until this runs. Views are reached through binding rather than
        // findViewById, so code that uses it must run after initView.
        ReleasePortraitActivity.this.binding = ReleaseImgActivityBinding.inflate(ReleasePortraitActivity.this.getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
