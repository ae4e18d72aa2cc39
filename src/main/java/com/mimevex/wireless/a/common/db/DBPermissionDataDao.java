/*
 * Maps DBPermissionData objects to the four-column DBPERMISSION_DATA table through greenDAO's
 * AbstractDao with a Long key. createTable, the Properties ordinals, the bindValues positions
 * (ordinal plus one) and the readEntity offsets list the columns in one shared order, so they must
 * change together. Null fields are left unbound on write, stored as NULL, and read back as null.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DBPERMISSION_DATA".
 */
public class DBPermissionDataDao extends AbstractDao<DBPermissionData, Long> {

    public static final String TABLENAME = "DBPERMISSION_DATA";

    /**
     * Properties of entity DBPermissionData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only ID is marked as the primary key. USER_ID and PROJECT_ID carry no uniqueness
         * constraint, so the table itself accepts several rows with the same user and project
         * pair.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property ProjectId = new Property(2, Long.class, "projectId", false, "PROJECT_ID");
        public final static Property Permission = new Property(3, String.class, "permission", false, "PERMISSION");
    };

    public DBPermissionDataDao(DaoConfig config) {
        super(config);
    }

    public DBPermissionDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on ID means an insert without an id is given a fresh key by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"DBPERMISSION_DATA\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"PROJECT_ID\" INTEGER," + // 2: projectId
                "\"PERMISSION\" TEXT);"); // 3: permission
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBPERMISSION_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBPermissionData entity) {
        // The reset runs first so that a value bound for an earlier entity cannot linger in a
        // position this entity leaves null. For example, a null permission then stores NULL in
        // column 4.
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
 
        String permission = entity.getPermission();
        if (permission != null) {
            stmt.bindString(4, permission);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset + 0, which is the ID column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBPermissionData readEntity(Cursor cursor, int offset) {
        // Columns 0 to 3 are passed straight into the constructor in its argument order, and each
        // NULL becomes a Java null.
        DBPermissionData entity = new DBPermissionData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // projectId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // permission
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBPermissionData entity, int offset) {
        // Overwrites every field of an existing object from the row, setting a field to null
        // wherever its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setProjectId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPermission(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBPermissionData entity, long rowId) {
        // Writes SQLite's new row id into the entity, so later updates and deletes by key reach
        // the stored row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBPermissionData entity) {
        // A null entity gives a null key rather than throwing.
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
