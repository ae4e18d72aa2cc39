/*
 * Stores and reads the patrol module's local data through one PatrolDao, turning downloaded task
 * entities into rows and wrapping the DAO's queries, updates and deletes. A download goes from
 * addOrUpdatePatrolTask to insertPatrolTask, then insertSpot, then insertSpotEquipment and a
 * placeholder device, and finally insertSpotCheckContent. Each level inserts its own row first and
 * passes the returned id down, so every child row points at its parent, and a -1 id stops that
 * branch. Lookups are scoped by user and project ids, which some methods read from UserPrefEntity
 * or FMAPP at call time. A second family of Do tables (DBPatrolDoTask, DoSpot, DoDevice,
 * DoContent) is handled by methods keyed on auto ids.
 */
package com.mimevex.wireless.a.business.patrol.db;

import android.text.TextUtils;

import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.patrol.bean.DBPatrolDoTaskBean;
import com.mimevex.wireless.a.business.patrol.bean.PatrolBaseSpot;
import com.mimevex.wireless.a.business.patrol.callback.PatrolTaskSveDBListener;
import com.mimevex.wireless.a.business.patrol.net.entity.PatrolTaskEntity;
import com.mimevex.wireless.a.common.db.DBPatrolBaseContent;
import com.mimevex.wireless.a.common.db.DBPatrolBaseSpot;
import com.mimevex.wireless.a.common.db.DBPatrolDate;
import com.mimevex.wireless.a.common.db.DBPatrolDevice;
import com.mimevex.wireless.a.common.db.DBPatrolDoContent;
import com.mimevex.wireless.a.common.db.DBPatrolDoDevice;
import com.mimevex.wireless.a.common.db.DBPatrolDoSpot;
import com.mimevex.wireless.a.common.db.DBPatrolDoTask;
import com.mimevex.wireless.a.common.db.DBPatrolSpot;
import com.mimevex.wireless.a.common.db.DBPatrolTask;
import com.mimevex.wireless.a.common.db.DBSpotCheckContent;
import com.mimevex.wireless.a.common.db.DBSpotCheckContentPicture;
import com.mimevex.wireless.a.common.db.DBSysSyncDate;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 巡检DB操作帮助类，主要用于DB具体业务操作
 */

public class PatrolDBHelper {
    /**
     * Shared helper, created on the first getInstance call and reused after that.
     */
    private static PatrolDBHelper instance;

    /**
     * Every read and write in this class goes through this DAO, fetched once in the constructor.
     */
    private PatrolDao mPatrolDao;

    private PatrolDBHelper() {
        mPatrolDao = PatrolDao.getInstance();
    }

    /**
     * Creates the helper on the first call and returns that same object on every later call.
     */
    public static PatrolDBHelper getInstance() {
        if (null == instance) {
            instance = new PatrolDBHelper();
        }

        return instance;
    }

    // 点位编码为二维码中第一个 "|" 之前的部分
    public static String getSpotCode(String qrcode) {
        String spotCode = "";
        // Null or empty input returns "" before any parsing.
        if (TextUtils.isEmpty(qrcode)) {
            return "";
        }

        // Spaces are removed from the whole string first, and split takes a regex, so the pipe is
        // escaped. For example, "A 01|x|y" becomes "A01|x|y", and the first part is "A01". A
        // string with no pipe comes back whole, minus its spaces.
        String[] spotScan = qrcode.replace(" ", "").split("\\|");
        if (null != spotScan && spotScan.length > 0) {
            spotCode = spotScan[0];
        }

        return spotCode;
    }

    /**
     * Loads the stored sync-time record for this user and project.
     */
    public DBSysSyncDate getLastRequestTime(Long userId, Long projectId) {
        return mPatrolDao.getLastRequestTime(userId, projectId);
    }

    /**
     * Stores both times for the user and project and hands back the Long that the DAO returns.
     */
    public Long setLastRequestTime(Long lastTime, Long statusTime, Long userId, Long projectId) {
        return mPatrolDao.setLastRequestTime(lastTime, statusTime, userId, projectId);
    }

    /**
     * User and project are read from UserPrefEntity at call time, so a page always belongs to the
     * currently set employee and project. Offset and size pass through unchanged.
     */
    public List<DBPatrolTask> getPatrolTaskPaging(int offset, int size) {
        Long userId = UserPrefEntity.getUserEmployeeId();
        Long projectId = UserPrefEntity.getProjectId();
        return mPatrolDao.queryPatrolTaskPaging(offset, size, userId, projectId);
    }

    /**
     * Same paging as the overload above, with offTime passed as an extra filter to the DAO.
     */
    public List<DBPatrolTask> getPatrolTaskPaging(Long offTime, int offset, int size) {
        Long userId = UserPrefEntity.getUserEmployeeId();
        Long projectId = UserPrefEntity.getProjectId();
        return mPatrolDao.queryPatrolTaskPaging(offTime, offset, size, userId, projectId);
    }

    /**
     * Deletes one task's data in this order: pictures, check contents, devices, spots, and the
     * task row last. Every step is limited to the same task, user and project.
     */
    public void deletePatrolTask(Long taskId, Long userId, Long projectId) {
        mPatrolDao.deleteSpotCheckContentPictureByPatrolTaskId(taskId, userId, projectId);
        mPatrolDao.deleteSpotCheckContentByPatrolTaskId(taskId, userId, projectId);
        mPatrolDao.deletePatrolDeviceByPatrolTaskId(taskId, userId, projectId);
        mPatrolDao.deletePatrolSpotByPatrolTaskId(taskId, userId, projectId);
        mPatrolDao.deletePatrolTask(taskId, userId, projectId);
    }

    /**
     * Builds the local task row from a server task. spotNumber is the count of spots, and
     * deviceNumber adds up the equipment lists of all spots, with null lists counting as 0. For
     * example, spots with 3 items and with a null list give spotNumber 2 and deviceNumber 3. This
     * total also counts equipment that insertSpotEquipment later skips for having no contents.
     */
    private void insertPatrolTask(PatrolTaskEntity.PatrolTask task, long userId, long projectId) {
        if (null == task) {
            return;
        }
        DBPatrolTask dbBean = new DBPatrolTask();
        dbBean.setPatrolTaskId(task.patrolTaskId);
        dbBean.setPatrolId(task.patrolId);
        dbBean.setPatrolTaskName(task.patrolTaskName);
        dbBean.setStartDate(task.dueStartDateTime);
        dbBean.setEndDate(task.dueEndDateTime);
        dbBean.setSpotNumber(null == task.spots ? 0 : task.spots.size());

        int deviceSize = 0;
        if (null != task.spots) {
            for (PatrolTaskEntity.PatrolTaskSpot spot : task.spots) {
                deviceSize += null == spot.equipments ? 0 : spot.equipments.size();
            }
        }

        dbBean.setDeviceNumber(deviceSize);
        dbBean.setUserId(userId);
        dbBean.setProjectId(projectId);
        // Finish and exception flags start false on a new row.
        dbBean.setFinish(false);
        dbBean.setException(false);
        dbBean.setStatus(task.status);

        // The returned id is stored on each spot as patrolAutoId. A -1 result returns before any
        // spot is written, so no spot rows exist without their task row.
        long patrolId = mPatrolDao.insertPatrolTask(dbBean);
        if (patrolId == -1) {
            return;
        }

        if (null != task.spots) {
            for (PatrolTaskEntity.PatrolTaskSpot spot : task.spots) {
                // Every spot gets the task's status copied in as patrolTaskStatus.
                insertSpot(spot, task, userId, projectId, patrolId, task.status);
            }
        }
    }

    /**
     * Writes one spot row, then one device row per equipment entry, then a placeholder device that
     * holds the spot's own check items.
     */
    private void insertSpot(PatrolTaskEntity.PatrolTaskSpot patrolSpot, PatrolTaskEntity.PatrolTask task, long userId, long projectId, long patrolId, Integer patrolStatus) {
        if (null == patrolSpot) {
            return;
        }

        // The code comes from the spot's QR string through getSpotCode. The same code is copied
        // onto the spot's devices and contents so they can be queried by spot code.
        String spotCode = getSpotCode(patrolSpot.spot.qrCode);

        DBPatrolSpot dbPatrolSpot = new DBPatrolSpot();
        dbPatrolSpot.setSpotId(patrolSpot.patrolSpotId);
        dbPatrolSpot.setName(patrolSpot.spot.name);
        dbPatrolSpot.setCode(spotCode);
        dbPatrolSpot.setPatrolAutoId(patrolId);
        dbPatrolSpot.setPlace(patrolSpot.spot.spotLocation);
        dbPatrolSpot.setPatrolTaskStatus(patrolStatus);

        // Counts only the items attached directly to the spot, not the ones under equipment. This
        // count decides whether the placeholder device is created.
        int spotCheckSize = 0;
        if (null != patrolSpot.contents) {
            spotCheckSize = patrolSpot.contents.size();
        }
        dbPatrolSpot.setSpotCheckNumber(spotCheckSize);
        dbPatrolSpot.setDeviceCheckNumber(null == patrolSpot.equipments ? 0 : patrolSpot.equipments.size());
        dbPatrolSpot.setFinish(false);
        dbPatrolSpot.setException(false);
        dbPatrolSpot.setPatrolTaskId(task.patrolTaskId);
        dbPatrolSpot.setPatrolTaskName(task.patrolTaskName);
        dbPatrolSpot.setUserId(userId);
        dbPatrolSpot.setProjectId(projectId);

        // This id becomes spotId on devices and contents. A -1 result stops the spot before any of
        // its devices or contents are written.
        long spotId = mPatrolDao.insertPatrolSpot(dbPatrolSpot);

        if (spotId == -1) {
            return;
        }

        if (null != patrolSpot.equipments) {
            for (PatrolTaskEntity.Equipment device : patrolSpot.equipments) {
                insertSpotEquipment(device, spotCode, spotId, task, patrolSpot.spot.name, userId, projectId);
            }
        }

        // 虚拟设备
        if (spotCheckSize > 0) {
            // A device id of -1 with an empty name and code marks the placeholder. checkNumberUse
            // equals the number of spot-level items, so 4 items give 4, and checkNumberStop is
            // never set.
            DBPatrolDevice patrolDevice = new DBPatrolDevice();
            patrolDevice.setDeviceId(-1l);
            patrolDevice.setName("");
            patrolDevice.setCode("");
            patrolDevice.setCheckNumberUse(spotCheckSize);
            patrolDevice.setSpotCode(spotCode);
            patrolDevice.setSpotName(patrolSpot.spot.name);
            patrolDevice.setPatrolTaskName(task.patrolTaskName);
            patrolDevice.setException(false);
            // Status 2 is the same initial value that insertSpotEquipment gives real devices. It
            // is copied into each content's deviceStatus.
            patrolDevice.setStatus(2);
            patrolDevice.setSpotId(spotId);
            patrolDevice.setPatrolTaskId(task.patrolTaskId);
            patrolDevice.setUserId(userId);
            patrolDevice.setProjectId(projectId);

            // A -1 row id skips the spot-level contents, since they would have no device row to
            // point at.
            Long deviceId = mPatrolDao.insertPatrolDevice(patrolDevice);
            if (deviceId == -1) {
                return;
            }

            for (PatrolTaskEntity.PatrolTaskItemDetail detail : patrolSpot.contents) {
                // The placeholder's contents carry -1 as their real device id, while contents
                // under real equipment carry eqId.
                insertSpotCheckContent(detail, deviceId, spotId, spotCode, task.patrolTaskId, patrolDevice.getStatus(), -1l, userId, projectId);
            }
        }

    }

    /**
     * Writes one equipment device and its check items. Equipment with a null or empty contents
     * list is skipped entirely, so no device row exists without items.
     */
    private void insertSpotEquipment(PatrolTaskEntity.Equipment device, String spotCode, long spotId, PatrolTaskEntity.PatrolTask task, String spotName, long userId, long projectId) {
        if (null == device) {
            return;
        }
        if (null == device.contents || 0 == device.contents.size()) {
            return;
        }

        DBPatrolDevice dbPatrolDevice = new DBPatrolDevice();
        // 后台返回设备可能为空
        dbPatrolDevice.setDeviceId(null == device.eqId ? 0 : device.eqId);
        // A missing name or code is stored as "" instead of null.
        dbPatrolDevice.setName(null == device.name ? "" : device.name);
        dbPatrolDevice.setCode(null == device.code ? "" : device.code);
        dbPatrolDevice.setSpotName(spotName);
        dbPatrolDevice.setPatrolTaskName(task.patrolTaskName);

        // Tallies items by validStatus: 1 counts as stopped, 2 as in use, and 100 counts toward
        // both. Null and any other value count toward neither. For example, the statuses [1, 2,
        // 100, null] give stop 2 and use 2.
        int stopCheckNumber = 0;
        int useCheckNumber = 0;
        for (PatrolTaskEntity.PatrolTaskItemDetail detail : device.contents) {
            if (null == detail.validStatus) {
                continue;
            }

            if (detail.validStatus == 100 || detail.validStatus == 1) {
                stopCheckNumber++;
            }

            if (detail.validStatus == 100 || detail.validStatus == 2) {
                useCheckNumber++;
            }
        }
        dbPatrolDevice.setCheckNumberStop(stopCheckNumber);
        dbPatrolDevice.setCheckNumberUse(useCheckNumber);
        dbPatrolDevice.setSpotCode(spotCode);
        dbPatrolDevice.setException(false);
        dbPatrolDevice.setStatus(2);
        dbPatrolDevice.setSpotId(spotId);
        dbPatrolDevice.setPatrolTaskId(task.patrolTaskId);
        dbPatrolDevice.setUserId(userId);
        dbPatrolDevice.setProjectId(projectId);

        // The row id links each content to this device. A -1 result leaves the device's items
        // unwritten.
        Long deviceId = mPatrolDao.insertPatrolDevice(dbPatrolDevice);
        if (deviceId == -1) {
            return;
        }

        for (PatrolTaskEntity.PatrolTaskItemDetail detail : device.contents) {
            // The real id is device.eqId as received, so it can be null here even though the
            // device row stored 0 in its place.
            insertSpotCheckContent(detail, deviceId, spotId, spotCode, task.patrolTaskId, dbPatrolDevice.getStatus(), device.eqId, userId, projectId);
        }
    }

    /**
     * Copies one item's definition into a DBSpotCheckContent with every link: task id, spot row
     * id, device row id, device status, spot code and real device id. The item's validStatus
     * becomes the content status, and finish starts false. The id returned by the DAO insert is
     * not used.
     */
    private void insertSpotCheckContent(PatrolTaskEntity.PatrolTaskItemDetail detail, long deviceId, long spotId, String spotCode, long taskId, Integer deviceStatus, Long realId, long userId, long projectId) {
        if (null == detail) {
            return;
        }

        DBSpotCheckContent dbSpotCheckContent = new DBSpotCheckContent();
        dbSpotCheckContent.setUserId(userId);
        dbSpotCheckContent.setProjectId(projectId);
        dbSpotCheckContent.setPatrolTaskId(taskId);
        dbSpotCheckContent.setSpotId(spotId);
        dbSpotCheckContent.setDeviceId(deviceId);
        dbSpotCheckContent.setDeviceStatus(deviceStatus);
        dbSpotCheckContent.setSpotCode(spotCode);
        dbSpotCheckContent.setDeviceRealId(realId);
        dbSpotCheckContent.setSpotCheckContentId(detail.spotContentId);
        dbSpotCheckContent.setStatus(detail.validStatus);
        dbSpotCheckContent.setContent(detail.content);
        dbSpotCheckContent.setSelectEnum(detail.selectEnums);
        dbSpotCheckContent.setContentType(detail.contentType);
        dbSpotCheckContent.setResultType(detail.resultType);
        dbSpotCheckContent.setSelectRightValue(detail.selectRightValue);
        dbSpotCheckContent.setInputUpper(detail.inputUpper);
        dbSpotCheckContent.setInputFloor(detail.inputFloor);
        dbSpotCheckContent.setDefaultInputValue(detail.defaultInputValue);
        dbSpotCheckContent.setDefaultSelectValue(detail.defaultSelectValue);
        dbSpotCheckContent.setUnit(detail.unit);
        dbSpotCheckContent.setExceptions(detail.exceptions);
        dbSpotCheckContent.setFinish(false);

        mPatrolDao.insertSpotCheckContent(dbSpotCheckContent);
    }

    /**
     * A null list does nothing. Each task runs through the full insert chain, and null entries are
     * dropped inside insertPatrolTask.
     */
    public void addOrUpdatePatrolTask(List<PatrolTaskEntity.PatrolTask> tasks, Long userId, Long projectId) {
        if (null == tasks) {
            return;
        }

        for (PatrolTaskEntity.PatrolTask task : tasks) {
            insertPatrolTask(task, userId, projectId);
        }
    }

    public DBPatrolTask getPatrolTask(Long taskId, Long userId, Long projectId) {
        return mPatrolDao.queryPatrolTask(taskId, userId, projectId);
    }

    /**
     * Returns 0 without querying when the user or project id is -1 or below.
     */
    public int getUndoSpotCheckContentNumber(Long id, Integer deviceStatus, long userId, long projectId) {
        if (userId <= -1 || projectId <= -1) {
            return 0;
        }
        return mPatrolDao.queryAllUndoSpotCheckContentNumber(id, deviceStatus, userId, projectId);
    }

    /**
     * Counts by task id only, through the DAO's filtered query.
     */
    public int getUndoSpotCheckContentNumber(Long patrolTaskId, long userId, long projectId) {
        return mPatrolDao.queryFilterAllUndoSpotCheckContentNumber(patrolTaskId, userId, projectId);
    }

    public List<DBPatrolSpot> getAllSpots(long taskId, long userId, long projectId) {
        return mPatrolDao.queryAllPatrolSpot(taskId, userId, projectId);
    }

    /**
     * Spot-code-first overload. The overload further down takes the device row id first, and
     * argument types and order decide which one runs.
     */
    public List<DBSpotCheckContent> getAllCheckContent(String spotCode, long patrolTaskId, long patrolSpotId, Integer deviceStatus, long userId, long projectId) {
        return mPatrolDao.querySpotCheckContent(spotCode, patrolTaskId, patrolSpotId, deviceStatus, userId, projectId);
    }

    public List<DBPatrolDevice> getAllDevices(String spotCode, long patrolTaskId, long patrolSpotId, long userId, long projectId) {
        return mPatrolDao.queryAllPatrolDevice(spotCode, patrolTaskId, patrolSpotId, userId, projectId);
    }

    /**
     * Returns one id per picture, in the order the picture query returns them. The list is empty
     * when nothing matches.
     */
    public List<Long> getAllPictureIds(Long contentId, Long userId, Long projectId) {
        List<Long> ids = new ArrayList<>();

        List<DBSpotCheckContentPicture> pictureList = getAllPictures(contentId, userId, projectId);
        for (DBSpotCheckContentPicture picture : pictureList) {
            ids.add(picture.getPictureId());
        }

        return ids;
    }

    public List<DBSpotCheckContentPicture> getAllPictures(Long contentId, Long userId, Long projectId) {
        return mPatrolDao.querySpotCheckContentPictures(contentId, userId, projectId);
    }

    public void modifyPatrolTask(DBPatrolTask dbTask) {
        mPatrolDao.modifyPatrolTask(dbTask);
    }

    /**
     * Writes the status to the task row and also, through a second DAO call, to that task's spots.
     */
    public void modifyPatrolTaskStat(Integer status, Long taskId, Long userId, Long projectId) {
        mPatrolDao.modifyPatrolTaskStat(status, taskId, userId, projectId);
        mPatrolDao.modifyPatrolTaskStatSpot(status, taskId, userId, projectId);
    }

    /**
     * Same lookup as the three-argument overload, also filtered by sync flag.
     */
    public List<DBSpotCheckContentPicture> getAllPictures(Long contentId, Long userId, Long projectId, boolean isSync) {
        return mPatrolDao.querySpotCheckContentPictures(contentId, userId, projectId, isSync);
    }

    /**
     * Loads the pictures whose sync flag is the opposite of isSync, and flips the flag only on
     * those with a non-null picture id. The whole list is then written back. For example, with
     * isSync true, unsynced pictures that have an id become synced, and those without an id are
     * saved unchanged.
     */
    public void updateSpotCheckContentPictures(Long contentId, Long userId, Long projectId, boolean isSync) {
        List<DBSpotCheckContentPicture> picList = mPatrolDao.querySpotCheckContentPictures(contentId, userId, projectId, !isSync);
        for (DBSpotCheckContentPicture pic : picList) {
            if (null != pic.getPictureId()) {
                pic.setIsSyschro(isSync);
            }
        }
        mPatrolDao.updateSpotCheckContentPicture(picList);
    }

    /**
     * Marks both the task and one of its spots as not editable and synced. Both query results are
     * used without a null check, so the task and the spot must already exist.
     */
    public void disablePatrolTaskEdit(Long taskId, Long patrolSpotId, Long userId, Long projectId) {
        DBPatrolTask task = mPatrolDao.queryPatrolTask(taskId, userId, projectId);
        task.setEdit(false);
        task.setIsSyc(true);
        mPatrolDao.modifyPatrolTask(task);

        DBPatrolSpot patrolSpot = mPatrolDao.queryPatrolSpot(patrolSpotId, taskId, userId, projectId);
        patrolSpot.setEdit(false);
        patrolSpot.setIsSyc(true);
        mPatrolDao.modifyPatrolSpot(patrolSpot);
    }

    /**
     * Finishes a device. Each of its contents gets the device's status and finish true, and
     * finishStartDate is set only where it is still null, so an earlier start time is kept. The
     * device is then marked finished and saved after its contents.
     */
    public void modifyPatrolDeviceStatus(DBPatrolDevice device, long startDate) {
        List<DBSpotCheckContent> checkContents = getAllCheckContent(device.getId(), device.getSpotId(), device.getSpotCode(), device.getPatrolTaskId(), device.getUserId(), device.getProjectId());
        if (null != checkContents) {
            for (DBSpotCheckContent checkContent : checkContents) {
                checkContent.setDeviceStatus(device.getStatus());
                checkContent.setFinish(true);
                if (null == checkContent.getFinishStartDate()) {
                    checkContent.setFinishStartDate(startDate);
                }
            }
            modifyCheckContent(checkContents);
        }
        device.setFinish(true);
        mPatrolDao.modifyPatrolDevice(device);
    }

    /**
     * Copies the device's status to its contents without touching any finish flags or dates, then
     * saves the device.
     */
    public void modifyPatrolDeviceStatus(DBPatrolDevice device) {
        List<DBSpotCheckContent> checkContents = getAllCheckContent(device.getId(), device.getSpotId(), device.getSpotCode(), device.getPatrolTaskId(), device.getUserId(), device.getProjectId());
        if (null != checkContents) {
            for (DBSpotCheckContent checkContent : checkContents) {
                checkContent.setDeviceStatus(device.getStatus());
            }
            modifyCheckContent(checkContents);
        }
        mPatrolDao.modifyPatrolDevice(device);
    }

    /**
     * Looks up contents by device row id, spot row id, spot code and task, the same keys the
     * insert chain stored on each content.
     */
    public List<DBSpotCheckContent> getAllCheckContent(long deviceId, long patrolSpotId, String spotCode, long patrolTaskId, long userId, long projectId) {
        return mPatrolDao.querySpotCheckContent(deviceId, patrolSpotId, spotCode, patrolTaskId, userId, projectId);
    }

    /**
     * Saves the whole list in a single DAO call.
     */
    private void modifyCheckContent(List<DBSpotCheckContent> checkContents) {
        mPatrolDao.modifySpotCheckContent(checkContents);
    }

    public DBPatrolSpot getSpot(String spotCode, long taskId, long userId, long projectId) {
        return mPatrolDao.queryPatrolSpot(spotCode, taskId, userId, projectId);
    }

    public DBPatrolSpot getSpot(long spotId) {
        return mPatrolDao.queryPatrolSpot(spotId);
    }

    public void modifySpot(DBPatrolSpot patrolSpot) {
        mPatrolDao.modifyPatrolSpot(patrolSpot);
    }

    public void modifyCheckContent(DBSpotCheckContent checkContent) {
        mPatrolDao.modifySpotCheckContent(checkContent);
    }

    public void modifyPatrolDevice(DBPatrolDevice patrolDevice) {
        mPatrolDao.modifyPatrolDevice(patrolDevice);
    }

    /**
     * Uses the DAO delete that takes a project id when the picture has one, and the overload
     * without it otherwise.
     */
    public void deletePicture(DBSpotCheckContentPicture picture) {
        if (null != picture.getProjectId()) {
            mPatrolDao.deleteSpotCheckContentPicture(picture.getId(), picture.getSpotCheckContentId(), picture.getUserId(), picture.getProjectId());
        } else {
            mPatrolDao.deleteSpotCheckContentPicture(picture.getId(), picture.getSpotCheckContentId(), picture.getUserId());
        }

    }

    public void insertCheckContentPicture(DBSpotCheckContentPicture picture) {
        mPatrolDao.insertSpotCheckContentPicture(picture);
    }

    /**
     * Batch form of the single-picture insert above.
     */
    public void insertCheckContentPicture(List<DBSpotCheckContentPicture> pictureList) {
        mPatrolDao.insertSpotCheckContentPicture(pictureList);
    }

    /**
     * Passes the scanned string as given; getSpotCode is not applied here.
     */
    public List<DBPatrolSpot> getQrcodeSpot(String qrcode, long userId, long projectId) {
        return mPatrolDao.queryPatrolQrcodeSpot(qrcode, userId, projectId);
    }

    public List<DBPatrolTask> getPatrolTaskByPlanId(Long planId, Long userId, Long projectId) {
        return mPatrolDao.queryPatrolTaskByPlanId(planId, userId, projectId);
    }

    public List<DBPatrolTask> getAllPatrolTask(Long userId, Long projectId) {
        return mPatrolDao.queryAllPatrolTaskFilter(userId, projectId);
    }

    /**
     * Clears all patrol data for a user and project. It first runs the same five deletes as the
     * per-task delete, but not limited to one task. Then it removes the sync time, base spots and
     * contents, do-tasks and the patrol date, then do-spots, do-devices and do-contents, and check
     * contents once more. The base spot, base content and date deletes take only the project id.
     */
    public void deletePatrolTask(long userId, long projectId) {
        mPatrolDao.deleteSpotCheckContentPictureByPatrolTaskId(userId, projectId);
        mPatrolDao.deleteSpotCheckContentByPatrolTaskId(userId, projectId);
        mPatrolDao.deletePatrolDeviceByPatrolTaskId(userId, projectId);
        mPatrolDao.deletePatrolSpotByPatrolTaskId(userId, projectId);
        mPatrolDao.deletePatrolTask(userId, projectId);

        mPatrolDao.deletePatrolTaskTime(userId, projectId);
        mPatrolDao.deletePatrolBaseSpot(projectId);
        mPatrolDao.deletePatrolBaseContent(projectId);
        mPatrolDao.deletePatrolDoTask(userId, projectId);
        mPatrolDao.deletePatrolDate(projectId);

        mPatrolDao.deletePatrolDoSpot(userId, projectId);
        mPatrolDao.deletePatrolDoDevice(userId, projectId);
        mPatrolDao.deletePatrolDoContent(userId, projectId);
        mPatrolDao.deleteSpotCheckContent(userId, projectId);
    }

    /**
     * Removes pictures only, leaving tasks, spots, devices and contents in place.
     */
    public void deleteAllPicture(long userId, long projectId) {
        mPatrolDao.deleteSpotCheckContentPictureByPatrolTaskId(userId, projectId);
    }

    public void updateSpotCheckContentPicturesU(List<DBSpotCheckContentPicture> pictureList) {
        mPatrolDao.updateSpotCheckContentPicture(pictureList);
    }

    public void deleteAllPatrolInfo() {
        mPatrolDao.deleteAllPatrolInfo();
    }

    public List<Long> getPatrolTaskIds(Long userId, Long projectId) {
        return mPatrolDao.getPatrolTaskIds(userId, projectId);
    }

    public List<DBSpotCheckContent> getFilterCheckContent(String spotCode, long patrolTaskId, long patrolSpotId, long userId, long projectId) {
        return mPatrolDao.queryFilterSpotCheckContent(spotCode, patrolTaskId, patrolSpotId, userId, projectId);
    }

    public DBPatrolDate obtainPatrolTime(Long projectId) {
        return mPatrolDao.obtainPatrolTime(projectId);
    }

    public void updatePatrolTime(DBPatrolDate dbPatrolDate) {
        mPatrolDao.updatePatrolTime(dbPatrolDate);
    }

    /**
     * A null or empty list returns before reaching the DAO. The content save below has no such
     * check.
     */
    public void saveSpotData2DB(List<PatrolBaseSpot> spots) {
        if (spots == null || spots.size() <= 0) {
            return;
        }
        mPatrolDao.saveSpotData2DB(spots);
    }

    public void saveContentData2DB(List<DBPatrolBaseContent> contents) {
        mPatrolDao.saveContentData2DB(contents);

    }

    /**
     * Any exception from the DAO save is printed and not rethrown, so a caller cannot learn of a
     * failure from this call itself.
     */
    public void saveTaskData2DB(List<DBPatrolDoTaskBean> datas, PatrolTaskSveDBListener listener) {
        try {
            mPatrolDao.saveTaskData2DB(datas, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scope comes from FMAPP's employee and current project, not from UserPrefEntity as in the
     * older task paging.
     */
    public List<DBPatrolDoTask> getPatrolBaseTaskPaging(Long scanTime, int offset, int limit) {
        return mPatrolDao.getPatrolBaseTaskPaging(scanTime, offset, limit, FMAPP.getEmployeeId(), FMAPP.getCurProjectId());
    }

    /**
     * Unpaged form of the query above, with the same FMAPP scoping.
     */
    public List<DBPatrolDoTask> getPatrolBaseTask(Long scanTime) {
        return mPatrolDao.getPatrolBaseTask(scanTime, FMAPP.getEmployeeId(), FMAPP.getCurProjectId());
    }

    public List<DBPatrolDoTask> obtainPatrolTaskByPlanId(Long planId, Long userId, Long projectId) {
        return mPatrolDao.obtainPatrolTaskByPlanId(planId, userId, projectId);
    }

    /**
     * Same plan lookup as above, also passing a start and end date to the DAO.
     */
    public List<DBPatrolDoTask> obtainPatrolTaskByPlanIdAndDate(Long planId, Long startDate, Long endDate, Long userId, Long projectId) {
        return mPatrolDao.obtainPatrolTaskByPlanIdAndDate(planId, startDate, endDate, userId, projectId);
    }

    public List<DBPatrolDoSpot> obtainAllDoSpots(Long doTaskAutoId, Long userId, Long projectId) {
        return mPatrolDao.obtainAllDoSpots(doTaskAutoId, userId, projectId);
    }

    public List<DBPatrolDoSpot> obtainUnDoSpots(Long doTaskAutoId) {
        return mPatrolDao.obtainUnDoSpots(doTaskAutoId);
    }

    public List<DBPatrolDoDevice> obtainAllDoDevice(Long doSpotAutoId) {
        return mPatrolDao.obtainAllDoDevice(doSpotAutoId);
    }

    public List<DBPatrolDoDevice> obtainUnDoDevice(Long doSpotAutoId) {
        return mPatrolDao.obtainUnDoDevice(doSpotAutoId);
    }

    public List<DBPatrolDoDevice> obtainUnDoDeviceByAutoTaskId(Long doTaskAutoId) {
        return mPatrolDao.obtainUnDoDeviceByAutoTaskId(doTaskAutoId);
    }

    /**
     * Forwards to the DAO's missed-device query for one do-task.
     */
    public List<DBPatrolDoDevice> getMissDoDeviceByAutoTaskId(Long doTaskAutoId) {
        return mPatrolDao.getMissDoDeviceByAutoTaskId(doTaskAutoId);
    }

    public List<DBPatrolDoContent> obtainAllDoContent(Long doDeviceAutoId) {
        return mPatrolDao.obtainAllDoContent(doDeviceAutoId);
    }

    /**
     * Narrows a device's contents by device id and content status.
     */
    public List<DBPatrolDoContent> obtainStatusDoContent(Long doDeviceAutoId, Long deviceId, Integer contentStatus) {
        return mPatrolDao.obtainStatusDoContent(doDeviceAutoId, deviceId, contentStatus);
    }

    public List<DBSpotCheckContentPicture> getAllPictures(Long doContentAutoId) {
        return mPatrolDao.querySpotCheckContentPictures(doContentAutoId);
    }

    public void modifyDoContent(DBPatrolDoContent dbPatrolDoContent) {
        mPatrolDao.modifyDoContent(dbPatrolDoContent);
    }

    public void modifyDoContent(List<DBPatrolDoContent> dbPatrolDoContentLit) {
        mPatrolDao.modifyDoContent(dbPatrolDoContentLit);
    }

    public void modifyDoDevice(DBPatrolDoDevice dbPatrolDoDevice) {
        mPatrolDao.modifyDoDevice(dbPatrolDoDevice);
    }

    public void modifyDoDevice(List<DBPatrolDoDevice> dbPatrolDoDeviceList) {
        mPatrolDao.modifyDoDevice(dbPatrolDoDeviceList);
    }

    /**
     * Saves the device first, then loads all of its contents by auto device id and sets each one's
     * deviceStatus to status in a single batch save. A device with no contents stops after the
     * first save. The status argument is written only to the contents; the device row gets
     * whatever status it already carries.
     */
    public void modifyDoDevice(DBPatrolDoDevice dbPatrolDoDevice, Integer status) {
        mPatrolDao.modifyDoDevice(dbPatrolDoDevice);
        Long doDeviceAutoId = dbPatrolDoDevice.getAutoDeviceId();
        List<DBPatrolDoContent> doContentList = mPatrolDao.obtainAllDoContent(doDeviceAutoId);
        if (doContentList != null && doContentList.size() > 0) {
            for (DBPatrolDoContent content : doContentList) {
                content.setDeviceStatus(status);
            }
            mPatrolDao.modifyDoContent(doContentList);
        }
    }

    public DBPatrolDoSpot obtainDoSpot(Long doSpotAutoId) {
        return mPatrolDao.obtainDoSpot(doSpotAutoId);
    }

    public void modifyDoSpot(DBPatrolDoSpot dbPatrolDoSpot) {
        mPatrolDao.modifyDoSpot(dbPatrolDoSpot);
    }

    /**
     * Batch counterpart of modifyDoSpot, using the DAO's list overload.
     */
    public void modifyDoSpots(List<DBPatrolDoSpot> patrolDoSpots) {
        mPatrolDao.modifyDoSpot(patrolDoSpots);
    }

    public DBPatrolDoTask obtainPatrolDoTask(Long doTaskAutoId) {
        return mPatrolDao.obtainPatrolDoTask(doTaskAutoId);
    }

    public void modifyPatrolDoTask(DBPatrolDoTask dbPatrolDoTask) {
        mPatrolDao.modifyPatrolDoTask(dbPatrolDoTask);
    }

    public DBPatrolDoTask queryTask(Long doTaskAutoId) {
        return mPatrolDao.queryTask(doTaskAutoId);
    }

    public List<DBPatrolDoSpot> queryAllSpot(Long autoTaskId) {
        return mPatrolDao.queryAllSpot(autoTaskId);
    }


    public List<DBPatrolDoContent> getFilterCheckContent(Long autoSpotId) {
        return mPatrolDao.queryFilterSpotCheckContent(autoSpotId);
    }

    public List<DBPatrolDoDevice> getStopDevices(Long autoSpotId) {
        return mPatrolDao.getStopDevices(autoSpotId);
    }

    /**
     * Returns pictures for one do-content, filtered by the given sync flag.
     */
    public List<DBSpotCheckContentPicture> getNoUploadedPictures(Long doContentAutoId, boolean isSync) {
        return mPatrolDao.getNoUploadedPictures(doContentAutoId, isSync);
    }

    /**
     * Same id collection as the older overload, but keyed by the do-content auto id.
     */
    public List<Long> getAllPictureIds(Long doContentAutoId) {
        List<Long> ids = new ArrayList<>();

        List<DBSpotCheckContentPicture> pictureList = getAllPictures(doContentAutoId);
        for (DBSpotCheckContentPicture picture : pictureList) {
            ids.add(picture.getPictureId());
        }

        return ids;
    }

    /**
     * Marks every given spot unsynced with taskStatus 1 and saves them together. The task row, if
     * one is found, gets synced false and status 1. A missing task is skipped without error.
     */
    public void disablePatrolTaskSynchronizing(List<DBPatrolDoSpot> doSpots, Long autoTaskId) {
        for (DBPatrolDoSpot spots : doSpots
                ) {
            spots.setSynced(false);
            spots.setTaskStatus(1);
        }
        mPatrolDao.modifyDoSpot(doSpots);

        DBPatrolDoTask doTask = mPatrolDao.obtainPatrolDoTask(autoTaskId);
        if (doTask != null) {
            doTask.setSynced(false);
            doTask.setStatus(1);
            mPatrolDao.modifyPatrolDoTask(doTask);
        }
    }

    public void deletePatrolDoTask(Long autoId) {
        mPatrolDao.deletePatrolDoTask(autoId);
    }

    /**
     * Counts a do-task's contents that are not yet done, through the DAO's filtered count.
     */
    public int queryFilterAllUndoContentNumber(Long autoTaskId) {
        return mPatrolDao.queryFilterAllUndoContentNumber(autoTaskId);
    }

    public List<DBPatrolDoContent> queryAllUndoContents(Long autoTaskId) {
        return mPatrolDao.queryAllUndoContents(autoTaskId);
    }

    /**
     * Same query as above, limited to the listed auto device ids.
     */
    public List<DBPatrolDoContent> queryAllUndoContents(List<Long> autoDeviceIds) {
        return mPatrolDao.queryAllUndoContents(autoDeviceIds);
    }

    public List<DBPatrolDoContent> queryMissContents(List<Long> autoDeviceIds) {
        return mPatrolDao.queryMissContents(autoDeviceIds);
    }

    public List<DBPatrolDoContent> queryAllContentsBySpot(Long autoSpotId) {
        return mPatrolDao.queryAllContentsBySpot(autoSpotId);
    }

    public List<DBPatrolDoContent> queryAllUnCompleteSpotContentsBySpot(Long autoSpotId) {
        return mPatrolDao.queryAllUnCompleteSpotContentsBySpot(autoSpotId);
    }

    /**
     * Passes the raw scanned string with the employee and project; no spot-code parsing happens
     * here.
     */
    public List<DBPatrolDoSpot> queryPatrolScanSpot(String qrcode, Long employeeId, Long curProjectId) {
        return mPatrolDao.queryPatrolScanSpot(qrcode, employeeId, curProjectId);
    }

    public List<DBPatrolDoTask> getPatrolDoTaskByPlanId(Long patrolPlanId, Long employeeId, Long curProjectId) {
        return mPatrolDao.queryPatrolDoTaskByPlanId(patrolPlanId, employeeId, curProjectId);
    }

    public DBPatrolBaseSpot obtainRelationSpot(Long spotId) {
        return mPatrolDao.obtainRelationSpot(spotId);
    }

    public List<DBPatrolDoTask> obtainPatrolDoTaskByProject(Long employId, Long curProjectId) {
        return mPatrolDao.obtainPatrolDoTaskByProject(employId, curProjectId);
    }

    public DBPatrolDoTask obtainPatrolDoTaskByPatrolTaskId(Long patrolTaskId, Long employeeId, Long curProjectId) {
        return mPatrolDao.obtainPatrolDoTaskByPatrolTaskId(patrolTaskId, employeeId, curProjectId);
    }

    /**
     * Returns whatever DBPatrolDoTask the DAO returns for the batch delete.
     */
    public DBPatrolDoTask deletePatrolDoTaskByPatrolTaskIds(List<Long> patrolTaskIds, Long employeeId, Long curProjectId) {
        return mPatrolDao.deletePatrolDoTaskByPatrolTaskIds(patrolTaskIds, employeeId, curProjectId);
    }

    /**
     * Forwards the device list to the DAO unchanged.
     */
    public void addWorkStatus(List<DBPatrolDoDevice> dbPatrolDoDevices) {
        mPatrolDao.addWorkStatus(dbPatrolDoDevices);
    }
}
