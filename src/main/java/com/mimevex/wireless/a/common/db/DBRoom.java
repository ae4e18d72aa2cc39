/*
 * Holds one row of the DBROOM table; DBRoomDao fills it through the eight-argument constructor or
 * the setters and reads it back through the getters. Each field is a nullable wrapper, so null
 * stands for an SQL NULL column, and the class implements Serializable so instances can be written
 * with Java serialization.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBROOM".
 */
public class DBRoom implements java.io.Serializable {

    /**
     * Primary key; DBROOM declares it INTEGER PRIMARY KEY without AUTOINCREMENT, so an id set here
     * is stored as given and a null id lets SQLite pick the next row id.
     */
    private Long id;
    private String name;
    private String code;
    private Long floorId;
    private String fullName;
    private Integer sortId;
    private Long projectId;
    /**
     * Stored as INTEGER 1 or 0 by DBRoomDao and read back as true for any nonzero value.
     */
    private Boolean deleted;

    public DBRoom() {
    }

    public DBRoom(Long id, String name, String code, Long floorId, String fullName, Integer sortId, Long projectId, Boolean deleted) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.floorId = floorId;
        this.fullName = fullName;
        this.sortId = sortId;
        this.projectId = projectId;
        this.deleted = deleted;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Long getFloorId() {
        return floorId;
    }

    public void setFloorId(Long floorId) {
        this.floorId = floorId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Integer getSortId() {
        return sortId;
    }

    public void setSortId(Integer sortId) {
        this.sortId = sortId;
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
