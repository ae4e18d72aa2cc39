// Stand-in for AMap location (com.amap.api.location, not served): a device location with the address
// and area (AOI) name found for it ("" when none is known).
package com.amap.api.location;

import android.location.Location;

/**
 * Wraps a device fix with the address and AOI strings given at construction; unlike the AMap SDK,
 * which returns nonzero error codes for failed fixes, this stub never reports a failure.
 */
public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;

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

    /** Every fix here comes from the device, so it is always LOCATION_SUCCESS. */
    public int getErrorCode() {
        return LOCATION_SUCCESS;
    }
}
