/*
 * Holds one DBSYS_SYNC_DATE row as a plain entity: an id, userId, projectId, a numeric type and
 * two request times. Every field is a nullable wrapper, and the class neither validates nor
 * converts any value.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBSYS_SYNC_DATE".
 */
public class DBSysSyncDate {

    private Long id;
    private Long userId;
    private Long projectId;
    /**
     * A raw Integer. The class does not limit which values are allowed.
     */
    private Integer type;
    /**
     * Both request times are kept as raw Long values with no unit applied and no check on their
     * relation to each other.
     */
    private Long lastRequestTime;
    private Long lastStatusRequestTime;

    public DBSysSyncDate() {
    }

    /**
     * Parameters follow DBSYS_SYNC_DATE column order 0 to 5, which DBSysSyncDateDao.readEntity
     * depends on. The two Long times, like userId and projectId, can be swapped without any
     * compile error.
     */
    public DBSysSyncDate(Long id, Long userId, Long projectId, Integer type, Long lastRequestTime, Long lastStatusRequestTime) {
        this.id = id;
        this.userId = userId;
        this.projectId = projectId;
        this.type = type;
        this.lastRequestTime = lastRequestTime;
        this.lastStatusRequestTime = lastStatusRequestTime;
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

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getLastRequestTime() {
        return lastRequestTime;
    }

    public void setLastRequestTime(Long lastRequestTime) {
        this.lastRequestTime = lastRequestTime;
    }

    public Long getLastStatusRequestTime() {
        return lastStatusRequestTime;
    }

    public void setLastStatusRequestTime(Long lastStatusRequestTime) {
        this.lastStatusRequestTime = lastStatusRequestTime;
    }
}
