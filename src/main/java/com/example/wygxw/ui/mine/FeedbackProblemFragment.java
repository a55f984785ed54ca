/*
 * Collects a problem description, a contact string and up to four images, then posts them to the
 * server as feedback. The image grid's adapter and this fragment work on the selectedMedia list.
 * While fewer than four images are chosen, one placeholder item acting as the add tile sits at the
 * end of that list. Without images, the signed feedback request is sent at once; with images, the
 * files are compressed on an IO thread, uploaded as a signed multipart form, and the returned
 * links go into the feedback request. Both requests reuse one params map, which is cleared and
 * refilled before each.
 */
package com.example.wygxw.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.wygxw.R;
import com.example.wygxw.base.BaseFragment;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.UploadImg;
import com.example.wygxw.ui.adapter.ReleaseGridImgAdapter;
import com.example.wygxw.ui.common.PreviewImageActivity;
import com.example.wygxw.ui.widget.RecyclerViewNoBugGridLayoutManager;
import com.example.wygxw.ui.widget.AppDialog;
import com.example.wygxw.utils.RecycleGridItemDecoration;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.ImageEngine;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.utils.FileUtils;
import com.example.wygxw.utils.SelectorStyleUtils;
import com.example.wygxw.viewmodel.CommonViewModel;
import com.example.wygxw.viewmodel.ReportViewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;

/**
 * 问题反馈 fragment
 */
public class FeedbackProblemFragment extends BaseFragment {
    @BindView(R.id.problem)
    EditText problem;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.contact)
    EditText contact;
    private ReleaseGridImgAdapter imageAdapter;
    private static final int REQUEST_CODE = 1;
    private AppDialog loadingDialog;
    private AppDialog.AppDialogBuilder loadingDialogBuilder;
    /**
     * Passed to imageAdapter both at construction and through setNewData, and each change below is
     * followed by notifyDataSetChanged so the grid redraws.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * The single placeholder item shown as the add tile; handlers find it again by comparing
     * paths, so its path must stay the value set in initData.
     */
    private LocalMedia addButtonMedia = new LocalMedia();
    private Context context;
    private ReportViewModel reportViewModel;
    private CommonViewModel commonViewModel;
    private CompositeDisposable disposables;
    /**
     * Shared by putFeedbackParams and putUploadParams; each clears it first, so its content
     * belongs to whichever request was prepared last.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Set once the feedback observer is registered, so later submissions call feedback without
     * adding another observer; uploadFinished does the same for the upload.
     */
    private boolean submitFinished;
    private boolean uploadFinished;

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.feedback_problem_fragment, container, false);
        context = getActivity();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        // uploadImages adds its compression subscription to this container, so it must exist
        // before the first submit.
        disposables = new CompositeDisposable();
        // The add tile's path; the click and delete handlers compare against this same literal to
        // locate the placeholder.
        addButtonMedia.setPath("res:///2131165275");
        reason.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        initImageGrid();

    }

    @Override
    public void lazyLoad() {

    }

    private void initImageGrid() {
        recyclerView.setHasFixedSize(true);
        // Three columns; with the four-image limit the grid shows at most two rows.
        recyclerView.setLayoutManager(new RecyclerViewNoBugGridLayoutManager(context, 3));
        recyclerView.setNestedScrollingEnabled(false);

        int spacingInPixels = DensityUtils.dp2px(context, 12.0F);
        recyclerView.addItemDecoration(new RecycleGridItemDecoration.Builder(context)
                .setSpace(spacingInPixels)
                .setColor(R.color.white)
                .build());
        imageAdapter = new ReleaseGridImgAdapter(context, selectedMedia);
        imageAdapter.openLoadAnimation();
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
                // The last cell is treated as the add tile. The placeholder is removed first so
                // the picker is preselected with real images only; onResult or onCancel puts it
                // back.
                if (position == selectedMedia.size() - 1) {
                    int addPhotoPosition = -1;
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        if (selectedMedia.get(i).getPath().equals("res:///2131165275")) {
                            addPhotoPosition = i;
                        }
                    }
                    if (addPhotoPosition != -1) {
                        selectedMedia.remove(addPhotoPosition);
                    }

                    PictureSelector.create(context) // 选择器
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectorUIStyle(SelectorStyleUtils.getDefault())
                            .setImageEngine(new ImageEngine()) // 图片加载引擎
                            .setMaxSelectNum(4) // 设置最大选中数量
                            .setSelectedData(selectedMedia) // 当前已选中的图片
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // The picker's result replaces the whole selection. Example:
                                    // picking two images shows "2/4", and the list becomes two
                                    // images plus the placeholder, three cells.
                                    selectedMedia.clear();
                                    selectedMedia.addAll(result);
                                    count.setText(selectedMedia.size() + "/4");
                                    if (selectedMedia.size() < 4) {
                                        selectedMedia.add(addButtonMedia);
                                    }
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel() {
                                    // The placeholder was removed before the picker opened, so it
                                    // is re-added here even though the selection did not change.
                                    if (selectedMedia.size() < 4) {
                                        selectedMedia.add(addButtonMedia);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            });
                } else {
                    // Any other cell opens a preview of that image by its path.
                    Intent intent = new Intent(context, PreviewImageActivity.class);
                    intent.putExtra("previewUrl", selectedMedia.get(position).getPath());
                    startActivity(intent);
                }
            }
        });

        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete:// 点击删除图片
                        // After a removal the placeholder is appended if it is absent and there is
                        // room. Example: with four images and no placeholder, deleting one leaves
                        // three, so the add tile returns as the fourth cell.
                        selectedMedia.remove(position);
                        int addPhotoPosition = -1;
                        for (int i = 0; i < selectedMedia.size(); i++) {
                            if (selectedMedia.get(i).getPath().equals("res:///2131165275")) {
                                addPhotoPosition = i;
                            }
                        }
                        if (selectedMedia.size() < 4 && addPhotoPosition == -1) {
                            selectedMedia.add(addButtonMedia);
                        }
                        imageAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });


        // The grid starts with only the placeholder, which is why a list of size one later means
        // no images were chosen.
        selectedMedia.add(addButtonMedia);
        imageAdapter.setNewData(selectedMedia);
    }


    @OnClick({R.id.reason, R.id.sure})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.sure:
                if (!validateInput()) {
                    return;
                }
                showLoading();
                // Size one means the list holds only the placeholder, so feedback is sent without
                // images; otherwise images are uploaded first and submitFeedback runs from the
                // upload callback.
                if (selectedMedia.size() == 1) {
                    submitFeedback(null);
                } else {
                    uploadImages();
                }
                break;
            default:
                break;
        }
    }

    private void showLoading() {
        // A new dialog is built on every submit and stored in loadingDialog, which the response
        // and error handlers dismiss.
        loadingDialogBuilder = new AppDialog.AppDialogBuilder(context);
        loadingDialogBuilder.setType(3);
        loadingDialogBuilder.setContent(getString(R.string.feedback_loading));
        loadingDialog = loadingDialogBuilder.create();
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /**
     * 整理提交反馈的参数
     */
    private void putFeedbackParams(List<String> imgUrlList) {
        // Clearing drops keys left by putUploadParams, such as type. ts is Unix time in seconds.
        params.clear();
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        params.put("mobileModel", Build.MODEL);
        params.put("sysVersion", Build.VERSION.RELEASE);
        params.put("content", problem.getText().toString());
        params.put("feedbackType", 2);

        if (MyApplication.getInstance().userInfo != null) {
            params.put("rnd", MyApplication.getInstance().userInfo.getToken());
            params.put("userName", MyApplication.getInstance().userInfo.getUserName());
            params.put("userId", MyApplication.getInstance().userInfo.getUserId());
        }

        String contactText = contact.getText().toString();
        if (contactText.contains("@")) {// email
            params.put("email", contactText);
        } else if (DensityUtils.isPhoneNumber(contactText)) {// 手机
            params.put("phone", contactText);
        } else {// 默认qq
            params.put("qq", contactText);
        }

        // Images are included only when an upload produced links; a null list sends feedback
        // without the images key.
        if (imgUrlList != null) {
            params.put("images", imgUrlList);
        }
        // The signature is computed over every entry put so far, so it must remain the last put; a
        // key added after it would not be covered.
        params.put("sign", SignUtils.getInstance().sign(params));
    }

    /**
     * 整理上传图片的参数
     */
    private void putUploadParams() {
        params.clear();
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        params.put("type", 0);

        // The user fields are put only when logged in; the multipart builder later adds them as
        // form parts only when they are present.
        if (MyApplication.getInstance().userInfo != null) {
            params.put("rnd", MyApplication.getInstance().userInfo.getToken());
            params.put("userName", MyApplication.getInstance().userInfo.getUserName());
            params.put("userId", MyApplication.getInstance().userInfo.getUserId());
        }
        params.put("sign", SignUtils.getInstance().sign(params));

    }

    /**
     * 提交反馈
     *
     * @param imgUrlList 图片链接
     */
    private void submitFeedback(List<String> imgUrlList) {
        putFeedbackParams(imgUrlList);
        // The ViewModel is fetched on the first submit and kept for later calls.
        if (reportViewModel == null) {
            reportViewModel = ViewModelProviders.of(this).get(ReportViewModel.class);
        }
        // The observer is attached only on the first call; later calls just
        // trigger the request again and reuse that observer, which avoids adding a duplicate
        // observer on every retry.
        if (!submitFinished) {
            reportViewModel.feedback(params).observe(this, new Observer<ResponseObject<Object>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<Object> objectResponseObject) {
                    // Any response closes the loading dialog; code 0 counts as success and closes
                    // the host activity, otherwise the server's message is shown.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (objectResponseObject.getCode() == 0) {
                        Toast.makeText(context, R.string.feedback_success, Toast.LENGTH_SHORT).show();
                        getActivity().finish();
                    } else {
                        ToastUtils.show(context, objectResponseObject.getMessage());
                    }
                }
            });
            submitFinished = true;
        } else {
            reportViewModel.feedback(params);
        }
    }

    private void uploadImages() {
        // The placeholder is taken out only while the path list is built, so it never reaches the
        // compressor. It is then reinserted at the same index, so the grid is unchanged.
        int addPhotoPosition = -1;
        for (int i = 0; i < selectedMedia.size(); i++) {
            if (addButtonMedia.getPath().equals(selectedMedia.get(i).getPath())) {
                addPhotoPosition = i;
                break;
            }
        }
        if (addPhotoPosition != -1) {
            selectedMedia.remove(addPhotoPosition);
        }

        List<String> filePathList = new ArrayList<>();
        for (int j = 0; j < selectedMedia.size(); j++) {
            // The upload uses getRealPath, while previews use getPath.
            filePathList.add(selectedMedia.get(j).getRealPath());
        }
        if (addPhotoPosition != -1) {
            selectedMedia.add(addPhotoPosition, addButtonMedia);
        }
        // just emits on the subscribing thread. The first observeOn moves the compression in map
        // to an IO thread, and the second brings the result back to the main thread for the
        // upload.
        disposables.add(Flowable.just(filePathList).observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<String> list) throws Exception {
                        // Luban compresses the listed files and get() returns the resulting files;
                        // paths the filter rejects, which are empty paths and GIFs, are not
                        // compressed.
                        return top.zibin.luban.Luban.with(context)
                                .load(list)
                                .ignoreBy(1000)
                                .filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String path) {
                                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                                    }
                                })
                                .get();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        uploadImageFiles(files);
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A compression failure ends the submit here: the dialog closes, a failure
                        // toast is shown, and neither the upload nor the feedback request is sent.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        Toast.makeText(context, R.string.upload_failure, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private void uploadImageFiles(List<File> files) {
        putUploadParams();
        // The form carries the fields and signature from putUploadParams; each
        // params.get(...).toString() here needs its key to be present in params.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("ts", params.get("ts").toString())
                .addFormDataPart("appId", params.get("appId").toString())
                .addFormDataPart("appVersion", params.get("appVersion").toString())
                .addFormDataPart("type", params.get("type").toString());
        // putUploadParams puts userId, userName and rnd together, so checking userId covers all
        // three.
        if (params.containsKey("userId")) {
            builder.addFormDataPart("userId", params.get("userId").toString())
                    .addFormDataPart("userName", params.get("userName").toString())
                    .addFormDataPart("rnd", params.get("rnd").toString());
        }
        builder.addFormDataPart("sign", params.get("sign").toString());

        // Each file becomes one imgFiles[] part, whose MIME type is image/ followed by the
        // extension FileUtils returns for its path.
        for (int i = 0; i < files.size(); i++) {
            String type = FileUtils.getFileExtension(files.get(i).getAbsolutePath());
            try {
                // The name is URL-encoded, then any "jpg" or "png" substring is replaced by that
                // extension. If encoding throws, the exception is printed and that file is left
                // out of the form.
                String fileName = URLEncoder.encode(files.get(i).getName(), "UTF-8").replace("jpg", type).replace("png", type);
                builder.addFormDataPart("imgFiles[]",
                        fileName,
                        RequestBody.create(okhttp3.MediaType.parse("image/" + type),
                                files.get(i)));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        MultipartBody body = builder.build();
        if (commonViewModel == null) {
            commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        }
        // Same one-time observer registration as in submitFeedback.
        if (!uploadFinished) {
            commonViewModel.uploadImages(body).observe(this, new Observer<ResponseObject<UploadImg>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<UploadImg> uploadImgResponseObject) {
                    // Feedback is sent only when the call succeeds and the server reports no
                    // per-file errors; the links from getSuccess become the images list.
                    if (uploadImgResponseObject.getCode() == 0) {
                        UploadImg uploadImg = uploadImgResponseObject.getData();
                        if (uploadImg.getErrorNum() == 0) {
                            submitFeedback(uploadImg.getSuccess());
                        } else {
                            Toast.makeText(context, R.string.upload_failure, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, uploadImgResponseObject.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            uploadFinished = true;
        } else {
            commonViewModel.uploadImages(body);
        }
    }

    private boolean validateInput() {
        // Only exact emptiness is rejected, so text made of spaces passes. Each failure shows its
        // own hint and stops the submit before the dialog opens.
        if ("".equals(problem.getText().toString())) {
            Toast.makeText(context, R.string.feedback_content_null_hint, Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("".equals(contact.getText().toString())) {
            Toast.makeText(context, R.string.feedback_contact_null_hint, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

}
