/*
 * Static wrappers over one SharedPreferences file. put and get choose the typed accessor from the
 * runtime class of the value or default, while putString and remove are direct shortcuts. Every
 * write goes through apply.
 */
package com.example.wygxw.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.wygxw.base.MyApplication;

/**
 * The app's key-value settings (SharedPreferences "wygxw"). Values are stored by their type:
 * Boolean, Integer, Long, Float or String.
 */
public class Prefs {

    private static SharedPreferences prefs() {
        return MyApplication.getInstance().getSharedPreferences("wygxw", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Anything else, including Double, Short or null, is stored as its String.valueOf
            // text: 1.5d becomes "1.5" and null becomes "null". Read such values back with a
            // String default.
            editor.putString(key, String.valueOf(value));
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a get
        // made right after already sees the value.
        editor.apply();
    }

    /**
     * Reads the value of the default's type; the default when the key is absent.
     */
    public static Object get(String key, Object def) {
        SharedPreferences prefs = prefs();
        if (def instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) def);
        } else if (def instanceof Integer) {
            return prefs.getInt(key, (Integer) def);
        } else if (def instanceof Long) {
            return prefs.getLong(key, (Long) def);
        } else if (def instanceof Float) {
            return prefs.getFloat(key, (Float) def);
        }
        // Any other default is cast to String, so a non-String default throws ClassCastException,
        // and a null default yields null for an absent key. Reading a key with a default of
        // another type than the one stored also throws ClassCastException, e.g. put(k, 5) then
        // get(k, 5L).
        return prefs.getString(key, (String) def);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
