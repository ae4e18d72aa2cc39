package com.mimevex.wireless.a.common.entity;

/**
 * 描述：二维码中的json实体
 *
 */
public class QrCodeBaseEntity {

    /**
     * 型号
     */
    public String modeType;
    /**
     * 品牌
     */
    public String manuName;
    /**
     * 子类型
     */
    public String subType;
}
