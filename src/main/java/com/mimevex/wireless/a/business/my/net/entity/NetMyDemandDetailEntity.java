/*
 * Types the demand-detail response so its data parses as a single SimpleDemand, the same shape
 * used in list items.
 */
package com.mimevex.wireless.a.business.my.net.entity;

import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 我的需求详情
 */
public class NetMyDemandDetailEntity {

    public static class DemandDetailResponse extends BaseResponse<MyDemandBaseEntity.SimpleDemand> {
    }
}
