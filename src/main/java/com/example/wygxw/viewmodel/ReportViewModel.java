/*
 * Two submissions, feedback and report, each answer into their own LiveData, so an observer of one
 * never receives the other's result.
 */
package com.example.wygxw.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.wygxw.api.ApiService;
import com.example.wygxw.bean.ResponseObject;

import java.util.Map;

/**
 * Feedback and complaints (feedbackType in the params tells them apart), and reports of content.
 */
public class ReportViewModel extends ViewModel {
    MutableLiveData<ResponseObject<Object>> feedbackResult = new MutableLiveData<>();    //  提交反馈
    MutableLiveData<ResponseObject<Object>> reportResult = new MutableLiveData<>();    //  举报

    public MutableLiveData<ResponseObject<Object>> feedback(Map<String, Object> params) {
        // Feedback and complaints share this LiveData, so an observer cannot tell them apart by
        // the answer alone.
        return ResponseCallback.enqueue(ApiService.INSTANCE.feedback(params), feedbackResult);
    }

    public MutableLiveData<ResponseObject<Object>> report(Map<String, Object> params) {
        // Repeated reports share reportResult, and each delivered answer replaces the previous
        // one.
        return ResponseCallback.enqueue(ApiService.INSTANCE.report(params), reportResult);
    }
}
