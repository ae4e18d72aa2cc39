/*
 * Holds one DBPATROL_DEVICE record for DBPatrolDeviceDao. The DAO builds it through the all-fields
 * constructor or the setters and writes it back through the getters. Every field is a nullable
 * boxed value; a null is stored as a NULL column and read back as null, so null, false and zero
 * stay distinct.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBPATROL_DEVICE".
 */
public class DBPatrolDevice {

    /**
     * id is the table key that DBPatrolDeviceDao fills in after an insert, while deviceId is an
     * ordinary column; the two are independent values.
     */
    private Long id;
    private Long deviceId;
    private String name;
    private String code;
    /**
     * checkNumberUse and checkNumberStop are held as Integer; nothing here keeps them consistent
     * with each other or with status.
     */
    private Integer checkNumberUse;
    private Integer checkNumberStop;
    /**
     * spotCode, spotName and patrolTaskName are held alongside spotId and patrolTaskId as separate
     * values; changing one does not update the other.
     */
    private String spotCode;
    private String spotName;
    private String patrolTaskName;
    /**
     * exception and finish are Booleans that DBPatrolDeviceDao stores as 1 or 0, reading any
     * non-zero value back as true.
     */
    private Boolean exception;
    private Integer status;
    private Long spotId;
    private Long patrolTaskId;
    private Long userId;
    private Long projectId;
    private Boolean finish;

    /**
     * The empty constructor leaves every field null, including id, so an insert through the DAO
     * gets a generated key.
     */
    public DBPatrolDevice() {
    }

    /**
     * The parameter order must match DBPatrolDeviceDao.readEntity, which passes sixteen values by
     * position. Many neighbours share a type, so a swap would compile and silently mix up columns.
     */
    public DBPatrolDevice(Long id, Long deviceId, String name, String code, Integer checkNumberUse, Integer checkNumberStop, String spotCode, String spotName, String patrolTaskName, Boolean exception, Integer status, Long spotId, Long patrolTaskId, Long userId, Long projectId, Boolean finish) {
        this.id = id;
        this.deviceId = deviceId;
        this.name = name;
        this.code = code;
        this.checkNumberUse = checkNumberUse;
        this.checkNumberStop = checkNumberStop;
        this.spotCode = spotCode;
        this.spotName = spotName;
        this.patrolTaskName = patrolTaskName;
        this.exception = exception;
        this.status = status;
        this.spotId = spotId;
        this.patrolTaskId = patrolTaskId;
        this.userId = userId;
        this.projectId = projectId;
        this.finish = finish;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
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

    public Integer getCheckNumberUse() {
        return checkNumberUse;
    }

    public void setCheckNumberUse(Integer checkNumberUse) {
        this.checkNumberUse = checkNumberUse;
    }

    public Integer getCheckNumberStop() {
        return checkNumberStop;
    }

    public void setCheckNumberStop(Integer checkNumberStop) {
        this.checkNumberStop = checkNumberStop;
    }

    public String getSpotCode() {
        return spotCode;
    }

    public void setSpotCode(String spotCode) {
        this.spotCode = spotCode;
    }

    public String getSpotName() {
        return spotName;
    }

    public void setSpotName(String spotName) {
        this.spotName = spotName;
    }

    public String getPatrolTaskName() {
        return patrolTaskName;
    }

    public void setPatrolTaskName(String patrolTaskName) {
        this.patrolTaskName = patrolTaskName;
    }

    public Boolean getException() {
        return exception;
    }

    public void setException(Boolean exception) {
        this.exception = exception;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getSpotId() {
        return spotId;
    }

    public void setSpotId(Long spotId) {
        this.spotId = spotId;
    }

    public Long getPatrolTaskId() {
        return patrolTaskId;
    }

    public void setPatrolTaskId(Long patrolTaskId) {
        this.patrolTaskId = patrolTaskId;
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

    public Boolean getFinish() {
        return finish;
    }

    public void setFinish(Boolean finish) {
        this.finish = finish;
    }
}
