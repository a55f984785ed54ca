/*
 * Adapts a Retrofit call to LiveData: enqueue starts the call asynchronously and returns the
 * target LiveData at once, and Retrofit later invokes onResponse or onFailure. On Android,
 * Retrofit runs these on the main thread, where setValue is allowed.
 */
package com.example.wygxw.viewmodel;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.wygxw.R;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.utils.ErrorCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Puts a request's answer into a ViewModel's LiveData, as MatchingPortraitViewModel does: a
 * missing body (an HTTP error) or a failed request only shows a toast and leaves the LiveData as
 * it was.
 */
public class ResponseCallback<T> implements Callback<ResponseObject<T>> {
    /**
     * One callback is made per request, and many requests may share one LiveData, so the last
     * answer delivered wins.
     */
    private final MutableLiveData<ResponseObject<T>> liveData;
    private final ErrorCallback errorCallback;

    private ResponseCallback(MutableLiveData<ResponseObject<T>> liveData, ErrorCallback errorCallback) {
        this.liveData = liveData;
        this.errorCallback = errorCallback;
    }

    /**
     * Sends the request and returns the LiveData its answer will go to.
     */
    public static <T> MutableLiveData<ResponseObject<T>> enqueue(Call<ResponseObject<T>> call, MutableLiveData<ResponseObject<T>> liveData) {
        return enqueue(call, liveData, null);
    }

    /**
     * As above; errorCallback, when not null, is also told of a failed request.
     */
    public static <T> MutableLiveData<ResponseObject<T>> enqueue(Call<ResponseObject<T>> call, MutableLiveData<ResponseObject<T>> liveData, ErrorCallback errorCallback) {
        // The LiveData is returned before any answer arrives; until one is set it keeps any
        // earlier value, which a new observer receives straight away.
        call.enqueue(new ResponseCallback<>(liveData, errorCallback));
        return liveData;
    }

    @Override
    public void onResponse(@NonNull Call<ResponseObject<T>> call, @NonNull Response<ResponseObject<T>> response) {
        // Retrofit gives a null body for non-2xx statuses, so an error status posts nothing and
        // only the toast below shows.
        if (response.body() != null) {
            liveData.setValue(response.body());
        } else {
            Toast.makeText(MyApplication.getInstance(), R.string.server_data_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(@NonNull Call<ResponseObject<T>> call, @NonNull Throwable t) {
        // The toast always shows; the optional errorCallback is told in addition, never instead.
        Toast.makeText(MyApplication.getInstance(), R.string.error_request, Toast.LENGTH_SHORT).show();
        if (errorCallback != null) {
            errorCallback.onError(t);
        }
    }
}
