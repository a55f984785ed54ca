/*
 * Handles follow actions and three lists, each sent through ResponseCallback.enqueue into its own
 * field. followResult also counts its answers in the static followAnswers, which every instance
 * shares across pages.
 */
package com.example.wygxw.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.wygxw.api.ApiService;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.UserInfo;

import java.util.List;
import java.util.Map;

/**
 * Following users, the content of those one follows, and follow and fans lists.
 */
public class FollowFansViewModel extends ViewModel {
    /**
     * Answers to follows and unfollows so far, in any page: the follow tab loads anew when shown
     * after one.
     */
    public static int followAnswers;
    /**
     * Counts every value set, whatever the answer says. The increment comes before super.setValue,
     * so observers called from it already see the new count. A page detects a new answer by
     * comparing with a copy saved at its last load: saved 3 and now 4 means one answer has arrived
     * since.
     */
    MutableLiveData<ResponseObject<Object>> followResult = new MutableLiveData<ResponseObject<Object>>() {    //  关注、取消关注
        @Override
        public void setValue(ResponseObject<Object> value) {
            followAnswers++;
            super.setValue(value);
        }
    };
    MutableLiveData<ResponseObject<List<DataInfo>>> followContent = new MutableLiveData<>();    //  关注的人的内容
    MutableLiveData<ResponseObject<List<UserInfo>>> followList = new MutableLiveData<>();    //  关注列表
    MutableLiveData<ResponseObject<List<UserInfo>>> fansList = new MutableLiveData<>();    //  粉丝列表

    /**
     * toUid, action "follow" or "unFollow".
     */
    public MutableLiveData<ResponseObject<Object>> follow(Map<String, Object> params) {
        // The same field answers both follows and unfollows, so the observer must remember which
        // action it sent.
        return ResponseCallback.enqueue(ApiService.INSTANCE.follow(params), followResult);
    }

    public MutableLiveData<ResponseObject<List<DataInfo>>> getFollowContent(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.getFollowContent(params), followContent);
    }

    public MutableLiveData<ResponseObject<List<UserInfo>>> getFollowList(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.getFollowList(params), followList);
    }

    public MutableLiveData<ResponseObject<List<UserInfo>>> getFansList(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.getFansList(params), fansList);
    }
}
