/*
 * Collects what one upload needs through its setters, then is handed to UploadService.startUpload,
 * which reads the package-private fields on a background thread. Headers keep the order they were
 * added in, and files are sent in the order added.
 */
package com.mimevex.wireless.fm_library.uploadservice;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One multipart upload for UploadService: where to, the headers, the files and the texts of its
 * notification.
 */
public class UploadRequest {
    /**
     * The application context is held, so a running upload keeps no activity alive.
     */
    final Context context;
    /**
     * Identifies the request in every broadcast. Its hashCode is also the notification id.
     */
    final String uploadId;
    final String url;
    /**
     * The order of entries is kept. Adding a name again replaces its value.
     */
    final Map<String, String> headers = new LinkedHashMap<>();
    final List<FileToUpload> files = new ArrayList<>();
    /**
     * 0 makes UploadService use the system upload icon.
     */
    int notificationIconResourceId;
    String notificationTitle;
    String uploadingMessage;
    String completedMessage;
    String errorMessage;
    /**
     * When true, a completed upload, whatever the server code, removes the notification instead of
     * showing completedMessage.
     */
    boolean autoClearOnSuccess;

    static class FileToUpload {
        final String path;
        final String paramName;
        final String fileName;
        final String contentType;

        FileToUpload(String path, String paramName, String fileName, String contentType) {
            this.path = path;
            this.paramName = paramName;
            this.fileName = fileName;
            this.contentType = contentType;
        }
    }

    public UploadRequest(Context context, String uploadId, String url) {
        this.context = context.getApplicationContext();
        this.uploadId = uploadId;
        this.url = url;
    }

    public void addHeader(String name, String value) {
        // A null value is stored as an empty string.
        headers.put(name, value == null ? "" : value);
    }

    /**
     * Adds the file at path as the multipart part paramName, sent with the given file name and
     * content type.
     */
    public void addFileToUpload(String path, String paramName, String fileName, String contentType) {
        files.add(new FileToUpload(path, paramName, fileName, contentType));
    }

    public void setNotificationConfig(int iconResourceId, String title, String uploadingMessage,
                                      String completedMessage, String errorMessage, boolean autoClearOnSuccess) {
        this.notificationIconResourceId = iconResourceId;
        this.notificationTitle = title;
        this.uploadingMessage = uploadingMessage;
        this.completedMessage = completedMessage;
        this.errorMessage = errorMessage;
        this.autoClearOnSuccess = autoClearOnSuccess;
    }
}
