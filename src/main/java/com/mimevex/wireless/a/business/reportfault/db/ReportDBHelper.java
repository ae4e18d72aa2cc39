/*
 * Moves fault-report reference data between the local database and the entity objects used
 * elsewhere in the app. Read methods ask the shared DBHelper for rows by project or by id and copy
 * the fields they need into new entity objects. Save methods copy entities into database rows
 * stamped with the project id from UserPrefEntity and hand them to DBHelper in one batch; most
 * then run a timed-out cleanup for that project. Work-order flow lookup searches from the finest
 * position level out to the city. If that finds nothing, it climbs the organisation parent chain
 * and searches again.
 */
package com.mimevex.wireless.a.business.reportfault.db;

import android.content.Context;

import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceBasicEntity;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceEntity;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceTypeEntity;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.DBPosition;
import com.mimevex.wireless.a.business.reportfault.net.entity.FlowEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.OrgEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionFloorEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionPlaceEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionRoomEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.PriorityEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.StypeEntity;
import com.mimevex.wireless.a.common.db.DBBuilding;
import com.mimevex.wireless.a.common.db.DBCity;
import com.mimevex.wireless.a.common.db.DBDevice;
import com.mimevex.wireless.a.common.db.DBDeviceType;
import com.mimevex.wireless.a.common.db.DBFloor;
import com.mimevex.wireless.a.common.db.DBFlow;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBOrg;
import com.mimevex.wireless.a.common.db.DBPriority;
import com.mimevex.wireless.a.common.db.DBRoom;
import com.mimevex.wireless.a.common.db.DBSite;
import com.mimevex.wireless.a.common.db.DBStype;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据库上报相关
 */
public class ReportDBHelper {


    /**
     * Shared instance, created by the first getInstance call and returned to every later caller.
     */
    private static ReportDBHelper instance;


    /**
     * Every read and write in this class goes through this helper, which is obtained once in the
     * constructor.
     */
    private DBHelper dbHelper = null;


    /**
     * The constructor is private, so instances come only from getInstance. The context is used
     * just to reach DBHelper.
     */
    private ReportDBHelper(Context context) {
        dbHelper = DBHelper.getInstance(context);
    }

    /**
     * Builds the instance from the first caller's context. Contexts passed on later calls are not
     * used.
     */
    public static ReportDBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ReportDBHelper(context);
        }
        return instance;
    }

    /**
     * Copies id, name, full name and parent id of each service type row into a Stype. Sort order
     * and the deleted flag are not carried over. A null query result gives an empty list, never
     * null.
     */
    public List<StypeEntity.Stype> getStypeByProject(Long projectId) {
        List<StypeEntity.Stype> stypeList = new ArrayList<StypeEntity.Stype>();
        List<DBStype> dbList = dbHelper.queryStypeByProject(projectId);
        if (dbList == null) return stypeList;
        for (DBStype dbStype : dbList) {
            StypeEntity.Stype stype = new StypeEntity.Stype();
            stype.serviceTypeId = dbStype.getId();
            stype.name = dbStype.getName();
            stype.fullName = dbStype.getFullName();
            stype.parentId = dbStype.getParentId();
            stypeList.add(stype);
        }
        return stypeList;
    }

    /**
     * A null id returns null without querying. The org and city lookups below follow the same
     * rule.
     */
    public DBStype getDBStypeById(Long ID) {
        if (ID != null) {
            return dbHelper.queryStype(ID);
        }
        return null;
    }


    public DBOrg getDBOrgById(Long ID) {
        if (ID != null) {
            return dbHelper.queryOrg(ID);
        }
        return null;
    }

    public DBCity getDBCity(Long ID) {
        if (ID != null) {
            return dbHelper.queryCity(ID);
        }
        return null;
    }


    /**
     * Maps each site row of the project into a Site, keeping its own stored project id. Returns an
     * empty list when the query returns null.
     */
    public List<PositionPlaceEntity.Site> getSiteByProject(Long projectId) {
        List<PositionPlaceEntity.Site> siteList = new ArrayList<PositionPlaceEntity.Site>();
        List<DBSite> dbList = dbHelper.querySiteByProject(projectId);
        if (dbList == null) return siteList;
        for (DBSite dbSite : dbList) {
            PositionPlaceEntity.Site site = new PositionPlaceEntity.Site();
            site.siteId = dbSite.getId();
            site.cityId = dbSite.getCityId();
            site.code = dbSite.getCode();
            site.name = dbSite.getName();
            site.projectId = dbSite.getProjectId();
            siteList.add(site);
        }
        return siteList;
    }

    public DBSite getDBSite(Long ID) {
        if (ID != null) {
            return dbHelper.querySite(ID);
        }
        return null;
    }


    /**
     * Same as the single-argument lookup, but passes projectId through so the helper can narrow
     * the match to that project.
     */
    public DBSite getDBSite(Long ID, Long projectId) {
        if (ID != null) {
            return dbHelper.querySite(ID, projectId);
        }
        return null;
    }

    /**
     * projectId is a primitive long here, unlike the other overloads, so a caller holding a null
     * Long would fail on unboxing before this method runs.
     */
    public DBDevice getDBDevice(Long ID, long projectId) {
        if (ID != null) {
            return dbHelper.queryDevice(ID, projectId);
        }
        return null;
    }

    /**
     * Builds a Device from the row with this id, or returns null when the id is null or no row
     * exists. The position ids are written into the existing device.position object rather than a
     * newly assigned one.
     */
    public AssetDeviceEntity.Device getDevice(Long ID) {
        if (ID != null) {
            DBDevice dbDevice = dbHelper.queryDevice(ID);
            if (dbDevice != null) {
                AssetDeviceEntity.Device device = new AssetDeviceEntity.Device();
                device.deviceId = dbDevice.getId();
                device.deviceName = dbDevice.getName();
                device.deviceCode = dbDevice.getCode();
                device.qrcode = dbDevice.getQrcode();
                device.systemId = dbDevice.getDeviceTypeId();
                device.position.cityId = dbDevice.getCityId();
                device.position.siteId = dbDevice.getSiteId();
                device.position.buildingId = dbDevice.getBuildingId();
                device.position.floorId = dbDevice.getFloorId();
                device.position.roomId = dbDevice.getRoomId();
                return device;
            }
        }
        return null;
    }


    public DBDeviceType getDBDeviceType(Long ID) {
        if (ID != null) {
            return dbHelper.queryDeviceType(ID);
        }
        return null;
    }

    /**
     * Copies each building row of the project, including its site id and full name, into a
     * Building. A null query result gives an empty list.
     */
    public List<PositionPlaceEntity.Building> getBuildingByProject(Long projectId) {
        List<PositionPlaceEntity.Building> buildingList = new ArrayList<>();
        List<DBBuilding> dbList = dbHelper.queryBuildingByProject(projectId);
        if (dbList == null) return buildingList;
        for (DBBuilding dbBuilding : dbList) {
            PositionPlaceEntity.Building building = new PositionPlaceEntity.Building();
            building.buildingId = dbBuilding.getId();
            building.siteId = dbBuilding.getSiteId();
            building.code = dbBuilding.getCode();
            building.name = dbBuilding.getName();
            building.fullName = dbBuilding.getFullName();
            building.projectId = dbBuilding.getProjectId();
            buildingList.add(building);
        }
        return buildingList;
    }

    public DBBuilding getDBBuilding(Long ID) {
        if (ID != null) {
            return dbHelper.queryBuilding(ID);
        }
        return null;
    }


    public DBBuilding getDBBuilding(Long ID, Long projectId) {
        if (ID != null) {
            return dbHelper.queryBuilding(ID, projectId);
        }
        return null;
    }

    public DBFloor getDBFloor(Long ID) {
        if (ID != null) {
            return dbHelper.queryFloor(ID);
        }
        return null;
    }


    public DBFloor getDBFloor(Long ID, Long projectId) {
        if (ID != null) {
            return dbHelper.queryFloor(ID, projectId);
        }
        return null;
    }


    /**
     * Unlike the list builders above, a null id here returns null rather than an empty list.
     * Callers must check for null.
     */
    public List<DBFloor> queryFloorByProject(Long ID) {
        if (ID != null) {
            return dbHelper.queryFloorByProject(ID);
        }
        return null;
    }

    public List<DBRoom> queryRoomByProject(Long ID) {
        if (ID != null) {
            return dbHelper.queryRoomByProject(ID);
        }
        return null;
    }


    public DBRoom getDBRoom(Long ID) {
        if (ID != null) {
            return dbHelper.queryRoom(ID);
        }
        return null;
    }

    public DBRoom getDBRoom(Long ID, Long projectId) {
        if (ID != null) {
            return dbHelper.queryRoom(ID, projectId);
        }
        return null;
    }


    /**
     * Gathers the buildings, floors and rooms of a project into one holder. projectId is checked
     * first, so the floor and room wrappers never take their null-returning path from here. A null
     * projectId returns null.
     */
    public DBPosition.DBListPosition obtainPositionByProject(Long projectId) {
        if (projectId != null) {
            DBPosition.DBListPosition position = new DBPosition.DBListPosition();
            position.mDBBuildings =
                    dbHelper.queryBuildingByProject(projectId);
            position.mDBFloors =
                    this.queryFloorByProject(projectId);
            position.mDBRooms =
                    this.queryRoomByProject(projectId);
            return position;
        }
        return null;
    }


    /**
     * Builds a readable path such as C1/S1/B1/F1/R1 from the five position ids. A level is left
     * out when its id is null or no row matches. Example: city "C1", site "", building "B1": res
     * becomes "C1"; the empty site name adds nothing; the building adds "/B1", giving "C1/B1". A
     * null position gives "".
     */
    public String getStrPosition(PositionPlaceEntity.Position pos) {
        String res = "";
        if (pos != null) {
            DBCity city = this.getDBCity(pos.cityId);
            DBSite site = this.getDBSite(pos.siteId);
            DBBuilding building = this.getDBBuilding(pos.buildingId);
            DBFloor floor = this.getDBFloor(pos.floorId);
            DBRoom room = this.getDBRoom(pos.roomId);
            if (city != null) res += city.getName();
            if (site != null) {
                // A slash is added only when text already exists and the new name is non-empty.
                // This keeps empty names from producing a leading or doubled slash. The same test
                // repeats for each lower level.
                if (!(res.equals("") || site.getName().equals("")))
                    res += "/";
                res += site.getName();
            }
            if (building != null) {
                if (!(res.equals("") || building.getName().equals("")))
                    res += "/";
                res += building.getName();
            }
            if (floor != null) {
                if (!(res.equals("") || floor.getName().equals("")))
                    res += "/";
                res += floor.getName();
            }
            if (room != null) {
                if (!(res.equals("") || room.getName().equals("")))
                    res += "/";
                res += room.getName();
            }
        }
        return res;
    }

    /**
     * Copies org rows of the project, keeping level and parent org id, which getAllFlowByCon later
     * follows upward. A null query result gives an empty list.
     */
    public List<OrgEntity.Org> getOrgByProject(Long projectId) {
        List<OrgEntity.Org> orgList = new ArrayList<OrgEntity.Org>();
        List<DBOrg> dbList = dbHelper.queryOrgByProject(projectId);
        if (dbList == null) return orgList;
        for (DBOrg dbOrg : dbList) {
            OrgEntity.Org org = new OrgEntity.Org();
            org.orgId = dbOrg.getId();
            org.code = dbOrg.getCode();
            org.name = dbOrg.getName();
            org.fullName = dbOrg.getFullName();
            org.level = dbOrg.getLevel();
            org.parentOrgId = dbOrg.getParentId();
            orgList.add(org);
        }
        return orgList;
    }


    /**
     * getPositionLevel picks one level, and only devices under that level's id are queried.
     * Example: a level of LEVEL_FLOOR runs queryDeviceByFloor(pos.floorId), and the other ids are
     * ignored. An unknown level leaves dbList null, so the result is an empty list.
     */
    public List<AssetDeviceEntity.Device> getAllDeviceByPosition(PositionPlaceEntity.Position pos) {
        List<AssetDeviceEntity.Device> deviceList = new ArrayList<AssetDeviceEntity.Device>();
        List<DBDevice> dbList = null;
        int level = PositionPlaceEntity.Positions.getPositionLevel(pos);
        switch (level) {
            case PositionPlaceEntity.LEVEL_CITY:
                dbList = dbHelper.queryDeviceByCity(pos.cityId);
                break;
            case PositionPlaceEntity.LEVEL_SITE:
                dbList = dbHelper.queryDeviceBySite(pos.siteId);
                break;
            case PositionPlaceEntity.LEVEL_BUILDING:
                dbList = dbHelper.queryDeviceByBuilding(pos.buildingId);
                break;
            case PositionPlaceEntity.LEVEL_FLOOR:
                dbList = dbHelper.queryDeviceByFloor(pos.floorId);
                break;
            case PositionPlaceEntity.LEVEL_ROOM:
                dbList = dbHelper.queryDeviceByRoom(pos.roomId);
                break;
            default:
                break;
        }
        // Covers both an unmatched level and a null query result. The caller always gets a list.
        if (dbList == null) return deviceList;
        int size = dbList.size();
        AssetDeviceEntity.Device device;
        DBDevice dbDevice;
        for (int i = 0; i < size; i++) {
            device = new AssetDeviceEntity.Device();
            dbDevice = dbList.get(i);
            // Null rows are skipped. The Device built for that pass is dropped, not added.
            if (dbDevice != null) {
                device.deviceId = dbDevice.getId();
                device.deviceCode = dbDevice.getCode();
                device.deviceName = dbDevice.getName();
                device.qrcode = dbDevice.getQrcode();
                device.systemId = dbDevice.getDeviceTypeId();
                // Each device gets a fresh Position holding all five ids from its row, so callers
                // can read its full location.
                device.position = new PositionPlaceEntity.Position();
                device.position.cityId = dbDevice.getCityId();
                device.position.siteId = dbDevice.getSiteId();
                device.position.buildingId = dbDevice.getBuildingId();
                device.position.floorId = dbDevice.getFloorId();
                device.position.roomId = dbDevice.getRoomId();
                deviceList.add(device);
            }
        }
        return deviceList;
    }

    /**
     * Same mapping as getAllDeviceByPosition, but over every device of the project returned by the
     * no-deleted query.
     */
    public List<AssetDeviceEntity.Device> getDeviceByProject(Long projectId) {
        List<AssetDeviceEntity.Device> deviceList = new ArrayList<AssetDeviceEntity.Device>();
        List<DBDevice> dbList = dbHelper.queryDeviceByProjectNoDeleted(projectId);
        if (dbList == null) return deviceList;
        int size = dbList.size();
        AssetDeviceEntity.Device device;
        DBDevice dbDevice;
        for (int i = 0; i < size; i++) {
            device = new AssetDeviceEntity.Device();
            dbDevice = dbList.get(i);
            if (dbDevice != null) {
                device.deviceId = dbDevice.getId();
                device.deviceCode = dbDevice.getCode();
                device.deviceName = dbDevice.getName();
                device.qrcode = dbDevice.getQrcode();
                device.systemId = dbDevice.getDeviceTypeId();
                device.position = new PositionPlaceEntity.Position();
                device.position.cityId = dbDevice.getCityId();
                device.position.siteId = dbDevice.getSiteId();
                device.position.buildingId = dbDevice.getBuildingId();
                device.position.floorId = dbDevice.getFloorId();
                device.position.roomId = dbDevice.getRoomId();
                deviceList.add(device);
            }
        }
        return deviceList;
    }


    /**
     * Copies device type rows into DeviceType objects. The row id becomes systemId, which matches
     * the systemId that the device mappings above take from the device type id.
     */
    public List<AssetDeviceTypeEntity.DeviceType> getDeviceTypeByProject(Long projectId) {
        List<AssetDeviceTypeEntity.DeviceType> deviceList = new ArrayList<AssetDeviceTypeEntity.DeviceType>();
        List<DBDeviceType> dbList = dbHelper.queryDeviceTypeByProject(projectId);
        if (dbList == null) return deviceList;


        for (DBDeviceType dbDeviceType : dbList) {
            AssetDeviceTypeEntity.DeviceType deviceType = new AssetDeviceTypeEntity.DeviceType();
            deviceType.systemId = dbDeviceType.getId();
            deviceType.systemCode = dbDeviceType.getCode();
            deviceType.systemName = dbDeviceType.getName();
            deviceType.systemFullName = dbDeviceType.getFullName();
            deviceType.systemDesc = dbDeviceType.getDesc();
            deviceType.level = dbDeviceType.getLevel();
            deviceType.parentSystemId = dbDeviceType.getParentId();
            deviceList.add(deviceType);
        }
        return deviceList;
    }

    /**
     * Returns null when the id is null or no priority row exists. Otherwise it copies name,
     * description and color.
     */
    public PriorityEntity.Priority getPriorityById(Long ID) {
        if (ID != null) {
            DBPriority dbPriority = dbHelper.queryPriority(ID);
            if (dbPriority != null) {
                PriorityEntity.Priority priority = new PriorityEntity.Priority();
                priority.priorityId = dbPriority.getId();
                priority.name = dbPriority.getName();
                priority.desc = dbPriority.getDesc();
                priority.color = dbPriority.getColor();
                return priority;
            }
        }
        return null;
    }

    /**
     * Collects each flow's priority id and records which work-order id it came from, then loads
     * those priorities in one query. Example: flows (p1,w1), (p2,w2), (p1,w3) give priorityIds
     * [p1,p2,p1] and a map {p1:w3, p2:w2}. A later flow with the same priority overwrites the
     * earlier wop id. A null or empty flowList returns an empty list, and wopMap is left
     * untouched.
     */
    public List<PriorityEntity.Priority> getPriorityByFlow(List<FlowEntity.Flow> flowList,
                                                           Map<Long, Long> wopMap) {
        List<PriorityEntity.Priority> priorityList = new ArrayList<PriorityEntity.Priority>();

        if (flowList != null && flowList.size() > 0) {
            List<Long> priorityIds = new ArrayList<Long>();
            Map<Long, Long> priWopMap = new HashMap<Long, Long>();
            for (int i = 0, size = flowList.size(); i < size; i++) {
                FlowEntity.Flow dbFlow = flowList.get(i);
                priWopMap.put(dbFlow.priorityId, dbFlow.wopId);
                priorityIds.add(dbFlow.priorityId);
            }
            // The priority-to-wop pairs are returned through the caller's wopMap. When the caller
            // passes null, the map is created locally, so the pairs never reach the caller.
            if(wopMap==null) wopMap = new HashMap<Long, Long>();
            wopMap.putAll(priWopMap);
            List<DBPriority> dbList = dbHelper.queryPriorityIn(priorityIds);
            // The map is already merged at this point. A null query result still leaves wopMap
            // filled, even though the returned list is empty.
            if (dbList == null) return priorityList;
            for (int i = 0, size = dbList.size(); i < size; i++) {
                DBPriority dbPriority = dbList.get(i);
                PriorityEntity.Priority priority = new PriorityEntity.Priority();
                priority.priorityId = dbPriority.getId();
                priority.name = dbPriority.getName();
                priority.desc = dbPriority.getDesc();
                priority.color = dbPriority.getColor();
                priorityList.add(priority);
            }
        }
        return priorityList;
    }

    /**
     * Maps every priority row of the project. A null query result gives an empty list.
     */
    public List<PriorityEntity.Priority> getPriorityByProject(Long projectId) {
        List<PriorityEntity.Priority> priorityList = new ArrayList<PriorityEntity.Priority>();
        List<DBPriority> dbList = dbHelper.queryPriorityByProject(projectId);
        if (dbList == null) return priorityList;
        for (DBPriority dbPriority : dbList) {
            PriorityEntity.Priority priority = new PriorityEntity.Priority();
            priority.priorityId = dbPriority.getId();
            priority.name = dbPriority.getName();
            priority.desc = dbPriority.getDesc();
            priority.color = dbPriority.getColor();
            priorityList.add(priority);
        }
        return priorityList;
    }

    /**
     * Maps each flow row: the row id becomes wopId, the order type goes into type, and the five
     * position ids go into flow.position in place.
     */
    public List<FlowEntity.Flow> getFlowByProject(Long projectId) {
        List<FlowEntity.Flow> flowList = new ArrayList<FlowEntity.Flow>();
        List<DBFlow> dbList = dbHelper.queryFlowByProject(projectId);
        if (dbList == null) return flowList;

        for (DBFlow dbFlow : dbList) {
            FlowEntity.Flow flow = new FlowEntity.Flow();
            flow.wopId = dbFlow.getId();
            flow.organizationId = dbFlow.getOrgId();
            flow.serviceTypeId = dbFlow.getStypeId();
            flow.priorityId = dbFlow.getPriorityId();
            flow.type = dbFlow.getOrderType();
            flow.position.cityId = dbFlow.getCityId();
            flow.position.siteId = dbFlow.getSiteId();
            flow.position.buildingId = dbFlow.getBuildingId();
            flow.position.floorId = dbFlow.getFloorId();
            flow.position.roomId = dbFlow.getRoomId();
            flowList.add(flow);
        }
        return flowList;
    }


    /**
     * Passes straight through to DBHelper with no conversion or null handling.
     */
    public List<Long> queryStypeIdHavePriorityByFlow(Long projectId) {
        return dbHelper.queryStypeIdHavePriorityByFlow(projectId);
    }


    /**
     * Searches for flows matching org and service type at the position's own level. Each level
     * tries orderType first, then orderType1. When both are empty, control falls into the next
     * coarser case. Example: a floor-level position with no floor matches but building matches for
     * orderType returns those building flows. The first non-empty result wins. An unknown level
     * returns an empty list.
     */
    private List<FlowEntity.Flow> getAllFlowByPosition(Long OrgId, Long stypeId, PositionPlaceEntity.Position pos, Integer orderType,
                                                       Integer orderType1) {
        List<FlowEntity.Flow> flowList = new ArrayList<FlowEntity.Flow>();
        List<DBFlow> dbList = null;
        // The level decides which case the search starts at. Lower cases are reached only through
        // fall-through.
        int level = PositionPlaceEntity.Positions.getPositionLevel(pos);
        // when nothing is found at a level, fall through to the enclosing (coarser) position level
        switch (level) {
            case PositionPlaceEntity.LEVEL_ROOM:
                dbList = dbHelper.queryAllFlowByRoom(OrgId, stypeId, pos.roomId, orderType);
                // A break ends the search with this result. Without it, control would drop into
                // the next query and replace a good match.
                if (dbList != null && dbList.size() > 0) {
                    break;
                }
                // Retries the same room with the alternate order type before widening to the
                // floor.
                dbList = dbHelper.queryAllFlowByRoom(OrgId, stypeId, pos.roomId, orderType1);
                if (dbList != null && dbList.size() > 0) {
                    break;
                }
            case PositionPlaceEntity.LEVEL_FLOOR:
                dbList = dbHelper.queryAllFlowByFloor(OrgId, stypeId, pos.floorId, orderType);
                if (dbList != null && dbList.size() > 0) {
                    break;
                }
                dbList = dbHelper.queryAllFlowByFloor(OrgId, stypeId, pos.floorId, orderType1);
                if (dbList != null && dbList.size() > 0) {
                    break;
                }
            case PositionPlaceEntity.LEVEL_BUILDING:
                dbList = dbHelper.queryAllFlowByBuilding(OrgId, stypeId, pos.buildingId, orderType);
                if (dbList != null && dbList.size() > 0) {
                    break;
                }
                dbList = dbHelper.queryAllFlowByBuilding(OrgId, stypeId, pos.buildingId, orderType1);
                if (dbList != null && dbList.size() > 0) {
                    break;
                }
            case PositionPlaceEntity.LEVEL_SITE:
                dbList = dbHelper.queryAllFlowBySite(OrgId, stypeId, pos.siteId, orderType);
                if (dbList != null && dbList.size() > 0) {
                    break;
                }
                dbList = dbHelper.queryAllFlowBySite(OrgId, stypeId, pos.siteId, orderType1);
                if (dbList != null && dbList.size() > 0) {
                    break;
                }
            case PositionPlaceEntity.LEVEL_CITY:
                dbList = dbHelper.queryAllFlowByCity(OrgId, stypeId, pos.cityId, orderType);
                if (dbList != null && dbList.size() > 0) {
                    break;
                }
                // At city level, the orderType1 result is kept even when empty, because no coarser
                // level remains.
                dbList = dbHelper.queryAllFlowByCity(OrgId, stypeId, pos.cityId, orderType1);
                break;
            default:
                break;
        }
        // Only a null from the last query reaches here as null. An empty list passes through the
        // loop and yields an empty result.
        if (dbList == null) return flowList;
        for (DBFlow dbFlow : dbList) {
            FlowEntity.Flow flow = new FlowEntity.Flow();
            flow.wopId = dbFlow.getId();
            flow.organizationId = dbFlow.getOrgId();
            flow.serviceTypeId = dbFlow.getStypeId();
            flow.priorityId = dbFlow.getPriorityId();
            flow.type = dbFlow.getOrderType();
            flow.position.cityId = dbFlow.getCityId();
            flow.position.siteId = dbFlow.getSiteId();
            flow.position.buildingId = dbFlow.getBuildingId();
            flow.position.floorId = dbFlow.getFloorId();
            flow.position.roomId = dbFlow.getRoomId();
            flowList.add(flow);
        }
        return flowList;
    }

    /**
     * Repeats the position search with orderType1 fixed at 3, moving up one org each time nothing
     * is found. The loop ends when flows are found or the current org id has no row. The result is
     * the last search's list, which may be empty but is never null.
     */
    public List<FlowEntity.Flow> getAllFlowByCon(Long orgId, Long stypeId, PositionPlaceEntity.Position pos, Integer orderType) {
        List<FlowEntity.Flow> flowList;
        while (true) {
            flowList = this.getAllFlowByPosition(orgId, stypeId, pos, orderType, 3);
            if (flowList != null && flowList.size() > 0) {
                break;
            }
            // This reads the current org's own row. Its parent id becomes the org for the next
            // pass.
            DBOrg orgFather = dbHelper.queryOrg(orgId);
            if (orgFather != null) {
                orgId = orgFather.getParentId();
            } else {
                break;
            }
        }
        return flowList;
    }


    /**
     * save the basic data to db
     */

    public void saveOrgs(List<OrgEntity.Org> orgsList) {
        // A null list returns without touching the database. An empty list still runs the insert
        // and the cleanup.
        if (orgsList == null) return;
        List<DBOrg> dbOrgList = new ArrayList<DBOrg>();
        // Every row is stamped with the currently selected project, not with any project id
        // carried by the entities.
        Long projectId = UserPrefEntity.getProjectId();
        for (OrgEntity.Org org : orgsList) {
            DBOrg dbOrg = new DBOrg();
            dbOrg.setId(org.orgId);
            dbOrg.setName(org.name);
            dbOrg.setFullName(org.fullName);
            dbOrg.setCode(org.code);
            dbOrg.setLevel(org.level);
            dbOrg.setParentId(org.parentOrgId);
            dbOrg.setProjectId(projectId);
            // The server's deleted flag is stored on the row rather than the row being dropped
            // here.
            dbOrg.setDeleted(org.deleted);
            dbOrgList.add(dbOrg);
        }

        // The batch insert comes before the timed-out cleanup, and both use the same project id.
        dbHelper.insertOrgs(dbOrgList);
        dbHelper.deleteTimeOutOrg(projectId);
    }


    /**
     * Stores service types with their sort value and deleted flag under the current project, then
     * runs the service type cleanup for that project.
     */
    public void saveStypes(List<StypeEntity.Stype> stypeList) {
        if (stypeList == null) return;
        List<DBStype> dbStypeList = new ArrayList<DBStype>();
        Long projectId = UserPrefEntity.getProjectId();
        for (StypeEntity.Stype stype : stypeList) {
            DBStype dbStype = new DBStype();
            dbStype.setId(stype.serviceTypeId);
            dbStype.setName(stype.name);
            dbStype.setFullName(stype.fullName);
            dbStype.setParentId(stype.parentId);
            dbStype.setSortId(stype.sort);
            dbStype.setProjectId(projectId);
            dbStype.setDeleted(stype.deleted);
            dbStypeList.add(dbStype);
        }

        dbHelper.insertStypes(dbStypeList);
        dbHelper.deleteTimeOutStype(projectId);
    }


    /**
     * Maps each city, including its time zone id, to a row under the current project, inserts the
     * batch, then runs the city cleanup.
     */
    public void saveCities(List<PositionPlaceEntity.City> cities) {
        if (cities == null) return;
        List<DBCity> dbCityList = new ArrayList<DBCity>();
        Long projectId = UserPrefEntity.getProjectId();
        for (PositionPlaceEntity.City city : cities) {
            DBCity dbCity = new DBCity();
            dbCity.setId(city.cityId);
            dbCity.setName(city.name);
            dbCity.setTimeZone(city.timezoneId);
            dbCity.setProjectId(projectId);
            dbCity.setDeleted(city.deleted);
            dbCityList.add(dbCity);
        }

        dbHelper.insertCities(dbCityList);
        dbHelper.deleteTimeOutCity(projectId);

    }

    /**
     * Builds site rows from the entities. A Site's own projectId field is ignored in favour of the
     * value from UserPrefEntity.
     */
    public void saveSites(List<PositionPlaceEntity.Site> sites) {
        if (sites == null) return;
        List<DBSite> dbSiteList = new ArrayList<DBSite>();
        Long projectId = UserPrefEntity.getProjectId();
        for (PositionPlaceEntity.Site site : sites) {
            DBSite dbSite = new DBSite();
            dbSite.setId(site.siteId);
            dbSite.setName(site.name);
            dbSite.setCode(site.code);
            dbSite.setCityId(site.cityId);
            dbSite.setSortId(site.sort);
            dbSite.setProjectId(projectId);
            dbSite.setDeleted(site.deleted);
            dbSiteList.add(dbSite);
        }

        dbHelper.insertSites(dbSiteList);
        dbHelper.deleteTimeOutSite(projectId);

    }

    /**
     * Stores buildings with their site id and sort value, then runs the building cleanup for the
     * current project.
     */
    public void saveBuildings(List<PositionPlaceEntity.Building> buildings) {
        if (buildings == null) return;
        List<DBBuilding> dbBuildingList = new ArrayList<DBBuilding>();
        Long projectId = UserPrefEntity.getProjectId();
        for (PositionPlaceEntity.Building building : buildings) {
            DBBuilding dbBuilding = new DBBuilding();
            dbBuilding.setId(building.buildingId);
            dbBuilding.setName(building.name);
            dbBuilding.setCode(building.code);
            dbBuilding.setSiteId(building.siteId);
            dbBuilding.setFullName(building.fullName);
            dbBuilding.setSortId(building.sort);
            dbBuilding.setProjectId(projectId);
            dbBuilding.setDeleted(building.deleted);
            dbBuildingList.add(dbBuilding);
        }

        dbHelper.insertBuildings(dbBuildingList);
        dbHelper.deleteTimeOutBuilding(projectId);

    }

    /**
     * Stores floors linked to their building id, then runs the floor cleanup for the current
     * project.
     */
    public void saveFloors(List<PositionFloorEntity.Floor> floors) {
        if (floors == null) return;
        List<DBFloor> dbFloorList = new ArrayList<DBFloor>();
        Long projectId = UserPrefEntity.getProjectId();
        for (PositionFloorEntity.Floor floor : floors) {
            DBFloor dbFloor = new DBFloor();
            dbFloor.setId(floor.floorId);
            dbFloor.setName(floor.name);
            dbFloor.setCode(floor.code);
            dbFloor.setBuildingId(floor.buildingId);
            dbFloor.setFullName(floor.fullName);
            dbFloor.setSortId(floor.sort);
            dbFloor.setProjectId(projectId);
            dbFloor.setDeleted(floor.deleted);
            dbFloorList.add(dbFloor);
        }

        dbHelper.insertFloors(dbFloorList);
        dbHelper.deleteTimeOutFloor(projectId);

    }


    /**
     * Stores rooms linked to their floor id, then runs the room cleanup for the current project.
     */
    public void saveRooms(List<PositionRoomEntity.Room> rooms) {
        if (rooms == null) return;
        List<DBRoom> dbRoomList = new ArrayList<DBRoom>();
        Long projectId = UserPrefEntity.getProjectId();
        for (PositionRoomEntity.Room room : rooms) {
            DBRoom dbRoom = new DBRoom();
            dbRoom.setId(room.roomId);
            dbRoom.setName(room.name);
            dbRoom.setCode(room.code);
            dbRoom.setFloorId(room.floorId);
            dbRoom.setFullName(room.fullName);
            dbRoom.setSortId(room.sort);
            dbRoom.setProjectId(projectId);
            dbRoom.setDeleted(room.deleted);
            dbRoomList.add(dbRoom);
        }

        dbHelper.insertRooms(dbRoomList);
        dbHelper.deleteTimeOutRoom(projectId);

    }

    /**
     * Unlike the other save methods, this one calls insertOrReplaceDevice and runs no timed-out
     * cleanup afterwards. Each entity's position must be non-null, because its five ids are read
     * directly.
     */
    public void saveDevices(List<AssetDeviceBasicEntity.AssetDeviceBasic> devicesList) {
        if (devicesList == null) return;

        List<DBDevice> dbDeviceList = new ArrayList<DBDevice>();

        Long projectId = UserPrefEntity.getProjectId();

        for (AssetDeviceBasicEntity.AssetDeviceBasic device : devicesList) {
            DBDevice dbDevice = new DBDevice();
            dbDevice.setId(device.eqId);
            dbDevice.setName(device.name);
            dbDevice.setCode(device.code);
            dbDevice.setQrcode(device.qrCode);
            // equSystem is stored as the device type id, which the read methods later expose as
            // systemId.
            dbDevice.setDeviceTypeId(device.equSystem);
            dbDevice.setProjectId(projectId);
            dbDevice.setDeleted(device.deleted);
            dbDevice.setCityId(device.position.cityId);
            dbDevice.setSiteId(device.position.siteId);
            dbDevice.setBuildingId(device.position.buildingId);
            dbDevice.setFloorId(device.position.floorId);
            dbDevice.setRoomId(device.position.roomId);
            dbDeviceList.add(dbDevice);
        }

        dbHelper.insertOrReplaceDevice(dbDeviceList);

    }

    /**
     * Maps the equSys-prefixed entity fields onto device type rows, including level and parent
     * system id.
     */
    public void saveDeviceTypes(List<AssetDeviceTypeEntity.AssetDeviceType> deviceTypeList) {

        if (deviceTypeList == null) return;

        List<DBDeviceType> dbDeivceTypeList = new ArrayList<DBDeviceType>();

        Long projectId = UserPrefEntity.getProjectId();

        for (AssetDeviceTypeEntity.AssetDeviceType deviceType : deviceTypeList) {
            DBDeviceType dbDeviceType = new DBDeviceType();
            dbDeviceType.setId(deviceType.equSysId);
            dbDeviceType.setName(deviceType.equSysName);
            dbDeviceType.setCode(deviceType.equSysCode);
            dbDeviceType.setDesc(deviceType.equSysDescription);
            dbDeviceType.setFullName(deviceType.equSysFullName);
            dbDeviceType.setLevel(deviceType.level);
            dbDeviceType.setParentId(deviceType.equSysParentSystemId);
            dbDeviceType.setProjectId(projectId);
            dbDeviceType.setDeleted(deviceType.deleted);
            dbDeivceTypeList.add(dbDeviceType);
        }
        // After the device types are inserted, the project's timed-out device types are deleted.
        dbHelper.insertDeviceType(dbDeivceTypeList);
        dbHelper.deleteTimeOutDeviceType(projectId);
    }


    /**
     * Stores priorities with description and color under the current project, then runs the
     * priority cleanup.
     */
    public void savePriority(List<PriorityEntity.Priority> priorityList) {
        if (priorityList == null) return;
        List<DBPriority> dbPriorityList = new ArrayList<DBPriority>();
        Long projectId = UserPrefEntity.getProjectId();
        for (PriorityEntity.Priority priority : priorityList) {
            DBPriority dbPriority = new DBPriority();
            dbPriority.setId(priority.priorityId);
            dbPriority.setName(priority.name);
            dbPriority.setDesc(priority.desc);
            dbPriority.setColor(priority.color);
            dbPriority.setProjectId(projectId);
            dbPriority.setDeleted(priority.deleted);
            dbPriorityList.add(dbPriority);
        }

        dbHelper.insertPriorities(dbPriorityList);
        dbHelper.deleteTimeOutPriority(projectId);
    }


    /**
     * Writes each flow with its org, service type, priority, order type and five position ids,
     * which getAllFlowByPosition later matches against. Each flow's position must be non-null. The
     * flow cleanup for the project runs after the insert.
     */
    public void saveFlow(List<FlowEntity.Flow> flowList) {
        if (flowList == null) return;
        List<DBFlow> dbFlowList = new ArrayList<DBFlow>();
        Long projectId = UserPrefEntity.getProjectId();
        for (FlowEntity.Flow flow : flowList) {
            DBFlow dbFlow = new DBFlow();
            dbFlow.setId(flow.wopId);
            dbFlow.setOrgId(flow.organizationId);
            dbFlow.setStypeId(flow.serviceTypeId);
            dbFlow.setPriorityId(flow.priorityId);
            dbFlow.setCityId(flow.position.cityId);
            dbFlow.setSiteId(flow.position.siteId);
            dbFlow.setBuildingId(flow.position.buildingId);
            dbFlow.setOrderType(flow.type);
            dbFlow.setFloorId(flow.position.floorId);
            dbFlow.setRoomId(flow.position.roomId);
            dbFlow.setProjectId(projectId);
            dbFlow.setDeleted(flow.deleted);
            dbFlowList.add(dbFlow);
        }
        dbHelper.insertFlows(dbFlowList);
        dbHelper.deleteTimeOutFlow(projectId);
    }

}
