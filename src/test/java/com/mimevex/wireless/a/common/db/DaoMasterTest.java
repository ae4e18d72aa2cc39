/*
 * Builds a fresh in-memory database and compares it with what the DAO session expects. Each DAO
 * getter on DaoSession is found by reflection and called. The test checks that each DAO's table
 * exists with as many columns as the DAO reads, that the database version is SCHEMA_VERSION, and
 * that the number of DAOs matches a fixed count.
 */
package com.mimevex.wireless.a.common.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import de.greenrobot.dao.AbstractDao;

@RunWith(RobolectricTestRunner.class)
public class DaoMasterTest {

    @Test
    public void freshDatabaseHasATableForEveryDao() throws Exception {
        // A null name gives an in-memory database. Opening it runs the helper's create step, so
        // every table exists before the checks.
        SQLiteDatabase db = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), null, null)
                .getWritableDatabase();
        Set<String> tables = new HashSet<>();
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null);
        while (cursor.moveToNext()) {
            tables.add(cursor.getString(0));
        }
        cursor.close();

        DaoSession session = new DaoMaster(db).newSession();
        int daos = 0;
        // Only methods whose return type is an AbstractDao subtype are counted, so the session's
        // other methods are skipped.
        for (Method getter : DaoSession.class.getDeclaredMethods()) {
            if (!AbstractDao.class.isAssignableFrom(getter.getReturnType())) {
                continue;
            }
            AbstractDao<?, ?> dao = (AbstractDao<?, ?>) getter.invoke(session);
            daos++;
            assertTrue(dao.getTablename(), tables.contains(dao.getTablename()));
            // every column the DAO reads is in its table
            Cursor columns = db.rawQuery("SELECT * FROM \"" + dao.getTablename() + "\" LIMIT 0", null);
            assertEquals(dao.getTablename(), dao.getAllColumns().length, columns.getColumnCount());
            columns.close();
        }
        assertEquals(DaoMaster.SCHEMA_VERSION, db.getVersion());
        // The count is fixed: adding or removing a DAO requires changing this number.
        assertEquals(40, daos);
    }
}
