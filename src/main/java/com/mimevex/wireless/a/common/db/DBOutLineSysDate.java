/*
 * Holds one row of the DBOUT_LINE_SYS_DATE table as a plain mutable object with a key, two further
 * Long values and eleven Boolean flags, each reached through a getter and setter.
 * DBOutLineSysDateDao builds it from a cursor row through the full constructor. When it binds an
 * insert or update, the DAO reads the fields back through the getters.
 */
package com.mimevex.wireless.a.common.db;

public class DBOutLineSysDate {
    /**
     * Primary key, which is null until the row is inserted; after the insert the DAO writes the
     * database-assigned row id back through setId.
     */
    private Long id;
    private Long sysDate;
    private Long projectId;
    /**
     * The flags are wrapper Booleans so that null can mean an absent value. The DAO writes null as
     * a NULL column rather than as false, and it reads a NULL column back as null, so each flag
     * has three states.
     */
    private Boolean sysDevice;
    private Boolean sysDeviceType;
    private Boolean sysLocation;
    private Boolean sysOrg;
    private Boolean sysPriority;
    private Boolean sysFlow;
    private Boolean sysStype;
    private Boolean sysDtpye;
    private Boolean sysEvaluate;
    private Boolean sysKnowledge;

    public DBOutLineSysDate() {
    }

    /**
     * Sets only the key and leaves every other field null.
     */
    public DBOutLineSysDate(Long id) {
        this.id = id;
    }

    /**
     * The parameter order matches the column order in the DAO, because readEntity passes cursor
     * columns offset + 0 through offset + 12 in exactly this sequence. Reordering or inserting a
     * parameter would shift values into the wrong fields without any error when the types still
     * line up.
     */
    public DBOutLineSysDate(Long id, Long sysDate, Long projectId, Boolean sysDevice, Boolean sysDeviceType, Boolean sysLocation, Boolean sysOrg, Boolean sysPriority, Boolean sysFlow, Boolean sysStype, Boolean sysDtpye, Boolean sysEvaluate, Boolean sysKnowledge) {
        this.id = id;
        this.sysDate = sysDate;
        this.projectId = projectId;
        this.sysDevice = sysDevice;
        this.sysDeviceType = sysDeviceType;
        this.sysLocation = sysLocation;
        this.sysOrg = sysOrg;
        this.sysPriority = sysPriority;
        this.sysFlow = sysFlow;
        this.sysStype = sysStype;
        this.sysDtpye = sysDtpye;
        this.sysEvaluate = sysEvaluate;
        this.sysKnowledge = sysKnowledge;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSysDate() {
        return sysDate;
    }

    public void setSysDate(Long sysDate) {
        this.sysDate = sysDate;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public Boolean getSysDevice() {
        return sysDevice;
    }

    public void setSysDevice(Boolean sysDevice) {
        this.sysDevice = sysDevice;
    }

    public Boolean getSysDeviceType() {
        return sysDeviceType;
    }

    public void setSysDeviceType(Boolean sysDeviceType) {
        this.sysDeviceType = sysDeviceType;
    }

    public Boolean getSysLocation() {
        return sysLocation;
    }

    public void setSysLocation(Boolean sysLocation) {
        this.sysLocation = sysLocation;
    }

    public Boolean getSysOrg() {
        return sysOrg;
    }

    public void setSysOrg(Boolean sysOrg) {
        this.sysOrg = sysOrg;
    }

    public Boolean getSysPriority() {
        return sysPriority;
    }

    public void setSysPriority(Boolean sysPriority) {
        this.sysPriority = sysPriority;
    }

    public Boolean getSysFlow() {
        return sysFlow;
    }

    public void setSysFlow(Boolean sysFlow) {
        this.sysFlow = sysFlow;
    }

    public Boolean getSysStype() {
        return sysStype;
    }

    public void setSysStype(Boolean sysStype) {
        this.sysStype = sysStype;
    }

    public Boolean getSysDtpye() {
        return sysDtpye;
    }

    public void setSysDtpye(Boolean sysDtpye) {
        this.sysDtpye = sysDtpye;
    }

    public Boolean getSysEvaluate() {
        return sysEvaluate;
    }

    public void setSysEvaluate(Boolean sysEvaluate) {
        this.sysEvaluate = sysEvaluate;
    }

    public Boolean getSysKnowledge() {
        return sysKnowledge;
    }

    public void setSysKnowledge(Boolean sysKnowledge) {
        this.sysKnowledge = sysKnowledge;
    }
}
