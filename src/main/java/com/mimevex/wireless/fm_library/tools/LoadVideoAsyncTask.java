/*
 * Loads a video frame off the main thread and places it in an ImageView, with its own static cache
 * separate from the image task's. The Drawable constructor renders a 1000x1000 placeholder bitmap,
 * which onPreExecute shows when uri is null or its frame is not cached. doInBackground then
 * fetches a frame for params[0] through CommomUtil and caches it. onPostExecute shows the frame
 * only while the view's tag still equals that path.
 */
package com.mimevex.wireless.fm_library.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.collection.LruCache;

public class LoadVideoAsyncTask extends AsyncTask<String, Integer, Bitmap> {

    private ImageView view;
    private String uri;
    private String degree;
    /**
     * Selects getVideoThumbnail when true and getVideoBitmap when false; both are asked for
     * 1000x1000.
     */
    private boolean localImageDisplay = false;
    /**
     * Placeholder made by drawableToBitamp; doInBackground declares a local of the same name that
     * shadows it, so the placeholder is never replaced by the result.
     */
    private Bitmap bitmap;
    private String url;


    public LoadVideoAsyncTask(ImageView view, boolean localImageDisplay) {
        this.view = view;
        this.localImageDisplay = localImageDisplay;
    }

    public LoadVideoAsyncTask(ImageView view, Drawable drawable, boolean localImageDisplay) {
        this.view = view;
        this.localImageDisplay = localImageDisplay;
        drawableToBitamp(drawable);
    }


    public LoadVideoAsyncTask(ImageView view, String uri, String degree, boolean localImageDisplay) {
        this.view = view;
        this.uri = uri;
        this.degree = degree;
        this.localImageDisplay = localImageDisplay;
    }

    /**
     * Separate from LoadImageAsyncTask.lruCache, with the same eighth-of-heap byte budget and the
     * same row-bytes-times-height weight.
     */
    public static LruCache<String, Bitmap> lruCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        // 测量每个项的大小
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value == null ? 0 : value.getRowBytes() * value.getHeight();
        }
    };

    /**
     * 将图片添加之缓存
     *
     * @param key
     * @param bitmap
     */
    private void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        if (key == null || bitmap == null) {
            return;
        }
        lruCache.put(key, bitmap);
    }

    /**
     * 从缓存中读取图片
     *
     * @param key
     * @return
     */
    public static Bitmap getBitmapFromMemCache(String key) {
        return lruCache.get(key);
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        //边解码边压缩
        Bitmap bitmap;
        if (localImageDisplay) {
            bitmap = CommomUtil.getVideoThumbnail(params[0], 1000, 1000);
        } else {
            bitmap = CommomUtil.getVideoBitmap(params[0], 1000, 1000);
        }
        // Unlike the image task, every result is cached in both modes, keyed by the same path that
        // onPreExecute looks up as uri.
        addBitmapToMemoryCache(params[0], bitmap);
        url = params[0];
        return bitmap;
    }

    @Override
    protected void onPreExecute() {
        // Main-thread placeholder: a cached frame when present,
        // otherwise the drawable bitmap built in the constructor, which stays null for the other
        // constructors.
        if (uri != null) {
            Bitmap bitmapFromMemCache = getBitmapFromMemCache(uri);
            if (bitmapFromMemCache == null) {
                bitmapFromMemCache = bitmap;
            }
            view.setImageBitmap(bitmapFromMemCache);
        } else {
            view.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // Skips the result when the view has been retagged with another path since the task
        // started.
        if (bitmap != null && view != null && url.equals(view.getTag())) {
            view.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }

    private void drawableToBitamp(Drawable drawable) {

        // Opaque drawables get RGB_565 at 2 bytes per pixel (2000000 bytes for 1000x1000); any
        // other opacity needs ARGB_8888's alpha channel at 4 bytes per pixel (4000000 bytes).
        bitmap = Bitmap.createBitmap(1000,
                1000, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable renders into its current bounds and may
        // not fill the bitmap.
        drawable.setBounds(0, 0, 1000, 1000);
        drawable.draw(canvas);
    }

}
