/*
 * Pages through stock reservations filtered by query type, user and time range, and maps numeric
 * status codes to display text. The request fixes paging in its constructor, and the filters are
 * assigned afterwards. The reply's InventoryQueryListResponseData pairs that page's InventoryQuery
 * list with paging info. The two helpers read string-array resources into maps keyed 0 to 5.
 */
package com.mimevex.wireless.a.business.inventory.net.entity;

import android.content.Context;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NetInventoryQueryListEntity {
    /**
     * Six distinct query codes, 1 through 6, that fit the queryType field.
     */
    public static final int INVENTORY_QUERY_VERIFY = 1;
    public static final int INVENTORY_QUERY_VER_RECORD = 2;
    public static final int INVENTORY_QUERY_MY_BOOK = 3;
    public static final int INVENTORY_QUERY_READY_OUT = 4;
    public static final int INVENTORY_QUERY_BACK = 5;
    public static final int INVENTORY_QUERY_OVER_OUT = 6;

    /**
     * Six distinct operation status codes, 0 through 5.
     */
    public static final int OPT_STATUS_SCHEDULED = 0;
    public static final int OPT_STATUS_REJECTING = 1;
    public static final int OPT_STATUS_PASS = 2;
    public static final int OPT_STATUS_OUTBOUND = 3;
    public static final int OPT_STATUS_CANCELLATION = 4;
    public static final int OPT_STATUS_CANCEL_OUTBOUND = 5;

    /**
     * Six distinct status codes, 0 through 5; these are the same numbers used as keys by the two
     * map helpers below.
     */
    public static final int STATUS_VERIFY_WAIT = 0;
    public static final int STATUS_VERIFY_PASS = 1;
    public static final int STATUS_VERIFY_BACK = 2;
    public static final int STATUS_DELIVERIED = 3;
    public static final int STATUS_CANCEL = 4;
    public static final int STATUS_CANCEL_BOOK = 5;

    public static class InventoryQueryListRequest extends BaseRequest {

        /**
         * Boxed fields; any filter left unset goes out as null.
         */
        public Integer queryType;
        public Long userId;
        public Long timeStart;
        public Long timeEnd;
        public NetPage.NetPageRequest page;

        /**
         * For example, new InventoryQueryListRequest(3, 20) gives page.pageNumber 3 and
         * page.pageSize 20.
         */
        public InventoryQueryListRequest(int targetPage, int pageSize) {
            this.page = new NetPage.NetPageRequest();
            this.page.pageNumber = targetPage;
            this.page.pageSize = pageSize;
        }
        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/stock/reservations/list");
        }

    }

    public class InventoryQueryListResponse extends BaseResponse<InventoryQueryListResponseData> {
    }


    public static class InventoryQueryListResponseData {
        public List<InventoryQuery> contents;
        public NetPage.NetPageResponse page;
    }

    public static class InventoryQuery implements Serializable {
        /**
         * Changing this value breaks deserialization of stored InventoryQuery objects, including
         * those passed along by NetInventoryMultiShowListEntity.
         */
        private static final long serialVersionUID = -2194053741579221528L;
        public Long reservationDate;
        public String warehouseName;
        public Long warehouseId;
        public String operateDesc;
        public String reservationCode;
        public String reservationPersonName;
        public Long reservationPersonId;
        public Long activityId;
        /**
         * Boxed, so a missing status is null; unboxing it for a map lookup or switch throws
         * NullPointerException.
         */
        public Integer status;
        public Long administrator;
        public Long supervisor;
        public Long woId;
        public String woCode;
    }

    /**
     * Builds a new map on each call, pairing keys 0 to 5 with the first six entries of the
     * inventory_net_query_stat array. LinkedHashMap keeps insertion order, so iterating yields key
     * 0 first and key 5 last, e.g. for filling a list of choices.
     */
    public static Map<Integer, String> getInventoryStatusMap(Context context){
        Map<Integer, String> map = new LinkedHashMap<>();
        // The array must have at least six entries, or the puts below throw
        // ArrayIndexOutOfBoundsException; entries past the sixth are ignored.
        String[] stringArray = context.getResources().getStringArray(R.array.inventory_net_query_stat);
        map.put(0, stringArray[0]);
        map.put(1, stringArray[1]);
        map.put(2, stringArray[2]);
        map.put(3, stringArray[3]);
        map.put(4, stringArray[4]);
        map.put(5, stringArray[5]);
        return map;
    }

    /**
     * Same pattern over inventory_opt_list_stat: keys 0 to 5 mapped in order to that array's first
     * six strings.
     */
    public static Map<Integer, String> getInventoryOptStatusMap(Context context){
        Map<Integer, String> map = new LinkedHashMap<>();
        // Also needs at least six entries in this array, or indexing fails with
        // ArrayIndexOutOfBoundsException.
        String[] stringArray = context.getResources().getStringArray(R.array.inventory_opt_list_stat);
        map.put(0, stringArray[0]);
        map.put(1, stringArray[1]);
        map.put(2, stringArray[2]);
        map.put(3, stringArray[3]);
        map.put(4, stringArray[4]);
        map.put(5, stringArray[5]);
        return map;
    }
}
