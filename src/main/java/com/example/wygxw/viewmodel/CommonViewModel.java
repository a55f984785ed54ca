/*
 * Wraps five unrelated endpoints. Each method hands its Retrofit call and its own field to
 * ResponseCallback.enqueue and returns the result, without an error handler of its own.
 */
package com.example.wygxw.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.wygxw.api.ApiService;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.ShareInfo;
import com.example.wygxw.bean.UploadImg;
import com.example.wygxw.bean.Version;

import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Update check, the app's share info, download and share records, and image uploads. Each call
 * sends a new request and answers into the same LiveData.
 */
public class CommonViewModel extends ViewModel {
    MutableLiveData<ResponseObject<Version>> version = new MutableLiveData<>();    //  版本信息
    MutableLiveData<ResponseObject<ShareInfo>> shareInfo = new MutableLiveData<>();    //  分享信息
    /**
     * Typed Object, so the data in these answers is not read as any model.
     */
    MutableLiveData<ResponseObject<Object>> downloadResult = new MutableLiveData<>();    //  下载记录
    MutableLiveData<ResponseObject<Object>> shareResult = new MutableLiveData<>();    //  分享记录
    MutableLiveData<ResponseObject<UploadImg>> uploadResult = new MutableLiveData<>();    //  上传图片

    /**
     * A new request is sent on every call; comparing the answer with MyApplication.appVersion is
     * not done here.
     */
    public MutableLiveData<ResponseObject<Version>> getVersion(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.getVersion(params), version);
    }

    public MutableLiveData<ResponseObject<ShareInfo>> getShareInfo(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.getShareInfo(params), shareInfo);
    }

    public MutableLiveData<ResponseObject<Object>> downloadRecord(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.downloadRecord(params), downloadResult);
    }

    public MutableLiveData<ResponseObject<Object>> shareRecord(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.shareRecord(params), shareResult);
    }

    /**
     * The body is multipart rather than a params map, so SignUtils.signed can't be applied to it
     * directly; the caller builds the body.
     */
    public MutableLiveData<ResponseObject<UploadImg>> uploadImages(MultipartBody body) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.uploadImages(body), uploadResult);
    }
}
