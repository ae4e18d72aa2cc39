/*
 * Maps DBPushInfo objects to the 23-column DBPUSH_INFO SQLite table for the greenDAO AbstractDao
 * base class: bindValues fills insert and update statements from an entity, readEntity builds or
 * refreshes entities from cursor rows, readKey pulls just the key, and updateKeyAfterInsert copies
 * the assigned row id back. All of these share one column order, given by the Properties ordinals
 * 0 to 22 and by createTable; ordinal n is bind index n + 1 and cursor column offset + n. Booleans
 * become 0 or 1 in INTEGER columns, Integers are widened to long for binding, and every null field
 * becomes SQL NULL. createTable has to have run on the database before the DAO reads or writes.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DBPUSH_INFO".
 */
public class DBPushInfoDao extends AbstractDao<DBPushInfo, Long> {

    /**
     * The SQL in createTable and dropTable spells the name out rather than using this constant, so
     * a rename has to touch all three places.
     */
    public static final String TABLENAME = "DBPUSH_INFO";

    /**
     * Properties of entity DBPushInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal is the index used throughout the DAO, so Id at 0 is both bind index 1 and
         * cursor column offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property UsrId = new Property(1, Long.class, "usrId", false, "USR_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Date = new Property(4, Long.class, "date", false, "DATE");
        /**
         * IsReaded and IsDeleted are Boolean properties over INTEGER columns holding 1 or 0.
         */
        public final static Property IsReaded = new Property(5, Boolean.class, "isReaded", false, "IS_READED");
        public final static Property IsDeleted = new Property(6, Boolean.class, "isDeleted", false, "IS_DELETED");
        /**
         * Type, WoStatus and ContractStatus are the only Integer properties; they are read with
         * getInt.
         */
        public final static Property Type = new Property(7, Integer.class, "type", false, "TYPE");
        public final static Property PatrolId = new Property(8, Long.class, "patrolId", false, "PATROL_ID");
        public final static Property WoId = new Property(9, Long.class, "woId", false, "WO_ID");
        public final static Property WoStatus = new Property(10, Integer.class, "woStatus", false, "WO_STATUS");
        public final static Property AssetId = new Property(11, Long.class, "assetId", false, "ASSET_ID");
        public final static Property PmId = new Property(12, Long.class, "pmId", false, "PM_ID");
        public final static Property TodoId = new Property(13, Long.class, "todoId", false, "TODO_ID");
        public final static Property ReqId = new Property(14, Long.class, "reqId", false, "REQ_ID");
        public final static Property BulletinId = new Property(15, Long.class, "bulletinId", false, "BULLETIN_ID");
        public final static Property ContractId = new Property(16, Long.class, "contractId", false, "CONTRACT_ID");
        public final static Property ContractStatus = new Property(17, Integer.class, "contractStatus", false, "CONTRACT_STATUS");
        public final static Property InventoryId = new Property(18, Long.class, "inventoryId", false, "INVENTORY_ID");
        public final static Property WarehouseId = new Property(19, Long.class, "warehouseId", false, "WAREHOUSE_ID");
        public final static Property ReservationId = new Property(20, Long.class, "reservationId", false, "RESERVATION_ID");
        public final static Property InspectionId = new Property(21, Long.class, "inspectionId", false, "INSPECTION_ID");
        /**
         * ProjectId at ordinal 22 is the last column, so a new property would take ordinal 23 and
         * bind index 24.
         */
        public final static Property ProjectId = new Property(22, Long.class, "projectId", false, "PROJECT_ID");
    };

    public DBPushInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also hands the session to the base class, unlike the single-argument constructor.
     */
    public DBPushInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeat call harmless; without it SQLite reports an error when the
        // table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is INTEGER PRIMARY KEY without AUTOINCREMENT, so it is the SQLite rowid: a null id on
        // insert gets a new one, and an id freed by deleting the highest row can be assigned
        // again. Every other column is nullable with no default.
        db.execSQL("CREATE TABLE " + constraint + "\"DBPUSH_INFO\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USR_ID\" INTEGER," + // 1: usrId
                "\"TITLE\" TEXT," + // 2: title
                "\"CONTENT\" TEXT," + // 3: content
                "\"DATE\" INTEGER," + // 4: date
                "\"IS_READED\" INTEGER," + // 5: isReaded
                "\"IS_DELETED\" INTEGER," + // 6: isDeleted
                "\"TYPE\" INTEGER," + // 7: type
                "\"PATROL_ID\" INTEGER," + // 8: patrolId
                "\"WO_ID\" INTEGER," + // 9: woId
                "\"WO_STATUS\" INTEGER," + // 10: woStatus
                "\"ASSET_ID\" INTEGER," + // 11: assetId
                "\"PM_ID\" INTEGER," + // 12: pmId
                "\"TODO_ID\" INTEGER," + // 13: todoId
                "\"REQ_ID\" INTEGER," + // 14: reqId
                "\"BULLETIN_ID\" INTEGER," + // 15: bulletinId
                "\"CONTRACT_ID\" INTEGER," + // 16: contractId
                "\"CONTRACT_STATUS\" INTEGER," + // 17: contractStatus
                "\"INVENTORY_ID\" INTEGER," + // 18: inventoryId
                "\"WAREHOUSE_ID\" INTEGER," + // 19: warehouseId
                "\"RESERVATION_ID\" INTEGER," + // 20: reservationId
                "\"INSPECTION_ID\" INTEGER," + // 21: inspectionId
                "\"PROJECT_ID\" INTEGER);"); // 22: projectId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // IF EXISTS turns dropping a missing table into a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBPUSH_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBPushInfo entity) {
        // Only non-null fields are bound below and unbound parameters are NULL, so without this
        // clear a null field would keep whatever the statement held for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so SQLite picks the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long usrId = entity.getUsrId();
        if (usrId != null) {
            stmt.bindLong(2, usrId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(5, date);
        }
 
        Boolean isReaded = entity.getIsReaded();
        if (isReaded != null) {
            // Example: isReaded = true binds 1, false binds 0, and null binds nothing, so the
            // column is stored as NULL.
            stmt.bindLong(6, isReaded ? 1L: 0L);
        }
 
        Boolean isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(7, isDeleted ? 1L: 0L);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            // The Integer is unboxed and widened to long, so a type of 3 is stored as the integer
            // 3.
            stmt.bindLong(8, type);
        }
 
        Long patrolId = entity.getPatrolId();
        if (patrolId != null) {
            stmt.bindLong(9, patrolId);
        }
 
        Long woId = entity.getWoId();
        if (woId != null) {
            stmt.bindLong(10, woId);
        }
 
        Integer woStatus = entity.getWoStatus();
        if (woStatus != null) {
            // woStatus is an Integer like type and is widened the same way.
            stmt.bindLong(11, woStatus);
        }
 
        Long assetId = entity.getAssetId();
        if (assetId != null) {
            stmt.bindLong(12, assetId);
        }
 
        Long pmId = entity.getPmId();
        if (pmId != null) {
            stmt.bindLong(13, pmId);
        }
 
        Long todoId = entity.getTodoId();
        if (todoId != null) {
            stmt.bindLong(14, todoId);
        }
 
        Long reqId = entity.getReqId();
        if (reqId != null) {
            stmt.bindLong(15, reqId);
        }
 
        Long bulletinId = entity.getBulletinId();
        if (bulletinId != null) {
            stmt.bindLong(16, bulletinId);
        }
 
        Long contractId = entity.getContractId();
        if (contractId != null) {
            stmt.bindLong(17, contractId);
        }
 
        Integer contractStatus = entity.getContractStatus();
        if (contractStatus != null) {
            // Bind index 18 is ordinal 17 plus one, as for every column here.
            stmt.bindLong(18, contractStatus);
        }
 
        Long inventoryId = entity.getInventoryId();
        if (inventoryId != null) {
            stmt.bindLong(19, inventoryId);
        }
 
        Long warehouseId = entity.getWarehouseId();
        if (warehouseId != null) {
            stmt.bindLong(20, warehouseId);
        }
 
        Long reservationId = entity.getReservationId();
        if (reservationId != null) {
            stmt.bindLong(21, reservationId);
        }
 
        Long inspectionId = entity.getInspectionId();
        if (inspectionId != null) {
            stmt.bindLong(22, inspectionId);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            // Index 23 is the highest bind index, matching the 23 columns.
            stmt.bindLong(23, projectId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the ID column at offset + 0; a NULL there yields null because isNull is
        // checked before getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBPushInfo readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the same code reads
        // rows whose DBPushInfo columns start later; with offset 5, usrId comes from column 6.
        // Each value is checked with isNull first, so NULL columns reach the constructor as null.
        DBPushInfo entity = new DBPushInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // usrId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // date
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // isReaded
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // isDeleted
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // type
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // patrolId
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // woId
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // woStatus
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // assetId
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // pmId
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // todoId
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // reqId
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // bulletinId
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // contractId
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // contractStatus
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // inventoryId
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // warehouseId
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // reservationId
            cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21), // inspectionId
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22) // projectId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBPushInfo entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, setting fields to null
        // where columns are NULL, so no value from before the refresh survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUsrId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        // Any nonzero value reads as true: 1 gives true, 0 gives false, and NULL gives null.
        entity.setIsReaded(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setIsDeleted(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        // getInt here matches the Integer field; a getLong result would make the expression a
        // Long, which setType(Integer) does not accept.
        entity.setType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setPatrolId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setWoId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setWoStatus(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setAssetId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setPmId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setTodoId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setReqId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setBulletinId(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setContractId(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setContractStatus(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setInventoryId(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setWarehouseId(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setReservationId(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setInspectionId(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
        // A setter given the wrong column's index still compiles when both are Long, so offsets
        // here have to follow the Properties ordinals exactly.
        entity.setProjectId(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBPushInfo entity, long rowId) {
        // Example: after an insert that SQLite gives row id 7, the entity's id is set to 7 and 7
        // is returned as the key; an id the entity already had is overwritten by the same value.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBPushInfo entity) {
        // A null entity gives a null key instead of throwing; a non-null entity whose id is null
        // also gives null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
