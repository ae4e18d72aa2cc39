/*
 * Maps DBPatrolTask objects to and from the DBPATROL_TASK SQLite table by extending greenDAO's
 * AbstractDao with a Long key. The schema, the Properties ordinals, the bindValues parameter
 * positions and the readEntity cursor offsets all describe the same seventeen columns in the same
 * order, so adding or moving a column means changing all four together. On insert, bindValues
 * turns the entity into statement parameters and updateKeyAfterInsert writes the generated row id
 * back. On query, readKey and readEntity rebuild the entity from a cursor row. Boolean fields are
 * stored as INTEGER 1 or 0, and SQL NULL maps to Java null in both directions.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DBPATROL_TASK".
 */
public class DBPatrolTaskDao extends AbstractDao<DBPatrolTask, Long> {

    /**
     * The same name appears in createTable and dropTable, so keep all three identical when
     * renaming the table.
     */
    public static final String TABLENAME = "DBPATROL_TASK";

    /**
     * Properties of entity DBPatrolTask.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, whether it is the primary key,
         * and the column name. The ordinal is the cursor offset used in readEntity and is one less
         * than the bind position. For example, PatrolTaskId has ordinal 1, is read at offset + 1
         * and is bound at position 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property PatrolTaskId = new Property(1, Long.class, "patrolTaskId", false, "PATROL_TASK_ID");
        public final static Property PatrolTaskName = new Property(2, String.class, "patrolTaskName", false, "PATROL_TASK_NAME");
        public final static Property StartDate = new Property(3, Long.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(4, Long.class, "endDate", false, "END_DATE");
        public final static Property PatrolId = new Property(5, Long.class, "patrolId", false, "PATROL_ID");
        public final static Property Status = new Property(6, Integer.class, "status", false, "STATUS");
        public final static Property SpotNumber = new Property(7, Integer.class, "spotNumber", false, "SPOT_NUMBER");
        public final static Property DeviceNumber = new Property(8, Integer.class, "deviceNumber", false, "DEVICE_NUMBER");
        public final static Property FinishStartDate = new Property(9, Long.class, "finishStartDate", false, "FINISH_START_DATE");
        public final static Property FinishEndDate = new Property(10, Long.class, "finishEndDate", false, "FINISH_END_DATE");
        /**
         * Boolean properties map to INTEGER columns holding 1 or 0; see bindValues and readEntity.
         */
        public final static Property Finish = new Property(11, Boolean.class, "finish", false, "FINISH");
        public final static Property Edit = new Property(12, Boolean.class, "edit", false, "EDIT");
        public final static Property IsSyc = new Property(13, Boolean.class, "isSyc", false, "IS_SYC");
        public final static Property Exception = new Property(14, Boolean.class, "exception", false, "EXCEPTION");
        public final static Property UserId = new Property(15, Long.class, "userId", false, "USER_ID");
        public final static Property ProjectId = new Property(16, Long.class, "projectId", false, "PROJECT_ID");
    };

    public DBPatrolTaskDao(DaoConfig config) {
        super(config);
    }

    public DBPatrolTaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "DBPATROL_TASK"
        // (...), so running it on a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with no id bound gets a new row id
        // from SQLite that is larger than any id this table has used before.
        db.execSQL("CREATE TABLE " + constraint + "\"DBPATROL_TASK\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PATROL_TASK_ID\" INTEGER," + // 1: patrolTaskId
                "\"PATROL_TASK_NAME\" TEXT," + // 2: patrolTaskName
                "\"START_DATE\" INTEGER," + // 3: startDate
                "\"END_DATE\" INTEGER," + // 4: endDate
                "\"PATROL_ID\" INTEGER," + // 5: patrolId
                "\"STATUS\" INTEGER," + // 6: status
                "\"SPOT_NUMBER\" INTEGER," + // 7: spotNumber
                "\"DEVICE_NUMBER\" INTEGER," + // 8: deviceNumber
                "\"FINISH_START_DATE\" INTEGER," + // 9: finishStartDate
                "\"FINISH_END_DATE\" INTEGER," + // 10: finishEndDate
                "\"FINISH\" INTEGER," + // 11: finish
                "\"EDIT\" INTEGER," + // 12: edit
                "\"IS_SYC\" INTEGER," + // 13: isSyc
                "\"EXCEPTION\" INTEGER," + // 14: exception
                "\"USER_ID\" INTEGER," + // 15: userId
                "\"PROJECT_ID\" INTEGER);"); // 16: projectId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw an
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBPATROL_TASK\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBPatrolTask entity) {
        // Clearing first is what makes the skipped nulls below work. A compiled statement can be
        // reused across entities, and without the reset a parameter bound for the previous entity
        // would carry over instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id is left unbound, so the ID column receives NULL and SQLite assigns the key. An
        // id that is set is bound and used as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long patrolTaskId = entity.getPatrolTaskId();
        if (patrolTaskId != null) {
            stmt.bindLong(2, patrolTaskId);
        }
 
        String patrolTaskName = entity.getPatrolTaskName();
        if (patrolTaskName != null) {
            stmt.bindString(3, patrolTaskName);
        }
 
        Long startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindLong(4, startDate);
        }
 
        Long endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindLong(5, endDate);
        }
 
        Long patrolId = entity.getPatrolId();
        if (patrolId != null) {
            stmt.bindLong(6, patrolId);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(7, status);
        }
 
        Integer spotNumber = entity.getSpotNumber();
        if (spotNumber != null) {
            stmt.bindLong(8, spotNumber);
        }
 
        Integer deviceNumber = entity.getDeviceNumber();
        if (deviceNumber != null) {
            stmt.bindLong(9, deviceNumber);
        }
 
        Long finishStartDate = entity.getFinishStartDate();
        if (finishStartDate != null) {
            stmt.bindLong(10, finishStartDate);
        }
 
        Long finishEndDate = entity.getFinishEndDate();
        if (finishEndDate != null) {
            stmt.bindLong(11, finishEndDate);
        }
 
        Boolean finish = entity.getFinish();
        if (finish != null) {
            // Booleans are written as 1 or 0. For example, finish = true binds 1 at position 12,
            // while finish = null binds nothing and stores NULL.
            stmt.bindLong(12, finish ? 1L: 0L);
        }
 
        Boolean edit = entity.getEdit();
        if (edit != null) {
            stmt.bindLong(13, edit ? 1L: 0L);
        }
 
        Boolean isSyc = entity.getIsSyc();
        if (isSyc != null) {
            stmt.bindLong(14, isSyc ? 1L: 0L);
        }
 
        Boolean exception = entity.getException();
        if (exception != null) {
            stmt.bindLong(15, exception ? 1L: 0L);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(16, userId);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(17, projectId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at column offset + 0. The offset lets the DAO read this entity from a row
        // where its columns start after those of other tables.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBPatrolTask readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order 0 to 16, which must match the DBPatrolTask
        // constructor. Boolean columns are read with getShort and compared to 0, so any non-zero
        // stored value gives true and NULL gives null.
        DBPatrolTask entity = new DBPatrolTask( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // patrolTaskId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // patrolTaskName
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // startDate
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // endDate
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // patrolId
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // status
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // spotNumber
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // deviceNumber
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // finishStartDate
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // finishEndDate
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // finish
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // edit
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // isSyc
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // exception
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // userId
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16) // projectId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBPatrolTask entity, int offset) {
        // Uses the same mapping as the constructor form but fills an existing object in place.
        // Every field is overwritten, and a field becomes null wherever its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPatrolTaskId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPatrolTaskName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartDate(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setEndDate(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setPatrolId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setSpotNumber(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setDeviceNumber(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setFinishStartDate(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setFinishEndDate(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setFinish(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setEdit(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setIsSyc(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setException(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setUserId(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setProjectId(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBPatrolTask entity, long rowId) {
        // Copies SQLite's row id into the entity, so after an insert getId returns the key the row
        // was stored under.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBPatrolTask entity) {
        // Tolerates null: a null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returns true unconditionally. DBPatrolTask has a setter for every column, which the
        // in-place readEntity and updateKeyAfterInsert rely on.
        return true;
    }

}
