/*
 * Checks connectivity through ConnectivityManager's per-type NetworkInfo. isNetworkConnected
 * accepts mobile or Wi-Fi, while isNetworkConnectedWithWifi accepts only Wi-Fi. Both return false
 * for a null context.
 */
package com.mimevex.wireless.fm_library.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtils {

    public static boolean isNetworkConnected(Context mContext) {
        if (mContext == null) {
            return false;
        }
        ConnectivityManager connMgr = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // getNetworkInfo can return null when the device lacks that network type, so each type is
        // null-checked before its state is read. The lookup is repeated rather than stored.
        if (connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null) {
            NetworkInfo.State mobile = connMgr.getNetworkInfo(
                    ConnectivityManager.TYPE_MOBILE).getState();
            // CONNECTING counts as connected, so true can come back before the link is usable.
            if (mobile == NetworkInfo.State.CONNECTED
                    || mobile == NetworkInfo.State.CONNECTING) {
                return true;
            }
        }
        if (connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null) {
            NetworkInfo.State wifi = connMgr.getNetworkInfo(
                    ConnectivityManager.TYPE_WIFI).getState();
            if (wifi == NetworkInfo.State.CONNECTED
                    || wifi == NetworkInfo.State.CONNECTING) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mobile data is ignored here, so a device that has only mobile data returns false.
     */
    public static boolean isNetworkConnectedWithWifi(Context mContext) {
        if (mContext == null) {
            return false;
        }
        ConnectivityManager connMgr = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null) {
            NetworkInfo.State wifi = connMgr.getNetworkInfo(
                    ConnectivityManager.TYPE_WIFI).getState();
            if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING) {
                return true;
            }
        }
        return false;
    }
}
