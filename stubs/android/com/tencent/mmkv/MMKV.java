// Stand-in for MMKV (com.tencent.mmkv; served, but its native library does not load on a JVM): a
// key-value store in the app's storage, kept in SharedPreferences. defaultMMKV() is null until
// initialize(context) has been called, as with the real store.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private static Context sContext;

    private final SharedPreferences mPreferences;

    private MMKV(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    /**
     * @return the folder the values are kept in
     */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext();
        // This stub gives the shared_prefs folder; MMKV's own initialize gives the mmkv folder
        // under the files folder.
        return sContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static MMKV defaultMMKV() {
        if (sContext == null) {
            return null;
        }
        return new MMKV(sContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        return mPreferences.edit().putString(key, value).commit();
    }

    public String decodeString(String key) {
        return mPreferences.getString(key, null);
    }
}
