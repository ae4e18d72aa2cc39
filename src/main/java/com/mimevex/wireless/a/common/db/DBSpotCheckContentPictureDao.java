/*
 * Maps DBSpotCheckContentPicture objects to rows of DBSPOT_CHECK_CONTENT_PICTURE for greenDAO's
 * AbstractDao, which drives these calls. createTable and dropTable manage the table itself. On a
 * write, bindValues fills a reused prepared statement from the entity, and after an insert
 * updateKeyAfterInsert copies the new row id back into the entity. On a read, readKey and the two
 * readEntity methods take values from a cursor, starting at a given column offset. Every part
 * depends on one column order, ordinals 0 to 7 in Properties. The SQL, the bind indexes (ordinal
 * plus one) and the cursor positions (offset plus ordinal) must all follow that order.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DBSPOT_CHECK_CONTENT_PICTURE".
 */
public class DBSpotCheckContentPictureDao extends AbstractDao<DBSpotCheckContentPicture, Long> {

    public static final String TABLENAME = "DBSPOT_CHECK_CONTENT_PICTURE";

    /**
     * Properties of entity DBSpotCheckContentPicture.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. Reordering or inserting a property means
         * changing createTable, bindValues and both readEntity methods together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property PictureId = new Property(1, Long.class, "pictureId", false, "PICTURE_ID");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property SpotCheckContentId = new Property(3, Long.class, "spotCheckContentId", false, "SPOT_CHECK_CONTENT_ID");
        public final static Property PatrolTaskId = new Property(4, Long.class, "patrolTaskId", false, "PATROL_TASK_ID");
        public final static Property UserId = new Property(5, Long.class, "userId", false, "USER_ID");
        public final static Property ProjectId = new Property(6, Long.class, "projectId", false, "PROJECT_ID");
        public final static Property IsSyschro = new Property(7, Boolean.class, "isSyschro", false, "IS_SYSCHRO");
    };

    public DBSpotCheckContentPictureDao(DaoConfig config) {
        super(config);
    }

    public DBSpotCheckContentPictureDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing. With false, SQLite raises an error instead.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite give a NULL id a new rowid larger than any used before in
        // this table, so ids of deleted rows are not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"DBSPOT_CHECK_CONTENT_PICTURE\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PICTURE_ID\" INTEGER," + // 1: pictureId
                "\"URL\" TEXT," + // 2: url
                "\"SPOT_CHECK_CONTENT_ID\" INTEGER," + // 3: spotCheckContentId
                "\"PATROL_TASK_ID\" INTEGER," + // 4: patrolTaskId
                "\"USER_ID\" INTEGER," + // 5: userId
                "\"PROJECT_ID\" INTEGER," + // 6: projectId
                "\"IS_SYSCHRO\" INTEGER);"); // 7: isSyschro
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBSPOT_CHECK_CONTENT_PICTURE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DBSpotCheckContentPicture entity) {
        // The statement is reused across entities, and null fields are skipped rather than bound.
        // Without this clear, a null url would keep the previous entity's url. After clearing,
        // every unbound parameter is written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Leaving a null id unbound inserts NULL into the key column, so SQLite assigns the
            // rowid.
            stmt.bindLong(1, id);
        }
 
        Long pictureId = entity.getPictureId();
        if (pictureId != null) {
            stmt.bindLong(2, pictureId);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
 
        Long spotCheckContentId = entity.getSpotCheckContentId();
        if (spotCheckContentId != null) {
            stmt.bindLong(4, spotCheckContentId);
        }
 
        Long patrolTaskId = entity.getPatrolTaskId();
        if (patrolTaskId != null) {
            stmt.bindLong(5, patrolTaskId);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(6, userId);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(7, projectId);
        }
 
        Boolean isSyschro = entity.getIsSyschro();
        if (isSyschro != null) {
            // true is stored as 1, false as 0, and null stays unbound and so is stored as NULL.
            stmt.bindLong(8, isSyschro ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. With offset 0 this is cursor column 0, and a NULL column
        // gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBSpotCheckContentPicture readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal. For example, with offset 3 the url comes
        // from column 5 and isSyschro from column 10.
        DBSpotCheckContentPicture entity = new DBSpotCheckContentPicture( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // pictureId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // spotCheckContentId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // patrolTaskId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // userId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // projectId
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0 // isSyschro
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBSpotCheckContentPicture entity, int offset) {
        // Overwrites every field of the given entity, setting null wherever the column is NULL, so
        // no earlier value survives the reload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPictureId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSpotCheckContentId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setPatrolTaskId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setUserId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setProjectId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        // Any nonzero stored value reads as true, so a column holding 2 becomes true, not an
        // error.
        entity.setIsSyschro(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBSpotCheckContentPicture entity, long rowId) {
        // The rowId that SQLite produced for the insert is stored in the entity, so later updates
        // or deletes through this DAO find the same row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBSpotCheckContentPicture entity) {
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
        // Returning true allows greenDAO to update existing rows of this table, not only insert
        // them.
        return true;
    }

}
