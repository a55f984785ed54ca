package com.example.wygxw.ui.home.nickname;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.wygxw.api.ApiService;
import com.example.wygxw.bean.Classify;
import com.example.wygxw.bean.Label;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.viewmodel.ResponseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The nickname tab: its classifications (fixed here, the first one chosen at start) and the tabs
 * of the chosen one.
 */
public class HomeNicknameViewModel extends ViewModel {
    List<Classify> classifyList = new ArrayList<>();    //  分类列表
    MutableLiveData<Classify> classify;    //  选择的分类
    MutableLiveData<ResponseObject<List<Label>>> labelList = new MutableLiveData<>();    //  标签列表

    public HomeNicknameViewModel() {
        // Class 2 holds every nickname; the others are its sub-classes.
        classifyList.add(new Classify(2, "昵称"));
        classifyList.add(new Classify(3, "男生昵称"));
        classifyList.add(new Classify(4, "女生昵称"));
        classifyList.add(new Classify(5, "情侣昵称"));
        classify = new MutableLiveData<>(classifyList.get(0));
    }

    public List<Classify> getClassifyList() {
        return classifyList;
    }

    public void setClassify(Classify classify) {
        this.classify.setValue(classify);
    }

    public LiveData<Classify> getClassify() {
        return classify;
    }

    /**
     * Recommended, hot and latest, then the labels of classId.
     */
    public MutableLiveData<ResponseObject<List<Label>>> getLabelList(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.getHomeTabs(params), labelList);
    }
}
