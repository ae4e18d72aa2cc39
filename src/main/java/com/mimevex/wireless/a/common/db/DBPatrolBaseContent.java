/*
 * Holds the fields of one DBPATROL_BASE_CONTENT record as nullable boxed values behind plain
 * getters and setters. There is an empty constructor and one that takes every field in declaration
 * order. No checks are made anywhere: setters store whatever they receive, including null, and no
 * field is derived from another.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBPATROL_BASE_CONTENT".
 * One check item of the patrol templates, also parsed by Gson from the content list.
 */
public class DBPatrolBaseContent {

    private Long contentId;
    private String content;
    /**
     * selectEnums, selectRightValue and defaultSelectValue are kept as plain strings; this class
     * does no parsing or splitting of them.
     */
    private String selectEnums;
    private Integer contentType;
    private Integer resultType;
    private String selectRightValue;
    /**
     * inputUpper, inputFloor and defaultInputValue are Double objects, so each can be null as well
     * as any number. Unboxing a null one into a double throws NullPointerException.
     */
    private Double inputUpper;
    private Double inputFloor;
    private Double defaultInputValue;
    private String defaultSelectValue;
    private String exceptions;
    private String unit;
    private Integer validStatus;
    /**
     * deleted is an Integer here, whereas DBOrg keeps deleted as a Boolean, so callers compare it
     * as a number.
     */
    private Integer deleted;
    private Long projectId;

    /**
     * The empty constructor leaves every field null.
     */
    public DBPatrolBaseContent() {
    }

    /**
     * The fifteen parameters follow the field declaration order. Several neighbours share a type,
     * such as three Doubles in a row and the Integers contentType and resultType, so a positional
     * swap compiles without error.
     */
    public DBPatrolBaseContent(Long contentId, String content, String selectEnums, Integer contentType, Integer resultType, String selectRightValue, Double inputUpper, Double inputFloor, Double defaultInputValue, String defaultSelectValue, String exceptions, String unit, Integer validStatus, Integer deleted, Long projectId) {
        this.contentId = contentId;
        this.content = content;
        this.selectEnums = selectEnums;
        this.contentType = contentType;
        this.resultType = resultType;
        this.selectRightValue = selectRightValue;
        this.inputUpper = inputUpper;
        this.inputFloor = inputFloor;
        this.defaultInputValue = defaultInputValue;
        this.defaultSelectValue = defaultSelectValue;
        this.exceptions = exceptions;
        this.unit = unit;
        this.validStatus = validStatus;
        this.deleted = deleted;
        this.projectId = projectId;
    }

    public Long getContentId() {
        return contentId;
    }

    public void setContentId(Long contentId) {
        this.contentId = contentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSelectEnums() {
        return selectEnums;
    }

    public void setSelectEnums(String selectEnums) {
        this.selectEnums = selectEnums;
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

    public Double getDefaultInputValue() {
        return defaultInputValue;
    }

    public void setDefaultInputValue(Double defaultInputValue) {
        this.defaultInputValue = defaultInputValue;
    }

    public String getDefaultSelectValue() {
        return defaultSelectValue;
    }

    public void setDefaultSelectValue(String defaultSelectValue) {
        this.defaultSelectValue = defaultSelectValue;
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

    public Integer getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(Integer validStatus) {
        this.validStatus = validStatus;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }
}
