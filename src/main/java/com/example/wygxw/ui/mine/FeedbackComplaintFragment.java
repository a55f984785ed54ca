/*
 * Runs a feedback and complaint form where the user fills in text fields and attaches up to four
 * images shown in a three-column grid. The grid's list, selectedMedia, is shared with the adapter
 * and ends with a placeholder entry that acts as the add button whenever fewer than four images
 * are chosen. Tapping the sure button validates the required fields and shows a loading dialog.
 * With no images it calls submitFeedback directly; otherwise compressImages compresses the files
 * on an IO thread and uploadImages sends them as multipart. When the upload response reports no
 * errors, the returned image list goes into the feedback request. Both request builders reuse the
 * one params map and clear it first.
 */
package com.example.wygxw.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.example.wygxw.ui.widget.AppDialog;
import com.example.wygxw.ui.widget.RecyclerViewNoBugGridLayoutManager;
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.FileUtils;
import com.example.wygxw.utils.ImageEngine;
import com.example.wygxw.utils.SelectorStyleUtils;
import com.example.wygxw.utils.RecycleGridItemDecoration;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.utils.ToastUtils;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;

public class FeedbackComplaintFragment extends BaseFragment {

    private static final int REQUEST_CODE = 1;

    /**
     * Set from getActivity() in createView and used for dialogs, toasts, the picker and
     * compression.
     */
    private Context context;

    @BindView(R.id.problem)
    EditText problem;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.count)
    TextView count;

    @BindView(R.id.feedback_name)
    EditText name;
    @BindView(R.id.feedback_company)
    EditText company;
    @BindView(R.id.feedback_email)
    EditText email;
    @BindView(R.id.feedback_phone)
    EditText phone;
    @BindView(R.id.feedback_address)
    EditText address;

    private ReleaseGridImgAdapter imageAdapter;

    /**
     * The adapter is given this same list object, so changing it and calling notifyDataSetChanged
     * redraws the grid. It holds the picked images followed by the placeholder, which is present
     * only while fewer than four images are picked.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    //添加图片按钮对应的数据
    private LocalMedia addButtonMedia = new LocalMedia();

    /**
     * Shared by buildFeedbackParams and buildUploadParams; each clears it, so it only holds what
     * the most recent builder put in.
     */
    private Map<String, Object> params = new HashMap<>();

    private CommonViewModel commonViewModel;
    private ReportViewModel reportViewModel;
    /**
     * Rebuilt on every submit; dismissed when a feedback response arrives or when compression
     * fails.
     */
    private AppDialog.AppDialogBuilder loadingDialogBuilder;
    private AppDialog loadingDialog;

    /**
     * Set once the first upload is observed. Later calls skip re-observing so a second observer
     * does not handle the same LiveData twice.
     */
    private boolean uploadDone;
    /**
     * Same role as uploadDone but for the feedback LiveData: once set, later submits call
     * feedback(params) without adding another observer.
     */
    private boolean feedbackDone;

    /**
     * Created in initData and holds the compression subscription.
     */
    private CompositeDisposable disposables;

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        // Three columns per row.
        GridLayoutManager gridLayoutManager = new RecyclerViewNoBugGridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // 12dp white gaps between cells.
        RecycleGridItemDecoration decoration = new RecycleGridItemDecoration.Builder(context)
                .setSpace(DensityUtils.dp2px(context, 12.0F))
                .setColor(R.color.white)
                .build();
        recyclerView.addItemDecoration(decoration);

        // The adapter receives selectedMedia itself rather than a copy made here.
        imageAdapter = new ReleaseGridImgAdapter(context, selectedMedia);

        imageAdapter.openLoadAnimation();
        recyclerView.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @SuppressLint("CheckResult")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //对添加图片按钮进行处理
                if (position == selectedMedia.size() - 1) {
                    // The last cell is taken as the add button. The placeholder, matched by the
                    // path set in initData, is removed first so the picker's preselected data
                    // holds only real images.
                    int localMedia = -1;
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        if (selectedMedia.get(i).getPath().equals("res:///2131165275")) {
                            localMedia = i;
                        }
                    }
                    if (localMedia != -1) {
                        selectedMedia.remove(localMedia);
                    }
                    // The picker caps the choice at four and starts with the current images
                    // already selected.
                    PictureSelector.create(context)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectorUIStyle(SelectorStyleUtils.getDefault())
                            .setImageEngine(new ImageEngine())
                            .setMaxSelectNum(4)
                            .setSelectedData(selectedMedia)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> selectedImages) {
                                    // 返回图片列表
                                    selectedMedia.clear();
                                    // The picker result replaces the list, and the counter shows
                                    // e.g. "3/4". The placeholder is added back only below four,
                                    // so picking 4 images leaves no add cell.
                                    selectedMedia.addAll(selectedImages);
                                    count.setText(selectedMedia.size() + "/" + "4");
                                    if (selectedMedia.size() < 4) {
                                        selectedMedia.add(addButtonMedia);
                                    }

                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel() {
                                    //取消选择
                                    if (selectedMedia.size() < 4) {
                                        // The placeholder removed before the picker opened is put
                                        // back here when fewer than four images remain.
                                        selectedMedia.add(addButtonMedia);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            });
                } else {
                    // Any other cell opens a full-screen preview of that image's path.
                    Intent intent = new Intent(context, PreviewImageActivity.class);
                    intent.putExtra("previewUrl", selectedMedia.get(position).getPath());
                    startActivity(intent);
                }
            }
        });

        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (view.getId() == R.id.delete) {
                    // After the delete, the placeholder is re-added only if absent and fewer than
                    // four items remain. Deleting one of four images leaves 3 images plus the
                    // placeholder, 4 entries in total.
                    selectedMedia.remove(i);
                    int localMedia = -1;
                    for (int j = 0; j < selectedMedia.size(); j++) {
                        if (selectedMedia.get(j).getPath().equals("res:///2131165275")) {
                            localMedia = j;
                        }
                    }
                    if (selectedMedia.size() < 4 && localMedia == -1) {
                        selectedMedia.add(addButtonMedia);
                    }
                    imageAdapter.notifyDataSetChanged();
                }
            }
        });
        // Starts with only the placeholder, so a list size of 1 means no images; onClick depends
        // on this.
        selectedMedia.add(addButtonMedia);
        imageAdapter.setNewData(selectedMedia);
    }


    /**
     * 显示Loading
     */
    private void showLoadingDialog() {
        loadingDialogBuilder = new AppDialog.AppDialogBuilder(context);
        loadingDialogBuilder.setType(3);
        loadingDialogBuilder.setContent(getString(R.string.feedback_loading));
        loadingDialog = loadingDialogBuilder.create();
        // Cancelable, so the user can close it while the requests continue.
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /**
     * 构建反馈参数
     *
     * @param resultList 已上传图片的地址列表，可为null
     */
    private void buildFeedbackParams(List<String> resultList) {
        params.clear();
        // Timestamp in seconds, not milliseconds.
        long ts = System.currentTimeMillis() / 1000;
        params.put("ts", ts);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        params.put("mobileModel", android.os.Build.MODEL);
        params.put("sysVersion", android.os.Build.VERSION.RELEASE);
        params.put("content", problem.getText().toString());
        params.put("feedbackType", 3);
        // User fields are sent only when logged in. uploadImages likewise sends userId, userName
        // and rnd only when present.
        if (MyApplication.getInstance().userInfo != null) {
            params.put("rnd", MyApplication.getInstance().userInfo.getToken());
            params.put("userName", MyApplication.getInstance().userInfo.getUserName());
            params.put("userId", MyApplication.getInstance().userInfo.getUserId());
        }
        params.put("name", name.getText().toString());
        params.put("email", email.getText().toString());
        params.put("phone", phone.getText().toString());
        params.put("address", address.getText().toString());

        // The images key is added only when an upload ran first; a null list leaves it out.
        if (resultList != null) {
            params.put("images", resultList);
        }
        // The signature covers every entry put so far; sign is added after it, so any field added
        // later would not be covered.
        String sign = SignUtils.getInstance().sign(params);

        params.put("sign", sign);
    }

    /**
     * 构建图片上传参数
     */
    private void buildUploadParams() {
        // Clearing here drops any feedback fields left in the map from an earlier submit.
        params.clear();
        long ts = System.currentTimeMillis() / 1000;
        params.put("ts", ts);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        params.put("type", 0);
        if (MyApplication.getInstance().userInfo != null) {
            params.put("rnd", MyApplication.getInstance().userInfo.getToken());
            params.put("userName", MyApplication.getInstance().userInfo.getUserName());
            params.put("userId", MyApplication.getInstance().userInfo.getUserId());
        }
        String sign = SignUtils.getInstance().sign(params);
        params.put("sign", sign);
    }

    /**
     * 提交反馈
     *
     * @param resultList 已上传图片的地址列表，可为null
     */
    private void submitFeedback(List<String> resultList) {
        // Rebuilt on every submit, so each request carries a fresh ts and sign.
        buildFeedbackParams(resultList);
        if (reportViewModel == null) {
            // Created on first use and scoped to this fragment.
            reportViewModel = ViewModelProviders.of(this).get(ReportViewModel.class);
        }
        if (!feedbackDone) {
            reportViewModel.feedback(params).observe(this, new Observer<ResponseObject<Object>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<Object> objectResponseObject) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // Code 0 shows the success toast and finishes the hosting activity; any other
                    // code shows the server's message.
                    if (objectResponseObject.getCode() == 0) {
                        Toast.makeText(context, R.string.feedback_success, Toast.LENGTH_SHORT).show();
                        getActivity().finish();
                    } else {
                        ToastUtils.show(context, objectResponseObject.getMessage());
                    }
                }
            });
            feedbackDone = true;
        } else {
            reportViewModel.feedback(params);
        }
    }

    /**
     * 图片压缩
     */
    private void compressImages() {
        //删除添加按钮
        int position = -1;
        for (int i = 0; i < selectedMedia.size(); i++) {
            // The placeholder is found by comparing paths with addButtonMedia.
            if (addButtonMedia.getPath().equals(selectedMedia.get(i).getPath())) {
                position = i;
                // The placeholder goes back once the paths are gathered, so a failed upload or
                // submit keeps the grid's add button.
                break;
            }
        }
        if (position != -1) {
            selectedMedia.remove(position);
        }
        //获取图片路径列表
        List<String> imagesList = new ArrayList<>();
        for (int i = 0; i < selectedMedia.size(); i++) {
            // Uses the real file path of each image for compression, not the display path.
            imagesList.add(selectedMedia.get(i).getRealPath());
        }
        if (position != -1) {
            selectedMedia.add(position, addButtonMedia);
        }
        // The list is sent to an IO thread, compressed with Luban, then delivered to uploadImages
        // on the main thread. An error dismisses the dialog and shows a failure toast. The
        // subscription is kept in disposables.
        disposables.add(
                Flowable.just(imagesList)
                        .observeOn(io.reactivex.schedulers.Schedulers.io())
                        .map(new Function<List<String>, List<File>>() {
                            @Override
                            public List<File> apply(@NonNull List<String> images) throws Exception {
                                // Luban leaves files under the 1000 KB threshold uncompressed. The
                                // filter also skips empty paths and GIFs, whose extension is
                                // matched case-insensitively.
                                List<File> files = top.zibin.luban.Luban.with(context)
                                        .load(images)
                                        .ignoreBy(1000)
                                        .filter(new CompressionPredicate() {
                                            @Override
                                            public boolean apply(String path) {
                                                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                                            }
                                        })
                                        .get();
                                return files;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.functions.Consumer<List<File>>() {
                            @Override
                            public void accept(List<File> files) throws Exception {
                                uploadImages(files);
                            }
                        }, new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                Toast.makeText(context, R.string.upload_failure, Toast.LENGTH_SHORT).show();
                            }
                        })
        );
    }


    /**
     * 上传图片
     *
     * @param files 压缩后的图片文件
     */
    private void uploadImages(List<File> files) {
        // Fills params first; every form field below reads back a key written there.
        buildUploadParams();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("ts", this.params.get("ts").toString())
                .addFormDataPart("appId", this.params.get("appId").toString())
                .addFormDataPart("appVersion", this.params.get("appVersion").toString())
                .addFormDataPart("type", this.params.get("type").toString());
        // User fields are sent only when buildUploadParams stored a userId, which happens only
        // when logged in.
        if (this.params.get("userId") != null) {
            builder.addFormDataPart("userId", this.params.get("userId").toString())
                    .addFormDataPart("userName", this.params.get("userName").toString())
                    .addFormDataPart("rnd", this.params.get("rnd").toString());
        }
        builder.addFormDataPart("sign", this.params.get("sign").toString());
        // Each file becomes an imgFiles[] part with MIME type image/<extension>. Every "jpg" or
        // "png" substring in the file name is replaced by the extension FileUtils reports.
        for (int i = 0; i < files.size(); i++) {
            String type = FileUtils.getFileExtension(files.get(i).getAbsolutePath());
            builder.addFormDataPart("imgFiles[]", files.get(i).getName().replace("jpg", type).replace("png", type), RequestBody.create(okhttp3.MediaType.parse("image/" + type), files.get(i)));
        }
        MultipartBody requestBody = builder.build();
        if (commonViewModel == null) {
            commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        }
        // Observed only on the first upload; later uploads just issue the request.
        if (!uploadDone) {
            commonViewModel.uploadImages(requestBody).observe(this, new Observer<ResponseObject<UploadImg>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<UploadImg> uploadImgResponseObject) {
                    // Code 0 with errorNum 0 means every image was accepted. The returned success
                    // list is passed to submitFeedback, which starts the second request while the
                    // loading dialog stays up.
                    if (0 == uploadImgResponseObject.getCode()) {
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
            uploadDone = true;
        } else {
            commonViewModel.uploadImages(requestBody);
        }
    }

    /**
     * 验证输入
     *
     * @return 必填项都已填写时为true
     */
    private boolean validateInput() {
        // Checks the problem text, then name, email and phone. The first empty one shows its toast
        // and stops. Company and address are never checked, and whitespace-only text passes
        // because the check is an exact comparison with "".
        if ("".equals(problem.getText().toString())) {
            Toast.makeText(context, R.string.feedback_content_null_hint, Toast.LENGTH_SHORT).show();
            return false;
        } else if ("".equals(name.getText().toString())) {
            Toast.makeText(context, R.string.feedback_name_null_hint, Toast.LENGTH_SHORT).show();
            return false;
        } else if ("".equals(email.getText().toString())) {
            Toast.makeText(context, R.string.feedback_email_null_hint, Toast.LENGTH_SHORT).show();
            return false;
        } else if ("".equals(phone.getText().toString())) {
            Toast.makeText(context, R.string.feedback_phone_null_hint, Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding right after inflating makes the annotated fields usable before initData runs.
        View view = inflater.inflate(R.layout.feedback_complaint_fragment, container, false);
        context = getActivity();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        // Created before any click can reach compressImages.
        disposables = new CompositeDisposable();
        // Must be set before initRecyclerView adds the placeholder, since the click handlers find
        // it by this path.
        addButtonMedia.setPath("res:///2131165275");
        initRecyclerView();
    }

    @Override
    public void lazyLoad() {

    }

    @OnClick(R.id.sure)
    void onClick(View view) {
        if (view.getId() == R.id.sure) {
            if (!validateInput()) {
                return;
            }
            showLoadingDialog();

            // A size of 1 means only the placeholder is present, so the feedback is sent without
            // images; otherwise images are compressed and uploaded first.
            if (selectedMedia.size() == 1) {
                submitFeedback(null);
            } else {
                compressImages();
            }
        }
    }
}
