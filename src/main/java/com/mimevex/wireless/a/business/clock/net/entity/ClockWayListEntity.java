/*
 * Models the clock-method settings read from the server. ClockWayListRequest fetches them, and
 * ClockWayListResponse wraps one ClockWayEntity that groups GPS locations with an accuracy, the
 * allowed people, Bluetooth devices and WiFi networks. The setting requests in the sibling entity
 * classes reuse these bean types. Their equals and hashCode methods match entries by a single key
 * field. LocationsRequest is the outgoing form of a location.
 */
package com.mimevex.wireless.a.business.clock.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ClockWayListEntity {

    /**
     * 获取打卡方式
     */
    public static class ClockWayListRequest extends BaseRequest {
        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/clock/setting/list");
        }
    }


    /**
     * 获取打卡方式响应
     */
    public static class ClockWayListResponse extends BaseResponse<ClockWayEntity> {
    }

    /**
     * 打卡方式响应 json
     */
    public static class ClockWayEntity implements Serializable {
        public GpsBean gps;
        public Integer status;
        public Integer type;
        public List<PersonBean> person;
        public List<BluetoothBean> bluetooth;
        public List<WifiBean> wifi;
    }

    /**
     * GPS 打卡模块 json
     */
    public static class GpsBean implements Serializable {
        private static final long serialVersionUID = 6585522921624050893L;

        public List<LocationsBean> locations;
        public Integer accuracy;
    }

    /**
     * 单个 GPS
     */
    public static class LocationsBean implements Serializable {
        private static final long serialVersionUID = 237329529213321785L;

        public Long locationId;
        public String name;
        /**
         * Coordinates are Strings here, while LocationsRequest holds them as Double, so copying a
         * location into a request needs a parse.
         */
        public String lat;//纬度
        public String lon;//经度
        public String desc;//位置描述
        /**
         * distance starts at 0.0f, so it is non-null unless something later assigns null to it.
         */
        public Float distance = 0.0f;
        public Boolean enable;//true 正常，false 禁用
    }

    /**
     * 蓝牙打卡模块 json
     */
    public static class BluetoothBean implements Serializable {

        private static final long serialVersionUID = 7971526254249324803L;

        public Long bluetoothId;
        public String name;
        public String mac;
        public boolean enable;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            BluetoothBean that = (BluetoothBean) o;

            // Equality depends only on mac. Two beans with the same mac but a different
            // bluetoothId, name or enable flag are equal, so contains, remove and sets treat them
            // as one device. Two beans whose mac is null are also equal. Comparing getClass keeps
            // subclasses unequal to this class.
            return mac != null ? mac.equals(that.mac) : that.mac == null;

        }

        @Override
        public int hashCode() {
            // Hashes the same single field that equals uses, with 0 for a null mac, so hash-based
            // collections agree with equals.
            return mac != null ? mac.hashCode() : 0;
        }
    }

    /**
     * WIFI 打卡模块 json
     */
    public static class WifiBean implements Serializable {

        private static final long serialVersionUID = -6594865470688295315L;

        public Long wifiId;
        public String name;
        public String mac;
        public boolean enable;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            WifiBean wifiBean = (WifiBean) o;

            // This follows the same rule as BluetoothBean: only mac decides equality, so a network
            // whose name was edited still matches its older copy.
            return mac != null ? mac.equals(wifiBean.mac) : wifiBean.mac == null;

        }

        @Override
        public int hashCode() {
            return mac != null ? mac.hashCode() : 0;
        }
    }

    /**
     * 人员打卡模块 json
     */
    public static class PersonBean implements Serializable {

        private static final long serialVersionUID = 2337755238882758115L;

        //是否已选中
        public Boolean selected = false;

        public Long emId;
        public String name;
        public String org;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            PersonBean that = (PersonBean) o;

            // Matching uses emId alone. The selected flag, name and org do not affect contains or
            // set membership, so an entry that has been toggled selected still equals the server's
            // copy.
            return emId != null ? emId.equals(that.emId) : that.emId == null;

        }

        @Override
        public int hashCode() {
            return emId != null ? emId.hashCode() : 0;
        }
    }


    /**
     * GPS 位置请求
     */
    public static class LocationsRequest implements Serializable {
        public String desc;
        public Float distance;
        public Boolean enable;//true 正常，false 禁用
        public Long locationId;
        public String name;
        public Double lat;
        public Double lon;

        public LocationsRequest() {
            // Only distance is given a value here. The other fields, including the Double
            // coordinates, start as null.
            distance = 0.0f;
        }
    }
}
