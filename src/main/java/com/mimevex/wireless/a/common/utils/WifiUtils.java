package com.mimevex.wireless.a.common.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Wi-Fi 工具
 */
public class WifiUtils {

    /**
     * MAC (BSSID) of the access point the phone is connected to, in the form a scan result gives
     * it when the Wi-Fi is added; null when not connected.
     */
    public static String getWifiMac(Context context) {
        // The application context, so the service does not hold an activity.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return null;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        // getBSSID() is null while no access point is connected.
        return info == null ? null : info.getBSSID();
    }
}
