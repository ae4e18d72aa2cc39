/*
 * Holds one row of the DBREPORT_IMAGE table: a String path tied to a reportId under its own id,
 * all nullable. DBReportImageDao binds and reads them in the order id, path, reportId.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBREPORT_IMAGE".
 */
public class DBReportImage {

    private Long id;
    private String path;
    private Long reportId;

    public DBReportImage() {
    }

    public DBReportImage(Long id, String path, Long reportId) {
        this.id = id;
        this.path = path;
        this.reportId = reportId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Long getReportId() {
        return reportId;
    }

    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }
}
