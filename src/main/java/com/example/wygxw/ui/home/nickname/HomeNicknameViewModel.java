/*
 * Keeps a category page's state across configuration changes: the classification list, the chosen
 * classification and the label tabs. Each load hands ResponseCallback.enqueue the server call and
 * the LiveData field meant for that reply, and returns it to the caller. The chosen classification
 * can change from setClassify or, the first time only, from setClassifyList.
 */
package com.example.wygxw.ui.home.nickname;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.wygxw.api.ApiService;
import com.example.wygxw.bean.Classify;
import com.example.wygxw.bean.Label;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.viewmodel.ResponseCallback;

import java.util.List;
import java.util.Map;

/**
 * A home category page (HomeNicknameFragment's shape): its classifications (from the server, the
 * first one chosen when they arrive) and the tabs of the chosen one.
 */
public class HomeNicknameViewModel extends ViewModel {
    List<Classify> classifyList;    //  分类列表
    MutableLiveData<ResponseObject<List<Classify>>> classifyAnswer = new MutableLiveData<>();    //  分类列表的应答
    MutableLiveData<Classify> classify = new MutableLiveData<>();    //  选择的分类
    MutableLiveData<ResponseObject<List<Label>>> labelList = new MutableLiveData<>();    //  标签列表

    /**
     * The page's categories; the first is chosen when none is yet.
     */
    public void setClassifyList(List<Classify> classifyList) {
        this.classifyList = classifyList;
        // A choice already made survives a repeat delivery of the list; when nothing is chosen
        // yet, the list must be non-empty, because get(0) throws on an empty list.
        if (classify.getValue() == null) {
            classify.setValue(classifyList.get(0));
        }
    }

    /**
     * The classification classId and its sub-classes, as the server has them.
     */
    public MutableLiveData<ResponseObject<List<Classify>>> loadClassifyList(Map<String, Object> params) {
        // Every call passes the same classifyAnswer, so an observer of an earlier call is watching
        // the same field as later ones.
        return ResponseCallback.enqueue(ApiService.INSTANCE.getClassifyList(params), classifyAnswer);
    }

    public List<Classify> getClassifyList() {
        return classifyList;
    }

    public void setClassify(Classify classify) {
        this.classify.setValue(classify);
    }

    /**
     * Exposed read-only; changes go through setClassify or setClassifyList.
     */
    public LiveData<Classify> getClassify() {
        return classify;
    }

    /**
     * Recommended, hot and latest, then the labels of classId.
     */
    public MutableLiveData<ResponseObject<List<Label>>> getLabelList(Map<String, Object> params) {
        // Like loadClassifyList, every call shares one field, labelList.
        return ResponseCallback.enqueue(ApiService.INSTANCE.getHomeTabs(params), labelList);
    }
}
