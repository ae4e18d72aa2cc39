/*
 * Keeps one Picasso instance, built on the application context, whose downloader adds a device
 * type, a device id and, when a token exists, a bearer authorization header to each image
 * connection it opens. A display call with a non-null device id replaces the stored id, and the
 * downloader reads that id the next time it opens a connection. An empty address skips Picasso:
 * any earlier request for the view is cancelled, the placeholder is shown and the callback hears
 * an error.
 */
package com.mimevex.wireless.fm_library.picasso;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.mimevex.wireless.fm_library.oauth2.OAuthFM;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.UrlConnectionDownloader;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Loads server images into image views with Picasso. The image calls carry the device headers and
 * the signed-in user's token, as the server's other calls do.
 */
public class FMImageLoader {
    /**
     * Created on the first getInstance call, so only the context passed then is used to build
     * Picasso and later contexts are ignored.
     */
    private static FMImageLoader sInstance;
    private final Picasso mPicasso;
    /**
     * volatile because display calls write it while Picasso's download threads read it in
     * openConnection. It stays empty until a caller passes an id.
     */
    private volatile String mDeviceId = "";

    private FMImageLoader(Context context) {
        mPicasso = new Picasso.Builder(context.getApplicationContext())
                .downloader(new UrlConnectionDownloader(context.getApplicationContext()) {
                    @Override
                    protected HttpURLConnection openConnection(Uri uri) throws IOException {
                        HttpURLConnection connection = super.openConnection(uri);
                        connection.setRequestProperty("Device-Type", "android");
                        connection.setRequestProperty("Device-Id", mDeviceId);
                        if (OAuthFM.getInstance().getToken() != null) {
                            connection.setRequestProperty("Authorization",
                                    "Bearer " + OAuthFM.getInstance().getToken().getAccessToken());
                        }
                        return connection;
                    }
                }).build();
    }

    public static synchronized FMImageLoader getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FMImageLoader(context);
        }
        return sInstance;
    }

    public void displayImage(String url, ImageView imageView, int placeholderResId, String deviceId) {
        displayImage(url, imageView, null, placeholderResId, deviceId);
    }

    /**
     * Shows the placeholder while loading and when the address is empty or the load fails; the
     * callback (may be null) hears how it ended.
     */
    public void displayImage(String url, ImageView imageView, Callback callback, int placeholderResId, String deviceId) {
        if (deviceId != null) {
            mDeviceId = deviceId;
        }
        if (TextUtils.isEmpty(url)) {
            // Cancelling first stops an earlier, still running load for this view from replacing
            // the placeholder when it completes.
            mPicasso.cancelRequest(imageView);
            imageView.setImageResource(placeholderResId);
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        mPicasso.load(url).placeholder(placeholderResId).error(placeholderResId).into(imageView, callback);
    }
}
