package com.mimevex.wireless.fm_library.scan;

import android.app.Activity;
import android.content.Intent;

/**
 * Base of the code-scanning screens: a decoded code goes back to the screen that started the
 * scan as the result extra QR_CODE_CONTENT (RESULT_OK).
 */
public class ScanCodeActivity extends Activity {
    /**
     * The starting screen reads the text in onActivityResult with getStringExtra(QR_CODE_CONTENT)
     * when the result code is RESULT_OK.
     */
    public static final String QR_CODE_CONTENT = "qr_code_content";

    /**
     * Hands the decoded text back and closes the scanner.
     */
    public void handleDecode(String text) {
        Intent data = new Intent();
        data.putExtra(QR_CODE_CONTENT, text);
        setResult(RESULT_OK, data);
        finish();
    }
}
