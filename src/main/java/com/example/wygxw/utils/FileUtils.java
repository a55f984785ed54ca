/*
 * Pure string helpers for file paths; nothing touches the file system.
 */
package com.example.wygxw.utils;

/**
 * File name helpers.
 */
public class FileUtils {

    /**
     * The text after the last dot of the file name, e.g. "png" for "/sdcard/a.b/c.png"; "" when
     * the name has none.
     */
    public static String getFileExtension(String path) {
        // Only the part after the last '/' is searched, so dots in folder names never count.
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // A trailing dot gives "", and a leading one, as in ".nomedia", gives "nomedia".
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
