/*
 * Maps DBProjectData objects to the DBPROJECT_DATA SQLite table for the greenDAO AbstractDao base
 * class. The base class uses bindValues for inserts and updates, the readEntity methods and
 * readKey for query results, and updateKeyAfterInsert to copy the new row id back into the object.
 * Property ordinal n corresponds to statement bind index n + 1 and cursor column offset + n, so
 * moving a column means changing Properties, createTable, bindValues and both readEntity methods
 * together.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DBPROJECT_DATA".
 */
public class DBProjectDataDao extends AbstractDao<DBProjectData, Long> {

    public static final String TABLENAME = "DBPROJECT_DATA";

    /**
     * Properties of entity DBProjectData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary key property; its column is the first one that both bindValues
         * and readKey use.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property ProjectId = new Property(1, Long.class, "projectId", false, "PROJECT_ID");
        public final static Property UserId = new Property(2, Long.class, "userId", false, "USER_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property ImgId = new Property(4, Long.class, "imgId", false, "IMG_ID");
    };

    public DBProjectDataDao(DaoConfig config) {
        super(config);
    }

    public DBProjectDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids above any id ever used in the table, so an id
        // freed by a deleted row is not reused, unlike the plain INTEGER PRIMARY KEY of
        // DBPRIORITY.
        db.execSQL("CREATE TABLE " + constraint + "\"DBPROJECT_DATA\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PROJECT_ID\" INTEGER," + // 1: projectId
                "\"USER_ID\" INTEGER," + // 2: userId
                "\"NAME\" TEXT," + // 3: name
                "\"IMG_ID\" INTEGER);"); // 4: imgId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBPROJECT_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBProjectData entity) {
        // Unset parameters bind as NULL, so clearing first lets each null field below become NULL
        // rather than keep a value bound for an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving id unbound when null lets SQLite assign the next id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(2, projectId);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(3, userId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        Long imgId = entity.getImgId();
        if (imgId != null) {
            stmt.bindLong(5, imgId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBProjectData readEntity(Cursor cursor, int offset) {
        // Argument order follows the DBProjectData constructor; with four Long arguments, swapping
        // two would compile and silently store values in the wrong fields.
        DBProjectData entity = new DBProjectData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // projectId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // imgId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBProjectData entity, int offset) {
        // Refills an existing object in place, column by column, overwriting fields with null
        // wherever the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProjectId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImgId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBProjectData entity, long rowId) {
        // Example: if SQLite assigned row id 42, the entity's id becomes 42 and 42 is returned as
        // the key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBProjectData entity) {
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
