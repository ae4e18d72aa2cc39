/*
 * Holds one report row for greenDAO, with plain columns for user, phone, description, image count
 * and a validation flag, and id columns for its org, type, priority, location levels and flow.
 * Each to-one getter compares the current id column with the key it last resolved, and loads
 * through the session's DAO only when the two differ. Each to-one setter writes the object, its id
 * into the column and the resolved key together. The two child lists are queried by this report's
 * id on first access and kept until they are reset. Relation loads need __setDaoSession to have
 * run with a non-null session, and delete, update and refresh always do, or they throw
 * DaoException.
 */
package com.mimevex.wireless.a.common.db;

import de.greenrobot.dao.DaoException;

import java.util.List;

public class DBReport {

    /**
     * Primary key, and also the value both to-many queries filter on, so each list holds the child
     * rows tied to whatever id is set when the list is first read.
     */
    private Long id;
    private Long userId;
    private String userName;
    private Long patrolCheckContentId;
    private Long reqId;
    private String phone;
    private Integer orderType;
    private String jReportStr;
    private Long projectId;
    /**
     * The id columns from here to roomId, and processId below, are the only input the to-one
     * getters read. Assigning one directly, without the matching relation setter, makes the next
     * getter call load the related object again.
     */
    private Long orgId;
    private Long stypeId;
    private Long priorityId;
    private Long cityId;
    private Long siteId;
    private Long buildingId;
    private Long floorId;
    private Long roomId;
    private String desc;
    private Integer imageCount;
    private Boolean isValidation;
    private Long processId;

    /**
     * Key each cached related object was loaded for. Null means nothing has been resolved yet, so
     * a getter whose column is null also finds null here and asks its DAO again on every call.
     */
    private Long dBOrg__resolvedKey;
    private Long dBStype__resolvedKey;
    private Long dBPriority__resolvedKey;
    private Long dBCity__resolvedKey;
    private Long dBSite__resolvedKey;
    private Long dBBuilding__resolvedKey;
    private Long dBFloor__resolvedKey;
    private Long dBRoom__resolvedKey;
    private Long dBFlow__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient DBReportDao myDao;

    /**
     * Cached related objects, returned directly only while the matching resolved key equals the
     * current column value.
     */
    private DBOrg dBOrg;
    private DBStype dBStype;
    private DBPriority dBPriority;
    private DBCity dBCity;
    private DBSite dBSite;
    private DBBuilding dBBuilding;
    private DBFloor dBFloor;
    private DBRoom dBRoom;
    private DBFlow dBFlow;
    /**
     * Cached child lists, where null means not yet queried or dropped by a reset.
     */
    private List<DBReportDevice> toManyReportDeviceReport;
    private List<DBReportImage> toManyReportImageReport;

    /**
     * Fills every column but leaves the session, cached relations and resolved keys unset, so each
     * to-one getter loads once after the entity is attached.
     */
    public DBReport(Long id, Long userId, String userName, Long patrolCheckContentId, Long reqId,
            String phone, Integer orderType, String jReportStr, Long projectId, Long orgId,
            Long stypeId, Long priorityId, Long cityId, Long siteId, Long buildingId, Long floorId,
            Long roomId, String desc, Integer imageCount, Boolean isValidation, Long processId) {
        this.id = id;
        this.userId = userId;
        this.userName = userName;
        this.patrolCheckContentId = patrolCheckContentId;
        this.reqId = reqId;
        this.phone = phone;
        this.orderType = orderType;
        this.jReportStr = jReportStr;
        this.projectId = projectId;
        this.orgId = orgId;
        this.stypeId = stypeId;
        this.priorityId = priorityId;
        this.cityId = cityId;
        this.siteId = siteId;
        this.buildingId = buildingId;
        this.floorId = floorId;
        this.roomId = roomId;
        this.desc = desc;
        this.imageCount = imageCount;
        this.isValidation = isValidation;
        this.processId = processId;
    }

    /**
     * Leaves every field null; the entity stays detached until __setDaoSession is given a session.
     */
    public DBReport() {
    }

    /**
     * Sets only the key, enough for the child-list queries once a session is attached.
     */
    public DBReport(Long id) {
        this.id = id;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, which makes delete, update and refresh throw. The
        // related DAOs are fetched from daoSession on each load rather than stored here.
        myDao = daoSession != null ? daoSession.getDBReportDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getPatrolCheckContentId() {
        return patrolCheckContentId;
    }

    public void setPatrolCheckContentId(Long patrolCheckContentId) {
        this.patrolCheckContentId = patrolCheckContentId;
    }

    public Long getReqId() {
        return reqId;
    }

    public void setReqId(Long reqId) {
        this.reqId = reqId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getJReportStr() {
        return jReportStr;
    }

    public void setJReportStr(String jReportStr) {
        this.jReportStr = jReportStr;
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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Integer getImageCount() {
        return imageCount;
    }

    public void setImageCount(Integer imageCount) {
        this.imageCount = imageCount;
    }

    public Boolean getIsValidation() {
        return isValidation;
    }

    public void setIsValidation(Boolean isValidation) {
        this.isValidation = isValidation;
    }

    public Long getProcessId() {
        return processId;
    }

    public void setProcessId(Long processId) {
        this.processId = processId;
    }

    /** To-one relationship, resolved on first access. */
    public DBOrg getDBOrg() {
        // The column is read once so the comparison, the load and the stored key all use the same
        // value. Example: after orgId changes from 5 to 7, the resolved key is still 5, equals
        // fails, and org 7 is loaded and cached with key 7; a second call with orgId 7 returns the
        // cache.
        Long __key = this.orgId;
        if (dBOrg__resolvedKey == null || !dBOrg__resolvedKey.equals(__key)) {
            // The session is checked only when a load is needed, so a relation that is already
            // resolved is still returned from a detached entity.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DBOrgDao targetDao = daoSession.getDBOrgDao();
            DBOrg dBOrgNew = targetDao.load(__key);
            // The DAO load runs outside the lock; only the object and its key are stored under it,
            // so they are written as a pair.
            synchronized (this) {
                dBOrg = dBOrgNew;
                dBOrg__resolvedKey = __key;
            }
        }
        return dBOrg;
    }

    public void setDBOrg(DBOrg dBOrg) {
        // Keeps column, object and resolved key consistent, so the next getDBOrg call returns this
        // object without a load. Passing null clears orgId, and an object whose getId() is null
        // also leaves orgId null.
        synchronized (this) {
            this.dBOrg = dBOrg;
            orgId = dBOrg == null ? null : dBOrg.getId();
            dBOrg__resolvedKey = orgId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public DBStype getDBStype() {
        // Same resolve-on-key-change steps as getDBOrg, keyed on stypeId.
        Long __key = this.stypeId;
        if (dBStype__resolvedKey == null || !dBStype__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DBStypeDao targetDao = daoSession.getDBStypeDao();
            DBStype dBStypeNew = targetDao.load(__key);
            synchronized (this) {
                dBStype = dBStypeNew;
                dBStype__resolvedKey = __key;
            }
        }
        return dBStype;
    }

    public void setDBStype(DBStype dBStype) {
        // Writing stypeId here means a later update() stores the new type id.
        synchronized (this) {
            this.dBStype = dBStype;
            stypeId = dBStype == null ? null : dBStype.getId();
            dBStype__resolvedKey = stypeId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public DBPriority getDBPriority() {
        // Keyed on priorityId; a null priorityId leaves the resolved key null, so each call asks
        // the DAO again.
        Long __key = this.priorityId;
        if (dBPriority__resolvedKey == null || !dBPriority__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DBPriorityDao targetDao = daoSession.getDBPriorityDao();
            DBPriority dBPriorityNew = targetDao.load(__key);
            synchronized (this) {
                dBPriority = dBPriorityNew;
                dBPriority__resolvedKey = __key;
            }
        }
        return dBPriority;
    }

    public void setDBPriority(DBPriority dBPriority) {
        synchronized (this) {
            this.dBPriority = dBPriority;
            priorityId = dBPriority == null ? null : dBPriority.getId();
            dBPriority__resolvedKey = priorityId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public DBCity getDBCity() {
        // Keyed on cityId, with the same detached-session rule: it throws only when a reload is
        // needed.
        Long __key = this.cityId;
        if (dBCity__resolvedKey == null || !dBCity__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DBCityDao targetDao = daoSession.getDBCityDao();
            DBCity dBCityNew = targetDao.load(__key);
            synchronized (this) {
                dBCity = dBCityNew;
                dBCity__resolvedKey = __key;
            }
        }
        return dBCity;
    }

    public void setDBCity(DBCity dBCity) {
        synchronized (this) {
            this.dBCity = dBCity;
            cityId = dBCity == null ? null : dBCity.getId();
            dBCity__resolvedKey = cityId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public DBSite getDBSite() {
        // Keyed on siteId; a site id changed through setSiteId triggers one reload on the next
        // call.
        Long __key = this.siteId;
        if (dBSite__resolvedKey == null || !dBSite__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DBSiteDao targetDao = daoSession.getDBSiteDao();
            DBSite dBSiteNew = targetDao.load(__key);
            synchronized (this) {
                dBSite = dBSiteNew;
                dBSite__resolvedKey = __key;
            }
        }
        return dBSite;
    }

    public void setDBSite(DBSite dBSite) {
        synchronized (this) {
            this.dBSite = dBSite;
            siteId = dBSite == null ? null : dBSite.getId();
            dBSite__resolvedKey = siteId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public DBBuilding getDBBuilding() {
        // Keyed on buildingId, following the same compare, load, then store-under-lock order.
        Long __key = this.buildingId;
        if (dBBuilding__resolvedKey == null || !dBBuilding__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DBBuildingDao targetDao = daoSession.getDBBuildingDao();
            DBBuilding dBBuildingNew = targetDao.load(__key);
            synchronized (this) {
                dBBuilding = dBBuildingNew;
                dBBuilding__resolvedKey = __key;
            }
        }
        return dBBuilding;
    }

    public void setDBBuilding(DBBuilding dBBuilding) {
        synchronized (this) {
            this.dBBuilding = dBBuilding;
            buildingId = dBBuilding == null ? null : dBBuilding.getId();
            dBBuilding__resolvedKey = buildingId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public DBFloor getDBFloor() {
        // Keyed on floorId.
        Long __key = this.floorId;
        if (dBFloor__resolvedKey == null || !dBFloor__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DBFloorDao targetDao = daoSession.getDBFloorDao();
            DBFloor dBFloorNew = targetDao.load(__key);
            synchronized (this) {
                dBFloor = dBFloorNew;
                dBFloor__resolvedKey = __key;
            }
        }
        return dBFloor;
    }

    public void setDBFloor(DBFloor dBFloor) {
        synchronized (this) {
            this.dBFloor = dBFloor;
            floorId = dBFloor == null ? null : dBFloor.getId();
            dBFloor__resolvedKey = floorId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public DBRoom getDBRoom() {
        // Keyed on roomId.
        Long __key = this.roomId;
        if (dBRoom__resolvedKey == null || !dBRoom__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DBRoomDao targetDao = daoSession.getDBRoomDao();
            DBRoom dBRoomNew = targetDao.load(__key);
            synchronized (this) {
                dBRoom = dBRoomNew;
                dBRoom__resolvedKey = __key;
            }
        }
        return dBRoom;
    }

    public void setDBRoom(DBRoom dBRoom) {
        synchronized (this) {
            this.dBRoom = dBRoom;
            roomId = dBRoom == null ? null : dBRoom.getId();
            dBRoom__resolvedKey = roomId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public DBFlow getDBFlow() {
        // Keyed on processId, the column setDBFlow writes, not on a separately named flow id.
        Long __key = this.processId;
        if (dBFlow__resolvedKey == null || !dBFlow__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DBFlowDao targetDao = daoSession.getDBFlowDao();
            DBFlow dBFlowNew = targetDao.load(__key);
            synchronized (this) {
                dBFlow = dBFlowNew;
                dBFlow__resolvedKey = __key;
            }
        }
        return dBFlow;
    }

    public void setDBFlow(DBFlow dBFlow) {
        synchronized (this) {
            this.dBFlow = dBFlow;
            processId = dBFlow == null ? null : dBFlow.getId();
            dBFlow__resolvedKey = processId;
        }
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<DBReportDevice> getToManyReportDeviceReport() {
        // A non-null list, even an empty one, is returned as it is without asking the DAO again.
        if (toManyReportDeviceReport == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DBReportDeviceDao targetDao = daoSession.getDBReportDeviceDao();
            // The query uses this report's id as read now; changing the id later does not refresh
            // the list until resetToManyReportDeviceReport is called.
            List<DBReportDevice> toManyReportDeviceReportNew = targetDao._queryDBReport_ToManyReportDeviceReport(id);
            synchronized (this) {
                // Second null check under the lock: if another thread stored a list while this one
                // was querying, that list is kept and this result is dropped, so callers share one
                // list instance.
                if(toManyReportDeviceReport == null) {
                    toManyReportDeviceReport = toManyReportDeviceReportNew;
                }
            }
        }
        return toManyReportDeviceReport;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetToManyReportDeviceReport() {
        // Only drops the cached list; the child rows in the database are left unchanged.
        toManyReportDeviceReport = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<DBReportImage> getToManyReportImageReport() {
        // Same lazy, double-checked loading as the device list, querying image rows by this
        // report's id.
        if (toManyReportImageReport == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DBReportImageDao targetDao = daoSession.getDBReportImageDao();
            List<DBReportImage> toManyReportImageReportNew = targetDao._queryDBReport_ToManyReportImageReport(id);
            synchronized (this) {
                // Keeps a list another thread already stored, so this query's result is dropped in
                // that case.
                if(toManyReportImageReport == null) {
                    toManyReportImageReport = toManyReportImageReportNew;
                }
            }
        }
        return toManyReportImageReport;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetToManyReportImageReport() {
        // The next getToManyReportImageReport call queries again and sees image rows added since
        // the last read.
        toManyReportImageReport = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // These three methods use myDao rather than daoSession, so they depend on __setDaoSession
        // having been given a non-null session.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes this object's current columns, including ids set through the relation setters;
        // child lists are not written back.
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads this object's columns from the database row with the same key.
        myDao.refresh(this);
    }

}
