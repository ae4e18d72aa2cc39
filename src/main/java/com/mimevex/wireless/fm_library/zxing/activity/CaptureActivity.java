package com.mimevex.wireless.fm_library.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.mimevex.wireless.fm.library.R;
import com.mimevex.wireless.fm_library.scan.ScanCodeActivity;

/**
 * The QR code scanner, started for a result with a title telling what to scan. The camera is a
 * device this build has none of: the preview is a plain stand-in frame, and a code decoded from
 * the camera would be handed back through handleDecode.
 */
public class CaptureActivity extends ScanCodeActivity {
    private static final String KEY_TITLE = "capture_title";

    public static void startActivity(Activity activity, int requestCode, String title) {
        activity.startActivityForResult(intent(activity, title), requestCode);
    }

    public static void startActivity(Fragment fragment, Activity activity, int requestCode, String title) {
        // The result goes to the fragment; the activity only serves as the intent's context.
        fragment.startActivityForResult(intent(activity, title), requestCode);
    }

    private static Intent intent(Activity activity, String title) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        intent.putExtra(KEY_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fm_capture);
        String title = getIntent().getStringExtra(KEY_TITLE);
        // A missing or empty title falls back to the default capture title.
        setTitle(TextUtils.isEmpty(title) ? getString(R.string.capture_title) : title);
    }
}
