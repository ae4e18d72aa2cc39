/*
 * Builds one greenDAO data-access object for each entity table over a single SQLiteDatabase, and
 * hands them out through getters. The constructor works in three passes, in a fixed order. First
 * it copies each table's DaoConfig from the map it is given and gives each copy an identity scope
 * of the requested type. Then it builds each DAO from its copy and this session. Last, it
 * registers each DAO under its entity class so the inherited generic session methods can find it.
 * The configs are kept as fields because clear() reaches through them to empty every identity
 * scope in one call, and since all fields are final, the session keeps the same forty DAOs for its
 * whole life.
 */
package com.mimevex.wireless.a.common.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * DaoSession，数据库连接的session
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs passed to the constructor, one per table. Each carries the
     * identity scope its DAO uses to cache loaded entities by key. The DAOs read them, and clear()
     * empties their scopes; nothing reassigns them after the constructor.
     */
    private final DaoConfig dBUserDaoConfig;
    private final DaoConfig dBPatrolDateDaoConfig;
    private final DaoConfig dBPatrolBaseSpotDaoConfig;
    private final DaoConfig dBPatrolBaseContentDaoConfig;
    private final DaoConfig dBPatrolDoTaskDaoConfig;
    private final DaoConfig dBPatrolDoSpotDaoConfig;
    private final DaoConfig dBPatrolDoContentDaoConfig;
    private final DaoConfig dBPatrolTaskDaoConfig;
    private final DaoConfig dBPatrolSpotDaoConfig;
    private final DaoConfig dBPatrolDeviceDaoConfig;
    private final DaoConfig dBSpotCheckContentDaoConfig;
    private final DaoConfig dBSpotCheckContentPictureDaoConfig;
    private final DaoConfig dBOrgDaoConfig;
    private final DaoConfig dBStypeDaoConfig;
    private final DaoConfig dBCityDaoConfig;
    private final DaoConfig dBSiteDaoConfig;
    private final DaoConfig dBBuildingDaoConfig;
    private final DaoConfig dBFloorDaoConfig;
    private final DaoConfig dBRoomDaoConfig;
    private final DaoConfig dBPriorityDaoConfig;
    private final DaoConfig dBFlowDaoConfig;
    private final DaoConfig dBDeviceTypeDaoConfig;
    private final DaoConfig dBDeviceDaoConfig;
    private final DaoConfig dBPatrolDoDeviceDaoConfig;
    private final DaoConfig dBReportDaoConfig;
    private final DaoConfig dBReportDeviceDaoConfig;
    private final DaoConfig dBReportImageDaoConfig;
    private final DaoConfig dBPushInfoDaoConfig;
    private final DaoConfig dBDemandInfoDaoConfig;
    private final DaoConfig dBSatisfyDegreeInfoDaoConfig;
    private final DaoConfig dBOutLineSysDateDaoConfig;
    private final DaoConfig dBCacheMediaPathDaoConfig;
    private final DaoConfig dBClockWifiDaoConfig;
    private final DaoConfig dBClockBlueToothDaoConfig;
    private final DaoConfig dBClockLocationDaoConfig;
    private final DaoConfig dBSysSyncDateDaoConfig;
    private final DaoConfig dBPermissionDataDaoConfig;
    private final DaoConfig dBProjectDataDaoConfig;
    private final DaoConfig dBKnowledgeDaoConfig;
    private final DaoConfig dBLastDateDaoConfig;

    /**
     * One DAO per entity table, each built from the config field with the matching name. The
     * getters return these exact instances, so every caller of one session shares the same DAO
     * and, through it, the same entity cache.
     */
    private final DBUserDao dBUserDao;
    private final DBPatrolDateDao dBPatrolDateDao;
    private final DBPatrolBaseSpotDao dBPatrolBaseSpotDao;
    private final DBPatrolBaseContentDao dBPatrolBaseContentDao;
    private final DBPatrolDoTaskDao dBPatrolDoTaskDao;
    private final DBPatrolDoSpotDao dBPatrolDoSpotDao;
    private final DBPatrolDoContentDao dBPatrolDoContentDao;
    private final DBPatrolTaskDao dBPatrolTaskDao;
    private final DBPatrolSpotDao dBPatrolSpotDao;
    private final DBPatrolDeviceDao dBPatrolDeviceDao;
    private final DBSpotCheckContentDao dBSpotCheckContentDao;
    private final DBSpotCheckContentPictureDao dBSpotCheckContentPictureDao;
    private final DBOrgDao dBOrgDao;
    private final DBStypeDao dBStypeDao;
    private final DBCityDao dBCityDao;
    private final DBSiteDao dBSiteDao;
    private final DBBuildingDao dBBuildingDao;
    private final DBFloorDao dBFloorDao;
    private final DBRoomDao dBRoomDao;
    private final DBPriorityDao dBPriorityDao;
    private final DBFlowDao dBFlowDao;
    private final DBDeviceTypeDao dBDeviceTypeDao;
    private final DBDeviceDao dBDeviceDao;
    private final DBPatrolDoDeviceDao dBPatrolDoDeviceDao;
    private final DBReportDao dBReportDao;
    private final DBReportDeviceDao dBReportDeviceDao;
    private final DBReportImageDao dBReportImageDao;
    private final DBPushInfoDao dBPushInfoDao;
    private final DBDemandInfoDao dBDemandInfoDao;
    private final DBSatisfyDegreeInfoDao dBSatisfyDegreeInfoDao;
    private final DBOutLineSysDateDao dBOutLineSysDateDao;
    private final DBCacheMediaPathDao dBCacheMediaPathDao;
    private final DBClockWifiDao dBClockWifiDao;
    private final DBClockBlueToothDao dBClockBlueToothDao;
    private final DBClockLocationDao dBClockLocationDao;
    private final DBSysSyncDateDao dBSysSyncDateDao;
    private final DBPermissionDataDao dBPermissionDataDao;
    private final DBProjectDataDao dBProjectDataDao;
    private final DBKnowledgeDao dBKnowledgeDao;
    private final DBLastDateDao dBLastDateDao;

    /**
     * The map must hold an entry for every one of the forty DAO classes looked up below. If one is
     * missing, get returns null, the chained clone() throws NullPointerException and no session is
     * built. The single type argument sets the identity scope kind for all tables alike; there is
     * no per-table choice here.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The database is handed to AbstractDaoSession first, as Java requires of a super call. It
        // becomes the connection used by the inherited generic methods such as insert, update,
        // delete and load.
        super(db);

        // The map's entry is cloned rather than used directly, so initIdentityScope on the next
        // line sets up the scope on this session's own copy. A second session built from the same
        // map then prepares its scope on its own copy too.
        dBUserDaoConfig = daoConfigMap.get(DBUserDao.class).clone();
        // This clone-then-init pair repeats for each table below, and every pair must finish
        // before the DAOs are constructed, because each DAO constructor takes its config.
        dBUserDaoConfig.initIdentityScope(type);

        dBPatrolDateDaoConfig = daoConfigMap.get(DBPatrolDateDao.class).clone();
        dBPatrolDateDaoConfig.initIdentityScope(type);

        dBPatrolBaseSpotDaoConfig = daoConfigMap.get(DBPatrolBaseSpotDao.class).clone();
        dBPatrolBaseSpotDaoConfig.initIdentityScope(type);

        dBPatrolBaseContentDaoConfig = daoConfigMap.get(DBPatrolBaseContentDao.class).clone();
        dBPatrolBaseContentDaoConfig.initIdentityScope(type);

        dBPatrolDoTaskDaoConfig = daoConfigMap.get(DBPatrolDoTaskDao.class).clone();
        dBPatrolDoTaskDaoConfig.initIdentityScope(type);

        dBPatrolDoSpotDaoConfig = daoConfigMap.get(DBPatrolDoSpotDao.class).clone();
        dBPatrolDoSpotDaoConfig.initIdentityScope(type);

        dBPatrolDoContentDaoConfig = daoConfigMap.get(DBPatrolDoContentDao.class).clone();
        dBPatrolDoContentDaoConfig.initIdentityScope(type);

        dBPatrolTaskDaoConfig = daoConfigMap.get(DBPatrolTaskDao.class).clone();
        dBPatrolTaskDaoConfig.initIdentityScope(type);

        dBPatrolSpotDaoConfig = daoConfigMap.get(DBPatrolSpotDao.class).clone();
        dBPatrolSpotDaoConfig.initIdentityScope(type);

        dBPatrolDeviceDaoConfig = daoConfigMap.get(DBPatrolDeviceDao.class).clone();
        dBPatrolDeviceDaoConfig.initIdentityScope(type);

        dBSpotCheckContentDaoConfig = daoConfigMap.get(DBSpotCheckContentDao.class).clone();
        dBSpotCheckContentDaoConfig.initIdentityScope(type);

        // As an example of the pattern, the spot-check picture table gets its own copy and scope
        // here, independent of the spot-check content table just above. Clearing or filling one
        // cache never touches the other.
        dBSpotCheckContentPictureDaoConfig = daoConfigMap.get(DBSpotCheckContentPictureDao.class).clone();
        dBSpotCheckContentPictureDaoConfig.initIdentityScope(type);

        dBOrgDaoConfig = daoConfigMap.get(DBOrgDao.class).clone();
        dBOrgDaoConfig.initIdentityScope(type);

        dBStypeDaoConfig = daoConfigMap.get(DBStypeDao.class).clone();
        dBStypeDaoConfig.initIdentityScope(type);

        dBCityDaoConfig = daoConfigMap.get(DBCityDao.class).clone();
        dBCityDaoConfig.initIdentityScope(type);

        dBSiteDaoConfig = daoConfigMap.get(DBSiteDao.class).clone();
        dBSiteDaoConfig.initIdentityScope(type);

        dBBuildingDaoConfig = daoConfigMap.get(DBBuildingDao.class).clone();
        dBBuildingDaoConfig.initIdentityScope(type);

        dBFloorDaoConfig = daoConfigMap.get(DBFloorDao.class).clone();
        dBFloorDaoConfig.initIdentityScope(type);

        dBRoomDaoConfig = daoConfigMap.get(DBRoomDao.class).clone();
        dBRoomDaoConfig.initIdentityScope(type);

        dBPriorityDaoConfig = daoConfigMap.get(DBPriorityDao.class).clone();
        dBPriorityDaoConfig.initIdentityScope(type);

        dBFlowDaoConfig = daoConfigMap.get(DBFlowDao.class).clone();
        dBFlowDaoConfig.initIdentityScope(type);

        dBDeviceTypeDaoConfig = daoConfigMap.get(DBDeviceTypeDao.class).clone();
        dBDeviceTypeDaoConfig.initIdentityScope(type);

        dBDeviceDaoConfig = daoConfigMap.get(DBDeviceDao.class).clone();
        dBDeviceDaoConfig.initIdentityScope(type);

        dBPatrolDoDeviceDaoConfig = daoConfigMap.get(DBPatrolDoDeviceDao.class).clone();
        dBPatrolDoDeviceDaoConfig.initIdentityScope(type);

        dBReportDaoConfig = daoConfigMap.get(DBReportDao.class).clone();
        dBReportDaoConfig.initIdentityScope(type);

        dBReportDeviceDaoConfig = daoConfigMap.get(DBReportDeviceDao.class).clone();
        dBReportDeviceDaoConfig.initIdentityScope(type);

        dBReportImageDaoConfig = daoConfigMap.get(DBReportImageDao.class).clone();
        dBReportImageDaoConfig.initIdentityScope(type);

        dBPushInfoDaoConfig = daoConfigMap.get(DBPushInfoDao.class).clone();
        dBPushInfoDaoConfig.initIdentityScope(type);

        dBDemandInfoDaoConfig = daoConfigMap.get(DBDemandInfoDao.class).clone();
        dBDemandInfoDaoConfig.initIdentityScope(type);

        dBSatisfyDegreeInfoDaoConfig = daoConfigMap.get(DBSatisfyDegreeInfoDao.class).clone();
        dBSatisfyDegreeInfoDaoConfig.initIdentityScope(type);

        dBOutLineSysDateDaoConfig = daoConfigMap.get(DBOutLineSysDateDao.class).clone();
        dBOutLineSysDateDaoConfig.initIdentityScope(type);

        dBCacheMediaPathDaoConfig = daoConfigMap.get(DBCacheMediaPathDao.class).clone();
        dBCacheMediaPathDaoConfig.initIdentityScope(type);

        dBClockWifiDaoConfig = daoConfigMap.get(DBClockWifiDao.class).clone();
        dBClockWifiDaoConfig.initIdentityScope(type);

        dBClockBlueToothDaoConfig = daoConfigMap.get(DBClockBlueToothDao.class).clone();
        dBClockBlueToothDaoConfig.initIdentityScope(type);

        dBClockLocationDaoConfig = daoConfigMap.get(DBClockLocationDao.class).clone();
        dBClockLocationDaoConfig.initIdentityScope(type);
        
        // The sync-date, permission, project, knowledge and last-date configs follow the same
        // clone-then-init pattern as all the tables above, with nothing special about their setup.
        dBSysSyncDateDaoConfig = daoConfigMap.get(DBSysSyncDateDao.class).clone();
        dBSysSyncDateDaoConfig.initIdentityScope(type);
        
        dBPermissionDataDaoConfig = daoConfigMap.get(DBPermissionDataDao.class).clone();
        dBPermissionDataDaoConfig.initIdentityScope(type);
        
        dBProjectDataDaoConfig = daoConfigMap.get(DBProjectDataDao.class).clone();
        dBProjectDataDaoConfig.initIdentityScope(type);
        
        dBKnowledgeDaoConfig = daoConfigMap.get(DBKnowledgeDao.class).clone();
        dBKnowledgeDaoConfig.initIdentityScope(type);
        
        // This is the last config. Adding a table means adding a config field, a pair here, a DAO
        // construction, a registerDao call, a clear() line and a getter. Leaving out the clear()
        // line would leave that table's cache untouched when clear() is called.
        dBLastDateDaoConfig = daoConfigMap.get(DBLastDateDao.class).clone();
        dBLastDateDaoConfig.initIdentityScope(type);


        // DAOs are built only after every config has its identity scope, since each constructor
        // receives its prepared config. Passing this gives each DAO a reference back to the owning
        // session.
        dBUserDao = new DBUserDao(dBUserDaoConfig, this);
        dBPatrolDateDao = new DBPatrolDateDao(dBPatrolDateDaoConfig, this);
        dBPatrolBaseSpotDao = new DBPatrolBaseSpotDao(dBPatrolBaseSpotDaoConfig, this);
        dBPatrolBaseContentDao = new DBPatrolBaseContentDao(dBPatrolBaseContentDaoConfig, this);
        dBPatrolDoTaskDao = new DBPatrolDoTaskDao(dBPatrolDoTaskDaoConfig, this);
        dBPatrolDoSpotDao = new DBPatrolDoSpotDao(dBPatrolDoSpotDaoConfig, this);
        dBPatrolDoContentDao = new DBPatrolDoContentDao(dBPatrolDoContentDaoConfig, this);
        dBPatrolTaskDao = new DBPatrolTaskDao(dBPatrolTaskDaoConfig, this);
        dBPatrolSpotDao = new DBPatrolSpotDao(dBPatrolSpotDaoConfig, this);
        dBPatrolDeviceDao = new DBPatrolDeviceDao(dBPatrolDeviceDaoConfig, this);
        dBSpotCheckContentDao = new DBSpotCheckContentDao(dBSpotCheckContentDaoConfig, this);
        dBSpotCheckContentPictureDao = new DBSpotCheckContentPictureDao(dBSpotCheckContentPictureDaoConfig, this);
        dBOrgDao = new DBOrgDao(dBOrgDaoConfig, this);
        dBStypeDao = new DBStypeDao(dBStypeDaoConfig, this);
        dBCityDao = new DBCityDao(dBCityDaoConfig, this);
        dBSiteDao = new DBSiteDao(dBSiteDaoConfig, this);
        dBBuildingDao = new DBBuildingDao(dBBuildingDaoConfig, this);
        dBFloorDao = new DBFloorDao(dBFloorDaoConfig, this);
        dBRoomDao = new DBRoomDao(dBRoomDaoConfig, this);
        dBPriorityDao = new DBPriorityDao(dBPriorityDaoConfig, this);
        dBFlowDao = new DBFlowDao(dBFlowDaoConfig, this);
        dBDeviceTypeDao = new DBDeviceTypeDao(dBDeviceTypeDaoConfig, this);
        // The device DAO is built from its own config, separate from the device-type and
        // patrol-device ones, so each keeps its own cache.
        dBDeviceDao = new DBDeviceDao(dBDeviceDaoConfig, this);
        dBPatrolDoDeviceDao = new DBPatrolDoDeviceDao(dBPatrolDoDeviceDaoConfig, this);
        dBReportDao = new DBReportDao(dBReportDaoConfig, this);
        dBReportDeviceDao = new DBReportDeviceDao(dBReportDeviceDaoConfig, this);
        dBReportImageDao = new DBReportImageDao(dBReportImageDaoConfig, this);
        dBPushInfoDao = new DBPushInfoDao(dBPushInfoDaoConfig, this);
        dBDemandInfoDao = new DBDemandInfoDao(dBDemandInfoDaoConfig, this);
        dBSatisfyDegreeInfoDao = new DBSatisfyDegreeInfoDao(dBSatisfyDegreeInfoDaoConfig, this);
        dBOutLineSysDateDao = new DBOutLineSysDateDao(dBOutLineSysDateDaoConfig, this);
        dBCacheMediaPathDao = new DBCacheMediaPathDao(dBCacheMediaPathDaoConfig, this);
        dBClockWifiDao = new DBClockWifiDao(dBClockWifiDaoConfig, this);
        dBClockBlueToothDao = new DBClockBlueToothDao(dBClockBlueToothDaoConfig, this);
        dBClockLocationDao = new DBClockLocationDao(dBClockLocationDaoConfig, this);
        dBSysSyncDateDao = new DBSysSyncDateDao(dBSysSyncDateDaoConfig, this);
        dBPermissionDataDao = new DBPermissionDataDao(dBPermissionDataDaoConfig, this);
        dBProjectDataDao = new DBProjectDataDao(dBProjectDataDaoConfig, this);
        dBKnowledgeDao = new DBKnowledgeDao(dBKnowledgeDaoConfig, this);
        // This is the last DAO. All forty are now assigned, which the final fields require before
        // the constructor returns.
        dBLastDateDao = new DBLastDateDao(dBLastDateDaoConfig, this);
        
        // registerDao ties an entity class to its DAO inside AbstractDaoSession. Generic calls
        // that take an entity or its class find the DAO through this link. Each entity class must
        // be paired with its own DAO, and a class left out here cannot go through those generic
        // methods.
        registerDao(DBUser.class, dBUserDao);
        registerDao(DBPatrolDate.class, dBPatrolDateDao);
        registerDao(DBPatrolBaseSpot.class, dBPatrolBaseSpotDao);
        registerDao(DBPatrolBaseContent.class, dBPatrolBaseContentDao);
        registerDao(DBPatrolDoTask.class, dBPatrolDoTaskDao);
        registerDao(DBPatrolDoSpot.class, dBPatrolDoSpotDao);
        registerDao(DBPatrolDoContent.class, dBPatrolDoContentDao);
        registerDao(DBPatrolTask.class, dBPatrolTaskDao);
        registerDao(DBPatrolSpot.class, dBPatrolSpotDao);
        registerDao(DBPatrolDevice.class, dBPatrolDeviceDao);
        registerDao(DBSpotCheckContent.class, dBSpotCheckContentDao);
        registerDao(DBSpotCheckContentPicture.class, dBSpotCheckContentPictureDao);
        registerDao(DBOrg.class, dBOrgDao);
        registerDao(DBStype.class, dBStypeDao);
        registerDao(DBCity.class, dBCityDao);
        registerDao(DBSite.class, dBSiteDao);
        registerDao(DBBuilding.class, dBBuildingDao);
        registerDao(DBFloor.class, dBFloorDao);
        registerDao(DBRoom.class, dBRoomDao);
        registerDao(DBPriority.class, dBPriorityDao);
        registerDao(DBFlow.class, dBFlowDao);
        registerDao(DBDeviceType.class, dBDeviceTypeDao);
        registerDao(DBDevice.class, dBDeviceDao);
        registerDao(DBPatrolDoDevice.class, dBPatrolDoDeviceDao);
        // The report entity is registered separately from its device and image entities below, so
        // generic calls on each go to its own DAO.
        registerDao(DBReport.class, dBReportDao);
        registerDao(DBReportDevice.class, dBReportDeviceDao);
        registerDao(DBReportImage.class, dBReportImageDao);
        registerDao(DBPushInfo.class, dBPushInfoDao);
        registerDao(DBDemandInfo.class, dBDemandInfoDao);
        registerDao(DBSatisfyDegreeInfo.class, dBSatisfyDegreeInfoDao);
        registerDao(DBOutLineSysDate.class, dBOutLineSysDateDao);
        registerDao(DBCacheMediaPath.class, dBCacheMediaPathDao);
        registerDao(DBClockWifi.class, dBClockWifiDao);
        registerDao(DBClockBlueTooth.class, dBClockBlueToothDao);
        registerDao(DBClockLocation.class, dBClockLocationDao);
        registerDao(DBSysSyncDate.class, dBSysSyncDateDao);
        registerDao(DBPermissionData.class, dBPermissionDataDao);
        registerDao(DBProjectData.class, dBProjectDataDao);
        registerDao(DBKnowledge.class, dBKnowledgeDao);
        // This is the final registration. Once it runs, the session is fully wired, and any entity
        // class registered above can be used through the inherited generic methods.
        registerDao(DBLastDate.class, dBLastDateDao);
    }
    
    /**
     * Empties the identity scope of every table, so later loads read rows again from the database
     * and build new objects instead of returning cached ones. Entities callers already hold stay
     * usable as plain objects, but they are no longer the same instances a later load returns. No
     * database rows are changed.
     */
    public void clear() {
        // Each scope is independent, so the order of these calls does not matter. It mirrors the
        // field order only for ease of checking that every table is listed.
        dBUserDaoConfig.getIdentityScope().clear();
        dBPatrolDateDaoConfig.getIdentityScope().clear();
        dBPatrolBaseSpotDaoConfig.getIdentityScope().clear();
        dBPatrolBaseContentDaoConfig.getIdentityScope().clear();
        dBPatrolDoTaskDaoConfig.getIdentityScope().clear();
        dBPatrolDoSpotDaoConfig.getIdentityScope().clear();
        dBPatrolDoContentDaoConfig.getIdentityScope().clear();
        dBPatrolTaskDaoConfig.getIdentityScope().clear();
        dBPatrolSpotDaoConfig.getIdentityScope().clear();
        dBPatrolDeviceDaoConfig.getIdentityScope().clear();
        dBSpotCheckContentDaoConfig.getIdentityScope().clear();
        dBSpotCheckContentPictureDaoConfig.getIdentityScope().clear();
        dBOrgDaoConfig.getIdentityScope().clear();
        dBStypeDaoConfig.getIdentityScope().clear();
        dBCityDaoConfig.getIdentityScope().clear();
        dBSiteDaoConfig.getIdentityScope().clear();
        dBBuildingDaoConfig.getIdentityScope().clear();
        dBFloorDaoConfig.getIdentityScope().clear();
        dBRoomDaoConfig.getIdentityScope().clear();
        dBPriorityDaoConfig.getIdentityScope().clear();
        dBFlowDaoConfig.getIdentityScope().clear();
        dBDeviceTypeDaoConfig.getIdentityScope().clear();
        dBDeviceDaoConfig.getIdentityScope().clear();
        dBPatrolDoDeviceDaoConfig.getIdentityScope().clear();
        dBReportDaoConfig.getIdentityScope().clear();
        dBReportDeviceDaoConfig.getIdentityScope().clear();
        dBReportImageDaoConfig.getIdentityScope().clear();
        dBPushInfoDaoConfig.getIdentityScope().clear();
        dBDemandInfoDaoConfig.getIdentityScope().clear();
        dBSatisfyDegreeInfoDaoConfig.getIdentityScope().clear();
        dBOutLineSysDateDaoConfig.getIdentityScope().clear();
        dBCacheMediaPathDaoConfig.getIdentityScope().clear();
        dBClockWifiDaoConfig.getIdentityScope().clear();
        dBClockBlueToothDaoConfig.getIdentityScope().clear();
        dBClockLocationDaoConfig.getIdentityScope().clear();
        dBSysSyncDateDaoConfig.getIdentityScope().clear();
        dBPermissionDataDaoConfig.getIdentityScope().clear();
        dBProjectDataDaoConfig.getIdentityScope().clear();
        dBKnowledgeDaoConfig.getIdentityScope().clear();
        dBLastDateDaoConfig.getIdentityScope().clear();
    }

    /**
     * Like every getter below, this returns the instance built in the constructor and creates
     * nothing. Repeated calls on one session always yield the same DAO object and therefore share
     * its cache.
     */
    public DBUserDao getDBUserDao() {
        return dBUserDao;
    }

    public DBPatrolDateDao getDBPatrolDateDao() {
        return dBPatrolDateDao;
    }

    public DBPatrolBaseSpotDao getDBPatrolBaseSpotDao() {
        return dBPatrolBaseSpotDao;
    }

    public DBPatrolBaseContentDao getDBPatrolBaseContentDao() {
        return dBPatrolBaseContentDao;
    }

    public DBPatrolDoTaskDao getDBPatrolDoTaskDao() {
        return dBPatrolDoTaskDao;
    }

    public DBPatrolDoSpotDao getDBPatrolDoSpotDao() {
        return dBPatrolDoSpotDao;
    }

    public DBPatrolDoContentDao getDBPatrolDoContentDao() {
        return dBPatrolDoContentDao;
    }

    public DBPatrolTaskDao getDBPatrolTaskDao() {
        return dBPatrolTaskDao;
    }

    public DBPatrolSpotDao getDBPatrolSpotDao() {
        return dBPatrolSpotDao;
    }

    public DBPatrolDeviceDao getDBPatrolDeviceDao() {
        return dBPatrolDeviceDao;
    }

    public DBSpotCheckContentDao getDBSpotCheckContentDao() {
        return dBSpotCheckContentDao;
    }

    public DBSpotCheckContentPictureDao getDBSpotCheckContentPictureDao() {
        return dBSpotCheckContentPictureDao;
    }

    /**
     * The organisation DAO shares the session's database with all the others. Work done through it
     * can therefore run inside a transaction started on that same database.
     */
    public DBOrgDao getDBOrgDao() {
        return dBOrgDao;
    }

    public DBStypeDao getDBStypeDao() {
        return dBStypeDao;
    }

    public DBCityDao getDBCityDao() {
        return dBCityDao;
    }

    public DBSiteDao getDBSiteDao() {
        return dBSiteDao;
    }

    public DBBuildingDao getDBBuildingDao() {
        return dBBuildingDao;
    }

    public DBFloorDao getDBFloorDao() {
        return dBFloorDao;
    }

    public DBRoomDao getDBRoomDao() {
        return dBRoomDao;
    }

    public DBPriorityDao getDBPriorityDao() {
        return dBPriorityDao;
    }

    public DBFlowDao getDBFlowDao() {
        return dBFlowDao;
    }

    public DBDeviceTypeDao getDBDeviceTypeDao() {
        return dBDeviceTypeDao;
    }

    /**
     * This returns the device DAO, which is separate from the device-type DAO above. Entities
     * loaded through one are never served from the other's cache.
     */
    public DBDeviceDao getDBDeviceDao() {
        return dBDeviceDao;
    }

    public DBPatrolDoDeviceDao getDBPatrolDoDeviceDao() {
        return dBPatrolDoDeviceDao;
    }

    /**
     * This returns the report DAO. Its image and device counterparts are reached through their own
     * getters below, not through this one.
     */
    public DBReportDao getDBReportDao() {
        return dBReportDao;
    }

    public DBReportDeviceDao getDBReportDeviceDao() {
        return dBReportDeviceDao;
    }

    public DBReportImageDao getDBReportImageDao() {
        return dBReportImageDao;
    }

    public DBPushInfoDao getDBPushInfoDao() {
        return dBPushInfoDao;
    }

    public DBDemandInfoDao getDBDemandInfoDao() {
        return dBDemandInfoDao;
    }

    public DBSatisfyDegreeInfoDao getDBSatisfyDegreeInfoDao() {
        return dBSatisfyDegreeInfoDao;
    }

    public DBOutLineSysDateDao getDBOutLineSysDateDao() {
        return dBOutLineSysDateDao;
    }

    public DBCacheMediaPathDao getDBCacheMediaPathDao() {
        return dBCacheMediaPathDao;
    }

    /**
     * The three clock DAOs for Wi-Fi, Bluetooth and location come next. Each is separate, with its
     * own config and identity scope.
     */
    public DBClockWifiDao getDBClockWifiDao() {
        return dBClockWifiDao;
    }

    public DBClockBlueToothDao getDBClockBlueToothDao() {
        return dBClockBlueToothDao;
    }

    public DBClockLocationDao getDBClockLocationDao() {
        return dBClockLocationDao;
    }

    public DBSysSyncDateDao getDBSysSyncDateDao() {
        return dBSysSyncDateDao;
    }

    public DBPermissionDataDao getDBPermissionDataDao() {
        return dBPermissionDataDao;
    }

    public DBProjectDataDao getDBProjectDataDao() {
        return dBProjectDataDao;
    }

    public DBKnowledgeDao getDBKnowledgeDao() {
        return dBKnowledgeDao;
    }

    /**
     * This is the last getter. Its DAO is the one built from the last config and registered last
     * in the constructor, and clear() empties its scope along with all the others.
     */
    public DBLastDateDao getDBLastDateDao() {
        return dBLastDateDao;
    }

}
