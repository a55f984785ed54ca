/*
 * Supplies images for Html.fromHtml. For each img source it returns a placeholder
 * LevelListDrawable at once and starts a background task to download the picture. Level 0 holds
 * the loading drawable, sized to the screen width. When the download finishes on the main thread,
 * the bitmap is added as level 1 and the bounds are rescaled to keep its aspect ratio at screen
 * width. The TextView's text is then reset so it lays out with the new size; a failed download
 * leaves the placeholder in place.
 */
package com.example.wygxw.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.text.Html;
import android.widget.TextView;

import com.example.wygxw.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class RemoteImageGetter implements Html.ImageGetter {

    private Context context;
    private TextView textView;

    public RemoteImageGetter(Context context, TextView textView){
        this.context=context;
        this.textView=textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable levelListDrawable = new LevelListDrawable();
        Drawable defaultDrawable = context.getResources().getDrawable(R.drawable.loading_bg);
        // A new LevelListDrawable starts at level 0, and the range 0..0 maps only that level to
        // the placeholder, so the placeholder shows first.
        levelListDrawable.addLevel(0,0,defaultDrawable);
        //设置 levelListDrawable 的 bounds (大小和位置)
        //宽度取屏幕宽度，高度取 defaultDrawable 的固有高度
        int width = context.getResources().getDisplayMetrics().widthPixels;
        levelListDrawable.setBounds(0,0,width,defaultDrawable.getIntrinsicHeight());

        // Passes the URL and the very drawable returned below, so the task updates what the
        // TextView already holds.
        new ImageLoadTask().execute(source,levelListDrawable);

        return levelListDrawable;
    }

    class ImageLoadTask extends AsyncTask<Object,Void,Bitmap>{
        private LevelListDrawable levelDrawable;

        @Override
        protected Bitmap doInBackground(Object... objects) {
            // Expects exactly [String url, LevelListDrawable] in that order, as passed by
            // getDrawable.
            String imgUrl = (String) objects[0];
            levelDrawable = (LevelListDrawable) objects[1];
            URL url = null;
            try {
                url = new URL(imgUrl);
                // Any URL or I/O error is printed and gives null, which onPostExecute ignores.
                return BitmapFactory.decodeStream(url.openStream());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        public LevelListDrawable scaleDrawable(Context context, LevelListDrawable drawable,int bitmapWidth,int bitmapHeight){
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // Multiplies before dividing to keep integer precision; e.g. screen 1080 px and bitmap
            // 600×400 give 1080*400/600 = 720.
            int height = screenWidth * bitmapHeight / bitmapWidth;
            drawable.setBounds(0,0,screenWidth,height);
            return drawable;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (null != bitmap) {
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                // Range 1..1, so setLevel(1) below switches the display from the placeholder to
                // the bitmap.
                levelDrawable.addLevel(1, 1, drawable);
                levelDrawable = scaleDrawable(context, levelDrawable, bitmap.getWidth(), bitmap.getHeight());
                levelDrawable.setLevel(1);

                textView.invalidate();
                // Setting the same text again makes the TextView lay out with the drawable's new
                // bounds.
                CharSequence t = textView.getText();
                textView.setText(t);
            }
        }
    }
}
