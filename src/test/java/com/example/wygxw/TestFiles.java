/*
 * Builds the result the picture picker would return. Each path is downloaded from the local server
 * into a temp PNG and wrapped as LocalMedia, and the list is packed into an Intent with the
 * picker's own helper.
 */
package com.example.wygxw;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * What the picture picker hands back (it can't run under Robolectric): the picked files, here
 * copies of images the backend stand-in serves.
 */
public final class TestFiles {

    private TestFiles() {
    }

    /** The picker's result intent for copies of the images at paths (e.g. "img/l211a.png"). */
    public static android.content.Intent picked(String... paths) throws IOException {
        return PictureSelector.putIntentResult(media(paths));
    }

    /** The picked media: copies of the images at paths, each with its real path. */
    public static ArrayList<LocalMedia> media(String... paths) throws IOException {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String path : paths) {
            // One temp file is made per path, so the same path given twice yields two separate
            // copies.
            File file = File.createTempFile("picked", ".png");
            try (InputStream in = new URL("http://127.0.0.1:18080/" + path).openStream()) {
                // The whole image is read into memory before writing; a failed download throws
                // IOException and ends the whole call.
                Files.write(file.toPath(), in.readAllBytes());
            }
            LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), "image/png");
            // The real path is set to the copy as well, for code that reads it instead of the
            // path.
            media.setRealPath(file.getPath());
            picked.add(media);
        }
        return picked;
    }
}
