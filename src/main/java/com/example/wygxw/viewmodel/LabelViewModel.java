/*
 * Fetches a classification's labels from the server and hands back the LiveData that the answer
 * will be set on.
 */
package com.example.wygxw.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.wygxw.api.ApiService;
import com.example.wygxw.bean.Label;
import com.example.wygxw.bean.ResponseObject;

import java.util.List;
import java.util.Map;

/**
 * The labels of one classification.
 */
public class LabelViewModel extends ViewModel {
    MutableLiveData<ResponseObject<List<Label>>> labelList = new MutableLiveData<>();    //  标签列表

    public MutableLiveData<ResponseObject<List<Label>>> getLabelList(Map<String, Object> params) {
        // Repeated calls reuse labelList, so the latest answer to arrive replaces the earlier one
        // for every observer.
        return ResponseCallback.enqueue(ApiService.INSTANCE.getLabelList(params), labelList);
    }
}
