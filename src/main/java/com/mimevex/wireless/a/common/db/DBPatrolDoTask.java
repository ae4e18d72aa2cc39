/*
 * Holds one DBPATROL_DO_TASK row as nullable fields, each with a plain getter and setter, and
 * nothing more. It carries no DaoSession and resolves no related objects, so loading and saving it
 * are left wholly to other code. Related records such as the plan, employee and project appear
 * only as raw Long ids. Status, timing and completion values sit side by side as independent
 * fields, and no method here keeps them consistent with one another.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBPATROL_DO_TASK".
 * One patrol task of the employee; also parsed by Gson from the task list (see DBPatrolDoTaskBean).
 */
public class DBPatrolDoTask {

    /**
     * All fields are boxed, so each getter can return null. Code that unboxes, such as getStatus()
     * == 1 or branching on getCompleted(), throws NullPointerException when the value was never
     * set.
     */
    private Long autoTaskId;
    private Long taskId;
    private Long planId;
    private String taskName;
    private Boolean activated;
    private Integer spotNumber;
    private Integer eqNumber;
    /**
     * Date and time fields are raw Long values. The class applies no unit or time zone, so the
     * code that writes them and the code that reads them must agree on one.
     */
    private Long dueStartDateTime;
    private Long dueEndDateTime;
    private Integer status;
    private Long startDate;
    private Long endDate;
    private Boolean exception;
    private Boolean completed;
    private Boolean synced;
    /**
     * Held as an Integer rather than a Boolean like completed or synced, so callers test it by
     * number and not as a flag.
     */
    private Integer deleted;
    private Long finishStartDate;
    private Long finishEndDate;
    private Long updateTime;
    private Long employeeId;
    private Long projectId;
    private Boolean missStatus;

    /**
     * Leaves every field null until setters fill it.
     */
    public DBPatrolDoTask() {
    }

    /**
     * Takes twenty-two positional arguments, many of them runs of Long, Integer or Boolean.
     * Swapping two of the same type compiles without error and quietly stores the values under the
     * wrong names, so callers must follow this exact order.
     */
    public DBPatrolDoTask(Long autoTaskId, Long taskId, Long planId, String taskName, Boolean activated, Integer spotNumber, Integer eqNumber, Long dueStartDateTime, Long dueEndDateTime, Integer status, Long startDate, Long endDate, Boolean exception, Boolean completed, Boolean synced, Integer deleted, Long finishStartDate, Long finishEndDate, Long updateTime, Long employeeId, Long projectId, Boolean missStatus) {
        this.autoTaskId = autoTaskId;
        this.taskId = taskId;
        this.planId = planId;
        this.taskName = taskName;
        this.activated = activated;
        this.spotNumber = spotNumber;
        this.eqNumber = eqNumber;
        this.dueStartDateTime = dueStartDateTime;
        this.dueEndDateTime = dueEndDateTime;
        this.status = status;
        this.startDate = startDate;
        this.endDate = endDate;
        this.exception = exception;
        this.completed = completed;
        this.synced = synced;
        this.deleted = deleted;
        this.finishStartDate = finishStartDate;
        this.finishEndDate = finishEndDate;
        this.updateTime = updateTime;
        this.employeeId = employeeId;
        this.projectId = projectId;
        this.missStatus = missStatus;
    }

    public Long getAutoTaskId() {
        return autoTaskId;
    }

    public void setAutoTaskId(Long autoTaskId) {
        this.autoTaskId = autoTaskId;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Long getPlanId() {
        return planId;
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public Boolean getActivated() {
        return activated;
    }

    public void setActivated(Boolean activated) {
        this.activated = activated;
    }

    public Integer getSpotNumber() {
        return spotNumber;
    }

    public void setSpotNumber(Integer spotNumber) {
        this.spotNumber = spotNumber;
    }

    public Integer getEqNumber() {
        return eqNumber;
    }

    public void setEqNumber(Integer eqNumber) {
        this.eqNumber = eqNumber;
    }

    public Long getDueStartDateTime() {
        return dueStartDateTime;
    }

    public void setDueStartDateTime(Long dueStartDateTime) {
        this.dueStartDateTime = dueStartDateTime;
    }

    public Long getDueEndDateTime() {
        return dueEndDateTime;
    }

    public void setDueEndDateTime(Long dueEndDateTime) {
        this.dueEndDateTime = dueEndDateTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    /**
     * Setters store the value as given, with no check and no side effect. Setting completed does
     * not touch finishStartDate, finishEndDate or synced, so callers must keep related fields in
     * step themselves.
     */
    public void setSynced(Boolean synced) {
        this.synced = synced;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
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

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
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

    public Boolean getMissStatus() {
        return missStatus;
    }

    public void setMissStatus(Boolean missStatus) {
        this.missStatus = missStatus;
    }
}
