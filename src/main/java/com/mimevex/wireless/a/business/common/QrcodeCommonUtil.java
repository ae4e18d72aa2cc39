/*
 * Holds the MODULE|SUBTYPE| leading text of each QR code kind, matching the first two
 * "|"-separated fields that QrCodeUtils reads as modeType and subType.
 */
package com.mimevex.wireless.a.business.common;

public class QrcodeCommonUtil {
    //设备二维码
    public static final String ASSET_EQUIPMENT = "ASSET|EQUIPMENT|";
    //能源二维码
    public static final String ENERGY_METER = "ENERGY|METER|";
    //工程项目二维码
    public static final String PROJECT_PROJECT = "PROJECT|PROJECT|";
    //巡检二维码
    public static final String PATROL_SPOT = "PATROL|SPOT|";
	public static final String PATROL_BUILDING = "PATROL|BUILDING|";
  	public static final String BASIC_EM = "BASIC|EM|";
	//库存二维码
    public static final String STOCK_MATERIAL = "STOCK|MATERIAL|";
}
