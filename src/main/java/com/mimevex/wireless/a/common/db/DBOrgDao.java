/*
 * Converts DBOrg objects to and from rows of the DBORG table for greenDAO. bindValues turns each
 * non-null field into a statement parameter. readKey and readEntity rebuild the fields from a
 * cursor, starting at a given column offset. After an insert, updateKeyAfterInsert writes the
 * SQLite row id back into the entity. The Property ordinals, CREATE TABLE column order, parameter
 * indices (ordinal plus one) and cursor offsets must stay in step.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DBORG".
 */
public class DBOrgDao extends AbstractDao<DBOrg, Long> {

    public static final String TABLENAME = "DBORG";

    /**
     * Properties of entity DBOrg.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * id is the primary key (flag true) at ordinal 0, the same column readKey reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property FullName = new Property(2, String.class, "fullName", false, "FULL_NAME");
        public final static Property Code = new Property(3, String.class, "code", false, "CODE");
        public final static Property Level = new Property(4, Integer.class, "level", false, "LEVEL");
        public final static Property ParentId = new Property(5, Long.class, "parentId", false, "PARENT_ID");
        public final static Property ProjectId = new Property(6, Long.class, "projectId", false, "PROJECT_ID");
        /**
         * Deleted is a Boolean property over an INTEGER column; bindValues and readEntity do the
         * conversion.
         */
        public final static Property Deleted = new Property(7, Boolean.class, "deleted", false, "DELETED");
    };

    public DBOrgDao(DaoConfig config) {
        super(config);
    }

    public DBOrgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is INTEGER PRIMARY KEY without AUTOINCREMENT. SQLite still assigns an id when none is
        // bound, but it may reuse the id of a deleted highest row, unlike the AUTOINCREMENT keys
        // of DBLAST_DATE and DBPATROL_DEVICE.
        db.execSQL("CREATE TABLE " + constraint + "\"DBORG\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"FULL_NAME\" TEXT," + // 2: fullName
                "\"CODE\" TEXT," + // 3: code
                "\"LEVEL\" INTEGER," + // 4: level
                "\"PARENT_ID\" INTEGER," + // 5: parentId
                "\"PROJECT_ID\" INTEGER," + // 6: projectId
                "\"DELETED\" INTEGER);"); // 7: deleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBORG\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBOrg entity) {
        // The statement is reused, so clearing is what makes any field skipped below as null end
        // up NULL rather than keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, which lets SQLite assign the key on insert.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(3, fullName);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(5, level);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(6, parentId);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(7, projectId);
        }
 
        Boolean deleted = entity.getDeleted();
        if (deleted != null) {
            // true is stored as 1 and false as 0. A null deleted leaves the column NULL, a third
            // state that readEntity turns back into null.
            stmt.bindLong(8, deleted ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's eight columns begin in the cursor, and the key is the
        // first of them. For example, offset 4 reads the key from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBOrg readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, because getLong, getInt and getShort return
        // primitives and cannot express NULL. For deleted, getShort(...) != 0 maps any non-zero
        // value to true, so a stored 2 reads as true.
        DBOrg entity = new DBOrg( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fullName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // code
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // level
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // parentId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // projectId
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0 // deleted
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBOrg entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFullName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLevel(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setParentId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setProjectId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        // Applies the same conversions as the constructor overload to an existing object,
        // refreshing it in place.
        entity.setDeleted(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBOrg entity, long rowId) {
        // Copies SQLite's row id into id; since ID is the row id, an insert with a null id leaves
        // the entity holding the assigned value.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBOrg entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returns true, declaring to AbstractDao that DBOrg objects can be modified in place
        // through their setters.
        return true;
    }

}
