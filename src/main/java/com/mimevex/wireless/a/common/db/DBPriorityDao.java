/*
 * Maps DBPriority objects to and from the DBPRIORITY SQLite table for the greenDAO AbstractDao
 * base class. The base class calls bindValues to fill insert and update statements, readEntity and
 * readKey to turn cursor rows back into objects, and updateKeyAfterInsert once SQLite has assigned
 * a row id. The column order is fixed by the Properties ordinals and has to stay identical across
 * createTable, bindValues and both readEntity methods: ordinal n is bind index n + 1 and cursor
 * column offset + n. createTable has to have run on the database before any instance method can
 * find the table.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DBPRIORITY".
 */
public class DBPriorityDao extends AbstractDao<DBPriority, Long> {

    public static final String TABLENAME = "DBPRIORITY";

    /**
     * Properties of entity DBPriority.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as primary key; its ordinal 0 matches the ID column that readKey
         * reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Desc = new Property(2, String.class, "desc", false, "DESC");
        public final static Property Color = new Property(3, String.class, "color", false, "COLOR");
        public final static Property ProjectId = new Property(4, Long.class, "projectId", false, "PROJECT_ID");
        /**
         * Deleted is declared Boolean but lives in an INTEGER column, converted to and from 1 and
         * 0 by bindValues and readEntity.
         */
        public final static Property Deleted = new Property(5, Boolean.class, "deleted", false, "DELETED");
    };

    public DBPriorityDao(DaoConfig config) {
        super(config);
    }

    public DBPriorityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, a second call on a database that already has the table does
        // nothing; with false, SQLite raises an error if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is declared INTEGER PRIMARY KEY, so it aliases the SQLite rowid: inserting with a
        // null id lets SQLite choose one, and without AUTOINCREMENT an id freed by a deleted row
        // may be handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"DBPRIORITY\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"DESC\" TEXT," + // 2: desc
                "\"COLOR\" TEXT," + // 3: color
                "\"PROJECT_ID\" INTEGER," + // 4: projectId
                "\"DELETED\" INTEGER);"); // 5: deleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBPRIORITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBPriority entity) {
        // A prepared statement may be reused across entities, and each null field below is skipped
        // rather than bound; without this clear it would keep the previous entity's value instead
        // of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(4, color);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(5, projectId);
        }
 
        Boolean deleted = entity.getDeleted();
        if (deleted != null) {
            // Example: deleted = true binds 1, false binds 0, and null binds nothing, so the
            // column stays NULL.
            stmt.bindLong(6, deleted ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBPriority readEntity(Cursor cursor, int offset) {
        DBPriority entity = new DBPriority( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // desc
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // color
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // projectId
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0 // deleted
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBPriority entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setColor(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProjectId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setDeleted(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBPriority entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBPriority entity) {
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
