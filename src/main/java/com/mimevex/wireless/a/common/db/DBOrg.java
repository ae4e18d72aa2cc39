/*
 * Plain data holder for one DBORG row, read and written by DBOrgDao through its getters, setters
 * and all-fields constructor. Every field is boxed, so each can be null, and DBOrgDao stores a
 * null as a NULL column.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBORG".
 */
public class DBOrg {

    private Long id;
    private String name;
    private String fullName;
    private String code;
    private Integer level;
    private Long parentId;
    private Long projectId;
    /**
     * DBOrgDao stores deleted as 1 or 0 and reads any non-zero value back as true.
     */
    private Boolean deleted;

    public DBOrg() {
    }

    /**
     * The parameter order matches the column order in which DBOrgDao.readEntity passes values, so
     * adding or moving a field means changing both.
     */
    public DBOrg(Long id, String name, String fullName, String code, Integer level, Long parentId, Long projectId, Boolean deleted) {
        this.id = id;
        this.name = name;
        this.fullName = fullName;
        this.code = code;
        this.level = level;
        this.parentId = parentId;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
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
