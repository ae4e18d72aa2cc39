/*
 * Maps DBPatrolBaseContent entities to and from the DBPATROL_BASE_CONTENT SQLite table for
 * greenDAO's AbstractDao, which owns the SQL and calls the hooks below. createTable and dropTable
 * manage the schema. bindValues writes an entity's fifteen fields into statement parameters 1 to
 * 15, and the two readEntity methods read them back from cursor columns offset to offset+14.
 * Properties, the CREATE TABLE text, the binding indexes and the cursor offsets all share one
 * column order, so adding or moving a column means changing all four together. The key is
 * contentId, which SQLite fills in on insert when it is null, and updateKeyAfterInsert copies it
 * back.
 */
package com.mimevex.wireless.a.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DBPATROL_BASE_CONTENT".
*/
public class DBPatrolBaseContentDao extends AbstractDao<DBPatrolBaseContent, Long> {

    /**
     * Must equal the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "DBPATROL_BASE_CONTENT";

    /**
     * Properties of entity DBPatrolBaseContent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal equals the column's position in CREATE TABLE and its cursor offset in
         * readEntity, so ContentId at 0 is read at offset+0 and bound as parameter 1.
         */
        public final static Property ContentId = new Property(0, Long.class, "contentId", true, "CONTENT_ID");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property SelectEnums = new Property(2, String.class, "selectEnums", false, "SELECT_ENUMS");
        public final static Property ContentType = new Property(3, Integer.class, "contentType", false, "CONTENT_TYPE");
        public final static Property ResultType = new Property(4, Integer.class, "resultType", false, "RESULT_TYPE");
        public final static Property SelectRightValue = new Property(5, String.class, "selectRightValue", false, "SELECT_RIGHT_VALUE");
        public final static Property InputUpper = new Property(6, Double.class, "inputUpper", false, "INPUT_UPPER");
        public final static Property InputFloor = new Property(7, Double.class, "inputFloor", false, "INPUT_FLOOR");
        public final static Property DefaultInputValue = new Property(8, Double.class, "defaultInputValue", false, "DEFAULT_INPUT_VALUE");
        public final static Property DefaultSelectValue = new Property(9, String.class, "defaultSelectValue", false, "DEFAULT_SELECT_VALUE");
        public final static Property Exceptions = new Property(10, String.class, "exceptions", false, "EXCEPTIONS");
        public final static Property Unit = new Property(11, String.class, "unit", false, "UNIT");
        public final static Property ValidStatus = new Property(12, Integer.class, "validStatus", false, "VALID_STATUS");
        public final static Property Deleted = new Property(13, Integer.class, "deleted", false, "DELETED");
        /**
         * ProjectId is the last column at ordinal 14, which matches the fifteenth and final
         * parameter bound in bindValues.
         */
        public final static Property ProjectId = new Property(14, Long.class, "projectId", false, "PROJECT_ID");
    };


    /**
     * Config-only form; the second constructor also passes the DaoSession to the base class.
     */
    public DBPatrolBaseContentDao(DaoConfig config) {
        super(config);
    }
    
    public DBPatrolBaseContentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CONTENT_ID declared INTEGER PRIMARY KEY becomes SQLite's rowid alias, so inserting NULL
        // there assigns a new id. Integer and Long fields map to INTEGER, Double fields to REAL
        // and String fields to TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"DBPATROL_BASE_CONTENT\" (" +
                "\"CONTENT_ID\" INTEGER PRIMARY KEY ," + // 0: contentId
                "\"CONTENT\" TEXT," + // 1: content
                "\"SELECT_ENUMS\" TEXT," + // 2: selectEnums
                "\"CONTENT_TYPE\" INTEGER," + // 3: contentType
                "\"RESULT_TYPE\" INTEGER," + // 4: resultType
                "\"SELECT_RIGHT_VALUE\" TEXT," + // 5: selectRightValue
                "\"INPUT_UPPER\" REAL," + // 6: inputUpper
                "\"INPUT_FLOOR\" REAL," + // 7: inputFloor
                "\"DEFAULT_INPUT_VALUE\" REAL," + // 8: defaultInputValue
                "\"DEFAULT_SELECT_VALUE\" TEXT," + // 9: defaultSelectValue
                "\"EXCEPTIONS\" TEXT," + // 10: exceptions
                "\"UNIT\" TEXT," + // 11: unit
                "\"VALID_STATUS\" INTEGER," + // 12: validStatus
                "\"DELETED\" INTEGER," + // 13: deleted
                "\"PROJECT_ID\" INTEGER);"); // 14: projectId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there makes execSQL throw an
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBPATROL_BASE_CONTENT\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DBPatrolBaseContent entity) {
        // The statement is reused across entities, so it is cleared first. Otherwise a field that
        // is null now but was set for the previous entity would keep that old value; a cleared
        // parameter is written as NULL.
        stmt.clearBindings();
 
        // Statement parameters are 1-based, so each field goes to its Property ordinal plus one. A
        // null contentId stays NULL, which lets SQLite assign the key on insert.
        Long contentId = entity.getContentId();
        if (contentId != null) {
            stmt.bindLong(1, contentId);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
 
        String selectEnums = entity.getSelectEnums();
        if (selectEnums != null) {
            stmt.bindString(3, selectEnums);
        }
 
        // Integer fields are widened into bindLong; readEntity narrows them back with getInt.
        Integer contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindLong(4, contentType);
        }
 
        Integer resultType = entity.getResultType();
        if (resultType != null) {
            stmt.bindLong(5, resultType);
        }
 
        String selectRightValue = entity.getSelectRightValue();
        if (selectRightValue != null) {
            stmt.bindString(6, selectRightValue);
        }
 
        // Double fields go through bindDouble into the REAL columns, and skipping nulls keeps an
        // unset bound distinct from 0.0.
        Double inputUpper = entity.getInputUpper();
        if (inputUpper != null) {
            stmt.bindDouble(7, inputUpper);
        }
 
        Double inputFloor = entity.getInputFloor();
        if (inputFloor != null) {
            stmt.bindDouble(8, inputFloor);
        }
 
        Double defaultInputValue = entity.getDefaultInputValue();
        if (defaultInputValue != null) {
            stmt.bindDouble(9, defaultInputValue);
        }
 
        String defaultSelectValue = entity.getDefaultSelectValue();
        if (defaultSelectValue != null) {
            stmt.bindString(10, defaultSelectValue);
        }
 
        String exceptions = entity.getExceptions();
        if (exceptions != null) {
            stmt.bindString(11, exceptions);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(12, unit);
        }
 
        Integer validStatus = entity.getValidStatus();
        if (validStatus != null) {
            stmt.bindLong(13, validStatus);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(14, deleted);
        }
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(15, projectId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. Offset is where this entity's first column sits in the cursor
        // row, so with offset 3 the key is column 3. A NULL column yields null rather than a
        // number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBPatrolBaseContent readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 15 consecutive columns starting at offset; with offset 0,
        // contentId is column 0 and projectId is column 14. Each isNull check keeps SQL NULL as a
        // Java null, because getLong, getInt and getDouble could return 0 for it. The
        // constructor's argument order must follow Properties.
        DBPatrolBaseContent entity = new DBPatrolBaseContent(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // contentId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // selectEnums
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // contentType
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // resultType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // selectRightValue
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // inputUpper
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // inputFloor
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // defaultInputValue
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // defaultSelectValue
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // exceptions
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // unit
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // validStatus
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // deleted
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14) // projectId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBPatrolBaseContent entity, int offset) {
        // Refreshes an existing instance in place from the same column layout. Every field is
        // overwritten, including with null, so no value from before the refresh survives.
        entity.setContentId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSelectEnums(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContentType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setResultType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSelectRightValue(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInputUpper(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setInputFloor(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setDefaultInputValue(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setDefaultSelectValue(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExceptions(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUnit(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setValidStatus(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setDeleted(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setProjectId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DBPatrolBaseContent entity, long rowId) {
        // rowId is the id SQLite gave the new row. Storing it in contentId means the entity can be
        // updated or deleted by key right after the insert.
        entity.setContentId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DBPatrolBaseContent entity) {
        // A null entity, or one with no contentId yet, yields null instead of throwing.
        if(entity != null) {
            return entity.getContentId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class these entities accept writes to their fields. It may
        // therefore set the new key through updateKeyAfterInsert and refresh instances in place.
        return true;
    }
    
}
