/*
 * Describes the body sent when a meter is replaced: the meter, its readings before and after, the
 * new multiplier and the reading task.
 */
package com.mimevex.wireless.a.business.energy.net.entity;

import com.mimevex.wireless.a.business.energy.net.EneryServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

public class ChangeEnergyMeterEntity {
	public static class ChangeEnergyMeterRequest extends BaseRequest {
		/**
		 * 换表主键Id
		 */
		public Long meterId;
		/**
		 * 更换前读数
		 */
		public String resultOld;
		/**
		 * 更换后读数
		 */
		public String resultNew;
		/**
		 * 倍率
		 */
		public Double multipleNew;
		/**
		 * 任务
		 */
		public Long meterReadingId;

		/**
		 * Joins the server base with the change-meter path and passes the result through wrapUrl.
		 */
		@Override
		public String getUrl() {
			return wrapUrl(SystemConfig.SERVER_URL + EneryServerConfig.CHNAGE_ENERGY_METER_URL);
		}
	}
}
