/*
 * Holds one patrol-spot row as nullable fields with getters and setters, plus a to-one link to a
 * DBPatrolTask keyed by patrolAutoId. Once __setDaoSession attaches a session, getDBPatrolTask
 * loads the task lazily and caches it along with the key it was loaded for. delete, update and
 * refresh pass the entity to this table's DAO. Without a session these calls throw DaoException.
 * The one exception is getDBPatrolTask when the cached key still matches, which returns without
 * the session.
 */
package com.mimevex.wireless.a.common.db;

import de.greenrobot.dao.DaoException;

public class DBPatrolSpot {

    private Long id;
    private Long spotId;
    private String name;
    private String code;
    private String place;
    private String patrolTaskName;
    private Integer spotCheckNumber;
    private Integer deviceCheckNumber;
    private Boolean finish;
    private Boolean edit;
    private Boolean isSyc;
    private Boolean exception;
    private Long finishStartDateTime;
    private Long finishEndDateTime;
    private Long patrolTaskId;
    private Integer patrolTaskStatus;
    private Long cityId;
    private Long siteId;
    private Long buildingId;
    private Long floorId;
    private Long roomId;
    private Long userId;
    private Long projectId;
    private Long patrolAutoId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient DBPatrolSpotDao myDao;

    /**
     * Cached task and the patrolAutoId value it was loaded for; a null resolved key counts as
     * nothing cached.
     */
    private DBPatrolTask dBPatrolTask;
    private Long dBPatrolTask__resolvedKey;


    public DBPatrolSpot() {
    }

    public DBPatrolSpot(Long id) {
        this.id = id;
    }

    /**
     * Fills every column field; the relation cache stays empty, so the first getDBPatrolTask after
     * attaching loads the task for patrolAutoId.
     */
    public DBPatrolSpot(Long id, Long spotId, String name, String code, String place, String patrolTaskName, Integer spotCheckNumber, Integer deviceCheckNumber, Boolean finish, Boolean edit, Boolean isSyc, Boolean exception, Long finishStartDateTime, Long finishEndDateTime, Long patrolTaskId, Integer patrolTaskStatus, Long cityId, Long siteId, Long buildingId, Long floorId, Long roomId, Long userId, Long projectId, Long patrolAutoId) {
        this.id = id;
        this.spotId = spotId;
        this.name = name;
        this.code = code;
        this.place = place;
        this.patrolTaskName = patrolTaskName;
        this.spotCheckNumber = spotCheckNumber;
        this.deviceCheckNumber = deviceCheckNumber;
        this.finish = finish;
        this.edit = edit;
        this.isSyc = isSyc;
        this.exception = exception;
        this.finishStartDateTime = finishStartDateTime;
        this.finishEndDateTime = finishEndDateTime;
        this.patrolTaskId = patrolTaskId;
        this.patrolTaskStatus = patrolTaskStatus;
        this.cityId = cityId;
        this.siteId = siteId;
        this.buildingId = buildingId;
        this.floorId = floorId;
        this.roomId = roomId;
        this.userId = userId;
        this.projectId = projectId;
        this.patrolAutoId = patrolAutoId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: myDao becomes null as well, so delete, update and
        // refresh throw afterwards.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getDBPatrolSpotDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSpotId() {
        return spotId;
    }

    public void setSpotId(Long spotId) {
        this.spotId = spotId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPatrolTaskName() {
        return patrolTaskName;
    }

    public void setPatrolTaskName(String patrolTaskName) {
        this.patrolTaskName = patrolTaskName;
    }

    public Integer getSpotCheckNumber() {
        return spotCheckNumber;
    }

    public void setSpotCheckNumber(Integer spotCheckNumber) {
        this.spotCheckNumber = spotCheckNumber;
    }

    public Integer getDeviceCheckNumber() {
        return deviceCheckNumber;
    }

    public void setDeviceCheckNumber(Integer deviceCheckNumber) {
        this.deviceCheckNumber = deviceCheckNumber;
    }

    public Boolean getFinish() {
        return finish;
    }

    public void setFinish(Boolean finish) {
        this.finish = finish;
    }

    public Boolean getEdit() {
        return edit;
    }

    public void setEdit(Boolean edit) {
        this.edit = edit;
    }

    public Boolean getIsSyc() {
        return isSyc;
    }

    public void setIsSyc(Boolean isSyc) {
        this.isSyc = isSyc;
    }

    public Boolean getException() {
        return exception;
    }

    public void setException(Boolean exception) {
        this.exception = exception;
    }

    public Long getFinishStartDateTime() {
        return finishStartDateTime;
    }

    public void setFinishStartDateTime(Long finishStartDateTime) {
        this.finishStartDateTime = finishStartDateTime;
    }

    public Long getFinishEndDateTime() {
        return finishEndDateTime;
    }

    public void setFinishEndDateTime(Long finishEndDateTime) {
        this.finishEndDateTime = finishEndDateTime;
    }

    public Long getPatrolTaskId() {
        return patrolTaskId;
    }

    public void setPatrolTaskId(Long patrolTaskId) {
        this.patrolTaskId = patrolTaskId;
    }

    public Integer getPatrolTaskStatus() {
        return patrolTaskStatus;
    }

    public void setPatrolTaskStatus(Integer patrolTaskStatus) {
        this.patrolTaskStatus = patrolTaskStatus;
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

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public Long getPatrolAutoId() {
        return patrolAutoId;
    }

    public void setPatrolAutoId(Long patrolAutoId) {
        this.patrolAutoId = patrolAutoId;
    }

    /** To-one relationship, resolved on first access. */
    public DBPatrolTask getDBPatrolTask() {
        // The cache is reused only when the resolved key equals the current patrolAutoId. Example:
        // after loading for 7, setPatrolAutoId(9) makes the next call load task 9. While
        // patrolAutoId is null the resolved key is null too, so every call goes back to the DAO
        // and needs a session.
        Long __key = this.patrolAutoId;
        if (dBPatrolTask__resolvedKey == null || !dBPatrolTask__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DBPatrolTaskDao targetDao = daoSession.getDBPatrolTaskDao();
            // The load runs outside the lock; only the paired assignment of task and key is
            // synchronized, so the two are stored together.
            DBPatrolTask dBPatrolTaskNew = targetDao.load(__key);
            synchronized (this) {
                dBPatrolTask = dBPatrolTaskNew;
            	dBPatrolTask__resolvedKey = __key;
            }
        }
        return dBPatrolTask;
    }

    public void setDBPatrolTask(DBPatrolTask dBPatrolTask) {
        synchronized (this) {
            this.dBPatrolTask = dBPatrolTask;
            // Setting the task also rewrites patrolAutoId from the task's id and marks that key
            // resolved. The next getDBPatrolTask then returns this object without a load or a
            // session. Passing null clears both the task and the key.
            patrolAutoId = dBPatrolTask == null ? null : dBPatrolTask.getId();
            dBPatrolTask__resolvedKey = patrolAutoId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Each of delete, update and refresh needs a session attached via __setDaoSession and
        // throws DaoException when myDao is null.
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
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        // Reloads this same object's fields from the database, replacing unsaved changes. If that
        // changes patrolAutoId, the cached task no longer matches its key, and the next
        // getDBPatrolTask loads it again.
        myDao.refresh(this);
    }

}
