/*
 * Fills workEntityMap with service-center entries for the home grid and for the second-level grid.
 * Each entry combines a title and a key, taken at the same index from two string arrays, with an
 * icon from the matching table and a numeric id offset from a ServiceActivityIds constant.
 * Second-level ids found in the filter data are left out.
 */
package com.mimevex.wireless.a.business.servicecontrol.config;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.manager.activityids.ServiceActivityIds;
import com.mimevex.wireless.a.business.manager.config.BaseConfig;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;

import java.util.HashMap;

public class ServiceConfig extends BaseConfig {

    /**
     * The home string arrays must hold no more entries than this table, since it is indexed by the
     * same i.
     */
    private static int[] HOME_IMA_SERVICE_ID = {R.drawable.home_function_service};// 服务中心ID
    /**
     * Five icons, in the same order as second_grid_service_center, which must not be longer than
     * this table.
     */
    private static int[] SECOND_IMA_SERVICE_ID = {R.drawable.home_function_service_create,
            R.drawable.home_function_service_uncheck, R.drawable.home_function_service_unfinish,
            R.drawable.home_function_service_finish, R.drawable.home_function_service_query };// 服务中心第二级ID

    public ServiceConfig() {
        initData();
    }

    private void initData() {
        initList();
    }

    private void initList() {
        // A new map is built on each construction; entries sharing a key keep only the last one
        // put.
        workEntityMap = new HashMap<>();
        String[] function_center = mContext.getResources().getStringArray(R.array.home_grid_service_center);
        String[] functionKey_center = mContext.getResources().getStringArray(R.array.home_grid_service_center_key);
        // service center
        if (function_center.length > 0 && functionKey_center.length > 0
                && HOME_IMA_SERVICE_ID.length > 0) {

            for (int i = 0; i < function_center.length; i++) {
                // The id is offset from HOME_ID, so the first home entry gets HOME_ID itself.
                WorkEntity we = new WorkEntity(function_center[i], HOME_IMA_SERVICE_ID[i], i + ServiceActivityIds.HOME_ID,
                        functionKey_center[i]);
                workEntityMap.put(we.getKey(), we);
            }
        }
        // service center second
        String[] service_second = mContext.getResources().getStringArray(R.array.second_grid_service_center);
        String[] key_service_second = mContext.getResources().getStringArray(R.array.second_grid_service_center_key);
        if (service_second.length > 0 && key_service_second.length > 0 && SECOND_IMA_SERVICE_ID.length > 0) {
            ServiceActivityIds activityIds = ServiceActivityIds.getInstance();
            for (int i = 0; i < service_second.length; i++) {
                // The id is computed before filtering, so the third item always gets
                // SECOND_ID_START + 2, even when earlier items are skipped.
                int id =  i + ServiceActivityIds.SECOND_ID_START;
                // Items whose id appears in the filter data are skipped, which leaves them out of
                // the map.
                if(!isInFilterIds(activityIds.getFilterDatas(),id)) {
                    WorkEntity we = new WorkEntity(service_second[i], SECOND_IMA_SERVICE_ID[i], id,
                            key_service_second[i]);
                    workEntityMap.put(we.getKey(), we);
                }
            }
        }
    }

}
