/*
 * Holds one DBPATROL_DO_DEVICE row as plain fields with getters and setters, plus a DBDevice
 * relation loaded lazily through the id field. The DaoSession passed to __setDaoSession supplies
 * both the DBDeviceDao used by getPatrolEqu and this entity's own DAO used by delete, update and
 * refresh. Until a session is set, those three methods throw DaoException, and so does
 * getPatrolEqu whenever it must load. Setters only change fields in memory; update writes them to
 * the database.
 */
package com.mimevex.wireless.a.common.db;

import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to table "DBPATROL_DO_DEVICE".
 */
public class DBPatrolDoDevice {

    private Long autoDeviceId;
    private Long autoTaskId;
    private Long autoSpotId;
    private Integer status;
    private Integer sort;
    private Boolean exception;
    private Boolean completed;
    /**
     * 正常停机巡检次数
     */
    private Integer checkNumberStop;
    /**
     * 正常使用巡检次数
     */
    private Integer checkNumberUse;
    private Boolean missStatus;
    /**
     * id doubles as the key of patrolEqu. setPatrolEqu overwrites it, and changing it through
     * setId makes the next getPatrolEqu load again.
     */
    private Long id;
    private Long employeeId;
    private Long projectId;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient DBPatrolDoDeviceDao myDao;

    // KEEP FIELDS - put your custom fields here
    private DBDevice patrolEqu;
    /**
     * Holds the id value the cached patrolEqu was loaded for. null means nothing has been resolved
     * yet.
     */
    private Long patrolEqu__resolvedKey;
    // KEEP FIELDS END

    public DBPatrolDoDevice() {
    }

    public DBPatrolDoDevice(Long autoDeviceId) {
        this.autoDeviceId = autoDeviceId;
    }

    /**
     * Sets every column field. patrolEqu, its resolved key and the session stay unset.
     */
    public DBPatrolDoDevice(Long autoDeviceId, Long autoTaskId, Long autoSpotId, Integer status, Integer sort, Boolean exception, Boolean completed, Integer checkNumberStop, Integer checkNumberUse, Boolean missStatus, Long id, Long employeeId, Long projectId) {
        this.autoDeviceId = autoDeviceId;
        this.autoTaskId = autoTaskId;
        this.autoSpotId = autoSpotId;
        this.status = status;
        this.sort = sort;
        this.exception = exception;
        this.completed = completed;
        this.checkNumberStop = checkNumberStop;
        this.checkNumberUse = checkNumberUse;
        this.missStatus = missStatus;
        this.id = id;
        this.employeeId = employeeId;
        this.projectId = projectId;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, which returns the entity to the detached state checked
        // by delete, update and refresh.
        myDao = daoSession != null ? daoSession.getDBPatrolDoDeviceDao() : null;
    }

    public Long getAutoDeviceId() {
        return autoDeviceId;
    }

    public void setAutoDeviceId(Long autoDeviceId) {
        this.autoDeviceId = autoDeviceId;
    }

    public Long getAutoTaskId() {
        return autoTaskId;
    }

    public void setAutoTaskId(Long autoTaskId) {
        this.autoTaskId = autoTaskId;
    }

    public Long getAutoSpotId() {
        return autoSpotId;
    }

    public void setAutoSpotId(Long autoSpotId) {
        this.autoSpotId = autoSpotId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Boolean getException() {
        return exception;
    }

    public void setException(Boolean exception) {
        this.exception = exception;
    }

    public Boolean getCompleted() {
        return completed;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }

    /**
     * 正常停机巡检次数
     */
    public Integer getCheckNumberStop() {
        return checkNumberStop;
    }

    /**
     * 正常停机巡检次数
     */
    public void setCheckNumberStop(Integer checkNumberStop) {
        this.checkNumberStop = checkNumberStop;
    }

    /**
     * 正常使用巡检次数
     */
    public Integer getCheckNumberUse() {
        return checkNumberUse;
    }

    /**
     * 正常使用巡检次数
     */
    public void setCheckNumberUse(Integer checkNumberUse) {
        this.checkNumberUse = checkNumberUse;
    }

    public Boolean getMissStatus() {
        return missStatus;
    }

    public void setMissStatus(Boolean missStatus) {
        this.missStatus = missStatus;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    // KEEP METHODS - put your custom methods here

    public DBDevice getPatrolEqu() {
        // The device is reloaded whenever id differs from the resolved key. For example, after a
        // load for id 7, setId(9) makes the next call load key 9. When id is null, the resolved
        // key stays null too, so every call goes to the DAO again.
        Long __key = this.id;
        if (patrolEqu__resolvedKey == null || !patrolEqu__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DBDeviceDao targetDao = daoSession.getDBDeviceDao();
            // The load runs outside the lock. Only the pair of assignments is synchronized, so the
            // cached object and its key change together.
            DBDevice patrolEquNew = targetDao.load(__key);
            synchronized (this) {
                patrolEqu = patrolEquNew;
                patrolEqu__resolvedKey = __key;
            }
        }
        return patrolEqu;
    }

    public void setPatrolEqu(DBDevice patrolEqu) {
        synchronized (this) {
            this.patrolEqu = patrolEqu;
            // Passing null clears id as well. Otherwise id takes the device's id, and the resolved
            // key matches it, so the next getPatrolEqu returns this object without a load.
            this.id = patrolEqu == null ? null : patrolEqu.getId();
            patrolEqu__resolvedKey = this.id;
        }
    }
    // KEEP METHODS END

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Deleting, like update and refresh below, needs a session set through __setDaoSession.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

}
