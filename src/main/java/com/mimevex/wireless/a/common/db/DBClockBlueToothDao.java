/*
 * Maps DBClockBlueTooth objects to the eight-column DBCLOCK_BLUE_TOOTH table for the greenDAO base
 * class. createTable and dropTable are static schema helpers. bindValues writes an entity into a
 * statement for inserts and updates, readKey and the two readEntity overloads read it back from a
 * cursor at a given column offset, and updateKeyAfterInsert copies the generated id into the
 * entity. The Properties ordinals, CREATE TABLE order, bind indexes minus one and cursor offsets
 * all encode one column order, so adding or moving a column means editing every one of them.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DBCLOCK_BLUE_TOOTH".
 */
public class DBClockBlueToothDao extends AbstractDao<DBClockBlueTooth, Long> {

    public static final String TABLENAME = "DBCLOCK_BLUE_TOOTH";

    /**
     * Properties of entity DBClockBlueTooth.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is marked as the primary key; BluetoothId at ordinal 1 is an ordinary column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property BluetoothId = new Property(1, Long.class, "bluetoothId", false, "BLUETOOTH_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Mac = new Property(3, String.class, "mac", false, "MAC");
        public final static Property Enable = new Property(4, Boolean.class, "enable", false, "ENABLE");
        public final static Property Date = new Property(5, Long.class, "date", false, "DATE");
        public final static Property ProjectId = new Property(6, Long.class, "projectId", false, "PROJECT_ID");
        public final static Property UsrId = new Property(7, Long.class, "usrId", false, "USR_ID");
    };

    public DBClockBlueToothDao(DaoConfig config) {
        super(config);
    }

    public DBClockBlueToothDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing an id; a NULL ID on insert gets a value above
        // every id used before, even deleted ones.
        db.execSQL("CREATE TABLE " + constraint + "\"DBCLOCK_BLUE_TOOTH\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BLUETOOTH_ID\" INTEGER," + // 1: bluetoothId
                "\"NAME\" TEXT," + // 2: name
                "\"MAC\" TEXT," + // 3: mac
                "\"ENABLE\" INTEGER," + // 4: enable
                "\"DATE\" INTEGER," + // 5: date
                "\"PROJECT_ID\" INTEGER," + // 6: projectId
                "\"USR_ID\" INTEGER);"); // 7: usrId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBCLOCK_BLUE_TOOTH\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBClockBlueTooth entity) {
        // Clears all eight parameters to NULL, so fields skipped below are stored as NULL and no
        // value carries over from the previous entity bound to this statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long bluetoothId = entity.getBluetoothId();
        if (bluetoothId != null) {
            stmt.bindLong(2, bluetoothId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(4, mac);
        }
 
        Boolean enable = entity.getEnable();
        if (enable != null) {
            // The Boolean is flattened to 1 or 0; the readers map any non-zero value back to true.
            stmt.bindLong(5, enable ? 1L: 0L);
        }
 
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(6, date);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(7, projectId);
        }
 
        Long usrId = entity.getUsrId();
        if (usrId != null) {
            stmt.bindLong(8, usrId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column at offset, returning null for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBClockBlueTooth readEntity(Cursor cursor, int offset) {
        // Several arguments are Long, so the order must follow the constructor exactly; with
        // offset 0, bluetoothId is column 1 and usrId is column 7.
        DBClockBlueTooth entity = new DBClockBlueTooth( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // bluetoothId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mac
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // enable
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // date
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // projectId
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // usrId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBClockBlueTooth entity, int offset) {
        // Updates an existing object in place; NULL columns set the matching field to null,
        // clearing earlier values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBluetoothId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMac(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEnable(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setDate(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setProjectId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setUsrId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBClockBlueTooth entity, long rowId) {
        // ID aliases the rowid, so rowId is the stored id.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBClockBlueTooth entity) {
        // Null for a null entity and for an unsaved one whose id is still null.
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
        // objects, which this flag allows.
        return true;
    }

}
