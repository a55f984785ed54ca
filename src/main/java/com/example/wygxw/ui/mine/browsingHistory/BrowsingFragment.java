/*
 * Lists one kind of browsing history from on-device storage rather than from the server. The
 * shared list base asks for pages through request, and each page is answered right away from
 * Prefs. The stored JSON array is wrapped as the data of a ResponseObject, so the base handles it
 * like a server answer. Page 1 carries the whole history, and any later page comes back empty,
 * which ends paging.
 */
package com.example.wygxw.ui.mine.browsingHistory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.ui.common.fragment.ContentListFragment;
import com.example.wygxw.utils.BrowsingHistory;
import com.example.wygxw.utils.Prefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * One kind of the browsing history the detail pages keep on this device (BrowsingHistory), newest
 * first; a pull re-reads it.
 */
public abstract class BrowsingFragment extends ContentListFragment {
    /**
     * Reused for every request, so observers of an earlier call also see each later answer.
     */
    private final MutableLiveData<ResponseObject<List<DataInfo>>> history = new MutableLiveData<>();

    protected BrowsingFragment(int kind) {
        super(kind);
    }

    /**
     * The whole history is the first page, and there is no other. The stored JSON array is read as
     * the data of an answer.
     */
    @Override
    protected LiveData<ResponseObject<List<DataInfo>>> request(Map<String, Object> params) {
        // Key is BrowsingHistory.KEY followed by the kind number; "[]" stands in when nothing is
        // stored or the page is past 1.
        String items = (int) params.get("page") == 1 ? (String) Prefs.get(BrowsingHistory.KEY + kind, "[]") : "[]";
        // setValue delivers synchronously, so this must run on the main thread; Gson fills only
        // data.
        history.setValue(new Gson().fromJson("{\"data\":" + items + "}", new TypeToken<ResponseObject<List<DataInfo>>>() {
        }.getType()));
        return history;
    }

    @Override
    protected void putParams(Map<String, Object> params) {
    }
}
