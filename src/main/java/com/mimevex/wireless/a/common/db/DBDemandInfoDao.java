/*
 * Maps DBDemandInfo objects to and from the DBDEMAND_INFO SQLite table for greenDAO's AbstractDao.
 * The primary key is typeId rather than an id field, so both key handling and row-id write-back go
 * through typeId. bindValues fills parameters 1 to 6 on write, readEntity reads cursor columns
 * offset to offset plus 5 on load, and updateKeyAfterInsert copies the new row id into typeId. The
 * createTable column order, the Property ordinals, the bind indexes and the cursor offsets must
 * stay in step.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DBDEMAND_INFO".
 */
public class DBDemandInfoDao extends AbstractDao<DBDemandInfo, Long> {

    public static final String TABLENAME = "DBDEMAND_INFO";

    /**
     * Properties of entity DBDemandInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make TYPE_ID both the first column and the primary key used
         * by load and key lookups.
         */
        public final static Property TypeId = new Property(0, Long.class, "typeId", true, "TYPE_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property FullName = new Property(2, String.class, "fullName", false, "FULL_NAME");
        public final static Property ParentTypeId = new Property(3, Long.class, "parentTypeId", false, "PARENT_TYPE_ID");
        public final static Property ProjectId = new Property(4, Long.class, "projectId", false, "PROJECT_ID");
        public final static Property Deleted = new Property(5, Boolean.class, "deleted", false, "DELETED");
    };

    public DBDemandInfoDao(DaoConfig config) {
        super(config);
    }

    public DBDemandInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating an existing
        // table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TYPE_ID is a plain INTEGER PRIMARY KEY without AUTOINCREMENT, so a generated key can
        // reuse the id of a deleted row, and an insert with a typeId already present violates the
        // key constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"DBDEMAND_INFO\" (" + //
                "\"TYPE_ID\" INTEGER PRIMARY KEY ," + // 0: typeId
                "\"NAME\" TEXT," + // 1: name
                "\"FULL_NAME\" TEXT," + // 2: fullName
                "\"PARENT_TYPE_ID\" INTEGER," + // 3: parentTypeId
                "\"PROJECT_ID\" INTEGER," + // 4: projectId
                "\"DELETED\" INTEGER);"); // 5: deleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBDEMAND_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBDemandInfo entity) {
        // The statement is shared across entities, so bindings are cleared first and each null
        // field then goes to SQLite as NULL.
        stmt.clearBindings();
 
        Long typeId = entity.getTypeId();
        // A null typeId leaves parameter 1 as NULL, so SQLite picks the key, and
        // updateKeyAfterInsert then copies it back.
        if (typeId != null) {
            stmt.bindLong(1, typeId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(3, fullName);
        }
 
        Long parentTypeId = entity.getParentTypeId();
        if (parentTypeId != null) {
            stmt.bindLong(4, parentTypeId);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(5, projectId);
        }
 
        Boolean deleted = entity.getDeleted();
        if (deleted != null) {
            // true is stored as 1 and false as 0; readEntity reads any non-zero value as true.
            stmt.bindLong(6, deleted ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column relative to offset, matching the Property ordinal of TypeId.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBDemandInfo readEntity(Cursor cursor, int offset) {
        // Column offset plus i feeds constructor parameter i; with offset 0, PARENT_TYPE_ID is
        // cursor column 3. isNull checks keep NULL columns as null fields.
        DBDemandInfo entity = new DBDemandInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // typeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fullName
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // parentTypeId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // projectId
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0 // deleted
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBDemandInfo entity, int offset) {
        // Overwrites every field of an existing entity with the same mapping, setting null where a
        // column is NULL.
        entity.setTypeId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFullName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentTypeId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setProjectId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setDeleted(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBDemandInfo entity, long rowId) {
        // The new row id lands in typeId, because that is this entity's key.
        entity.setTypeId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBDemandInfo entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getTypeId();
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
