/*
 * Converts attendance clock-in settings among three forms: location beans that hold coordinates as
 * strings, location requests that hold them as doubles, and the database records for locations,
 * WiFi and Bluetooth. Each conversion into a database record stamps it with the current user and
 * project ids from UserPrefEntity and the current time in milliseconds. Conversions back out of
 * the database copy only the setting fields and leave those stamps behind. A location bean reaches
 * the database by first passing through locationBean2Request, so string coordinates are parsed in
 * that one method. The list forms call the single-item forms element by element and keep the input
 * order.
 */
package com.mimevex.wireless.a.business.clock.setting.utlis;

import android.text.TextUtils;

import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.db.DBClockBlueTooth;
import com.mimevex.wireless.a.common.db.DBClockLocation;
import com.mimevex.wireless.a.common.db.DBClockWifi;

import java.util.ArrayList;
import java.util.List;

/**
 * @desp 考勤数据类型转换
 */

public class ClockTransformUtil {
    /**
     * bean转request
     *
     * @param locationsBeen List<LocationsBean>
     * @return List<LocationsRequest>
     */
    public static List<ClockWayListEntity.LocationsRequest> locationBean2Request(List<ClockWayListEntity.LocationsBean> locationsBeen) {
        // A null list throws NullPointerException at the loop. A null element becomes a null
        // entry, because the single-item form returns null for it.
        List<ClockWayListEntity.LocationsRequest> locationsRequests = new ArrayList<>();
        for (ClockWayListEntity.LocationsBean bean : locationsBeen)
            locationsRequests.add(locationBean2Request(bean));
        return locationsRequests;
    }

    /**
     * bean转request
     *
     * @param locationsBean LocationsBean
     * @return LocationsRequest
     */
    public static ClockWayListEntity.LocationsRequest locationBean2Request(ClockWayListEntity.LocationsBean locationsBean) {
        if (locationsBean != null) {
            ClockWayListEntity.LocationsRequest locationsRequest = new ClockWayListEntity.LocationsRequest();
            locationsRequest.desc = locationsBean.desc;
            locationsRequest.distance = locationsBean.distance;
            locationsRequest.enable = locationsBean.enable;
            // A coordinate defaults to 0 when its string is null or empty. For example, lat "31.2"
            // becomes 31.2 and lat "" becomes 0.0. Text that is not a number makes Double.valueOf
            // throw NumberFormatException.
            double lat = 0;
            double lon = 0;
            if (!TextUtils.isEmpty(locationsBean.lat)) {
                lat = Double.valueOf(locationsBean.lat);
            }
            if (!TextUtils.isEmpty(locationsBean.lon)) {
                lon = Double.valueOf(locationsBean.lon);
            }
            locationsRequest.lat = lat;
            locationsRequest.lon = lon;
            locationsRequest.name = locationsBean.name;
            locationsRequest.locationId=locationsBean.locationId;
            return locationsRequest;
        } else {
            return null;
        }
    }

    /**
     * request转bean
     *
     * @param locationsRequest locationsRequest
     * @return LocationsBean
     */
    public static ClockWayListEntity.LocationsBean locationRequest2Bean(ClockWayListEntity.LocationsRequest locationsRequest) {
        if (locationsRequest != null) {
            ClockWayListEntity.LocationsBean locationsBean = new ClockWayListEntity.LocationsBean();
            locationsBean.desc = locationsRequest.desc;
            locationsBean.distance = locationsRequest.distance;
            locationsBean.enable = locationsRequest.enable;
            // String.valueOf gives Java's default double text, for example 31.2 becomes "31.2". A
            // coordinate that started empty and was turned into 0 by locationBean2Request comes
            // back as "0.0", not as an empty string.
            locationsBean.lat = String.valueOf(locationsRequest.lat);
            locationsBean.lon = String.valueOf(locationsRequest.lon);
            locationsBean.name = locationsRequest.name;
            locationsBean.locationId=locationsRequest.locationId;
            return locationsBean;
        } else {
            return null;
        }
    }

    /**
     * Unlike the list form of locationBean2Request, a null list returns null here instead of
     * throwing. Null elements become null entries.
     */
    public static List<ClockWayListEntity.LocationsBean> locationRequests2Beans(List<ClockWayListEntity.LocationsRequest> locationsRequests) {
        List<ClockWayListEntity.LocationsBean> locationsBeen = new ArrayList<>();
        if (locationsRequests != null) {
            for (ClockWayListEntity.LocationsRequest locationsRequest : locationsRequests) {
                locationsBeen.add(locationRequest2Bean(locationsRequest));
            }
            return locationsBeen;
        } else {
            return null;
        }

    }

    /**
     * There is no null check, so a null record throws NullPointerException. The record's date,
     * project id and user id are not carried into the bean.
     */
    public static ClockWayListEntity.BluetoothBean dbBluetooth2BluetoothBean(DBClockBlueTooth dbClockBlueTooth) {
        ClockWayListEntity.BluetoothBean bluetoothBean = new ClockWayListEntity.BluetoothBean();
        bluetoothBean.bluetoothId = dbClockBlueTooth.getBluetoothId();
        bluetoothBean.enable = dbClockBlueTooth.getEnable();
        bluetoothBean.mac = dbClockBlueTooth.getMac();
        bluetoothBean.name = dbClockBlueTooth.getName();
        return bluetoothBean;
    }

    /**
     * A null list throws NullPointerException at the loop.
     */
    public static List<ClockWayListEntity.BluetoothBean> dbBluetooths2BluetoothBeans(List<DBClockBlueTooth> dbClockBluetooths) {
        List<ClockWayListEntity.BluetoothBean> bluetoothBeans = new ArrayList<>();
        for (DBClockBlueTooth dbClockBlueTooth : dbClockBluetooths)
            bluetoothBeans.add(dbBluetooth2BluetoothBean(dbClockBlueTooth));
        return bluetoothBeans;
    }

    /**
     * Every call stamps a fresh System.currentTimeMillis value and the current project and user
     * ids, so saving the same bean twice gives two different dates. A null bean throws
     * NullPointerException.
     */
    public static DBClockBlueTooth bluetoothBean2DBBluetooth(ClockWayListEntity.BluetoothBean bluetoothBeans) {
        DBClockBlueTooth dbClockBlueTooth = new DBClockBlueTooth();
        dbClockBlueTooth.setBluetoothId(bluetoothBeans.bluetoothId);
        dbClockBlueTooth.setDate(System.currentTimeMillis());
        dbClockBlueTooth.setEnable(bluetoothBeans.enable);
        dbClockBlueTooth.setMac(bluetoothBeans.mac);
        dbClockBlueTooth.setName(bluetoothBeans.name);
        dbClockBlueTooth.setProjectId(UserPrefEntity.getProjectId());
        dbClockBlueTooth.setUsrId(UserPrefEntity.getUserId());
        return dbClockBlueTooth;
    }

    /**
     * A null list returns null. A null element throws inside bluetoothBean2DBBluetooth, because
     * that method reads the bean's fields without a check.
     */
    public static List<DBClockBlueTooth> bluetoothBeans2DBBluetooths(List<ClockWayListEntity.BluetoothBean> bluetoothBeans) {
        if (bluetoothBeans != null) {
            List<DBClockBlueTooth> dbClockBlueTooths = new ArrayList<>();
            for (ClockWayListEntity.BluetoothBean bluetoothBean : bluetoothBeans) {
                dbClockBlueTooths.add(bluetoothBean2DBBluetooth(bluetoothBean));
            }
            return dbClockBlueTooths;
        } else {
            return null;
        }

    }

    /**
     * A null bean returns null. Otherwise the result gets the same user, project and time stamping
     * as the Bluetooth conversion.
     */
    public static DBClockWifi wifiBean2DBClockWifi(ClockWayListEntity.WifiBean wifiBean) {
        if (wifiBean != null) {
            DBClockWifi dbClockWifi = new DBClockWifi();
            dbClockWifi.setUsrId(UserPrefEntity.getUserId());
            dbClockWifi.setProjectId(UserPrefEntity.getProjectId());
            dbClockWifi.setName(wifiBean.name);
            dbClockWifi.setMac(wifiBean.mac);
            dbClockWifi.setDate(System.currentTimeMillis());
            dbClockWifi.setEnable(wifiBean.enable);
            dbClockWifi.setWifiId(wifiBean.wifiId);
            return dbClockWifi;
        } else {
            return null;
        }
    }

    /**
     * This overload shares its name with the single-item form and differs only in the parameter
     * type. A null list returns null, and null elements become null entries.
     */
    public static List<DBClockWifi> wifiBean2DBClockWifi(List<ClockWayListEntity.WifiBean> wifiBeans) {
        if (wifiBeans != null) {
            List<DBClockWifi> dbClockWifis = new ArrayList<>();
            for (ClockWayListEntity.WifiBean wifiBean : wifiBeans) {
                dbClockWifis.add(wifiBean2DBClockWifi(wifiBean));
            }
            return dbClockWifis;
        } else {
            return null;
        }
    }

    /**
     * There is no null check. User, project and date are not copied back.
     */
    public static ClockWayListEntity.WifiBean dbClockWifi2WifiBean(DBClockWifi dbClockWifi) {
        ClockWayListEntity.WifiBean wifiBeans = new ClockWayListEntity.WifiBean();
        wifiBeans.enable = dbClockWifi.getEnable();
        wifiBeans.mac = dbClockWifi.getMac();
        wifiBeans.name = dbClockWifi.getName();
        wifiBeans.wifiId = dbClockWifi.getWifiId();
        return wifiBeans;
    }

    /**
     * A null list throws NullPointerException at the loop.
     */
    public static List<ClockWayListEntity.WifiBean> dbClockWifis2WifiBeans(List<DBClockWifi> dbClockWifis) {
        List<ClockWayListEntity.WifiBean> wifiBeans = new ArrayList<>();
        for (DBClockWifi dbClockWifi : dbClockWifis)
            wifiBeans.add(dbClockWifi2WifiBean(dbClockWifi));
        return wifiBeans;
    }

    /**
     * Coordinates go through locationBean2Request, so an empty lat or lon is stored as 0 and
     * non-numeric text throws. The other fields match locations2DBClockLocation.
     */
    public static DBClockLocation locationsBean2DBClockLocation(ClockWayListEntity.LocationsBean locationsBean) {
        if (locationsBean != null) {
            // This cannot be null here, because locationsBean was checked just above.
            ClockWayListEntity.LocationsRequest locationsRequest = locationBean2Request(locationsBean);
            DBClockLocation dbClockLocation = new DBClockLocation();
            dbClockLocation.setEnable(locationsRequest.enable);
            dbClockLocation.setUsrId(UserPrefEntity.getUserId());
            dbClockLocation.setDate(System.currentTimeMillis());
            dbClockLocation.setName(locationsRequest.name);
            dbClockLocation.setProjectId(UserPrefEntity.getProjectId());
            dbClockLocation.setDesc(locationsRequest.desc);
            dbClockLocation.setDistance(locationsRequest.distance);
            dbClockLocation.setLat(locationsRequest.lat);
            dbClockLocation.setLon(locationsRequest.lon);
            dbClockLocation.setLocationId(locationsRequest.locationId);
            return dbClockLocation;
        } else {
            return null;
        }
    }

    /**
     * This method maps a request that already holds double coordinates, so no parsing happens. It
     * adds the same user, project and time stamps.
     */
    public static DBClockLocation locations2DBClockLocation(ClockWayListEntity.LocationsRequest locations) {
        if (locations != null) {
            DBClockLocation dbClockLocation = new DBClockLocation();
            dbClockLocation.setEnable(locations.enable);
            dbClockLocation.setUsrId(UserPrefEntity.getUserId());
            dbClockLocation.setDate(System.currentTimeMillis());
            dbClockLocation.setName(locations.name);
            dbClockLocation.setProjectId(UserPrefEntity.getProjectId());
            dbClockLocation.setDesc(locations.desc);
            dbClockLocation.setDistance(locations.distance);
            dbClockLocation.setLat(locations.lat);
            dbClockLocation.setLon(locations.lon);
            dbClockLocation.setLocationId(locations.locationId);
            return dbClockLocation;
        } else {
            return null;
        }
    }

    /**
     * Only the location fields are copied back. User, project and date stay in the database
     * record.
     */
    public static ClockWayListEntity.LocationsRequest dbLocation2LocationRequest(DBClockLocation dbClockLocation) {
        if (dbClockLocation != null) {
            ClockWayListEntity.LocationsRequest locations = new ClockWayListEntity.LocationsRequest();
            locations.distance = dbClockLocation.getDistance();
            locations.locationId = dbClockLocation.getLocationId();
            locations.enable = dbClockLocation.getEnable();
            locations.lat = dbClockLocation.getLat();
            locations.desc = dbClockLocation.getDesc();
            locations.lon = dbClockLocation.getLon();
            locations.name = dbClockLocation.getName();
            return locations;
        } else {
            return null;
        }
    }

    /**
     * A null list returns null, and null elements become null entries.
     */
    public static List<ClockWayListEntity.LocationsRequest> dbLocations2LocationRequest(List<DBClockLocation> dbClockLocations) {
        if (dbClockLocations != null) {
            List<ClockWayListEntity.LocationsRequest> locations = new ArrayList<>();
            for (DBClockLocation dbClockLocation : dbClockLocations) {
                locations.add(dbLocation2LocationRequest(dbClockLocation));
            }
            return locations;
        } else {
            return null;
        }
    }

}
