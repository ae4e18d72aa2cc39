// Stand-in for camera2library's recording screen (com.cktim.camera2library, not served): asks the
// device's camera app for a video of at most RECORD_MAX_TIME seconds, copies it into PATH_SAVE_VIDEO
// and finishes with its path under INTENT_PATH_SAVE_VIDEO (cancelled when no camera app answers).
package com.cktim.camera2library.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.cktim.camera2library.Camera2Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class Camera2RecordActivity extends Activity {

    private static final int REQUEST_VIDEO = 1;

    public static void startActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, Camera2RecordActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Of the recording settings, only RECORD_MAX_TIME reaches the camera app here;
        // RECORD_MIN_TIME, ENABLE_CAPTURE and RECORD_PROGRESS_VIEW_COLOR have no effect in this
        // stub, unlike the library's own recording screen, which applies them.
        capture.putExtra(MediaStore.EXTRA_DURATION_LIMIT, Camera2Config.RECORD_MAX_TIME);
        try {
            startActivityForResult(capture, REQUEST_VIDEO);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri video = data != null ? data.getData() : null;
        if (requestCode != REQUEST_VIDEO || resultCode != RESULT_OK || video == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File folder = new File(Camera2Config.PATH_SAVE_VIDEO);
        File file = new File(folder, "video_" + System.currentTimeMillis() + ".mp4");
        folder.mkdirs();
        try (InputStream in = getContentResolver().openInputStream(video);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            setResult(RESULT_OK, new Intent().putExtra(Camera2Config.INTENT_PATH_SAVE_VIDEO, file.getAbsolutePath()));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
