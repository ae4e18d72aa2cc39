package com.mimevex.wireless.fm_library.photoselector.ui;

public class PhotoSelectorActivity extends android.app.Activity {
}
