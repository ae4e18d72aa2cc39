/*
 * Plain holder for one DBCITY row, with nullable fields so that NULL columns read back as null
 * rather than as a default. DBCityDao fills in the id after an insert.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBCITY".
 */
public class DBCity {

    private Long id;
    private String name;
    private Integer timeZone;
    private Long projectId;
    /**
     * Three states, null, false or true, which DBCityDao stores as NULL, 0 or 1.
     */
    private Boolean deleted;

    public DBCity() {
    }

    /**
     * Parameter order matches the column order that DBCityDao.readEntity supplies.
     */
    public DBCity(Long id, String name, Integer timeZone, Long projectId, Boolean deleted) {
        this.id = id;
        this.name = name;
        this.timeZone = timeZone;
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

    public Integer getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(Integer timeZone) {
        this.timeZone = timeZone;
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
