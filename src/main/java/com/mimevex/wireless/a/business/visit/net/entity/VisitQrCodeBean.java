/*
 * Holds the code and order id read from a visitor QR code, on top of the shared QR code base
 * fields.
 */
package com.mimevex.wireless.a.business.visit.net.entity;

import com.mimevex.wireless.a.common.entity.QrCodeBaseEntity;

import java.io.Serializable;

/**
 * 访客的二维码里面的信息
 */
public class VisitQrCodeBean extends QrCodeBaseEntity implements Serializable{

    public static final String VISIT_MODE_TYPE = "VISITOR";

    //返回的code
    public String code;
    //跳转页面所需要的id
    public String orderId;
}
