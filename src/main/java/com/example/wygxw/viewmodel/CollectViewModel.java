/*
 * Wraps four collect endpoints; each call passes its Retrofit call and its field to
 * ResponseCallback.enqueue with no error handler of its own, unlike AccountViewModel.
 */
package com.example.wygxw.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.wygxw.api.ApiService;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.ResponseObject;

import java.util.List;
import java.util.Map;

/**
 * Collecting and the user's collect and save lists. Each call sends a new request and answers
 * into the same LiveData.
 */
public class CollectViewModel extends ViewModel {
    MutableLiveData<ResponseObject<List<DataInfo>>> collectList = new MutableLiveData<>();    //  收藏列表
    MutableLiveData<ResponseObject<List<DataInfo>>> saveList = new MutableLiveData<>();    //  储存列表
    MutableLiveData<ResponseObject<Object>> deleteResult = new MutableLiveData<>();    //  删除储存
    /**
     * One field serves both actions, so the observer can't tell from the field alone whether a
     * favorite or an unFavorite answered; it has to remember which one it sent.
     */
    MutableLiveData<ResponseObject<Object>> collectResult = new MutableLiveData<>();    //  收藏、取消收藏

    public MutableLiveData<ResponseObject<List<DataInfo>>> getCollectList(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.getCollectList(params), collectList);
    }

    /**
     * Pages of the two lists arrive in separate fields, so paging one list doesn't disturb the
     * other list's observer.
     */
    public MutableLiveData<ResponseObject<List<DataInfo>>> getSaveList(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.getSaveList(params), saveList);
    }

    /**
     * Removes one entry (opId) of the save list.
     */
    public MutableLiveData<ResponseObject<Object>> deleteItem(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.deleteSave(params), deleteResult);
    }

    /**
     * id, classId, action "favorite" or "unFavorite".
     */
    public MutableLiveData<ResponseObject<Object>> collect(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.collect(params), collectResult);
    }
}
