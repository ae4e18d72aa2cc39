// Stand-in for AMap location (com.amap.api.location, not served): gets each location fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
