/*
 * Holds one knowledge row as nullable wrapper fields with getters and setters. Unlike the other
 * entities, its key field is typeId rather than id. DBKnowledgeDao maps typeId to the primary key
 * and fills it from the row id after an insert.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBKNOWLEDGE".
 */
public class DBKnowledge {

    /** Server id of the category; top-level categories carry parentTypeId -1. */
    private Long typeId;
    /**
     * Stored as 1 or 0 in the DELETED column, and null when the column is NULL.
     */
    private Boolean deleted;
    private String code;
    private String name;
    private String fullName;
    private String imageName;
    private String desc;
    /**
     * A plain nullable value. Nothing in this class checks it against any existing typeId.
     */
    private Long parentTypeId;
    private Long projectId;
    /**
     * classify and sort are stored as INTEGER and read back with getInt, so values must fit in an
     * int.
     */
    private Integer classify;
    private Integer sort;

    public DBKnowledge() {
    }

    /**
     * The parameter order must match what DBKnowledgeDao.readEntity passes. Both start with typeId
     * and deleted, not with the text fields.
     */
    public DBKnowledge(Long typeId, Boolean deleted, String code, String name, String fullName, String imageName, String desc, Long parentTypeId, Long projectId, Integer classify, Integer sort) {
        this.typeId = typeId;
        this.deleted = deleted;
        this.code = code;
        this.name = name;
        this.fullName = fullName;
        this.imageName = imageName;
        this.desc = desc;
        this.parentTypeId = parentTypeId;
        this.projectId = projectId;
        this.classify = classify;
        this.sort = sort;
    }

    public Long getTypeId() {
        return typeId;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Long getParentTypeId() {
        return parentTypeId;
    }

    public void setParentTypeId(Long parentTypeId) {
        this.parentTypeId = parentTypeId;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public Integer getClassify() {
        return classify;
    }

    public void setClassify(Integer classify) {
        this.classify = classify;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
