/*
 * Wraps Android connectivity and Wi-Fi services behind a process-wide instance. getInstance builds
 * the instance once and keeps the first Context and its WifiManager in static fields. openWifi and
 * getConnecteApSSID use that WifiManager, while isWifiConnected and isMobileConnected query
 * connectivity through the stored Context. isNetworkAvailable(Context) and switchToSettingNetwork
 * use the Context they are given instead, and the settings screen opens only when that check finds
 * no usable network.
 */
package com.mimevex.wireless.fm_library.tools;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * 手机网络设置管理者：
 * 1、手机网络开启：WIFI/移动网络
 * 2、可用性判断
 * 3、Wifi的所有操作通过WifiManager实例管理
 */
public class PhoneNetManager {
    
    /**
     * Created lazily in getInstance, which also records mContext and mWifiManager.
     */
    private static PhoneNetManager instance;
    private static Context mContext;
    private static WifiManager mWifiManager;

    /**
     * Holds an access point name with every double quote removed, e.g. "\"Home\"" becomes Home.
     */
    class WifiAP {
        private String mName;

        public WifiAP(String name) {
            mName = name.replace("\"", "");
        }

        public String getmName() {
            return mName;
        }

        public void setmName(String mName) {
            this.mName = mName;
        }
    }

    /**
     * Only the first call's context is stored; later calls return the same instance and ignore
     * their argument.
     */
    public static PhoneNetManager getInstance(Context context) {
        if (instance == null) {
            instance = new PhoneNetManager();
            mContext = context;
            mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        }
        return instance;
    }

    //提供支持开启Wifi的方法
    public void openWifi() {
        // Depends on getInstance having run, since mWifiManager is assigned only there.
        mWifiManager.setWifiEnabled(true);
    }

    //判断网络是否可用
    public boolean isNetworkAvailable(Context context) {
        //获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Returns true only when an active network exists and reports itself available; a missing
        // service or no active network gives false.
        if (connectivity != null) {
            //获取网络连接管理的对象
            NetworkInfo activeNetworkInfo = connectivity
                    .getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                //判断当前网络是否可用
                if (activeNetworkInfo.isAvailable()) {
                    return true;
                }
            }
        }
        return false;
    }

    //进入设置网络的界面
    public void switchToSettingNetwork(Context context) {
        // Checks the given context's network; the settings screen opens only when none is available.
        if (context != null && !isNetworkAvailable(context)) {
            // The "/" action is replaced by VIEW below; the explicit component points the intent
            // at the system wireless settings activity.
            Intent intent = new Intent("/");
            ComponentName comp = new ComponentName("com.android.settings",
                    "com.android.settings.WirelessSettings");
            intent.setComponent(comp);
            intent.setAction("android.intent.action.VIEW");
            if (context != null) {
                context.startActivity(intent);
            }
        }
    }
    
    public boolean isWifiConnected() {
        if (mContext != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetworkInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetworkInfo != null) {
                // Wi-Fi is judged by isAvailable, while isMobileConnected below uses isConnected.
                return wifiNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    public boolean isMobileConnected() {
        if (mContext != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobileNetworkInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileNetworkInfo != null) {
                return mobileNetworkInfo.isConnected();
            }
        }
        return false;
    }

    public String getConnecteApSSID() {
        //得到当前连接的wifi的名称
        WifiInfo connecteApInfo = mWifiManager.getConnectionInfo();
        // Stays empty when the platform returns no SSID.
        String SSID = "";
        if (connecteApInfo.getSSID() != null) {
            SSID = connecteApInfo.getSSID().replace("\"", "");
            // The platform reports an SSID it cannot read as a placeholder containing "unknown",
            // and that case is returned as an empty string.
            if (SSID.contains("unknown")) {
                return "";
            }
        }
        return SSID;
    }

	/**
	 * Returns true without checking anything; the Context overload above performs the actual
	 * check.
	 */
	public boolean isNetworkAvailable() {
		return true;
	}
}
