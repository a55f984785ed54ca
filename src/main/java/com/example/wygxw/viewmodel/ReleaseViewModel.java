/*
 * Sends a release request built from the caller's params and hands back the LiveData its answer
 * lands on.
 */
package com.example.wygxw.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.wygxw.api.ApiService;
import com.example.wygxw.bean.ResponseObject;

import java.util.Map;

/**
 * The release pages' model: sends a release; each call answers into the same LiveData.
 */
public class ReleaseViewModel extends ViewModel {
    MutableLiveData<ResponseObject<Object>> releaseResult = new MutableLiveData<>();    //  发布

    public MutableLiveData<ResponseObject<Object>> release(Map<String, Object> params) {
        // A failed request only shows a toast, and releaseResult keeps its last value.
        return ResponseCallback.enqueue(ApiService.INSTANCE.release(params), releaseResult);
    }
}
