/*
 * Maps DBPatrolDoDevice entities to and from the DBPATROL_DO_DEVICE SQLite table for greenDAO's
 * AbstractDao, keyed by the AUTO_DEVICE_ID column. Writes go through bindValues, which binds each
 * non-null field to a statement slot in column order. Reads go through readKey and readEntity,
 * which take cursor columns from a given offset. The deep methods build one SELECT that left-joins
 * DBDEVICE on the ID column, so a device row and its linked DBDevice come from a single cursor.
 * The DaoSession from the two-argument constructor is needed by attachEntity and every deep query,
 * and stays null with the one-argument constructor.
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
 * DAO for table "DBPATROL_DO_DEVICE".
*/
public class DBPatrolDoDeviceDao extends AbstractDao<DBPatrolDoDevice, Long> {

    /**
     * Must match the table name that createTable, dropTable and getSelectDeep spell out as
     * literals.
     */
    public static final String TABLENAME = "DBPATROL_DO_DEVICE";

    /**
     * Properties of entity DBPatrolDoDevice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 12 are the column positions that bindValues (slot ordinal+1) and
         * readEntity (offset+ordinal) rely on, so reordering means changing all three together;
         * only this property passes true as the primary-key flag.
         */
        public final static Property AutoDeviceId = new Property(0, Long.class, "autoDeviceId", true, "AUTO_DEVICE_ID");
        public final static Property AutoTaskId = new Property(1, Long.class, "autoTaskId", false, "AUTO_TASK_ID");
        public final static Property AutoSpotId = new Property(2, Long.class, "autoSpotId", false, "AUTO_SPOT_ID");
        public final static Property Status = new Property(3, Integer.class, "status", false, "STATUS");
        public final static Property Sort = new Property(4, Integer.class, "sort", false, "SORT");
        public final static Property Exception = new Property(5, Boolean.class, "exception", false, "EXCEPTION");
        public final static Property Completed = new Property(6, Boolean.class, "completed", false, "COMPLETED");
        public final static Property CheckNumberStop = new Property(7, Integer.class, "checkNumberStop", false, "CHECK_NUMBER_STOP");
        public final static Property CheckNumberUse = new Property(8, Integer.class, "checkNumberUse", false, "CHECK_NUMBER_USE");
        public final static Property MissStatus = new Property(9, Boolean.class, "missStatus", false, "MISS_STATUS");
        /**
         * A plain column here, not the key; getSelectDeep joins DBDEVICE on it.
         */
        public final static Property Id = new Property(10, Long.class, "id", false, "ID");
        public final static Property EmployeeId = new Property(11, Long.class, "employeeId", false, "EMPLOYEE_ID");
        public final static Property ProjectId = new Property(12, Long.class, "projectId", false, "PROJECT_ID");
    }

    /**
     * Used to reach DBDeviceDao for deep loads and handed to attached entities; null when the
     * single-argument constructor was used.
     */
    private DaoSession daoSession;


    public DBPatrolDoDeviceDao(DaoConfig config) {
        super(config);
    }
    
    public DBPatrolDoDeviceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads "CREATE TABLE IF NOT EXISTS ...", so it can
        // run against a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Booleans are stored as INTEGER 0/1; AUTO_DEVICE_ID as INTEGER PRIMARY KEY aliases
        // SQLite's rowid, so an insert with it unbound gets a generated value, which
        // updateKeyAfterInsert writes back.
        db.execSQL("CREATE TABLE " + constraint + "\"DBPATROL_DO_DEVICE\" (" + //
                "\"AUTO_DEVICE_ID\" INTEGER PRIMARY KEY ," + // 0: autoDeviceId
                "\"AUTO_TASK_ID\" INTEGER," + // 1: autoTaskId
                "\"AUTO_SPOT_ID\" INTEGER," + // 2: autoSpotId
                "\"STATUS\" INTEGER," + // 3: status
                "\"SORT\" INTEGER," + // 4: sort
                "\"EXCEPTION\" INTEGER," + // 5: exception
                "\"COMPLETED\" INTEGER," + // 6: completed
                "\"CHECK_NUMBER_STOP\" INTEGER," + // 7: checkNumberStop
                "\"CHECK_NUMBER_USE\" INTEGER," + // 8: checkNumberUse
                "\"MISS_STATUS\" INTEGER," + // 9: missStatus
                "\"ID\" INTEGER," + // 10: id
                "\"EMPLOYEE_ID\" INTEGER," + // 11: employeeId
                "\"PROJECT_ID\" INTEGER);"); // 12: projectId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBPATROL_DO_DEVICE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DBPatrolDoDevice entity) {
        // The statement is reused, and null fields are skipped rather than bound, so without
        // clearing a slot would keep the previous entity's value; cleared slots bind as NULL.
        stmt.clearBindings();
 
        // Slots are 1-based and follow the Properties ordinals, e.g. autoDeviceId (ordinal 0) goes
        // to slot 1 and projectId (ordinal 12) to slot 13.
        Long autoDeviceId = entity.getAutoDeviceId();
        if (autoDeviceId != null) {
            stmt.bindLong(1, autoDeviceId);
        }
 
        Long autoTaskId = entity.getAutoTaskId();
        if (autoTaskId != null) {
            stmt.bindLong(2, autoTaskId);
        }
 
        Long autoSpotId = entity.getAutoSpotId();
        if (autoSpotId != null) {
            stmt.bindLong(3, autoSpotId);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(4, status);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(5, sort);
        }
 
        Boolean exception = entity.getException();
        if (exception != null) {
            // true binds 1 and false binds 0, matching the INTEGER column and the != 0 test used
            // when reading.
            stmt.bindLong(6, exception ? 1L: 0L);
        }
 
        Boolean completed = entity.getCompleted();
        if (completed != null) {
            stmt.bindLong(7, completed ? 1L: 0L);
        }
 
        Integer checkNumberStop = entity.getCheckNumberStop();
        if (checkNumberStop != null) {
            stmt.bindLong(8, checkNumberStop);
        }
 
        Integer checkNumberUse = entity.getCheckNumberUse();
        if (checkNumberUse != null) {
            stmt.bindLong(9, checkNumberUse);
        }
 
        Boolean missStatus = entity.getMissStatus();
        if (missStatus != null) {
            stmt.bindLong(10, missStatus ? 1L: 0L);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(11, id);
        }
 
        Long employeeId = entity.getEmployeeId();
        if (employeeId != null) {
            stmt.bindLong(12, employeeId);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(13, projectId);
        }
    }

    @Override
    protected void attachEntity(DBPatrolDoDevice entity) {
        super.attachEntity(entity);
        // Runs after the base class registers the entity, then passes on this DAO's session, which
        // is null if none was given.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is this row's first column; a NULL column yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    @Override
    public DBPatrolDoDevice readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+12 in Properties order; booleans use getShort != 0, so
        // any nonzero value, not just 1, reads as true.
        DBPatrolDoDevice entity = new DBPatrolDoDevice( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoDeviceId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // autoTaskId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // autoSpotId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // status
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // sort
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // exception
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // completed
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // checkNumberStop
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // checkNumberUse
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // missStatus
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // id
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // employeeId
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12) // projectId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBPatrolDoDevice entity, int offset) {
        // Same column mapping as the constructing readEntity, but overwrites an existing instance
        // in place.
        entity.setAutoDeviceId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAutoTaskId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAutoSpotId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSort(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setException(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setCompleted(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setCheckNumberStop(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setCheckNumberUse(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setMissStatus(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setEmployeeId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setProjectId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
     }
    
    @Override
    protected Long updateKeyAfterInsert(DBPatrolDoDevice entity, long rowId) {
        // Copies the SQLite row id into the key field, e.g. an insert with a null autoDeviceId
        // that yields rowId 42 leaves the entity with autoDeviceId 42.
        entity.setAutoDeviceId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DBPatrolDoDevice entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getAutoDeviceId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class issue UPDATE statements for this entity.
        return true;
    }
    
    /**
     * SELECT prefix for the deep queries, built on the first getSelectDeep call and reused
     * afterwards.
     */
    private String selectDeep;
    
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // This table's columns come first under alias T, then DBDevice's under T0;
            // loadCurrentDeep depends on this order to find where the DBDevice columns start.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getDBDeviceDao().getAllColumns());
            builder.append(" FROM DBPATROL_DO_DEVICE T");
            // A LEFT JOIN keeps device rows with no matching DBDEVICE row, whose T0 columns then
            // come back NULL.
            builder.append(" LEFT JOIN DBDEVICE T0 ON T.\"ID\"=T0.\"ID\"");
            // The trailing space lets callers append a clause directly, as loadDeep does with
            // "WHERE " and queryDeep with the caller's text.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected DBPatrolDoDevice loadCurrentDeep(Cursor cursor, boolean lock) {
        DBPatrolDoDevice entity = loadCurrent(cursor, 0, lock);
        // The joined DBDevice columns start right after this entity's 13 columns, so offset is 13.
        int offset = getAllColumns().length;

        // Reads the related DBDevice through its own DAO from column 13 onward.
        DBDevice patrolEqu = loadCurrentOther(daoSession.getDBDeviceDao(), cursor, offset);
        entity.setPatrolEqu(patrolEqu);

        return entity;    
    }
    
    public DBPatrolDoDevice loadDeep(Long key) {
        // The base class check requires exactly one primary-key column, which here is
        // AUTO_DEVICE_ID.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test with a ? placeholder on T's key column, bound to the single key
        // argument below.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is bound as text, e.g. 7 becomes "7".
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null; more than one row, possible if several DBDEVICE rows share an ID,
            // throws with the row count.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock true because this single load does not hold the identity scope lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closes the cursor on every path, including the exception above.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new DBPatrolDoDevice objects. */
    public List<DBPatrolDoDevice> loadAllDeepFromCursor(Cursor cursor) {
        // The list is sized to the row count up front.
        int count = cursor.getCount();
        List<DBPatrolDoDevice> list = new ArrayList<DBPatrolDoDevice>(count);
        
        // An empty cursor returns an empty list without touching the identity scope.
        if (cursor.moveToFirst()) {
            // The identity scope stays locked for the whole loop and reserves room for all rows,
            // which is why loadCurrentDeep is called with lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocks in finally so a failure on one row does not leave the scope locked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Closes the cursor whether loading succeeds or throws.
     */
    protected List<DBPatrolDoDevice> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<DBPatrolDoDevice> queryDeep(String where, String... selectionArg) {
        // The where text is appended verbatim after the SELECT's trailing space, so it must begin
        // with its own keyword (such as WHERE) and refer to columns through the T and T0 aliases;
        // selectionArg fills its ? placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
