/*
 * Maps DBPatrolDevice objects to and from the sixteen-column DBPATROL_DEVICE table for greenDAO's
 * AbstractDao. On save, bindValues fills a reused statement with each non-null field at parameter
 * index ordinal + 1. After an insert, updateKeyAfterInsert stores the generated id on the entity.
 * On load, readKey and the two readEntity methods read sixteen consecutive cursor columns from a
 * given offset, checking for NULL before each read. The Property ordinals, CREATE TABLE column
 * order, bind indices and cursor offsets form one layout that must be changed together.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DBPATROL_DEVICE".
 */
public class DBPatrolDeviceDao extends AbstractDao<DBPatrolDevice, Long> {

    public static final String TABLENAME = "DBPATROL_DEVICE";

    /**
     * Properties of entity DBPatrolDevice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * id is the primary key (flag true) at ordinal 0; readKey and getKey use the same column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property DeviceId = new Property(1, Long.class, "deviceId", false, "DEVICE_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Code = new Property(3, String.class, "code", false, "CODE");
        public final static Property CheckNumberUse = new Property(4, Integer.class, "checkNumberUse", false, "CHECK_NUMBER_USE");
        public final static Property CheckNumberStop = new Property(5, Integer.class, "checkNumberStop", false, "CHECK_NUMBER_STOP");
        public final static Property SpotCode = new Property(6, String.class, "spotCode", false, "SPOT_CODE");
        public final static Property SpotName = new Property(7, String.class, "spotName", false, "SPOT_NAME");
        public final static Property PatrolTaskName = new Property(8, String.class, "patrolTaskName", false, "PATROL_TASK_NAME");
        /**
         * Exception and Finish are Boolean properties over INTEGER columns, converted to 1 or 0
         * and back in bindValues and readEntity.
         */
        public final static Property Exception = new Property(9, Boolean.class, "exception", false, "EXCEPTION");
        public final static Property Status = new Property(10, Integer.class, "status", false, "STATUS");
        public final static Property SpotId = new Property(11, Long.class, "spotId", false, "SPOT_ID");
        public final static Property PatrolTaskId = new Property(12, Long.class, "patrolTaskId", false, "PATROL_TASK_ID");
        public final static Property UserId = new Property(13, Long.class, "userId", false, "USER_ID");
        public final static Property ProjectId = new Property(14, Long.class, "projectId", false, "PROJECT_ID");
        public final static Property Finish = new Property(15, Boolean.class, "finish", false, "FINISH");
    };

    public DBPatrolDeviceDao(DaoConfig config) {
        super(config);
    }

    /**
     * This constructor also hands the owning DaoSession to AbstractDao, which the config-only one
     * does not.
     */
    public DBPatrolDeviceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, execSQL fails when the table already exists; with true, repeated
        // creation does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID INTEGER PRIMARY KEY AUTOINCREMENT gives a row inserted with a NULL id a value higher
        // than any id the table has ever used, so ids of deleted rows are not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"DBPATROL_DEVICE\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEVICE_ID\" INTEGER," + // 1: deviceId
                "\"NAME\" TEXT," + // 2: name
                "\"CODE\" TEXT," + // 3: code
                "\"CHECK_NUMBER_USE\" INTEGER," + // 4: checkNumberUse
                "\"CHECK_NUMBER_STOP\" INTEGER," + // 5: checkNumberStop
                "\"SPOT_CODE\" TEXT," + // 6: spotCode
                "\"SPOT_NAME\" TEXT," + // 7: spotName
                "\"PATROL_TASK_NAME\" TEXT," + // 8: patrolTaskName
                "\"EXCEPTION\" INTEGER," + // 9: exception
                "\"STATUS\" INTEGER," + // 10: status
                "\"SPOT_ID\" INTEGER," + // 11: spotId
                "\"PATROL_TASK_ID\" INTEGER," + // 12: patrolTaskId
                "\"USER_ID\" INTEGER," + // 13: userId
                "\"PROJECT_ID\" INTEGER," + // 14: projectId
                "\"FINISH\" INTEGER);"); // 15: finish
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a missing table fails in execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBPATROL_DEVICE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBPatrolDevice entity) {
        // The statement is reused between entities, so clearing first is what makes a skipped null
        // field end up NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With a null id, parameter 1 stays NULL and the AUTOINCREMENT key supplies the value on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindLong(2, deviceId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
 
        Integer checkNumberUse = entity.getCheckNumberUse();
        if (checkNumberUse != null) {
            // The Integer counts widen to long for bindLong, and readEntity narrows them back with
            // getInt, so values in int range survive the round trip.
            stmt.bindLong(5, checkNumberUse);
        }
 
        Integer checkNumberStop = entity.getCheckNumberStop();
        if (checkNumberStop != null) {
            stmt.bindLong(6, checkNumberStop);
        }
 
        String spotCode = entity.getSpotCode();
        if (spotCode != null) {
            stmt.bindString(7, spotCode);
        }
 
        String spotName = entity.getSpotName();
        if (spotName != null) {
            stmt.bindString(8, spotName);
        }
 
        String patrolTaskName = entity.getPatrolTaskName();
        if (patrolTaskName != null) {
            stmt.bindString(9, patrolTaskName);
        }
 
        Boolean exception = entity.getException();
        if (exception != null) {
            // true is stored as 1 and false as 0; a null leaves the column NULL, giving three
            // states.
            stmt.bindLong(10, exception ? 1L: 0L);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            // status is an Integer written through bindLong, so it is read back with getInt.
            stmt.bindLong(11, status);
        }
 
        Long spotId = entity.getSpotId();
        if (spotId != null) {
            stmt.bindLong(12, spotId);
        }
 
        Long patrolTaskId = entity.getPatrolTaskId();
        if (patrolTaskId != null) {
            stmt.bindLong(13, patrolTaskId);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(14, userId);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(15, projectId);
        }
 
        Boolean finish = entity.getFinish();
        if (finish != null) {
            // finish uses the same 1/0 encoding at parameter 16, the last column of the table.
            stmt.bindLong(16, finish ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is this entity's first cursor column. Where these columns start at 5, the key is
        // column 5 and the entity spans columns 5 to 20.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBPatrolDevice readEntity(Cursor cursor, int offset) {
        // Each value is guarded with isNull because the primitive getters cannot return null. The
        // booleans use getShort(...) != 0, so a stored 0 reads false and any other number, such as
        // 1 or 2, reads true. Arguments go positionally in the DBPatrolDevice constructor's order,
        // matching columns 0 to 15.
        DBPatrolDevice entity = new DBPatrolDevice( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // deviceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // code
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // checkNumberUse
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // checkNumberStop
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // spotCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // spotName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // patrolTaskName
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // exception
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // status
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // spotId
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // patrolTaskId
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // userId
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // projectId
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0 // finish
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBPatrolDevice entity, int offset) {
        // Refreshes an existing DBPatrolDevice in place with the same conversions, so both
        // readEntity overloads must change together with the column layout.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCheckNumberUse(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCheckNumberStop(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setSpotCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSpotName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPatrolTaskName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setException(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setStatus(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setSpotId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setPatrolTaskId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setUserId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setProjectId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setFinish(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBPatrolDevice entity, long rowId) {
        // rowId is the id SQLite assigned, and storing it gives the entity the key that getKey
        // returns from then on. For example, the first insert into a fresh table sets id to 1.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBPatrolDevice entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returns true, declaring to AbstractDao that DBPatrolDevice objects can be modified in
        // place through their setters.
        return true;
    }

}
