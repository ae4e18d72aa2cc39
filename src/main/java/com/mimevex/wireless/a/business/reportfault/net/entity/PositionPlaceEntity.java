/*
 * Models the location hierarchy of city, site, building, floor and room, and turns it into display
 * text and selection trees. Position holds one id per level, with null or 0 meaning unset.
 * getPositionLevel picks the deepest set level, and getPositionString walks upward from there
 * through a Positions set's lookups, joining names as it goes. getNodesOfPositionsList flattens
 * either a Positions set or database lists into a NodeList whose items link to their parent level
 * by id.
 */
package com.mimevex.wireless.a.business.reportfault.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.a.business.reportfault.net.ReportServerConfig;
import com.mimevex.wireless.a.common.db.DBBuilding;
import com.mimevex.wireless.a.common.db.DBFloor;
import com.mimevex.wireless.a.common.db.DBRoom;
import com.mimevex.wireless.a.common.db.DBSite;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
  * 故障报修获得地点数据
 */
public class PositionPlaceEntity {
    public class PositionPlaceResponse extends BaseResponse<PositionPlace> {
    }
    /**
     * The place reply stops at buildings; floors and rooms come from their own requests.
     */
    public static class PositionPlace {
        public List<City> city;
        public List<Site> site;
        public List<Building> building;
    }

    public static class City implements Serializable {
        private static final long serialVersionUID = 7181513465953156331L;
        public Long cityId;
        public String name;
        public Integer timezoneId;
        public Long projectId;
        public boolean deleted;
    }

    public static class Site implements Serializable {
        private static final long serialVersionUID = -5570484534280463631L;
        public Long siteId;
        public Integer sort;
        public Integer sortId;
        public String name;
        public String code;
        public Long projectId;
        public Long cityId;
        public boolean deleted;
    }

    public static class Building implements Serializable {
        private static final long serialVersionUID = 5251464114612260884L;
        public Long buildingId;
        public Integer sort;
        public Integer sortId;
        public String name;
        public String fullName;
        public String code;
        public Long projectId;
        public Long siteId;
        public boolean deleted;
    }

    /**
     * Gathers all five levels so that lookups and tree building can cross levels. Each lookup
     * needs its list to be non-null whenever the id it is given is non-null.
     */
    public static class Positions {
        public List<Building> building;
        public List<Site> site;
        public List<City> city;
        public List<PositionFloorEntity.Floor> floor;
        public List<PositionRoomEntity.Room> room;

        /**
         * Joins names from the position's deepest set level up to its site, separated by "/", and
         * leaves the city out. For example, site S, building B, floor 3F and room 101 give
         * "S/B/3F/101". With siteId 5, buildingId 0 and floorId 9, the walk starts at the floor,
         * and the building adds a name only if some building has id 0.
         */
        public String getPositionString(Position pos) {
            int level = getPositionLevel(pos);
            String name = "";
            switch (level) {
                // The cases have no break, so entering at the deepest level runs every shallower
                // case down to LEVEL_CITY. The case order must therefore stay room, floor,
                // building, site.
                case LEVEL_ROOM:
                    // A level whose id is not in the list is skipped and adds no name.
                    PositionRoomEntity.Room roomInfo = getRoom(pos.roomId);
                    name = roomInfo == null ? "" : roomInfo.name;
                case LEVEL_FLOOR:
                    PositionFloorEntity.Floor floorInfo = getFloor(pos.floorId);
                    if (floorInfo != null) {
                        // Adds a separator only when a deeper name is already present, then puts
                        // this level's name in front, so a missing level leaves no doubled "/".
                        name = (name.isEmpty() ? "" : "/") + name;
                        name = floorInfo.name + name;
                    }
                case LEVEL_BUILDING:
                    Building buildingInfo = getBuilding(pos.buildingId);
                    if (buildingInfo != null) {
                        name = (name.isEmpty() ? "" : "/") + name;
                        name = buildingInfo.name + name;
                    }
                case LEVEL_SITE:
                    Site siteInfo = getSite(pos.siteId);
                    if (siteInfo != null) {
                        name = (name.isEmpty() ? "" : "/") + name;
                        name = siteInfo.name + name;
                    }
                // City is the shallowest level and adds no text, so a position set only down to
                // the city gives an empty string.
                case LEVEL_CITY:
                    break;
            }
            return name;
        }

        /**
         * Scans the whole list and keeps the last match, so when ids repeat the later entry wins.
         * A null id returns null without touching the list.
         */
        public City getCity(Long cityId) {
            City city = null;
            if (cityId != null) {
                for (int i = 0, size = this.city.size(); i < size; i++) {
                    if (cityId.equals(this.city.get(i).cityId)) {
                        city = this.city.get(i);
                    }
                }
            }
            return city;
        }

        public Site getSite(Long siteId) {
            Site site = null;
            if (siteId != null) {
                for (int i = 0, size = this.site.size(); i < size; i++) {
                    if (siteId.equals(this.site.get(i).siteId)) {
                        site = this.site.get(i);
                    }
                }
            }
            return site;
        }

        public Building getBuilding(Long buildingId) {
            Building building = null;
            if (buildingId != null) {
                for (int i = 0, size = this.building.size(); i < size; i++) {
                    if (buildingId.equals(this.building.get(i).buildingId)) {
                        building = this.building.get(i);
                    }
                }
            }
            return building;
        }

        /**
         * Unlike the other lookups, this one returns the first match.
         */
        public PositionFloorEntity.Floor getFloor(Long floorId) {
            if (floorId != null) {
                int size = floor.size();
                for (int i = 0; i < size; i++) {
                    if (floorId.equals(floor.get(i).floorId)) {
                        return floor.get(i);
                    }
                }
            }
            return null;
        }

        /**
         * Like getCity, this keeps the last match when ids repeat.
         */
        public PositionRoomEntity.Room getRoom(Long roomId) {
            PositionRoomEntity.Room room = null;
            if (roomId != null) {
                for (int i = 0, size = this.room.size(); i < size; i++) {
                    if (roomId.equals(this.room.get(i).roomId)) {
                        room = this.room.get(i);
                    }
                }
            }
            return room;
        }

        /**
         * 获得位置层级
         */
        public static int getPositionLevel(Position pos) {
            int level = LEVEL_CITY;
            if (!pos.isRoomNull()) {
                level = LEVEL_ROOM;
            } else if (!pos.isFloorNull()) {
                level = LEVEL_FLOOR;
            } else if (!pos.isBuildingNull()) {
                level = LEVEL_BUILDING;
            } else if (!pos.isSiteNull()) {
                level = LEVEL_SITE;
            }
            return level;
        }
    }

    /**
     * 将Positions转化为NodeList数据
     */
    public static NodeList getNodesOfPositionsList(Positions positions, String desc) {
        NodeList nodeList = new NodeList();
        nodeList.setDesc(desc);
        if (positions.site != null) {
            for (Site site : positions.site) {
                NodeItem nodeItem = new NodeItem(null, site.siteId, site.name, "", LEVEL_SITE);
                nodeItem.object = site;
                nodeList.addNode(nodeItem);
            }
        }

        if (positions.building != null) {
            for (Building building : positions.building) {
                NodeItem nodeItem = new NodeItem(building.siteId, building.buildingId, building.name, building.fullName,
                        LEVEL_BUILDING);
                nodeItem.object = building;
                nodeList.addNode(nodeItem);
            }
        }

        if (positions.floor != null) {
            for (PositionFloorEntity.Floor floor : positions.floor) {
                NodeItem nodeItem = new NodeItem(floor.buildingId, floor.floorId, floor.name, floor.fullName, LEVEL_FLOOR);
                nodeItem.object = floor;
                nodeList.addNode(nodeItem);
            }
        }

        if (positions.room != null) {
            for (PositionRoomEntity.Room room : positions.room) {
                NodeItem nodeItem = new NodeItem(room.floorId, room.roomId, room.name, room.fullName, LEVEL_ROOM);
                nodeItem.object = room;
                nodeList.addNode(nodeItem);
            }
        }

        //获取所有元素后运行此段代码，依次遍历数据中存在父子节点关系的数据
        //并加以标记
        for (NodeItem parentItem : nodeList.list) {
            for (NodeItem nodeItem : nodeList.list) {
                // The level check ties a parent only to children exactly one level deeper. For
                // example, a site with id 7 is not marked because of a floor whose buildingId is
                // 7.
                if (parentItem.id == nodeItem.parentId && nodeList.list.indexOf(parentItem) != nodeList
                        .list.indexOf(nodeItem) && parentItem.level == nodeItem.level - 1) {
                    parentItem.haveChild = true;
                    break;
                }
            }
        }
        return nodeList;
    }

    /**
     * 将DBPosition转化为NodeList数据
     */
    public static NodeList getNodesOfPositionsList(DBPosition.DBListPosition dbListPosition, String desc) {
        NodeList nodeList = new NodeList();
        nodeList.setDesc(desc);

        if (dbListPosition.mDBSites != null) {
            for (DBSite site : dbListPosition.mDBSites) {
                NodeItem nodeItem = new NodeItem(null, site.getId(), site.getName(), "", LEVEL_SITE);
                nodeItem.object = site;
                nodeList.addNode(nodeItem);
            }
        }

        if (dbListPosition.mDBBuildings != null) {
            for (DBBuilding building : dbListPosition.mDBBuildings) {
                NodeItem nodeItem = new NodeItem(null, building.getId(), building.getName(), building.getFullName(), LEVEL_BUILDING);
                nodeItem.object = building;
                nodeList.addNode(nodeItem);
            }
        }

        if (dbListPosition.mDBFloors != null) {
            for (DBFloor floor : dbListPosition.mDBFloors) {
                NodeItem nodeItem = new NodeItem(floor.getBuildingId(), floor.getId(), floor.getName(), floor.getFullName(), LEVEL_FLOOR);
                nodeItem.object = floor;
                nodeList.addNode(nodeItem);
            }
        }

        if (dbListPosition.mDBRooms != null) {
            for (DBRoom room : dbListPosition.mDBRooms) {
                NodeItem nodeItem = new NodeItem(room.getFloorId(), room.getId(), room.getName(), room.getFullName(), LEVEL_ROOM);
                nodeItem.object = room;
                nodeList.addNode(nodeItem);
            }
        }

        return nodeList;
    }


    /**
     * One selected location with one id per level; the checks below treat null and 0 alike as
     * unset.
     */
    public static class Position implements Serializable {

        public Long cityId;
        public Long siteId;
        public Long buildingId;
        public Long floorId;
        public Long roomId;

        /**
         * Because 0 counts as unset, a Position whose ids are all 0 also reports isNull.
         */
        public boolean isNull() {
            return isCityNull() && isSiteNull() && isBuildingNull() && isFloorNull() && isRoomNull();
        }

        public boolean isCityNull() {
            return cityId == null || cityId == 0;
        }

        public boolean isSiteNull() {
            return siteId == null || siteId == 0;
        }

        public boolean isBuildingNull() {
            return buildingId == null || buildingId == 0;
        }

        public boolean isFloorNull() {
            return floorId == null || floorId == 0;
        }

        public boolean isRoomNull() {
            return roomId == null || roomId == 0;
        }
    }

    public static class PositionPlaceRequest extends BaseRequest {
        public Long preRequestDate;

        /**
         * Only a preRequestDate value is sent; the place list is not paged, unlike the floor and
         * flow lists.
         */
        public PositionPlaceRequest(long pre) {
            this.preRequestDate = pre;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + ReportServerConfig.REPORT_GET_POSITIONS_PLACE_URL);
        }
    }

    /**
     * The values grow by one per level of depth, which getNodesOfPositionsList relies on when it
     * compares a parent's level with the child's level minus one.
     */
    public static final int LEVEL_CITY = 0;
    public static final int LEVEL_SITE = 1;
    public static final int LEVEL_BUILDING = 2;
    public static final int LEVEL_FLOOR = 3;
    public static final int LEVEL_ROOM = 4;
}
