/*
 * Holds one row of the DBSATISFY_DEGREE_INFO table: an sdId, a degree text, an sdValue and a
 * projectId, plus the row's own id, all nullable. DBSatisfyDegreeInfoDao binds and reads the
 * fields in that declared order.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBSATISFY_DEGREE_INFO".
 */
public class DBSatisfyDegreeInfo {

    /**
     * Filled in by DBSatisfyDegreeInfoDao after an insert when left null, since the column is
     * AUTOINCREMENT.
     */
    private Long id;
    private Long sdId;
    private String degree;
    /**
     * Kept as Integer; the DAO widens it to long when binding and reads it with getInt.
     */
    private Integer sdValue;
    private Long projectId;

    public DBSatisfyDegreeInfo() {
    }

    public DBSatisfyDegreeInfo(Long id, Long sdId, String degree, Integer sdValue, Long projectId) {
        this.id = id;
        this.sdId = sdId;
        this.degree = degree;
        this.sdValue = sdValue;
        this.projectId = projectId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSdId() {
        return sdId;
    }

    public void setSdId(Long sdId) {
        this.sdId = sdId;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public Integer getSdValue() {
        return sdValue;
    }

    public void setSdValue(Integer sdValue) {
        this.sdValue = sdValue;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }
}
