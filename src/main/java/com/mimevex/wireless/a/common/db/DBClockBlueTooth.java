/*
 * Plain holder for one DBCLOCK_BLUE_TOOTH row with eight nullable fields, so any NULL column reads
 * back as null instead of a default. DBClockBlueToothDao fills in the id after an insert, so the
 * id is null for an object not yet saved. bluetoothId is a separate stored column and is not the
 * key.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBCLOCK_BLUE_TOOTH".
 */
public class DBClockBlueTooth {

    private Long id;
    private Long bluetoothId;
    private String name;
    private String mac;
    /**
     * Null, false or true, stored as NULL, 0 or 1.
     */
    private Boolean enable;
    private Long date;
    private Long projectId;
    private Long usrId;

    public DBClockBlueTooth() {
    }

    /**
     * Parameter order must match the column order passed by DBClockBlueToothDao.readEntity;
     * swapping two Long parameters would still compile but fill the wrong fields.
     */
    public DBClockBlueTooth(Long id, Long bluetoothId, String name, String mac, Boolean enable, Long date, Long projectId, Long usrId) {
        this.id = id;
        this.bluetoothId = bluetoothId;
        this.name = name;
        this.mac = mac;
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

    public Long getBluetoothId() {
        return bluetoothId;
    }

    public void setBluetoothId(Long bluetoothId) {
        this.bluetoothId = bluetoothId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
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
