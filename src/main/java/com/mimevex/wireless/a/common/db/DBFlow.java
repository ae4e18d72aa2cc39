/*
 * Holds one flow row as a set of foreign ids, each optionally paired with the related object. The
 * setDBX methods assign the object and copy its id into the matching id field in one step, while
 * locked on this instance. Plain id setters change only the id. __setDaoSession stores a session
 * reference in a transient field.
 */
package com.mimevex.wireless.a.common.db;

import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to table "DBFLOW".
 */
public class DBFlow {

    private Long id;
    private Integer orderType;
    private Boolean deleted;
    private Long projectId;
    private Long orgId;
    private Long stypeId;
    private Long priorityId;
    private Long cityId;
    private Long siteId;
    private Long buildingId;
    private Long floorId;
    private Long roomId;
    /**
     * Not a constructor parameter, so it stays null unless setProcessId is called.
     */
    private Long processId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Related objects begin as null. Only their setDBX setter keeps each one in step with its id
     * field.
     */
    private DBOrg dBOrg;

    private DBStype dBStype;

    private DBPriority dBPriority;

    private DBCity dBCity;

    private DBSite dBSite;

    private DBBuilding dBBuilding;

    private DBFloor dBFloor;

    private DBRoom dBRoom;

    public DBFlow() {
    }

    /**
     * Takes twelve values. The relation objects and processId are left null.
     */
    public DBFlow(Long id, Integer orderType, Boolean deleted, Long projectId, Long orgId, Long stypeId, Long priorityId, Long cityId, Long siteId, Long buildingId, Long floorId, Long roomId) {
        this.id = id;
        this.orderType = orderType;
        this.deleted = deleted;
        this.projectId = projectId;
        this.orgId = orgId;
        this.stypeId = stypeId;
        this.priorityId = priorityId;
        this.cityId = cityId;
        this.siteId = siteId;
        this.buildingId = buildingId;
        this.floorId = floorId;
        this.roomId = roomId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getStypeId() {
        return stypeId;
    }

    public void setStypeId(Long stypeId) {
        this.stypeId = stypeId;
    }

    public Long getPriorityId() {
        return priorityId;
    }

    public void setPriorityId(Long priorityId) {
        this.priorityId = priorityId;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public Long getSiteId() {
        return siteId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public Long getBuildingId() {
        return buildingId;
    }

    /**
     * Changes only the id. dBBuilding keeps whatever object was set before.
     */
    public void setBuildingId(Long buildingId) {
        this.buildingId = buildingId;
    }

    public Long getFloorId() {
        return floorId;
    }

    public void setFloorId(Long floorId) {
        this.floorId = floorId;
    }

    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public Long getProcessId() {
        return processId;
    }

    public void setProcessId(Long processId) {
        this.processId = processId;
    }

    /**
     * Runs under the instance lock, so code synchronizing on this flow never sees dBOrg and orgId
     * half-updated. For example, setDBOrg(null) clears both fields, and an org with id 4 sets
     * orgId to 4.
     */
    public void setDBOrg(DBOrg dBOrg) {
        synchronized (this) {
            this.dBOrg = dBOrg;
            orgId = dBOrg == null ? null : dBOrg.getId();
        }
    }

    public void setDBStype(DBStype dBStype) {
        synchronized (this) {
            this.dBStype = dBStype;
            stypeId = dBStype == null ? null : dBStype.getId();
        }
    }

    public void setDBPriority(DBPriority dBPriority) {
        synchronized (this) {
            this.dBPriority = dBPriority;
            priorityId = dBPriority == null ? null : dBPriority.getId();
        }
    }

    public void setDBCity(DBCity dBCity) {
        synchronized (this) {
            this.dBCity = dBCity;
            cityId = dBCity == null ? null : dBCity.getId();
        }
    }

    public void setDBSite(DBSite dBSite) {
        synchronized (this) {
            this.dBSite = dBSite;
            siteId = dBSite == null ? null : dBSite.getId();
        }
    }

    public void setDBBuilding(DBBuilding dBBuilding) {
        synchronized (this) {
            this.dBBuilding = dBBuilding;
            buildingId = dBBuilding == null ? null : dBBuilding.getId();
        }
    }

    /**
     * floorId takes whatever DBFloor.getId returns, which is still null for a floor that has not
     * been inserted.
     */
    public void setDBFloor(DBFloor dBFloor) {
        synchronized (this) {
            this.dBFloor = dBFloor;
            floorId = dBFloor == null ? null : dBFloor.getId();
        }
    }

    public void setDBRoom(DBRoom dBRoom) {
        synchronized (this) {
            this.dBRoom = dBRoom;
            // A null room clears roomId as well as dBRoom.
            roomId = dBRoom == null ? null : dBRoom.getId();
        }
    }
}
