/*
 * A started, not bound, service. onStartCommand parses the url, sets up a low-importance channel
 * and a RemoteViews progress notification, then enqueues an OkHttp call whose callback runs off
 * the main thread. The callback streams the body into the file and updates the notification on
 * each new whole percent. Every ending goes through end(), which posts to the main thread to
 * cancel the notification, show the toast and stop this start. The installer is launched only
 * after the streams are closed, and only on success.
 */
package com.example.wygxw.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.example.wygxw.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the new version's apk, passed as "url" by the upgrade dialog, into the app's files as
 * wygxw.apk. The progress shows in a notification (upgrade_service layout); a toast tells how the
 * download ended, and a downloaded apk is handed to the system's package installer.
 */
public class UpgradeService extends Service {
    /**
     * The same id must go to createNotificationChannel and to the builder; otherwise Android 8 and
     * later does not show the notification.
     */
    private static final String CHANNEL_ID = "upgrade";
    /**
     * One id for every notify and for the cancel in end(), so each update replaces the same
     * notification.
     */
    private static final int NOTIFICATION_ID = 11;
    /**
     * Must equal the authority of the FileProvider declared in the manifest, or getUriForFile
     * throws IllegalArgumentException.
     */
    private static final String AUTHORITY = "com.example.wygxw.fileprovider";
    /**
     * The MIME type the package installer answers for ACTION_VIEW.
     */
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    /**
     * One client per service instance; each start enqueues its own call on it.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * OkHttp callbacks run on its worker threads; end() uses this handler to run Toast and
     * stopSelf on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only after the url parses, so it can still be null when end() runs, and end() checks for
     * that.
     */
    private NotificationManager notificationManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // String.valueOf turns a missing extra into the text "null". HttpUrl.parse returns null
        // for that as for any malformed url, so both end as a failure.
        HttpUrl url = HttpUrl.parse(String.valueOf(intent.getStringExtra("url")));
        if (url == null) {
            end(startId, R.string.download_failure);
            // Not sticky: if the process is killed, the download is not restarted.
            return START_NOT_STICKY;
        }
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist from Android 8 (API 26). Creating the same id again on later starts
        // leaves the existing channel in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.download_loading), NotificationManager.IMPORTANCE_LOW));
        }
        // The same views object is changed in place and the builder is rebuilt, so each notify
        // carries the latest progress.
        final RemoteViews views = new RemoteViews(getPackageName(), R.layout.upgrade_service);
        // Ongoing, so the user cannot swipe it away mid-download; end() removes it.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.logo)
                .setCustomContentView(views)
                .setOngoing(true);
        // enqueue returns at once; both callbacks below run later on an OkHttp thread.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                end(startId, R.string.download_failure);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // A fixed name, so each download overwrites the previous apk. getFilesDir is
                // private to the app, hence the FileProvider below.
                File apk = new File(getFilesDir(), "wygxw.apk");
                // try-with-resources closes all three streams when the block ends, normally or by
                // exception, so the file is fully written and closed before the installer step.
                try (ResponseBody body = response.body(); InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(apk)) {
                    // A non-2xx answer goes into the same catch, so it deletes the file and
                    // reports a failure, as a network error does.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server gives no size; then percent stays 0 for
                    // the whole download.
                    long total = body.contentLength(), done = 0;
                    // -1 makes the first chunk always post the notification, even at 0%.
                    int shown = -1;
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the stream and may fill less than the buffer,
                    // so only n bytes are written each time.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // The notification changes only when the whole percent does.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        // Example: total 2,000,000 and done 819,200 give 81,920,000 / 2,000,000 =
                        // 40. Many 8 KB chunks map to the same percent, so notify runs about 100
                        // times in all. The long arithmetic keeps done*100 from overflowing.
                        if (percent != shown) {
                            shown = percent;
                            views.setProgressBar(R.id.pbDownload, 100, percent, false);
                            views.setTextViewText(R.id.tvProcess, percent + "%");
                            notificationManager.notify(NOTIFICATION_ID, builder.build());
                        }
                    }
                    // end() only posts to the handler, so the toast and stopSelf run later on the
                    // main thread while the streams close here.
                    end(startId, R.string.download_success);
                } catch (IOException e) {
                    // Removes a partial or empty file, so no broken apk is left behind.
                    apk.delete();
                    end(startId, R.string.download_failure);
                    // Returns so the installer is never started after a failure.
                    return;
                }
                // The whole apk is written and closed: the system's package installer reads it
                // through the manifest's FileProvider.
                startActivity(new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(FileProvider.getUriForFile(UpgradeService.this, AUTHORITY, apk), APK_TYPE)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
            }
        });
        return START_NOT_STICKY;
    }

    /**
     * On the main thread: removes the notification, tells the result, and stops this start.
     */
    private void end(final int startId, final int message) {
        // Toast needs the main thread, so the whole ending runs there in posting order.
        mainHandler.post(() -> {
            // Null when the url failed to parse before the manager was fetched.
            if (notificationManager != null) {
                notificationManager.cancel(NOTIFICATION_ID);
            }
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            // stopSelf(startId) stops the service only if no later start has arrived, so a second
            // upgrade start is not cut short when the first one ends.
            stopSelf(startId);
        });
    }
}
