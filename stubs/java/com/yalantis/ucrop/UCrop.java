// Stand-in for the uCrop image cropper that PictureSelector's crop engine starts (its fork,
// io.github.lucksiege:ucrop, is served by no registry). It crops nothing: the picked image is copied
// to the destination and handed back to the picker as the result, as a finished crop would be.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {

    private final Uri source;
    private final Uri destination;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        return this;
    }

    /**
     * Copies on the calling thread and posts the result straight to fragment.onActivityResult,
     * where uCrop opens its crop screen and the result comes back as an activity result.
     */
    public void start(Activity activity, Fragment fragment, int requestCode) {
        int resultCode = Activity.RESULT_OK;
        try (InputStream in = activity.getContentResolver().openInputStream(source);
             OutputStream out = activity.getContentResolver().openOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            resultCode = 96;
        }
        Intent result = new Intent().putExtra(MediaStore.EXTRA_OUTPUT, destination);
        int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, result));
    }

    public static class Options {
        public void isDarkStatusBarBlack(boolean black) {
        }

        public void setHideBottomControls(boolean hide) {
        }

        public void setCircleDimmedLayer(boolean circle) {
        }
    }
}
