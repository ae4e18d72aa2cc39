/*
 * Keeps the app's offline data in a local greenDAO database and gives the rest of the app one
 * lazily created instance for storing, reading and clearing it. The data covers projects,
 * per-project reference tables (locations, devices, orgs, service types, priorities, flows, demand
 * and satisfaction types, knowledge entries), push messages, users, clock-in points, permissions
 * and sync timestamps. getInstance has to run before anything else, because it copies every DAO
 * from the shared DaoSession into the fields the other methods read. Most lookups return null
 * instead of an empty list, and the delete-by-project methods use that null as their "nothing to
 * delete" test. Per-project sync progress is kept in DBOutLineSysDate and DBLastDate rows by the
 * methods near the end.
 */
package com.mimevex.wireless.a.common.db;

import android.content.Context;

import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.google.gson.Gson;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public class DBHelper {
    /**
     * The single shared helper. getInstance fills it on first use, and every other method works
     * through the DAO fields that call filled in.
     */
    private static DBHelper instance;
    /**
     * The DAO fields below hold one greenDAO DAO per table and are assigned once in getInstance.
     * Only mPushInfoDao and mPermissionDao are refilled elsewhere, by methods that fetch them
     * again from the session when they are null.
     */
    private DBReportDao mReportDao;
    private DBCityDao mCityDao;
    private DBSiteDao mSiteDao;
    private DBBuildingDao mBuildingDao;
    private DBFloorDao mFloorDao;
    private DBRoomDao mRoomDao;
    private DBDeviceDao mDeviceDao;
    private DBOrgDao mOrgDao;
    private DBDeviceTypeDao mDeviceTypeDao;
    private DBReportDeviceDao mReportDeviceDao;
    private DBReportImageDao mReportImageDao;
    private DBStypeDao mStypeDao;
    private DBPriorityDao mPriorityDao;
    private DBFlowDao mFlowDao;
    private DBUserDao mUserDao;
    private DBPushInfoDao mPushInfoDao;
    private DBDemandInfoDao mDemandInfoDao;
    private DBSatisfyDegreeInfoDao mSDInfoDao;
    private DBCacheMediaPathDao mCMPDao;
    private DBClockWifiDao mWifiDao;
    private DBClockBlueToothDao mBlueToothDao;
    private DBClockLocationDao mLocationDao;
    private DBOutLineSysDateDao mOutLineSysDateDao;
    private DBSysSyncDateDao mSysSyncDao;
    private DBPermissionDataDao mPermissionDao;
    private DBProjectDataDao mProjectDataDao;
    private DBKnowledgeDao mDBKnowledgeDao;
    private DBLastDateDao mDBLastDateDao;

    /**
     * The constructor is private, so getInstance is the only way to get a helper with its DAO
     * fields filled in.
     */
    private DBHelper() {
    }

    /**
     * Returns the shared helper and creates it only on the first call. The context argument is not
     * read; the DaoSession comes from FMAPP's own context. After the first call every later call
     * returns the same object unchanged, so DAOs from a DaoSession created later are never picked
     * up here.
     */
    public static DBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DBHelper();
            // Every DAO below comes from this one session, so all tables share the same database
            // and the same entity identity scope.
            DaoSession daoSession = FMAPP.getDaoSession(FMAPP.getContext());
            instance.mReportDao = daoSession.getDBReportDao();
            instance.mCityDao = daoSession.getDBCityDao();
            instance.mSiteDao = daoSession.getDBSiteDao();
            instance.mBuildingDao = daoSession.getDBBuildingDao();
            instance.mFloorDao = daoSession.getDBFloorDao();
            instance.mRoomDao = daoSession.getDBRoomDao();
            instance.mDeviceDao = daoSession.getDBDeviceDao();
            instance.mDeviceTypeDao = daoSession.getDBDeviceTypeDao();
            instance.mOrgDao = daoSession.getDBOrgDao();
            instance.mReportDeviceDao = daoSession.getDBReportDeviceDao();
            instance.mReportImageDao = daoSession.getDBReportImageDao();
            instance.mStypeDao = daoSession.getDBStypeDao();
            instance.mPriorityDao = daoSession.getDBPriorityDao();
            instance.mFlowDao = daoSession.getDBFlowDao();
            instance.mUserDao = daoSession.getDBUserDao();
            instance.mPushInfoDao = daoSession.getDBPushInfoDao();
            instance.mDemandInfoDao = daoSession.getDBDemandInfoDao();
            instance.mSDInfoDao = daoSession.getDBSatisfyDegreeInfoDao();
            instance.mCMPDao = daoSession.getDBCacheMediaPathDao();
            instance.mWifiDao = daoSession.getDBClockWifiDao();
            instance.mBlueToothDao = daoSession.getDBClockBlueToothDao();
            instance.mLocationDao = daoSession.getDBClockLocationDao();
            instance.mOutLineSysDateDao = daoSession.getDBOutLineSysDateDao();
            instance.mSysSyncDao = daoSession.getDBSysSyncDateDao();
            instance.mPermissionDao = daoSession.getDBPermissionDataDao();
            instance.mProjectDataDao = daoSession.getDBProjectDataDao();
            instance.mDBKnowledgeDao = daoSession.getDBKnowledgeDao();
            instance.mDBLastDateDao = daoSession.getDBLastDateDao();

        }
        return instance;
    }



    /**
     * insertOrReplaceInTx writes the whole list in one transaction. A project whose primary key is
     * already stored overwrites that row instead of adding a second copy.
     */
    public void insertProjects(ArrayList<DBProjectData> projectDatas){
        mProjectDataDao.insertOrReplaceInTx(projectDatas);
    }

    public void deleteAllProjects(){
        // Builds a DELETE with no WHERE clause, which empties the project table.
        // executeDeleteWithoutDetachingEntities deletes the rows in SQL but leaves entities that
        // were already loaded in the DAO's identity scope, so objects held in memory keep their
        // old values.
        mProjectDataDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Returns every project saved for userId, or null when userId is null or nothing matches.
     * Callers have to check for null rather than for an empty list.
     */
    public List<DBProjectData> queryAllProjectsByUserId(Long userId){
        if(userId!=null) {
            QueryBuilder<DBProjectData> builder = mProjectDataDao.queryBuilder();
            builder.where(DBProjectDataDao.Properties.UserId.eq(userId));
            // Each builder.list() call runs the query again. The size test and the returned list
            // therefore come from separate runs of the same SELECT.
            if (builder.list() != null && builder.list().size() > 0) {
                return builder.list();
            }
        }
        return null;
    }

    /**
     * Looks up one project by its ProjectId column. If several rows share that id, the first row
     * the query returns is used.
     */
    public DBProjectData queryProjectById(Long projectId){
        if(projectId!=null) {
            QueryBuilder<DBProjectData> builder = mProjectDataDao.queryBuilder();
            builder.where(DBProjectDataDao.Properties.ProjectId.eq(projectId));
            if (builder.list() != null && builder.list().size() > 0) {
                return builder.list().get(0);
            }
        }
        return null;
    }
    /**
     * 判断是否有记住密码
     *
     * @param account
     * @return
     */
    private boolean isSavedUser(String account) {
        // A null account counts as not saved. insertUser relies on this to choose between
        // inserting a new user and updating only the stored password.
        if (account != null) {
            QueryBuilder<DBUser> builder = mUserDao.queryBuilder();
            builder.where(DBUserDao.Properties.Account.eq(account));
            builder.buildCount().count();
            // Uses a COUNT query rather than loading rows. Any number of rows with this account,
            // one or several, makes the result true.
            return (builder.buildCount().count() > 0) ? true : false;
        }
        return false;
    }

    /**
     * 保存媒体路径
     *
     * @param dbCacheMediaPath
     */
    public void insertCacheMedia(DBCacheMediaPath dbCacheMediaPath) {
        // Adds the record only when no row has the same path. A second object with an already
        // cached path is dropped, so its other fields never reach the table.
        if (queryCacheMediaByPath(dbCacheMediaPath.getPath()) == null)
            mCMPDao.insertOrReplace(dbCacheMediaPath);
    }

    /**
     * 通过媒体路径得到媒体实例
     *
     * @param path
     * @return
     */
    private DBCacheMediaPath queryCacheMediaByPath(String path) {
        // Returns the first cached media row whose Path equals path. It returns null for a null
        // path, for no match, and for any exception raised while reading the first element.
        if (path != null) {
            QueryBuilder<DBCacheMediaPath> builder = mCMPDao.queryBuilder();
            builder.where(DBCacheMediaPathDao.Properties.Path.eq(path));
            if (builder.list() != null && builder.list().size() > 0) {

                // The catch turns a failure on this second query run into a plain "not found" null
                // for the callers.
                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }
            }

        }
        return null;
    }

    /**
     * 清除所有的数据
     */
    public void deleteAllCacheMedia() {
        // Clears the whole media-path table. Loaded entities stay in the identity scope, as with
        // the other bulk deletes here.
        mCMPDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据媒体路径删除媒体
     *
     * @param path
     */
    public void deleteCacheMediaByPath(String path) {
        // The lookup guard means the DELETE runs only when at least one row with this path exists.
        // A null path fails the lookup, so the inner null test never decides anything on its own.
        if (queryCacheMediaByPath(path) != null) {
            if (path != null) {
                mCMPDao.queryBuilder().where(DBCacheMediaPathDao.Properties.Path.eq(path)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }

    /**
     * 得到所有的媒体路径
     *
     * @return
     */
    public List<DBCacheMediaPath> queryAllCacheMedia() {
        // loadAll reads every cached media row with no filter. An empty table gives an empty list,
        // not null, unlike the filtered queries in this class.
        return mCMPDao.loadAll();
    }

    /**
     * 插入 单个或多个对象
     *
     * @param dbDemandInfos 单个或多个对象DBDtype对象
     */
    public void insertDtypes(List<DBDemandInfo> dbDemandInfos) {
        // A null list is ignored. Otherwise the demand types are written in one transaction, and
        // rows with an existing primary key are replaced.
        if (dbDemandInfos != null)
            mDemandInfoDao.insertOrReplaceInTx(dbDemandInfos);
    }

    /**
     * 根据projectId删除DB中的对象
     *
     * @param projectId
     */
    public void deleteDtypeByProject(Long projectId) {
        // queryDtypeByProject returns null both for a null projectId and for a project with no
        // rows, so the DELETE runs only when there is something to remove.
        if (queryDtypeByProject(projectId) != null) {
            if (projectId != null) {
                mDemandInfoDao.queryBuilder().where(DBDemandInfoDao.Properties.ProjectId.eq(projectId)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }

    /**
     * 删除过期的需求单类型
     *
     * @param projectId
     */
    public void deleteTimeOutDtype(Long projectId) {
        // Removes only the project's demand types whose Deleted flag is true. Rows synced as
        // deleted stay in the table until this sweep runs, so queries that do not filter on
        // Deleted still return them until then.
        if (projectId != null)
            mDemandInfoDao.queryBuilder()
                    .where(DBDemandInfoDao.Properties.ProjectId.eq(projectId), DBDemandInfoDao.Properties.Deleted.eq(true))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除所有的reportDtype对象
     */
    public void deleteAllDtype() {
        // Empties the demand-type table for every project at once.
        mDemandInfoDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据projectId查询DB中的对象
     *
     * @param projectId
     */
    public List<DBDemandInfo> queryDtypeByProject(Long projectId) {
        // Lists the demand types stored for one project, in unspecified order, and returns null
        // when there are none.
        if (projectId != null) {
            QueryBuilder<DBDemandInfo> builder = mDemandInfoDao.queryBuilder();
            builder.where(DBDemandInfoDao.Properties.ProjectId.eq(projectId));
            if (builder.list() != null && builder.list().size() > 0) {
                return builder.list();
            }
        }
        return null;
    }

    /**
     * 插入 单个对象
     *
     * @param dbSatisfyDegreeInfo 单个对象
     */
    public void insertSDInfo(DBSatisfyDegreeInfo dbSatisfyDegreeInfo) {
        // The duplicate test looks only at sdId and ignores the project. An sdId already stored
        // under another project blocks the insert, and an existing row is never updated by this
        // method.
        if (querySDInfoBySdId(dbSatisfyDegreeInfo.getSdId()) == null)
            mSDInfoDao.insertOrReplace(dbSatisfyDegreeInfo);
    }
    /**
     * 根据sdId查询DB中的单个对象
     *
     * @param sdId
     */
    private DBSatisfyDegreeInfo querySDInfoBySdId(Long sdId) {
        // Private lookup by sdId alone. It serves only the duplicate check in insertSDInfo and
        // returns the first match.
        if (sdId != null) {
            QueryBuilder<DBSatisfyDegreeInfo> builder = mSDInfoDao.queryBuilder();
            builder.where(DBSatisfyDegreeInfoDao.Properties.SdId.eq(sdId));
            if (builder.list() != null && builder.list().size() > 0) {
                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }
    /**
     * 根据projectId删除DB中的对象
     *
     * @param projectId
     */
    public void deleteSDInfoByProject(Long projectId) {
        // Deletes the project's satisfaction-degree rows, but only after querySDInfoByProject has
        // found at least one.
        if (querySDInfoByProject(projectId) != null) {
            if (projectId != null) {
                mSDInfoDao.queryBuilder().where(DBSatisfyDegreeInfoDao.Properties.ProjectId.eq(projectId)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }

    /**
     * 根据sdId和projectId删除DB中的单个对象
     *
     * @param SdId
     */
    public void deleteSDInfo(Long SdId,Long projectId) {
        // Looks the row up by sdId and projectId first, then deletes with the same two conditions.
        // A null SdId, or no matching pair, leaves the table unchanged.
        if (querySDInfo(SdId,projectId) != null) {
            if (SdId != null) {
                mSDInfoDao.queryBuilder().where(
                        DBSatisfyDegreeInfoDao.Properties.SdId
                                .eq(SdId),DBSatisfyDegreeInfoDao.Properties.ProjectId.eq(projectId)
                ).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }

    /**
     * 删除所有的
     */
    public void deleteAllSDInfo() {
        // Clears satisfaction-degree rows for all projects.
        mSDInfoDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 修改单个对象
     */
    public void modifySDInfo(DBSatisfyDegreeInfo data) {
        // greenDAO's update writes the entity's columns to the row with the same primary key. data
        // therefore needs the key of a row that is already stored; it is not a way to insert new
        // rows.
        mSDInfoDao.update(data);
    }

    /**
     * 根据sdId和projectId查询DB中的单个对象
     *
     * @param SdId
     */
    public DBSatisfyDegreeInfo querySDInfo(Long SdId,Long projectId) {
        // Only SdId is checked for null. A null projectId goes straight into the ProjectId
        // condition of the query.
        if (SdId != null) {
            QueryBuilder<DBSatisfyDegreeInfo> builder = mSDInfoDao.queryBuilder();
            builder.where(DBSatisfyDegreeInfoDao.Properties.SdId.eq(SdId),
                    DBSatisfyDegreeInfoDao.Properties.ProjectId.eq(projectId));
            if (builder.list() != null && builder.list().size() > 0) {
                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * 根据projectId查询DB中的多个对象
     *
     * @param projectId
     */
    public List<DBSatisfyDegreeInfo> querySDInfoByProject(Long projectId) {
        // Returns the project's satisfaction-degree rows, or null when projectId is null or
        // nothing is stored. deleteSDInfoByProject uses that null to decide whether to delete.
        if (projectId != null) {
            QueryBuilder<DBSatisfyDegreeInfo> builder = mSDInfoDao.queryBuilder();
            builder.where(DBSatisfyDegreeInfoDao.Properties.ProjectId.eq(projectId));
            if (builder.list() != null && builder.list().size() > 0) {
                return builder.list();
            }
        }
        return null;
    }

    /**
     * 查询所有的DBSatisfyDegreeInfo对象
     *
     * @return
     */
    public List<DBSatisfyDegreeInfo> queryAllSDInfo() {
        // Loads every satisfaction-degree row across all projects. An empty table gives an empty
        // list.
        return mSDInfoDao.loadAll();
    }


    /**
     * 插入推送信息
     */
    public Long insertPushInfo(DBPushInfo dbPushInfo) {
        // An upsert keyed on the primary id. When no row has this id, including when the id is
        // null, insertOrReplace stores the message and returns the row id it assigns. When the id
        // already exists, the stored row is overwritten through update and the existing id is
        // returned.
        if (queryPushInfoById(dbPushInfo.getId())==null) {
            return mPushInfoDao.insertOrReplace(dbPushInfo);
        }else {
            mPushInfoDao.update(dbPushInfo);
        }
        // Reached only after the update branch, so the id returned here is the one the caller
        // passed in.
        return dbPushInfo.getId();
    }

    /**
     * 插入 一组推送对象
     */
    public void insertPushInfo(List<DBPushInfo> dbPushInfos) {
        // Batch save in one transaction. Messages whose ids are already stored replace those rows
        // instead of being skipped.
        if (dbPushInfos != null)
            mPushInfoDao.insertOrReplaceInTx(dbPushInfos);
    }

    /**
     * 删除一个用户所有的推送信息
     */
    public void deleteAllPushInfo(Long usrId) {
        // queryPushInfoByUserId acts only as an existence test. A user with no messages, or a null
        // usrId, skips the DELETE.
        if (queryPushInfoByUserId(usrId)!=null) {
                mPushInfoDao.queryBuilder().where(DBPushInfoDao.Properties.UsrId.eq(usrId)
                       ).buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }
    /**
     * 删除一个用户在某一项目下所有的推送信息
     */
    public void deleteAllPushInfo(Long usrId,Long projectId) {
        // Has no null guard. The DELETE runs whether or not usrId and projectId are null, and
        // removes every message matching both conditions, whatever its type or read state.
        mPushInfoDao.queryBuilder().where(DBPushInfoDao.Properties.UsrId.eq(usrId),DBPushInfoDao.Properties.ProjectId.eq(projectId)
                ).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除所有的推送信息
     */
    public void deleteAllPushInfo() {
            // Clears push messages for every user and project.
            mPushInfoDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除某一用户的某一条推送信息
     */
    public void deletePushInfoById(Long usrId,Long id) {
        // Deletes one message only when it belongs to usrId. A message id that exists under
        // another user is left alone, because the lookup and the DELETE both require the user
        // match.
        if (queryPushInfoByIdAndUserId(usrId,id)!=null){
            if (usrId!=null&&id!=null){
                mPushInfoDao.queryBuilder().where(
                        DBPushInfoDao.Properties.UsrId.eq(usrId),
                        DBPushInfoDao.Properties.Id.eq(id)
                ).buildDelete().executeDeleteWithoutDetachingEntities();
            }

        }
    }
    /**
     * 修改推送信息
     */
    public void updatePushInfo( DBPushInfo dbPushInfo){
        // Writes the message back by primary key, so a message that was never inserted is not
        // created here.
        mPushInfoDao.update(dbPushInfo);
    }

    /**
     * Updates the whole list in one transaction, each entity matched by its primary key.
     */
    public void updateAllPushInfo(List<DBPushInfo> dbPushInfos){
        mPushInfoDao.updateInTx(dbPushInfos);
    }
    /**
     * 查询某一用户所有的推送信息
     */
    public List<DBPushInfo> queryAllPushInfo(Long usrId) {
        // Returns all of a user's messages across every project and type, or null when usrId is
        // null or nothing matches.
        if (usrId!=null){
            QueryBuilder<DBPushInfo> builder = mPushInfoDao.queryBuilder();
            builder.where(DBPushInfoDao.Properties.UsrId.eq(usrId));
            if (builder.list() != null&&builder.list().size()>0) {
                return builder.list();
            }
        }
        return null;
    }
    /**
     * 查询某一用户在某一项目下的推送信息
     */
    public List<DBPushInfo> queryAllPushInfo(Long usrId,Long projectId ) {
        // Filters on both user and project, and returns null when either id is null.
        if (usrId!=null&&projectId!=null){
            QueryBuilder<DBPushInfo> builder = mPushInfoDao.queryBuilder();
            builder.where(DBPushInfoDao.Properties.UsrId.eq(usrId),
                    DBPushInfoDao.Properties.ProjectId.eq(projectId));
            if (builder.list() != null&&builder.list().size()>0) {
                return builder.list();
            }
        }
        return null;
    }

    /**
     * 查询某一用户某一种类型的推送信息
     */
    public List<DBPushInfo> queryAllPushInfo(Long usrId ,Integer type){
        // Filters by user and message type across all projects. Both arguments have to be
        // non-null.
        if (usrId!=null&&type!=null){
            QueryBuilder<DBPushInfo> builder = mPushInfoDao.queryBuilder();
            builder.where(DBPushInfoDao.Properties.UsrId.eq(usrId),DBPushInfoDao.Properties.Type.eq(type));
            if (builder.list() != null&&builder.list().size()>0) {
                return builder.list();
            }
        }
        return null;
    }

    /**
     * 查询某一用户在某一项目下某一种类型的推送信息
     */
    public List<DBPushInfo> queryAllPushInfo(Long usrId,Long projectId,Integer type){
        // Only usrId and projectId are checked for null. The type argument goes straight into its
        // equality condition.
        if (usrId!=null&&projectId!=null){
            QueryBuilder<DBPushInfo> builder = mPushInfoDao.queryBuilder();
            builder.where(DBPushInfoDao.Properties.UsrId.eq(usrId),DBPushInfoDao.Properties.ProjectId.eq(projectId),DBPushInfoDao.Properties.Type.eq(type));
            if (builder.list() != null&&builder.list().size()>0) {
                return builder.list();
            }
        }
        return null;
    }

    /**
     * 查询某一用户在某一项目下某一种类型的推送信息,是否已被删除
     */
    public List<DBPushInfo> queryAllPushInfo(Long usrId, Long projectId, boolean isDeleted,Integer type){
        // Fetches the push DAO again if the field is still null, so this overload keeps working
        // even when the field was never filled in.
        if(mPushInfoDao==null)
            mPushInfoDao=FMAPP.getDaoSession(FMAPP.getContext()).getDBPushInfoDao();
        // A null projectId does not mean "any project". In the else branch it matches only
        // messages stored with no project. For example, usrId 7, projectId null, isDeleted false
        // and type 2 returns user 7's undeleted type-2 messages whose ProjectId is NULL.
        if (usrId!=null) {
            if (projectId!=null) {
                QueryBuilder<DBPushInfo> builder = mPushInfoDao.queryBuilder();
                builder.where(DBPushInfoDao.Properties.UsrId.eq(usrId), DBPushInfoDao.Properties.ProjectId.eq(projectId),
                        DBPushInfoDao.Properties.IsDeleted.eq(isDeleted),DBPushInfoDao.Properties.Type.eq(type));
                if (builder.list() != null && builder.list().size() > 0) {
                    return builder.list();
                }
                return null;
            }else {
                QueryBuilder<DBPushInfo> builder = mPushInfoDao.queryBuilder();
                builder.where(DBPushInfoDao.Properties.UsrId.eq(usrId), DBPushInfoDao.Properties.ProjectId.isNull(),
                        DBPushInfoDao.Properties.IsDeleted.eq(isDeleted),DBPushInfoDao.Properties.Type.eq(type));
                if (builder.list() != null && builder.list().size() > 0) {
                    return builder.list();
                }
            }
        }
        return null;
    }

    /**
     * 查询某一用户在某一项目下的推送信息,是否已被删除
     */
    public List<DBPushInfo> queryAllPushInfo(Long usrId,Long projectId,boolean isDeleted){
        // Filters on the isDeleted flag together with user and project. This and the other
        // overloads differ only in their parameter types and order, so calls must pass arguments
        // in exactly the order that selects the wanted filter.
        if (usrId!=null&&projectId!=null){
            QueryBuilder<DBPushInfo> builder = mPushInfoDao.queryBuilder();
            builder.where(DBPushInfoDao.Properties.UsrId.eq(usrId),DBPushInfoDao.Properties.ProjectId.eq(projectId),
                    DBPushInfoDao.Properties.IsDeleted.eq(isDeleted));
            if (builder.list() != null&&builder.list().size()>0) {
                return builder.list();
            }
        }
        return null;
    }

    /**
     * 查询某一用户在某一项目下除去某类型的推送信息,是否已被删除
     * @Param exType 除去推送类型
     */
    public List<DBPushInfo> queryAllPushInfo(Long usrId,Long projectId,Integer exType,boolean isDeleted){
        // The only overload that excludes a type. With exType 3 it returns every message of the
        // user and project whose Type is not 3 and whose IsDeleted equals isDeleted. Its
        // Integer-then-boolean order is what sets it apart from the overload that takes
        // boolean-then-Integer.
        if (usrId!=null&&projectId!=null&&exType!=null){
            QueryBuilder<DBPushInfo> builder = mPushInfoDao.queryBuilder();
            builder.where(DBPushInfoDao.Properties.UsrId.eq(usrId),DBPushInfoDao.Properties.ProjectId.eq(projectId),
                    DBPushInfoDao.Properties.Type.notEq(exType),DBPushInfoDao.Properties.IsDeleted.eq(isDeleted));
            if (builder.list() != null&&builder.list().size()>0) {
                return builder.list();
            }
        }
        return null;
    }

    /**
     * 查询某一用户某一种类型的推送信息,是否已被删除
     */
    public List<DBPushInfo> queryAllPushInfo(Long usrId ,Integer type,boolean isDeleted){
        // Matches a user's messages of one type and one deleted state across all projects. Both
        // usrId and type must be non-null.
        if (usrId!=null&&type!=null){
            QueryBuilder<DBPushInfo> builder = mPushInfoDao.queryBuilder();

            builder.where(DBPushInfoDao.Properties.UsrId.eq(usrId),
                    DBPushInfoDao.Properties.Type.eq(type),
                    DBPushInfoDao.Properties.IsDeleted.eq(isDeleted));
            if (builder.list() != null&&builder.list().size()>0) {
                return builder.list();
            }
        }
        return null;
    }

    /**
     * 返回指定已读状态的消息数目
     * @param usrId
     * @param projectId
     * @param isRead
     * @return
     */
    public int queryAllPushInfoCount(Long usrId,Long projectId ,boolean isRead){
        // Counts messages by loading the matching list and taking its size, not through a COUNT
        // query. A null usrId or projectId gives 0 instead of null.
        if (usrId!=null&&projectId!=null){
            QueryBuilder<DBPushInfo> builder = mPushInfoDao.queryBuilder();
            builder.where(DBPushInfoDao.Properties.UsrId.eq(usrId),
                    DBPushInfoDao.Properties.ProjectId.eq(projectId),
                    DBPushInfoDao.Properties.IsReaded.eq(isRead));
            if (builder.list() != null){
                return builder.list().size();
            }
        }
        return 0;
    }
    /**
     * Same count as the overload above, with IsDeleted added as a condition. Messages with the
     * wanted read state but the other deleted state are left out.
     */
    public int queryAllPushInfoCount(Long usrId, Long projectId, boolean isRead, boolean isDeleted){
        if (usrId!=null&&projectId!=null){
            QueryBuilder<DBPushInfo> builder = mPushInfoDao.queryBuilder();
            builder.where(DBPushInfoDao.Properties.UsrId.eq(usrId),
                    DBPushInfoDao.Properties.ProjectId.eq(projectId),
                    DBPushInfoDao.Properties.IsReaded.eq(isRead),
                    DBPushInfoDao.Properties.IsDeleted.eq(isDeleted));
            if (builder.list() != null){
                return builder.list().size();
            }
        }
        return 0;
    }
    /**
     * 某一用户下的信息
     */
    private DBPushInfo queryPushInfoByUserId(Long userId) {
        // Returns the user's first message. Its only caller is deleteAllPushInfo(Long), which
        // needs to know whether any message exists.
        if (userId != null) {
            QueryBuilder<DBPushInfo> builder = mPushInfoDao.queryBuilder();
            builder.where(DBPushInfoDao.Properties.UsrId.eq(userId));
            if (builder.list() != null&&builder.list().size()>0) {

                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }
            }

        }
        return null;
    }
    /**
     * Matches on both owner and message id, so deletePushInfoById cannot reach a message that
     * belongs to another user.
     */
    private DBPushInfo queryPushInfoByIdAndUserId(Long userId,Long id) {
        if (userId != null&&id!=null) {
            QueryBuilder<DBPushInfo> builder = mPushInfoDao.queryBuilder();
            builder.where(DBPushInfoDao.Properties.UsrId.eq(userId),
                    DBPushInfoDao.Properties.Id.eq(id));
            if (builder.list() != null&&builder.list().size()>0) {

                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }
            }

        }
        return null;
    }
    /**
     * Public lookup by primary id. insertPushInfo uses it to choose between insert and update, and
     * a null id returns null.
     */
    public DBPushInfo  queryPushInfoById(Long id){
        if (id!=null){
            QueryBuilder<DBPushInfo> builder = mPushInfoDao.queryBuilder();
            builder.where(DBPushInfoDao.Properties.Id.eq(id));
            if (builder.list() != null&&builder.list().size()>0) {

                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }
    /**
     * 插入 单个或多个对象
     *
     * @param deviceTypes DBDeviceType对象
     */
    public void insertDeviceType(List<DBDeviceType> deviceTypes) {
        // Saves device types in one transaction and replaces rows that share a primary key. A null
        // list is ignored.
        if (deviceTypes != null)
            mDeviceTypeDao.insertOrReplaceInTx(deviceTypes);
    }

    /**
     * 根据projectId删除DB中的设备类型
     *
     * @param projectId
     */
    public void deleteDeviceTypeByProject(Long projectId) {
        // Runs the project-wide DELETE only when queryDeviceTypeByProject reports rows, since that
        // method returns null for both a null id and an empty result.
        if (queryDeviceTypeByProject(projectId) != null) {
            if (projectId != null) {
                mDeviceTypeDao.queryBuilder().where(DBDeviceTypeDao.Properties.ProjectId.eq(projectId)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }

    /**
     * 删除过期的设备类型
     *
     * @param projectId
     */
    public void deleteTimeOutDeviceType(Long projectId) {
        // Only the project's device types flagged Deleted are removed.
        if (projectId != null)
            mDeviceTypeDao.queryBuilder()
                    .where(DBDeviceTypeDao.Properties.ProjectId.eq(projectId), DBDeviceTypeDao.Properties.Deleted.eq(true))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除所有的设备类型
     */
    public void deleteAllDeviceType() {
        // Removes device types for all projects.
        mDeviceTypeDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据ID查询类型
     *
     * @param ID
     * @return
     */
    public DBDeviceType queryDeviceType(Long ID) {
        // Looks up one device type by its Id column, whatever project it belongs to.
        if (ID != null) {
            QueryBuilder<DBDeviceType> builder = mDeviceTypeDao.queryBuilder();
            builder.where(DBDeviceTypeDao.Properties.Id.eq(ID));
            if (builder.list() != null && builder.list().size() > 0) {
                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * 根据projectId查询所有的设备类型
     *
     * @param projectId
     */
    public List<DBDeviceType> queryDeviceTypeByProject(Long projectId) {
        // Returns the project's device types, including those flagged Deleted, or null when there
        // are none.
        if (projectId != null) {
            QueryBuilder<DBDeviceType> builder = mDeviceTypeDao.queryBuilder();
            builder.where(DBDeviceTypeDao.Properties.ProjectId.eq(projectId));
            if (builder.list() != null && builder.list().size() > 0) {
                return builder.list();
            }
        }
        return null;
    }

    /**
     * 插入 单个或多个对象
     *
     * @param devices DBDevice对象
     */
    public void insertOrReplaceDevice(List<DBDevice> devices) {
        // Batch upsert of devices in one transaction. An existing primary key overwrites that
        // device's row.
        if (devices != null)
            mDeviceDao.insertOrReplaceInTx(devices);
    }

    /**
     * 根据projectId删除DB中的设备
     *
     * @param projectId
     */
    public void deleteDeviceByProject(Long projectId) {
        // Deletes every device of the project, deleted-flagged or not, provided
        // queryDeviceByProject finds any.
        if (queryDeviceByProject(projectId) != null) {
            if (projectId != null) {
                mDeviceDao.queryBuilder().where(DBDeviceDao.Properties.ProjectId.eq(projectId)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }

    /**
     * 删除所有的设备对象
     */
    public void deleteAllDevice() {
        // Clears the device table for all projects.
        mDeviceDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据ID查询设备
     *
     * @param ID
     * @return
     */
    public DBDevice queryDevice(Long ID) {
        // Finds a device by Id alone. The two-argument overload also requires the project to
        // match.
        if (ID != null) {
            QueryBuilder<DBDevice> builder = mDeviceDao.queryBuilder();
            builder.where(DBDeviceDao.Properties.Id.eq(ID));
            if (builder.list() != null && builder.list().size() > 0) {
                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }
    /**
     * 根据ID查询设备
     *
     * @param ID
     * @return
     */
    public DBDevice queryDevice(Long ID,Long projectId) {
        // Only ID is null-checked. A null projectId goes into the ProjectId condition as given.
        if (ID != null) {
            QueryBuilder<DBDevice> builder = mDeviceDao.queryBuilder();
            builder.where(DBDeviceDao.Properties.Id.eq(ID),DBDeviceDao.Properties.ProjectId.eq(projectId));
            if (builder.list() != null && builder.list().size() > 0) {
                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * 根据projectId查询多个对象
     *
     * @param projectId
     */
    public List<DBDevice> queryDeviceByProject(Long projectId) {
        // Includes devices flagged Deleted. Use queryDeviceByProjectNoDeleted when only live
        // devices are wanted.
        if (projectId != null) {
            QueryBuilder<DBDevice> builder = mDeviceDao.queryBuilder();
            builder.where(DBDeviceDao.Properties.ProjectId.eq(projectId));
            if (builder.list() != null && builder.list().size() > 0) {
                return builder.list();
            }
        }
        return null;
    }

    /**
     * 根据projectId查询未删除的多个对象
     *
     * @param projectId
     */
    public List<DBDevice> queryDeviceByProjectNoDeleted(Long projectId) {
        // Adds Deleted == false to the project filter. A project whose devices are all flagged
        // deleted returns null.
        if (projectId != null) {
            QueryBuilder<DBDevice> builder = mDeviceDao.queryBuilder();
            builder.where(DBDeviceDao.Properties.ProjectId.eq(projectId),DBDeviceDao.Properties.Deleted.eq(false));
            if (builder.list() != null && builder.list().size() > 0) {
                return builder.list();
            }
        }
        return null;
    }

    /**
     * 根据城市ID查询设备列表
     * @param ID
     * @return
     */
    public List<DBDevice> queryDeviceByCity(Long ID){
        // This and the next four methods filter devices by one location level (city, site,
        // building, floor, room) and always exclude rows flagged Deleted. None of them filters by
        // project.
        if (ID!=null) {
            QueryBuilder<DBDevice> builder = mDeviceDao.queryBuilder();
            builder.where(DBDeviceDao.Properties.CityId.eq(ID),DBDeviceDao.Properties.Deleted.eq(false));
            if (builder.list() != null && builder.list().size() > 0) {
                return  builder.list();
            }
        }
        return null;
    }

    /**
     * 根据站点ID查询设备列表
     * @param ID
     * @return
     */
    public List<DBDevice> queryDeviceBySite(Long ID){
        // Matches only the device's own SiteId column. Devices below the site are included only if
        // their SiteId is also filled in.
        if (ID!=null) {
            QueryBuilder<DBDevice> builder = mDeviceDao.queryBuilder();
            builder.where(DBDeviceDao.Properties.SiteId.eq(ID),DBDeviceDao.Properties.Deleted.eq(false));
            if (builder.list() != null && builder.list().size() > 0) {
                return  builder.list();
            }
        }
        return null;
    }

    /**
     * 根据楼宇ID查询设备列表
     * @param ID
     * @return
     */
    public List<DBDevice> queryDeviceByBuilding(Long ID){
        // The same pattern on BuildingId. A null ID or no live device returns null.
        if (ID!=null) {
            QueryBuilder<DBDevice> builder = mDeviceDao.queryBuilder();
            builder.where(DBDeviceDao.Properties.BuildingId.eq(ID),DBDeviceDao.Properties.Deleted.eq(false));
            if (builder.list() != null && builder.list().size() > 0) {
                return  builder.list();
            }
        }
        return null;
    }

    /**
     * 根据楼层ID查询设备列表
     * @param ID
     * @return
     */
    public List<DBDevice> queryDeviceByFloor(Long ID){
        // Filters on FloorId with Deleted == false. A null ID returns null.
        if (ID!=null) {
            QueryBuilder<DBDevice> builder = mDeviceDao.queryBuilder();
            builder.where(DBDeviceDao.Properties.FloorId.eq(ID),DBDeviceDao.Properties.Deleted.eq(false));
            if (builder.list() != null && builder.list().size() > 0) {
                return  builder.list();
            }
        }
        return null;
    }

    /**
     * 根据房间ID查询设备列表
     * @param ID
     * @return
     */
    public List<DBDevice> queryDeviceByRoom(Long ID){
        // Filters on RoomId with Deleted == false. A null ID returns null.
        if (ID!=null) {
            QueryBuilder<DBDevice> builder = mDeviceDao.queryBuilder();
            builder.where(DBDeviceDao.Properties.RoomId.eq(ID),DBDeviceDao.Properties.Deleted.eq(false));
            if (builder.list() != null && builder.list().size() > 0) {
                return  builder.list();
            }
        }
        return null;
    }


    /**
     * 根据ID查询优先级
     *
     * @param ID
     * @return
     */
    public DBPriority queryPriority(Long ID) {
        // Looks up one priority by Id across all projects, and takes the first row if the query
        // returns several.
        if (ID != null) {
            QueryBuilder<DBPriority> builder = mPriorityDao.queryBuilder();
            builder.where(DBPriorityDao.Properties.Id.eq(ID));
            if (builder.list() != null && builder.list().size() > 0) {
                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * 根据projectId查询缓存的所有对象
     *
     * @param projectId
     */
    public List<DBPriority> queryPriorityByProject(Long projectId) {
        // Lists a project's priorities, including rows flagged Deleted, or returns null when there
        // are none.
        if (projectId != null) {
            QueryBuilder<DBPriority> builder = mPriorityDao.queryBuilder();
            builder.where(DBPriorityDao.Properties.ProjectId.eq(projectId));
            if (builder.list() != null && builder.list().size() > 0) {
                return builder.list();
            }
        }
        return null;
    }

    /**
     * 根据projectId删除缓存中的所有对象DBPriority
     *
     * @param projectId
     */
    public void deletePriorityByProject(Long projectId) {
        // deletePriorityByProject deletes only after the query above has found rows. A null
        // projectId fails that query, so nothing is deleted.
        if (queryPriorityByProject(projectId) != null) {
            if (projectId != null) {
                mPriorityDao.queryBuilder().where(DBPriorityDao.Properties.ProjectId.eq(projectId)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }

    /**
     * 删除过期的优先级
     *
     * @param projectId
     */
    public void deleteTimeOutPriority(Long projectId) {
        // Removes only the project's priorities flagged Deleted and keeps the live ones.
        if (projectId != null)
            mPriorityDao.queryBuilder()
                    .where(DBPriorityDao.Properties.ProjectId.eq(projectId), DBPriorityDao.Properties.Deleted.eq(true))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据Id, 查询所有的优先级
     *
     * @return
     */
    public List<DBPriority> queryPriorityIn(List<Long> IDs) {
        // Builds an SQL IN condition over the given ids. For example, IDs [4, 9] returns the
        // priorities with Id 4 or 9 that are stored. A null list returns null.
        if (IDs != null) {
            QueryBuilder<DBPriority> builder = mPriorityDao.queryBuilder();
            builder.where(DBPriorityDao.Properties.Id.in(IDs));
            if (builder.list() != null && builder.list().size() > 0) {
                return builder.list();
            }
        }
        return null;
    }

    /**
     * 插入单个或一组优先级
     */
    public void insertPriorities(List<DBPriority> priorities) {
        // Saves priorities in one transaction, replacing rows that share a primary key.
        if (priorities != null) {
            mPriorityDao.insertOrReplaceInTx(priorities);
        }
    }

    /**
     * 删除缓存中所有的优先级
     */
    public void deleteAllPriority() {
        // Clears priorities for every project.
        mPriorityDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据部门、服务类型和城市查询流程
     *
     * @param orgId
     * @param stypeId
     * @param cityId
     * @param orderType
     * @return
     */
    public List<DBFlow> queryAllFlowByCity(Long orgId, Long stypeId, Long cityId, Integer orderType) {
        // Finds flows set at city level. Every location level below city (site, building, floor,
        // room) must be NULL, so a flow set for a particular site in that city does not match
        // here.
        if (stypeId != null) {
            QueryBuilder<DBFlow> builder = mFlowDao.queryBuilder();
            // For orgId, stypeId and cityId, a null argument turns into an IS NULL condition, not
            // a wildcard. For example, orgId null, stypeId 5, cityId 3 and orderType 1 match only
            // flows with no org, stype 5, city 3, order type 1 and no site, building, floor or
            // room.
            WhereCondition orgCondition = (orgId != null) ? DBFlowDao.Properties.OrgId.eq(orgId) : DBFlowDao.Properties.OrgId.isNull();
            WhereCondition stypeCondition = (stypeId != null) ? DBFlowDao.Properties.StypeId.eq(stypeId) : DBFlowDao.Properties.StypeId.isNull();
            WhereCondition cityCondition = (cityId != null) ? DBFlowDao.Properties.CityId.eq(cityId) : DBFlowDao.Properties.CityId.isNull();

            // A null orderType matches only flows with no order type.
            WhereCondition orderTypeCondition = (orderType != null) ? DBFlowDao.Properties.OrderType.eq(orderType) : DBFlowDao.Properties.OrderType.isNull();

            // All eight conditions are combined with AND, so a flow has to satisfy every one of
            // them.
            builder.where(orgCondition, stypeCondition, cityCondition, orderTypeCondition, DBFlowDao.Properties.SiteId.isNull(), DBFlowDao.Properties.BuildingId.isNull(), DBFlowDao.Properties.FloorId.isNull(), DBFlowDao.Properties.RoomId.isNull());
            if (builder.list() != null && builder.list().size() > 0) {
                return builder.list();
            }
        }
        return null;
    }


    /**
     * 根据部门、服务类型和站点查询流程
     *
     * @param orgId
     * @param stypeId
     * @param siteId
     * @param orderType
     * @return
     */
    public List<DBFlow> queryAllFlowBySite(Long orgId, Long stypeId, Long siteId, Integer orderType) {
        // Site-level flow lookup. Building, floor and room must be NULL, and CityId is not
        // checked. Because siteId is required to be non-null here, the site condition is always an
        // equality.
        if (stypeId != null && siteId != null) {
            QueryBuilder<DBFlow> builder = mFlowDao.queryBuilder();

            WhereCondition orgCondition = (orgId != null) ? DBFlowDao.Properties.OrgId.eq(orgId) : DBFlowDao.Properties.OrgId.isNull();
            WhereCondition stypeCondition = (stypeId != null) ? DBFlowDao.Properties.StypeId.eq(stypeId) : DBFlowDao.Properties.StypeId.isNull();
            WhereCondition orderTypeCondition = (orderType != null) ? DBFlowDao.Properties.OrderType.eq(orderType) : DBFlowDao.Properties.OrderType.isNull();
            WhereCondition siteCondition = (siteId != null) ? DBFlowDao.Properties.SiteId.eq(siteId) : null;

            // siteId was already checked above, so this where clause is always applied and the
            // null siteCondition branch is never used.
            if (siteId != null)
                builder.where(orgCondition, stypeCondition, siteCondition, orderTypeCondition, DBFlowDao.Properties.BuildingId.isNull(), DBFlowDao.Properties.FloorId.isNull(), DBFlowDao.Properties.RoomId.isNull());

            if (builder.list() != null && builder.list().size() > 0) {
                return builder.list();
            }
        }
        return null;
    }


    /**
     * 根据部门、服务类型和楼宇查询流程
     *
     * @param orgId
     * @param stypeId
     * @param buildingId
     * @param orderType
     * @return
     */
    public List<DBFlow> queryAllFlowByBuilding(Long orgId, Long stypeId, Long buildingId, Integer orderType) {
        // Building-level flow lookup. It requires FloorId and RoomId to be NULL and ignores city
        // and site. orgId and orderType follow the same rule as above: null matches only NULL
        // columns.
        if (stypeId != null && buildingId != null) {
            QueryBuilder<DBFlow> builder = mFlowDao.queryBuilder();
            WhereCondition orgCondition = orgId != null ? DBFlowDao.Properties.OrgId.eq(orgId) : DBFlowDao.Properties.OrgId.isNull();
            WhereCondition stypeCondition = stypeId != null ? DBFlowDao.Properties.StypeId.eq(stypeId) : DBFlowDao.Properties.StypeId.isNull();
            WhereCondition orderTypeCondition = orderType != null ? DBFlowDao.Properties.OrderType.eq(orderType) : DBFlowDao.Properties.OrderType.isNull();
            WhereCondition buildingCondition = buildingId != null ? DBFlowDao.Properties.BuildingId.eq(buildingId) : null;
            if (buildingId != null)
                builder.where(orgCondition, stypeCondition, buildingCondition, orderTypeCondition, DBFlowDao.Properties.FloorId.isNull(), DBFlowDao.Properties.RoomId.isNull());
            if (builder.list() != null && builder.list().size() > 0) {
                return builder.list();
            }
        }
        return null;
    }

    /**
     * 根据部门、服务类型和楼层查询流程
     *
     * @param orgId
     * @param stypeId
     * @param floorId
     * @param orderType
     * @return
     */
    public List<DBFlow> queryAllFlowByFloor(Long orgId, Long stypeId, Long floorId, Integer orderType) {
        // Floor-level flow lookup. Only RoomId must be NULL, and the city, site and building
        // columns are not checked.
        if (stypeId != null && floorId != null) {
            QueryBuilder<DBFlow> builder = mFlowDao.queryBuilder();
            WhereCondition orgCondition = (orgId != null) ? DBFlowDao.Properties.OrgId.eq(orgId) : DBFlowDao.Properties.OrgId.isNull();
            WhereCondition stypeCondition = (stypeId != null) ? DBFlowDao.Properties.StypeId.eq(stypeId) : DBFlowDao.Properties.StypeId.isNull();
            WhereCondition orderTypeCondition = (orderType != null) ? DBFlowDao.Properties.OrderType.eq(orderType) : DBFlowDao.Properties.OrderType.isNull();
            WhereCondition floorCondition = (floorId != null) ? DBFlowDao.Properties.FloorId.eq(floorId) : null;
            if (floorId != null)
                builder.where(orgCondition, stypeCondition, floorCondition, orderTypeCondition, DBFlowDao.Properties.RoomId.isNull());
            if (builder.list() != null && builder.list().size() > 0) {
                return builder.list();
            }
        }
        return null;
    }

    /**
     * 根据部门、服务类型和房间查询流程
     *
     * @param orgId
     * @param stypeId
     * @param roomId
     * @param orderType
     * @return
     */
    public List<DBFlow> queryAllFlowByRoom(Long orgId, Long stypeId, Long roomId, Integer orderType) {

        // Room-level flow lookup. It applies no condition on the higher location columns, so any
        // flow with this RoomId and matching org, stype and order type is returned.
        if (stypeId != null && roomId != null) {
            QueryBuilder<DBFlow> builder = mFlowDao.queryBuilder();

            WhereCondition orgCondition = (orgId != null) ? DBFlowDao.Properties.OrgId.eq(orgId) : DBFlowDao.Properties.OrgId.isNull();
            WhereCondition stypeCondition = (stypeId != null) ? DBFlowDao.Properties.StypeId.eq(stypeId) : DBFlowDao.Properties.StypeId.isNull();
            WhereCondition orderTypeCondition = (orderType != null) ? DBFlowDao.Properties.OrderType.eq(orderType) : DBFlowDao.Properties.OrderType.isNull();
            WhereCondition roomCondition = (roomId != null) ? DBFlowDao.Properties.RoomId.eq(roomId) : null;
            if (roomId != null)
                builder.where(orgCondition, stypeCondition, roomCondition, orderTypeCondition);
            if (builder.list() != null && builder.list().size() > 0) {
                return builder.list();
            }
        }
        return null;
    }

    /**
     * 根据projectId查询缓存中的流程对象
     *
     * @param projectId
     * @return
     */
    public List<DBFlow> queryFlowByProject(Long projectId) {
        // Lists every flow stored for the project, whatever its location level or Deleted flag.
        if (projectId != null) {
            QueryBuilder<DBFlow> builder = mFlowDao.queryBuilder();
            builder.where(DBFlowDao.Properties.ProjectId.eq(projectId));
            if (builder.list() != null && builder.list().size() > 0) {
                return builder.list();
            }
        }
        return null;
    }

    /**
     * 根据projectId查询缓存中是流程设置有优先级的类型
     * @param projectId
     * @return
     */
    public List<Long> queryStypeIdHavePriorityByFlow(Long projectId){
        // Collects the StypeId of each flow in the project that has both a priority and a service
        // type. One entry is added per matching flow, so duplicates are kept: flows with stypes 7,
        // 7 and 9 give [7, 7, 9]. Returns null when none match.
        if (projectId != null) {
            QueryBuilder<DBFlow> builder = mFlowDao.queryBuilder();
            builder.where(DBFlowDao.Properties.ProjectId.eq(projectId), DBFlowDao.Properties.PriorityId.isNotNull(),DBFlowDao.Properties.StypeId.isNotNull());
            if (builder.list() != null && builder.list().size() > 0) {
               List<Long> longList=new ArrayList<>();
                for(DBFlow flow:builder.list()){
                    longList.add(flow.getStypeId());
                }
                return longList;
            }
        }
        return null;
    }

    /**
     * 插入单个或一组流程
     */
    public void insertFlows(List<DBFlow> flows) {
        // Saves flows in one transaction, replacing rows that share a primary key.
        if (flows != null) {
            mFlowDao.insertOrReplaceInTx(flows);
        }
    }

    /**
     * 根据projectID删除缓存中的所有DBFlow对象
     */
    public void deleteFlowByProjectId(Long projectId) {
        // Deletes the project's flows only when queryFlowByProject finds any.
        if (queryFlowByProject(projectId) != null) {
            if (projectId != null) {
                mFlowDao.queryBuilder().where(DBFlowDao.Properties.ProjectId.eq(projectId)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }

    /**
     * 删除过期的流程
     *
     * @param projectId
     */
    public void deleteTimeOutFlow(Long projectId) {
        // Removes only the project's flows flagged Deleted.
        if (projectId != null)
            mFlowDao.queryBuilder()
                    .where(DBFlowDao.Properties.ProjectId.eq(projectId), DBFlowDao.Properties.Deleted.eq(true))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除缓存中所有的流程
     */
    public void deleteAllFlow() {
        // Clears flows for every project.
        mFlowDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 插入 单个或多个对象
     *
     * @param cities DBCity对象
     */
    public void insertCities(List<DBCity> cities) {
        // Saves cities in one transaction. A city with an already stored primary key overwrites
        // that row.
        if (cities != null) {
            mCityDao.insertOrReplaceInTx(cities);
        }
    }

    /**
     * 根据projectId删除DB中的城市
     *
     * @param projectId
     */
    public void deleteCityByProject(Long projectId) {
        // queryCityByProject returns its list even when it is empty, so for a non-null projectId
        // this DELETE always runs, including on a project with no cities.
        if (queryCityByProject(projectId) != null) {
            if (projectId != null) {
                mCityDao.queryBuilder().where(DBCityDao.Properties.ProjectId.eq(projectId)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }

    /**
     * 删除过期的城市对象
     *
     * @param projectId
     */
    public void deleteTimeOutCity(Long projectId) {
        // Removes only the project's cities flagged Deleted.
        if (projectId != null)
            mCityDao.queryBuilder()
                    .where(DBCityDao.Properties.ProjectId.eq(projectId), DBCityDao.Properties.Deleted.eq(true))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除表中所有的City信息
     */
    public void deleteAllCity() {
        // Clears cities for every project.
        mCityDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据ID查询城市
     *
     * @param ID
     * @return
     */
    public DBCity queryCity(Long ID) {
        // Finds a city by Id, whatever project it belongs to.
        if (ID != null) {
            QueryBuilder<DBCity> builder = mCityDao.queryBuilder();
            builder.where(DBCityDao.Properties.Id.eq(ID));
            if (builder.list() != null && builder.list().size() > 0) {
                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * 根据projectId查询所有的城市对象
     *
     * @param projectId
     */
    public List<DBCity> queryCityByProject(Long projectId) {
        // Unlike most list queries here, this returns the list directly, so a known project with
        // no cities gives an empty list and only a null projectId gives null.
        if (projectId != null) {
            QueryBuilder<DBCity> builder = mCityDao.queryBuilder();
            builder.where(DBCityDao.Properties.ProjectId.eq(projectId));
            return builder.list();
        }
        return null;
    }

    /**
     * 插入 单个或多个对象
     *
     * @param sites DBSite对象
     */
    public void insertSites(List<DBSite> sites) {
        // Saves sites in one transaction, replacing rows that share a primary key.
        if (sites != null)
            mSiteDao.insertOrReplaceInTx(sites);
    }

    /**
     * 根据projectId删除DB中的站点
     *
     * @param projectId
     */
    public void deleteSiteByProject(Long projectId) {
        // querySiteByProject returns an empty list rather than null, so the DELETE runs whenever
        // projectId is non-null.
        if (querySiteByProject(projectId) != null) {
            if (projectId != null) {
                mSiteDao.queryBuilder().where(DBSiteDao.Properties.ProjectId.eq(projectId)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }

    /**
     * 删除过期的站点对象
     *
     * @param projectId
     */
    public void deleteTimeOutSite(Long projectId) {
        // Removes only the project's sites flagged Deleted.
        if (projectId != null)
            mSiteDao.queryBuilder()
                    .where(DBSiteDao.Properties.ProjectId.eq(projectId), DBSiteDao.Properties.Deleted.eq(true))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除表中所有的Site信息
     */
    public void deleteAllSite() {
        // Clears sites for every project.
        mSiteDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据ID查询场地信息
     *
     * @param ID
     * @return
     */
    public DBSite querySite(Long ID) {
        // Finds a site by Id alone. The overload below also requires the project to match.
        if (ID != null) {
            QueryBuilder<DBSite> builder = mSiteDao.queryBuilder();
            builder.where(DBSiteDao.Properties.Id.eq(ID));
            if (builder.list() != null && builder.list().size() > 0) {

                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }

            }
        }
        return null;
    }
    /**
     * 根据ID查询场地信息
     *
     * @param ID
     * @return
     */
    public DBSite querySite(Long ID,Long projectId) {
        // Only ID is null-checked. projectId goes into its equality condition as given.
        if (ID != null) {
            QueryBuilder<DBSite> builder = mSiteDao.queryBuilder();
            builder.where(DBSiteDao.Properties.Id.eq(ID),DBSiteDao.Properties.ProjectId.eq(projectId));
            if (builder.list() != null && builder.list().size() > 0) {

                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }

            }
        }
        return null;
    }

    /**
     * 根据projectId查询所有的Site对象
     *
     * @param projectId
     */
    public List<DBSite> querySiteByProject(Long projectId) {
        // Returns the project's sites sorted by SortId, smallest first. A project with no sites
        // gives an empty list, not null.
        if (projectId != null) {
            QueryBuilder<DBSite> builder = mSiteDao.queryBuilder();
            builder.where(DBSiteDao.Properties.ProjectId.eq(projectId)).orderAsc(DBSiteDao.Properties.SortId);
            return builder.list();
        }
        return null;
    }

    /**
     * 插入 单个或多个对象
     *
     * @param buildings DBBuilding
     */
    public void insertBuildings(List<DBBuilding> buildings) {
        // Saves buildings in one transaction, replacing rows that share a primary key.
        if (buildings != null)
            mBuildingDao.insertOrReplaceInTx(buildings);
    }

    /**
     * 根据projectId删除DB中的楼宇
     *
     * @param projectId
     */
    public void deleteBuildingByProject(Long projectId) {
        // The guard passes for any non-null projectId, because queryBuildingByProject returns an
        // empty list instead of null.
        if (queryBuildingByProject(projectId) != null) {
            if (projectId != null) {
                mBuildingDao.queryBuilder().where(DBBuildingDao.Properties.ProjectId.eq(projectId)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }

    /**
     * 删除过期的楼宇对象
     *
     * @param projectId
     */
    public void deleteTimeOutBuilding(Long projectId) {
        // Removes only the project's buildings flagged Deleted.
        if (projectId != null)
            mBuildingDao.queryBuilder()
                    .where(DBBuildingDao.Properties.ProjectId.eq(projectId), DBBuildingDao.Properties.Deleted.eq(true))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除表中所有的Building信息
     */
    public void deleteAllBuilding() {
        // Clears buildings for every project.
        mBuildingDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据ID查询楼宇
     *
     * @param ID
     * @return
     */
    public DBBuilding queryBuilding(Long ID) {
        // Finds a building by Id across all projects.
        if (ID != null) {
            QueryBuilder<DBBuilding> builder = mBuildingDao.queryBuilder();
            builder.where(DBBuildingDao.Properties.Id.eq(ID));
            if (builder.list() != null && builder.list().size() > 0) {
                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * 根据ID查询楼宇
     *
     * @param ID
     * @return
     */
    public DBBuilding queryBuilding(Long ID,Long projectId) {
        // Unlike the site, floor and room two-argument lookups, this one also returns null when
        // projectId is null.
        if (ID != null&&projectId!=null) {
            QueryBuilder<DBBuilding> builder = mBuildingDao.queryBuilder();
            builder.where(DBBuildingDao.Properties.Id.eq(ID),DBBuildingDao.Properties.ProjectId.eq(projectId));
            if (builder.list() != null && builder.list().size() > 0) {
                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * 根据projectId查询所有的楼宇对象
     *
     * @param projectId
     * @return
     */
    public List<DBBuilding> queryBuildingByProject(Long projectId) {
        // Returns buildings sorted by SortId, smallest first. An empty project gives an empty
        // list.
        if (projectId != null) {
            QueryBuilder<DBBuilding> builder = mBuildingDao.queryBuilder();
            builder.where(DBBuildingDao.Properties.ProjectId.eq(projectId)).orderAsc(DBBuildingDao.Properties.SortId);
            return builder.list();
        }
        return null;
    }

    /**
     * 插入 单个或多个DBFloor对象
     *
     * @param floors
     */
    public void insertFloors(List<DBFloor> floors) {

        // Saves floors in one transaction, replacing rows that share a primary key. A null list is
        // ignored.
        if (floors != null)
            mFloorDao.insertOrReplaceInTx(floors);

    }

    /**
     * 根据projectId删除缓存中的所有Floor对象
     *
     * @param projectId
     */
    public void deleteFloorByProject(Long projectId) {
        // queryFloorByProject returns a list even when it is empty, so the DELETE runs for any
        // non-null projectId.
        if (queryFloorByProject(projectId) != null) {
            if (projectId != null) {
                mFloorDao.queryBuilder().where(DBFloorDao.Properties.ProjectId.eq(projectId)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }

    /**
     * 删除过期的楼层对象
     *
     * @param projectId
     */
    public void deleteTimeOutFloor(Long projectId) {
        // Removes only the project's floors flagged Deleted.
        if (projectId != null)
            mFloorDao.queryBuilder()
                    .where(DBFloorDao.Properties.ProjectId.eq(projectId), DBFloorDao.Properties.Deleted.eq(true))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除表中所有的Floor信息
     */
    public void deleteAllFloor() {
        // Clears floors for every project.
        mFloorDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据ID查询楼层
     *
     * @param ID
     * @return
     */
    public DBFloor queryFloor(Long ID) {
        // Finds a floor by Id across all projects.
        if (ID != null) {
            QueryBuilder<DBFloor> builder = mFloorDao.queryBuilder();
            builder.where(DBFloorDao.Properties.Id.eq(ID));
            if (builder.list() != null && builder.list().size() > 0) {
                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * 根据projectId查询缓存中所有的Floor对象
     *
     * @param projectId
     */
    public List<DBFloor> queryFloorByProject(Long projectId) {
        if (projectId != null) {
            // The ordering is set before the where clause. greenDAO applies both regardless of
            // call order, so the result is the project's floors by ascending SortId.
            QueryBuilder<DBFloor> builder = mFloorDao.queryBuilder().orderAsc(DBFloorDao.Properties.SortId);
            builder.where(DBFloorDao.Properties.ProjectId.eq(projectId));
            return builder.list();
        }
        return null;
    }

    /**
     * 根据ID查询楼层
     *
     * @param ID
     * @return
     */
    public DBFloor queryFloor(Long ID,Long projectId) {
        // Only ID is null-checked. projectId goes into its equality condition as given.
        if (ID != null) {
            QueryBuilder<DBFloor> builder = mFloorDao.queryBuilder();
            builder.where(DBFloorDao.Properties.Id.eq(ID),DBFloorDao.Properties.ProjectId.eq(projectId));
            if (builder.list() != null && builder.list().size() > 0) {
                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * 插入DBRoom对象
     *
     * @param rooms DBRoom对象
     */
    public void insertRooms(List<DBRoom> rooms) {
        // Saves rooms in one transaction, replacing rows that share a primary key.
        if (rooms != null)
            mRoomDao.insertOrReplaceInTx(rooms);
    }

    /**
     * 根据projectId删除缓存中的房间信息
     *
     * @param projectId
     */
    public void deleteRoomByProject(Long projectId) {
        // The guard passes for any non-null projectId, because queryRoomByProject returns an empty
        // list instead of null.
        if (queryRoomByProject(projectId) != null) {
            if (projectId != null) {
                mRoomDao.queryBuilder().where(DBRoomDao.Properties.ProjectId.eq(projectId)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }

    /**
     * 删除过期的房间对象
     *
     * @param projectId
     */
    public void deleteTimeOutRoom(Long projectId) {
        // Removes only the project's rooms flagged Deleted.
        if (projectId != null)
            mRoomDao.queryBuilder()
                    .where(DBRoomDao.Properties.ProjectId.eq(projectId), DBRoomDao.Properties.Deleted.eq(true))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除表中所有的房间信息
     */
    public void deleteAllRoom() {
        // Clears rooms for every project.
        mRoomDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据ID查询房间
     *
     * @param ID
     * @return
     */
    public DBRoom queryRoom(Long ID) {
        // Finds a room by Id across all projects.
        if (ID != null) {
            QueryBuilder<DBRoom> builder = mRoomDao.queryBuilder();
            builder.where(DBRoomDao.Properties.Id.eq(ID));
            if (builder.list() != null && builder.list().size() > 0) {
                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * 根据ID查询房间
     *
     * @param ID
     * @return
     */
    public DBRoom queryRoom(Long ID,Long projectId) {
        // Matches both Id and ProjectId. Only ID is null-checked.
        if (ID != null) {
            QueryBuilder<DBRoom> builder = mRoomDao.queryBuilder();
            builder.where(DBRoomDao.Properties.Id.eq(ID),DBRoomDao.Properties.ProjectId.eq(projectId));
            if (builder.list() != null && builder.list().size() > 0) {
                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * 根据projectId查询缓存中的房间对象
     *
     * @param projectId
     */
    public List<DBRoom> queryRoomByProject(Long projectId) {
        // Returns the project's rooms by ascending SortId, or an empty list when there are none.
        if (projectId != null) {
            QueryBuilder<DBRoom> builder = mRoomDao.queryBuilder().orderAsc(DBRoomDao.Properties.SortId);
            builder.where(DBRoomDao.Properties.ProjectId.eq(projectId));
            return builder.list();
        }
        return null;
    }

    /**
     * 插入 单个或多个对象
     *
     * @param orgs DBOrg对象
     */
    public void insertOrgs(List<DBOrg> orgs) {
        // Saves orgs in one transaction, replacing rows that share a primary key.
        if (orgs != null)
            mOrgDao.insertOrReplaceInTx(orgs);
    }

    /**
     * 根据projectId删除缓存中的所有对象DBOrg
     *
     * @param projectId
     */
    public void deleteOrgByProject(Long projectId) {
        // Unlike the location tables, queryOrgByProject returns null when it finds nothing, so
        // this DELETE runs only when the project has orgs.
        if (queryOrgByProject(projectId) != null) {
            if (projectId != null) {
                mOrgDao.queryBuilder().where(DBOrgDao.Properties.ProjectId.eq(projectId)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }

    /**
     * 删除过期的部门对象
     *
     * @param projectId
     */
    public void deleteTimeOutOrg(Long projectId) {
        // Removes only the project's orgs flagged Deleted.
        if (projectId != null)
            mOrgDao.queryBuilder()
                    .where(DBOrgDao.Properties.ProjectId.eq(projectId), DBOrgDao.Properties.Deleted.eq(true))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除缓存中所有的部门信息
     */
    public void deleteAllOrg() {
        // Clears orgs for every project.
        mOrgDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据ID查询DBOrg
     *
     * @param ID
     * @return
     */
    public DBOrg queryOrg(Long ID) {
        // Finds an org by Id across all projects.
        if (ID != null) {
            QueryBuilder<DBOrg> builder = mOrgDao.queryBuilder();
            builder.where(DBOrgDao.Properties.Id.eq(ID));
            if (builder.list() != null && builder.list().size() > 0) {
                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * 根据projectId查询缓存中的DBOrg对象
     *
     * @param projectId
     * @return
     */
    public List<DBOrg> queryOrgByProject(Long projectId) {
        // Lists a project's orgs, including rows flagged Deleted, or returns null when there are
        // none.
        if (projectId != null) {
            QueryBuilder<DBOrg> builder = mOrgDao.queryBuilder();
            builder.where(DBOrgDao.Properties.ProjectId.eq(projectId));
            if (builder.list() != null && builder.list().size() > 0) {
                return builder.list();
            }
        }
        return null;
    }

    /**
     * 插入单个或多个DBStype对象
     *
     * @param stypes
     */
    public void insertStypes(List<DBStype> stypes) {
        // Saves service types in one transaction, replacing rows that share a primary key.
        if (stypes != null)
            mStypeDao.insertOrReplaceInTx(stypes);
    }

    /**
     * 根据projectId删除缓存中的所有对象DBStype
     *
     * @param projectId
     */
    public void deleteStypeByproject(Long projectId) {
        // Deletes a project's service types only when queryStypeByProject finds at least one.
        if (queryStypeByProject(projectId) != null) {
            if (projectId != null) {
                mStypeDao.queryBuilder().where(DBStypeDao.Properties.ProjectId.eq(projectId)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }

    /**
     * 删除过期的服务类型对象
     *
     * @param projectId
     */
    public void deleteTimeOutStype(Long projectId) {
        // Removes only the project's service types flagged Deleted.
        if (projectId != null)
            mStypeDao.queryBuilder()
                    .where(DBStypeDao.Properties.ProjectId.eq(projectId), DBStypeDao.Properties.Deleted.eq(true))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除缓存中的所有对象DBStype
     */
    public void deleteAllStype() {
        // Clears service types for every project.
        mStypeDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据ID查询DBStype
     *
     * @param ID
     * @return
     */
    public DBStype queryStype(Long ID) {
        // Finds a service type by Id across all projects.
        if (ID != null) {
            QueryBuilder<DBStype> builder = mStypeDao.queryBuilder();
            builder.where(DBStypeDao.Properties.Id.eq(ID));
            if (builder.list() != null && builder.list().size() > 0) {
                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * 根据projectId查询缓存中的所有对象
     *
     * @param projectId
     */
    public List<DBStype> queryStypeByProject(Long projectId) {
        // Returns the project's service types by ascending SortId. Unlike the location list
        // queries, an empty result gives null.
        if (projectId != null) {
            QueryBuilder<DBStype> builder = mStypeDao.queryBuilder().orderAsc(DBStypeDao.Properties.SortId);
            builder.where(DBStypeDao.Properties.ProjectId.eq(projectId));
            if (builder.list() != null && builder.list().size() > 0) {
                return builder.list();
            }
        }
        return null;
    }

    ////////////////////////////////////////////////////////USER////////////////////////////////////////////

    /**
     * 保存单个用户信息
     */
    public void insertUser(DBUser user) {

        // Keyed on account, not on the primary key. A new account is inserted with every field.
        // For an account already saved, only the password is copied onto the stored row, and the
        // incoming user's other fields are dropped.
        if (!isSavedUser(user.getAccount())) {
            mUserDao.insertOrReplace(user);
        } else {
            // isSavedUser has just found this account, so the lookup returns a row. If several
            // rows share the account, only the first is updated.
            DBUser savedUser = queryUserByAccount(user.getAccount());
            savedUser.setPassword(user.getPassword());
            mUserDao.update(savedUser);
        }
    }

    /**
     * 根据userId删除单个用户
     *
     * @param userId
     */
    public void deleteUser(Long userId) {

        // Deletes by the UserId column, and only after queryUser finds a matching row. A null
        // userId removes nothing.
        if (queryUser(userId) != null) {
            if (userId != null) {
                mUserDao.queryBuilder().where(DBUserDao.Properties.UserId.eq(userId)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }

    /**
     * 修改单个用户
     */
    public void modifyUser(DBUser data) {
        // Writes the user back by primary key, so data must be a user already stored.
        mUserDao.update(data);
    }

    /**
     * 根据userId查询DB中的单个用户对象
     *
     * @param userId
     */
    public DBUser queryUser(Long userId) {
        // Looks up a user by the UserId column rather than by the table's primary key, and returns
        // the first match or null.
        if (userId != null) {
            QueryBuilder<DBUser> builder = mUserDao.queryBuilder();
            builder.where(DBUserDao.Properties.UserId.eq(userId));
            if (builder.list() != null && builder.list().size() > 0) {

                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }

            }

        }
        return null;
    }

    /**
     * 通过用户账号查询数据库中对象
     *
     * @param account
     * @return
     */
    private DBUser queryUserByAccount(String account) {
        // Private lookup by account. Its only caller is the update branch of insertUser.
        if (account != null) {
            QueryBuilder<DBUser> builder = mUserDao.queryBuilder();
            builder.where(DBUserDao.Properties.Account.eq(account));
            if (builder.list() != null && builder.list().size() > 0) {

                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }

            }
        }
        return null;
    }

    /**
     * 查询所有的DBUser对象
     *
     * @return
     */
    public List<DBUser> queryAllUser() {
        // Loads every stored user. An empty table gives an empty list.
        return mUserDao.loadAll();
    }


    ////////////////////////////////////////////////打卡Wifi///////////////////////////////////////////////////////////////

    public List<DBClockWifi> queryWifiAll(Long projectId,Long userId){
        // Has no null guard. Null ids go straight into the equality conditions, and an empty
        // result returns null.
        QueryBuilder<DBClockWifi> builder = mWifiDao.queryBuilder();
        builder.where(DBClockWifiDao.Properties.ProjectId.eq(projectId), DBClockWifiDao.Properties.UsrId.eq(userId));
        if (builder.list() != null&&builder.list().size()>0) {
            return builder.list();
        }
        return null;
    }
    /**
     * 某一用户下的wifi信息
     */
    public DBClockWifi queryWifiById(Long wifiId,Long projectId, Long userId) {
        // A clock-in Wi-Fi entry is identified by WifiId, project and user together, so the same
        // WifiId may be stored once per project and user.
        if (wifiId != null) {
            QueryBuilder<DBClockWifi> builder = mWifiDao.queryBuilder();
            builder.where(DBClockWifiDao.Properties.WifiId.eq(wifiId),
                    DBClockWifiDao.Properties.ProjectId.eq(projectId), DBClockWifiDao.Properties.UsrId.eq(userId));
            if (builder.list() != null&&builder.list().size()>0) {
                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }
            }

        }
        return null;
    }
    /**
     * 通过用户以及项目Id删除某个Wifi信息
     */
    public void deleteWifiById(Long wifiId, Long projectId, Long userId) {
        // Deletes the entry only when the lookup finds it, and uses the same three conditions for
        // the DELETE.
        if (queryWifiById(wifiId,projectId, userId )!=null){
            if (wifiId!=null) {
            mWifiDao.queryBuilder().where(DBClockWifiDao.Properties.WifiId.eq(wifiId),
                    DBClockWifiDao.Properties.ProjectId.eq(projectId), DBClockWifiDao.Properties.UsrId.eq(userId)
            ).buildDelete().executeDeleteWithoutDetachingEntities();
            }
         }
    }
    public void deleteAllWifi(Long projectId, Long userId) {

                // Removes every Wi-Fi entry for the project and user, with no null guard and no
                // existence check.
                mWifiDao.queryBuilder().where(DBClockWifiDao.Properties.ProjectId.eq(projectId),
                        DBClockWifiDao.Properties.UsrId.eq(userId)
                ).buildDelete().executeDeleteWithoutDetachingEntities();

    }

    /**
     * 保存某一用户的Wifi信息
     */
    public void insertWifi(DBClockWifi dbClockWifi){
        // Skips the insert when an entry with the same WifiId, project and user is already stored.
        // The stored entry is not updated.
        if (queryWifiById(dbClockWifi.getWifiId(),dbClockWifi.getProjectId(),dbClockWifi.getUsrId())==null){
            mWifiDao.insertOrReplace(dbClockWifi);
        }
    }
    /**
     * 保存wifi信息
     */
    public void insertWifi(List<DBClockWifi> dbClockWifis){
        // Plain insertInTx with no duplicate check. Calling deleteAllWifi for the same project and
        // user first keeps the table from holding repeated entries.
        mWifiDao.insertInTx(dbClockWifis);

    }

    /**
     * 更新当前用户当前项目下已存在的某一wifi
     */
    public void updateWifi(DBClockWifi dbClockWifi ) {
        // The existing entry is looked up under the current project and user from UserPrefEntity,
        // not under the project and user stored in dbClockWifi. An entry missing from the current
        // scope leaves the table unchanged.
        DBClockWifi wifi = queryWifiById(dbClockWifi.getWifiId(), UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
        if (wifi != null) {
            // Copying the stored primary key onto the incoming object makes update overwrite that
            // row with all of the incoming values.
            dbClockWifi.setId(wifi.getId());
            mWifiDao.update(dbClockWifi);
        }
    }
    //////////////////////////////////////////////蓝牙/////////////////////////////////////////////////////////////
    public List<DBClockBlueTooth> queryBluetoothAll(Long projectId, Long userId){
        // Lists a project and user's Bluetooth clock-in points, or returns null when there are
        // none.
        QueryBuilder<DBClockBlueTooth> builder = mBlueToothDao.queryBuilder();
        builder.where(DBClockBlueToothDao.Properties.ProjectId.eq(projectId), DBClockBlueToothDao.Properties.UsrId.eq(userId));
        if (builder.list() != null&&builder.list().size()>0) {
            return builder.list();
        }
        return null;
    }
    /**
     * 某一用户下的蓝牙信息
     */
    public DBClockBlueTooth queryBluetoothById(Long bluetoothId ,Long projectId, Long userId) {
        // Keyed, like the Wi-Fi table, on device id, project and user together.
        if (bluetoothId != null) {
            QueryBuilder<DBClockBlueTooth> builder = mBlueToothDao.queryBuilder();
            builder.where(DBClockBlueToothDao.Properties.BluetoothId.eq(bluetoothId),
                    DBClockBlueToothDao.Properties.ProjectId.eq(projectId),
                    DBClockBlueToothDao.Properties.UsrId.eq(userId));
            if (builder.list() != null&&builder.list().size()>0) {
                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }
            }

        }
        return null;
    }
    /**
     * 通过用户以及项目Id删除某个蓝牙信息
     */
    public void deleteBluetoothById(Long bluetoothId,Long projectId, Long userId) {
        // Unlike deleteWifiById, this runs the DELETE without looking the row up first. Only a
        // null bluetoothId skips it.
        if (bluetoothId!=null) {
            mBlueToothDao.queryBuilder().where(
                    DBClockBlueToothDao.Properties.BluetoothId.eq(bluetoothId),
                    DBClockBlueToothDao.Properties.ProjectId
                            .eq(projectId), DBClockBlueToothDao.Properties.UsrId.eq(userId)
            ).buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }
    /**
     * Removes every Bluetooth entry for the project and user, with no null guard.
     */
    public void deleteAllBluetooth(Long projectId, Long userId) {
            mBlueToothDao.queryBuilder().where(
                    DBClockBlueToothDao.Properties.ProjectId.eq(projectId),
                    DBClockBlueToothDao.Properties.UsrId.eq(userId)
            ).buildDelete().executeDeleteWithoutDetachingEntities();
    }
    /**
     * 保存某一用户的蓝牙信息
     */
    public void insertBluetooth(DBClockBlueTooth dbClockBluetooth){
        // Inserts only when no entry with the same BluetoothId, project and user is stored.
        if (queryBluetoothById(dbClockBluetooth.getBluetoothId(),dbClockBluetooth.getProjectId(),
                dbClockBluetooth.getUsrId())==null){
            mBlueToothDao.insertOrReplace(dbClockBluetooth);
        }
    }
    /**
     * 保存蓝牙信息
     */
    public void insertBluetooth(List<DBClockBlueTooth> dbClockBlueTooths){
        // Plain batch insert with no duplicate check, so the same point can be stored twice unless
        // the set was cleared first.
        mBlueToothDao.insertInTx(dbClockBlueTooths);

    }
    /**
     * 更新当前用户当前项目下已存在的某一蓝牙
     */
    public void updateBlueTooth(DBClockBlueTooth dbClockBlueTooth ) {
        // The lookup uses the current project and user from UserPrefEntity. The stored primary key
        // is then copied onto the incoming object so that update overwrites that row.
        DBClockBlueTooth tooth = queryBluetoothById(dbClockBlueTooth.getBluetoothId(), UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
        if (tooth != null) {
            dbClockBlueTooth.setId(tooth.getId());
            mBlueToothDao.update(dbClockBlueTooth);
        }
    }

    ////////////////////////////////////////////位置////////////////////////////////////////////////////////////
    public List<DBClockLocation> queryLocationAll(Long projectId,Long userId){
        // Lists a project and user's location clock-in points. An empty result gives null.
        QueryBuilder<DBClockLocation> builder = mLocationDao.queryBuilder();
        builder.where(DBClockLocationDao.Properties.ProjectId.eq(projectId), DBClockLocationDao.Properties.UsrId.eq(userId));
        if (builder.list().size()>0) {
            return builder.list();
        }
        return null;
    }
    /**
     * 某一用户下的位置信息
     * @Param projectId
     */
    public DBClockLocation queryLocationById(Long locationId,Long projectId, Long userId) {
        // Keyed on LocationId, project and user together, and returns the first match.
        if (locationId != null) {
            QueryBuilder<DBClockLocation> builder = mLocationDao.queryBuilder();
            builder.where(DBClockLocationDao.Properties.LocationId.eq(locationId),DBClockLocationDao.Properties.ProjectId.eq(projectId), DBClockLocationDao.Properties.UsrId.eq(userId));
            if (builder.list() != null&&builder.list().size()>0) {
                try {
                    return builder.list().get(0);
                } catch (Exception e) {
                    return null;
                }
            }

        }
        return null;
    }
    /**
     * 通过用户以及项目Id删除某个位置信息
     * @Param projectId
     */
    public void deleteLocationById(Long locationId,Long projectId, Long userId) {
            // Deletes without an existence check. Only a null locationId skips the DELETE.
            if (locationId != null) {
                mLocationDao.queryBuilder().where(
                        DBClockLocationDao.Properties.LocationId.eq(locationId),
                        DBClockLocationDao.Properties.ProjectId
                                .eq(projectId), DBClockLocationDao.Properties.UsrId.eq(userId)
                ).buildDelete().executeDeleteWithoutDetachingEntities();
            }
    }
    /**
     * Removes every location entry for the project and user.
     */
    public void deleteAlllocation(Long projectId, Long userId) {
            mLocationDao.queryBuilder().where(
                    DBClockLocationDao.Properties.ProjectId.eq(projectId),
                    DBClockLocationDao.Properties.UsrId.eq(userId)
            ).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     *保存某一用户的某一项目的位置信息
     */
    public void insertLocation(DBClockLocation dbClockLocation){
        // Inserts only when no entry with the same LocationId, project and user exists. An
        // existing entry is left untouched.
        if (queryLocationById(dbClockLocation.getLocationId(),dbClockLocation.getProjectId(),
                dbClockLocation.getUsrId())==null){
            mLocationDao.insertOrReplace(dbClockLocation);
        }
    }
    /**
     * 更新当前用户当前项目下已存在的某一位置
     */
    public void updateLocation(DBClockLocation dbClockLocation ) {
        // As with Wi-Fi and Bluetooth, the match is made in the current UserPrefEntity scope, and
        // the stored primary key is copied onto the incoming object before update.
        DBClockLocation location = queryLocationById(dbClockLocation.getLocationId(), UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
        if (location != null) {
            dbClockLocation.setId(location.getId());
            mLocationDao.update(dbClockLocation);
        }
    }
    /**
     *OutLine Model
     */
    /**
     * 项目没有同步时间记录时初始化一条
     */
    public void initOutlineDate(Long projectId){
        // Creates the project's sync record on first use, with SysDate 0 and every sync flag at
        // the entity's default. A project that already has a record is left unchanged.
        DBOutLineSysDate date=querySysDateByProject(projectId);
        if (date==null){
            DBOutLineSysDate dbOutLineSysDate=new DBOutLineSysDate();
            dbOutLineSysDate.setSysDate(0L);
            dbOutLineSysDate.setProjectId(projectId);
            // getInstance returns this same singleton, so the call adds the row through this
            // object's mOutLineSysDateDao.
            getInstance(FMAPP.getContext()).addOutLineSysDate(dbOutLineSysDate);
        }
    }

    /**
     * 保存离线同步时间
     */
    private Long addOutLineSysDate(DBOutLineSysDate dbOutLineSysDate){
        // insertOrReplace returns the row id of the saved record. A record carrying an existing
        // primary key replaces that row.
        return mOutLineSysDateDao.insertOrReplace(dbOutLineSysDate);
    }
    /**
     * 删除所有OutLine 更新信息
     */
    public void delAllOutLineSysDate(){
        // Clears the sync records of every project, so each one is recreated with SysDate 0 on its
        // next initOutlineDate call.
        mOutLineSysDateDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据工程ID进行批量清理时间戳
     */
    public void clrSysDateByProject(Long projectId){

        // Resets the project's sync time to 0 and clears each per-table sync flag in one update.
        // Nothing happens when the project has no record, because no row is created here.
        DBOutLineSysDate date=querySysDateByProject(projectId);
        if(date!=null) {
            date.setSysDate(0L);
            date.setSysDevice(false);
            date.setSysDeviceType(false);
            date.setSysLocation(false);
            date.setSysOrg(false);
            date.setSysPriority(false);
            date.setSysFlow(false);
            date.setSysStype(false);
            date.setSysDtpye(false);

            date.setSysEvaluate(false);
            date.setSysKnowledge(false);
            mOutLineSysDateDao.update(date);
        }

    }
    /**
     * 更新某一项目的同步时间
     * @param projectId
     * @param sysDate
     */
  public void updateSysDateByProject(Long projectId,Long sysDate){
      // Stores sysDate as the project's last sync time. A project without a record is ignored, so
      // initOutlineDate has to run first.
      DBOutLineSysDate date=querySysDateByProject(projectId);
      if(date!=null) {
          date.setSysDate(sysDate);
          mOutLineSysDateDao.update(date);
      }
  }
    /**
     * 查询所有的同步数据
     * @return
     */
    public List<DBOutLineSysDate> queryAllSysDates(){
        // Returns every project's sync record.
        return mOutLineSysDateDao.loadAll();
    }
    /**
     * Returns the first sync record for the project, or null. The project lookups, the flag
     * updates and initOutlineDate all go through this method.
     */
    public DBOutLineSysDate querySysDateByProject(Long projectId){
        QueryBuilder<DBOutLineSysDate> builder=mOutLineSysDateDao.queryBuilder();
        builder.where(DBOutLineSysDateDao.Properties.ProjectId.eq(projectId));
        if(builder.list()!=null&&builder.list().size()>0){
            try {
                return builder.list().get(0);
            }catch (Exception e){
                return null;
            }

        }
        return  null;
    }
    /**
     * This and the setters below read the project's record, change one sync flag and write it
     * back. A project with no record is skipped silently.
     */
    public void updateSysDeviceByProject(Long projectId,boolean isUpdate){
        DBOutLineSysDate date=querySysDateByProject(projectId);
        if(date!=null) {
            date.setSysDevice(isUpdate);
            mOutLineSysDateDao.update(date);
        }
    }
    public void updateSysDeviceTypeByProject(Long projectId,boolean isUpdate){
        DBOutLineSysDate date=querySysDateByProject(projectId);
        if(date!=null) {
            date.setSysDeviceType(isUpdate);
            mOutLineSysDateDao.update(date);
        }
    }

    public void updateSysLocationByProject(Long projectId,boolean isUpdate){
        DBOutLineSysDate date=querySysDateByProject(projectId);
        if(date!=null) {
            date.setSysLocation(isUpdate);
            mOutLineSysDateDao.update(date);
        }
    }

    public void updateSysOrgByProject(Long projectId,boolean isUpdate){
        DBOutLineSysDate date=querySysDateByProject(projectId);
        if(date!=null) {
            date.setSysOrg(isUpdate);
            mOutLineSysDateDao.update(date);
        }
    }

    public void updateSysPriorityByProject(Long projectId,boolean isUpdate){
        DBOutLineSysDate date=querySysDateByProject(projectId);
        if(date!=null) {
            date.setSysPriority(isUpdate);
            mOutLineSysDateDao.update(date);
        }
    }
    public void updateSysFlowByProject(Long projectId,boolean isUpdate){
        DBOutLineSysDate date=querySysDateByProject(projectId);
        if(date!=null) {
            date.setSysFlow(isUpdate);
            mOutLineSysDateDao.update(date);
        }
    }
    public void updateSysStpyeByProject(Long projectId,boolean isUpdate){
        DBOutLineSysDate date=querySysDateByProject(projectId);
        if(date!=null) {
            date.setSysStype(isUpdate);
            mOutLineSysDateDao.update(date);
        }
    }
    /**
     * Sets the demand-type sync flag. The misspelled names stand as the entity declares them.
     */
    public void updateSysDtpyeByProject(Long projectId,boolean isUpdate){
        DBOutLineSysDate date=querySysDateByProject(projectId);
        if(date!=null) {
            date.setSysDtpye(isUpdate);
            mOutLineSysDateDao.update(date);
        }
    }

    /**
     *Util Model
     */
    /**
     * 删除所有同步数据
     */
    public void deleteAllSysSyncTime(){
        // Clears the sync-time table that this class uses nowhere else.
        mSysSyncDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除用户表中的所有用户缓存信息
     */
    public void deleteAllUserInfo(){
        // Removes every cached user, which is the same as a bulk delete of the user table.
        mUserDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Fetches the permission DAO again when the field is null. It returns the first row for the
     * user and project pair, or null when either id is null or no row exists.
     */
    public DBPermissionData queryPermission(Long userId,Long projectId){
        if(mPermissionDao==null)
            mPermissionDao=FMAPP.getDaoSession(FMAPP.getContext()).getDBPermissionDataDao();
        if(userId!=null&&projectId!=null){
            QueryBuilder<DBPermissionData> builder=mPermissionDao.queryBuilder();
            builder.where(DBPermissionDataDao.Properties.UserId.eq(userId),DBPermissionDataDao.Properties.ProjectId.eq(projectId));
            if(builder.list()!=null&&builder.list().size()>0){
                return builder.list().get(0);
            }
        }
        return null;
    }
    public void insertPermission(List<String> data,Long userId,Long projectId ){
        // The permission list is stored as one JSON string. For example, ["a","b"] becomes
        // ["a","b"] written as a JSON array. The conversion happens before the null check, so it
        // runs even when nothing is saved.
        Gson gson=new Gson();
        String permission=gson.toJson(data);
        if(userId!=null&&projectId!=null){
            DBPermissionData permissionData=new DBPermissionData();
            permissionData.setProjectId(projectId);
            permissionData.setUserId(userId);
            permissionData.setPermission(permission);
            // insert always adds a new row, so calling this twice for the same pair leaves two
            // rows, and queryPermission returns only the first. updatePermission changes the row
            // of a pair that is already stored.
            mPermissionDao.insert(permissionData);
        }
    }


    public void updatePermission(List<String> data,Long userId,Long projectId ){
        Gson gson=new Gson();
        String permission=gson.toJson(data);
        if(userId!=null&&projectId!=null) {
            // Only an existing row is rewritten. When no row exists for the pair, nothing is
            // stored and insertPermission is needed.
            DBPermissionData permissionData=queryPermission(userId,projectId);
            if(permissionData!=null){
                permissionData.setProjectId(projectId);
                permissionData.setUserId(userId);
                permissionData.setPermission(permission);
                mPermissionDao.update(permissionData);
            }
        }
    }
    /**
     * Saves knowledge entries in one transaction, replacing rows that share a primary key.
     */
    public void insertKnowledges(List<DBKnowledge> dbKnowledges){
        if(dbKnowledges!=null){
            mDBKnowledgeDao.insertOrReplaceInTx(dbKnowledges);
        }
    }
    /**
     * The guard checks that the project has any knowledge rows, but the DELETE removes only those
     * whose Classify is 2, so entries of other classifications stay.
     */
    public void deleteKnowledgeByProjectId(Long projectId){
        if(queryKnowledgeByProject(projectId)!=null){
            if(projectId!=null){
                mDBKnowledgeDao.queryBuilder().where(DBKnowledgeDao.Properties.ProjectId.eq(projectId),
                        DBKnowledgeDao.Properties.Classify.eq(2)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }
    /**
     * Returns every knowledge row of the project, whatever its classification, parent or Deleted
     * flag.
     */
    public List<DBKnowledge> queryKnowledgeByProject(Long projectId){
        if(projectId!=null){
            QueryBuilder<DBKnowledge> builder=mDBKnowledgeDao.queryBuilder();
            builder.where(DBKnowledgeDao.Properties.ProjectId.eq(projectId));
            if (builder.list()!=null&&builder.list().size()>0){
                return builder.list();
            }
        }
        return null;
    }
    // 顶级分类的父类型ID为-1
    public List<DBKnowledge>  queryKnowledgeByProject(Long projectId,int type){
        if(projectId!=null){
            QueryBuilder<DBKnowledge> builder=mDBKnowledgeDao.queryBuilder();
            // Top-level entries of one classification, sorted by Sort and then by TypeId. For
            // example, rows with Sort 1/TypeId 8, Sort 1/TypeId 3 and Sort 0/TypeId 9 come back as
            // 9, 3, 8.
            builder.where(DBKnowledgeDao.Properties.ProjectId.eq(projectId),
                    DBKnowledgeDao.Properties.ParentTypeId.eq(-1L),DBKnowledgeDao.Properties.Classify.eq(type)).
                    orderAsc(DBKnowledgeDao.Properties.Sort).orderAsc(DBKnowledgeDao.Properties.TypeId);
            if (builder.list()!=null&&builder.list().size()>0){
                return builder.list();
            }
        }
        return null;
    }
    /**
     * Same top-level query without the project filter, so entries from every project are returned
     * together.
     */
    public List<DBKnowledge>  queryKnowledgeByProject(int type){
            QueryBuilder<DBKnowledge> builder=mDBKnowledgeDao.queryBuilder();
            builder.where(DBKnowledgeDao.Properties.ParentTypeId.eq(-1L),DBKnowledgeDao.Properties.Classify.eq(type))
                    .orderAsc(DBKnowledgeDao.Properties.Sort).orderAsc(DBKnowledgeDao.Properties.TypeId);
            if (builder.list()!=null&&builder.list().size()>0){
                return builder.list();
            }
        return null;
    }
    /**
     * Returns every knowledge row of one classification in the project, at any depth, in Sort then
     * TypeId order.
     */
    public List<DBKnowledge> queryAllClassify(Long projectId,int type){
        if(projectId!=null){
            QueryBuilder<DBKnowledge> builder=mDBKnowledgeDao.queryBuilder();
            builder.where(DBKnowledgeDao.Properties.ProjectId.eq(projectId),DBKnowledgeDao.Properties.Classify.eq(type)).
                    orderAsc(DBKnowledgeDao.Properties.Sort).orderAsc(DBKnowledgeDao.Properties.TypeId);
            if (builder.list()!=null&&builder.list().size()>0){
                return builder.list();
            }
        }
        return null;
    }

    /**
     * All rows of one classification across every project, in Sort then TypeId order.
     */
    public List<DBKnowledge> queryAllClassify(int type){
        QueryBuilder<DBKnowledge> builder=mDBKnowledgeDao.queryBuilder();
        builder.where(DBKnowledgeDao.Properties.Classify.eq(type)).
                orderAsc(DBKnowledgeDao.Properties.Sort).orderAsc(DBKnowledgeDao.Properties.TypeId);
        if (builder.list()!=null&&builder.list().size()>0){
            return builder.list();
        }
        return null;
    }
    /**
     * Returns the children of the given parent type ids. ParentTypeId IN typeIds selects rows
     * whose parent is any id in the list, in Sort then TypeId order.
     */
    public List<DBKnowledge> queryAllClassify(Long projectId,int type,List<Long> typeIds){
        if(projectId!=null){
            QueryBuilder<DBKnowledge> builder=mDBKnowledgeDao.queryBuilder();
            builder.where(DBKnowledgeDao.Properties.ProjectId.eq(projectId),
                    DBKnowledgeDao.Properties.Classify.eq( type),
                    DBKnowledgeDao.Properties.ParentTypeId.in( typeIds)
            ).
                    orderAsc(DBKnowledgeDao.Properties.Sort).orderAsc(DBKnowledgeDao.Properties.TypeId);
            if (builder.list()!=null&&builder.list().size()>0){
                return builder.list();
            }
        }
        return null;
    }
    /**
     * Child lookup without the project filter, so children of the given parents are collected from
     * all projects.
     */
    public List<DBKnowledge> queryAllClassify(int type,List<Long> typeIds){

            QueryBuilder<DBKnowledge> builder=mDBKnowledgeDao.queryBuilder();
            builder.where(DBKnowledgeDao.Properties.Classify.eq(type),
                    DBKnowledgeDao.Properties.ParentTypeId.in(typeIds)).
                    orderAsc(DBKnowledgeDao.Properties.Sort).orderAsc(DBKnowledgeDao.Properties.TypeId);
            if (builder.list()!=null&&builder.list().size()>0){
                return builder.list();
            }

        return null;
    }
    /**
     * Sets the knowledge sync flag on the project's record. A project without a record is skipped
     * silently.
     */
    public void updateSysKnowledgeByProject(Long projectId,boolean isUpdate){
        DBOutLineSysDate date=querySysDateByProject(projectId);
        if(date!=null) {
            date.setSysKnowledge(isUpdate);
            mOutLineSysDateDao.update(date);
        }
    }

    /**
     * 删除已标记删除的知识库数据
     *
     */
    public void deleteTimeOutKnowledges(){
            // Removes knowledge rows flagged Deleted in every project at once, since there is no
            // project condition.
            mDBKnowledgeDao.queryBuilder().where(DBKnowledgeDao.Properties.Deleted.eq(true))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 通过类型和项目id查找上次同步时间戳
     * @param type
     * @return
     */
    public Long getLastDateByProject(int type,Long projectId){
        // Returns the stored time of the first DBLastDate row matching type and project. It
        // returns null when projectId is null or no row exists, which callers must tell apart from
        // a stored 0.
        if(projectId!=null){
            QueryBuilder<DBLastDate> builder=mDBLastDateDao.queryBuilder();

            builder.where(DBLastDateDao.Properties.Type.eq(type),DBLastDateDao.Properties.ProjectId.eq(projectId));

            if(builder.list()!=null&&builder.list().size()>0){
                return builder.list().get(0).getTime();
            }
        }
        return  null;
    }
    /**
     * insertOrReplace overwrites a row only when the primary key matches. Rows for the same type
     * and project with different keys are kept side by side, and lookups read the first.
     */
    public void insertLastTypeDate(DBLastDate dbLastDate){
        mDBLastDateDao.insertOrReplace(dbLastDate);
    }


    /**
     * 根据工程ID和类型清理时间戳
     */
    public void clrLastSysDateByProject(Long projectId,int type){

        // Sets the time for the given type and project back to 0, but only when a row exists. No
        // row is created here.
        DBLastDate date=queryLastDateByProject(projectId,type);
        if(date!=null) {
            date.setTime(0L);
            mDBLastDateDao.update(date);
        }

    }
    /**
     * Private lookup used by clrLastSysDateByProject. It matches project and type and returns the
     * first row, or null on no match or on an exception.
     */
    private DBLastDate queryLastDateByProject(Long projectId,int type){
        QueryBuilder<DBLastDate> builder=mDBLastDateDao.queryBuilder();
        builder.where(DBLastDateDao.Properties.ProjectId.eq(projectId),DBLastDateDao.Properties.Type.eq(type));
        if(builder.list()!=null&&builder.list().size()>0){
            try {
                return builder.list().get(0);
            }catch (Exception e){
                return null;
            }

        }
        return  null;
    }
}
