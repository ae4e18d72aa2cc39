/*
 * Request for saving a signature on a work order, sent to the v1 workorder/sign path, with
 * operateType taking one of the four sign constants. There is no constructor, so the caller sets
 * every field, and any field left unset stays null.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

/**
 * 保存签名
 */

public class NetSaveWoSignEntity {

    public static final int CUSTOMER_SIGN = 1;//用户签字
    public static final int SUPER_SIGN = 2;//主管签字
    public static final int DEMAND_CUSTOMER_SIGN = 3;//需求人签字
    public static final int DEMAND_SUPER_SIGN = 4;//需求人主管签字

    public static class SaveWoSignRequest extends BaseRequest {
        public Long signImg;//签字照片
        public Integer operateType;//1用户签字，2主管签字
        public Long woId;//签名工单
        public Long time;//签名时间

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/sign");
        }
    }

}
