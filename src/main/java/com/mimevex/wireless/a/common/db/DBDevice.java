/*
 * Holds one DBDEVICE row plus a lazily loaded link to the DBDeviceType whose id is stored in
 * deviceTypeId. DBDeviceDao attaches a DaoSession to the entities it handles. getDBDeviceType uses
 * that session to load the type on first access, and again whenever deviceTypeId no longer matches
 * the key it last loaded, then caches the result. setDBDeviceType sets the object and the foreign
 * key together so the cache and deviceTypeId agree. An entity that the DAO has not attached has no
 * session and throws when it needs to load.
 */
package com.mimevex.wireless.a.common.db;

import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to table "DBDEVICE".
 */
public class DBDevice {

    private Long id;
    private String name;
    private String code;
    private String qrcode;
    private Long deviceTypeId;
    private Long projectId;
    private Boolean deleted;
    private Long cityId;
    private Long siteId;
    private Long buildingId;
    private Long floorId;
    private Long roomId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Cached type object; valid only while dBDeviceType__resolvedKey equals deviceTypeId.
     */
    private DBDeviceType dBDeviceType;
    /**
     * The deviceTypeId value the cache was loaded for; null means nothing counts as resolved.
     */
    private Long dBDeviceType__resolvedKey;

    public DBDevice() {
    }

    /**
     * Takes only column values; the session and the cached type stay unset until the DAO attaches
     * the entity.
     */
    public DBDevice(Long id, String name, String code, String qrcode, Long deviceTypeId, Long projectId, Boolean deleted, Long cityId, Long siteId, Long buildingId, Long floorId, Long roomId) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.qrcode = qrcode;
        this.deviceTypeId = deviceTypeId;
        this.projectId = projectId;
        this.deleted = deleted;
        this.cityId = cityId;
        this.siteId = siteId;
        this.buildingId = buildingId;
        this.floorId = floorId;
        this.roomId = roomId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Set from DBDeviceDao.attachEntity; without it getDBDeviceType throws as soon as it needs
        // a load.
        this.daoSession = daoSession;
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

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public Long getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(Long deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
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

    /** To-one relationship, resolved on first access. */
    public DBDeviceType getDBDeviceType() {
        Long __key = this.deviceTypeId;
        // Reloads when nothing is cached or deviceTypeId changed since the last load: cached for
        // key 5, then setDeviceTypeId(7), and the next call loads type 7. A null key never
        // matches, so a device with no type id goes back to the DAO on every call.
        if (dBDeviceType__resolvedKey == null || !dBDeviceType__resolvedKey.equals(__key)) {
            // Checked only when a load is needed, so a detached entity whose cached key still
            // matches returns its cached type without error.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DBDeviceTypeDao targetDao = daoSession.getDBDeviceTypeDao();
            // The load runs before the lock is taken, so the lock only guards the two assignments
            // below.
            DBDeviceType dBDeviceTypeNew = targetDao.load(__key);
            // The object and its resolved key are assigned together under the lock so that
            // setDBDeviceType, which takes the same lock, cannot interleave between them.
            synchronized (this) {
                dBDeviceType = dBDeviceTypeNew;
                dBDeviceType__resolvedKey = __key;
            }
        }
        // Null when no type row has that id.
        return dBDeviceType;
    }

    /**
     * Replaces both the cached object and the foreign key without touching the database; the
     * change is stored only when the device is later saved.
     */
    public void setDBDeviceType(DBDeviceType dBDeviceType) {
        synchronized (this) {
            this.dBDeviceType = dBDeviceType;
            // The foreign key follows the object: null clears deviceTypeId, and a type with id 4
            // sets it to 4.
            deviceTypeId = dBDeviceType == null ? null : dBDeviceType.getId();
            // Marks the cache as resolved for the new key, so the next get returns this object
            // without a load, unless the key is null, which the getter treats as unresolved.
            dBDeviceType__resolvedKey = deviceTypeId;
        }
    }
}
