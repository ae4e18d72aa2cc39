/*
 * Maps DBPatrolDoTask objects to rows of the DBPATROL_DO_TASK SQLite table through greenDAO's
 * AbstractDao, which calls the hooks here when it writes, reads and keys entities. Four places
 * follow one column order, with autoTaskId first as the key: the Properties list, the CREATE TABLE
 * column list, the bind positions in bindValues, and the cursor indexes in both readEntity
 * methods. A bind position is the ordinal plus one, and a cursor index is offset plus the ordinal.
 * Null fields are stored as SQL NULL and read back as null, and Booleans travel as INTEGER 1 or 0.
 * The row id that SQLite gives a new row is written back into autoTaskId.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DBPATROL_DO_TASK".
*/
public class DBPatrolDoTaskDao extends AbstractDao<DBPatrolDoTask, Long> {

    /**
     * Public table name for callers and queries; createTable and dropTable write the same name out
     * in their own SQL strings, so renaming the table means changing those strings too.
     */
    public static final String TABLENAME = "DBPATROL_DO_TASK";

    /**
     * Properties of entity DBPatrolDoTask.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, a primary-key flag and the
         * column name; the ordinal must equal the column's position in createTable, because
         * bindValues binds at ordinal + 1 and readEntity reads at offset + ordinal. Only
         * AutoTaskId carries the key flag.
         */
        public final static Property AutoTaskId = new Property(0, Long.class, "autoTaskId", true, "AUTO_TASK_ID");
        public final static Property TaskId = new Property(1, Long.class, "taskId", false, "TASK_ID");
        public final static Property PlanId = new Property(2, Long.class, "planId", false, "PLAN_ID");
        public final static Property TaskName = new Property(3, String.class, "taskName", false, "TASK_NAME");
        public final static Property Activated = new Property(4, Boolean.class, "activated", false, "ACTIVATED");
        public final static Property SpotNumber = new Property(5, Integer.class, "spotNumber", false, "SPOT_NUMBER");
        public final static Property EqNumber = new Property(6, Integer.class, "eqNumber", false, "EQ_NUMBER");
        public final static Property DueStartDateTime = new Property(7, Long.class, "dueStartDateTime", false, "DUE_START_DATE_TIME");
        public final static Property DueEndDateTime = new Property(8, Long.class, "dueEndDateTime", false, "DUE_END_DATE_TIME");
        public final static Property Status = new Property(9, Integer.class, "status", false, "STATUS");
        public final static Property StartDate = new Property(10, Long.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(11, Long.class, "endDate", false, "END_DATE");
        public final static Property Exception = new Property(12, Boolean.class, "exception", false, "EXCEPTION");
        public final static Property Completed = new Property(13, Boolean.class, "completed", false, "COMPLETED");
        public final static Property Synced = new Property(14, Boolean.class, "synced", false, "SYNCED");
        public final static Property Deleted = new Property(15, Integer.class, "deleted", false, "DELETED");
        public final static Property FinishStartDate = new Property(16, Long.class, "finishStartDate", false, "FINISH_START_DATE");
        public final static Property FinishEndDate = new Property(17, Long.class, "finishEndDate", false, "FINISH_END_DATE");
        public final static Property UpdateTime = new Property(18, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property EmployeeId = new Property(19, Long.class, "employeeId", false, "EMPLOYEE_ID");
        public final static Property ProjectId = new Property(20, Long.class, "projectId", false, "PROJECT_ID");
        public final static Property MissStatus = new Property(21, Boolean.class, "missStatus", false, "MISS_STATUS");
    };


    /**
     * Hands AbstractDao the table config only; the second constructor also passes the owning
     * DaoSession.
     */
    public DBPatrolDoTaskDao(DaoConfig config) {
        super(config);
    }
    
    public DBPatrolDoTaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "DBPATROL_DO_TASK"
        // and leaves an existing table alone; with false it begins CREATE TABLE "DBPATROL_DO_TASK"
        // and SQLite reports an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in property-ordinal order. AUTO_TASK_ID is INTEGER PRIMARY KEY, so
        // SQLite fills it with the row id when an insert leaves it NULL. Every other column,
        // Booleans included, is a nullable INTEGER or TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"DBPATROL_DO_TASK\" (" + //
                "\"AUTO_TASK_ID\" INTEGER PRIMARY KEY ," + // 0: autoTaskId
                "\"TASK_ID\" INTEGER," + // 1: taskId
                "\"PLAN_ID\" INTEGER," + // 2: planId
                "\"TASK_NAME\" TEXT," + // 3: taskName
                "\"ACTIVATED\" INTEGER," + // 4: activated
                "\"SPOT_NUMBER\" INTEGER," + // 5: spotNumber
                "\"EQ_NUMBER\" INTEGER," + // 6: eqNumber
                "\"DUE_START_DATE_TIME\" INTEGER," + // 7: dueStartDateTime
                "\"DUE_END_DATE_TIME\" INTEGER," + // 8: dueEndDateTime
                "\"STATUS\" INTEGER," + // 9: status
                "\"START_DATE\" INTEGER," + // 10: startDate
                "\"END_DATE\" INTEGER," + // 11: endDate
                "\"EXCEPTION\" INTEGER," + // 12: exception
                "\"COMPLETED\" INTEGER," + // 13: completed
                "\"SYNCED\" INTEGER," + // 14: synced
                "\"DELETED\" INTEGER," + // 15: deleted
                "\"FINISH_START_DATE\" INTEGER," + // 16: finishStartDate
                "\"FINISH_END_DATE\" INTEGER," + // 17: finishEndDate
                "\"UPDATE_TIME\" INTEGER," + // 18: updateTime
                "\"EMPLOYEE_ID\" INTEGER," + // 19: employeeId
                "\"PROJECT_ID\" INTEGER," + // 20: projectId
                "\"MISS_STATUS\" INTEGER);"); // 21: missStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists true gives DROP TABLE IF EXISTS "DBPATROL_DO_TASK", which does nothing on a
        // missing table; false makes a missing table an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBPATROL_DO_TASK\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBPatrolDoTask entity) {
        // The statement is reused across rows, and any field that is null below is skipped rather
        // than bound; clearing first makes each skipped parameter NULL instead of the value left
        // over from the previous entity.
        stmt.clearBindings();
 
        Long autoTaskId = entity.getAutoTaskId();
        // A null key leaves parameter 1 as NULL, so on insert SQLite picks the row id itself, and
        // updateKeyAfterInsert then stores that id in the entity.
        if (autoTaskId != null) {
            stmt.bindLong(1, autoTaskId);
        }
 
        Long taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindLong(2, taskId);
        }
 
        Long planId = entity.getPlanId();
        if (planId != null) {
            stmt.bindLong(3, planId);
        }
 
        String taskName = entity.getTaskName();
        if (taskName != null) {
            stmt.bindString(4, taskName);
        }
 
        Boolean activated = entity.getActivated();
        if (activated != null) {
            // Booleans are written as 1 for true and 0 for false.
            stmt.bindLong(5, activated ? 1L: 0L);
        }
 
        Integer spotNumber = entity.getSpotNumber();
        if (spotNumber != null) {
            // Integer fields widen to long for binding and are read back with getInt, so they keep
            // the int range they started with.
            stmt.bindLong(6, spotNumber);
        }
 
        Integer eqNumber = entity.getEqNumber();
        if (eqNumber != null) {
            stmt.bindLong(7, eqNumber);
        }
 
        Long dueStartDateTime = entity.getDueStartDateTime();
        if (dueStartDateTime != null) {
            stmt.bindLong(8, dueStartDateTime);
        }
 
        Long dueEndDateTime = entity.getDueEndDateTime();
        if (dueEndDateTime != null) {
            stmt.bindLong(9, dueEndDateTime);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(10, status);
        }
 
        Long startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindLong(11, startDate);
        }
 
        Long endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindLong(12, endDate);
        }
 
        Boolean exception = entity.getException();
        if (exception != null) {
            stmt.bindLong(13, exception ? 1L: 0L);
        }
 
        Boolean completed = entity.getCompleted();
        if (completed != null) {
            stmt.bindLong(14, completed ? 1L: 0L);
        }
 
        Boolean synced = entity.getSynced();
        if (synced != null) {
            stmt.bindLong(15, synced ? 1L: 0L);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(16, deleted);
        }
 
        Long finishStartDate = entity.getFinishStartDate();
        if (finishStartDate != null) {
            stmt.bindLong(17, finishStartDate);
        }
 
        Long finishEndDate = entity.getFinishEndDate();
        if (finishEndDate != null) {
            stmt.bindLong(18, finishEndDate);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(19, updateTime);
        }
 
        Long employeeId = entity.getEmployeeId();
        if (employeeId != null) {
            stmt.bindLong(20, employeeId);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(21, projectId);
        }
 
        Boolean missStatus = entity.getMissStatus();
        if (missStatus != null) {
            stmt.bindLong(22, missStatus ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor. offset is where that
        // block starts, which is 0 for a plain query on this table. A NULL column yields null
        // rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBPatrolDoTask readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 22 columns starting at offset, passing them in column
        // order. Each column is checked with isNull first, so SQL NULL becomes a Java null rather
        // than a number. Example: with offset 0, column 4 holding 1 gives activated true, and
        // column 3 holding NULL gives a null taskName.
        DBPatrolDoTask entity = new DBPatrolDoTask( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoTaskId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // taskId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // planId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // taskName
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // activated
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // spotNumber
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // eqNumber
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // dueStartDateTime
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // dueEndDateTime
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // status
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // startDate
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // endDate
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // exception
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // completed
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // synced
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // deleted
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // finishStartDate
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // finishEndDate
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // updateTime
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // employeeId
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // projectId
            cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0 // missStatus
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBPatrolDoTask entity, int offset) {
        // Overwrites every field of an existing entity, key included, using the same columns and
        // conversions as the constructing readEntity, so an instance can be refilled in place.
        // Both methods must change together when a column is added or moved.
        entity.setAutoTaskId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTaskId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPlanId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTaskName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setActivated(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setSpotNumber(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setEqNumber(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDueStartDateTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setDueEndDateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setStatus(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setStartDate(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setEndDate(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setException(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setCompleted(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setSynced(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setDeleted(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setFinishStartDate(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setFinishEndDate(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setUpdateTime(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setEmployeeId(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setProjectId(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setMissStatus(cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBPatrolDoTask entity, long rowId) {
        // After an insert AbstractDao passes in the new SQLite row id. Storing it in autoTaskId
        // gives the entity the key that AUTO_TASK_ID received, so getKey can later find the row.
        // Example: the first insert into an empty table with a null key gets row id 1.
        entity.setAutoTaskId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DBPatrolDoTask entity) {
        // Returns null both for a null entity and for an entity whose autoTaskId is still null.
        if(entity != null) {
            return entity.getAutoTaskId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // A constant true answer to AbstractDao's updatability query, so every DBPatrolDoTask is
        // treated as updatable.
        return true;
    }
    
}
