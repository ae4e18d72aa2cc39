/*
 * Loads a bitmap on a background thread and shows it in either a plain ImageView or an
 * ImagePieceView, chosen by fromType, which stays LOAD_IMAGE_TO_IMAGEVIEW (0) for the two
 * ImageView constructors. execute takes a path and a degree string, and both are passed to
 * ImageUtils.decodeSampledBitmapFromResource. onPreExecute runs first on the main thread and shows
 * a cached or quickly decoded small bitmap for uri, or clears the view. doInBackground then
 * decodes at the requested size, and onPostExecute draws the result only if the view's tag still
 * equals the loaded path. Small decodes are shared between tasks through the static lruCache.
 */
package com.mimevex.wireless.fm_library.tools;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.collection.LruCache;

import com.mimevex.wireless.fm_library.exgridview.ImagePieceView;

public class LoadImageAsyncTask extends AsyncTask<String, Integer, Bitmap> {

    private ImageView view;
    private ImagePieceView imagePieceView;
    private String uri;
    private String degree;
    private int fromType;
    public static final int LOAD_IMAGE_TO_IMAGEVIEW = 0;
    public static final int LOAD_IMAGE_TO_PIECEVIEW = 1;
    /**
     * When true, doInBackground asks for a 1000x1000 target and skips the cache; when false it
     * asks for 100x100 and caches the result.
     */
    private boolean originalImageDisplay = false;
    /**
     * Path of the last decode, copied from params[0] in doInBackground and compared with the view
     * tag in onPostExecute.
     */
    private String url;


    public LoadImageAsyncTask(ImageView view, boolean originalImageDisplay) {
        this.view = view;
        this.originalImageDisplay = originalImageDisplay;
    }

    public LoadImageAsyncTask(ImagePieceView imagePieceView, boolean originalImageDisplay, int fromType) {
        this.imagePieceView = imagePieceView;
        this.fromType = fromType;
        this.originalImageDisplay = originalImageDisplay;
    }


    public LoadImageAsyncTask(ImageView view, String uri, String degree, boolean originalImageDisplay) {
        this.view = view;
        this.uri = uri;
        this.degree = degree;
        this.originalImageDisplay = originalImageDisplay;
    }

    /**
     * One cache for every task in the process, budgeted at an eighth of the heap limit in bytes,
     * e.g. a 256 MB limit gives 33554432 bytes; least recently used bitmaps are evicted once the
     * sizeOf totals exceed it.
     */
    public static LruCache<String, Bitmap> lruCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        // 测量每个项的大小
        @Override
        protected int sizeOf(String key, Bitmap value) {
            // Entry weight in bytes, e.g. a 100x100 ARGB_8888 bitmap has 400 bytes per row times
            // 100 rows, 40000.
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
        // Null keys or values are dropped here rather than passed to put.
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
        // Returns null when the key was never stored or has been evicted.
        return lruCache.get(key);
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        //边解码边压缩
        Bitmap bitmap;
        if (originalImageDisplay) {//采取原图压缩方式
            // Large decodes are not cached, so the cache holds only the 100x100 decodes and
            // onPreExecute never finds a full-size image there.
            bitmap = ImageUtils.decodeSampledBitmapFromResource(params[0], params[1], 1000, 1000);
        } else {
            bitmap = ImageUtils.decodeSampledBitmapFromResource(params[0], params[1], 100, 100);
            addBitmapToMemoryCache(params[0], bitmap);
        }
        // Stored for onPostExecute, which reads it on the main thread after this method returns.
        url = params[0];
        return bitmap;
    }

    @Override
    protected void onPreExecute() {
        // uri is set only by the four-argument constructor; the others leave it null, and the view
        // is cleared instead.
        if (uri != null) {
            Bitmap bitmapFromMemCache = getBitmapFromMemCache(uri);
            if (bitmapFromMemCache == null) {
                // On a cache miss the small decode runs here on the main thread, before
                // doInBackground starts.
                bitmapFromMemCache = ImageUtils.decodeSampledBitmapFromResource(uri, degree, 100, 100);
            }
            switch (fromType) {
                case LOAD_IMAGE_TO_IMAGEVIEW:
                    view.setImageBitmap(bitmapFromMemCache);
                    break;
                case LOAD_IMAGE_TO_PIECEVIEW:
                    imagePieceView.setImageBitmap(bitmapFromMemCache);
                    break;
            }
        } else {
            switch (fromType) {
                case LOAD_IMAGE_TO_IMAGEVIEW:
                    view.setImageBitmap(null);
                    break;
                case LOAD_IMAGE_TO_PIECEVIEW:
                    imagePieceView.setImageBitmap(null);
                    break;
            }
        }

    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        switch (fromType) {
            case LOAD_IMAGE_TO_IMAGEVIEW:
                // The tag test skips the update when the view has been given another path since
                // the task started, so an older, slower load cannot overwrite it.
                if (bitmap != null && view != null && url.equals(view.getTag())) {
                    view.setImageBitmap(bitmap);
                }
                break;
            case LOAD_IMAGE_TO_PIECEVIEW:
                if (bitmap != null && imagePieceView != null && url.equals(imagePieceView.getTag())) {
                    imagePieceView.setImageBitmap(bitmap);
                }

                break;
        }

    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }
}
