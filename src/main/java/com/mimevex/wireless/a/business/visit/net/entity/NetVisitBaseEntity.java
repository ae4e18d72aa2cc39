/*
 * Defines the three visit status codes and maps them to display labels read from a string array
 * resource.
 */
package com.mimevex.wireless.a.business.visit.net.entity;

import android.content.Context;

import com.mimevex.wireless.a.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 访客基础信息
 */
public class NetVisitBaseEntity {
    /**
     * 未访问
     */
    public final static int UN_VISIT = 0;
    /**
     * 已访问
     */
    public final static int VISITED = 1;
    /**
     * 已关闭
     */
    public final static int CLOSED = 2;

    /**
     * Builds a new map on each call. The LinkedHashMap keeps the keys in the order 0, 1, 2. The
     * array needs at least three entries or the indexing throws.
     */
    public static Map<Integer, String> getStatusMap(Context context) {
        Map<Integer, String> statusMap = new LinkedHashMap<Integer, String>();
        String[] statusName = context.getResources().getStringArray(R.array.visit_net_stat);
        statusMap.put(UN_VISIT, statusName[0]);
        statusMap.put(VISITED, statusName[1]);
        statusMap.put(CLOSED, statusName[2]);
        return statusMap;
    }
}
