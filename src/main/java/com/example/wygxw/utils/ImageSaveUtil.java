/*
 * Two ways to write an image into the app's external Pictures folder. A URL is fetched with a
 * shared OkHttpClient on OkHttp's threads and streamed to a file; a Bitmap is compressed to PNG on
 * the calling thread. Both end in a toast built from the application context. The URL path posts
 * its toast back through a main-looper Handler, because OkHttp callbacks run off the main thread.
 */
package com.example.wygxw.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Saves a remote image into the app's pictures folder (external files, Pictures), downloading it
 * off the main thread, or a drawn picture such as a text card. The result is shown as a toast.
 */
public class ImageSaveUtil {
    /**
     * One client serves every download, so its connection pool and threads are shared.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void saveImage(Activity activity, String url) {
        // The application context outlives the activity, so the callback can still use it after
        // the page closes.
        final Context context = activity.getApplicationContext();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed or non-http(s)
            // URL, which fails at once with the failure toast.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            ToastUtils.show(context, "保存失败");
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Network errors arrive on an OkHttp thread, so the toast is posted to the main
                // looper.
                mainHandler.post(() -> ToastUtils.show(context, "保存失败"));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                boolean saved = false;
                // getExternalFilesDir returns null when external storage is unavailable, and that
                // counts as a failure.
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (response.isSuccessful() && response.body() != null && dir != null) {
                    // The name comes from the URL, so saving the same URL again overwrites the
                    // earlier file.
                    File file = new File(dir, fileName(url));
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                        saved = true;
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A partly written file is deleted so no broken image is left behind.
                        file.delete();
                    }
                }
                // The response is closed on every path, failures included, which releases the
                // connection.
                response.close();
                // Copied to a final local so the lambda can capture it.
                final boolean ok = saved;
                mainHandler.post(() -> ToastUtils.show(context, ok ? "图片已保存" : "保存失败"));
            }
        });
    }

    public static void saveImage(Activity activity, Bitmap bitmap) {
        Context context = activity.getApplicationContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        boolean saved = false;
        if (dir != null) {
            // The file is named by the current time in milliseconds, so each save creates a new
            // file.
            try (OutputStream out = new FileOutputStream(new File(dir, System.currentTimeMillis() + ".png"))) {
                // PNG is lossless, so the quality of 100 is ignored; compress returns false when
                // it cannot write.
                saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        ToastUtils.show(context, saved ? "图片已保存" : "保存失败");
    }

    // 以链接的文件名保存，没有文件名时用当前时间
    private static String fileName(String url) {
        // getLastPathSegment leaves out the query, so ".../a/b.jpg?x=1" gives "b.jpg".
        String name = Uri.parse(url).getLastPathSegment();
        if (name != null) {
            // getName keeps only the last part if the decoded segment still contains a separator.
            name = new File(name).getName();
        }
        // An empty name, ".", or ".." does not name a file inside dir, so those fall back to the
        // time-based name.
        return TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)
                ? System.currentTimeMillis() + ".jpg" : name;
    }
}
