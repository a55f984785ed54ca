/*
 * Stateless static helpers: dp conversion, a connectivity check, hiding the keyboard, phone and
 * password checks, time formatting, detaching a view, screen size, a scroll check and a file's
 * Base64. The two Patterns are compiled once and reused.
 */
package com.example.wygxw.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small view, input and device helpers.
 */
public class DensityUtils {
    // 1 开头的 11 位手机号
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    // 6-16 位字母或数字
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5 + 0.5, which gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when there is no network, which counts as unavailable.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // When no view has focus, the decor view's token is used, so the call still targets
            // this window.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isPhoneNumber(String phone) {
        // The pattern is anchored at both ends, so "13812345678" matches and any extra character
        // fails; a null argument throws.
        return PHONE.matcher(phone).matches();
    }

    public static boolean isPasswordValid(String password) {
        // Only ASCII letters and digits pass: "abc12" is too short at 5 characters, and "abc_123"
        // fails on the underscore.
        return PASSWORD.matcher(password).matches();
    }

    /**
     * The hour and minute of a time in milliseconds, e.g. "09:05".
     */
    public static String formatTime(long millis) {
        // Formatted in the device's default time zone.
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * Detaches the view from its parent, if it has one, so it can be added elsewhere.
     */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The size is in pixels, taken from the resources' DisplayMetrics.
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    /**
     * True while the list can still scroll on, to the right or down.
     */
    public static boolean isViewScrollable(RecyclerView recyclerView) {
        // A positive direction means right or down, so a list at its end on both axes gives false.
        return recyclerView.canScrollHorizontally(1) || recyclerView.canScrollVertically(1);
    }

    /**
     * The file's bytes as Base64 without line breaks; "" when it cannot be read.
     */
    public static String toBase64(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The file is read in 8 KB chunks, and read returns -1 at the end of the file.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // NO_WRAP keeps the whole encoding on one line with no newline characters.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
