/*
 * Helpers for the attendance tests: string builders for the clock-way answer and its location
 * entries, plus setters that put Robolectric's shadow devices into a given state, granting
 * location permissions, connecting Wi-Fi to one BSSID and giving GPS a last known fix a chosen
 * distance north of a fixed point. Tests combine them before opening a clock screen.
 */
package com.mimevex.wireless.a.business.clock;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.mimevex.wireless.a.business.RestTests;
import com.mimevex.wireless.a.business.others.AppUnderTest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/** Test support for the attendance screens: the clock-way answer and the devices. */
public final class ClockTests {

    /**
     * The reference point that location entries and GPS fixes are measured from.
     */
    public static final double LAT = 31.2304;
    public static final double LON = 121.4737;

    private ClockTests() {
    }

    /** The clock-way answer: role, status, Wi-Fi and Bluetooth lists, locations and radius. */
    public static String way(int type, String wifi, String bluetooth, String locations, int accuracy) {
        // wifi, bluetooth and locations are raw JSON fragments, comma-joined by the caller, placed
        // inside the brackets; status is fixed at 0 and person is always empty.
        return RestTests.data("{\"type\":" + type + ",\"status\":0,\"wifi\":[" + wifi + "],\"bluetooth\":[" + bluetooth
                + "],\"gps\":{\"accuracy\":" + accuracy + ",\"locations\":[" + locations + "]},\"person\":[]}");
    }

    public static String location(long id, String name, double lat, double lon) {
        // lat and lon are written as JSON strings, not numbers, and each location is enabled.
        return "{\"locationId\":" + id + ",\"name\":\"" + name + "\",\"lat\":\"" + lat + "\",\"lon\":\"" + lon + "\",\"enable\":true}";
    }

    public static void grantLocation() {
        // Both fine and coarse location are granted together.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The phone is connected to the access point with this BSSID. */
    public static void connectWifi(String bssid) {
        Context context = AppUnderTest.context();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connectivity shadow reports a connected Wi-Fi network, and the Wi-Fi shadow reports
        // this BSSID as the current connection.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID(bssid);
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    /** The phone's GPS has a fix this many metres north of (LAT, LON). */
    public static void locateNorthOf(double metres) {
        LocationManager manager = (LocationManager) AppUnderTest.context().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // One degree of latitude is taken as 111320 m, so 50 m north adds 50 / 111320, about
        // 0.000449 degrees; longitude stays LON.
        fix.setLatitude(LAT + metres / 111320.0);
        fix.setLongitude(LON);
        fix.setTime(System.currentTimeMillis());
        // The fix is the GPS provider's last known location, with the provider switched on first.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }
}
