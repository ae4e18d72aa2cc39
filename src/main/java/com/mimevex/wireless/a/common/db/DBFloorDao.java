/*
 * Maps DBFloor objects to and from the DBFLOOR SQLite table for the greenDAO base class. The
 * Properties ordinals fix one column order that is shared by the CREATE TABLE text, the statement
 * slots in bindValues and the cursor offsets in readKey and readEntity. A change to one of these
 * must be made in all of them. Inserts get their key from SQLite, and updateKeyAfterInsert writes
 * it back into the entity.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DBFLOOR".
 */
public class DBFloorDao extends AbstractDao<DBFloor, Long> {

    public static final String TABLENAME = "DBFLOOR";

    /**
     * Properties of entity DBFloor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is both the cursor column offset and, plus one, the statement slot. For
         * example, BuildingId at ordinal 3 binds to slot 4 and is read from offset + 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property BuildingId = new Property(3, Long.class, "buildingId", false, "BUILDING_ID");
        public final static Property FullName = new Property(4, String.class, "fullName", false, "FULL_NAME");
        public final static Property SortId = new Property(5, Integer.class, "sortId", false, "SORT_ID");
        public final static Property ProjectId = new Property(6, Long.class, "projectId", false, "PROJECT_ID");
        public final static Property Deleted = new Property(7, Boolean.class, "deleted", false, "DELETED");
    };

    public DBFloorDao(DaoConfig config) {
        super(config);
    }

    public DBFloorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true. Otherwise the statement fails on
        // an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID as INTEGER PRIMARY KEY aliases the SQLite row id, so a floor inserted without an id
        // gets one assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"DBFLOOR\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"CODE\" TEXT," + // 2: code
                "\"BUILDING_ID\" INTEGER," + // 3: buildingId
                "\"FULL_NAME\" TEXT," + // 4: fullName
                "\"SORT_ID\" INTEGER," + // 5: sortId
                "\"PROJECT_ID\" INTEGER," + // 6: projectId
                "\"DELETED\" INTEGER);"); // 7: deleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBFLOOR\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBFloor entity) {
        // Bindings stay on a reused statement, so they are cleared first. Any field skipped below
        // then ends up NULL instead of keeping the last entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        Long buildingId = entity.getBuildingId();
        // A null foreign id is simply not bound, which stores NULL in BUILDING_ID.
        if (buildingId != null) {
            stmt.bindLong(4, buildingId);
        }
 
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(5, fullName);
        }
 
        Integer sortId = entity.getSortId();
        if (sortId != null) {
            // The Integer is widened to long for binding. A value of 3 stores INTEGER 3.
            stmt.bindLong(6, sortId);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(7, projectId);
        }
 
        Boolean deleted = entity.getDeleted();
        if (deleted != null) {
            // The Boolean is stored as 1 or 0.
            stmt.bindLong(8, deleted ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the ID column at offset is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBFloor readEntity(Cursor cursor, int offset) {
        // Reads eight consecutive columns from offset. A NULL column gives a null field, and a
        // DELETED value of 0 gives false while any other value gives true.
        DBFloor entity = new DBFloor( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // buildingId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fullName
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // sortId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // projectId
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0 // deleted
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBFloor entity, int offset) {
        // Refills a given instance. Each field is set, including to null, so no previous value
        // survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBuildingId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setFullName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSortId(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setProjectId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setDeleted(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBFloor entity, long rowId) {
        // Writes the insert's row id into the entity so that later updates or deletes find the
        // same row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBFloor entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Always true, so the base class treats floors as updatable.
        return true;
    }

}
