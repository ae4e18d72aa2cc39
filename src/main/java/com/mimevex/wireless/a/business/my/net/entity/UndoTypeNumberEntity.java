/*
 * Response type for the per-type pending-task count; its payload reuses
 * UndoNumberEntity.UndoNumberResponseData.
 */
package com.mimevex.wireless.a.business.my.net.entity;

import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 待办任务数量(按类型, v2 接口)
 */
public class UndoTypeNumberEntity {

    public static class UndoTypeNumberResponse extends BaseResponse<UndoNumberEntity.UndoNumberResponseData> {
    }
}
