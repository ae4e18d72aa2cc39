/*
 * Groups database location rows so they can be passed between layers, either as one chosen row per
 * level or as a full list per level.
 */
package com.mimevex.wireless.a.business.reportfault.net.entity;

import com.mimevex.wireless.a.common.db.DBBuilding;
import com.mimevex.wireless.a.common.db.DBCity;
import com.mimevex.wireless.a.common.db.DBFloor;
import com.mimevex.wireless.a.common.db.DBRoom;
import com.mimevex.wireless.a.common.db.DBSite;

import java.util.List;

/**
 * 数据库存储数据类，主要用来传递数据
 */
public class DBPosition {

    public static class DBSinglePosition {
        public DBCity mDBCity;
        public DBSite mDBSite;
        public DBBuilding mDBBuilding;
        public DBFloor mDBFloor;
        public DBRoom mDBRoom;
    }
    /**
     * PositionPlaceEntity.getNodesOfPositionsList reads the site, building, floor and room lists
     * from this and skips any that are null; it does not read the city list.
     */
    public static class DBListPosition {
        public List<DBCity> mDBCities;
        public List<DBSite> mDBSites;
        public List<DBBuilding> mDBBuildings;
        public List<DBFloor> mDBFloors;
        public List<DBRoom> mDBRooms;
    }
}
