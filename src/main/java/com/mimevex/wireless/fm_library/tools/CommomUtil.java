package com.mimevex.wireless.fm_library.tools;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.util.HashMap;
import java.util.Locale;

public class CommomUtil {
    /**
     * Taps closer together than this count as one.
     */
    private static final long FAST_CLICK_MILLIS = 800;
    private static long sLastClickTime;

    /**
     * True for a tap that follows the last one too quickly (it should be ignored).
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Only a tap that passes restarts the window. Taps at 0, 500 and 900 ms give pass, fast,
        // pass, because 900 is measured from 0.
        boolean fast = now - sLastClickTime < FAST_CLICK_MILLIS;
        if (!fast) {
            sLastClickTime = now;
        }
        return fast;
    }

    /**
     * Length in milliseconds of a local or remote audio file, 0 when it cannot be read.
     */
    public static long getAudioTime(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // This prefix also matches "https". Remote addresses use the overload that takes
            // request headers, here none.
            if (path.startsWith("http")) {
                retriever.setDataSource(path, new HashMap<String, String>());
            } else {
                retriever.setDataSource(path);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is milliseconds as text; a file without it counts as 0.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            DebugLog.e("audio length of " + path + ": " + e);
            return 0;
        } finally {
            try {
                // Released on every path. An error from release is swallowed so that it cannot
                // replace the result already chosen.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * A length in milliseconds as minutes and seconds, e.g. 65000 gives "01:05".
     */
    public static String getDateFormatString(long millis) {
        long seconds = millis / 1000;
        // Minutes are not capped at 59, e.g. 3,725,000 ms gives "62:05". Locale.ROOT keeps the
        // digits ASCII.
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Thumbnail of a local video file, scaled to fit width x height.
     */
    public static Bitmap getVideoThumbnail(String path, int width, int height) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap == null) {
            return null;
        }
        // The result is exactly width x height, cut from the centre, and the full-size frame is
        // recycled.
        return ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }

    /**
     * First frame of a remote video, scaled to fit width x height.
     */
    public static Bitmap getVideoBitmap(String url, int width, int height) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url, new HashMap<String, String>());
            Bitmap frame = retriever.getFrameAtTime();
            return frame == null ? null : ThumbnailUtils.extractThumbnail(frame, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        } catch (Exception e) {
            DebugLog.e("video frame of " + url + ": " + e);
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
