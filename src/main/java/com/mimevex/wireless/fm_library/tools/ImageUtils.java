package com.mimevex.wireless.fm_library.tools;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photo handling before upload: orientation, downscaled decoding, the text watermark and saving.
 */
public class ImageUtils {

    /**
     * The rotation (0, 90, 180 or 270) that the camera wrote into the photo's EXIF data.
     */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable file, or a mirrored orientation, counts as no rotation.
            return 0;
        }
    }

    /**
     * Decodes the file at about reqWidth x reqHeight (a power-of-two sample size) and turns it by
     * degree ("90", ...; null or empty for none). Null when the file can't be decoded.
     */
    public static Bitmap decodeSampledBitmapFromResource(String path, String degree, int reqWidth, int reqHeight) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass reads only the size. If the file can't be read, outWidth and outHeight stay
        // -1, the sample stays 1 and the decode below returns null.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles while both sides would still reach the requested size. For example,
        // 4000 x 3000 with 1000 x 750 requested gives 4 and decodes at 1000 x 750; at 8 it would
        // be 500 x 375.
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        int rotate = 0;
        if (!TextUtils.isEmpty(degree)) {
            try {
                // The text is parsed as a float, so "90.0" also works. Text that is not a number
                // leaves the picture unturned.
                rotate = (int) Float.parseFloat(degree);
            } catch (NumberFormatException ignored) {
            }
        }
        // Multiples of 360, such as "360", skip the extra bitmap copy.
        if (bitmap == null || rotate % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap watermarkBitmap(Bitmap src, String text) {
        return watermarkBitmap(src, text, null);
    }

    /**
     * A copy of the photo with the text (lines split at "\r\n" or "\n") written in its lower left
     * corner, white with a dark shadow so it reads on any picture.
     */
    public static Bitmap watermarkBitmap(Bitmap src, String text, Context context) {
        if (src == null) {
            return null;
        }
        // Always a new mutable copy, even for empty text, so the caller can draw on or recycle it
        // apart from src.
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        if (TextUtils.isEmpty(text)) {
            return out;
        }
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // The text size scales with the photo: 1/30 of the longer side, e.g. 100 px for a 3000 px
        // photo. With a context it is at least 12 sp.
        float size = Math.max(out.getWidth(), out.getHeight()) / 30f;
        if (context != null) {
            size = Math.max(size, 12 * context.getResources().getDisplayMetrics().scaledDensity);
        }
        paint.setTextSize(size);
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        String[] lines = text.split("\r?\n");
        float margin = size / 2;
        // This is the first line's baseline, so the last line's baseline sits one margin above the
        // bottom. For 3 lines at size 100 in a 2000 px high photo that is 2000 - 50 - 240 = 1710.
        float y = out.getHeight() - margin - (lines.length - 1) * size * 1.2f;
        for (String line : lines) {
            canvas.drawText(line, margin, y, paint);
            y += size * 1.2f;
        }
        return out;
    }

    /**
     * Writes the bitmap as a JPEG to path, creating its folder.
     */
    public static void saveFile(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG quality 90. A failure is only logged, and the caller is not told.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            DebugLog.e("save " + path + ": " + e);
        }
    }

    /**
     * The file path behind a file or media-store uri, null when it has none.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Other uris are looked up in the media store's DATA column; the cursor is closed by
        // try-with-resources.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            DebugLog.e("path of " + uri + ": " + e);
        }
        return null;
    }

    /**
     * The uri of an image file on external storage.
     */
    public static Uri getImageStreamFromExternal(String path) {
        return Uri.fromFile(new File(path));
    }
}
