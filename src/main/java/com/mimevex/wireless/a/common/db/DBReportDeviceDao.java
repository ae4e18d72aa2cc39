/*
 * Maps DBReportDevice objects to the DBREPORT_DEVICE table for greenDAO's AbstractDao, which calls
 * bindValues to fill insert and update statements, readEntity and readKey to build objects from
 * cursor rows, and updateKeyAfterInsert to copy a new row id back. Column position is shared by
 * the Properties ordinals, the CREATE TABLE list, the 1-based bind indexes and the 0-based cursor
 * offsets, so a change to one must be made in all four. It also lists the rows with a given
 * reportId through a query that is built once and then reused.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * DAO for table "DBREPORT_DEVICE".
 */
public class DBReportDeviceDao extends AbstractDao<DBReportDevice, Long> {

    public static final String TABLENAME = "DBREPORT_DEVICE";

    /**
     * Properties of entity DBReportDevice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property DeviceId = new Property(1, Long.class, "deviceId", false, "DEVICE_ID");
        public final static Property ReportId = new Property(2, Long.class, "reportId", false, "REPORT_ID");
    };

    /**
     * Cached lookup query, created on the first call under the lock on this DAO and kept for the
     * DAO's lifetime.
     */
    private Query<DBReportDevice> dBReport_ToManyReportDeviceReportQuery;

    public DBReportDeviceDao(DaoConfig config) {
        super(config);
    }

    public DBReportDeviceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing. ID is
        // AUTOINCREMENT, so SQLite does not hand out the id of a deleted row again.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DBREPORT_DEVICE\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEVICE_ID\" INTEGER," + // 1: deviceId
                "\"REPORT_ID\" INTEGER);"); // 2: reportId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBREPORT_DEVICE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBReportDevice entity) {
        // The same statement is bound for many entities, so old bindings are cleared first; a null
        // field is then left unbound and written as SQL NULL rather than keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindLong(2, deviceId);
        }
 
        Long reportId = entity.getReportId();
        if (reportId != null) {
            stmt.bindLong(3, reportId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBReportDevice readEntity(Cursor cursor, int offset) {
        DBReportDevice entity = new DBReportDevice( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // deviceId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // reportId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBReportDevice entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setReportId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBReportDevice entity, long rowId) {
        // For an insert with a null id SQLite picks the row id, e.g. 1 in an empty table; storing
        // it in the entity lets later updates and deletes by key find that row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBReportDevice entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "reportDeviceReport" to-many relationship of DBReport. */
    public List<DBReportDevice> _queryDBReport_ToManyReportDeviceReport(Long reportId) {
        synchronized (this) {
            if (dBReport_ToManyReportDeviceReportQuery == null) {
                QueryBuilder<DBReportDevice> queryBuilder = queryBuilder();
                // eq(null) only sets up a placeholder for REPORT_ID; the real value is supplied on
                // each call through setParameter.
                queryBuilder.where(Properties.ReportId.eq(null));
                dBReport_ToManyReportDeviceReportQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a copy tied to this thread, so setting parameter 0 here does not
        // disturb a concurrent call on another thread.
        Query<DBReportDevice> query = dBReport_ToManyReportDeviceReportQuery.forCurrentThread();
        query.setParameter(0, reportId);
        return query.list();
    }

}
