/*
 * Maps DBPatrolBaseSpot entities to rows of the DBPATROL_BASE_SPOT SQLite table through greenDAO's
 * AbstractDao, which calls these hooks when inserting, loading and refreshing. A row has fourteen
 * columns: spotId as key, six text fields, five Long ids from cityId to roomId, the deleted value
 * and projectId. bindValues writes them to statement parameters 1 to 14, and the readEntity
 * methods read cursor columns offset to offset+13. Both follow the same order as Properties and
 * the CREATE TABLE text, which must stay in step.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DBPATROL_BASE_SPOT".
*/
public class DBPatrolBaseSpotDao extends AbstractDao<DBPatrolBaseSpot, Long> {

    /**
     * Same name that createTable and dropTable quote in their SQL.
     */
    public static final String TABLENAME = "DBPATROL_BASE_SPOT";

    /**
     * Properties of entity DBPatrolBaseSpot.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag at ordinal 0 makes spotId the primary key. Each later ordinal is the
         * column position, so RoomId at 11 is read at offset+11 and bound as parameter 12.
         */
        public final static Property SpotId = new Property(0, Long.class, "spotId", true, "SPOT_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property QrCode = new Property(2, String.class, "qrCode", false, "QR_CODE");
        public final static Property Code = new Property(3, String.class, "code", false, "CODE");
        public final static Property NfcTag = new Property(4, String.class, "nfcTag", false, "NFC_TAG");
        public final static Property SpotType = new Property(5, String.class, "spotType", false, "SPOT_TYPE");
        public final static Property SpotLocation = new Property(6, String.class, "spotLocation", false, "SPOT_LOCATION");
        public final static Property CityId = new Property(7, Long.class, "cityId", false, "CITY_ID");
        public final static Property SiteId = new Property(8, Long.class, "siteId", false, "SITE_ID");
        public final static Property BuildingId = new Property(9, Long.class, "buildingId", false, "BUILDING_ID");
        public final static Property FloorId = new Property(10, Long.class, "floorId", false, "FLOOR_ID");
        public final static Property RoomId = new Property(11, Long.class, "roomId", false, "ROOM_ID");
        public final static Property Deleted = new Property(12, Integer.class, "deleted", false, "DELETED");
        /**
         * ProjectId closes the list at ordinal 13, giving fourteen columns in all.
         */
        public final static Property ProjectId = new Property(13, Long.class, "projectId", false, "PROJECT_ID");
    };


    public DBPatrolBaseSpotDao(DaoConfig config) {
        super(config);
    }
    
    public DBPatrolBaseSpotDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when asked for, so repeated creation is harmless only in
        // that mode.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SPOT_ID as INTEGER PRIMARY KEY aliases the rowid, so an insert with a null spotId
        // receives a fresh id. The five location ids are plain INTEGER columns with no foreign-key
        // constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"DBPATROL_BASE_SPOT\" (" +
                "\"SPOT_ID\" INTEGER PRIMARY KEY ," + // 0: spotId
                "\"NAME\" TEXT," + // 1: name
                "\"QR_CODE\" TEXT," + // 2: qrCode
                "\"CODE\" TEXT," + // 3: code
                "\"NFC_TAG\" TEXT," + // 4: nfcTag
                "\"SPOT_TYPE\" TEXT," + // 5: spotType
                "\"SPOT_LOCATION\" TEXT," + // 6: spotLocation
                "\"CITY_ID\" INTEGER," + // 7: cityId
                "\"SITE_ID\" INTEGER," + // 8: siteId
                "\"BUILDING_ID\" INTEGER," + // 9: buildingId
                "\"FLOOR_ID\" INTEGER," + // 10: floorId
                "\"ROOM_ID\" INTEGER," + // 11: roomId
                "\"DELETED\" INTEGER," + // 12: deleted
                "\"PROJECT_ID\" INTEGER);"); // 13: projectId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBPATROL_BASE_SPOT\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DBPatrolBaseSpot entity) {
        // Clears bindings left by the previous entity on this reused statement, so any null field
        // below ends up as NULL and not a stale value.
        stmt.clearBindings();
 
        // Parameter index is the Property ordinal plus one. A null spotId is left unbound, so
        // SQLite generates the key on insert.
        Long spotId = entity.getSpotId();
        if (spotId != null) {
            stmt.bindLong(1, spotId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(3, qrCode);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
 
        String nfcTag = entity.getNfcTag();
        if (nfcTag != null) {
            stmt.bindString(5, nfcTag);
        }
 
        String spotType = entity.getSpotType();
        if (spotType != null) {
            stmt.bindString(6, spotType);
        }
 
        String spotLocation = entity.getSpotLocation();
        if (spotLocation != null) {
            stmt.bindString(7, spotLocation);
        }
 
        // The location ids cityId through roomId take parameters 8 to 12 via bindLong; any that
        // are null stay NULL in the row.
        Long cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindLong(8, cityId);
        }
 
        Long siteId = entity.getSiteId();
        if (siteId != null) {
            stmt.bindLong(9, siteId);
        }
 
        Long buildingId = entity.getBuildingId();
        if (buildingId != null) {
            stmt.bindLong(10, buildingId);
        }
 
        Long floorId = entity.getFloorId();
        if (floorId != null) {
            stmt.bindLong(11, floorId);
        }
 
        Long roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindLong(12, roomId);
        }
 
        // deleted is an Integer stored in an INTEGER column through bindLong, and is read back
        // with getInt.
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(13, deleted);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(14, projectId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset+0. A NULL there returns null,
        // as it would before the row is saved.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBPatrolBaseSpot readEntity(Cursor cursor, int offset) {
        // Column types follow Properties: String fields use getString, the Long ids getLong, and
        // deleted getInt. With offset 2, spotId is column 2 and projectId column 15. isNull guards
        // keep NULLs as null instead of 0.
        DBPatrolBaseSpot entity = new DBPatrolBaseSpot(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // spotId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // qrCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // code
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nfcTag
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // spotType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // spotLocation
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // cityId
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // siteId
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // buildingId
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // floorId
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // roomId
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // deleted
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13) // projectId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBPatrolBaseSpot entity, int offset) {
        // Overwrites all fourteen fields of an existing instance, nulls included, using the same
        // offsets as the constructor form above.
        entity.setSpotId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQrCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNfcTag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSpotType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSpotLocation(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCityId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setSiteId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setBuildingId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setFloorId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setRoomId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setDeleted(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setProjectId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBPatrolBaseSpot entity, long rowId) {
        // Copies the rowid SQLite assigned into spotId, so the in-memory entity matches its saved
        // row.
        entity.setSpotId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DBPatrolBaseSpot entity) {
        // Returns null both for a null entity and for an entity whose spotId is not yet set.
        if(entity != null) {
            return entity.getSpotId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    protected boolean isEntityUpdateable() {
        // True lets the base class set fields on these entities, such as writing the generated key
        // back after insert.
        return true;
    }
    
}
