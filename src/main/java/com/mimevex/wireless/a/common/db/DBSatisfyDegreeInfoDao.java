/*
 * Maps DBSatisfyDegreeInfo objects to the five-column DBSATISFY_DEGREE_INFO table for greenDAO's
 * AbstractDao, which calls bindValues when writing a row, readEntity and readKey when loading one,
 * and updateKeyAfterInsert after an insert. The Properties ordinals, the CREATE TABLE column list,
 * the 1-based bind indexes and the 0-based cursor offsets share one order, so a column change must
 * touch all of them. Every column is nullable and null fields are carried through as SQL NULL.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DBSATISFY_DEGREE_INFO".
 */
public class DBSatisfyDegreeInfoDao extends AbstractDao<DBSatisfyDegreeInfo, Long> {

    public static final String TABLENAME = "DBSATISFY_DEGREE_INFO";

    /**
     * Properties of entity DBSatisfyDegreeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property SdId = new Property(1, Long.class, "sdId", false, "SD_ID");
        public final static Property Degree = new Property(2, String.class, "degree", false, "DEGREE");
        public final static Property SdValue = new Property(3, Integer.class, "sdValue", false, "SD_VALUE");
        public final static Property ProjectId = new Property(4, Long.class, "projectId", false, "PROJECT_ID");
    };

    public DBSatisfyDegreeInfoDao(DaoConfig config) {
        super(config);
    }

    public DBSatisfyDegreeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IF NOT EXISTS is added only when ifNotExists is true. ID is AUTOINCREMENT, so a row
        // inserted with a null id gets a new id that SQLite does not reuse after deletion.
        db.execSQL("CREATE TABLE " + constraint + "\"DBSATISFY_DEGREE_INFO\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SD_ID\" INTEGER," + // 1: sdId
                "\"DEGREE\" TEXT," + // 2: degree
                "\"SD_VALUE\" INTEGER," + // 3: sdValue
                "\"PROJECT_ID\" INTEGER);"); // 4: projectId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBSATISFY_DEGREE_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBSatisfyDegreeInfo entity) {
        // Bindings from the previous entity are cleared so that a null field, which is skipped
        // below, is written as NULL rather than as an old value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long sdId = entity.getSdId();
        if (sdId != null) {
            stmt.bindLong(2, sdId);
        }
 
        String degree = entity.getDegree();
        if (degree != null) {
            stmt.bindString(3, degree);
        }
 
        Integer sdValue = entity.getSdValue();
        if (sdValue != null) {
            // The Integer sdValue is widened to long, since SQLiteStatement binds integers only as
            // long.
            stmt.bindLong(4, sdValue);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(5, projectId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBSatisfyDegreeInfo readEntity(Cursor cursor, int offset) {
        // isNull is tested for each column because getLong, getInt and getString on their own
        // cannot signal a NULL the way the wrapper fields can; offset is the cursor index of the
        // id column.
        DBSatisfyDegreeInfo entity = new DBSatisfyDegreeInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // sdId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // degree
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // sdValue
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // projectId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBSatisfyDegreeInfo entity, int offset) {
        // Fills an existing object from the row, overwriting each of its five fields, including
        // with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSdId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDegree(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSdValue(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setProjectId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBSatisfyDegreeInfo entity, long rowId) {
        // After an insert with a null id, the id SQLite assigned, e.g. 1 for the first row, is
        // written into the entity so later updates and deletes by key reach the same row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBSatisfyDegreeInfo entity) {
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

}
