/*
 * Models a place hierarchy of city, site, building, floor and room, with each level kept as a flat
 * list inside Positions. A Position names one place by holding up to five IDs, where null or zero
 * means that level is unset. getPositionLevel finds the deepest set level of a Position, and
 * getPositionString then looks each ID up in the lists and joins the found names from site
 * downward with "/". Each lookup scans its list linearly, so it can only find entries already
 * loaded into these lists.
 */
package com.mimevex.wireless.a.business.reportfault.net.entity;

import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 地点相关实体
 *
 */
public class PositionsEntity {

    /**
     * 地点信息列表响应
     * 
     */
    public class PositionsInfoResponse extends BaseResponse<Positions> {
    }

    /**
     * 地点信息列表响应基本数据
     * 
     */
    public static class Positions implements Serializable {

	private static final long serialVersionUID = 2417196548705518318L;

	/**
	 * Levels run from shallowest (0) to deepest (4); getPositionString relies on its switch
	 * falling through from a deeper level to every shallower one down to LEVEL_SITE.
	 */
	public static final int LEVEL_CITY = 0;
	public static final int LEVEL_SITE = 1;
	public static final int LEVEL_BUILDING = 2;
	public static final int LEVEL_FLOOR = 3;
	public static final int LEVEL_ROOM = 4;

	/**
	 * The default city ID is null, which Position.isCityNull also treats as no city.
	 */
	public static final Long DEFAULT_CITY_ID = null;

	/**
	 * city
	 */
	public List<City> city = new ArrayList<City>();

	/**
	 * sites
	 */
	public List<Site> site = new ArrayList<Site>();

	/**
	 * 大楼
	 */
	public List<Building> building = new ArrayList<Building>();

	/**
	 * 楼层
	 */
	public List<Floor> floor = new ArrayList<Floor>();

	/**
	 * 房间
	 */
	public List<Room> room = new ArrayList<Room>();

	/**
	 * Empties each list in place rather than replacing it; a list that has been set to null is
	 * skipped instead of throwing.
	 */
	public void clear() {
	    if (city != null) {
		city.clear();
	    }
	    if (site != null) {
		site.clear();
	    }
	    if (building != null) {
		building.clear();
	    }
	    if (floor != null) {
		floor.clear();
	    }
	    if (room != null) {
		room.clear();
	    }
	}

	/**
	 * Scans the whole list and keeps overwriting the match, so with duplicate IDs the last entry
	 * wins; a null ID or no match gives null. getSite, getBuilding and getRoom follow the same
	 * pattern.
	 */
	public City getCity(Long cityId) {
	    if (cityId != null) {
		int size = city.size();
		City info = null;
		for (int i = 0; i < size; i++) {
		    if (cityId.equals(city.get(i).cityId)) {
			info = city.get(i);
		    }
		}
		return info;
	    }
	    return null;
	}

	public Site getSite(Long siteId) {
	    if (siteId != null) {
		int size = site.size();
		Site info = null;
		for (int i = 0; i < size; i++) {
		    if (siteId.equals(site.get(i).siteId)) {
			info = site.get(i);
		    }
		}
		return info;
	    }
	    return null;
	}

	public Building getBuilding(Long buildingId) {
	    if (buildingId != null) {
		int size = building.size();
		Building info = null;
		for (int i = 0; i < size; i++) {
		    if (buildingId.equals(building.get(i).buildingId)) {
			info = building.get(i);
		    }
		}
		return info;
	    }
	    return null;
	}

	/**
	 * Unlike the other lookups, this returns on the first match, so with duplicate floor IDs the
	 * earliest entry is returned.
	 */
	public Floor getFloor(Long floorId) {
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

	public Room getRoom(Long roomId) {
	    if (roomId != null) {
		int size = room.size();
		Room info = null;
		for (int i = 0; i < size; i++) {
		    if (roomId.equals(room.get(i).roomId)) {
			info = room.get(i);
		    }
		}
		return info;
	    }
	    return null;
	}

	/**
	 * 获取位置的最深层级
	 */
	public static int getPositionLevel(Position position) {
	    // Checks from room upward and stops at the first level that is set, ignoring gaps above
	    // it; for example room 0 with floor 7 gives LEVEL_FLOOR even when building is unset. With
	    // nothing set, or only a city, the result is LEVEL_CITY.
	    if (!position.isRoomNull()) {
		return LEVEL_ROOM;
	    } else {
		if (!position.isFloorNull()) {
		    return LEVEL_FLOOR;
		} else {
		    if (!position.isBuildingNull()) {
			return LEVEL_BUILDING;
		    } else {
			if (!position.isSiteNull()) {
			    return LEVEL_SITE;
			} else {
			    return LEVEL_CITY;
			}
		    }
		}
	    }
	}

	/**
	 * 拼接从站点到最深层级的位置名称，以"/"分隔
	 */
	public String getPositionString(Position position) {
	    String str = "";
	    // Any referenced ID missing from the lists is skipped and adds no name; LEVEL_CITY matches
	    // no case and yields the empty string.
	    int level = getPositionLevel(position);
	    // No case before LEVEL_SITE has a break, so starting at the deepest level each case
	    // prepends its name and falls into the next. For room 101 on floor 3F of building A at
	    // site HQ this builds 101, then 3F/101, then A/3F/101, then HQ/A/3F/101. The slash is
	    // added only when str is already non-empty, so a missing deeper name leaves no leading
	    // separator.
	    switch (level) {
	    case LEVEL_ROOM:
		Room roomInfo = getRoom(position.roomId);
		str = roomInfo == null ? "" : roomInfo.roomName;
	    case LEVEL_FLOOR:
		Floor floorInfo = getFloor(position.floorId);
		if (floorInfo != null) {
		    str = str.isEmpty() ? str : "/" + str;
		    str = floorInfo.floorName + str;
		}
	    case LEVEL_BUILDING:
		Building buildingInfo = getBuilding(position.buildingId);
		if (buildingInfo != null) {
		    str = str.isEmpty() ? str : "/" + str;
		    str = buildingInfo.buildingName + str;
		}
	    case LEVEL_SITE:
		Site siteInfo = getSite(position.siteId);
		if (siteInfo != null) {
		    str = str.isEmpty() ? str : "/" + str;
		    str = siteInfo.siteName + str;
		}
		break;
	    }
	    return str;
	}
    }

    /**
     * 城市信息
     * 
     */
    public static class City implements Serializable {

	private static final long serialVersionUID = -8023941956868317755L;

	/**
	 * 城市ID
	 */
	public Long cityId;

	/**
	 * 时区ID
	 */
	public Integer timezoneId;
	/**
	 * 城市名称
	 */
	public String cityName;

    }

    /**
     * 站点
     * 
     */
    public static class Site implements Serializable {

	private static final long serialVersionUID = -4972670526603829709L;

	/**
	 * 站点ID
	 */
	public Long siteId;

	/**
	 * 城市ID
	 */
	public Long cityId;

	/**
	 * 站点编码
	 */
	public String siteCode;

	/**
	 * 站点名称
	 */
	public String siteName;

    }

    /**
     * 大楼
     * 
     */
    public static class Building implements Serializable {

	private static final long serialVersionUID = 1842233414472236599L;

	/**
	 * 大楼ID
	 */
	public Long buildingId;

	/**
	 * 站点ID
	 */
	public Long siteId;

	/**
	 * 大楼编码
	 */
	public String buildingCode;

	/**
	 * 大楼名称
	 */
	public String buildingName;

    }

    /**
     * 楼层
     *
     */
    public static class Floor implements Serializable {

	private static final long serialVersionUID = -7870944526068391293L;

	/**
	 * 楼层ID
	 */
	public Long floorId;

	/**
	 * 大楼ID
	 */
	public Long buildingId;

	/**
	 * 楼层编码
	 */
	public String floorCode;

	/**
	 * 楼层名称
	 */
	public String floorName;
    }

    /**
     * 房间
     * 
     */
    public static class Room implements Serializable {

	private static final long serialVersionUID = 1565590890547007980L;

	/**
	 * 房间ID
	 */
	public Long roomId;

	public Long floorId;

	/**
	 * 房间编码
	 */
	public String roomCode;

	/**
	 * 房间名称
	 */
	public String roomName;

    }

    /**
     * 位置信息.
     */
    public static class Position implements Serializable {

	private static final long serialVersionUID = -7712013648233376394L;

	/**
	 * 城市ID
	 */
	public Long cityId = null;

	/**
	 * 站点ID
	 */
	public Long siteId = null;

	/**
	 * 大楼ID
	 */
	public Long buildingId = null;

	/**
	 * 楼层ID
	 */
	public Long floorId = null;

	/**
	 * 房间ID
	 */
	public Long roomId = null;

	/**
	 * 位置信息是否全部为空.
	 * 
	 * @return
	 */
	public boolean isNull() {
	    // True only when all five levels are unset under the null-or-zero rule of the checks
	    // below.
	    return (isCityNull() && isSiteNull() && isBuildingNull() && isFloorNull() && isRoomNull());
	}

	/**
	 * 城市为空
	 *
	 * @return
	 */
	public boolean isCityNull() {
	    // A zero ID counts as unset just like null, so a Position holding 0 at a level is treated
	    // by getPositionLevel and isNull as not having that level.
	    if (cityId == null || cityId == 0L) {
		return true;
	    }
	    return false;
	}

	/**
	 * 站点为空
	 *
	 * @return
	 */
	public boolean isSiteNull() {
	    if (siteId == null || siteId == 0L) {
		return true;
	    }
	    return false;
	}

	/**
	 * 建筑物为空
	 *
	 * @return
	 */
	public boolean isBuildingNull() {
	    if (buildingId == null || buildingId == 0L) {
		return true;
	    }
	    return false;
	}

	/**
	 * 楼层为空
	 *
	 * @return
	 */
	public boolean isFloorNull() {
	    if (floorId == null || floorId == 0L) {
		return true;
	    }
	    return false;
	}

	/**
	 * 房间为空
	 *
	 * @return
	 */
	public boolean isRoomNull() {
	    if (roomId == null || roomId == 0L) {
		return true;
	    }
	    return false;
	}

    }
}
