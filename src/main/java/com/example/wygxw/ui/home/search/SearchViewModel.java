/*
 * Holds a search screen's state in LiveData fields. At activity scope, only keyword is used: it is
 * shared by every tab and starts empty. At fragment scope, each tab uses the request methods, and
 * each method hands ApiService's call and its own field to ResponseCallback.enqueue. The caller
 * then observes what that call returns.
 */
package com.example.wygxw.ui.home.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.wygxw.api.ApiService;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.Ranking;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.SearchHot;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.viewmodel.ResponseCallback;

import java.util.List;
import java.util.Map;

/**
 * The search page: the keyword searched (empty until one is), shared by its tabs through the
 * activity; each tab holds one of its own for its hot words and results.
 */
public class SearchViewModel extends ViewModel {
    /**
     * Starts as "" rather than null, because SearchPanel calls isEmpty on every value, including
     * the first one delivered.
     */
    final MutableLiveData<String> keyword = new MutableLiveData<>("");    //  搜索词
    /**
     * Each field has one request method, which always hands ResponseCallback.enqueue this same
     * field.
     */
    MutableLiveData<ResponseObject<List<SearchHot>>> hotList = new MutableLiveData<>();    //  热门搜索
    MutableLiveData<ResponseObject<List<Ranking>>> hotUsers = new MutableLiveData<>();    //  热门用户
    MutableLiveData<ResponseObject<List<DataInfo>>> contentList = new MutableLiveData<>();    //  搜索结果
    MutableLiveData<ResponseObject<List<UserInfo>>> userList = new MutableLiveData<>();    //  用户结果

    public MutableLiveData<ResponseObject<List<SearchHot>>> getHotList(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.getSearchHot(params), hotList);
    }

    public MutableLiveData<ResponseObject<List<Ranking>>> getHotUsers(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.getHotUsers(params), hotUsers);
    }

    public MutableLiveData<ResponseObject<List<DataInfo>>> searchContent(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.searchContent(params), contentList);
    }

    public MutableLiveData<ResponseObject<List<UserInfo>>> searchUser(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.searchUser(params), userList);
    }
}
