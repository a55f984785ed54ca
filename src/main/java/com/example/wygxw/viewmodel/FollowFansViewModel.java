package com.example.wygxw.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.wygxw.api.ApiService;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.ResponseObject;

import java.util.List;
import java.util.Map;

/**
 * Following users, and the content of those one follows.
 */
public class FollowFansViewModel extends ViewModel {
    MutableLiveData<ResponseObject<Object>> followResult = new MutableLiveData<>();    //  关注、取消关注
    MutableLiveData<ResponseObject<List<DataInfo>>> followContent = new MutableLiveData<>();    //  关注的人的内容

    /**
     * toUid, action "follow" or "unFollow".
     */
    public MutableLiveData<ResponseObject<Object>> follow(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.follow(params), followResult);
    }

    public MutableLiveData<ResponseObject<List<DataInfo>>> getFollowContent(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.getFollowContent(params), followContent);
    }
}
