/*
 * Sends three kinds of server request, each answering into its own LiveData through
 * ResponseCallback: notice pages, deleting notices, and unread counts per type.
 */
package com.example.wygxw.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.wygxw.api.ApiService;
import com.example.wygxw.bean.Notice;
import com.example.wygxw.bean.NoticeUnRead;
import com.example.wygxw.bean.ResponseObject;

import java.util.List;
import java.util.Map;

/**
 * The user's notice lists. Each call sends a new request and answers into the same LiveData.
 */
public class NoticeViewModel extends ViewModel {
    MutableLiveData<ResponseObject<List<Notice>>> noticeList = new MutableLiveData<>();    //  消息列表
    MutableLiveData<ResponseObject<Object>> deleteResult = new MutableLiveData<>();    //  删除消息
    MutableLiveData<ResponseObject<List<NoticeUnRead>>> unreadCount = new MutableLiveData<>();    //  各类未读数

    public MutableLiveData<ResponseObject<List<Notice>>> getNoticeList(Map<String, Object> params) {
        // A later page's answer replaces the earlier one in noticeList, so a caller that appends
        // pages must do so as each answer arrives.
        return ResponseCallback.enqueue(ApiService.INSTANCE.getNoticeList(params), noticeList);
    }

    public MutableLiveData<ResponseObject<Object>> deleteMessage(Map<String, Object> params) {
        // A failed delete posts nothing, so an observer gets no new value and only the toast
        // shows.
        return ResponseCallback.enqueue(ApiService.INSTANCE.deleteMessage(params), deleteResult);
    }

    public MutableLiveData<ResponseObject<List<NoticeUnRead>>> getUnreadCount(Map<String, Object> params) {
        // Counts for all types come back in one list, so a single observer can update every badge
        // from one answer.
        return ResponseCallback.enqueue(ApiService.INSTANCE.getUnreadCount(params), unreadCount);
    }
}
