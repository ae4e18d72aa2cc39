/*
 * Maps DBPatrolSpot entities to the DBPATROL_SPOT SQLite table through greenDAO's AbstractDao. On
 * write it turns each entity's 24 nullable fields into statement bindings, and on read it turns
 * cursor columns back into objects. Column position is the shared contract: the Properties
 * ordinals, the CREATE TABLE order, the 1-based bind indexes and the readEntity offsets must all
 * stay in the same order. The deep-load methods LEFT JOIN DBPATROL_TASK on PATROL_AUTO_ID, read
 * the spot columns first and the task columns after them, and attach the task to the spot. Deep
 * loading and attachEntity use the DaoSession passed to the two-argument constructor.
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
 * DAO for table "DBPATROL_SPOT".
*/
public class DBPatrolSpotDao extends AbstractDao<DBPatrolSpot, Long> {

    public static final String TABLENAME = "DBPATROL_SPOT";

    /**
     * Properties of entity DBPatrolSpot.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's first argument is its column index. bindValues binds it at that index
         * plus one, and readEntity reads it at offset plus that index, so an added or moved column
         * must be changed in all three places and in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property SpotId = new Property(1, Long.class, "spotId", false, "SPOT_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Code = new Property(3, String.class, "code", false, "CODE");
        public final static Property Place = new Property(4, String.class, "place", false, "PLACE");
        public final static Property PatrolTaskName = new Property(5, String.class, "patrolTaskName", false, "PATROL_TASK_NAME");
        public final static Property SpotCheckNumber = new Property(6, Integer.class, "spotCheckNumber", false, "SPOT_CHECK_NUMBER");
        public final static Property DeviceCheckNumber = new Property(7, Integer.class, "deviceCheckNumber", false, "DEVICE_CHECK_NUMBER");
        /**
         * The four Boolean properties live in INTEGER columns holding 1 or 0, or NULL when unset.
         */
        public final static Property Finish = new Property(8, Boolean.class, "finish", false, "FINISH");
        public final static Property Edit = new Property(9, Boolean.class, "edit", false, "EDIT");
        public final static Property IsSyc = new Property(10, Boolean.class, "isSyc", false, "IS_SYC");
        public final static Property Exception = new Property(11, Boolean.class, "exception", false, "EXCEPTION");
        public final static Property FinishStartDateTime = new Property(12, Long.class, "finishStartDateTime", false, "FINISH_START_DATE_TIME");
        public final static Property FinishEndDateTime = new Property(13, Long.class, "finishEndDateTime", false, "FINISH_END_DATE_TIME");
        public final static Property PatrolTaskId = new Property(14, Long.class, "patrolTaskId", false, "PATROL_TASK_ID");
        public final static Property PatrolTaskStatus = new Property(15, Integer.class, "patrolTaskStatus", false, "PATROL_TASK_STATUS");
        public final static Property CityId = new Property(16, Long.class, "cityId", false, "CITY_ID");
        public final static Property SiteId = new Property(17, Long.class, "siteId", false, "SITE_ID");
        public final static Property BuildingId = new Property(18, Long.class, "buildingId", false, "BUILDING_ID");
        public final static Property FloorId = new Property(19, Long.class, "floorId", false, "FLOOR_ID");
        public final static Property RoomId = new Property(20, Long.class, "roomId", false, "ROOM_ID");
        public final static Property UserId = new Property(21, Long.class, "userId", false, "USER_ID");
        public final static Property ProjectId = new Property(22, Long.class, "projectId", false, "PROJECT_ID");
        public final static Property PatrolAutoId = new Property(23, Long.class, "patrolAutoId", false, "PATROL_AUTO_ID");
    };

    /**
     * Set only by the two-argument constructor; getSelectDeep, loadCurrentDeep and attachEntity
     * read it, so a DAO built with the one-argument constructor leaves it null.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, so the daoSession field stays null.
     */
    public DBPatrolSpotDao(DaoConfig config) {
        super(config);
    }
    
    public DBPatrolSpotDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is INTEGER PRIMARY KEY AUTOINCREMENT, which makes it the SQLite rowid;
        // updateKeyAfterInsert depends on this when it copies the insert's rowId into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"DBPATROL_SPOT\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SPOT_ID\" INTEGER," + // 1: spotId
                "\"NAME\" TEXT," + // 2: name
                "\"CODE\" TEXT," + // 3: code
                "\"PLACE\" TEXT," + // 4: place
                "\"PATROL_TASK_NAME\" TEXT," + // 5: patrolTaskName
                "\"SPOT_CHECK_NUMBER\" INTEGER," + // 6: spotCheckNumber
                "\"DEVICE_CHECK_NUMBER\" INTEGER," + // 7: deviceCheckNumber
                "\"FINISH\" INTEGER," + // 8: finish
                "\"EDIT\" INTEGER," + // 9: edit
                "\"IS_SYC\" INTEGER," + // 10: isSyc
                "\"EXCEPTION\" INTEGER," + // 11: exception
                "\"FINISH_START_DATE_TIME\" INTEGER," + // 12: finishStartDateTime
                "\"FINISH_END_DATE_TIME\" INTEGER," + // 13: finishEndDateTime
                "\"PATROL_TASK_ID\" INTEGER," + // 14: patrolTaskId
                "\"PATROL_TASK_STATUS\" INTEGER," + // 15: patrolTaskStatus
                "\"CITY_ID\" INTEGER," + // 16: cityId
                "\"SITE_ID\" INTEGER," + // 17: siteId
                "\"BUILDING_ID\" INTEGER," + // 18: buildingId
                "\"FLOOR_ID\" INTEGER," + // 19: floorId
                "\"ROOM_ID\" INTEGER," + // 20: roomId
                "\"USER_ID\" INTEGER," + // 21: userId
                "\"PROJECT_ID\" INTEGER," + // 22: projectId
                "\"PATROL_AUTO_ID\" INTEGER);"); // 23: patrolAutoId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false the statement errors when the table is missing; with true it is a
        // no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBPATROL_SPOT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBPatrolSpot entity) {
        // The statement is reused across entities, so bindings are cleared first; otherwise a
        // field that is null now would keep the value bound for the previous entity. An unbound
        // parameter is written as NULL.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, one above the column index, so id goes to 1 and patrolAutoId
        // to 24. A null id stays unbound, so the insert writes NULL and SQLite assigns the next
        // key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long spotId = entity.getSpotId();
        if (spotId != null) {
            stmt.bindLong(2, spotId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
 
        String place = entity.getPlace();
        if (place != null) {
            stmt.bindString(5, place);
        }
 
        String patrolTaskName = entity.getPatrolTaskName();
        if (patrolTaskName != null) {
            stmt.bindString(6, patrolTaskName);
        }
 
        Integer spotCheckNumber = entity.getSpotCheckNumber();
        if (spotCheckNumber != null) {
            // Integer fields are widened to long for binding and read back with getInt.
            stmt.bindLong(7, spotCheckNumber);
        }
 
        Integer deviceCheckNumber = entity.getDeviceCheckNumber();
        if (deviceCheckNumber != null) {
            stmt.bindLong(8, deviceCheckNumber);
        }
 
        Boolean finish = entity.getFinish();
        if (finish != null) {
            // true is stored as 1 and false as 0; readEntity maps any non-zero value back to true.
            stmt.bindLong(9, finish ? 1L: 0L);
        }
 
        Boolean edit = entity.getEdit();
        if (edit != null) {
            stmt.bindLong(10, edit ? 1L: 0L);
        }
 
        Boolean isSyc = entity.getIsSyc();
        if (isSyc != null) {
            stmt.bindLong(11, isSyc ? 1L: 0L);
        }
 
        Boolean exception = entity.getException();
        if (exception != null) {
            stmt.bindLong(12, exception ? 1L: 0L);
        }
 
        Long finishStartDateTime = entity.getFinishStartDateTime();
        if (finishStartDateTime != null) {
            stmt.bindLong(13, finishStartDateTime);
        }
 
        Long finishEndDateTime = entity.getFinishEndDateTime();
        if (finishEndDateTime != null) {
            stmt.bindLong(14, finishEndDateTime);
        }
 
        Long patrolTaskId = entity.getPatrolTaskId();
        if (patrolTaskId != null) {
            stmt.bindLong(15, patrolTaskId);
        }
 
        Integer patrolTaskStatus = entity.getPatrolTaskStatus();
        if (patrolTaskStatus != null) {
            stmt.bindLong(16, patrolTaskStatus);
        }
 
        Long cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindLong(17, cityId);
        }
 
        Long siteId = entity.getSiteId();
        if (siteId != null) {
            stmt.bindLong(18, siteId);
        }
 
        Long buildingId = entity.getBuildingId();
        if (buildingId != null) {
            stmt.bindLong(19, buildingId);
        }
 
        Long floorId = entity.getFloorId();
        if (floorId != null) {
            stmt.bindLong(20, floorId);
        }
 
        Long roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindLong(21, roomId);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(22, userId);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(23, projectId);
        }
 
        Long patrolAutoId = entity.getPatrolAutoId();
        if (patrolAutoId != null) {
            stmt.bindLong(24, patrolAutoId);
        }
    }

    @Override
    protected void attachEntity(DBPatrolSpot entity) {
        // Lets the base class register the entity first, then hands it this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the ID column at the start of this entity's columns; the isNull check returns
        // null for a NULL there instead of the 0 that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBPatrolSpot readEntity(Cursor cursor, int offset) {
        // Arguments follow the DBPatrolSpot constructor order, one per column. offset is the index
        // of this entity's first column in the row: 0 for a plain query, and larger when these
        // columns follow others in a join. getLong, getInt and getShort would turn NULL into 0, so
        // each column is checked with isNull first to keep nulls.
        DBPatrolSpot entity = new DBPatrolSpot( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // spotId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // code
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // place
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // patrolTaskName
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // spotCheckNumber
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // deviceCheckNumber
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // finish
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // edit
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // isSyc
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // exception
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // finishStartDateTime
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // finishEndDateTime
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // patrolTaskId
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // patrolTaskStatus
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // cityId
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // siteId
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // buildingId
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // floorId
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // roomId
            cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21), // userId
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // projectId
            cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23) // patrolAutoId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBPatrolSpot entity, int offset) {
        // Overwrites every field of an existing entity, nulls included, using the same column
        // order and null handling as the constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpotId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPlace(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPatrolTaskName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSpotCheckNumber(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDeviceCheckNumber(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setFinish(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setEdit(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setIsSyc(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setException(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setFinishStartDateTime(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setFinishEndDateTime(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setPatrolTaskId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setPatrolTaskStatus(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setCityId(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setSiteId(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setBuildingId(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setFloorId(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setRoomId(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setUserId(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
        entity.setProjectId(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        entity.setPatrolAutoId(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBPatrolSpot entity, long rowId) {
        // Because ID is the rowid, the rowId returned by the insert is the new key. For example,
        // the first insert into an empty table gives rowId 1, which becomes the entity's id and is
        // returned.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DBPatrolSpot entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows the base class's update operations for this entity.
        return true;
    }
    
    /**
     * Cached deep SELECT text, built once on first use by getSelectDeep and reused afterward.
     */
    private String selectDeep;
    
	protected String getSelectDeep() {
		if(selectDeep == null) {
			// Selects all spot columns under alias T, then all task columns under alias T0, so in
			// each row the task columns start right after the 24 spot columns; loadCurrentDeep
			// relies on this order.
			StringBuilder builder = new StringBuilder("SELECT ");
			SqlUtils.appendColumns(builder, "T", this.getAllColumns());
			builder.append(',');
			SqlUtils.appendColumns(builder, "T0", daoSession.getDBPatrolTaskDao().getAllColumns());
			builder.append(" FROM DBPATROL_SPOT T");

			// A LEFT JOIN keeps spots whose PATROL_AUTO_ID is null or matches no task; for those
			// rows the T0 columns come back NULL.
			builder.append(" LEFT JOIN DBPATROL_TASK T0 ON T.\"PATROL_AUTO_ID\"=T0.\"ID\"");
		
			// The trailing space lets loadDeep and queryDeep append their clause straight onto the
			// cached text.
			builder.append(' ');
			selectDeep = builder.toString();
		}
		return selectDeep;
	}
    
    protected DBPatrolSpot loadCurrentDeep(Cursor cursor, boolean lock) {
        // The spot is read starting at column 0; lock tells the base method whether to take the
        // identity-scope lock itself.
        DBPatrolSpot entity = loadCurrent(cursor, 0, lock);
        // The task's columns start where the spot's end, at index 24.
        int offset = getAllColumns().length;

        DBPatrolTask dBPatrolTask = loadCurrentOther(daoSession.getDBPatrolTaskDao(), cursor, offset);
        entity.setDBPatrolTask(dBPatrolTask);
  		
        return entity;    
    }
    
    public DBPatrolSpot loadDeep(Long key) {
        // Requires the entity to have exactly one primary-key column.
        assertSinglePk();
        // A null key returns null without querying the database.
        if (key == null) {
            return null;
        }
    
        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends T."ID"=? so the key is passed as a bound argument instead of being written into
        // the SQL.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No first row means no spot has that key, so null is returned. A first row that is
            // not also the last means more than one match, which throws.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passing true makes the base class lock the identity scope for this single load.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the exception path.
            cursor.close();
        }
    }
    
	/** Reads all available rows from the given cursor and returns a list of new DBPatrolSpot objects. */
    public List<DBPatrolSpot> loadAllDeepFromCursor(Cursor cursor) {
        // The list is sized to the row count up front; an empty cursor skips the loop and the lock
        // and returns an empty list.
        int count = cursor.getCount();
        List<DBPatrolSpot> list = new ArrayList<DBPatrolSpot>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The identity scope is locked once for the whole batch, with room reserved for
                // count entries, which is why loadCurrentDeep is called with lock false.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    // Unlocking in finally keeps the scope usable if reading a row throws.
                    identityScope.unlock();
                }
            }
        }
        // The cursor is left open here; the caller closes it, as loadDeepAllAndCloseCursor does.
        return list;
    }
    
    protected List<DBPatrolSpot> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            // Closes the cursor whether or not reading succeeds.
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<DBPatrolSpot> queryDeep(String where, String... selectionArg) {
        // where is appended verbatim after the deep SELECT and its trailing space, so it must
        // start with its own keyword, e.g. "WHERE T.\"SPOT_ID\"=?", and name spot columns with T
        // and task columns with T0. selectionArg fills the ? placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
