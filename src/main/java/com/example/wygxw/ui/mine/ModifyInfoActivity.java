/*
 * Lets a logged-in user edit their profile: portrait, nickname, sex and autograph. The fields are
 * filled from the app-wide UserInfo. A new portrait is picked through PictureSelector, cropped
 * with UCrop and sent as a multipart upload, while sex is chosen in a list dialog and sent as a
 * signed profile update. Nickname and autograph are edited in child activities started for a
 * result, and this screen only refreshes the text when they return RESULT_OK. Each accepted change
 * writes the UserInfo back to MyApplication and posts a LoginEvent, and every request is built in
 * one shared params map that is cleared and refilled just before the call.
 */
package com.example.wygxw.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.wygxw.R;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.event.LoginEvent;
import com.example.wygxw.ui.widget.AppDialog;
import com.example.wygxw.utils.FileUtils;
import com.example.wygxw.utils.ImageEngine;
import com.example.wygxw.utils.SelectorStyleUtils;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.viewmodel.AccountViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the bound views plus a lazily created view model and dialogs; portraitUploaded and
 * sexUpdated make sure each request type attaches its response observer only once per activity
 * instance.
 */
public class ModifyInfoActivity extends BaseActivity {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.portrait) SimpleDraweeView portrait;
    @BindView(R.id.nickname) TextView nickname;
    @BindView(R.id.sex) TextView sex;
    @BindView(R.id.autograph) TextView autograph;

    private Context context;
    private AccountViewModel accountViewModel;
    /**
     * Shared by every request on this screen; each build method clears it first, so keys from an
     * earlier request, such as sex or an old sign, never carry into the next one.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Kept as fields so the upload observer can dismiss the loading dialog later and the sex
     * picker can be shown again without rebuilding it.
     */
    private AppDialog loadingDialog, sexDialog;
    private AppDialog.AppDialogBuilder dialogBuilder;
    private UserInfo userInfo;
    // Set once the LiveData observer for the request has been registered
    private boolean portraitUploaded, sexUpdated;

    private static final int REQUEST_TYPE_SEX = 0x1;
    /**
     * onActivityResult tells the child activities' results apart by these codes, so they must stay
     * distinct from each other and from PictureConfig.CHOOSE_REQUEST.
     */
    private static final int REQUEST_TYPE_NICKNAME = 0x2;
    private static final int REQUEST_TYPE_AUTOGRAPH = 0x3;

    @Override
    protected void initView() {
        setContentView(R.layout.modify_info_activity);
        context = this;
        // Must follow setContentView, because the binding searches the window's decor view and
        // throws if a required view is not there yet.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        if (MyApplication.getInstance().userInfo != null) {
            userInfo = MyApplication.getInstance().userInfo;
        }
        title.setText(getString(R.string.modify_info));
        if (userInfo != null) {
            portrait.setImageURI(Uri.parse(userInfo.getPortrait()));
            nickname.setText(userInfo.getUserName());
            // An empty sex is skipped, so the view keeps the text it already had instead of being
            // blanked.
            if (!TextUtils.isEmpty(userInfo.getSex())) {
                sex.setText(userInfo.getSex());
            }
            autograph.setText(userInfo.getAutograph());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Me tab replaces the app's UserInfo on each LoginEvent, so the current one is read.
        userInfo = MyApplication.getInstance().userInfo;
        switch (requestCode) {
            // Matches the request code passed to PictureSelector's forResult in onClick; the two
            // must stay equal.
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    // Takes only the first entry; the selector is limited to one item by setSelectionMode(SINGLE),
                    // and an empty list would throw here.
                    String path = result.get(0).getCutPath();
                    // Shown before the upload starts; the upload observer dismisses it on any
                    // response, success or error.
                    showLoadingDialog();
                    uploadPortrait(new File(path));
                }
                break;
            case REQUEST_TYPE_NICKNAME:
                if (resultCode == RESULT_OK) {
                    // ModifyNicknameActivity stores the new name into the app's UserInfo before
                    // returning RESULT_OK, so the object re-read above already carries it.
                    nickname.setText(userInfo.getUserName());
                    // Other screens listening for LoginEvent refresh from the updated UserInfo,
                    // and the same fixed toast as the other edits follows.
                    EventBus.getDefault().post(new LoginEvent());
                    ToastUtils.show(context, "已提交更改，审核通过后显示");
                }
                break;
            case REQUEST_TYPE_AUTOGRAPH:
                if (resultCode == RESULT_OK) {
                    // Reads the autograph from the UserInfo re-read above; this screen sends no
                    // request for the autograph itself.
                    autograph.setText(userInfo.getAutograph());
                    EventBus.getDefault().post(new LoginEvent());
                    ToastUtils.show(context, "已提交更改，审核通过后显示");
                }
                break;
            default:
                break;
        }
    }

    private void showLoadingDialog() {
        // Builds a new builder and dialog on every call, replacing the previous references; type 3
        // with setContent is the configuration used here for the loading message.
        dialogBuilder = new AppDialog.AppDialogBuilder(context);
        dialogBuilder.setType(3);
        dialogBuilder.setContent(getString(R.string.upload_loading));
        loadingDialog = dialogBuilder.create();
        // Because the user can close it early, the observer checks isShowing before dismissing it.
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    private void showSexDialog() {
        dialogBuilder = new AppDialog.AppDialogBuilder(context);
        dialogBuilder.setType(2);
        sexDialog = dialogBuilder.create();
        sexDialog.setCancelable(true);
        // The list is looked up on the created dialog's window, so create must run before this,
        // and the type 2 layout has to contain list_view.
        ListView listView = sexDialog.getWindow().findViewById(R.id.list_view);
        List<String> sexes = new ArrayList<>();
        sexes.add("男生");
        sexes.add("女生");
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < sexes.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            // Each row is a one-entry map whose "string" key the SimpleAdapter below binds to
            // R.id.item in dialog_list_item.
            map.put("string", sexes.get(i));
            items.add(map);
        }
        SimpleAdapter adapter = new SimpleAdapter(context, items, R.layout.dialog_list_item,
                new String[] {"string"}, new int[] {R.id.item});
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                sexDialog.dismiss();
                // The label goes into the sex view before updateSex because buildSexParams reads
                // the value to send from that view; tapping row 1, for example, sends the second
                // label.
                sex.setText(sexes.get(i));
                updateSex();
            }
        });
        sexDialog.show();
    }

    /**
     * Sends the chosen sex as a profile update. The first call attaches one observer to what
     * updateProfile returns and sets sexUpdated. Later calls only issue the request again, so
     * repeated choices never add more observers to this activity.
     */
    private void updateSex() {
        buildSexParams();
        // Created lazily and shared with uploadPortrait, whichever runs first.
        if (accountViewModel == null) {
            accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        }
        if (!sexUpdated) {
            accountViewModel.updateProfile(params).observe(this, new Observer<ResponseObject<Object>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<Object> objectResponseObject) {
                    // On code 0 the app's current UserInfo takes the sex shown in the view, is
                    // stored back, and a LoginEvent is posted. Any other code only shows the
                    // server message, and the view keeps the unsaved choice.
                    if (objectResponseObject.getCode() == 0) {
                        userInfo = MyApplication.getInstance().userInfo;
                        userInfo.setSex(sex.getText().toString());
                        MyApplication.getInstance().setUserInfo(userInfo);
                        EventBus.getDefault().post(new LoginEvent());
                    } else {
                        ToastUtils.show(context, objectResponseObject.getMessage());
                    }
                }
            });
            sexUpdated = true;
        } else {
            accountViewModel.updateProfile(params);
        }
    }

    /**
     * Produces the same signed fields as buildBaseParams plus sex.
     */
    private void buildSexParams() {
        params.clear();
        // Whole seconds since the epoch, by integer division; for example, 12,345 ms becomes 12.
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        params.put("sex", sex.getText().toString());
        // rnd, userName and userId are added only when a UserInfo is stored; otherwise they are
        // missing from both the map and the signature.
        if (MyApplication.getInstance().userInfo != null) {
            params.put("rnd", MyApplication.getInstance().userInfo.getToken());
            params.put("userName", MyApplication.getInstance().userInfo.getUserName());
            params.put("userId", MyApplication.getInstance().userInfo.getUserId());
        }
        // Signed last so the signature covers every other entry, and clearing the map first keeps
        // any earlier sign out of the input.
        params.put("sign", SignUtils.getInstance().sign(params));
    }

    /**
     * Signed fields for a request that carries no profile value; uploadPortrait copies them one by
     * one into form parts.
     */
    private void buildBaseParams() {
        params.clear();
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        if (MyApplication.getInstance().userInfo != null) {
            params.put("rnd", MyApplication.getInstance().userInfo.getToken());
            params.put("userName", MyApplication.getInstance().userInfo.getUserName());
            params.put("userId", MyApplication.getInstance().userInfo.getUserId());
        }
        params.put("sign", SignUtils.getInstance().sign(params));
    }

    /**
     * Uploads the cropped image together with the signed base fields as a multipart form. The
     * first call attaches the response observer and sets portraitUploaded, and later uploads only
     * reissue the request.
     */
    private void uploadPortrait(File file) {
        buildBaseParams();
        // If the extension comes back as png, a file named avatar.jpg is sent as avatar.png with
        // media type image/png; every "jpg" in the name is replaced, not only the suffix.
        String extension = FileUtils.getFileExtension(file.getAbsolutePath());
        // The text parts copy the signed map's values, so the server receives exactly what was
        // signed. Calling toString on userName, userId and rnd needs a stored UserInfo, because
        // those keys exist only then.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("ts", params.get("ts").toString())
                .addFormDataPart("appId", params.get("appId").toString())
                .addFormDataPart("appVersion", params.get("appVersion").toString())
                .addFormDataPart("userName", params.get("userName").toString())
                .addFormDataPart("userId", params.get("userId").toString())
                .addFormDataPart("rnd", params.get("rnd").toString())
                .addFormDataPart("sign", params.get("sign").toString())
                .addFormDataPart("imgFile", file.getName().replace("jpg", extension), RequestBody.create(MediaType.parse("image/"+ extension), file))
                .build();
        if (accountViewModel == null) {
            accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        }
        if (!portraitUploaded) {
            accountViewModel.uploadAvatar(requestBody).observe(this, new Observer<ResponseObject<UserInfo>>() {
                @Override
                public void onChanged(@Nullable ResponseObject<UserInfo> userInfoResponseObject) {
                    // Dismissed first, so the dialog closes on success and on error alike.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (userInfoResponseObject.getCode() == 0) {
                        String portraitUrl = userInfoResponseObject.getData().getPortrait();
                        // A success without a portrait URL still shows the toast, but the image,
                        // the stored UserInfo and the other screens stay unchanged.
                        if (portraitUrl != null) {
                            portrait.setImageURI(Uri.parse(portraitUrl));
                            userInfo = MyApplication.getInstance().userInfo;
                            userInfo.setPortrait(portraitUrl);
                            MyApplication.getInstance().setUserInfo(userInfo);
                            EventBus.getDefault().post(new LoginEvent());
                        }
                        ToastUtils.show(context,"已提交更改，审核通过后显示");
                    } else {
                        ToastUtils.show(context, userInfoResponseObject.getMessage());
                    }
                }
            });
            portraitUploaded = true;
        } else {
            accountViewModel.uploadAvatar(requestBody);
        }
    }

    @OnClick({R.id.back_img, R.id.portrait_layout, R.id.nickname_layout, R.id.sex_layout, R.id.autograph_layout})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.portrait_layout:
                // Opens the gallery for one image; the cropped result comes back to
                // onActivityResult under PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setImageEngine(new ImageEngine())
                        .setSelectorUIStyle(SelectorStyleUtils.getDefault())
                        .setCropEngine(new CropFileEngine() {
                            @Override
                            public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
                                UCrop.Options options = new UCrop.Options();
                                options.isDarkStatusBarBlack(true);
                                options.setHideBottomControls(true);
                                options.setCircleDimmedLayer(true);
                                UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
                                uCrop.withOptions(options);
                                uCrop.start(fragment.requireActivity(), fragment, requestCode);
                            }
                        })
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.nickname_layout:
                Intent nicknameIntent = new Intent(context, ModifyNicknameActivity.class);
                startActivityForResult(nicknameIntent, REQUEST_TYPE_NICKNAME);
                break;
            case R.id.sex_layout:
                // The picker is built once and reused, so its list and click listener are set up
                // only on the first tap.
                if (sexDialog == null) {
                    showSexDialog();
                } else {
                    sexDialog.show();
                }
                break;
            case R.id.autograph_layout:
                Intent autographIntent = new Intent(context, ModifyAutographActivity.class);
                startActivityForResult(autographIntent, REQUEST_TYPE_AUTOGRAPH);
                break;
            default:
                break;
        }
    }
}
