/*
 * Holds one row of DBPROJECT_DATA as a mutable object that DBProjectDataDao creates from cursor
 * rows and reads when binding statements; every field is a nullable wrapper, so a SQL NULL column
 * becomes null.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBPROJECT_DATA".
 */
public class DBProjectData {

    /**
     * Null for a row not yet inserted; the DAO sets it from the AUTOINCREMENT row id after insert.
     */
    private Long id;
    private Long projectId;
    private Long userId;
    private String name;
    private Long imgId;

    public DBProjectData() {
    }

    public DBProjectData(Long id, Long projectId, Long userId, String name, Long imgId) {
        this.id = id;
        this.projectId = projectId;
        this.userId = userId;
        this.name = name;
        this.imgId = imgId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getImgId() {
        return imgId;
    }

    public void setImgId(Long imgId) {
        this.imgId = imgId;
    }
}
