/*
 * Request for adding, modifying or deleting one charge item on a work order, sent to the v1
 * save/charge path. operateType takes one of the OPERATE_TYPE codes 0 to 2, and the response data
 * is a Long.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 收费条目的增删改（主要是增删，修改直接替换）
 */
public class NetWoChargeEntity {
    public static final int OPERATE_TYPE_ADD = 0;//添加
    public static final int OPERATE_TYPE_MOD = 1;//修改
    public static final int OPERATE_TYPE_DEL = 2;//删除

    public static class WoChargeRequest extends BaseRequest {


        /**
         * Needed only for modify and delete; when adding, leave it null.
         */
        public Long chargeId;//费用ID(修改与删除时传
        public Integer operateType; //操作类型0:添加 1:修改 2:删除'
        public String name;//收费条目名称
        public Float amount;//收费金额(即金额和数量相乘之积)
        public Float tax;//税额
        public Long woId;//工单唯一标识

        @Override
        public String getUrl() {

            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/save/charge");
        }
    }


    public class WoChargeResponse extends BaseResponse<Long> {
        //返回收费条目对应的唯一ID
    }
}
