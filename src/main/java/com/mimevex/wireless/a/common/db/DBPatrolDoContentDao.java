/*
 * Maps DBPatrolDoContent entities to and from the DBPATROL_DO_CONTENT SQLite table through
 * greenDAO's AbstractDao. The table has nineteen columns, and the Properties indexes fix their
 * order. Writes go through bindValues, which fills a prepared statement by 1-based position. Reads
 * go through readKey and the two readEntity overloads, which use 0-based cursor positions plus an
 * offset. The deep methods LEFT JOIN DBPATROL_BASE_CONTENT on CONTENT_ID, read the base-content
 * columns placed after this table's own, and attach the result as each entity's patrolContent. The
 * DaoSession given at construction is handed to attached entities and supplies the joined table's
 * DAO.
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
 * DAO for table "DBPATROL_DO_CONTENT".
 */
public class DBPatrolDoContentDao extends AbstractDao<DBPatrolDoContent, Long> {

    public static final String TABLENAME = "DBPATROL_DO_CONTENT";

    /**
     * Properties of entity DBPatrolDoContent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first constructor argument is the column's position. It must agree with createTable,
         * with bindValues (position plus one) and with readEntity (offset plus position). Only
         * AutoContentId passes true, which marks it as the primary key.
         */
        public final static Property AutoContentId = new Property(0, Long.class, "autoContentId", true, "AUTO_CONTENT_ID");
        public final static Property ContentResultId = new Property(1, Long.class, "contentResultId", false, "CONTENT_RESULT_ID");
        public final static Property ResultSelect = new Property(2, String.class, "resultSelect", false, "RESULT_SELECT");
        public final static Property ResultInput = new Property(3, String.class, "resultInput", false, "RESULT_INPUT");
        public final static Property Comment = new Property(4, String.class, "comment", false, "COMMENT");
        public final static Property AutoTaskId = new Property(5, Long.class, "autoTaskId", false, "AUTO_TASK_ID");
        public final static Property AutoSpotId = new Property(6, Long.class, "autoSpotId", false, "AUTO_SPOT_ID");
        public final static Property AutoDeviceId = new Property(7, Long.class, "autoDeviceId", false, "AUTO_DEVICE_ID");
        public final static Property DeviceRealId = new Property(8, Long.class, "deviceRealId", false, "DEVICE_REAL_ID");
        public final static Property DeviceStatus = new Property(9, Integer.class, "deviceStatus", false, "DEVICE_STATUS");
        public final static Property Status = new Property(10, Integer.class, "status", false, "STATUS");
        public final static Property Sort = new Property(11, Integer.class, "sort", false, "SORT");
        /**
         * Completed and MissStatus are Boolean properties. They are stored as INTEGER 1 or 0 and
         * read back as nonzero equals true.
         */
        public final static Property Completed = new Property(12, Boolean.class, "completed", false, "COMPLETED");
        public final static Property FinishStartDate = new Property(13, Long.class, "finishStartDate", false, "FINISH_START_DATE");
        public final static Property FinishEndDate = new Property(14, Long.class, "finishEndDate", false, "FINISH_END_DATE");
        public final static Property MissStatus = new Property(15, Boolean.class, "missStatus", false, "MISS_STATUS");
        public final static Property ContentId = new Property(16, Long.class, "contentId", false, "CONTENT_ID");
        public final static Property EmployeeId = new Property(17, Long.class, "employeeId", false, "EMPLOYEE_ID");
        public final static Property ProjectId = new Property(18, Long.class, "projectId", false, "PROJECT_ID");
    }

    ;

    /**
     * This is only set by the two-argument constructor. The deep methods dereference it, so they
     * need a DAO built that way.
     */
    private DaoSession daoSession;

    /**
     * Holds the SQL prefix for joined queries. getSelectDeep builds it on first use and reuses it
     * for the life of this DAO.
     */
    private String selectDeep;

    public DBPatrolDoContentDao(DaoConfig config) {
        super(config);
    }

    public DBPatrolDoContentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, creating the table becomes a no-op when it already exists instead
        // of an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Under AUTOINCREMENT, SQLite picks a fresh key when AUTO_CONTENT_ID is inserted as NULL.
        // It does not hand out an id again after its row is deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"DBPATROL_DO_CONTENT\" (" +
                "\"AUTO_CONTENT_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoContentId
                "\"CONTENT_RESULT_ID\" INTEGER," + // 1: contentResultId
                "\"RESULT_SELECT\" TEXT," + // 2: resultSelect
                "\"RESULT_INPUT\" TEXT," + // 3: resultInput
                "\"COMMENT\" TEXT," + // 4: comment
                "\"AUTO_TASK_ID\" INTEGER," + // 5: autoTaskId
                "\"AUTO_SPOT_ID\" INTEGER," + // 6: autoSpotId
                "\"AUTO_DEVICE_ID\" INTEGER," + // 7: autoDeviceId
                "\"DEVICE_REAL_ID\" INTEGER," + // 8: deviceRealId
                "\"DEVICE_STATUS\" INTEGER," + // 9: deviceStatus
                "\"STATUS\" INTEGER," + // 10: status
                "\"SORT\" INTEGER," + // 11: sort
                "\"COMPLETED\" INTEGER," + // 12: completed
                "\"FINISH_START_DATE\" INTEGER," + // 13: finishStartDate
                "\"FINISH_END_DATE\" INTEGER," + // 14: finishEndDate
                "\"MISS_STATUS\" INTEGER," + // 15: missStatus
                "\"CONTENT_ID\" INTEGER," + // 16: contentId
                "\"EMPLOYEE_ID\" INTEGER," + // 17: employeeId
                "\"PROJECT_ID\" INTEGER);"); // 18: projectId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, dropping a table that is already gone does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBPATROL_DO_CONTENT\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DBPatrolDoContent entity) {
        // Clearing first stops a reused statement from keeping the previous entity's values. Any
        // parameter left unbound then goes in as NULL, which is how each null field becomes a NULL
        // column.
        stmt.clearBindings();

        // A null key leaves parameter 1 as NULL on insert, so SQLite assigns the id and
        // updateKeyAfterInsert copies it back.
        Long autoContentId = entity.getAutoContentId();
        if (autoContentId != null) {
            stmt.bindLong(1, autoContentId);
        }

        Long contentResultId = entity.getContentResultId();
        if (contentResultId != null) {
            stmt.bindLong(2, contentResultId);
        }

        String resultSelect = entity.getResultSelect();
        if (resultSelect != null) {
            stmt.bindString(3, resultSelect);
        }

        String resultInput = entity.getResultInput();
        if (resultInput != null) {
            stmt.bindString(4, resultInput);
        }

        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(5, comment);
        }

        Long autoTaskId = entity.getAutoTaskId();
        if (autoTaskId != null) {
            stmt.bindLong(6, autoTaskId);
        }

        Long autoSpotId = entity.getAutoSpotId();
        if (autoSpotId != null) {
            stmt.bindLong(7, autoSpotId);
        }

        Long autoDeviceId = entity.getAutoDeviceId();
        if (autoDeviceId != null) {
            stmt.bindLong(8, autoDeviceId);
        }

        Long deviceRealId = entity.getDeviceRealId();
        if (deviceRealId != null) {
            stmt.bindLong(9, deviceRealId);
        }

        Integer deviceStatus = entity.getDeviceStatus();
        if (deviceStatus != null) {
            // Integer fields are widened to long here, because SQLite INTEGER binding only takes
            // long.
            stmt.bindLong(10, deviceStatus);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(11, status);
        }

        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(12, sort);
        }

        Boolean completed = entity.getCompleted();
        if (completed != null) {
            // true is stored as 1 and false as 0. Reading maps any nonzero value back to true.
            stmt.bindLong(13, completed ? 1L : 0L);
        }

        Long finishStartDate = entity.getFinishStartDate();
        if (finishStartDate != null) {
            stmt.bindLong(14, finishStartDate);
        }

        Long finishEndDate = entity.getFinishEndDate();
        if (finishEndDate != null) {
            stmt.bindLong(15, finishEndDate);
        }

        Boolean missStatus = entity.getMissStatus();
        if (missStatus != null) {
            stmt.bindLong(16, missStatus ? 1L : 0L);
        }

        Long contentId = entity.getContentId();
        if (contentId != null) {
            stmt.bindLong(17, contentId);
        }

        Long employeeId = entity.getEmployeeId();
        if (employeeId != null) {
            stmt.bindLong(18, employeeId);
        }

        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(19, projectId);
        }
    }

    @Override
    protected void attachEntity(DBPatrolDoContent entity) {
        super.attachEntity(entity);
        // The base class registers the entity first. The entity then receives this DAO's session
        // so it can use the same session afterwards.
        entity.__setDaoSession(daoSession);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this table's block, at offset plus 0. A NULL there
        // gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public DBPatrolDoContent readEntity(Cursor cursor, int offset) {
        // Each value is read at offset plus the column position. The constructor argument order
        // must match that column order exactly.
        DBPatrolDoContent entity = new DBPatrolDoContent( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoContentId
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // contentResultId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // resultSelect
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // resultInput
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // comment
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // autoTaskId
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // autoSpotId
                cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // autoDeviceId
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // deviceRealId
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // deviceStatus
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // status
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // sort
                cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // completed
                cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // finishStartDate
                cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // finishEndDate
                cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // missStatus
                cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // contentId
                cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // employeeId
                cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18) // projectId
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, DBPatrolDoContent entity, int offset) {
        // Fills an existing instance in place rather than creating one. It uses the same positions
        // and null handling as the overload above.
        entity.setAutoContentId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContentResultId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setResultSelect(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setResultInput(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setComment(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAutoTaskId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setAutoSpotId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setAutoDeviceId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setDeviceRealId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setDeviceStatus(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setStatus(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setSort(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setCompleted(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setFinishStartDate(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setFinishEndDate(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setMissStatus(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setContentId(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setEmployeeId(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setProjectId(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(DBPatrolDoContent entity, long rowId) {
        // The rowId from the insert is the new AUTO_CONTENT_ID. An INTEGER PRIMARY KEY column
        // aliases SQLite's rowid.
        entity.setAutoContentId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(DBPatrolDoContent entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getAutoContentId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class run update statements for this entity.
        return true;
    }

    /**
     * Builds "SELECT T.<all own columns>,T0.<all base-content columns> FROM DBPATROL_DO_CONTENT T
     * LEFT JOIN ..." once and caches it. Own columns come first, so loadCurrentDeep can find the
     * base-content block right after them.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getDBPatrolBaseContentDao().getAllColumns());
            builder.append(" FROM DBPATROL_DO_CONTENT T");
            // LEFT JOIN keeps do-content rows that have no matching base content. For those rows
            // every T0 column is NULL.
            builder.append(" LEFT JOIN DBPATROL_BASE_CONTENT T0 ON T.\"CONTENT_ID\"=T0.\"CONTENT_ID\"");
            // The trailing space lets callers append "WHERE ..." directly with no separator of
            // their own.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }

    protected DBPatrolDoContent loadCurrentDeep(Cursor cursor, boolean lock) {
        // Reads this table's block at column 0, then takes this DAO's column count as the start of
        // the joined block. With 19 own columns, base content starts at column 19.
        DBPatrolDoContent entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        // Reads the joined row through the base-content DAO at that offset and stores it as the
        // entity's patrolContent.
        DBPatrolBaseContent patrolContent = loadCurrentOther(daoSession.getDBPatrolBaseContentDao(), cursor, offset);
        entity.setPatrolContent(patrolContent);

        return entity;
    }

    public DBPatrolDoContent loadDeep(Long key) {
        // The WHERE clause built below binds exactly one argument, so the key must be a single
        // column.
        assertSinglePk();
        // A null key returns null without running a query.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends the primary-key test on alias T with a "?" placeholder, filled from keyArray.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();

        // rawQuery only takes String arguments, so the key is bound as text.
        String[] keyArray = new String[]{key.toString()};
        Cursor cursor = db.rawQuery(sql, keyArray);

        try {
            // No rows returns null. More than one row throws, for example "count was 2" when two
            // base-content rows share this row's CONTENT_ID and the join repeats it.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because only one row is read, so no outer identity-scope lock is held.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the null return and the exception.
            cursor.close();
        }
    }

    /**
     * Reads all available rows from the given cursor and returns a list of new DBPatrolDoContent objects.
     */
    public List<DBPatrolDoContent> loadAllDeepFromCursor(Cursor cursor) {
        // The list is presized to the row count so adding rows does not grow it.
        int count = cursor.getCount();
        List<DBPatrolDoContent> list = new ArrayList<DBPatrolDoContent>(count);

        // An empty cursor skips locking and returns an empty list.
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop and grown for count entries up
            // front. That is why each row is loaded with lock false. The finally block releases
            // the lock even if a row fails.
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
     * Closes the cursor after reading, even on failure. loadAllDeepFromCursor itself leaves the
     * cursor open.
     */
    protected List<DBPatrolDoContent> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }


    /**
     * A raw-style query where you can pass any WHERE clause and arguments.
     */
    public List<DBPatrolDoContent> queryDeep(String where, String... selectionArg) {
        // The where text is appended straight after the joined SELECT. It must start with a clause
        // keyword and name columns by alias T or T0, for example "WHERE T.\"AUTO_TASK_ID\"=?" with
        // args "5". The args fill the "?" placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }

}
