/*
 * Parses a pipe-separated QR string into a bean, returning null for empty input or for any count
 * of parts other than four.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.text.TextUtils;

import com.mimevex.wireless.a.business.workorder.net.entity.bean.WorkOrderQrCodeBean;

public class WorkOrderQrCodeUtils {

    public static WorkOrderQrCodeBean getQrCodeBean(String qrCode) {
        if (TextUtils.isEmpty(qrCode))
            return null;
        // String.split drops trailing empty parts, so "A|7|C|" yields three parts and returns
        // null, while "A||C|D" keeps an empty woId.
        String[] vars = qrCode.split("\\|");
        if (vars.length != 4)
            return null;
        WorkOrderQrCodeBean bean = new WorkOrderQrCodeBean();
        bean.modeType = vars[0];
        bean.woId = vars[1];
        bean.code = vars[2];
        bean.manuName = vars[3];
        return bean;
    }
}
