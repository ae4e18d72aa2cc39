/*
 * Maps DBOutLineSysDate objects to the DBOUT_LINE_SYS_DATE SQLite table through greenDAO's
 * AbstractDao, which calls the overrides here when it writes and reads rows. Each column has one
 * fixed position, and that position must agree in four places: the ordinal in Properties, the
 * column order in createTable, the 1-based bind index in bindValues, and the cursor offset in both
 * readEntity methods. Boolean fields are stored as INTEGER 1 or 0 and null fields as NULL. The key
 * is the SQLite row id, which is copied back onto the entity after an insert.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class DBOutLineSysDateDao extends AbstractDao<DBOutLineSysDate, Long> {

    /**
     * Must stay equal to the quoted table name that createTable and dropTable repeat as a literal,
     * because nothing ties them together.
     */
    public static final String TABLENAME = "DBOUT_LINE_SYS_DATE";

    /**
     * Properties of entity DBOutLineSysDate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 12 are the column positions used everywhere else in this class. Only Id is
         * flagged as the primary key, and the last argument is the column name as it appears in
         * SQL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property SysDate = new Property(1, Long.class, "sysDate", false, "SYS_DATE");
        public final static Property ProjectId = new Property(2, Long.class, "projectId", false, "PROJECT_ID");
        public final static Property SysDevice = new Property(3, Boolean.class, "sysDevice", false, "SYS_DEVICE");
        public final static Property SysDeviceType = new Property(4, Boolean.class, "sysDeviceType", false, "SYS_DEVICE_TYPE");
        public final static Property SysLocation = new Property(5, Boolean.class, "sysLocation", false, "SYS_LOCATION");
        public final static Property SysOrg = new Property(6, Boolean.class, "sysOrg", false, "SYS_ORG");
        public final static Property SysPriority = new Property(7, Boolean.class, "sysPriority", false, "SYS_PRIORITY");
        public final static Property SysFlow = new Property(8, Boolean.class, "sysFlow", false, "SYS_FLOW");
        public final static Property SysStype = new Property(9, Boolean.class, "sysStype", false, "SYS_STYPE");
        public final static Property SysDtpye = new Property(10, Boolean.class, "sysDtpye", false, "SYS_DTPYE");
        public final static Property SysEvaluate = new Property(11, Boolean.class, "sysEvaluate", false, "SYS_EVALUATE");
        public final static Property SysKnowledge = new Property(12, Boolean.class, "sysKnowledge", false, "SYS_KNOWLEDGE");
    }


    public DBOutLineSysDateDao(DaoConfig config) {
        super(config);
    }

    public DBOutLineSysDateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The keyword carries its own trailing space, so the concatenation reads CREATE TABLE IF
        // NOT EXISTS followed by the name. With false, an already existing table makes execSQL
        // throw.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID INTEGER PRIMARY KEY makes the column an alias for the SQLite row id. An insert whose
        // id is left unbound therefore gets a fresh id assigned by the database. The other columns
        // are all declared INTEGER, including the flags.
        db.execSQL("CREATE TABLE " + constraint + "\"DBOUT_LINE_SYS_DATE\" (" +
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SYS_DATE\" INTEGER," + // 1: sysDate
                "\"PROJECT_ID\" INTEGER," + // 2: projectId
                "\"SYS_DEVICE\" INTEGER," + // 3: sysDevice
                "\"SYS_DEVICE_TYPE\" INTEGER," + // 4: sysDeviceType
                "\"SYS_LOCATION\" INTEGER," + // 5: sysLocation
                "\"SYS_ORG\" INTEGER," + // 6: sysOrg
                "\"SYS_PRIORITY\" INTEGER," + // 7: sysPriority
                "\"SYS_FLOW\" INTEGER," + // 8: sysFlow
                "\"SYS_STYPE\" INTEGER," + // 9: sysStype
                "\"SYS_DTPYE\" INTEGER," + // 10: sysDtpye
                "\"SYS_EVALUATE\" INTEGER," + // 11: sysEvaluate
                "\"SYS_KNOWLEDGE\" INTEGER);"); // 12: sysKnowledge
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBOUT_LINE_SYS_DATE\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBOutLineSysDate entity) {
        // Statements can be reused across entities, and a null field below is simply not bound.
        // Clearing first stops a value from an earlier entity from staying in that slot; a slot
        // left unbound is written as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indices are 1-based, so the property with ordinal n binds at n + 1: id binds at
            // 1 and sysKnowledge, with ordinal 12, binds at 13.
            stmt.bindLong(1, id);
        }

        Long sysDate = entity.getSysDate();
        if (sysDate != null) {
            stmt.bindLong(2, sysDate);
        }

        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(3, projectId);
        }

        Boolean sysDevice = entity.getSysDevice();
        if (sysDevice != null) {
            // true is bound as 1 and false as 0. A null flag skips binding and lands as NULL,
            // which is how readEntity tells it apart from false.
            stmt.bindLong(4, sysDevice ? 1L : 0L);
        }

        Boolean sysDeviceType = entity.getSysDeviceType();
        if (sysDeviceType != null) {
            stmt.bindLong(5, sysDeviceType ? 1L : 0L);
        }

        Boolean sysLocation = entity.getSysLocation();
        if (sysLocation != null) {
            stmt.bindLong(6, sysLocation ? 1L : 0L);
        }

        Boolean sysOrg = entity.getSysOrg();
        if (sysOrg != null) {
            stmt.bindLong(7, sysOrg ? 1L : 0L);
        }

        Boolean sysPriority = entity.getSysPriority();
        if (sysPriority != null) {
            stmt.bindLong(8, sysPriority ? 1L : 0L);
        }

        Boolean sysFlow = entity.getSysFlow();
        if (sysFlow != null) {
            stmt.bindLong(9, sysFlow ? 1L : 0L);
        }

        Boolean sysStype = entity.getSysStype();
        if (sysStype != null) {
            stmt.bindLong(10, sysStype ? 1L : 0L);
        }

        Boolean sysDtpye = entity.getSysDtpye();
        if (sysDtpye != null) {
            stmt.bindLong(11, sysDtpye ? 1L : 0L);
        }

        Boolean sysEvaluate = entity.getSysEvaluate();
        if (sysEvaluate != null) {
            stmt.bindLong(12, sysEvaluate ? 1L : 0L);
        }

        Boolean sysKnowledge = entity.getSysKnowledge();
        if (sysKnowledge != null) {
            stmt.bindLong(13, sysKnowledge ? 1L : 0L);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so it sits at offset + 0. A NULL key
        // yields null rather than the 0 that getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public DBOutLineSysDate readEntity(Cursor cursor, int offset) {
        // offset lets this entity's columns start partway through a cursor row. For example, with
        // offset 3, id is read from column 3 and sysKnowledge from column 15. Flags are read as
        // getShort(...) != 0, so any nonzero stored value, such as 2, becomes true, and NULL
        // becomes null.
        DBOutLineSysDate entity = new DBOutLineSysDate( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // sysDate
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // projectId
                cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // sysDevice
                cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // sysDeviceType
                cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // sysLocation
                cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // sysOrg
                cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // sysPriority
                cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // sysFlow
                cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // sysStype
                cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // sysDtpye
                cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // sysEvaluate
                cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0 // sysKnowledge
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, DBOutLineSysDate entity, int offset) {
        // Same column mapping as the constructing readEntity, but it overwrites every field of an
        // existing object. A NULL column therefore clears a previously set value to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSysDate(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setProjectId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSysDevice(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setSysDeviceType(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setSysLocation(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setSysOrg(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setSysPriority(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setSysFlow(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setSysStype(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setSysDtpye(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setSysEvaluate(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setSysKnowledge(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(DBOutLineSysDate entity, long rowId) {
        // After an insert, the database's row id becomes the entity's key. For example, inserting
        // an entity whose id is null into a table whose largest id is 7 typically yields row id 8,
        // which is stored on the entity and returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(DBOutLineSysDate entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class run updates against existing rows of this table
        // instead of treating entities as insert-only.
        return true;
    }
}
