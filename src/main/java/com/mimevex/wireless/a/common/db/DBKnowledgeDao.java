/*
 * Maps DBKnowledge objects to and from the DBKNOWLEDGE SQLite table for the greenDAO base class.
 * The key column is TYPE_ID, and getKey, readKey and updateKeyAfterInsert all read or write
 * typeId. The column order fixed by the Properties ordinals is used by createTable, by the
 * statement slots in bindValues and by the cursor offsets in both readEntity methods. Changing a
 * column means changing all of these together. Nulls pass through as SQL NULL in both directions.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DBKNOWLEDGE".
 */
public class DBKnowledgeDao extends AbstractDao<DBKnowledge, Long> {

    public static final String TABLENAME = "DBKNOWLEDGE";

    /**
     * Properties of entity DBKnowledge.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * TYPE_ID is the primary key, and ordinal 0 makes it statement slot 1 and cursor column
         * offset + 0.
         */
        public final static Property TypeId = new Property(0, Long.class, "typeId", true, "TYPE_ID");
        /**
         * Deleted comes second here. Ordinal 1 means slot 2 in bindValues and offset + 1 in
         * readEntity.
         */
        public final static Property Deleted = new Property(1, Boolean.class, "deleted", false, "DELETED");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property FullName = new Property(4, String.class, "fullName", false, "FULL_NAME");
        public final static Property ImageName = new Property(5, String.class, "imageName", false, "IMAGE_NAME");
        public final static Property Desc = new Property(6, String.class, "desc", false, "DESC");
        public final static Property ParentTypeId = new Property(7, Long.class, "parentTypeId", false, "PARENT_TYPE_ID");
        public final static Property ProjectId = new Property(8, Long.class, "projectId", false, "PROJECT_ID");
        public final static Property Classify = new Property(9, Integer.class, "classify", false, "CLASSIFY");
        /**
         * The last column. Ordinal 10 means slot 11 and offset + 10, so the full read spans
         * offsets 0 through 10.
         */
        public final static Property Sort = new Property(10, Integer.class, "sort", false, "SORT");
    };

    public DBKnowledgeDao(DaoConfig config) {
        super(config);
    }

    public DBKnowledgeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // A non-empty prefix only when ifNotExists is true. Without it, creating an existing table
        // fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TYPE_ID as INTEGER PRIMARY KEY aliases the SQLite row id, so an insert with a null
        // typeId gets one assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"DBKNOWLEDGE\" (" + //
                "\"TYPE_ID\" INTEGER PRIMARY KEY ," + // 0: typeId
                "\"DELETED\" INTEGER," + // 1: deleted
                "\"CODE\" TEXT," + // 2: code
                "\"NAME\" TEXT," + // 3: name
                "\"FULL_NAME\" TEXT," + // 4: fullName
                "\"IMAGE_NAME\" TEXT," + // 5: imageName
                "\"DESC\" TEXT," + // 6: desc
                "\"PARENT_TYPE_ID\" INTEGER," + // 7: parentTypeId
                "\"PROJECT_ID\" INTEGER," + // 8: projectId
                "\"CLASSIFY\" INTEGER," + // 9: classify
                "\"SORT\" INTEGER);"); // 10: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBKNOWLEDGE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBKnowledge entity) {
        // Earlier bindings are cleared so that every field skipped below is stored as NULL, not as
        // a value left from the previous entity.
        stmt.clearBindings();
 
        Long typeId = entity.getTypeId();
        // A null typeId leaves slot 1 unbound, so SQLite assigns the row id.
        if (typeId != null) {
            stmt.bindLong(1, typeId);
        }
 
        Boolean deleted = entity.getDeleted();
        if (deleted != null) {
            // Stored as 1 for true and 0 for false.
            stmt.bindLong(2, deleted ? 1L: 0L);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(5, fullName);
        }
 
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(6, imageName);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(7, desc);
        }
 
        Long parentTypeId = entity.getParentTypeId();
        if (parentTypeId != null) {
            stmt.bindLong(8, parentTypeId);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(9, projectId);
        }
 
        Integer classify = entity.getClassify();
        if (classify != null) {
            // Integer values are widened to long for bindLong. A classify of 2 stores INTEGER 2.
            stmt.bindLong(10, classify);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(11, sort);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads TYPE_ID at the offset and returns null if it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBKnowledge readEntity(Cursor cursor, int offset) {
        // Builds an entity from eleven columns starting at offset. deleted becomes true for any
        // non-zero value, and each NULL column gives a null field.
        DBKnowledge entity = new DBKnowledge( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // typeId
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0, // deleted
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fullName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // imageName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // desc
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // parentTypeId
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // projectId
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // classify
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // sort
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBKnowledge entity, int offset) {
        // Overwrites every field of the given instance, including with null, so earlier values do
        // not survive.
        entity.setTypeId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeleted(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFullName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImageName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDesc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setParentTypeId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setProjectId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setClassify(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setSort(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBKnowledge entity, long rowId) {
        // The insert's row id becomes typeId. An entity inserted with typeId null reports the id
        // SQLite chose, for example 30.
        entity.setTypeId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBKnowledge entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getTypeId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Always true, so the base class treats knowledge entries as updatable.
        return true;
    }

}
