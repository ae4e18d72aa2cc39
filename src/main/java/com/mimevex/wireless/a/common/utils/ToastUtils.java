package com.mimevex.wireless.a.common.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.mimevex.wireless.a.business.others.FMAPP;

/**
 * 全局提示: one Toast is reused, so a new message replaces the one on screen instead of queueing
 * behind it.
 */
public class ToastUtils {

    /**
     * Held statically, so it outlives any screen until reset().
     */
    private static Toast mToast;

    public static void toast(String message) {
        // The application context, so the kept toast does not hold an activity.
        Context context = FMAPP.getContext();
        if (mToast == null) {
            // Toast.makeText needs a thread with a Looper, normally the main thread.
            mToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(message);
        }
        mToast.show();
    }

    public static void toast(int resId) {
        toast(FMAPP.getContext().getString(resId));
    }

    /**
     * A new system toast each time, queued after any other.
     */
    public static void primalToast(int resId) {
        Toast.makeText(FMAPP.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Drops the reused toast (a screen that ends calls this).
     */
    public static void reset() {
        if (mToast != null) {
            mToast.cancel();
            // The next toast() builds a new Toast.
            mToast = null;
        }
    }

    /**
     * 隐藏软键盘 opened for any view of the window that holds the given view.
     */
    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 hides the keyboard however it was opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
