/*
 * Carries the task and meter ids read from an energy QR code, and is Serializable so it can be put
 * into an Intent or Bundle.
 */
package com.mimevex.wireless.a.business.energy.net.entity;

import com.mimevex.wireless.a.common.entity.QrCodeBaseEntity;

import java.io.Serializable;

public class EnergyQrCodeEntity extends QrCodeBaseEntity implements Serializable {

	private static final long serialVersionUID = 6305307692509303369L;
	/**
	 * 能耗的任务id
	 */
	public Long taskId;
	/**
	 * 能耗的表计id
	 */
	public Long meterId;
}
