/*
 * Maps DBSpotCheckContent objects to and from the 28-column SQLite table DBSPOT_CHECK_CONTENT for
 * greenDAO's AbstractDao. On insert or update the base class calls bindValues to fill a prepared
 * statement, then updateKeyAfterInsert to copy the new row id back into the entity. On query it
 * calls readKey and readEntity to rebuild entities from cursor rows, and attachEntity hands each
 * managed entity the session given at construction. The same column order is shared by the
 * Properties ordinals, the CREATE TABLE text, the bind indices (ordinal plus one) and the cursor
 * offsets (ordinal plus the start offset), so all four must change together.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DBSPOT_CHECK_CONTENT".
*/
public class DBSpotCheckContentDao extends AbstractDao<DBSpotCheckContent, Long> {

    /**
     * The same table name is also written out literally in the SQL of createTable and dropTable,
     * so a rename must touch all three places.
     */
    public static final String TABLENAME = "DBSPOT_CHECK_CONTENT";

    /**
     * Properties of entity DBSpotCheckContent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column's ordinal: it is the offset added to the cursor start
         * in readEntity and one less than the parameter index in bindValues, so Id is read at
         * offset+0 and bound at index 1. The true flag marks Id as the primary key; every other
         * property passes false.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property SpotCheckContentId = new Property(1, Long.class, "spotCheckContentId", false, "SPOT_CHECK_CONTENT_ID");
        public final static Property Status = new Property(2, Integer.class, "status", false, "STATUS");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property SelectEnum = new Property(4, String.class, "selectEnum", false, "SELECT_ENUM");
        public final static Property ContentType = new Property(5, Integer.class, "contentType", false, "CONTENT_TYPE");
        public final static Property ResultType = new Property(6, Integer.class, "resultType", false, "RESULT_TYPE");
        public final static Property SelectRightValue = new Property(7, String.class, "selectRightValue", false, "SELECT_RIGHT_VALUE");
        public final static Property InputUpper = new Property(8, Double.class, "inputUpper", false, "INPUT_UPPER");
        public final static Property InputFloor = new Property(9, Double.class, "inputFloor", false, "INPUT_FLOOR");
        public final static Property DefaultSelectValue = new Property(10, String.class, "defaultSelectValue", false, "DEFAULT_SELECT_VALUE");
        public final static Property DefaultInputValue = new Property(11, Double.class, "defaultInputValue", false, "DEFAULT_INPUT_VALUE");
        public final static Property Exceptions = new Property(12, String.class, "exceptions", false, "EXCEPTIONS");
        public final static Property Unit = new Property(13, String.class, "unit", false, "UNIT");
        public final static Property ResultSelect = new Property(14, String.class, "resultSelect", false, "RESULT_SELECT");
        public final static Property ResultInput = new Property(15, Double.class, "resultInput", false, "RESULT_INPUT");
        public final static Property Comment = new Property(16, String.class, "comment", false, "COMMENT");
        /**
         * Finish is a Boolean kept in an INTEGER column as 1 or 0, so queries on it compare
         * against numbers rather than true/false text.
         */
        public final static Property Finish = new Property(17, Boolean.class, "finish", false, "FINISH");
        public final static Property FinishStartDate = new Property(18, Long.class, "finishStartDate", false, "FINISH_START_DATE");
        public final static Property FinishEndDate = new Property(19, Long.class, "finishEndDate", false, "FINISH_END_DATE");
        public final static Property DeviceId = new Property(20, Long.class, "deviceId", false, "DEVICE_ID");
        public final static Property DeviceRealId = new Property(21, Long.class, "deviceRealId", false, "DEVICE_REAL_ID");
        public final static Property DeviceStatus = new Property(22, Integer.class, "deviceStatus", false, "DEVICE_STATUS");
        public final static Property SpotId = new Property(23, Long.class, "spotId", false, "SPOT_ID");
        public final static Property SpotCode = new Property(24, String.class, "spotCode", false, "SPOT_CODE");
        public final static Property PatrolTaskId = new Property(25, Long.class, "patrolTaskId", false, "PATROL_TASK_ID");
        public final static Property UserId = new Property(26, Long.class, "userId", false, "USER_ID");
        public final static Property ProjectId = new Property(27, Long.class, "projectId", false, "PROJECT_ID");
    };

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null,
     * and attachEntity then passes null to each entity.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, which leaves daoSession null.
     */
    public DBSpotCheckContentDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session so attachEntity can give it to every entity this DAO attaches.
     */
    public DBSpotCheckContentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must stay identical to the Properties ordinals. Because ID is INTEGER
        // PRIMARY KEY, an insert that leaves it NULL lets SQLite pick the next row id, and
        // AUTOINCREMENT keeps ids of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"DBSPOT_CHECK_CONTENT\" (" +
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SPOT_CHECK_CONTENT_ID\" INTEGER," + // 1: spotCheckContentId
                "\"STATUS\" INTEGER," + // 2: status
                "\"CONTENT\" TEXT," + // 3: content
                "\"SELECT_ENUM\" TEXT," + // 4: selectEnum
                "\"CONTENT_TYPE\" INTEGER," + // 5: contentType
                "\"RESULT_TYPE\" INTEGER," + // 6: resultType
                "\"SELECT_RIGHT_VALUE\" TEXT," + // 7: selectRightValue
                "\"INPUT_UPPER\" REAL," + // 8: inputUpper
                "\"INPUT_FLOOR\" REAL," + // 9: inputFloor
                "\"DEFAULT_SELECT_VALUE\" TEXT," + // 10: defaultSelectValue
                "\"DEFAULT_INPUT_VALUE\" REAL," + // 11: defaultInputValue
                "\"EXCEPTIONS\" TEXT," + // 12: exceptions
                "\"UNIT\" TEXT," + // 13: unit
                "\"RESULT_SELECT\" TEXT," + // 14: resultSelect
                "\"RESULT_INPUT\" REAL," + // 15: resultInput
                "\"COMMENT\" TEXT," + // 16: comment
                "\"FINISH\" INTEGER," + // 17: finish
                "\"FINISH_START_DATE\" INTEGER," + // 18: finishStartDate
                "\"FINISH_END_DATE\" INTEGER," + // 19: finishEndDate
                "\"DEVICE_ID\" INTEGER," + // 20: deviceId
                "\"DEVICE_REAL_ID\" INTEGER," + // 21: deviceRealId
                "\"DEVICE_STATUS\" INTEGER," + // 22: deviceStatus
                "\"SPOT_ID\" INTEGER," + // 23: spotId
                "\"SPOT_CODE\" TEXT," + // 24: spotCode
                "\"PATROL_TASK_ID\" INTEGER," + // 25: patrolTaskId
                "\"USER_ID\" INTEGER," + // 26: userId
                "\"PROJECT_ID\" INTEGER);"); // 27: projectId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite report an error,
        // which execSQL raises as an exception.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBSPOT_CHECK_CONTENT\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DBSpotCheckContent entity) {
        // Resets every parameter to NULL first; each null field below is simply skipped, so
        // without this reset it would keep whatever value an earlier entity bound on the same
        // statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns a fresh key, which
        // updateKeyAfterInsert then stores back in the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long spotCheckContentId = entity.getSpotCheckContentId();
        if (spotCheckContentId != null) {
            stmt.bindLong(2, spotCheckContentId);
        }
 
        // Integer fields are widened and bound with bindLong, and readEntity reads them back with
        // getInt from the same column.
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(3, status);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        String selectEnum = entity.getSelectEnum();
        if (selectEnum != null) {
            stmt.bindString(5, selectEnum);
        }
 
        Integer contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindLong(6, contentType);
        }
 
        Integer resultType = entity.getResultType();
        if (resultType != null) {
            stmt.bindLong(7, resultType);
        }
 
        String selectRightValue = entity.getSelectRightValue();
        if (selectRightValue != null) {
            stmt.bindString(8, selectRightValue);
        }
 
        // Double fields go into REAL columns through bindDouble and are read back with getDouble.
        Double inputUpper = entity.getInputUpper();
        if (inputUpper != null) {
            stmt.bindDouble(9, inputUpper);
        }
 
        Double inputFloor = entity.getInputFloor();
        if (inputFloor != null) {
            stmt.bindDouble(10, inputFloor);
        }
 
        String defaultSelectValue = entity.getDefaultSelectValue();
        if (defaultSelectValue != null) {
            stmt.bindString(11, defaultSelectValue);
        }
 
        Double defaultInputValue = entity.getDefaultInputValue();
        if (defaultInputValue != null) {
            stmt.bindDouble(12, defaultInputValue);
        }
 
        String exceptions = entity.getExceptions();
        if (exceptions != null) {
            stmt.bindString(13, exceptions);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(14, unit);
        }
 
        String resultSelect = entity.getResultSelect();
        if (resultSelect != null) {
            stmt.bindString(15, resultSelect);
        }
 
        Double resultInput = entity.getResultInput();
        if (resultInput != null) {
            stmt.bindDouble(16, resultInput);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(17, comment);
        }
 
        // true is stored as 1 and false as 0; a null Boolean stays NULL. readEntity turns any
        // nonzero value back into true, so 1 and -1 both read as true.
        Boolean finish = entity.getFinish();
        if (finish != null) {
            stmt.bindLong(18, finish ? 1L: 0L);
        }
 
        // FinishStartDate and FinishEndDate are plain Long values stored as INTEGER; this class
        // does no conversion of their meaning.
        Long finishStartDate = entity.getFinishStartDate();
        if (finishStartDate != null) {
            stmt.bindLong(19, finishStartDate);
        }
 
        Long finishEndDate = entity.getFinishEndDate();
        if (finishEndDate != null) {
            stmt.bindLong(20, finishEndDate);
        }
 
        Long deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindLong(21, deviceId);
        }
 
        Long deviceRealId = entity.getDeviceRealId();
        if (deviceRealId != null) {
            stmt.bindLong(22, deviceRealId);
        }
 
        Integer deviceStatus = entity.getDeviceStatus();
        if (deviceStatus != null) {
            stmt.bindLong(23, deviceStatus);
        }
 
        Long spotId = entity.getSpotId();
        if (spotId != null) {
            stmt.bindLong(24, spotId);
        }
 
        String spotCode = entity.getSpotCode();
        if (spotCode != null) {
            stmt.bindString(25, spotCode);
        }
 
        Long patrolTaskId = entity.getPatrolTaskId();
        if (patrolTaskId != null) {
            stmt.bindLong(26, patrolTaskId);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(27, userId);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            // Index 28 is the last parameter and matches the 28th column; a new column would need
            // index 29 here and offset+28 in both readEntity methods.
            stmt.bindLong(28, projectId);
        }
    }

    @Override
    protected void attachEntity(DBSpotCheckContent entity) {
        // The base class handling runs first, then the entity receives the session stored at
        // construction, which is null if the one-argument constructor was used.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns; offset is where those columns begin in
        // the row, so with offset 5 the id is read from cursor column 5. A NULL id gives null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DBSpotCheckContent readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally, so their order must match the DBSpotCheckContent
        // constructor's parameter order exactly. Each column is checked with isNull before reading
        // so a NULL becomes null instead of a primitive default such as 0. The finish column is
        // read as a short and compared with 0, giving true for any nonzero value.
        DBSpotCheckContent entity = new DBSpotCheckContent(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // spotCheckContentId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // status
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // selectEnum
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // contentType
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // resultType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // selectRightValue
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // inputUpper
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // inputFloor
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // defaultSelectValue
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // defaultInputValue
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // exceptions
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // unit
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // resultSelect
            cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15), // resultInput
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // comment
            cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0, // finish
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // finishStartDate
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // finishEndDate
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // deviceId
            cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21), // deviceRealId
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // deviceStatus
            cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23), // spotId
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // spotCode
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // patrolTaskId
            cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26), // userId
            cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27) // projectId
        );
        // A new object is returned on every call; rows read at different offsets of one cursor
        // each get their own entity.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBSpotCheckContent entity, int offset) {
        // Refills an existing entity in place from the same offsets as the constructor path. Every
        // field is overwritten, including id, and a NULL column sets the field to null, so no
        // earlier value survives the call.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpotCheckContentId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setStatus(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSelectEnum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContentType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setResultType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setSelectRightValue(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setInputUpper(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setInputFloor(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setDefaultSelectValue(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDefaultInputValue(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setExceptions(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUnit(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setResultSelect(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setResultInput(cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15));
        entity.setComment(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Any nonzero stored value becomes true: 1 gives true, 0 gives false, NULL gives null.
        entity.setFinish(cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0);
        entity.setFinishStartDate(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setFinishEndDate(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setDeviceId(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setDeviceRealId(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
        entity.setDeviceStatus(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setSpotId(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
        entity.setSpotCode(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setPatrolTaskId(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        entity.setUserId(cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26));
        entity.setProjectId(cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27));
     }
    
    @Override
    protected Long updateKeyAfterInsert(DBSpotCheckContent entity, long rowId) {
        // For a table whose key is an INTEGER PRIMARY KEY column, SQLite's rowid is that column's
        // value, so the rowId from the insert is the new ID; writing it into the entity lets later
        // updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DBSpotCheckContent entity) {
        // A null entity yields a null key instead of throwing; otherwise the id is returned as
        // stored, which is still null for an entity that has never been inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class that rows of this table may be changed through
        // update calls, which bind with bindValues like inserts do.
        return true;
    }
    
}
