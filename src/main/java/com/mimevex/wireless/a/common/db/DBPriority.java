/*
 * Holds one row of the DBPRIORITY table as a plain mutable object that DBPriorityDao fills from
 * query cursors and reads from when binding insert or update statements. Every field is a nullable
 * wrapper, so a SQL NULL column maps to null and not to a default such as 0 or false.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBPRIORITY".
 */
public class DBPriority {

    /**
     * Row key; stays null until DBPriorityDao.updateKeyAfterInsert writes back the row id assigned
     * by SQLite.
     */
    private Long id;
    private String name;
    private String desc;
    private String color;
    private Long projectId;
    private Boolean deleted;

    public DBPriority() {
    }

    public DBPriority(Long id, String name, String desc, String color, Long projectId, Boolean deleted) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.color = color;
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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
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
