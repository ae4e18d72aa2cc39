/*
 * Maps DBCacheMediaPath objects to the three-column DBCACHE_MEDIA_PATH table for the greenDAO base
 * class. The static createTable and dropTable supply the schema SQL. bindValues fills insert and
 * update statements, readKey and the readEntity overloads turn cursor rows back into objects, and
 * updateKeyAfterInsert writes the generated id into the entity. Property ordinals, CREATE TABLE
 * column order, bind index minus one and cursor offset all agree and must change together.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DBCACHE_MEDIA_PATH".
 */
public class DBCacheMediaPathDao extends AbstractDao<DBCacheMediaPath, Long> {

    public static final String TABLENAME = "DBCACHE_MEDIA_PATH";

    /**
     * Properties of entity DBCacheMediaPath.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 means bind index 1 and cursor column offset plus 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        public final static Property Type = new Property(2, Integer.class, "type", false, "TYPE");
    };

    public DBCacheMediaPathDao(DaoConfig config) {
        super(config);
    }

    public DBCacheMediaPathDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT means SQLite never reuses an id, even that of a deleted highest row; an
        // insert with a NULL ID gets a value larger than any used before.
        db.execSQL("CREATE TABLE " + constraint + "\"DBCACHE_MEDIA_PATH\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PATH\" TEXT," + // 1: path
                "\"TYPE\" INTEGER);"); // 2: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBCACHE_MEDIA_PATH\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBCacheMediaPath entity) {
        // Resets all three parameters to NULL, so a skipped null field is stored as NULL rather
        // than as a leftover value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            // The Integer widens to long for the bind; reading it back with getInt returns the
            // same value.
            stmt.bindLong(3, type);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBCacheMediaPath readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start; with offset 0, id, path and type come from
        // columns 0, 1 and 2.
        DBCacheMediaPath entity = new DBCacheMediaPath( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // type
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBCacheMediaPath entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBCacheMediaPath entity, long rowId) {
        // The new rowid is the ID column's value here, because an INTEGER PRIMARY KEY aliases the
        // rowid.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBCacheMediaPath entity) {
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
