/*
 * Maps DBPatrolDoSpot entities to the DBPATROL_DO_SPOT SQLite table for greenDAO by reading and
 * writing 21 columns by position. The Properties ordinals, the column order in createTable, the
 * bind indexes in bindValues and the cursor offsets in both readEntity methods all follow one
 * column order, so changing a column means changing it in every one of them. Deep loading builds a
 * cached SELECT that left-joins the task and base-spot tables. loadCurrentDeep then walks each
 * joined row in the same order: this table's columns, then the task's, then the base spot's. The
 * session passed to the second constructor is what attachEntity and every deep query use to reach
 * the other DAOs.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.internal.SqlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The Long key type is the value of AUTO_SPOT_ID, which getKey, readKey and updateKeyAfterInsert
 * all read or write.
 */
public class DBPatrolDoSpotDao extends AbstractDao<DBPatrolDoSpot, Long> {

    public static final String TABLENAME = "DBPATROL_DO_SPOT";

    /**
     * Properties of entity DBPatrolDoSpot.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only this property passes true as the fourth argument, marking it as the primary key;
         * its ordinal 0 is cursor offset 0 and bind index 1.
         */
        public final static Property AutoSpotId = new Property(0, Long.class, "autoSpotId", true, "AUTO_SPOT_ID");
        public final static Property PatrolSpotId = new Property(1, Long.class, "patrolSpotId", false, "PATROL_SPOT_ID");
        public final static Property TaskId = new Property(2, Long.class, "taskId", false, "TASK_ID");
        public final static Property TaskStatus = new Property(3, Integer.class, "taskStatus", false, "TASK_STATUS");
        public final static Property Code = new Property(4, String.class, "code", false, "CODE");
        public final static Property CompNumber = new Property(5, Integer.class, "compNumber", false, "COMP_NUMBER");
        public final static Property EqNumber = new Property(6, Integer.class, "eqNumber", false, "EQ_NUMBER");
        public final static Property Sort = new Property(7, Integer.class, "sort", false, "SORT");
        public final static Property StartDate = new Property(8, Long.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(9, Long.class, "endDate", false, "END_DATE");
        /**
         * Boolean properties are stored in INTEGER columns as 1 or 0, as bindValues and readEntity
         * show.
         */
        public final static Property Exception = new Property(10, Boolean.class, "exception", false, "EXCEPTION");
        public final static Property Completed = new Property(11, Boolean.class, "completed", false, "COMPLETED");
        public final static Property Synced = new Property(12, Boolean.class, "synced", false, "SYNCED");
        public final static Property FinishStartDateTime = new Property(13, Long.class, "finishStartDateTime", false, "FINISH_START_DATE_TIME");
        public final static Property FinishEndDateTime = new Property(14, Long.class, "finishEndDateTime", false, "FINISH_END_DATE_TIME");
        public final static Property Handler = new Property(15, String.class, "handler", false, "HANDLER");
        public final static Property MissStatus = new Property(16, Boolean.class, "missStatus", false, "MISS_STATUS");
        public final static Property AutoTaskId = new Property(17, Long.class, "autoTaskId", false, "AUTO_TASK_ID");
        public final static Property SpotId = new Property(18, Long.class, "spotId", false, "SPOT_ID");
        public final static Property EmployeeId = new Property(19, Long.class, "employeeId", false, "EMPLOYEE_ID");
        public final static Property ProjectId = new Property(20, Long.class, "projectId", false, "PROJECT_ID");
    }

    /**
     * Set only by the two-argument constructor; attachEntity hands it to entities, and
     * getSelectDeep and loadCurrentDeep use it to reach the task and base-spot DAOs.
     */
    private DaoSession daoSession;

    /**
     * Cache for the joined SELECT prefix; it stays null until getSelectDeep first builds it.
     */
    private String selectDeep;

    public DBPatrolDoSpotDao(DaoConfig config) {
        super(config);
    }

    public DBPatrolDoSpotDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // For example, ifNotExists = true yields CREATE TABLE IF NOT EXISTS "DBPATROL_DO_SPOT"
        // (...), so calling this on an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring AUTO_SPOT_ID as INTEGER PRIMARY KEY makes it SQLite's rowid alias, so an
        // insert that leaves it unbound gets a key from SQLite. No other column is NOT NULL, so
        // every nullable field can be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DBPATROL_DO_SPOT\" (" +
                "\"AUTO_SPOT_ID\" INTEGER PRIMARY KEY ," + // 0: autoSpotId
                "\"PATROL_SPOT_ID\" INTEGER," + // 1: patrolSpotId
                "\"TASK_ID\" INTEGER," + // 2: taskId
                "\"TASK_STATUS\" INTEGER," + // 3: taskStatus
                "\"CODE\" TEXT," + // 4: code
                "\"COMP_NUMBER\" INTEGER," + // 5: compNumber
                "\"EQ_NUMBER\" INTEGER," + // 6: eqNumber
                "\"SORT\" INTEGER," + // 7: sort
                "\"START_DATE\" INTEGER," + // 8: startDate
                "\"END_DATE\" INTEGER," + // 9: endDate
                "\"EXCEPTION\" INTEGER," + // 10: exception
                "\"COMPLETED\" INTEGER," + // 11: completed
                "\"SYNCED\" INTEGER," + // 12: synced
                "\"FINISH_START_DATE_TIME\" INTEGER," + // 13: finishStartDateTime
                "\"FINISH_END_DATE_TIME\" INTEGER," + // 14: finishEndDateTime
                "\"HANDLER\" TEXT," + // 15: handler
                "\"MISS_STATUS\" INTEGER," + // 16: missStatus
                "\"AUTO_TASK_ID\" INTEGER," + // 17: autoTaskId
                "\"SPOT_ID\" INTEGER," + // 18: spotId
                "\"EMPLOYEE_ID\" INTEGER," + // 19: employeeId
                "\"PROJECT_ID\" INTEGER);"); // 20: projectId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBPATROL_DO_SPOT\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DBPatrolDoSpot entity) {
        // Null fields below skip their bind, so without clearing, a reused statement would keep
        // the previous entity's value at that index; after clearing, an unbound parameter is NULL.
        stmt.clearBindings();

        // Bind index is the property ordinal plus one because SQLite parameters are 1-based. A
        // null autoSpotId leaves the key NULL, so SQLite assigns the rowid on insert.
        Long autoSpotId = entity.getAutoSpotId();
        if (autoSpotId != null) {
            stmt.bindLong(1, autoSpotId);
        }

        Long patrolSpotId = entity.getPatrolSpotId();
        if (patrolSpotId != null) {
            stmt.bindLong(2, patrolSpotId);
        }

        Long taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindLong(3, taskId);
        }

        Integer taskStatus = entity.getTaskStatus();
        if (taskStatus != null) {
            stmt.bindLong(4, taskStatus);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }

        Integer compNumber = entity.getCompNumber();
        if (compNumber != null) {
            stmt.bindLong(6, compNumber);
        }

        Integer eqNumber = entity.getEqNumber();
        if (eqNumber != null) {
            stmt.bindLong(7, eqNumber);
        }

        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(8, sort);
        }

        Long startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindLong(9, startDate);
        }

        Long endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindLong(10, endDate);
        }

        Boolean exception = entity.getException();
        if (exception != null) {
            // A Boolean becomes 1 or 0, for example true binds 1L, and readEntity turns it back
            // with getShort != 0.
            stmt.bindLong(11, exception ? 1L : 0L);
        }

        Boolean completed = entity.getCompleted();
        if (completed != null) {
            stmt.bindLong(12, completed ? 1L : 0L);
        }

        Boolean synced = entity.getSynced();
        if (synced != null) {
            stmt.bindLong(13, synced ? 1L : 0L);
        }

        Long finishStartDateTime = entity.getFinishStartDateTime();
        if (finishStartDateTime != null) {
            stmt.bindLong(14, finishStartDateTime);
        }

        Long finishEndDateTime = entity.getFinishEndDateTime();
        if (finishEndDateTime != null) {
            stmt.bindLong(15, finishEndDateTime);
        }

        String handler = entity.getHandler();
        if (handler != null) {
            stmt.bindString(16, handler);
        }

        Boolean missStatus = entity.getMissStatus();
        if (missStatus != null) {
            stmt.bindLong(17, missStatus ? 1L : 0L);
        }

        Long autoTaskId = entity.getAutoTaskId();
        if (autoTaskId != null) {
            stmt.bindLong(18, autoTaskId);
        }

        Long spotId = entity.getSpotId();
        if (spotId != null) {
            stmt.bindLong(19, spotId);
        }

        Long employeeId = entity.getEmployeeId();
        if (employeeId != null) {
            stmt.bindLong(20, employeeId);
        }

        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(21, projectId);
        }
    }

    @Override
    protected void attachEntity(DBPatrolDoSpot entity) {
        // The base class registers the entity first, then the entity receives the same session
        // this DAO holds.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column, at offset + 0. offset is non-zero when this table's columns
        // do not start the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public DBPatrolDoSpot readEntity(Cursor cursor, int offset) {
        // Constructor arguments must follow the column order exactly. Each column is null-checked
        // so a stored NULL stays null instead of becoming 0 or false. Boolean columns read true
        // for any non-zero value.
        DBPatrolDoSpot entity = new DBPatrolDoSpot( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoSpotId
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // patrolSpotId
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // taskId
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // taskStatus
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // code
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // compNumber
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // eqNumber
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // sort
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // startDate
                cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // endDate
                cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // exception
                cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // completed
                cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // synced
                cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // finishStartDateTime
                cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // finishEndDateTime
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // handler
                cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0, // missStatus
                cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // autoTaskId
                cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // spotId
                cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // employeeId
                cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20) // projectId
        );
        // Returns a new, unattached object; tracking it in the identity scope is left to the base
        // class.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBPatrolDoSpot entity, int offset) {
        // Overwrites every field of an existing entity in place, including its key, using the same
        // offsets as the constructor-based readEntity.
        entity.setAutoSpotId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPatrolSpotId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTaskId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTaskStatus(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCompNumber(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setEqNumber(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setSort(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setStartDate(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setEndDate(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setException(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setCompleted(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setSynced(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setFinishStartDateTime(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setFinishEndDateTime(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setHandler(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMissStatus(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
        entity.setAutoTaskId(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setSpotId(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setEmployeeId(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setProjectId(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBPatrolDoSpot entity, long rowId) {
        // The rowid returned by the insert becomes the entity's key, filling in an AUTO_SPOT_ID
        // that was null when inserted.
        entity.setAutoSpotId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBPatrolDoSpot entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getAutoSpotId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class update rows for entities of this type.
        return true;
    }

    /**
     * Builds the string once and reuses it. It has the form SELECT T.<spot columns>,T0.<task
     * columns>,T1.<base spot columns> FROM ... followed by the two joins and a trailing space, so
     * callers can append WHERE directly.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getDBPatrolDoTaskDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getDBPatrolBaseSpotDao().getAllColumns());
            builder.append(" FROM DBPATROL_DO_SPOT T");
            // LEFT JOIN keeps spot rows with no matching task or base spot. Their T0 or T1 columns
            // are then all NULL.
            builder.append(" LEFT JOIN DBPATROL_DO_TASK T0 ON T.\"AUTO_TASK_ID\"=T0.\"AUTO_TASK_ID\"");
            builder.append(" LEFT JOIN DBPATROL_BASE_SPOT T1 ON T.\"SPOT_ID\"=T1.\"SPOT_ID\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }

    protected DBPatrolDoSpot loadCurrentDeep(Cursor cursor, boolean lock) {
        // Reads this entity from column 0 onward, then sets offset to the first column after this
        // table's 21.
        DBPatrolDoSpot entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        // The task is read from the columns that directly follow this table's, matching the T0
        // position in getSelectDeep, and attached to the entity.
        DBPatrolDoTask patrolTask = loadCurrentOther(daoSession.getDBPatrolDoTaskDao(), cursor, offset);
        entity.setPatrolTask(patrolTask);
        // Moves past the task columns so the base spot is read from the T1 block. For example, if
        // the task DAO had 10 columns, the base spot would start at 21 + 10 = 31.
        offset += daoSession.getDBPatrolDoTaskDao().getAllColumns().length;

        DBPatrolBaseSpot patrolSpot = loadCurrentOther(daoSession.getDBPatrolBaseSpotDao(), cursor, offset);
        entity.setPatrolSpot(patrolSpot);

        return entity;
    }

    public DBPatrolDoSpot loadDeep(Long key) {
        // Requires a single-column primary key, which AUTO_SPOT_ID is; a null key returns null
        // without querying.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends a T-qualified equality test with a ? placeholder for each key column, so the key
        // is passed below as a bound string argument rather than spliced into the SQL.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();

        String[] keyArray = new String[]{key.toString()};
        Cursor cursor = db.rawQuery(sql, keyArray);

        try {
            // No row returns null. More than one row throws with the row count, for example
            // "Expected unique result, but count was 2".
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock = true because this single load has not taken the identity scope lock
            // beforehand.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Runs on every path, including the early null return and the exception, so the cursor
            // is never left open.
            cursor.close();
        }
    }

    /** Reads all available rows from the given cursor and returns a list of new DBPatrolDoSpot objects. */
    public List<DBPatrolDoSpot> loadAllDeepFromCursor(Cursor cursor) {
        // The list is presized to the row count, so adding rows never grows it.
        int count = cursor.getCount();
        List<DBPatrolDoSpot> list = new ArrayList<DBPatrolDoSpot>(count);

        // An empty cursor fails moveToFirst, so the method returns an empty list without touching
        // the identity scope.
        if (cursor.moveToFirst()) {
            // The scope is locked once for the whole batch and room reserved for count entries.
            // That is why loadCurrentDeep gets lock = false inside the loop, and why the finally
            // block unlocks even if reading a row throws.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }

    /**
     * Closes the cursor after reading, including on failure; loadAllDeepFromCursor itself leaves
     * the cursor open for its caller.
     */
    protected List<DBPatrolDoSpot> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }


    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<DBPatrolDoSpot> queryDeep(String where, String... selectionArg) {
        // where is appended right after the prefix's trailing space, so it must begin with a
        // keyword such as WHERE and use the aliases T, T0 and T1, for example WHERE T."TASK_ID"=?.
        // Each selectionArg fills one ? in order, and the cursor is closed before this returns.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }

}
