/*
 * Adds one viewed item to the front of its content type's history and stores the list back in
 * Prefs as JSON text.
 */
package com.example.wygxw.utils;

import com.example.wygxw.bean.DataInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Iterator;
import java.util.List;

/**
 * The browsing history: what the detail pages showed on this device. Per content type (1
 * portrait, 2 picture, 3 autograph, 4 nickname, 5 wallpaper) Prefs keeps, under KEY + contentType,
 * a JSON array of the DataInfo viewed, newest first, at most MAX_SIZE, each item once.
 */
public class BrowsingHistory {
    public static final String KEY = "browsingHistory";
    private static final int MAX_SIZE = 100;

    public static void add(DataInfo dataInfo) {
        // The key includes the type; type 2, for example, is stored under "browsingHistory2".
        String key = KEY + dataInfo.getContentType();
        Gson gson = new Gson();
        // An absent key reads as "[]", so the first add starts from an empty list.
        List<DataInfo> list = gson.fromJson((String) Prefs.get(key, "[]"), new TypeToken<List<DataInfo>>() {
        }.getType());
        // Every earlier entry with the same id is removed, so viewing an item again moves it to
        // the front instead of repeating it.
        for (Iterator<DataInfo> it = list.iterator(); it.hasNext(); ) {
            if (it.next().getId() == dataInfo.getId()) {
                it.remove();
            }
        }
        list.add(0, dataInfo);
        // subList keeps the 100 newest entries, so the 101st distinct item pushes out the oldest.
        Prefs.putString(key, gson.toJson(list.subList(0, Math.min(list.size(), MAX_SIZE))));
    }
}
