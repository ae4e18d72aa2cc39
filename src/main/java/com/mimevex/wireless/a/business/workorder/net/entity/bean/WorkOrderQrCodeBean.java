/*
 * Serializable holder for a device's number, maker and model plus the id of a work order, all kept
 * as strings.
 */
package com.mimevex.wireless.a.business.workorder.net.entity.bean;

import java.io.Serializable;

public class WorkOrderQrCodeBean  implements Serializable{
    private static final long serialVersionUID = -5570121577794753417L;
    public String code;//	设备编号
    public String manuName;//	生产厂商
    public String modeType;//	型号
    public String woId;//工单id
}
