package com.example.wygxw.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.wygxw.api.ApiService;
import com.example.wygxw.bean.ResponseObject;

import java.util.Map;

/**
 * Following users.
 */
public class FollowFansViewModel extends ViewModel {
    MutableLiveData<ResponseObject<Object>> followResult = new MutableLiveData<>();    //  关注、取消关注

    /**
     * toUid, action "follow" or "unFollow".
     */
    public MutableLiveData<ResponseObject<Object>> follow(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.follow(params), followResult);
    }
}
