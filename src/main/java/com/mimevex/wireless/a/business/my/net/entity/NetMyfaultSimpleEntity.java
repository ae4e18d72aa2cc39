/*
 * Types the fault-report list response so it reuses the work-order list data type,
 * WorkJobSimpleListResponseData.
 */
package com.mimevex.wireless.a.business.my.net.entity;

import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 我的报障列表(v1 接口)
 */
public class NetMyfaultSimpleEntity {

    public static class NetMyFaultResponse extends BaseResponse<NetWorkJobBaseEntity.WorkJobSimpleListResponseData> {
    }
}
