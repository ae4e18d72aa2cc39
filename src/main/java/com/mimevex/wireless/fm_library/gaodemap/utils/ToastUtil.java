package com.mimevex.wireless.fm_library.gaodemap.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts through one shared Toast, so a new text replaces the one still showing.
 */
public class ToastUtil {
    private static Toast sToast;

    public static void show(Context context, String text) {
        if (sToast != null) {
            // Cancelling the old toast shows the new text at once instead of queueing it.
            sToast.cancel();
        }
        // The application context keeps the shared toast from holding on to an activity.
        sToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void show(Context context, int resId) {
        show(context, context.getString(resId));
    }

    public static void showShortToast(Context context, String text) {
        show(context, text);
    }

    /**
     * Takes down the toast that is showing, e.g. when its screen goes away.
     */
    public static void reset() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }
}
