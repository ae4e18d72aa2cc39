package com.mimevex.wireless.fm_library.scan;

public class ScanCodeActivity extends android.app.Activity {
}
