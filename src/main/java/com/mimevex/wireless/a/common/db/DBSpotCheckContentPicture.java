/*
 * Holds one picture row of DBSPOT_CHECK_CONTENT_PICTURE as a plain entity with eight boxed fields.
 * It is tied to its content only through the spotCheckContentId value, not an object reference,
 * and it carries the same patrolTaskId, userId and projectId fields as the content entity.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBSPOT_CHECK_CONTENT_PICTURE".
 */
public class DBSpotCheckContentPicture {

    private Long id;
    private Long pictureId;
    private String url;
    private Long spotCheckContentId;
    private Long patrolTaskId;
    private Long userId;
    private Long projectId;
    /**
     * Three states: null, true or false. The DAO writes these as NULL, 1 or 0.
     */
    private Boolean isSyschro;

    public DBSpotCheckContentPicture() {
    }

    /**
     * Parameter order matches the column order 0 to 7 that DBSpotCheckContentPictureDao.readEntity
     * passes values in. Changing this order breaks loading without any compile error while the
     * types still line up.
     */
    public DBSpotCheckContentPicture(Long id, Long pictureId, String url, Long spotCheckContentId, Long patrolTaskId, Long userId, Long projectId, Boolean isSyschro) {
        this.id = id;
        this.pictureId = pictureId;
        this.url = url;
        this.spotCheckContentId = spotCheckContentId;
        this.patrolTaskId = patrolTaskId;
        this.userId = userId;
        this.projectId = projectId;
        this.isSyschro = isSyschro;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPictureId() {
        return pictureId;
    }

    public void setPictureId(Long pictureId) {
        this.pictureId = pictureId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getSpotCheckContentId() {
        return spotCheckContentId;
    }

    public void setSpotCheckContentId(Long spotCheckContentId) {
        this.spotCheckContentId = spotCheckContentId;
    }

    public Long getPatrolTaskId() {
        return patrolTaskId;
    }

    public void setPatrolTaskId(Long patrolTaskId) {
        this.patrolTaskId = patrolTaskId;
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

    public Boolean getIsSyschro() {
        return isSyschro;
    }

    public void setIsSyschro(Boolean isSyschro) {
        this.isSyschro = isSyschro;
    }
}
