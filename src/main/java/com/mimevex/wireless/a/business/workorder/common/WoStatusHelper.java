package com.mimevex.wireless.a.business.workorder.common;

import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;

/**
 * @ClassName: WoStatusHelper
 * @Description: 工单状态的一些操作是否能进行
 */
public class WoStatusHelper {
    /**
     * A negative status short-circuits to false, so -1 gives false; any other status allows
     * editing only when it equals PROCESS.
     */
    public static boolean isCanEdit(int woStatus) {
        if (woStatus > -1) {
            return woStatus == NetWorkJobBaseEntity.PROCESS;
        } else {
            return false;
        }
    }
}
