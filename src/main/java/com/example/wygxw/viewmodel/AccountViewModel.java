package com.example.wygxw.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.wygxw.api.ApiService;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.utils.ErrorCallback;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;

/**
 * Sign-in, verification codes, profile and account bindings. Each method sends a new request on
 * every call and answers into one LiveData per method, so the first observer also receives the
 * answers of later calls. The caller builds and signs the params.
 */
public class AccountViewModel extends ViewModel {
    MutableLiveData<ResponseObject<UserInfo>> userInfo = new MutableLiveData<>();    //  用户信息
    MutableLiveData<ResponseObject<UserInfo>> loginInfo = new MutableLiveData<>();    //  登录
    MutableLiveData<ResponseObject<UserInfo>> thirdLoginInfo = new MutableLiveData<>();    //  第三方登录
    MutableLiveData<ResponseObject<UserInfo>> thirdBindInfo = new MutableLiveData<>();    //  第三方账号绑定手机
    MutableLiveData<ResponseObject<Object>> verifyCode = new MutableLiveData<>();    //  验证码
    MutableLiveData<ResponseObject<Object>> phoneBind = new MutableLiveData<>();    //  绑定手机
    MutableLiveData<ResponseObject<Object>> passwordReset = new MutableLiveData<>();    //  重置密码
    MutableLiveData<ResponseObject<Object>> passwordModify = new MutableLiveData<>();    //  修改密码
    MutableLiveData<ResponseObject<Object>> profile = new MutableLiveData<>();    //  修改资料
    MutableLiveData<ResponseObject<UserInfo>> avatar = new MutableLiveData<>();    //  上传头像
    MutableLiveData<ResponseObject<UserInfo>> portrait = new MutableLiveData<>();    //  设为头像
    MutableLiveData<ResponseObject<Object>> accountBind = new MutableLiveData<>();    //  绑定第三方账号
    MutableLiveData<ResponseObject<Object>> accountUnbind = new MutableLiveData<>();    //  解绑第三方账号
    MutableLiveData<ResponseObject<Object>> logoutInfo = new MutableLiveData<>();    //  退出登录
    MutableLiveData<ResponseObject<Object>> accountCancel = new MutableLiveData<>();    //  注销账号
    MutableLiveData<ResponseObject<List<DataInfo>>> releaseList = new MutableLiveData<>();    //  发布列表
    ErrorCallback errorCallback;

    /**
     * Told of every failed request from now on, besides the usual toast.
     */
    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    private <T> MutableLiveData<ResponseObject<T>> send(Call<ResponseObject<T>> call, MutableLiveData<ResponseObject<T>> liveData) {
        // The callback is read when the request fails, so one set after the call still hears of it.
        return ResponseCallback.enqueue(call, liveData, t -> {
            if (errorCallback != null) {
                errorCallback.onError(t);
            }
        });
    }

    public MutableLiveData<ResponseObject<UserInfo>> fetchUserInfo(Map<String, Object> params) {
        return send(ApiService.INSTANCE.getLoginInfo(params), userInfo);
    }

    public MutableLiveData<ResponseObject<UserInfo>> login(Map<String, Object> params) {
        return send(ApiService.INSTANCE.login(params), loginInfo);
    }

    public MutableLiveData<ResponseObject<UserInfo>> thirdLogin(Map<String, Object> params) {
        return send(ApiService.INSTANCE.thirdLogin(params), thirdLoginInfo);
    }

    public MutableLiveData<ResponseObject<UserInfo>> bindThirdAccount(Map<String, Object> params) {
        return send(ApiService.INSTANCE.bindThirdAccount(params), thirdBindInfo);
    }

    public MutableLiveData<ResponseObject<Object>> sendVerifyCode(Map<String, Object> params) {
        return send(ApiService.INSTANCE.sendVerifyCode(params), verifyCode);
    }

    public MutableLiveData<ResponseObject<Object>> bindPhone(Map<String, Object> params) {
        return send(ApiService.INSTANCE.bindPhone(params), phoneBind);
    }

    public MutableLiveData<ResponseObject<Object>> resetPassword(Map<String, Object> params) {
        return send(ApiService.INSTANCE.resetPassword(params), passwordReset);
    }

    public MutableLiveData<ResponseObject<Object>> modifyPassword(Map<String, Object> params) {
        return send(ApiService.INSTANCE.modifyPassword(params), passwordModify);
    }

    public MutableLiveData<ResponseObject<Object>> updateProfile(Map<String, Object> params) {
        return send(ApiService.INSTANCE.updateProfile(params), profile);
    }

    public MutableLiveData<ResponseObject<UserInfo>> uploadAvatar(MultipartBody body) {
        return send(ApiService.INSTANCE.uploadAvatar(body), avatar);
    }

    public MutableLiveData<ResponseObject<UserInfo>> modifyPortrait(MultipartBody body) {
        return send(ApiService.INSTANCE.uploadAvatar(body), portrait);
    }

    public MutableLiveData<ResponseObject<Object>> bindAccount(Map<String, Object> params) {
        return send(ApiService.INSTANCE.bindAccount(params), accountBind);
    }

    public MutableLiveData<ResponseObject<Object>> unbindAccount(Map<String, Object> params) {
        return send(ApiService.INSTANCE.unbindAccount(params), accountUnbind);
    }

    public MutableLiveData<ResponseObject<Object>> logout(Map<String, Object> params) {
        return send(ApiService.INSTANCE.logout(params), logoutInfo);
    }

    public MutableLiveData<ResponseObject<Object>> cancelAccount(Map<String, Object> params) {
        return send(ApiService.INSTANCE.cancelAccount(params), accountCancel);
    }

    public MutableLiveData<ResponseObject<List<DataInfo>>> getUserReleaseList(Map<String, Object> params) {
        return send(ApiService.INSTANCE.getUserReleaseList(params), releaseList);
    }
}
