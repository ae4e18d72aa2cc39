/*
 * Maps DBSysSyncDate objects to rows of DBSYS_SYNC_DATE for greenDAO's AbstractDao. bindValues
 * writes the entity into a reused prepared statement, and updateKeyAfterInsert copies the new row
 * id back. readKey and both readEntity methods load values from a cursor starting at a column
 * offset. Every column is numeric, and the Properties ordinals 0 to 5 fix the order that the SQL,
 * the bind indexes (ordinal plus one) and the cursor positions (offset plus ordinal) must share.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DBSYS_SYNC_DATE".
 */
public class DBSysSyncDateDao extends AbstractDao<DBSysSyncDate, Long> {

    public static final String TABLENAME = "DBSYS_SYNC_DATE";

    /**
     * Properties of entity DBSysSyncDate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position. Changing it requires matching edits in createTable,
         * bindValues and both readEntity methods.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property ProjectId = new Property(2, Long.class, "projectId", false, "PROJECT_ID");
        public final static Property Type = new Property(3, Integer.class, "type", false, "TYPE");
        public final static Property LastRequestTime = new Property(4, Long.class, "lastRequestTime", false, "LAST_REQUEST_TIME");
        public final static Property LastStatusRequestTime = new Property(5, Long.class, "lastStatusRequestTime", false, "LAST_STATUS_REQUEST_TIME");
    };

    public DBSysSyncDateDao(DaoConfig config) {
        super(config);
    }

    public DBSysSyncDateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept and no error is raised.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite give a NULL id a rowid above any used before in this table,
        // so ids of deleted rows are not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"DBSYS_SYNC_DATE\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"PROJECT_ID\" INTEGER," + // 2: projectId
                "\"TYPE\" INTEGER," + // 3: type
                "\"LAST_REQUEST_TIME\" INTEGER," + // 4: lastRequestTime
                "\"LAST_STATUS_REQUEST_TIME\" INTEGER);"); // 5: lastStatusRequestTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that does not exist throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBSYS_SYNC_DATE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBSysSyncDate entity) {
        // Clears bindings left by the previous entity. Otherwise a null field skipped below would
        // keep that entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(3, projectId);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            // The Integer type is widened to long here and read back with getInt.
            stmt.bindLong(4, type);
        }
 
        Long lastRequestTime = entity.getLastRequestTime();
        if (lastRequestTime != null) {
            stmt.bindLong(5, lastRequestTime);
        }
 
        Long lastStatusRequestTime = entity.getLastStatusRequestTime();
        if (lastStatusRequestTime != null) {
            stmt.bindLong(6, lastStatusRequestTime);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, giving null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBSysSyncDate readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus ordinal. For example, with offset 4, type comes from
        // column 7 and lastStatusRequestTime from column 9.
        DBSysSyncDate entity = new DBSysSyncDate( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // projectId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // lastRequestTime
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // lastStatusRequestTime
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBSysSyncDate entity, int offset) {
        // Replaces every field, with null where the column is NULL, so no earlier value remains.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setProjectId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setLastRequestTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setLastStatusRequestTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBSysSyncDate entity, long rowId) {
        // Stores the inserted row's id in the entity, so later updates and deletes address that
        // row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBSysSyncDate entity) {
        // A null entity returns a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Allows existing DBSYS_SYNC_DATE rows to be updated through this DAO.
        return true;
    }

}
