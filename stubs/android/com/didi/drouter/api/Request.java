// Stand-in for DRouter (com.didi.drouter, not served): one routing of a URI. start() opens the screen
// of this app whose intent filter takes the URI; when started from a FragmentActivity it waits for
// the screen's result and hands it to the callback, otherwise the callback is answered at once.
package com.didi.drouter.api;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class Request {

    private final String mUri;

    Request(String uri) {
        mUri = uri;
    }

    public void start(final Context context, final RouterCallback callback) {
        // callers may be on any thread (a page's JavaScript bridge, for one)
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                route(context, callback);
            }
        });
    }

    private void route(Context context, RouterCallback callback) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mUri));
        intent.setPackage(context.getPackageName());
        if (context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            if (callback != null) {
                callback.onResult(new Result(null));
            }
            return;
        }
        Activity activity = findActivity(context);
        if (activity instanceof FragmentActivity && callback != null) {
            ResultFragment fragment = new ResultFragment();
            fragment.mIntent = intent;
            fragment.mCallback = callback;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, ResultFragment.TAG).commitAllowingStateLoss();
            return;
        }
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (callback != null) {
            callback.onResult(new Result(null));
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Starts the routed screen for a result and hands the result on, then removes itself.
     */
    public static final class ResultFragment extends Fragment {

        static final String TAG = "DRouter";
        private static final int REQUEST_CODE = 1026;

        Intent mIntent;
        RouterCallback mCallback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mIntent == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            startActivityForResult(mIntent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            if (requestCode != REQUEST_CODE || mCallback == null) {
                return;
            }
            RouterCallback callback = mCallback;
            mCallback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            callback.onResult(new Result(data != null ? data.getExtras() : null));
        }
    }
}
