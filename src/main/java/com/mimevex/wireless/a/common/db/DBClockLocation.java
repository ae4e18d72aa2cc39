/*
 * Plain holder for one DBCLOCK_LOCATION row with eleven nullable fields, so NULL columns read back
 * as null. DBClockLocationDao sets the id after an insert, so it is null for an object not yet
 * saved. locationId is a separate stored column, not the key.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBCLOCK_LOCATION".
 */
public class DBClockLocation {

    private Long id;
    private Long locationId;
    private String name;
    private String desc;
    /**
     * Float, but stored in a REAL column as a double and narrowed back to float on read.
     */
    private Float distance;
    /**
     * lat and lon are doubles, stored in REAL columns without narrowing.
     */
    private Double lat;
    private Double lon;
    /**
     * Null, false or true, kept as NULL, 0 or 1.
     */
    private Boolean enable;
    private Long date;
    private Long projectId;
    private Long usrId;

    public DBClockLocation() {
    }

    /**
     * Parameter order must match DBClockLocationDao.readEntity; many parameters share the type
     * Long or Double, so a swap would compile and quietly fill the wrong fields.
     */
    public DBClockLocation(Long id, Long locationId, String name, String desc, Float distance, Double lat, Double lon, Boolean enable, Long date, Long projectId, Long usrId) {
        this.id = id;
        this.locationId = locationId;
        this.name = name;
        this.desc = desc;
        this.distance = distance;
        this.lat = lat;
        this.lon = lon;
        this.enable = enable;
        this.date = date;
        this.projectId = projectId;
        this.usrId = usrId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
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

    public Float getDistance() {
        return distance;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public Long getUsrId() {
        return usrId;
    }

    public void setUsrId(Long usrId) {
        this.usrId = usrId;
    }
}
