// Stand-in for AMap location (com.amap.api.location, not served): takes fixes from Android's own
// LocationManager (the last known one at once, else the next update of an enabled provider), looks up
// the address with Android's Geocoder where there is one, and hands each fix to the listener on the
// main thread until stopLocation.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public class AMapLocationClient {

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private boolean mStarted;

    private final LocationListener mUpdates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void startLocation() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        mStarted = true;
        // If location permission is missing, the listener hears nothing at all in this stub,
        // unlike the AMap client, which reports the failure through an AMapLocation with a
        // non-zero error code.
        try {
            Location last = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            if (last != null) {
                deliver(last);
            }
            for (String provider : manager.getProviders(true)) {
                manager.requestLocationUpdates(provider, 2000, 0, mUpdates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // no location permission: no fix
            mStarted = false;
        }
    }

    public void stopLocation() {
        mStarted = false;
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(mUpdates);
        }
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    private void deliver(final Location location) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String address = "";
                String aoiName = "";
                if (Geocoder.isPresent()) {
                    try {
                        List<Address> found = new Geocoder(mContext, Locale.getDefault())
                                .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (found != null && !found.isEmpty()) {
                            Address first = found.get(0);
                            address = first.getMaxAddressLineIndex() >= 0 ? first.getAddressLine(0) : "";
                            aoiName = first.getFeatureName() != null ? first.getFeatureName() : "";
                        }
                    } catch (Exception e) {
                        // no address for this fix
                    }
                }
                final AMapLocation fix = new AMapLocation(location, address, aoiName);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mStarted && mListener != null) {
                            mListener.onLocationChanged(fix);
                        }
                    }
                });
            }
        }).start();
    }
}
