/*
 * Stores DBReport entities in the SQLite table DBREPORT through greenDAO, mapping 21 columns to
 * entity fields by one shared position order. On writes, bindValues copies fields into a reused
 * insert or update statement, and updateKeyAfterInsert writes the new row id back into the entity.
 * On reads, both readEntity overloads take the same columns from a cursor starting at a given
 * offset. Deep loading builds one cached SELECT that LEFT JOINs nine related tables, then walks
 * each joined row by column offsets to attach the related objects. Four lazily built, cached
 * queries list the reports that share one foreign-key value.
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
 * DAO for table "DBREPORT".
*/
public class DBReportDao extends AbstractDao<DBReport, Long> {

    /**
     * Same name that createTable, dropTable and the deep SELECT's FROM clause write out literally,
     * so a rename has to touch all of them.
     */
    public static final String TABLENAME = "DBREPORT";

    /**
     * Properties of entity DBReport.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's ordinal is its column position in createTable, one less than its bind
         * index in bindValues, and its offset in readEntity. These four orders must stay in step.
         * Id is the only property flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property PatrolCheckContentId = new Property(3, Long.class, "patrolCheckContentId", false, "PATROL_CHECK_CONTENT_ID");
        public final static Property ReqId = new Property(4, Long.class, "reqId", false, "REQ_ID");
        public final static Property Phone = new Property(5, String.class, "phone", false, "PHONE");
        public final static Property OrderType = new Property(6, Integer.class, "orderType", false, "ORDER_TYPE");
        public final static Property JReportStr = new Property(7, String.class, "jReportStr", false, "J_REPORT_STR");
        public final static Property ProjectId = new Property(8, Long.class, "projectId", false, "PROJECT_ID");
        public final static Property OrgId = new Property(9, Long.class, "orgId", false, "ORG_ID");
        public final static Property StypeId = new Property(10, Long.class, "stypeId", false, "STYPE_ID");
        public final static Property PriorityId = new Property(11, Long.class, "priorityId", false, "PRIORITY_ID");
        public final static Property CityId = new Property(12, Long.class, "cityId", false, "CITY_ID");
        public final static Property SiteId = new Property(13, Long.class, "siteId", false, "SITE_ID");
        public final static Property BuildingId = new Property(14, Long.class, "buildingId", false, "BUILDING_ID");
        public final static Property FloorId = new Property(15, Long.class, "floorId", false, "FLOOR_ID");
        public final static Property RoomId = new Property(16, Long.class, "roomId", false, "ROOM_ID");
        public final static Property Desc = new Property(17, String.class, "desc", false, "DESC");
        public final static Property ImageCount = new Property(18, Integer.class, "imageCount", false, "IMAGE_COUNT");
        /**
         * Stored as an INTEGER column holding 1 or 0, since SQLite has no boolean type.
         */
        public final static Property IsValidation = new Property(19, Boolean.class, "isValidation", false, "IS_VALIDATION");
        public final static Property ProcessId = new Property(20, Long.class, "processId", false, "PROCESS_ID");
    }

    /**
     * Only set by the two-argument constructor. getSelectDeep, loadCurrentDeep and attachEntity
     * reach other DAOs or the entity through it, so deep loading needs an instance built with a
     * session.
     */
    private DaoSession daoSession;

    /**
     * Each of these four queries is built on first use inside synchronized(this) and then reused,
     * so its SQL is compiled only once per DAO.
     */
    private Query<DBReport> dBOrg_ToManyReportOrgQuery;
    private Query<DBReport> dBStype_ToManyReportStypeQuery;
    private Query<DBReport> dBPriority_ToManyReportPriorityQuery;
    private Query<DBReport> dBCity_ToManyReportCityQuery;

    public DBReportDao(DaoConfig config) {
        super(config);
    }
    
    public DBReportDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "DBREPORT", which
        // makes a repeated call a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. ID is declared INTEGER PRIMARY
        // KEY, which makes it SQLite's rowid alias: an insert that leaves ID NULL gets a fresh
        // rowid, and updateKeyAfterInsert copies that rowid back.
        db.execSQL("CREATE TABLE " + constraint + "\"DBREPORT\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"PATROL_CHECK_CONTENT_ID\" INTEGER," + // 3: patrolCheckContentId
                "\"REQ_ID\" INTEGER," + // 4: reqId
                "\"PHONE\" TEXT," + // 5: phone
                "\"ORDER_TYPE\" INTEGER," + // 6: orderType
                "\"J_REPORT_STR\" TEXT," + // 7: jReportStr
                "\"PROJECT_ID\" INTEGER," + // 8: projectId
                "\"ORG_ID\" INTEGER," + // 9: orgId
                "\"STYPE_ID\" INTEGER," + // 10: stypeId
                "\"PRIORITY_ID\" INTEGER," + // 11: priorityId
                "\"CITY_ID\" INTEGER," + // 12: cityId
                "\"SITE_ID\" INTEGER," + // 13: siteId
                "\"BUILDING_ID\" INTEGER," + // 14: buildingId
                "\"FLOOR_ID\" INTEGER," + // 15: floorId
                "\"ROOM_ID\" INTEGER," + // 16: roomId
                "\"DESC\" TEXT," + // 17: desc
                "\"IMAGE_COUNT\" INTEGER," + // 18: imageCount
                "\"IS_VALIDATION\" INTEGER," + // 19: isValidation
                "\"PROCESS_ID\" INTEGER);"); // 20: processId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw an
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBREPORT\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DBReport entity) {
        // The statement is reused across entities, and a null field below is skipped rather than
        // bound. Clearing first makes every skipped index NULL instead of keeping the value bound
        // for the previous entity.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, ordinal + 1: id binds at 1 and processId (ordinal 20) at 21. A
        // null id stays NULL, so SQLite assigns the rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
 
        Long patrolCheckContentId = entity.getPatrolCheckContentId();
        if (patrolCheckContentId != null) {
            stmt.bindLong(4, patrolCheckContentId);
        }
 
        Long reqId = entity.getReqId();
        if (reqId != null) {
            stmt.bindLong(5, reqId);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
 
        // The Integer is widened to long because SQLiteStatement only binds integers through
        // bindLong.
        Integer orderType = entity.getOrderType();
        if (orderType != null) {
            stmt.bindLong(7, orderType);
        }
 
        String jReportStr = entity.getJReportStr();
        if (jReportStr != null) {
            stmt.bindString(8, jReportStr);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(9, projectId);
        }
 
        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(10, orgId);
        }
 
        Long stypeId = entity.getStypeId();
        if (stypeId != null) {
            stmt.bindLong(11, stypeId);
        }
 
        Long priorityId = entity.getPriorityId();
        if (priorityId != null) {
            stmt.bindLong(12, priorityId);
        }
 
        Long cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindLong(13, cityId);
        }
 
        Long siteId = entity.getSiteId();
        if (siteId != null) {
            stmt.bindLong(14, siteId);
        }
 
        Long buildingId = entity.getBuildingId();
        if (buildingId != null) {
            stmt.bindLong(15, buildingId);
        }
 
        Long floorId = entity.getFloorId();
        if (floorId != null) {
            stmt.bindLong(16, floorId);
        }
 
        Long roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindLong(17, roomId);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(18, desc);
        }
 
        Integer imageCount = entity.getImageCount();
        if (imageCount != null) {
            stmt.bindLong(19, imageCount);
        }
 
        Boolean isValidation = entity.getIsValidation();
        if (isValidation != null) {
            // Maps true to 1 and false to 0. Both readEntity overloads reverse this by treating
            // any non-zero value as true.
            stmt.bindLong(20, isValidation ? 1L: 0L);
        }
 
        Long processId = entity.getProcessId();
        if (processId != null) {
            stmt.bindLong(21, processId);
        }
    }

    @Override
    protected void attachEntity(DBReport entity) {
        super.attachEntity(entity);
        // After the base class step, hands the entity this DAO's session, so each entity loaded or
        // inserted through this DAO carries it.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, at offset + 0. A NULL there gives
        // null rather than getLong's 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBReport readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity, passing constructor arguments in column order. Each NULL column
        // becomes a Java null rather than the cursor's default 0 or empty value. The offset lets
        // one cursor row hold several entities; the deep load reads the report at offset 0.
        DBReport entity = new DBReport( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // patrolCheckContentId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // reqId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // phone
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // orderType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // jReportStr
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // projectId
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // orgId
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // stypeId
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // priorityId
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // cityId
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // siteId
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // buildingId
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // floorId
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // roomId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // desc
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // imageCount
            cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0, // isValidation
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20) // processId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBReport entity, int offset) {
        // Refreshes an existing instance in place, using the same column-to-field mapping as the
        // constructor form above. Columns that are NULL overwrite the field with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPatrolCheckContentId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setReqId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setPhone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOrderType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setJReportStr(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProjectId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setOrgId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setStypeId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setPriorityId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setCityId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setSiteId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setBuildingId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setFloorId(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setRoomId(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setDesc(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setImageCount(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setIsValidation(cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0);
        entity.setProcessId(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBReport entity, long rowId) {
        // The rowId returned by the insert equals the ID value, because ID is the rowid alias.
        // Writing it back lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DBReport entity) {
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
        // Returning true allows greenDAO's update calls on this entity type.
        return true;
    }
    
    /** Internal query to resolve the list of reports with the given orgId. */
    public List<DBReport> _queryDBOrg_ToManyReportOrg(Long orgId) {
        // The lock only covers creating and caching the query. Running it happens outside the
        // lock, on the thread-local copy.
        synchronized (this) {
            if (dBOrg_ToManyReportOrgQuery == null) {
                QueryBuilder<DBReport> queryBuilder = queryBuilder();
                // eq(null) only puts in a positional placeholder. The real orgId is supplied as
                // parameter 0 on each call.
                queryBuilder.where(Properties.OrgId.eq(null));
                dBOrg_ToManyReportOrgQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy of the cached query, so setParameter on
        // one thread cannot change another thread's parameters.
        Query<DBReport> query = dBOrg_ToManyReportOrgQuery.forCurrentThread();
        query.setParameter(0, orgId);
        return query.list();
    }

    /** Internal query to resolve the list of reports with the given stypeId. */
    public List<DBReport> _queryDBStype_ToManyReportStype(Long stypeId) {
        // Same lazy build-then-bind pattern as the orgId query, filtering on STYPE_ID.
        synchronized (this) {
            if (dBStype_ToManyReportStypeQuery == null) {
                QueryBuilder<DBReport> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.StypeId.eq(null));
                dBStype_ToManyReportStypeQuery = queryBuilder.build();
            }
        }
        Query<DBReport> query = dBStype_ToManyReportStypeQuery.forCurrentThread();
        query.setParameter(0, stypeId);
        return query.list();
    }

    /** Internal query to resolve the list of reports with the given priorityId. */
    public List<DBReport> _queryDBPriority_ToManyReportPriority(Long priorityId) {
        // Same pattern, filtering on PRIORITY_ID; priorityId is bound as parameter 0 on a
        // per-thread copy.
        synchronized (this) {
            if (dBPriority_ToManyReportPriorityQuery == null) {
                QueryBuilder<DBReport> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.PriorityId.eq(null));
                dBPriority_ToManyReportPriorityQuery = queryBuilder.build();
            }
        }
        Query<DBReport> query = dBPriority_ToManyReportPriorityQuery.forCurrentThread();
        query.setParameter(0, priorityId);
        return query.list();
    }

    /** Internal query to resolve the list of reports with the given cityId. */
    public List<DBReport> _queryDBCity_ToManyReportCity(Long cityId) {
        // Same pattern, filtering on CITY_ID.
        synchronized (this) {
            if (dBCity_ToManyReportCityQuery == null) {
                QueryBuilder<DBReport> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.CityId.eq(null));
                dBCity_ToManyReportCityQuery = queryBuilder.build();
            }
        }
        Query<DBReport> query = dBCity_ToManyReportCityQuery.forCurrentThread();
        query.setParameter(0, cityId);
        return query.list();
    }

    /**
     * Cached SQL prefix for deep selects, built on the first call to getSelectDeep and reused
     * afterwards.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            // Column blocks come in a fixed order: the report under alias T, then T0 to T8 for
            // org, stype, priority, city, site, building, floor, room and flow. loadCurrentDeep
            // reads them back by offset in exactly this order, so reordering one side breaks the
            // other.
            StringBuilder builder = new StringBuilder("SELECT ");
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
            builder.append(',');
            SqlUtils.appendColumns(builder, "T8", daoSession.getDBFlowDao().getAllColumns());
            builder.append(" FROM DBREPORT T");
            // LEFT JOIN keeps reports whose foreign key is NULL or points to no row. That related
            // table's columns then come back NULL in that row.
            builder.append(" LEFT JOIN DBORG T0 ON T.\"ORG_ID\"=T0.\"ID\"");
            builder.append(" LEFT JOIN DBSTYPE T1 ON T.\"STYPE_ID\"=T1.\"ID\"");
            builder.append(" LEFT JOIN DBPRIORITY T2 ON T.\"PRIORITY_ID\"=T2.\"ID\"");
            builder.append(" LEFT JOIN DBCITY T3 ON T.\"CITY_ID\"=T3.\"ID\"");
            builder.append(" LEFT JOIN DBSITE T4 ON T.\"SITE_ID\"=T4.\"ID\"");
            builder.append(" LEFT JOIN DBBUILDING T5 ON T.\"BUILDING_ID\"=T5.\"ID\"");
            builder.append(" LEFT JOIN DBFLOOR T6 ON T.\"FLOOR_ID\"=T6.\"ID\"");
            builder.append(" LEFT JOIN DBROOM T7 ON T.\"ROOM_ID\"=T7.\"ID\"");
            builder.append(" LEFT JOIN DBFLOW T8 ON T.\"PROCESS_ID\"=T8.\"ID\"");
            // The trailing space lets callers append "WHERE ..." directly, as loadDeep and
            // queryDeep do.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected DBReport loadCurrentDeep(Cursor cursor, boolean lock) {
        // The report occupies the first getAllColumns().length columns, which is 21. So the org
        // block starts at offset 21, and each later block starts where the previous one ends.
        DBReport entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        // Each related entity is read through its own DAO at the current offset, and the offset
        // then advances by that DAO's column count, matching the SELECT's block order.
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

        DBRoom dBRoom = loadCurrentOther(daoSession.getDBRoomDao(), cursor, offset);
        entity.setDBRoom(dBRoom);
        offset += daoSession.getDBRoomDao().getAllColumns().length;

        // The flow block is last, so the offset needs no further advance.
        DBFlow dBFlow = loadCurrentOther(daoSession.getDBFlowDao(), cursor, offset);
        entity.setDBFlow(dBFlow);

        return entity;    
    }

    public DBReport loadDeep(Long key) {
        // assertSinglePk guards the single-column key match built below. A null key returns null
        // without running any query.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends the primary-key condition with a ? placeholder on alias T, which the key
        // argument fills.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // rawQuery takes only string arguments, so the Long key is passed as its decimal text.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null. More than one row throws IllegalStateException with the row
            // count. The finally block closes the cursor on every path, including the throw.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true here because this single load does not hold the identity-scope lock
            // itself.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new DBReport objects. */
    public List<DBReport> loadAllDeepFromCursor(Cursor cursor) {
        // The list is presized to the row count, which also tells the identity scope how many
        // entries to reserve.
        int count = cursor.getCount();
        List<DBReport> list = new ArrayList<DBReport>(count);
        
        // An empty cursor skips the loop and the lock and returns an empty list.
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop, so loadCurrentDeep is called
            // with lock false. The unlock sits in finally, so a failed row read still releases the
            // lock.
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
     * Unlike loadAllDeepFromCursor, this closes the cursor, whether reading succeeds or throws.
     */
    protected List<DBReport> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<DBReport> queryDeep(String where, String... selectionArg) {
        // The clause is appended right after the prefix's trailing space, so it must begin with a
        // keyword such as WHERE, and refer to report columns through alias T. Each selectionArg
        // fills one ? in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
