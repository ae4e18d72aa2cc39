/*
 * Holds one DBPATROL_BASE_SPOT record as nullable boxed fields with plain getters and setters that
 * store whatever they receive, including null. Besides its own id and text attributes, the record
 * carries a chain of Long ids for the place it sits in, from city down to room, plus a project id.
 * These are held as bare numbers, with no links to other objects and no checks between them.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBPATROL_BASE_SPOT".
 */
public class DBPatrolBaseSpot {

    private Long spotId;
    private String name;
    /**
     * qrCode, code and nfcTag are three independent strings; none is derived from another, so each
     * must be set on its own.
     */
    private String qrCode;
    private String code;
    private String nfcTag;
    private String spotType;
    private String spotLocation;
    private Long cityId;
    private Long siteId;
    private Long buildingId;
    private Long floorId;
    private Long roomId;
    /**
     * deleted is an Integer, as in DBPatrolBaseContent, not a Boolean as in DBOrg.
     */
    private Integer deleted;
    private Long projectId;

    /**
     * The empty constructor leaves every field null.
     */
    public DBPatrolBaseSpot() {
    }

    /**
     * The fourteen parameters follow declaration order. Six Strings (name to spotLocation) and
     * five Longs (cityId to roomId) sit in a row, so a positional swap among them compiles
     * silently.
     */
    public DBPatrolBaseSpot(Long spotId, String name, String qrCode, String code, String nfcTag, String spotType, String spotLocation, Long cityId, Long siteId, Long buildingId, Long floorId, Long roomId, Integer deleted, Long projectId) {
        this.spotId = spotId;
        this.name = name;
        this.qrCode = qrCode;
        this.code = code;
        this.nfcTag = nfcTag;
        this.spotType = spotType;
        this.spotLocation = spotLocation;
        this.cityId = cityId;
        this.siteId = siteId;
        this.buildingId = buildingId;
        this.floorId = floorId;
        this.roomId = roomId;
        this.deleted = deleted;
        this.projectId = projectId;
    }

    public Long getSpotId() {
        return spotId;
    }

    public void setSpotId(Long spotId) {
        this.spotId = spotId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNfcTag() {
        return nfcTag;
    }

    public void setNfcTag(String nfcTag) {
        this.nfcTag = nfcTag;
    }

    public String getSpotType() {
        return spotType;
    }

    public void setSpotType(String spotType) {
        this.spotType = spotType;
    }

    public String getSpotLocation() {
        return spotLocation;
    }

    public void setSpotLocation(String spotLocation) {
        this.spotLocation = spotLocation;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public Long getSiteId() {
        return siteId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public Long getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Long buildingId) {
        this.buildingId = buildingId;
    }

    public Long getFloorId() {
        return floorId;
    }

    public void setFloorId(Long floorId) {
        this.floorId = floorId;
    }

    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }
}
