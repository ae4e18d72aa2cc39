/*
 * Shows text notices through the ToastUtils toast library. The short and long variants call the
 * same show method, so they display alike, and only the last overload reads the Context.
 */
package com.mimevex.wireless.fm_library.tools;

import android.content.Context;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;

public class ShowNotice {
    public static void showShortNotice(Context context, String shouString) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(shouString)) {
            return;
        }
        ToastUtils.show(shouString);
    }

    public static void showLongNotice(Context context, String shouString) {
        if (TextUtils.isEmpty(shouString)) {
            return;
        }
        ToastUtils.show(shouString);
    }

    public static void showShortNotice(Context context, int resId) {
        ToastUtils.show( resId);
    }

    public static void showLongNotice(Context context, int resId) {
        ToastUtils.show( resId);

    }

    public static void showShortNotice(Context context, String string, int resId) {
        // A null context returns silently; otherwise the resource text is appended to string.
        if (context == null) {
            return;
        }
        ToastUtils.show( string + context.getResources().getString(resId));
    }
}
