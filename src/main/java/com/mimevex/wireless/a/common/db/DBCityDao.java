/*
 * Maps DBCity objects to the five-column DBCITY table for the greenDAO base class. The static
 * createTable and dropTable run the schema SQL. bindValues copies an entity into a statement,
 * readKey and both readEntity overloads copy a cursor row back, and updateKeyAfterInsert stores
 * the new rowid as the id. Properties ordinals, CREATE TABLE order, bind indexes minus one and
 * cursor offsets all describe the same column order and must move together.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DBCITY".
 */
public class DBCityDao extends AbstractDao<DBCity, Long> {

    public static final String TABLENAME = "DBCITY";

    /**
     * Properties of entity DBCity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property TimeZone = new Property(2, Integer.class, "timeZone", false, "TIME_ZONE");
        public final static Property ProjectId = new Property(3, Long.class, "projectId", false, "PROJECT_ID");
        /**
         * Declared Boolean, but kept in an INTEGER column as 0 or 1.
         */
        public final static Property Deleted = new Property(4, Boolean.class, "deleted", false, "DELETED");
    };

    public DBCityDao(DaoConfig config) {
        super(config);
    }

    public DBCityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Without AUTOINCREMENT the ID is a plain rowid alias, so SQLite may reuse the id of a
        // deleted highest row for a later insert.
        db.execSQL("CREATE TABLE " + constraint + "\"DBCITY\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"TIME_ZONE\" INTEGER," + // 2: timeZone
                "\"PROJECT_ID\" INTEGER," + // 3: projectId
                "\"DELETED\" INTEGER);"); // 4: deleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBCITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBCity entity) {
        // Every parameter starts as NULL after this, which is how null fields end up NULL in the
        // row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Integer timeZone = entity.getTimeZone();
        if (timeZone != null) {
            stmt.bindLong(3, timeZone);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(4, projectId);
        }
 
        Boolean deleted = entity.getDeleted();
        if (deleted != null) {
            // true binds 1 and false binds 0; reading uses getShort != 0, so 1 returns true, and
            // so would any other non-zero integer.
            stmt.bindLong(5, deleted ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the ID column; null when the row's ID is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBCity readEntity(Cursor cursor, int offset) {
        // With offset 2, id is read from column 2 and deleted from column 6; argument order
        // follows the DBCity constructor.
        DBCity entity = new DBCity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // timeZone
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // projectId
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0 // deleted
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBCity entity, int offset) {
        // Refreshes an existing object in place, replacing every field, with null where a column
        // is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimeZone(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setProjectId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setDeleted(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBCity entity, long rowId) {
        // rowId comes from the insert and equals ID here; writing it back gives getKey a value for
        // later updates.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBCity entity) {
        // Returns null both for a null entity and for one not yet given an id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Constant true, allowing the base class to change DBCity objects as updateKeyAfterInsert
        // and the in-place readEntity do.
        return true;
    }

}
