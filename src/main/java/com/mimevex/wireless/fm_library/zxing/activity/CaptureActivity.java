package com.mimevex.wireless.fm_library.zxing.activity;

public class CaptureActivity extends android.app.Activity {
}
