/*
 * Holds one row of DBPUSH_INFO, 23 nullable columns, as a mutable object that DBPushInfoDao builds
 * from cursor rows and reads when binding insert and update statements. Most fields are Long;
 * title and content are text; isReaded and isDeleted are Booleans stored as 0 or 1; type, woStatus
 * and contractStatus are Integers. Any column may be NULL, so any getter can return null.
 */
package com.mimevex.wireless.a.common.db;

/**
 * Entity mapped to table "DBPUSH_INFO".
 */
public class DBPushInfo {

    /**
     * Null before insert; DBPushInfoDao.updateKeyAfterInsert sets it to the row id SQLite assigns.
     */
    private Long id;
    private Long usrId;
    private String title;
    private String content;
    /**
     * A Long stored in an INTEGER column; nothing here interprets it, so its unit is whatever the
     * writer used.
     */
    private Long date;
    /**
     * Boxed Boolean: a NULL column reads back as null, so unboxing in a condition such as if
     * (info.getIsReaded()) throws NullPointerException for such rows; comparing with Boolean.TRUE
     * avoids that.
     */
    private Boolean isReaded;
    private Boolean isDeleted;
    /**
     * Integer rather than int, so an absent value stays distinct from 0.
     */
    private Integer type;
    private Long patrolId;
    private Long woId;
    private Integer woStatus;
    private Long assetId;
    private Long pmId;
    private Long todoId;
    private Long reqId;
    private Long bulletinId;
    private Long contractId;
    /**
     * Integer, read with getInt and written with bindLong by the DAO.
     */
    private Integer contractStatus;
    private Long inventoryId;
    private Long warehouseId;
    private Long reservationId;
    private Long inspectionId;
    private Long projectId;

    public DBPushInfo() {
    }

    /**
     * Parameters run in the same order as the table columns, which is the order
     * DBPushInfoDao.readEntity passes them; with 16 Long parameters, swapping two still compiles
     * and silently stores ids in the wrong fields.
     */
    public DBPushInfo(Long id, Long usrId, String title, String content, Long date, Boolean isReaded, Boolean isDeleted, Integer type, Long patrolId, Long woId, Integer woStatus, Long assetId, Long pmId, Long todoId, Long reqId, Long bulletinId, Long contractId, Integer contractStatus, Long inventoryId, Long warehouseId, Long reservationId, Long inspectionId, Long projectId) {
        this.id = id;
        this.usrId = usrId;
        this.title = title;
        this.content = content;
        this.date = date;
        this.isReaded = isReaded;
        this.isDeleted = isDeleted;
        this.type = type;
        this.patrolId = patrolId;
        this.woId = woId;
        this.woStatus = woStatus;
        this.assetId = assetId;
        this.pmId = pmId;
        this.todoId = todoId;
        this.reqId = reqId;
        this.bulletinId = bulletinId;
        this.contractId = contractId;
        this.contractStatus = contractStatus;
        this.inventoryId = inventoryId;
        this.warehouseId = warehouseId;
        this.reservationId = reservationId;
        this.inspectionId = inspectionId;
        this.projectId = projectId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUsrId() {
        return usrId;
    }

    public void setUsrId(Long usrId) {
        this.usrId = usrId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    /**
     * Returns null when the column was NULL, not false.
     */
    public Boolean getIsReaded() {
        return isReaded;
    }

    public void setIsReaded(Boolean isReaded) {
        this.isReaded = isReaded;
    }

    /**
     * Same null rule as getIsReaded: null, not false, for a NULL column.
     */
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Null for a NULL column, so unboxing to int needs a null check first.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getPatrolId() {
        return patrolId;
    }

    public void setPatrolId(Long patrolId) {
        this.patrolId = patrolId;
    }

    public Long getWoId() {
        return woId;
    }

    public void setWoId(Long woId) {
        this.woId = woId;
    }

    public Integer getWoStatus() {
        return woStatus;
    }

    public void setWoStatus(Integer woStatus) {
        this.woStatus = woStatus;
    }

    public Long getAssetId() {
        return assetId;
    }

    public void setAssetId(Long assetId) {
        this.assetId = assetId;
    }

    public Long getPmId() {
        return pmId;
    }

    public void setPmId(Long pmId) {
        this.pmId = pmId;
    }

    public Long getTodoId() {
        return todoId;
    }

    public void setTodoId(Long todoId) {
        this.todoId = todoId;
    }

    public Long getReqId() {
        return reqId;
    }

    public void setReqId(Long reqId) {
        this.reqId = reqId;
    }

    public Long getBulletinId() {
        return bulletinId;
    }

    public void setBulletinId(Long bulletinId) {
        this.bulletinId = bulletinId;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public Integer getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(Integer contractStatus) {
        this.contractStatus = contractStatus;
    }

    public Long getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(Long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getReservationId() {
        return reservationId;
    }

    public void setReservationId(Long reservationId) {
        this.reservationId = reservationId;
    }

    public Long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(Long inspectionId) {
        this.inspectionId = inspectionId;
    }

    /**
     * Last column, ordinal 22 in DBPushInfoDao.Properties.
     */
    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }
}
