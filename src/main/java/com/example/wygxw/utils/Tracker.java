/*
 * Eager singleton whose track starts the ad SDK through TTAdManagerHolder, but only while
 * MyApplication.adEnabled is set; with the flag off, track does nothing.
 */
package com.example.wygxw.utils;

import com.example.wygxw.ads.TTAdManagerHolder;
import com.example.wygxw.base.MyApplication;

/**
 * Starts the SDKs that collect device data. It is called only after the user has accepted the
 * privacy protocol: on acceptance, and at launch when it was accepted before.
 */
public class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void track() {
        // 穿山甲广告初始化，重复调用只初始化一次
        if (MyApplication.adEnabled) {
            TTAdManagerHolder.init(MyApplication.getInstance());
        }
    }
}
