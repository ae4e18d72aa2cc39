/*
 * Holds one spot-check content record in memory, with one field for each of 28 values that mirror
 * the columns of DBSPOT_CHECK_CONTENT. The full-argument constructor fills every field in a fixed
 * positional order, and the no-argument constructor with the setters lets a record be built or
 * changed one field at a time. Every field uses a boxed wrapper type, so null stands for an absent
 * value rather than zero or false. A DaoSession is held apart from the column values and is
 * attached through __setDaoSession.
 */
package com.mimevex.wireless.a.common.db;

import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to table "DBSPOT_CHECK_CONTENT".
 */
public class DBSpotCheckContent {

    /**
     * Local key. Null marks a record that has no key yet, which a primitive long could not
     * express.
     */
    private Long id;
    /**
     * Kept apart from id, so the local key and this identifier can hold different values. Nothing
     * in this class links or compares the two.
     */
    private Long spotCheckContentId;
    private Integer status;
    private String content;
    private String selectEnum;
    private Integer contentType;
    private Integer resultType;
    private String selectRightValue;
    /**
     * Stored exactly as given. Neither the setters nor the constructor check that inputFloor is at
     * most inputUpper, or that resultInput lies between them.
     */
    private Double inputUpper;
    private Double inputFloor;
    /**
     * The default values are held independently of the results. No code here copies
     * defaultSelectValue into resultSelect, or defaultInputValue into resultInput.
     */
    private String defaultSelectValue;
    private Double defaultInputValue;
    private String exceptions;
    private String unit;
    private String resultSelect;
    private Double resultInput;
    private String comment;
    /**
     * Three states: null, true or false. Unboxing a null finish, as in if (getFinish()), throws
     * NullPointerException.
     */
    private Boolean finish;
    /**
     * Both finish times are raw Long values with no unit applied. Nothing checks that
     * finishStartDate comes before finishEndDate.
     */
    private Long finishStartDate;
    private Long finishEndDate;
    /**
     * deviceId and deviceRealId are separate Long fields that sit next to each other. In the
     * positional constructor, swapping them still compiles and silently stores each value in the
     * other field.
     */
    private Long deviceId;
    private Long deviceRealId;
    private Integer deviceStatus;
    private Long spotId;
    private String spotCode;
    private Long patrolTaskId;
    private Long userId;
    private Long projectId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Leaves every field null, including id, so the record starts with no key until setId or a
     * loader fills it.
     */
    public DBSpotCheckContent() {
    }

    /**
     * Arguments are matched by position, not by name. Many neighbouring parameters share a type
     * (Long, Double, String), so a misordered call compiles and quietly puts values in the wrong
     * fields, for example inputUpper and inputFloor swapped.
     */
    public DBSpotCheckContent(Long id, Long spotCheckContentId, Integer status, String content, String selectEnum, Integer contentType, Integer resultType, String selectRightValue, Double inputUpper, Double inputFloor, String defaultSelectValue, Double defaultInputValue, String exceptions, String unit, String resultSelect, Double resultInput, String comment, Boolean finish, Long finishStartDate, Long finishEndDate, Long deviceId, Long deviceRealId, Integer deviceStatus, Long spotId, String spotCode, Long patrolTaskId, Long userId, Long projectId) {
        this.id = id;
        this.spotCheckContentId = spotCheckContentId;
        this.status = status;
        this.content = content;
        this.selectEnum = selectEnum;
        this.contentType = contentType;
        this.resultType = resultType;
        this.selectRightValue = selectRightValue;
        this.inputUpper = inputUpper;
        this.inputFloor = inputFloor;
        this.defaultSelectValue = defaultSelectValue;
        this.defaultInputValue = defaultInputValue;
        this.exceptions = exceptions;
        this.unit = unit;
        this.resultSelect = resultSelect;
        this.resultInput = resultInput;
        this.comment = comment;
        this.finish = finish;
        this.finishStartDate = finishStartDate;
        this.finishEndDate = finishEndDate;
        this.deviceId = deviceId;
        this.deviceRealId = deviceRealId;
        this.deviceStatus = deviceStatus;
        this.spotId = spotId;
        this.spotCode = spotCode;
        this.patrolTaskId = patrolTaskId;
        this.userId = userId;
        this.projectId = projectId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // The field is transient, so Java serialization skips it. A deserialized copy has a null
        // session until this is called again.
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSpotCheckContentId() {
        return spotCheckContentId;
    }

    public void setSpotCheckContentId(Long spotCheckContentId) {
        this.spotCheckContentId = spotCheckContentId;
    }

    /**
     * May return null. Assigning the result straight to an int unboxes it and throws
     * NullPointerException when no status was set.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSelectEnum() {
        return selectEnum;
    }

    public void setSelectEnum(String selectEnum) {
        this.selectEnum = selectEnum;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public Integer getResultType() {
        return resultType;
    }

    public void setResultType(Integer resultType) {
        this.resultType = resultType;
    }

    public String getSelectRightValue() {
        return selectRightValue;
    }

    public void setSelectRightValue(String selectRightValue) {
        this.selectRightValue = selectRightValue;
    }

    public Double getInputUpper() {
        return inputUpper;
    }

    public void setInputUpper(Double inputUpper) {
        this.inputUpper = inputUpper;
    }

    public Double getInputFloor() {
        return inputFloor;
    }

    public void setInputFloor(Double inputFloor) {
        this.inputFloor = inputFloor;
    }

    public String getDefaultSelectValue() {
        return defaultSelectValue;
    }

    public void setDefaultSelectValue(String defaultSelectValue) {
        this.defaultSelectValue = defaultSelectValue;
    }

    public Double getDefaultInputValue() {
        return defaultInputValue;
    }

    public void setDefaultInputValue(Double defaultInputValue) {
        this.defaultInputValue = defaultInputValue;
    }

    public String getExceptions() {
        return exceptions;
    }

    public void setExceptions(String exceptions) {
        this.exceptions = exceptions;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getResultSelect() {
        return resultSelect;
    }

    public void setResultSelect(String resultSelect) {
        this.resultSelect = resultSelect;
    }

    public Double getResultInput() {
        return resultInput;
    }

    public void setResultInput(Double resultInput) {
        this.resultInput = resultInput;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Returns the boxed flag unchanged. Callers must treat null as a case of its own, separate
     * from false.
     */
    public Boolean getFinish() {
        return finish;
    }

    public void setFinish(Boolean finish) {
        this.finish = finish;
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

    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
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

    public Long getSpotId() {
        return spotId;
    }

    public void setSpotId(Long spotId) {
        this.spotId = spotId;
    }

    public String getSpotCode() {
        return spotCode;
    }

    public void setSpotCode(String spotCode) {
        this.spotCode = spotCode;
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
}
