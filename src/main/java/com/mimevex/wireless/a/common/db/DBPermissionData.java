/*
 * Holds one DBPERMISSION_DATA row: an id, user and project ids, and a permission string. These are
 * nullable fields with plain getters and setters and no database logic of their own.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBPERMISSION_DATA".
 * The function permission keys of one employee in one project, as a JSON array.
 */
public class DBPermissionData {

    private Long id;
    private Long userId;
    private Long projectId;
    private String permission;

    public DBPermissionData() {
    }

    /**
     * Arguments follow the column order id, USER_ID, PROJECT_ID, PERMISSION, which
     * DBPermissionDataDao.readEntity relies on when it builds objects from rows.
     */
    public DBPermissionData(Long id, Long userId, Long projectId, String permission) {
        this.id = id;
        this.userId = userId;
        this.projectId = projectId;
        this.permission = permission;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }
}
