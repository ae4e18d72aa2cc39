/*
 * Maps DBFlow entities to the DBFLOW SQLite table through greenDAO's AbstractDao, using the Long
 * ID column as primary key. The static createTable and dropTable methods manage the schema.
 * bindValues writes entity fields to statement positions 1–13, and the two readEntity methods read
 * them back from cursor columns offset+0 to offset+12, so the Properties ordinals, the column
 * order and the bind indexes must stay aligned. One query per foreign key is built lazily, cached,
 * and run on a thread-local copy with the caller's id. Deep loading uses one SELECT that
 * left-joins eight related tables and then walks the cursor columns in the same order; it needs
 * the DaoSession given to the two-argument constructor.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.internal.SqlUtils;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses Long as the key type, read from and written to the ID column, which is the only primary-key
 * column.
 */
public class DBFlowDao extends AbstractDao<DBFlow, Long> {

    /**
     * Must match the quoted table name used in createTable, dropTable and the FROM clause of
     * getSelectDeep.
     */
    public static final String TABLENAME = "DBFLOW";
    /**
     * Holds the joined SELECT text after getSelectDeep first builds it, so the string is assembled
     * once and reused by every deep load.
     */
    private String selectDeep;
    /**
     * Each Property's first argument is its column position, used both in the table and relative
     * to the cursor offset; the last argument is the column name. Only Id passes true, marking it
     * as the primary key.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property OrderType = new Property(1, Integer.class, "orderType", false, "ORDER_TYPE");
        /**
         * Stored as an INTEGER column holding 1 or 0, or NULL when the entity's value is null.
         */
        public final static Property Deleted = new Property(2, Boolean.class, "deleted", false, "DELETED");
        public final static Property ProjectId = new Property(3, Long.class, "projectId", false, "PROJECT_ID");
        public final static Property OrgId = new Property(4, Long.class, "orgId", false, "ORG_ID");
        public final static Property StypeId = new Property(5, Long.class, "stypeId", false, "STYPE_ID");
        public final static Property PriorityId = new Property(6, Long.class, "priorityId", false, "PRIORITY_ID");
        public final static Property CityId = new Property(7, Long.class, "cityId", false, "CITY_ID");
        public final static Property SiteId = new Property(8, Long.class, "siteId", false, "SITE_ID");
        public final static Property BuildingId = new Property(9, Long.class, "buildingId", false, "BUILDING_ID");
        public final static Property FloorId = new Property(10, Long.class, "floorId", false, "FLOOR_ID");
        public final static Property RoomId = new Property(11, Long.class, "roomId", false, "ROOM_ID");
        public final static Property ProcessId = new Property(12, Long.class, "processId", false, "PROCESS_ID");
    };

    /**
     * Stays null when the one-argument constructor is used, yet attachEntity, getSelectDeep and
     * loadCurrentDeep all dereference it.
     */
    private DaoSession daoSession;

    /**
     * Each cached query stays null until the matching _query method first runs; it is then built
     * once under synchronized(this) and reused.
     */
    private Query<DBFlow> dBOrg_ToManyFlowOrgQuery;
    private Query<DBFlow> dBStype_ToManyFlowStypeQuery;
    private Query<DBFlow> dBPriority_ToManyFlowPriorityQuery;
    private Query<DBFlow> dBCity_ToManyFlowCityQuery;
    private Query<DBFlow> dBSite_ToManyFlowSiteQuery;
    private Query<DBFlow> dBBuilding_ToManyFlowBuildingQuery;
    private Query<DBFlow> dBFloor_ToManyFlowFloorQuery;
    private Query<DBFlow> dBRoom_ToManyFlowRoomQuery;
    /**
     * Filters on this table's own PROCESS_ID column, so it links DBFlow rows to other DBFlow rows.
     */
    private Query<DBFlow> dBFlow_ToManyReportFlowQuery;

    public DBFlowDao(DaoConfig config) {
        super(config);
    }
    /**
     * This is the constructor deep loading needs, because it keeps the session for reaching the
     * related DAOs.
     */
    public DBFlowDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists set, the statement does nothing when DBFLOW already exists, so startup
        // can call it on every run.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite, INTEGER PRIMARY KEY makes ID an alias for the rowid. An insert with a null id
        // therefore gets a generated value, which updateKeyAfterInsert copies back into the
        // entity.
        db.execSQL("CREATE TABLE " + constraint + "\"DBFLOW\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ORDER_TYPE\" INTEGER," + // 1: orderType
                "\"DELETED\" INTEGER," + // 2: deleted
                "\"PROJECT_ID\" INTEGER," + // 3: projectId
                "\"ORG_ID\" INTEGER," + // 4: orgId
                "\"STYPE_ID\" INTEGER," + // 5: stypeId
                "\"PRIORITY_ID\" INTEGER," + // 6: priorityId
                "\"CITY_ID\" INTEGER," + // 7: cityId
                "\"SITE_ID\" INTEGER," + // 8: siteId
                "\"BUILDING_ID\" INTEGER," + // 9: buildingId
                "\"FLOOR_ID\" INTEGER," + // 10: floorId
                "\"ROOM_ID\" INTEGER," + // 11: roomId
                "\"PROCESS_ID\" INTEGER);"); // 12: processId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBFLOW\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DBFlow entity) {
        // Clearing first matters because the statement is reused. A field that is null in this
        // entity is skipped below and must not keep the previous entity's value; an unbound
        // parameter is NULL in SQLite.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // SQLite binding is 1-based, so each bind position equals the Property ordinal plus
            // one; for example, Id has ordinal 0 and binds at 1.
            stmt.bindLong(1, id);
        }
 
        Integer orderType = entity.getOrderType();
        if (orderType != null) {
            stmt.bindLong(2, orderType);
        }
 
        Boolean deleted = entity.getDeleted();
        if (deleted != null) {
            // true binds 1 and false binds 0, while null leaves the column NULL. readEntity turns
            // NULL back into null, so all three states survive a round trip.
            stmt.bindLong(3, deleted ? 1L: 0L);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(4, projectId);
        }
 
        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(5, orgId);
        }
 
        Long stypeId = entity.getStypeId();
        if (stypeId != null) {
            stmt.bindLong(6, stypeId);
        }
 
        Long priorityId = entity.getPriorityId();
        if (priorityId != null) {
            stmt.bindLong(7, priorityId);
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
 
        Long processId = entity.getProcessId();
        if (processId != null) {
            // PROCESS_ID is the thirteenth and last column, matching ordinal 12.
            stmt.bindLong(13, processId);
        }
    }

    @Override
    protected void attachEntity(DBFlow entity) {
        // After the base class handles the entity, it also receives the session, so its relation
        // accessors can reach the other DAOs.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at offset+0 because ID is column 0. A NULL column yields a null key rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBFlow readEntity(Cursor cursor, int offset) {
        // Reads a row starting at offset, which is 0 for a plain load and a later position when
        // this table's columns sit inside a wider joined row.
        DBFlow entity = new DBFlow( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // orderType
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // deleted
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // projectId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // orgId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // stypeId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // priorityId
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // cityId
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // siteId
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // buildingId
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // floorId
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11) // roomId
        );
        // processId is not a constructor argument, so it is set after construction from column
        // offset+12.
        entity.setProcessId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBFlow entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same column mapping as
        // the constructor path, so a refreshed entity holds no stale values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setDeleted(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setProjectId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setOrgId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setStypeId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setPriorityId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setCityId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setSiteId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setBuildingId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setFloorId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setRoomId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setProcessId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBFlow entity, long rowId) {
        // The rowid SQLite returns becomes the entity's id. For example, inserting with a null id
        // that SQLite assigns as 42 leaves getId() returning 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DBFlow entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows the base class to run UPDATE statements on DBFlow entities.
        return true;
    }
    
    /** Internal query to resolve the "dBFlow" to-many relationship of DBOrg. */
    public List<DBFlow> _queryDBOrg_ToManyFlowOrg(Long orgId) {
        // The lock covers only the lazy build, so concurrent first calls build the shared query
        // once; running it happens outside the lock.
        synchronized (this) {
            if (dBOrg_ToManyFlowOrgQuery == null) {
                QueryBuilder<DBFlow> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0 in the WHERE clause; the real id is
                // supplied through setParameter on each call.
                queryBuilder.where(Properties.OrgId.eq(null));
                dBOrg_ToManyFlowOrgQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own query instance, so setParameter here cannot
        // change a query another thread is running.
        Query<DBFlow> query = dBOrg_ToManyFlowOrgQuery.forCurrentThread();
        query.setParameter(0, orgId);
        return query.list();
    }

    /** Internal query to resolve the "dBFlow" to-many relationship of DBStype. */
    public List<DBFlow> _queryDBStype_ToManyFlowStype(Long stypeId) {
        synchronized (this) {
            if (dBStype_ToManyFlowStypeQuery == null) {
                QueryBuilder<DBFlow> queryBuilder = queryBuilder();
                // Same pattern as the DBOrg query, filtering on STYPE_ID.
                queryBuilder.where(Properties.StypeId.eq(null));
                dBStype_ToManyFlowStypeQuery = queryBuilder.build();
            }
        }
        Query<DBFlow> query = dBStype_ToManyFlowStypeQuery.forCurrentThread();
        query.setParameter(0, stypeId);
        return query.list();
    }

    /** Internal query to resolve the "dBFlow" to-many relationship of DBPriority. */
    public List<DBFlow> _queryDBPriority_ToManyFlowPriority(Long priorityId) {
        synchronized (this) {
            if (dBPriority_ToManyFlowPriorityQuery == null) {
                QueryBuilder<DBFlow> queryBuilder = queryBuilder();
                // Same pattern, filtering on PRIORITY_ID.
                queryBuilder.where(Properties.PriorityId.eq(null));
                dBPriority_ToManyFlowPriorityQuery = queryBuilder.build();
            }
        }
        Query<DBFlow> query = dBPriority_ToManyFlowPriorityQuery.forCurrentThread();
        query.setParameter(0, priorityId);
        return query.list();
    }

    /** Internal query to resolve the "dBFlow" to-many relationship of DBCity. */
    public List<DBFlow> _queryDBCity_ToManyFlowCity(Long cityId) {
        synchronized (this) {
            if (dBCity_ToManyFlowCityQuery == null) {
                QueryBuilder<DBFlow> queryBuilder = queryBuilder();
                // Same pattern, filtering on CITY_ID.
                queryBuilder.where(Properties.CityId.eq(null));
                dBCity_ToManyFlowCityQuery = queryBuilder.build();
            }
        }
        Query<DBFlow> query = dBCity_ToManyFlowCityQuery.forCurrentThread();
        query.setParameter(0, cityId);
        return query.list();
    }

    /** Internal query to resolve the "dBFlow" to-many relationship of DBSite. */
    public List<DBFlow> _queryDBSite_ToManyFlowSite(Long siteId) {
        synchronized (this) {
            if (dBSite_ToManyFlowSiteQuery == null) {
                QueryBuilder<DBFlow> queryBuilder = queryBuilder();
                // Same pattern, filtering on SITE_ID.
                queryBuilder.where(Properties.SiteId.eq(null));
                dBSite_ToManyFlowSiteQuery = queryBuilder.build();
            }
        }
        Query<DBFlow> query = dBSite_ToManyFlowSiteQuery.forCurrentThread();
        query.setParameter(0, siteId);
        return query.list();
    }

    /** Internal query to resolve the "dBFlow" to-many relationship of DBBuilding. */
    public List<DBFlow> _queryDBBuilding_ToManyFlowBuilding(Long buildingId) {
        synchronized (this) {
            if (dBBuilding_ToManyFlowBuildingQuery == null) {
                QueryBuilder<DBFlow> queryBuilder = queryBuilder();
                // Same pattern, filtering on BUILDING_ID.
                queryBuilder.where(Properties.BuildingId.eq(null));
                dBBuilding_ToManyFlowBuildingQuery = queryBuilder.build();
            }
        }
        Query<DBFlow> query = dBBuilding_ToManyFlowBuildingQuery.forCurrentThread();
        query.setParameter(0, buildingId);
        return query.list();
    }

    /** Internal query to resolve the "dBFlow" to-many relationship of DBFloor. */
    public List<DBFlow> _queryDBFloor_ToManyFlowFloor(Long floorId) {
        synchronized (this) {
            if (dBFloor_ToManyFlowFloorQuery == null) {
                QueryBuilder<DBFlow> queryBuilder = queryBuilder();
                // Same pattern, filtering on FLOOR_ID.
                queryBuilder.where(Properties.FloorId.eq(null));
                dBFloor_ToManyFlowFloorQuery = queryBuilder.build();
            }
        }
        Query<DBFlow> query = dBFloor_ToManyFlowFloorQuery.forCurrentThread();
        query.setParameter(0, floorId);
        return query.list();
    }

    /** Internal query to resolve the "dBFlow" to-many relationship of DBRoom. */
    public List<DBFlow> _queryDBRoom_ToManyFlowRoom(Long roomId) {
        synchronized (this) {
            if (dBRoom_ToManyFlowRoomQuery == null) {
                QueryBuilder<DBFlow> queryBuilder = queryBuilder();
                // Same pattern, filtering on ROOM_ID.
                queryBuilder.where(Properties.RoomId.eq(null));
                dBRoom_ToManyFlowRoomQuery = queryBuilder.build();
            }
        }
        Query<DBFlow> query = dBRoom_ToManyFlowRoomQuery.forCurrentThread();
        query.setParameter(0, roomId);
        return query.list();
    }

    /** Internal query to resolve the "dBFlow" to-many relationship of DBFlow. */
    public List<DBFlow> _queryDBFlow_ToManyReportFlow(Long processId) {
        synchronized (this) {
            if (dBFlow_ToManyReportFlowQuery == null) {
                QueryBuilder<DBFlow> queryBuilder = queryBuilder();
                // Returns the DBFlow rows whose PROCESS_ID equals the argument; the matches come
                // from this same table.
                queryBuilder.where(Properties.ProcessId.eq(null));
                dBFlow_ToManyReportFlowQuery = queryBuilder.build();
            }
        }
        Query<DBFlow> query = dBFlow_ToManyReportFlowQuery.forCurrentThread();
        query.setParameter(0, processId);
        return query.list();
    }

    /**
     * Builds the SELECT once and caches it in selectDeep. Every later deep load reuses the text,
     * which ends with a space but has no WHERE clause.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // DBFLOW columns come first under alias T, followed by T0 to T7. This order must match
            // the offset walk in loadCurrentDeep, or related entities would be read from the wrong
            // columns.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getDBOrgDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getDBStypeDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T2", daoSession.getDBPriorityDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T3", daoSession.getDBCityDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T4", daoSession.getDBSiteDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T5", daoSession.getDBBuildingDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T6", daoSession.getDBFloorDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T7", daoSession.getDBRoomDao().getAllColumns());
            // PROJECT_ID and PROCESS_ID are not joined, so deep loads leave those relations
            // unresolved.
            builder.append(" FROM DBFLOW T");
            // LEFT JOIN keeps a DBFlow row even when ORG_ID is NULL or points at no row; the T0
            // columns are then NULL for that row.
            builder.append(" LEFT JOIN DBORG T0 ON T.\"ORG_ID\"=T0.\"ID\"");
            builder.append(" LEFT JOIN DBSTYPE T1 ON T.\"STYPE_ID\"=T1.\"ID\"");
            builder.append(" LEFT JOIN DBPRIORITY T2 ON T.\"PRIORITY_ID\"=T2.\"ID\"");
            builder.append(" LEFT JOIN DBCITY T3 ON T.\"CITY_ID\"=T3.\"ID\"");
            builder.append(" LEFT JOIN DBSITE T4 ON T.\"SITE_ID\"=T4.\"ID\"");
            builder.append(" LEFT JOIN DBBUILDING T5 ON T.\"BUILDING_ID\"=T5.\"ID\"");
            builder.append(" LEFT JOIN DBFLOOR T6 ON T.\"FLOOR_ID\"=T6.\"ID\"");
            builder.append(" LEFT JOIN DBROOM T7 ON T.\"ROOM_ID\"=T7.\"ID\"");
            // The trailing space lets callers append a WHERE clause directly, as loadDeep and
            // queryDeep do.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }

    protected DBFlow loadCurrentDeep(Cursor cursor, boolean lock) {
        // Reads the main entity from columns 0 to 12; lock says whether loading must take the
        // identity scope's lock itself.
        DBFlow entity = loadCurrent(cursor, 0, lock);
        // Related columns start right after this table's 13 columns. For example, if DBOrg had 5
        // columns, DBStype would start at 13+5=18.
        int offset = getAllColumns().length;

        // Each related entity is read with its own DAO's mapping at the current offset, then the
        // offset moves past that table's column count.
        DBOrg dBOrg = loadCurrentOther(daoSession.getDBOrgDao(), cursor, offset);
        entity.setDBOrg(dBOrg);
        offset += daoSession.getDBOrgDao().getAllColumns().length;

        DBStype dBStype = loadCurrentOther(daoSession.getDBStypeDao(), cursor, offset);
        entity.setDBStype(dBStype);
        offset += daoSession.getDBStypeDao().getAllColumns().length;

        DBPriority dBPriority = loadCurrentOther(daoSession.getDBPriorityDao(), cursor, offset);
        entity.setDBPriority(dBPriority);
        offset += daoSession.getDBPriorityDao().getAllColumns().length;

        DBCity dBCity = loadCurrentOther(daoSession.getDBCityDao(), cursor, offset);
        entity.setDBCity(dBCity);
        offset += daoSession.getDBCityDao().getAllColumns().length;

        DBSite dBSite = loadCurrentOther(daoSession.getDBSiteDao(), cursor, offset);
        entity.setDBSite(dBSite);
        offset += daoSession.getDBSiteDao().getAllColumns().length;

        DBBuilding dBBuilding = loadCurrentOther(daoSession.getDBBuildingDao(), cursor, offset);
        entity.setDBBuilding(dBBuilding);
        offset += daoSession.getDBBuildingDao().getAllColumns().length;

        DBFloor dBFloor = loadCurrentOther(daoSession.getDBFloorDao(), cursor, offset);
        entity.setDBFloor(dBFloor);
        offset += daoSession.getDBFloorDao().getAllColumns().length;

        // DBRoom is the last joined table, so the offset is not advanced afterwards.
        DBRoom dBRoom = loadCurrentOther(daoSession.getDBRoomDao(), cursor, offset);
        entity.setDBRoom(dBRoom);

        return entity;    
    }

    public DBFlow loadDeep(Long key) {
        // The check ensures there is exactly one primary-key column, because only one key value is
        // bound below.
        assertSinglePk();
        // A null key returns null without touching the database.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends the primary-key equality on alias T, so the key is matched against DBFLOW's ID
        // and not a joined table's ID.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // rawQuery takes arguments only as strings, so the Long key is passed as its decimal text;
        // for example, 7 becomes "7".
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            // An empty result means no row has this id, and the method returns null.
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                // A second row for one key is treated as an error instead of silently returning
                // the first row.
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock true because this single-row path holds no identity-scope lock of its
            // own.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every exit, including the null return and the exception
            // above.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new DBFlow objects. */
    public List<DBFlow> loadAllDeepFromCursor(Cursor cursor) {
        // The row count sizes the list and tells the identity scope how much room to reserve.
        int count = cursor.getCount();
        List<DBFlow> list = new ArrayList<DBFlow>(count);
        
        // An empty cursor skips locking and returns an empty list.
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The lock is taken once for the whole loop instead of per row. Each row is
                // therefore loaded with lock false, and the finally block releases the lock even
                // if a row fails to load.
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
     * Takes ownership of the cursor and closes it whether or not loading succeeds.
     */
    protected List<DBFlow> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<DBFlow> queryDeep(String where, String... selectionArg) {
        // The where text is appended verbatim after the joined SELECT, so it must include the
        // WHERE keyword and refer to aliases T and T0–T7. For example, "WHERE T.\"ORG_ID\"=?" with
        // argument "5" returns the flows whose orgId is 5, with their relations loaded.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
