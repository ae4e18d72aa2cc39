/*
 * Holds the relative paths of the meter-reading endpoints, which request entities append to the
 * server base URL.
 */
package com.mimevex.wireless.a.business.energy.net;

public class EneryServerConfig {
	/**
	 * 换表
	 */
	public static final String CHNAGE_ENERGY_METER_URL = "/m/v1/meterreadings/changemeter";
	/**
	 * v3任务列表
	 */
	public static final String GET_ENERGY_TASK_URL = "/m/v3/meterreadings/list";
	/**
	 * v1版本 上传数据
	 */
	public static final String SUBMIT_ENERGY_TASK_URL = "/m/v1/meterreadings/submit";
}
