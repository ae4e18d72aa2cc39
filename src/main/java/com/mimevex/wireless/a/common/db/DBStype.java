/*
 * Holds one DBSTYPE row as a plain entity made of an id, name, fullName, parentId, sortId,
 * projectId and a deleted flag. All fields are boxed and nullable, and the class only stores and
 * returns them without checks.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBSTYPE".
 */
public class DBStype {

    private Long id;
    private String name;
    private String fullName;
    private Long parentId;
    private Integer sortId;
    private Long projectId;
    /**
     * Three states: null, true or false. Code that unboxes it without a null check throws
     * NullPointerException.
     */
    private Boolean deleted;

    public DBStype() {
    }

    /**
     * Parameters run in DBSTYPE column order 0 to 6, which DBStypeDao.readEntity relies on. name
     * and fullName are both String, so swapping them compiles silently.
     */
    public DBStype(Long id, String name, String fullName, Long parentId, Integer sortId, Long projectId, Boolean deleted) {
        this.id = id;
        this.name = name;
        this.fullName = fullName;
        this.parentId = parentId;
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

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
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
