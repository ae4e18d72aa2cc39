/*
 * Maps DBPatrolDate objects to rows of DBPATROL_DATE for greenDAO. Unlike the other DAOs here, the
 * key is the last column, PROJECT_ID, so readKey, getKey and updateKeyAfterInsert all work on
 * projectId at offset 4. As a result, the table holds at most one row per project id. bindValues,
 * both readEntity methods and the CREATE TABLE statement must keep the same five-column order.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DBPATROL_DATE".
 */
public class DBPatrolDateDao extends AbstractDao<DBPatrolDate, Long> {

    public static final String TABLENAME = "DBPATROL_DATE";

    /**
     * Properties of entity DBPatrolDate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Task = new Property(0, Long.class, "task", false, "TASK");
        public final static Property Spot = new Property(1, Long.class, "spot", false, "SPOT");
        public final static Property Device = new Property(2, Long.class, "device", false, "DEVICE");
        public final static Property Content = new Property(3, Long.class, "content", false, "CONTENT");
        /**
         * Ordinal 4 with the primary-key flag set: projectId, not the first property, is this
         * entity's key.
         */
        public final static Property ProjectId = new Property(4, Long.class, "projectId", true, "PROJECT_ID");
    };

    public DBPatrolDateDao(DaoConfig config) {
        super(config);
    }

    public DBPatrolDateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PROJECT_ID as INTEGER PRIMARY KEY is SQLite's row id, so it is unique, and an insert
        // with a NULL project id gets a generated value.
        db.execSQL("CREATE TABLE " + constraint + "\"DBPATROL_DATE\" (" + //
                "\"TASK\" INTEGER," + // 0: task
                "\"SPOT\" INTEGER," + // 1: spot
                "\"DEVICE\" INTEGER," + // 2: device
                "\"CONTENT\" INTEGER," + // 3: content
                "\"PROJECT_ID\" INTEGER PRIMARY KEY );"); // 4: projectId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails in execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBPATROL_DATE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBPatrolDate entity) {
        // The statement is reused, so clearing makes skipped null fields NULL instead of keeping
        // the last entity's values.
        stmt.clearBindings();
 
        Long task = entity.getTask();
        if (task != null) {
            stmt.bindLong(1, task);
        }
 
        Long spot = entity.getSpot();
        if (spot != null) {
            stmt.bindLong(2, spot);
        }
 
        Long device = entity.getDevice();
        if (device != null) {
            stmt.bindLong(3, device);
        }
 
        Long content = entity.getContent();
        if (content != null) {
            stmt.bindLong(4, content);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            // A null projectId leaves parameter 5 NULL so SQLite picks the key on insert. A
            // non-null value that already exists in the table conflicts with the primary key.
            stmt.bindLong(5, projectId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from offset + 4, not offset + 0, because PROJECT_ID is the fifth column.
        // For example, with offset 2 the key comes from cursor column 6.
        return cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4);
    }    

    /** @inheritdoc */
    @Override
    public DBPatrolDate readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, because getLong returns a primitive and cannot
        // express NULL. Arguments follow the table's column order, 0 to 4.
        DBPatrolDate entity = new DBPatrolDate( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // task
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // spot
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // device
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // content
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // projectId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBPatrolDate entity, int offset) {
        // Refreshes an existing object in place with the same order and null checks as the
        // overload above.
        entity.setTask(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpot(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDevice(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setProjectId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBPatrolDate entity, long rowId) {
        // The inserted row id is written into projectId because that column is the row id alias.
        // For example, inserting with a null projectId into an empty table stores 1 in it.
        entity.setProjectId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBPatrolDate entity) {
        // Returns projectId as the key, or null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getProjectId();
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
