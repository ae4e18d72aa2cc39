/*
 * Maps DBDevice objects to and from the DBDEVICE SQLite table for greenDAO's AbstractDao, and
 * wires each device to the session it needs for its lazy device-type relation. bindValues copies
 * fields into statement parameters 1 to 12 on write. readEntity rebuilds entities from cursor
 * columns offset to offset plus 11 on load. updateKeyAfterInsert stores the new row id.
 * attachEntity hands this DAO's DaoSession to every entity it attaches, which lets
 * DBDevice.getDBDeviceType load its type through DBDeviceTypeDao. The two-argument constructor is
 * the one that records the session; with the other, attached devices get a null session and cannot
 * resolve their type. Column order, Property ordinals, bind indexes and cursor offsets must all
 * match.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DBDEVICE".
 */
public class DBDeviceDao extends AbstractDao<DBDevice, Long> {

    public static final String TABLENAME = "DBDEVICE";

    /**
     * Properties of entity DBDevice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes ID both the first cursor column and the key
         * used by load and getKey.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Qrcode = new Property(3, String.class, "qrcode", false, "QRCODE");
        /**
         * Holds the foreign key that DBDevice.getDBDeviceType resolves; as a Property it can also
         * be used to query devices by type.
         */
        public final static Property DeviceTypeId = new Property(4, Long.class, "deviceTypeId", false, "DEVICE_TYPE_ID");
        public final static Property ProjectId = new Property(5, Long.class, "projectId", false, "PROJECT_ID");
        public final static Property Deleted = new Property(6, Boolean.class, "deleted", false, "DELETED");
        public final static Property CityId = new Property(7, Long.class, "cityId", false, "CITY_ID");
        public final static Property SiteId = new Property(8, Long.class, "siteId", false, "SITE_ID");
        public final static Property BuildingId = new Property(9, Long.class, "buildingId", false, "BUILDING_ID");
        public final static Property FloorId = new Property(10, Long.class, "floorId", false, "FLOOR_ID");
        public final static Property RoomId = new Property(11, Long.class, "roomId", false, "ROOM_ID");
    };

    /**
     * Kept only so attachEntity can pass it to each DBDevice; it stays null when the
     * single-argument constructor is used.
     */
    private DaoSession daoSession;

    public DBDeviceDao(DaoConfig config) {
        super(config);
    }

    public DBDeviceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Stored in addition to the superclass copy because attachEntity needs this concrete
        // DaoSession type for DBDevice.__setDaoSession.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating an existing
        // table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is INTEGER PRIMARY KEY without AUTOINCREMENT, so a generated id can reuse one from a
        // deleted row. DEVICE_TYPE_ID is a plain INTEGER with no foreign-key constraint, so it can
        // name a type that does not exist, in which case getDBDeviceType returns null.
        db.execSQL("CREATE TABLE " + constraint + "\"DBDEVICE\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"CODE\" TEXT," + // 2: code
                "\"QRCODE\" TEXT," + // 3: qrcode
                "\"DEVICE_TYPE_ID\" INTEGER," + // 4: deviceTypeId
                "\"PROJECT_ID\" INTEGER," + // 5: projectId
                "\"DELETED\" INTEGER," + // 6: deleted
                "\"CITY_ID\" INTEGER," + // 7: cityId
                "\"SITE_ID\" INTEGER," + // 8: siteId
                "\"BUILDING_ID\" INTEGER," + // 9: buildingId
                "\"FLOOR_ID\" INTEGER," + // 10: floorId
                "\"ROOM_ID\" INTEGER);"); // 11: roomId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBDEVICE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBDevice entity) {
        // The statement is reused for many entities, so bindings are cleared first and every null
        // field then goes to SQLite as NULL rather than as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL so SQLite generates the key on insert.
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
 
        String qrcode = entity.getQrcode();
        if (qrcode != null) {
            stmt.bindString(4, qrcode);
        }
 
        Long deviceTypeId = entity.getDeviceTypeId();
        if (deviceTypeId != null) {
            // Only the key is written; a type object set through setDBDeviceType is persisted here
            // only as its id, and the type row itself is not saved.
            stmt.bindLong(5, deviceTypeId);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(6, projectId);
        }
 
        Boolean deleted = entity.getDeleted();
        if (deleted != null) {
            // true is stored as 1 and false as 0; readEntity reads any non-zero value as true.
            stmt.bindLong(7, deleted ? 1L: 0L);
        }
 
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
    }

    @Override
    protected void attachEntity(DBDevice entity) {
        // The superclass runs its own attach step first; then the session is injected so the
        // entity can resolve its device type afterwards.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column relative to offset, matching the Id Property ordinal.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBDevice readEntity(Cursor cursor, int offset) {
        // Column offset plus i feeds constructor parameter i; with offset 0, DEVICE_TYPE_ID is
        // cursor column 4 and ROOM_ID column 11. The isNull checks keep NULL columns as null
        // fields, and the new entity gets no session here.
        DBDevice entity = new DBDevice( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // qrcode
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // deviceTypeId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // projectId
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // deleted
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // cityId
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // siteId
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // buildingId
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // floorId
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11) // roomId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBDevice entity, int offset) {
        // Overwrites every column field of an existing entity in place. The cached type is not
        // cleared, but getDBDeviceType reloads it when the new deviceTypeId differs from the
        // cached key.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQrcode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeviceTypeId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setProjectId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        // Read as a short and compared with zero, so any non-zero value means true.
        entity.setDeleted(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setCityId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setSiteId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setBuildingId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setFloorId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setRoomId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBDevice entity, long rowId) {
        // The new row id becomes the entity's id, so an entity inserted with a null id carries its
        // generated key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBDevice entity) {
        // A null entity yields a null key instead of an exception.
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
