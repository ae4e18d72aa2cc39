/*
 * Holds one row of the DBREPORT_DEVICE table as three nullable Long values, pairing a deviceId
 * with a reportId under its own id. DBReportDeviceDao binds and reads these fields in the fixed
 * order id, deviceId, reportId.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBREPORT_DEVICE".
 */
public class DBReportDevice {

    private Long id;
    private Long deviceId;
    private Long reportId;

    public DBReportDevice() {
    }

    public DBReportDevice(Long id, Long deviceId, Long reportId) {
        this.id = id;
        this.deviceId = deviceId;
        this.reportId = reportId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public Long getReportId() {
        return reportId;
    }

    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }
}
