/*
 * Recursively empties the app's cache directory while keeping the directory itself.
 */
package com.example.wygxw.utils;

import com.example.wygxw.base.MyApplication;

import java.io.File;

/**
 * The app's cache folder.
 */
public class CacheUtils {

    /**
     * Deletes everything in the app's cache folder.
     */
    public static void clear() {
        delete(MyApplication.getInstance().getCacheDir(), false);
    }

    private static void delete(File file, boolean self) {
        // listFiles is null for a plain file or an unreadable folder, which ends the recursion
        // there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        // Children go first because a folder can only be deleted once it is empty; self false
        // keeps the cache folder itself.
        if (self) {
            file.delete();
        }
    }
}
