/*
 * Maps DBLastDate objects to and from rows of the DBLAST_DATE SQLite table for greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. bindValues writes an entity into a
 * reused insert or update statement, and readKey and the two readEntity methods rebuild it from a
 * cursor. Four things must stay aligned: the CREATE TABLE column order, the Property ordinals, the
 * statement parameter indices (ordinal plus one) and the cursor offsets. An added or reordered
 * column has to change all four together.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DBLAST_DATE".
 */
public class DBLastDateDao extends AbstractDao<DBLastDate, Long> {

    public static final String TABLENAME = "DBLAST_DATE";

    /**
     * Properties of entity DBLastDate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag true makes id the key column, the same one readKey
         * reads and getKey returns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Time = new Property(1, Long.class, "time", false, "TIME");
        public final static Property ProjectId = new Property(2, Long.class, "projectId", false, "PROJECT_ID");
        public final static Property Type = new Property(3, Integer.class, "type", false, "TYPE");
        public final static Property UserId = new Property(4, Long.class, "userId", false, "USER_ID");
    };

    public DBLastDateDao(DaoConfig config) {
        super(config);
    }

    public DBLastDateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, execSQL fails when the table already exists; with true, a
        // repeated call does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DBLAST_DATE\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER," + // 1: time
                "\"PROJECT_ID\" INTEGER," + // 2: projectId
                "\"TYPE\" INTEGER," + // 3: type
                "\"USER_ID\" INTEGER);"); // 4: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails in execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBLAST_DATE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBLastDate entity) {
        // The statement is reused between entities, and a null field below skips its bind.
        // Clearing first makes that skipped parameter NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so the AUTOINCREMENT key lets SQLite choose the id on
        // insert; updateKeyAfterInsert then copies it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(2, time);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(3, projectId);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            // The Integer type widens to long for bindLong, and readEntity narrows it back with
            // getInt.
            stmt.bindLong(4, type);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(5, userId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's five columns begin. With offset 3 the
        // key is read from column 3 and the row spans columns 3 to 7.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBLastDate readEntity(Cursor cursor, int offset) {
        DBLastDate entity = new DBLastDate( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // projectId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // userId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBLastDate entity, int offset) {
        // Refreshes an existing object in place, with the same column order and null checks as the
        // constructor-based overload above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setProjectId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBLastDate entity, long rowId) {
        // Because ID is INTEGER PRIMARY KEY, rowId equals the new ID. For example, inserting with
        // a null id into an empty table returns 1, which is stored back on the entity.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBLastDate entity) {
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
        return true;
    }

}
