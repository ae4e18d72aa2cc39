/*
 * Holds five nullable wrapper fields with getters and setters and no other logic.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBLAST_DATE".
 */
public class DBLastDate {

    /**
     * The row key, stored as a Long so it can be null before it is assigned.
     */
    private Long id;
    private Long time;
    private Long projectId;
    private Integer type;
    private Long userId;

    public DBLastDate() {
    }

    /**
     * Values are stored in the order given, with no checks. null is accepted for every field.
     */
    public DBLastDate(Long id, Long time, Long projectId, Integer type, Long userId) {
        this.id = id;
        this.time = time;
        this.projectId = projectId;
        this.type = type;
        this.userId = userId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
