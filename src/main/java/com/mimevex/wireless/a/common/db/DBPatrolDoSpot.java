/*
 * Holds one DBPATROL_DO_SPOT row as plain nullable fields, plus two to-one links loaded on demand:
 * a DBPatrolDoTask found by autoTaskId and a DBPatrolBaseSpot found by spotId. The DAO attaches a
 * DaoSession through __setDaoSession. The relation getters and delete, update and refresh need
 * that session and throw DaoException on a detached instance. Each relation caches the loaded
 * object together with the key it was loaded for, and loads again once the foreign-key field no
 * longer matches that key.
 */
package com.mimevex.wireless.a.common.db;

import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to table DBPATROL_DO_SPOT.
 */
public class DBPatrolDoSpot {

    private Long autoSpotId;
    private Long patrolSpotId;
    private Long taskId;
    private Integer taskStatus;
    private String code;
    private Integer compNumber;
    private Integer eqNumber;
    private Integer sort;
    private Long startDate;
    private Long endDate;
    private Boolean exception;
    private Boolean completed;
    private Boolean synced;
    private Long finishStartDateTime;
    private Long finishEndDateTime;
    private String handler;
    private Boolean missStatus;
    private Long autoTaskId;
    private Long spotId;
    private Long employeeId;
    private Long projectId;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient DBPatrolDoSpotDao myDao;

    /**
     * Cached task; only valid while patrolTask__resolvedKey equals autoTaskId.
     */
    private DBPatrolDoTask patrolTask;
    /**
     * Key the cached task was loaded for; null means nothing has been resolved yet.
     */
    private Long patrolTask__resolvedKey;

    /**
     * Cached base spot, keyed by spotId, not by patrolSpotId.
     */
    private DBPatrolBaseSpot patrolSpot;
    private Long patrolSpot__resolvedKey;


    public DBPatrolDoSpot() {
    }

    public DBPatrolDoSpot(Long autoSpotId) {
        this.autoSpotId = autoSpotId;
    }

    /**
     * Sets every column field but leaves both relation caches empty, so the first getter call
     * loads from the database.
     */
    public DBPatrolDoSpot(Long autoSpotId, Long patrolSpotId, Long taskId, Integer taskStatus, String code, Integer compNumber, Integer eqNumber, Integer sort, Long startDate, Long endDate, Boolean exception, Boolean completed, Boolean synced, Long finishStartDateTime, Long finishEndDateTime, String handler, Boolean missStatus, Long autoTaskId, Long spotId, Long employeeId, Long projectId) {
        this.autoSpotId = autoSpotId;
        this.patrolSpotId = patrolSpotId;
        this.taskId = taskId;
        this.taskStatus = taskStatus;
        this.code = code;
        this.compNumber = compNumber;
        this.eqNumber = eqNumber;
        this.sort = sort;
        this.startDate = startDate;
        this.endDate = endDate;
        this.exception = exception;
        this.completed = completed;
        this.synced = synced;
        this.finishStartDateTime = finishStartDateTime;
        this.finishEndDateTime = finishEndDateTime;
        this.handler = handler;
        this.missStatus = missStatus;
        this.autoTaskId = autoTaskId;
        this.spotId = spotId;
        this.employeeId = employeeId;
        this.projectId = projectId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Derives myDao from the session, so passing null detaches both the relation getters and
        // the active delete/update/refresh methods.
        myDao = daoSession != null ? daoSession.getDBPatrolDoSpotDao() : null;
    }

    public Long getAutoSpotId() {
        return autoSpotId;
    }

    public void setAutoSpotId(Long autoSpotId) {
        this.autoSpotId = autoSpotId;
    }

    public Long getPatrolSpotId() {
        return patrolSpotId;
    }

    public void setPatrolSpotId(Long patrolSpotId) {
        this.patrolSpotId = patrolSpotId;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Integer getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(Integer taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getCompNumber() {
        return compNumber;
    }

    public void setCompNumber(Integer compNumber) {
        this.compNumber = compNumber;
    }

    public Integer getEqNumber() {
        return eqNumber;
    }

    public void setEqNumber(Integer eqNumber) {
        this.eqNumber = eqNumber;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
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

    public Boolean getSynced() {
        return synced;
    }

    public void setSynced(Boolean synced) {
        this.synced = synced;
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

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public Boolean getMissStatus() {
        return missStatus;
    }

    public void setMissStatus(Boolean missStatus) {
        this.missStatus = missStatus;
    }

    public Long getAutoTaskId() {
        return autoTaskId;
    }

    public void setAutoTaskId(Long autoTaskId) {
        this.autoTaskId = autoTaskId;
    }

    public Long getSpotId() {
        return spotId;
    }

    public void setSpotId(Long spotId) {
        this.spotId = spotId;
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

    /** To-one relationship, resolved on first access. */
    public DBPatrolDoTask getPatrolTask() {
        // The key is read once and a load happens when nothing is cached or the key changed, e.g.
        // resolved 5 with autoTaskId now 6 reloads for 6; while autoTaskId is null the resolved
        // key stays null, so every call takes the load path again.
        Long __key = this.autoTaskId;
        if (patrolTask__resolvedKey == null || !patrolTask__resolvedKey.equals(__key)) {
            // A session is needed only when a load is due; a cached task is returned even from a
            // detached entity.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DBPatrolDoTaskDao targetDao = daoSession.getDBPatrolDoTaskDao();
            // The load runs outside the lock, and the lock only pairs the object with its key so
            // that other threads see both updated together.
            DBPatrolDoTask patrolTaskNew = targetDao.load(__key);
            synchronized (this) {
                patrolTask = patrolTaskNew;
            	patrolTask__resolvedKey = __key;
            }
        }
        return patrolTask;
    }

    public void setPatrolTask(DBPatrolDoTask patrolTask) {
        synchronized (this) {
            this.patrolTask = patrolTask;
            // Keeps the foreign key in step with the object and marks it resolved, so the next
            // getPatrolTask returns this object without a load; passing null clears both.
            autoTaskId = patrolTask == null ? null : patrolTask.getAutoTaskId();
            patrolTask__resolvedKey = autoTaskId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public DBPatrolBaseSpot getPatrolSpot() {
        Long __key = this.spotId;
        // Same caching rule as getPatrolTask, keyed by spotId, e.g. a resolved key of 3 with
        // spotId still 3 returns the cached spot without a query.
        if (patrolSpot__resolvedKey == null || !patrolSpot__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DBPatrolBaseSpotDao targetDao = daoSession.getDBPatrolBaseSpotDao();
            DBPatrolBaseSpot patrolSpotNew = targetDao.load(__key);
            synchronized (this) {
                patrolSpot = patrolSpotNew;
            	patrolSpot__resolvedKey = __key;
            }
        }
        return patrolSpot;
    }

    public void setPatrolSpot(DBPatrolBaseSpot patrolSpot) {
        synchronized (this) {
            this.patrolSpot = patrolSpot;
            // spotId takes the base spot's getSpotId value, and the resolved key follows it, so no
            // reload happens until spotId changes.
            spotId = patrolSpot == null ? null : patrolSpot.getSpotId();
            patrolSpot__resolvedKey = spotId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is null until a non-null session is attached, so each active method checks it
        // first.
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
        // Rereads this row from the database into the entity's fields, replacing any unsaved local
        // changes.
        myDao.refresh(this);
    }

}
