/*
 * Uploads a request on a pooled thread as one multipart/form-data POST, streaming its files in
 * order. While sending, it broadcasts a progress percentage each time the percentage changes. It
 * then broadcasts completion with the server's code and answer, or an error with the exception.
 * Along the way it keeps one notification per upload id, ongoing while sending, then showing the
 * completed or error text, or removed when autoClearOnSuccess is set.
 */
package com.mimevex.wireless.fm_library.uploadservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.tools.DebugLog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/**
 * Runs uploads in the background: each request is posted as multipart/form-data and its progress,
 * completion (server code and answer text) or error is broadcast to this app under
 * getActionBroadcast(), as AbstractUploadServiceReceiver reads it, and shown in a notification.
 */
public class UploadService {
    /**
     * Broadcasts under this action are delivered only to this app's package.
     */
    private static final String ACTION_BROADCAST = "com.mimevex.wireless.fm_library.uploadservice.broadcast.status";
    private static final String CHANNEL_ID = "fm_upload";
    /**
     * These values are sent under the "status" extra.
     */
    private static final int STATUS_IN_PROGRESS = 1;
    private static final int STATUS_COMPLETED = 2;
    private static final int STATUS_ERROR = 3;

    public static String getActionBroadcast() {
        return ACTION_BROADCAST;
    }

    public static void startUpload(final UploadRequest request) {
        // The address is checked before queuing, so the caller gets the exception at once rather
        // than a failed background run.
        if (request.url == null || request.url.isEmpty()) {
            throw new IllegalArgumentException("upload without address");
        }
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                upload(request);
            }
        });
    }

    private static void upload(UploadRequest request) {
        // The ongoing notification with progress 0 is shown before any connection is made.
        notify(request, request.uploadingMessage, 0, true);
        // A random boundary is used so it is unlikely to occur inside the file bytes.
        String boundary = "-------" + UUID.randomUUID();
        HttpURLConnection connection = null;
        try {
            long total = 0;
            // The total comes from file sizes for computing percentages. File.length gives 0 for a
            // missing file.
            for (UploadRequest.FileToUpload file : request.files) {
                total += new File(file.path).length();
            }
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            // Chunked mode with 0 uses the default chunk size, so the body streams out without
            // being buffered to learn its length.
            connection.setChunkedStreamingMode(0);
            // Custom headers are set after this, so a "Content-Type" entry in request.headers
            // would replace the multipart type.
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            long sent = 0;
            int lastProgress = -1;
            try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
                byte[] buffer = new byte[8192];
                for (UploadRequest.FileToUpload file : request.files) {
                    // Each file part starts with the boundary and its disposition and content-type
                    // lines.
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + file.paramName
                            + "\"; filename=\"" + file.fileName + "\"\r\nContent-Type: " + file.contentType
                            + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    try (InputStream in = new FileInputStream(file.path)) {
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                            sent += n;
                            // For example, with a total of 200000 and 50000 sent, the progress is
                            // 25. A broadcast goes out only when the whole percentage changes. A
                            // zero total counts as 100.
                            int progress = total == 0 ? 100 : (int) (sent * 100 / total);
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                broadcast(request, STATUS_IN_PROGRESS, progress, 0, null, null);
                            }
                        }
                    }
                    // The CRLF ends the file bytes before the next boundary line.
                    out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                }
                // The boundary with a trailing "--" closes the body. Leaving the try block then
                // closes the stream before the response is read.
                out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // For codes of 400 and above, the answer is read from the error stream, which may be
            // null.
            String message = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
            // Every server code reaches this point as completed; only an IOException leads to the
            // error branch.
            if (request.autoClearOnSuccess) {
                cancelNotification(request);
            } else {
                notify(request, request.completedMessage, 100, false);
            }
            broadcast(request, STATUS_COMPLETED, 100, code, message, null);
        } catch (IOException e) {
            DebugLog.e("upload " + request.url + ": " + e);
            notify(request, request.errorMessage, 0, false);
            broadcast(request, STATUS_ERROR, 0, 0, null, e);
        } finally {
            if (connection != null) {
                // Runs on success and failure alike, so the connection is always released.
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        // The given stream is closed once it has been read.
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            // The answer is decoded as UTF-8 whatever charset the server declares.
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The receiver reads these extra names; the exception travels as a Serializable extra.
     */
    private static void broadcast(UploadRequest request, int status, int progress, int code, String message, Exception error) {
        Intent intent = new Intent(ACTION_BROADCAST);
        // setPackage keeps the broadcast within this app.
        intent.setPackage(request.context.getPackageName());
        intent.putExtra("id", request.uploadId);
        intent.putExtra("status", status);
        intent.putExtra("progress", progress);
        intent.putExtra("serverResponseCode", code);
        intent.putExtra("serverResponseMessage", message);
        intent.putExtra("errorException", error);
        request.context.sendBroadcast(intent);
    }

    private static void notify(UploadRequest request, String text, int progress, boolean ongoing) {
        NotificationManager manager = (NotificationManager) request.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel again with the same id adds no second channel; the title names it
            // when present.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, request.notificationTitle == null
                    ? CHANNEL_ID : request.notificationTitle, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(request.context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(request.context);
        }
        // A zero icon id falls back to the platform upload icon.
        builder.setSmallIcon(request.notificationIconResourceId != 0 ? request.notificationIconResourceId
                        : android.R.drawable.stat_sys_upload)
                .setContentTitle(request.notificationTitle)
                .setContentText(text)
                .setOngoing(ongoing);
        // Only the ongoing notification shows a progress bar; the completed and error ones show
        // text only.
        if (ongoing) {
            builder.setProgress(100, progress, false);
        }
        // Using the id's hashCode means later notify calls replace the same notification, and
        // cancelNotification finds it.
        manager.notify(request.uploadId.hashCode(), builder.build());
    }

    private static void cancelNotification(UploadRequest request) {
        NotificationManager manager = (NotificationManager) request.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // This removes the notification that notify posted under the same hashCode id.
            manager.cancel(request.uploadId.hashCode());
        }
    }
}
