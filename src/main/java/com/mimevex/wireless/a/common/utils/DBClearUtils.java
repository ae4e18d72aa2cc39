/*
 * Static helpers that empty groups of local database tables through DBHelper, the app's DaoSession
 * and PatrolDBHelper. Each method clears one kind of data and depends on no other. Callers combine
 * them, for example at sign-out or when offline data is cleared. The two offline-data methods also
 * clear the per-project sync records, so the next sync downloads everything again.
 */
package com.mimevex.wireless.a.common.utils;

import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.patrol.db.PatrolDBHelper;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBOutLineSysDate;
import com.mimevex.wireless.a.common.db.DaoSession;

import java.util.List;

/**
 * 清除本地数据库数据, by kind: offline base data, project list, users, pushes, sync times, patrol
 * tasks and per-project settings.
 */
public class DBClearUtils {

    /**
     * Fetched on every call from FMAPP's context, so these methods need no Context argument.
     */
    private static DBHelper helper() {
        return DBHelper.getInstance(FMAPP.getContext());
    }

    private static DaoSession session() {
        return FMAPP.getDaoSession(FMAPP.getContext());
    }

    /**
     * 清除全部离线数据: the base data downloaded for offline use, of every project. The projects'
     * sync records go back to 0, so the next download takes everything again.
     */
    public static void clearAllOutLineDB() {
        // Empties each base-data table for all projects, plus the knowledge table through the DAO
        // session.
        DBHelper db = helper();
        db.deleteAllDevice();
        db.deleteAllDeviceType();
        db.deleteAllCity();
        db.deleteAllSite();
        db.deleteAllBuilding();
        db.deleteAllFloor();
        db.deleteAllRoom();
        db.deleteAllOrg();
        db.deleteAllPriority();
        db.deleteAllFlow();
        db.deleteAllStype();
        db.deleteAllDtype();
        db.deleteAllSDInfo();
        session().getDBKnowledgeDao().deleteAll();
        // Sync records are cleared one project at a time, because DBHelper is shown clearing them
        // only by project id. A null list is skipped.
        List<DBOutLineSysDate> dates = db.queryAllSysDates();
        if (dates != null) {
            for (DBOutLineSysDate date : dates) {
                db.clrSysDateByProject(date.getProjectId());
            }
        }
    }

    /**
     * 清除某一项目的离线数据 and sets its sync record back to 0.
     */
    public static void clearOutLineDBByProject(Long projectId) {
        // A null id returns at once and deletes nothing.
        if (projectId == null) {
            return;
        }
        DBHelper db = helper();
        db.deleteDeviceByProject(projectId);
        db.deleteDeviceTypeByProject(projectId);
        db.deleteCityByProject(projectId);
        db.deleteSiteByProject(projectId);
        db.deleteBuildingByProject(projectId);
        db.deleteFloorByProject(projectId);
        db.deleteRoomByProject(projectId);
        db.deleteOrgByProject(projectId);
        db.deletePriorityByProject(projectId);
        db.deleteFlowByProjectId(projectId);
        db.deleteStypeByproject(projectId);
        db.deleteDtypeByProject(projectId);
        db.deleteSDInfoByProject(projectId);
        db.deleteKnowledgeByProjectId(projectId);
        // The sync record is cleared last, after the project's data is gone.
        db.clrSysDateByProject(projectId);
    }

    /**
     * 清除项目信息 (the stored list of the user's projects).
     */
    public static void clearProjectInfo() {
        helper().deleteAllProjects();
    }

    /**
     * 删除用户信息: saved accounts and their function permissions.
     */
    public static void clearAllUserInfo() {
        helper().deleteAllUserInfo();
        // Permission rows live in a DAO table, apart from the user rows that DBHelper deletes.
        session().getDBPermissionDataDao().deleteAll();
    }

    /**
     * 推送信息
     */
    public static void clearAllPushInfo() {
        helper().deleteAllPushInfo();
    }

    /**
     * 同步时间点
     */
    public static void clearAllSysSyncDate() {
        helper().deleteAllSysSyncTime();
        // Clears both stores of sync points: DBHelper's sync-time table and the last-date DAO
        // table.
        session().getDBLastDateDao().deleteAll();
    }

    /**
     * 巡检任务及结果
     */
    public static void clearAllPatrolInfo() {
        PatrolDBHelper.getInstance().deleteAllPatrolInfo();
    }

    /**
     * 清除所有项目数据: the per-project settings kept on the phone (clock-in Wi-Fi, Bluetooth and
     * places) and the project list.
     */
    public static void clearAllProjectData() {
        DaoSession session = session();
        session.getDBClockWifiDao().deleteAll();
        session.getDBClockBlueToothDao().deleteAll();
        session.getDBClockLocationDao().deleteAll();
        // Deletes the project list as well, the same call that clearProjectInfo makes.
        helper().deleteAllProjects();
    }
}
