/*
 * Holds one patrol-task record for the DBPATROL_TASK table as plain nullable fields with getters
 * and setters. It has no logic of its own; the DAO fills it from cursor columns and reads it back
 * when binding. DBPatrolSpotDao's deep queries join each spot to the task row whose ID equals the
 * spot's PATROL_AUTO_ID, then attach an instance of this class to the spot.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBPATROL_TASK".
 */
public class DBPatrolTask {

    /**
     * Row key; DBPatrolSpotDao's join matches a spot's PATROL_AUTO_ID against this task's ID
     * column.
     */
    private Long id;
    /**
     * A separate field from id, so the join value and this value need not agree.
     */
    private Long patrolTaskId;
    private String patrolTaskName;
    private Long startDate;
    private Long endDate;
    private Long patrolId;
    /**
     * Wrapper types let every field hold null, which stands for a NULL column.
     */
    private Integer status;
    private Integer spotNumber;
    private Integer deviceNumber;
    private Long finishStartDate;
    private Long finishEndDate;
    /**
     * Each Boolean has three states (true, false, null), matching a 1, 0 or NULL column.
     */
    private Boolean finish;
    private Boolean edit;
    private Boolean isSyc;
    private Boolean exception;
    private Long userId;
    private Long projectId;

    /**
     * Leaves every field null.
     */
    public DBPatrolTask() {
    }

    /**
     * Sets only the key; every other field stays null.
     */
    public DBPatrolTask(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow the table's column order, so a reader building tasks positionally must
     * pass the values in exactly this sequence.
     */
    public DBPatrolTask(Long id, Long patrolTaskId, String patrolTaskName, Long startDate, Long endDate, Long patrolId, Integer status, Integer spotNumber, Integer deviceNumber, Long finishStartDate, Long finishEndDate, Boolean finish, Boolean edit, Boolean isSyc, Boolean exception, Long userId, Long projectId) {
        this.id = id;
        this.patrolTaskId = patrolTaskId;
        this.patrolTaskName = patrolTaskName;
        this.startDate = startDate;
        this.endDate = endDate;
        this.patrolId = patrolId;
        this.status = status;
        this.spotNumber = spotNumber;
        this.deviceNumber = deviceNumber;
        this.finishStartDate = finishStartDate;
        this.finishEndDate = finishEndDate;
        this.finish = finish;
        this.edit = edit;
        this.isSyc = isSyc;
        this.exception = exception;
        this.userId = userId;
        this.projectId = projectId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPatrolTaskId() {
        return patrolTaskId;
    }

    public void setPatrolTaskId(Long patrolTaskId) {
        this.patrolTaskId = patrolTaskId;
    }

    public String getPatrolTaskName() {
        return patrolTaskName;
    }

    public void setPatrolTaskName(String patrolTaskName) {
        this.patrolTaskName = patrolTaskName;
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

    public Long getPatrolId() {
        return patrolId;
    }

    public void setPatrolId(Long patrolId) {
        this.patrolId = patrolId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getSpotNumber() {
        return spotNumber;
    }

    public void setSpotNumber(Integer spotNumber) {
        this.spotNumber = spotNumber;
    }

    public Integer getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(Integer deviceNumber) {
        this.deviceNumber = deviceNumber;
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

}
