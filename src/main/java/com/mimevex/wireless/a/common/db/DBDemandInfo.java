/*
 * Plain data holder for one row of the DBDEMAND_INFO table, filled and read by DBDemandInfoDao.
 * Every field is boxed, so NULL columns come through as null.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBDEMAND_INFO".
 */
public class DBDemandInfo {

    /**
     * Primary key of the row; DBDemandInfoDao writes the SQLite row id back into this field after
     * an insert.
     */
    private Long typeId;
    private String name;
    private String fullName;
    private Long parentTypeId;
    private Long projectId;
    /**
     * Persisted as INTEGER 1 or 0; null stays NULL in the table.
     */
    private Boolean deleted;

    public DBDemandInfo() {
    }

    /**
     * Parameter order matches columns 0 to 5 as passed in by DBDemandInfoDao.readEntity.
     */
    public DBDemandInfo(Long typeId, String name, String fullName, Long parentTypeId, Long projectId, Boolean deleted) {
        this.typeId = typeId;
        this.name = name;
        this.fullName = fullName;
        this.parentTypeId = parentTypeId;
        this.projectId = projectId;
        this.deleted = deleted;
    }

    public Long getTypeId() {
        return typeId;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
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

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }
}
