// Stand-in for the Toast library com.hjq.toast (not served): shows the text as a short Android
// toast, on the main thread, with the application context.
package com.hjq.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {

    public static void show(int id) {
        show(Utils.getApp().getString(id));
    }

    public static void show(final CharSequence text) {
        final Context context = Utils.getApp();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
