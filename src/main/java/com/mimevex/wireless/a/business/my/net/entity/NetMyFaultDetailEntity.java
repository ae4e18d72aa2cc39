/*
 * Types the fault-report detail response so its data parses as one SimpleWorkOrder from the
 * work-order entities.
 */
package com.mimevex.wireless.a.business.my.net.entity;

import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 我的报障详情
 */
public class NetMyFaultDetailEntity {

    public static class NetMyFaultDetailResponse extends BaseResponse<NetWorkJobBaseEntity.SimpleWorkOrder> {
    }
}
