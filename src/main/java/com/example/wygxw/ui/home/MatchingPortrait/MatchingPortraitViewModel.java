/*
 * Holds the portrait-matching screen state in three LiveData holders, each filled by a signed
 * Retrofit request: a category list, the times info from getSearchUsed, and the searchImage result
 * for an uploaded image. The list request starts when the ViewModel is built, the times load on
 * the first getTimesInfo call, and an upload runs on every submitPortrait call. All three requests
 * share one params map, which each one clears, fills and then signs. A received body is published
 * to its LiveData. A missing body or a failed call only shows a Toast and leaves the LiveData as
 * it was.
 */
package com.example.wygxw.ui.home.MatchingPortrait;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.wygxw.R;
import com.example.wygxw.api.ApiService;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.PortraitMeetInfo;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.TimesInfo;
import com.example.wygxw.utils.SignUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchingPortraitViewModel extends ViewModel {
    /**
     * Every request reuses this map and clears it first, so keys from one request never get into
     * the next request's signature.
     */
    Map<String, Object> params = new HashMap<>();
    MutableLiveData<ResponseObject<List<DataInfo>>> dataList;    //  数据列表
    MutableLiveData<ResponseObject<PortraitMeetInfo>> meetInfo;    //  头像信息
    MutableLiveData<ResponseObject<TimesInfo>> timesInfo;    //  次数信息

    /**
     * Starts the list request at construction, so a view that attaches later still receives the
     * latest value the LiveData holds.
     */
    public MatchingPortraitViewModel() {
        getDataList();
    }

    public MutableLiveData<ResponseObject<List<DataInfo>>> getDataList() {
        // The holder is created and loaded only once, and later calls return it without a new
        // request; loadDataList refreshes it.
        if (dataList == null) {
            dataList = new MutableLiveData<>();
            loadDataList();
        }
        return dataList;
    }

    /**
     * Unlike the other getters, this one uploads on every call and reuses one holder, so an
     * observer kept from an earlier call also receives each new result.
     */
    public MutableLiveData<ResponseObject<PortraitMeetInfo>> submitPortrait(String imageData) {
        if (meetInfo == null) {
            meetInfo = new MutableLiveData<>();
        }
        uploadPortrait(imageData);
        return meetInfo;
    }

    public MutableLiveData<ResponseObject<TimesInfo>> getTimesInfo() {
        // Loads only on the first call, so later calls return the cached value and never refresh
        // it.
        if (timesInfo == null) {
            timesInfo = new MutableLiveData<>();
            loadTimes();
        }
        return timesInfo;
    }

    //  获取次数
    private void loadTimes() {
        params.clear();
        params.put("appVersion", MyApplication.appVersion);
        params.put("appId", "7");
        // Integer division gives whole seconds, not milliseconds: 12,345 ms becomes 12.
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("userId", MyApplication.getInstance().userInfo.getUserId());
        params.put("userName", MyApplication.getInstance().userInfo.getUserName());
        params.put("rnd", MyApplication.getInstance().userInfo.getToken());
        // The signature is put in last so that it covers every entry added above; a parameter put
        // after this line would not be signed.
        params.put("sign", SignUtils.getInstance().sign(params));
        ApiService.INSTANCE.getSearchUsed(params).enqueue(new Callback<ResponseObject<TimesInfo>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseObject<TimesInfo>> call, @NonNull Response<ResponseObject<TimesInfo>> response) {
                // Retrofit on Android delivers callbacks on the main thread, which setValue
                // requires. A non-null body is published whatever its code, so observers must
                // check the code.
                if (response.body() != null) {
                    timesInfo.setValue(response.body());
                } else {
                    // body() is null for a non-2xx status, among other cases; the user sees a
                    // Toast and timesInfo keeps its old value.
                    Toast.makeText(MyApplication.getInstance(), R.string.server_data_error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseObject<TimesInfo>> call, @NonNull Throwable t) {
                Toast.makeText(MyApplication.getInstance(), R.string.error_request, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Public so the list can be reloaded; its callback writes into dataList, which the constructor
     * has already created. Only the first page of 20 items is requested.
     */
    public void loadDataList() {
        params.clear();
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("appId", "7");
        params.put("appVersion", MyApplication.appVersion);
        params.put("classId", 25);
        params.put("type", 0);
        params.put("page", 1);
        params.put("pageSize", 20);
        params.put("sign", SignUtils.getInstance().sign(params));
        ApiService.INSTANCE.listCategory(params).enqueue(new Callback<ResponseObject<List<DataInfo>>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseObject<List<DataInfo>>> call, @NonNull Response<ResponseObject<List<DataInfo>>> response) {
                if (response.body() != null) {
                    dataList.setValue(response.body());
                } else {
                    Toast.makeText(MyApplication.getInstance(), R.string.server_data_error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseObject<List<DataInfo>>> call, @NonNull Throwable t) {
                Toast.makeText(MyApplication.getInstance(), R.string.error_request, Toast.LENGTH_SHORT).show();

            }
        });
    }

    //  提交头像
    public void uploadPortrait(String imageData) {
        // Sends the image data with the user's id, name and token (as rnd). The callback writes
        // into meetInfo, so submitPortrait must have created it before this runs.
        params.clear();
        params.put("appVersion", MyApplication.appVersion);
        params.put("appId", "7");
        params.put("ts", System.currentTimeMillis() / 1000);
        params.put("imgData", imageData);
        params.put("userId", MyApplication.getInstance().userInfo.getUserId());
        params.put("userName", MyApplication.getInstance().userInfo.getUserName());
        params.put("rnd", MyApplication.getInstance().userInfo.getToken());
        params.put("sign", SignUtils.getInstance().sign(params));
        ApiService.INSTANCE.searchImage(params).enqueue(new Callback<ResponseObject<PortraitMeetInfo>>() {
            @Override
            public void onResponse(@NonNull Call<ResponseObject<PortraitMeetInfo>> call, @NonNull Response<ResponseObject<PortraitMeetInfo>> response) {
                if (response.body() != null) {
                    meetInfo.setValue(response.body());
                } else {
                    Toast.makeText(MyApplication.getInstance(), R.string.server_data_error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseObject<PortraitMeetInfo>> call, @NonNull Throwable t) {
                Toast.makeText(MyApplication.getInstance(), R.string.error_request, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
