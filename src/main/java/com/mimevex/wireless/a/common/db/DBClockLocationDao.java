/*
 * Maps DBClockLocation objects to the eleven-column DBCLOCK_LOCATION table for the greenDAO base
 * class. createTable and dropTable are static schema helpers. bindValues copies an entity into an
 * insert or update statement, readKey and the two readEntity overloads copy a cursor row back, and
 * updateKeyAfterInsert puts the generated id into the entity. Properties ordinals, CREATE TABLE
 * order, bind indexes minus one and cursor offsets all express one column order and must be
 * changed together. Distance, lat and lon use REAL columns and double binds; the other columns are
 * TEXT or INTEGER.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DBCLOCK_LOCATION".
 */
public class DBClockLocationDao extends AbstractDao<DBClockLocation, Long> {

    public static final String TABLENAME = "DBCLOCK_LOCATION";

    /**
     * Properties of entity DBClockLocation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property LocationId = new Property(1, Long.class, "locationId", false, "LOCATION_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Desc = new Property(3, String.class, "desc", false, "DESC");
        public final static Property Distance = new Property(4, Float.class, "distance", false, "DISTANCE");
        public final static Property Lat = new Property(5, Double.class, "lat", false, "LAT");
        public final static Property Lon = new Property(6, Double.class, "lon", false, "LON");
        public final static Property Enable = new Property(7, Boolean.class, "enable", false, "ENABLE");
        public final static Property Date = new Property(8, Long.class, "date", false, "DATE");
        public final static Property ProjectId = new Property(9, Long.class, "projectId", false, "PROJECT_ID");
        /**
         * UsrId has ordinal 10, so it is bind index 11 and cursor column offset plus 10.
         */
        public final static Property UsrId = new Property(10, Long.class, "usrId", false, "USR_ID");
    };

    public DBClockLocationDao(DaoConfig config) {
        super(config);
    }

    public DBClockLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids above every one ever used, so the ids of deleted
        // rows are not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"DBCLOCK_LOCATION\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LOCATION_ID\" INTEGER," + // 1: locationId
                "\"NAME\" TEXT," + // 2: name
                "\"DESC\" TEXT," + // 3: desc
                "\"DISTANCE\" REAL," + // 4: distance
                "\"LAT\" REAL," + // 5: lat
                "\"LON\" REAL," + // 6: lon
                "\"ENABLE\" INTEGER," + // 7: enable
                "\"DATE\" INTEGER," + // 8: date
                "\"PROJECT_ID\" INTEGER," + // 9: projectId
                "\"USR_ID\" INTEGER);"); // 10: usrId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBCLOCK_LOCATION\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBClockLocation entity) {
        // All eleven parameters go back to NULL, so fields skipped for being null are written as
        // NULL and never keep a previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long locationId = entity.getLocationId();
        if (locationId != null) {
            stmt.bindLong(2, locationId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(4, desc);
        }
 
        Float distance = entity.getDistance();
        if (distance != null) {
            // SQLiteStatement has no float bind, so the Float widens to double, and readEntity
            // narrows it back with getFloat; for example, 12.5f is stored as 12.5 and reads back
            // as 12.5f.
            stmt.bindDouble(5, distance);
        }
 
        Double lat = entity.getLat();
        if (lat != null) {
            // Lat and lon bind as full doubles, with no loss.
            stmt.bindDouble(6, lat);
        }
 
        Double lon = entity.getLon();
        if (lon != null) {
            stmt.bindDouble(7, lon);
        }
 
        Boolean enable = entity.getEnable();
        if (enable != null) {
            // true becomes 1 and false becomes 0; the readers turn any non-zero value back into
            // true.
            stmt.bindLong(8, enable ? 1L: 0L);
        }
 
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(9, date);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(10, projectId);
        }
 
        Long usrId = entity.getUsrId();
        if (usrId != null) {
            stmt.bindLong(11, usrId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the ID column; null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBClockLocation readEntity(Cursor cursor, int offset) {
        // With offset 0 the columns run from id at 0 to usrId at 10, and a larger offset reads the
        // same columns from further along a wider row. Argument order follows the constructor,
        // which has several Long and Double parameters side by side.
        DBClockLocation entity = new DBClockLocation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // locationId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // desc
            cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4), // distance
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // lat
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // lon
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // enable
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // date
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // projectId
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10) // usrId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBClockLocation entity, int offset) {
        // Refreshes an existing object in place, overwriting all eleven fields and setting null
        // for NULL columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLocationId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDistance(cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4));
        entity.setLat(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setLon(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setEnable(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setDate(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setProjectId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setUsrId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBClockLocation entity, long rowId) {
        // ID aliases the rowid, so the rowid returned by the insert is the row's id.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBClockLocation entity) {
        // Null for a null entity and for one never inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Constant true; updateKeyAfterInsert and the in-place readEntity both change entity
        // objects, which this flag permits.
        return true;
    }

}
