/*
 * Loads and caches the location tree for the current project and maps a selected tree node back to
 * a Position. obtainPositionData signals start, ends at once if DataHolder already holds location
 * data, and otherwise reads positions from the local database on a pool thread, stores the nodes
 * through DataHolder.setData and signals end from that thread. obtainPositionInfoOfNode reads the
 * node level, 0 for city up to 4 for room, fills the ids that level can reach and looks up parent
 * floor and building rows when the node object lacks them.
 */
package com.mimevex.wireless.a.business.outline;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.business.reportfault.net.entity.DBPosition;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionPlaceEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionsEntity;
import com.mimevex.wireless.a.common.db.DBBuilding;
import com.mimevex.wireless.a.common.db.DBFloor;
import com.mimevex.wireless.a.common.db.DBRoom;
import com.mimevex.wireless.a.common.db.DBSite;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.nostra13.universalimageloader.utils.L;

/**
 * 地点业务
 *
 */
public class OutLinePosition {

    /**
     * 组装Position数据
     */
    public static void obtainPositionData(final OnObtainPositionListener listener) {

        // Start is signalled even on a cache hit, so callers get start then end on both paths.
        if (listener != null) {
            listener.obtainPositionStart();
        }

        // 存在缓存数据
        if (DataHolder.hasData()) {
            if (listener != null) {
                listener.obtainPositionEnd();
            }
            return;
        }

        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                L.e("获取数据库开始...");
                //从数据库读取地点数据
                DBPosition.DBListPosition positions = ReportDBHelper.getInstance(FMAPP.getContext()).obtainPositionByProject(UserPrefEntity.getProjectId());

                L.e("获取数据库结束...节点开始");

                Object dataList = PositionPlaceEntity.getNodesOfPositionsList(positions, FMAPP.getContext().getString(R.string.report_node_list_position_title));
                // Stored before the end callback so the listener can read the nodes through
                // DataHolder.getData().
                DataHolder.setData(dataList);

                L.e("获取数据库结束...节点结束");

                //数据加载完毕
                if (listener != null) {
                    listener.obtainPositionEnd();
                }
            }
        });
    }

    /**
     * 取得节点信息
     *
     * @param nodeItem 节点
     * @return Position
     */
    public static PositionPlaceEntity.Position obtainPositionInfoOfNode(final NodeItem nodeItem) {
        // A null node gives null, not an empty Position.
        if (nodeItem == null)
            return null;

        // A level outside 0 to 4 matches no case and returns this Position with no ids set by the
        // switch.
        PositionPlaceEntity.Position position = new PositionPlaceEntity.Position();

        switch (nodeItem.getLevel()) {
            case 0: {
                //城市
                position.cityId = nodeItem.getId();
                break;
            }
            case 1: {
                //区域
                DBSite dbSite = (DBSite) nodeItem.object;

                // From level 1 on, the node object is cast to the DB type for that level, so a
                // mismatched object throws ClassCastException.
                position.siteId = dbSite.getId();

                position.cityId = dbSite.getCityId();
                break;
            }
            case 2: {
                //建筑
                DBBuilding dbBuilding = (DBBuilding) nodeItem.object;

                position.buildingId = dbBuilding.getId();

                position.siteId = dbBuilding.getSiteId();

                // A building row gives only its site id, so the city falls back to
                // DEFAULT_CITY_ID; the same default is used for floors and rooms.
                position.cityId = PositionsEntity.Positions.DEFAULT_CITY_ID;
                break;
            }
            case 3: {
                //楼层
                DBFloor dbFloor = (DBFloor) nodeItem.object;

                position.floorId = dbFloor.getId();

                position.buildingId = dbFloor.getBuildingId();

                //取得siteId
                DBBuilding dbBuilding = ReportDBHelper.getInstance(FMAPP.getContext()).getDBBuilding(position.buildingId, UserPrefEntity.getProjectId());
                // If no building row exists for this id in the current project, siteId stays unset
                // while floor and building ids are still returned.
                if (dbBuilding != null) {
                    position.siteId = dbBuilding.getSiteId();
                }

                //设置默认的cityId
                position.cityId = PositionsEntity.Positions.DEFAULT_CITY_ID;
                break;
            }
            case 4: {
                //房间
                DBRoom dbRoom = (DBRoom) nodeItem.object;

                position.roomId = dbRoom.getId();

                position.floorId = dbRoom.getFloorId();

                //取得buildingId
                DBFloor dbFloor = ReportDBHelper.getInstance(FMAPP.getContext()).getDBFloor(position.floorId, UserPrefEntity.getProjectId());
                // Rooms climb two levels: the floor row gives buildingId, then the building row
                // gives siteId. For example, a room on floor 7 whose row names building 3 gets
                // buildingId 3 and building 3's site; if floor 7 is missing, only roomId, floorId
                // and the default city are set.
                if (dbFloor != null) {
                    position.buildingId = dbFloor.getBuildingId();

                    //取得siteId
                    DBBuilding dbBuilding = ReportDBHelper.getInstance(FMAPP.getContext()).getDBBuilding(position.buildingId, UserPrefEntity.getProjectId());
                    if (dbBuilding != null) {
                        position.siteId = dbBuilding.getSiteId();
                    }
                }

                //设置默认的cityId
                position.cityId = PositionsEntity.Positions.DEFAULT_CITY_ID;
                break;
            }
        }

        return position;
    }

    public interface OnObtainPositionListener {
        /**
         * 开始获取Position数据
         */
        void obtainPositionStart();

        /**
         * 结束获取Position数据
         */
        void obtainPositionEnd();
    }

}
