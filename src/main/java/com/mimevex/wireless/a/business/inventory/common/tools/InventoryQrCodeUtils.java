/*
 * Parses a scanned code string into an InventoryQrCodeBean, returning null for empty input or for
 * any count of '|'-separated parts other than five.
 */
package com.mimevex.wireless.a.business.inventory.common.tools;

import android.text.TextUtils;

import com.mimevex.wireless.a.business.inventory.net.entity.bean.InventoryQrCodeBean;

/**
 * 根据二维码返回二维码对象
 */
public class InventoryQrCodeUtils {

    public static InventoryQrCodeBean getQrCodeBean(String codeStr) {
        if (TextUtils.isEmpty(codeStr)) {
            return null;
        }
        // The pipe is escaped because split takes a regex, and trailing empty parts are dropped,
        // so "a|b|c|d|" gives four parts and returns null.
        String[] split = codeStr.split("\\|");
        if (split.length != 5) {
            return null;
        } else {
            InventoryQrCodeBean inventoryQrCodeBean = new InventoryQrCodeBean();
            inventoryQrCodeBean.modeType = split[0];
            inventoryQrCodeBean.subType = split[1];
            inventoryQrCodeBean.wareHouseId = split[2];
            inventoryQrCodeBean.code = split[3];
            inventoryQrCodeBean.manuName = split[4];
            return inventoryQrCodeBean;
        }

    }
}
