/*
 * Maps DBDeviceType objects to and from rows of the DBDEVICE_TYPE SQLite table for the greenDAO
 * base class. createTable and dropTable manage the schema. bindValues writes an entity into a
 * compiled statement, and readKey and the two readEntity methods read it back from a cursor. Every
 * one of these methods relies on the same column order, given by the ordinals in Properties, so
 * adding or moving a column means changing all of them together. After an insert,
 * updateKeyAfterInsert copies the SQLite row id into the entity's id.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DBDEVICE_TYPE".
 */
public class DBDeviceTypeDao extends AbstractDao<DBDeviceType, Long> {

    public static final String TABLENAME = "DBDEVICE_TYPE";

    /**
     * Properties of entity DBDeviceType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. It is the position in the CREATE TABLE list,
         * the cursor column at offset plus ordinal, and the statement slot at ordinal plus one.
         * For Level, ordinal 5 means statement slot 6 and cursor column offset + 5. Only Id passes
         * true, which marks it as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Desc = new Property(3, String.class, "desc", false, "DESC");
        public final static Property FullName = new Property(4, String.class, "fullName", false, "FULL_NAME");
        public final static Property Level = new Property(5, Integer.class, "level", false, "LEVEL");
        public final static Property ParentId = new Property(6, Long.class, "parentId", false, "PARENT_ID");
        public final static Property ProjectId = new Property(7, Long.class, "projectId", false, "PROJECT_ID");
        /**
         * Boolean in Java, stored in an INTEGER column as 1 or 0.
         */
        public final static Property Deleted = new Property(8, Boolean.class, "deleted", false, "DELETED");
    };

    public DBDeviceTypeDao(DaoConfig config) {
        super(config);
    }

    public DBDeviceTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, the statement fails if the table already exists. With true, an
        // existing table is left as it is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column is an alias of the SQLite row id, so inserting with a null
        // ID lets SQLite choose the key.
        db.execSQL("CREATE TABLE " + constraint + "\"DBDEVICE_TYPE\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"CODE\" TEXT," + // 2: code
                "\"DESC\" TEXT," + // 3: desc
                "\"FULL_NAME\" TEXT," + // 4: fullName
                "\"LEVEL\" INTEGER," + // 5: level
                "\"PARENT_ID\" INTEGER," + // 6: parentId
                "\"PROJECT_ID\" INTEGER," + // 7: projectId
                "\"DELETED\" INTEGER);"); // 8: deleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBDEVICE_TYPE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBDeviceType entity) {
        // The compiled statement can be reused for other entities, so earlier bindings are cleared
        // first. Without this, a null field would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Null fields are skipped, which leaves their slot NULL. For a null id, SQLite then
        // assigns the row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(4, desc);
        }
 
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(5, fullName);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(6, level);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(7, parentId);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(8, projectId);
        }
 
        Boolean deleted = entity.getDeleted();
        if (deleted != null) {
            // true is stored as 1 and false as 0. readEntity turns any non-zero value back into
            // true.
            stmt.bindLong(9, deleted ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, and returns null when it holds SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBDeviceType readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the columns starting at offset, so it also works when these
        // columns follow others in a joined cursor. Each NULL column becomes null rather than 0,
        // false or an empty string. The argument order must match the DBDeviceType constructor.
        DBDeviceType entity = new DBDeviceType( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // desc
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fullName
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // level
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // parentId
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // projectId
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0 // deleted
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBDeviceType entity, int offset) {
        // Fills an existing entity in place. Every field is overwritten, so a NULL column clears
        // any value set earlier.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFullName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLevel(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setParentId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setProjectId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setDeleted(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBDeviceType entity, long rowId) {
        // rowId is what the insert returned. Since ID aliases the row id, an entity inserted with
        // id null reports id 12 afterwards if SQLite chose 12.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBDeviceType entity) {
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
        // Always true, so the base class treats DBDeviceType instances as updatable.
        return true;
    }

}
