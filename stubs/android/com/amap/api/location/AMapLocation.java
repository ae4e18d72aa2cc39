// Stand-in for AMap location (com.amap.api.location, not served): a device location with the address
// and area (AOI) name found for it ("" when none is known).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private final String mAddress;
    private final String mAoiName;

    AMapLocation(Location location, String address, String aoiName) {
        super(location);
        mAddress = address;
        mAoiName = aoiName;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getAoiName() {
        return mAoiName;
    }
}
