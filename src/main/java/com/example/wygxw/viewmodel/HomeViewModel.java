/*
 * Keeps two LiveData: the ranking period, which callers set directly, and the content list, which
 * a server request fills through ResponseCallback.
 */
package com.example.wygxw.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.wygxw.api.ApiService;
import com.example.wygxw.bean.CycleInfo;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.ResponseObject;

import java.util.List;
import java.util.Map;

/**
 * Shared by the home fragments through their activity, so the ranking period chosen in one
 * reaches the others. Each home list also holds one of its own for its pages.
 */
public class HomeViewModel extends ViewModel {
    MutableLiveData<CycleInfo> cycle = new MutableLiveData<>();    //  榜单周期
    MutableLiveData<ResponseObject<List<DataInfo>>> contentList = new MutableLiveData<>();    //  内容列表

    public void setCycle(CycleInfo cycleInfo) {
        // setValue must run on the main thread, and every observer of getCycle gets the new period
        // at once, including other fragments that share this model.
        cycle.setValue(cycleInfo);
    }

    public LiveData<CycleInfo> getCycle() {
        return cycle;
    }

    public MutableLiveData<ResponseObject<List<DataInfo>>> getContentList(Map<String, Object> params) {
        // Every call sends a new request but answers into the one contentList, so an observer
        // registered for an earlier page also receives later pages.
        return ResponseCallback.enqueue(ApiService.INSTANCE.listCategory(params), contentList);
    }
}
