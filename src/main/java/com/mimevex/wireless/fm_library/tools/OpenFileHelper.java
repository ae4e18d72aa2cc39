/*
 * Downloads an attachment on a CustomThreadPool worker and reports through OpenXFileListener.
 * TYPE_EMPTY and TYPE_LOADING are reported synchronously on the calling thread, and the final
 * result is posted to the main looper. downloadFile stores the application context in sAppContext,
 * which openFile then uses to build a FileProvider content URI. Before any download, openFile
 * falls back to a file URI. getDeviceId gives the id sent in the Device-Id header.
 */
package com.mimevex.wireless.fm_library.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.mimevex.wireless.fm_library.oauth2.OAuthFM;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

/**
 * Downloads an attachment ({"name": file name, "url": address}) into the app's files and builds
 * the intent that opens it in a viewer app.
 */
public class OpenFileHelper {
    /** openFileTypeListener: no name or no address was given. */
    private static final int TYPE_EMPTY = 0;
    /** openFileTypeListener: the download has started. */
    private static final int TYPE_LOADING = 1;
    /** openFileTypeListener: the download failed. */
    private static final int TYPE_FAIL = 2;
    /** openFileTypeListener: the server sent an empty file. */
    private static final int TYPE_FILE_EMPTY = 3;

    /**
     * Set by every downloadFile call and read by openFile, so openFile can build a content URI
     * only after at least one download has started.
     */
    private static Context sAppContext;

    public interface OpenXFileListener {
        void openFileSuccessListener(File file, String ext);

        void openFileTypeListener(int type);
    }

    /**
     * Downloads on a worker thread; the listener is called on the main thread.
     */
    public static void downloadFile(Context context, HashMap<String, String> fileInfo, final OpenXFileListener listener) {
        // The application context is kept instead of the caller's context, so a finished screen is
        // not held by the static field.
        sAppContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        final String name = fileInfo == null ? null : fileInfo.get("name");
        final String url = fileInfo == null ? null : fileInfo.get("url");
        // A missing map, name or url is reported as TYPE_EMPTY with no download and no
        // TYPE_LOADING.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(url)) {
            listener.openFileTypeListener(TYPE_EMPTY);
            return;
        }
        // Read on the calling thread, before the worker starts.
        final String deviceId = getDeviceId(context);
        // Uses the app's external files directory, or internal storage when getExternalFilesDir
        // returns null, in both cases under "download".
        final File dir = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null)
                : context.getFilesDir(), "download");
        listener.openFileTypeListener(TYPE_LOADING);
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Only the last path segment of the name is used. For example, "docs/a/report.pdf"
                // is saved as download/report.pdf, and a second file with the same name overwrites
                // it.
                final File file = new File(dir, new File(name).getName());
                // Any failure before the success check, including an exception, leaves TYPE_FAIL.
                int type = TYPE_FAIL;
                try {
                    dir.mkdirs();
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestProperty("Device-Type", "android");
                    connection.setRequestProperty("Device-Id", deviceId);
                    // The bearer header is added only when OAuthFM holds a token.
                    if (OAuthFM.getInstance().getToken() != null) {
                        connection.setRequestProperty("Authorization", "Bearer " + OAuthFM.getInstance().getToken().getAccessToken());
                    }
                    // Any status other than 200 is reported as TYPE_FAIL.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) > 0) {
                                out.write(buffer, 0, n);
                            }
                        }
                        // -1 is an internal success mark; a download of zero bytes is reported as
                        // TYPE_FILE_EMPTY instead.
                        type = file.length() > 0 ? -1 : TYPE_FILE_EMPTY;
                    }
                    connection.disconnect();
                } catch (Exception e) {
                    // The error is logged, and the listener still gets TYPE_FAIL on the main
                    // thread.
                    DebugLog.e("download " + url + ": " + e);
                }
                final int result = type;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only the -1 success mark is below zero, so every listed type goes to
                        // openFileTypeListener.
                        if (result < 0) {
                            listener.openFileSuccessListener(file, getExtension(name));
                        } else {
                            listener.openFileTypeListener(result);
                        }
                    }
                });
            }
        });
    }

    /**
     * A view intent for the file, typed by its extension ("pdf", "docx", ...).
     */
    public static Intent openFile(File file, String ext) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The extension is lowercased first, so "PDF" finds the same MIME type as "pdf". A null or
        // unknown extension leaves type null.
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ROOT));
        Uri uri = null;
        // The provider authority is the package name followed by ".fileprovider". If no provider
        // covers the file, an IllegalArgumentException is caught and the file URI is used.
        if (sAppContext != null) {
            try {
                uri = FileProvider.getUriForFile(sAppContext, sAppContext.getPackageName() + ".fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (IllegalArgumentException e) {
                DebugLog.w("no file provider for " + file + ": " + e);
            }
        }
        // Reached when downloadFile was never called or the provider rejected the file; no read
        // grant is added then.
        if (uri == null) {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        return intent;
    }

    /**
     * The id this device sends to the server (Android id; a generated one kept in the app's
     * preferences where the system gives none).
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // When the system gives no Android id, a random UUID is made once and saved in the
        // "fm_library_device" preferences. Later calls return the same value.
        if (TextUtils.isEmpty(id)) {
            android.content.SharedPreferences prefs = context.getSharedPreferences("fm_library_device", Context.MODE_PRIVATE);
            id = prefs.getString("device_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("device_id", id).apply();
            }
        }
        return id;
    }

    private static String getExtension(String name) {
        // Takes the text after the last dot: "report.final.PDF" gives "PDF" and "README" gives "".
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
