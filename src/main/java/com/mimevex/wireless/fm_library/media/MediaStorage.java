package com.mimevex.wireless.fm_library.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * <p>
 * Description: 媒体存储工具类
 * </p>
 **/
public class MediaStorage {
    /**
     * Cached for the process lifetime once first resolved; later calls never re-check storage
     * state.
     */
    private static String AUDIO_PATH = null;

    /**
     * The context argument is only used for the app-private fallback; otherwise the path depends on
     * storage emulation and the device manufacturer.
     */
    public static String getMediaPath(Context mContext) {
        if (AUDIO_PATH == null) {
            if (Environment.isExternalStorageEmulated()) {
                AUDIO_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
            } else if ("BBK".equals(Build.MANUFACTURER.toUpperCase())) {
                AUDIO_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
            } else {
                // Devices without emulated storage and not matching the manufacturer check fall
                // back to the app's private files directory.
                AUDIO_PATH = mContext.getFilesDir().getAbsolutePath() + File.separator;
            }
        }
        return AUDIO_PATH;
    }

    /**
     * Returns the intended path even when writing failed, so a non-null result does not prove the
     * file exists.
     */
    public static String createFile(Context mContext, Bitmap mSignBitmap) {
        String imageFileName = null;
        ByteArrayOutputStream baos = null;
        try {
            // The file name is the current millisecond time, so two calls within the same
            // millisecond target the same file.
            imageFileName = getMediaPath(mContext) + System.currentTimeMillis() + ".jpg";
            baos = new ByteArrayOutputStream();
            // The bytes are PNG-encoded although the name ends in ".jpg"; quality 100 is ignored
            // for PNG.
            mSignBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] mBuff = baos.toByteArray();
            if (mBuff != null) {
                try (FileOutputStream mFos = new FileOutputStream(new File(imageFileName))) {
                    mFos.write(mBuff);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return imageFileName;
    }
}
