/*
 * QR scan payload that adds an inventory code and a String warehouse id to QrCodeBaseEntity.
 */
package com.mimevex.wireless.a.business.inventory.net.entity.bean;

import com.mimevex.wireless.a.common.entity.QrCodeBaseEntity;

import java.io.Serializable;

/**
 * @description: 库管员二维码返回仓库库存
 **/
public class InventoryQrCodeBean  extends QrCodeBaseEntity implements Serializable {
    public String code;
    public String wareHouseId;
}
