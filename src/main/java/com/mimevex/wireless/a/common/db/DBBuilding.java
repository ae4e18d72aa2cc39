/*
 * Holds one building row: id, name, code, owning site, full name, sort order, project and a
 * deleted flag, read and written through plain getters and setters. Every field is a boxed type,
 * so a column without a value stays null and unboxing it directly can throw NullPointerException.
 * The class is Serializable without an explicit serialVersionUID, so one is computed from the
 * class shape and changes when the fields change.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBBUILDING".
 */
public class DBBuilding implements java.io.Serializable {

    private Long id;
    private String name;
    private String code;
    private Long siteId;
    private String fullName;
    private Integer sortId;
    private Long projectId;
    /**
     * Being a Boolean, deleted can be null besides true and false; test it before unboxing.
     */
    private Boolean deleted;

    /**
     * Leaves every field null until the setters fill them.
     */
    public DBBuilding() {
    }

    /**
     * Takes every field in declaration order and stores each argument as given.
     */
    public DBBuilding(Long id, String name, String code, Long siteId, String fullName, Integer sortId, Long projectId, Boolean deleted) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.siteId = siteId;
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

    public Long getSiteId() {
        return siteId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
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
