/*
 * Holds one DBPATROL_DO_CONTENT row as nullable boxed fields and links it to a DBPatrolBaseContent
 * through contentId. The link is resolved lazily. getPatrolContent loads the target through the
 * DaoSession injected by __setDaoSession, then caches it together with the key it was loaded for,
 * so a later change to contentId is noticed and causes a reload. setPatrolContent works the other
 * way and copies the target's id into contentId, so the link and the id stay in step.
 */
package com.mimevex.wireless.a.common.db;

import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to table "DBPATROL_DO_CONTENT".
 */
public class DBPatrolDoContent {

    /**
     * Every field is a wrapper type, so any of them may be null, and unboxing a null into a
     * primitive, for example if (getCompleted()), throws NullPointerException.
     */
    private Long autoContentId;
    private Long contentResultId;
    private String resultSelect;
    private String resultInput;
    private String comment;
    private Long autoTaskId;
    private Long autoSpotId;
    private Long autoDeviceId;
    private Long deviceRealId;
    private Integer deviceStatus;
    private Integer status;
    private Integer sort;
    private Boolean completed;
    private Long finishStartDate;
    private Long finishEndDate;
    private Boolean missStatus;
    private Long contentId;
    private Long employeeId;
    private Long projectId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * The cached target of the contentId link, valid only while patrolContent__resolvedKey equals
     * contentId.
     */
    private DBPatrolBaseContent patrolContent;
    /**
     * The contentId value that patrolContent was loaded or set for; null means nothing has been
     * resolved yet.
     */
    private Long patrolContent__resolvedKey;

    public DBPatrolDoContent() {
    }

    /**
     * Arguments are positional. Swapping two of the same type, such as the many Long ids in a row,
     * compiles silently and stores the values under the wrong fields.
     */
    public DBPatrolDoContent(Long autoContentId, Long contentResultId, String resultSelect, String resultInput, String comment, Long autoTaskId, Long autoSpotId, Long autoDeviceId, Long deviceRealId, Integer deviceStatus, Integer status, Integer sort, Boolean completed, Long finishStartDate, Long finishEndDate, Boolean missStatus, Long contentId, Long employeeId, Long projectId) {
        this.autoContentId = autoContentId;
        this.contentResultId = contentResultId;
        this.resultSelect = resultSelect;
        this.resultInput = resultInput;
        this.comment = comment;
        this.autoTaskId = autoTaskId;
        this.autoSpotId = autoSpotId;
        this.autoDeviceId = autoDeviceId;
        this.deviceRealId = deviceRealId;
        this.deviceStatus = deviceStatus;
        this.status = status;
        this.sort = sort;
        this.completed = completed;
        this.finishStartDate = finishStartDate;
        this.finishEndDate = finishEndDate;
        this.missStatus = missStatus;
        this.contentId = contentId;
        this.employeeId = employeeId;
        this.projectId = projectId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Without this call the entity has no session, and getPatrolContent throws DaoException
        // whenever it has to load.
        this.daoSession = daoSession;
    }

    public Long getAutoContentId() {
        return autoContentId;
    }

    public void setAutoContentId(Long autoContentId) {
        this.autoContentId = autoContentId;
    }

    public Long getContentResultId() {
        return contentResultId;
    }

    public void setContentResultId(Long contentResultId) {
        this.contentResultId = contentResultId;
    }

    public String getResultSelect() {
        return resultSelect;
    }

    public void setResultSelect(String resultSelect) {
        this.resultSelect = resultSelect;
    }

    public String getResultInput() {
        return resultInput;
    }

    public void setResultInput(String resultInput) {
        this.resultInput = resultInput;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public Long getAutoDeviceId() {
        return autoDeviceId;
    }

    public void setAutoDeviceId(Long autoDeviceId) {
        this.autoDeviceId = autoDeviceId;
    }

    public Long getDeviceRealId() {
        return deviceRealId;
    }

    public void setDeviceRealId(Long deviceRealId) {
        this.deviceRealId = deviceRealId;
    }

    public Integer getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(Integer deviceStatus) {
        this.deviceStatus = deviceStatus;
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

    public Boolean getCompleted() {
        return completed;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }

    public Long getFinishStartDate() {
        return finishStartDate;
    }

    public void setFinishStartDate(Long finishStartDate) {
        this.finishStartDate = finishStartDate;
    }

    public Long getFinishEndDate() {
        return finishEndDate;
    }

    public void setFinishEndDate(Long finishEndDate) {
        this.finishEndDate = finishEndDate;
    }

    public Boolean getMissStatus() {
        return missStatus;
    }

    public void setMissStatus(Boolean missStatus) {
        this.missStatus = missStatus;
    }

    public Long getContentId() {
        return contentId;
    }

    public void setContentId(Long contentId) {
        this.contentId = contentId;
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
    public DBPatrolBaseContent getPatrolContent() {
        // The key is read once, so the cache check and the load below both use the same value.
        Long __key = this.contentId;
        // A reload happens when nothing is cached or contentId has moved since the last resolve.
        // For example, after resolving for 5, setContentId(7) gives 5 != 7 and forces a fresh
        // load. With a null contentId the resolved key stays null, so this check passes and the
        // DAO is called again on every access.
        if (patrolContent__resolvedKey == null || !patrolContent__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                // This is reached only when a load is needed, so a value that is already cached is
                // still returned without a session.
                throw new DaoException("Entity is detached from DAO context");
            }
            DBPatrolBaseContentDao targetDao = daoSession.getDBPatrolBaseContentDao();
            // The load runs outside the lock. Only the pair of fields is updated under
            // synchronized, so the target and its key change together and cannot interleave with
            // setPatrolContent.
            DBPatrolBaseContent patrolContentNew = targetDao.load(__key);
            synchronized (this) {
                patrolContent = patrolContentNew;
                patrolContent__resolvedKey = __key;
            }
        }
        return patrolContent;
    }

    public void setPatrolContent(DBPatrolBaseContent patrolContent) {
        synchronized (this) {
            this.patrolContent = patrolContent;
            // The id comes from the target's getContentId, so passing null clears both the link
            // and contentId. The resolved key is set to match, so the next getPatrolContent
            // returns this object without touching the database.
            contentId = patrolContent == null ? null : patrolContent.getContentId();
            patrolContent__resolvedKey = contentId;
        }
    }
}
