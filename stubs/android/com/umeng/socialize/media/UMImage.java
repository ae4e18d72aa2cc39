// Stand-in for Umeng share (com.umeng.socialize, not served): the picture shared with a web page, from
// a URL or a drawable.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String mUrl;
    private final int mResId;

    public UMImage(Context context, String url) {
        mUrl = url;
        mResId = 0;
    }

    public UMImage(Context context, int resId) {
        mUrl = null;
        mResId = resId;
    }
}
