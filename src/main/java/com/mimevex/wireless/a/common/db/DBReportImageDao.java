/*
 * Maps DBReportImage objects to the DBREPORT_IMAGE table for greenDAO's AbstractDao, which calls
 * bindValues when writing a row, readEntity and readKey when loading one, and updateKeyAfterInsert
 * after an insert. The Properties ordinals, the CREATE TABLE column list, the 1-based bind indexes
 * and the 0-based cursor offsets all follow the same order, so adding or moving a column means
 * editing all of them. It also lists the images with a given reportId through a query built once
 * and reused.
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
 * DAO for table "DBREPORT_IMAGE".
 */
public class DBReportImageDao extends AbstractDao<DBReportImage, Long> {

    public static final String TABLENAME = "DBREPORT_IMAGE";

    /**
     * Properties of entity DBReportImage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        public final static Property ReportId = new Property(2, Long.class, "reportId", false, "REPORT_ID");
    };

    /**
     * Query for the report lookup, built lazily on the first call and shared by later calls.
     */
    private Query<DBReportImage> dBReport_ToManyReportImageReportQuery;

    public DBReportImageDao(DaoConfig config) {
        super(config);
    }

    public DBReportImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; without it, creating a table that
        // already exists fails. ID is AUTOINCREMENT, so ids of deleted rows are not handed out
        // again.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DBREPORT_IMAGE\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PATH\" TEXT," + // 1: path
                "\"REPORT_ID\" INTEGER);"); // 2: reportId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBREPORT_IMAGE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBReportImage entity) {
        // Clearing first stops a value bound for an earlier entity from leaking into this one when
        // one of its fields is null and therefore skipped.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String path = entity.getPath();
        if (path != null) {
            // path is the only text column here, so it is bound with bindString at index 2 and
            // read back with getString at offset + 1.
            stmt.bindString(2, path);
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
    public DBReportImage readEntity(Cursor cursor, int offset) {
        DBReportImage entity = new DBReportImage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // reportId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBReportImage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setReportId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBReportImage entity, long rowId) {
        // The row id SQLite assigned is written into the entity; for an entity inserted with id
        // null into an empty table this sets id to 1.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBReportImage entity) {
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

    /** Internal query to resolve the "reportImageReport" to-many relationship of DBReport. */
    public List<DBReportImage> _queryDBReport_ToManyReportImageReport(Long reportId) {
        synchronized (this) {
            if (dBReport_ToManyReportImageReportQuery == null) {
                QueryBuilder<DBReportImage> queryBuilder = queryBuilder();
                // The null passed to eq is a placeholder for REPORT_ID that setParameter replaces
                // with the caller's reportId on each call.
                queryBuilder.where(Properties.ReportId.eq(null));
                dBReport_ToManyReportImageReportQuery = queryBuilder.build();
            }
        }
        // A per-thread copy of the cached query, so the parameter set next belongs to this call
        // only.
        Query<DBReportImage> query = dBReport_ToManyReportImageReportQuery.forCurrentThread();
        query.setParameter(0, reportId);
        return query.list();
    }

}
