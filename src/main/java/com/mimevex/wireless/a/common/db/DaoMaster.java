/*
 * Defines the schema and entry point of a greenDAO SQLite store. Static helpers create or drop
 * every entity table, an Android open helper creates the tables the first time a database file is
 * opened, and the master object registers each DAO so that sessions can be built from it. The
 * usual flow is to open a SQLiteDatabase through an OpenHelper subclass, wrap it in a DaoMaster,
 * then call newSession to get a DaoSession that hands out the DAOs. The create, drop and register
 * lists name the same DAOs in the same order, so a new entity has to be added to all three. An
 * existing database only gets the new table through onUpgrade, which runs when SCHEMA_VERSION
 * rises.
 */
package com.mimevex.wireless.a.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 28): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both SQLiteOpenHelper and AbstractDaoMaster. When a device's stored database
     * version is lower, Android calls onUpgrade; with DevOpenHelper, a file at version 27 opened
     * by code at 28 has every table dropped and recreated empty.
     */
    public static final int SCHEMA_VERSION = 28;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        DBUserDao.createTable(db, ifNotExists);
        DBPatrolDateDao.createTable(db, ifNotExists);
        DBPatrolBaseSpotDao.createTable(db, ifNotExists);
        DBPatrolBaseContentDao.createTable(db, ifNotExists);
        DBPatrolDoTaskDao.createTable(db, ifNotExists);
        DBPatrolDoSpotDao.createTable(db, ifNotExists);
        DBPatrolDoContentDao.createTable(db, ifNotExists);
        DBPatrolTaskDao.createTable(db, ifNotExists);
        DBPatrolSpotDao.createTable(db, ifNotExists);
        DBPatrolDeviceDao.createTable(db, ifNotExists);
        DBSpotCheckContentDao.createTable(db, ifNotExists);
        DBSpotCheckContentPictureDao.createTable(db, ifNotExists);
        DBOrgDao.createTable(db, ifNotExists);
        DBStypeDao.createTable(db, ifNotExists);
        DBCityDao.createTable(db, ifNotExists);
        DBSiteDao.createTable(db, ifNotExists);
        DBBuildingDao.createTable(db, ifNotExists);
        DBFloorDao.createTable(db, ifNotExists);
        DBRoomDao.createTable(db, ifNotExists);
        DBPriorityDao.createTable(db, ifNotExists);
        DBFlowDao.createTable(db, ifNotExists);
        DBDeviceTypeDao.createTable(db, ifNotExists);
        DBDeviceDao.createTable(db, ifNotExists);
        DBPatrolDoDeviceDao.createTable(db, ifNotExists);
        DBReportDao.createTable(db, ifNotExists);
        DBReportDeviceDao.createTable(db, ifNotExists);
        DBReportImageDao.createTable(db, ifNotExists);
        DBPushInfoDao.createTable(db, ifNotExists);
        DBDemandInfoDao.createTable(db, ifNotExists);
        DBSatisfyDegreeInfoDao.createTable(db, ifNotExists);
        DBOutLineSysDateDao.createTable(db, ifNotExists);
        DBCacheMediaPathDao.createTable(db, ifNotExists);
        DBClockWifiDao.createTable(db, ifNotExists);
        DBClockBlueToothDao.createTable(db, ifNotExists);
        DBClockLocationDao.createTable(db, ifNotExists);
        DBSysSyncDateDao.createTable(db, ifNotExists);
        DBPermissionDataDao.createTable(db, ifNotExists);
        DBProjectDataDao.createTable(db, ifNotExists);
        DBKnowledgeDao.createTable(db, ifNotExists);
        DBLastDateDao.createTable(db, ifNotExists);
    }
    
    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        DBUserDao.dropTable(db, ifExists);
        DBPatrolDateDao.dropTable(db, ifExists);
        DBPatrolBaseSpotDao.dropTable(db, ifExists);
        DBPatrolBaseContentDao.dropTable(db, ifExists);
        DBPatrolDoTaskDao.dropTable(db, ifExists);
        DBPatrolDoSpotDao.dropTable(db, ifExists);
        DBPatrolDoContentDao.dropTable(db, ifExists);
        DBPatrolTaskDao.dropTable(db, ifExists);
        DBPatrolSpotDao.dropTable(db, ifExists);
        DBPatrolDeviceDao.dropTable(db, ifExists);
        DBSpotCheckContentDao.dropTable(db, ifExists);
        DBSpotCheckContentPictureDao.dropTable(db, ifExists);
        DBOrgDao.dropTable(db, ifExists);
        DBStypeDao.dropTable(db, ifExists);
        DBCityDao.dropTable(db, ifExists);
        DBSiteDao.dropTable(db, ifExists);
        DBBuildingDao.dropTable(db, ifExists);
        DBFloorDao.dropTable(db, ifExists);
        DBRoomDao.dropTable(db, ifExists);
        DBPriorityDao.dropTable(db, ifExists);
        DBFlowDao.dropTable(db, ifExists);
        DBDeviceTypeDao.dropTable(db, ifExists);
        DBDeviceDao.dropTable(db, ifExists);
        DBPatrolDoDeviceDao.dropTable(db, ifExists);
        DBReportDao.dropTable(db, ifExists);
        DBReportDeviceDao.dropTable(db, ifExists);
        DBReportImageDao.dropTable(db, ifExists);
        DBPushInfoDao.dropTable(db, ifExists);
        DBDemandInfoDao.dropTable(db, ifExists);
        DBSatisfyDegreeInfoDao.dropTable(db, ifExists);
        DBOutLineSysDateDao.dropTable(db, ifExists);
        DBCacheMediaPathDao.dropTable(db, ifExists);
        DBClockWifiDao.dropTable(db, ifExists);
        DBClockBlueToothDao.dropTable(db, ifExists);
        DBClockLocationDao.dropTable(db, ifExists);
        DBSysSyncDateDao.dropTable(db, ifExists);
        DBPermissionDataDao.dropTable(db, ifExists);
        DBProjectDataDao.dropTable(db, ifExists);
        DBKnowledgeDao.dropTable(db, ifExists);
        DBLastDateDao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract because it leaves SQLiteOpenHelper.onUpgrade to subclasses. It fixes the version
     * reported to Android at SCHEMA_VERSION, so callers supply only a context, a file name and an
     * optional cursor factory.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * Android calls this once, when the database file is new. Passing false is enough here
         * because no tables exist yet.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Runs when the stored version is below SCHEMA_VERSION. It drops first with ifExists true
         * and then reuses onCreate, which leaves an empty schema at the new version, so every row
         * stored before the upgrade is lost.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * super keeps db and the schema version. Each registerDaoClass call adds a config for that DAO
     * to daoConfigMap, which both newSession methods hand to DaoSession, so every DAO a session is
     * expected to serve must be registered here.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DBUserDao.class);
        registerDaoClass(DBPatrolDateDao.class);
        registerDaoClass(DBPatrolBaseSpotDao.class);
        registerDaoClass(DBPatrolBaseContentDao.class);
        registerDaoClass(DBPatrolDoTaskDao.class);
        registerDaoClass(DBPatrolDoSpotDao.class);
        registerDaoClass(DBPatrolDoContentDao.class);
        registerDaoClass(DBPatrolTaskDao.class);
        registerDaoClass(DBPatrolSpotDao.class);
        registerDaoClass(DBPatrolDeviceDao.class);
        registerDaoClass(DBSpotCheckContentDao.class);
        registerDaoClass(DBSpotCheckContentPictureDao.class);
        registerDaoClass(DBOrgDao.class);
        registerDaoClass(DBStypeDao.class);
        registerDaoClass(DBCityDao.class);
        registerDaoClass(DBSiteDao.class);
        registerDaoClass(DBBuildingDao.class);
        registerDaoClass(DBFloorDao.class);
        registerDaoClass(DBRoomDao.class);
        registerDaoClass(DBPriorityDao.class);
        registerDaoClass(DBFlowDao.class);
        registerDaoClass(DBDeviceTypeDao.class);
        registerDaoClass(DBDeviceDao.class);
        registerDaoClass(DBPatrolDoDeviceDao.class);
        registerDaoClass(DBReportDao.class);
        registerDaoClass(DBReportDeviceDao.class);
        registerDaoClass(DBReportImageDao.class);
        registerDaoClass(DBPushInfoDao.class);
        registerDaoClass(DBDemandInfoDao.class);
        registerDaoClass(DBSatisfyDegreeInfoDao.class);
        registerDaoClass(DBOutLineSysDateDao.class);
        registerDaoClass(DBCacheMediaPathDao.class);
        registerDaoClass(DBClockWifiDao.class);
        registerDaoClass(DBClockBlueToothDao.class);
        registerDaoClass(DBClockLocationDao.class);
        registerDaoClass(DBSysSyncDateDao.class);
        registerDaoClass(DBPermissionDataDao.class);
        registerDaoClass(DBProjectDataDao.class);
        registerDaoClass(DBKnowledgeDao.class);
        registerDaoClass(DBLastDateDao.class);
    }
    
    /**
     * Uses the Session identity scope, under which a session keeps the entities it loads keyed by
     * id, so loading the same row twice in one session returns the same object.
     */
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    /**
     * Lets the caller choose the identity scope, for example IdentityScopeType.None to get a fresh
     * object on every load. db and daoConfigMap are the inherited fields filled by the
     * constructor.
     */
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
