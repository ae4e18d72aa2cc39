/*
 * Relative endpoint paths for the asset module. Each request entity appends one of them to
 * SystemConfig.SERVER_URL and passes the result through wrapUrl.
 */
package com.mimevex.wireless.a.business.assets.net;

public class AssetsServerConfig {
    public static final String GET_DEVICES_URL = "/m/v3/equipments/query";
    public static final String GET_DEVICE_DETAIL_URL = "/m/v1/equipments/info";
    public static final String GET_DEVICE_DETAIL_QRCODE_URL = "/m/v1/equipments/qrcodeinfo";
    /**
     * Used by AssetDeviceInfoRequest to fetch the equipment summary counts.
     */
    public static final String GET_DEVICES_CONDITION_URL = "/m/v2/equipments/summary";
    public static final String GET_DEVICES_BASIC_URL = "/m/v1/equipments/list";
    public static final String GET_DEVICES_TYPE_URL = "/m/v1/equipments/systems";
    //设备标准
    public static final String GET_DEVICE_STANDARDS_URL = "/m/v1/equipments/standards";
    //设备标准详情
    public static final String GET_DEVICE_STANDARDS_DETAIL_URL = "/m/v1/equipments/standards/detail";
}
