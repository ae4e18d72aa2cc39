/*
 * Reads and writes patrol data in the local greenDAO database through one lazily built instance
 * that holds a DAO for each patrol table. One group of tables is filtered by user and project. The
 * other group is a task → spot → device → content tree, filtered by employee and project and
 * linked by locally numbered auto ids. Most methods pass their keys through checkNull and answer
 * null, -1 or 0 when one is null. saveTaskData2DB numbers new rows from each table's highest
 * stored auto id plus one, skips rows already stored, and writes all four levels in one
 * transaction, parents first.
 */
package com.mimevex.wireless.a.business.patrol.db;

import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.patrol.bean.DBPatrolDoTaskBean;
import com.mimevex.wireless.a.business.patrol.bean.DBPatrolDoTaskBean.EquSimple;
import com.mimevex.wireless.a.business.patrol.bean.DBPatrolDoTaskBean.SpotSimple;
import com.mimevex.wireless.a.business.patrol.bean.DBPatrolDoTaskBean.contentSimple;
import com.mimevex.wireless.a.business.patrol.bean.EPatrolStatus;
import com.mimevex.wireless.a.business.patrol.bean.PatrolBaseSpot;
import com.mimevex.wireless.a.business.patrol.callback.PatrolTaskSveDBListener;
import com.mimevex.wireless.a.common.db.DBPatrolBaseContent;
import com.mimevex.wireless.a.common.db.DBPatrolBaseContentDao;
import com.mimevex.wireless.a.common.db.DBPatrolBaseSpot;
import com.mimevex.wireless.a.common.db.DBPatrolBaseSpotDao;
import com.mimevex.wireless.a.common.db.DBPatrolDate;
import com.mimevex.wireless.a.common.db.DBPatrolDateDao;
import com.mimevex.wireless.a.common.db.DBPatrolDevice;
import com.mimevex.wireless.a.common.db.DBPatrolDeviceDao;
import com.mimevex.wireless.a.common.db.DBPatrolDoContent;
import com.mimevex.wireless.a.common.db.DBPatrolDoContentDao;
import com.mimevex.wireless.a.common.db.DBPatrolDoDevice;
import com.mimevex.wireless.a.common.db.DBPatrolDoDeviceDao;
import com.mimevex.wireless.a.common.db.DBPatrolDoSpot;
import com.mimevex.wireless.a.common.db.DBPatrolDoSpotDao;
import com.mimevex.wireless.a.common.db.DBPatrolDoTask;
import com.mimevex.wireless.a.common.db.DBPatrolDoTaskDao;
import com.mimevex.wireless.a.common.db.DBPatrolSpot;
import com.mimevex.wireless.a.common.db.DBPatrolSpotDao;
import com.mimevex.wireless.a.common.db.DBPatrolTask;
import com.mimevex.wireless.a.common.db.DBPatrolTaskDao;
import com.mimevex.wireless.a.common.db.DBSpotCheckContent;
import com.mimevex.wireless.a.common.db.DBSpotCheckContentDao;
import com.mimevex.wireless.a.common.db.DBSpotCheckContentPicture;
import com.mimevex.wireless.a.common.db.DBSpotCheckContentPictureDao;
import com.mimevex.wireless.a.common.db.DBSysSyncDate;
import com.mimevex.wireless.a.common.db.DBSysSyncDateDao;
import com.mimevex.wireless.a.common.db.DaoSession;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.SystemDateUtils;
import com.nostra13.universalimageloader.utils.L;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class PatrolDao {

	/**
	 * Value stored in the Type column of DBSysSyncDate rows. getLastRequestTime,
	 * setLastRequestTime and deletePatrolTaskTime only read, write or delete rows carrying it, so
	 * rows with another Type value are left alone.
	 */
	private static int PATROL_TYPE = 1;

	/**
	 * Created on the first getInstance call and returned by every later call. All DAO fields below
	 * are filled from the application's DaoSession at that moment.
	 */
	private static PatrolDao instance;
	// 数据库操作
	private DBPatrolTaskDao mPatrolTaskDao;
	private DBPatrolSpotDao mPatrolSpotDao;
	private DBPatrolDeviceDao mPatrolDeviceDao;
	private DBSpotCheckContentDao mDBSpotCheckContentDao;
	private DBSysSyncDateDao mSysSyncDao;
	private DBSpotCheckContentPictureDao mDBSpotCheckContentPictureDao;
	//
	private DBPatrolBaseSpotDao mDBPatrolBaseSpotDao;
	private DBPatrolBaseContentDao mDBPatrolBaseContentDao;
	//
	private DBPatrolDateDao mDBPatrolDateDao;
	/**
	 * DAOs of the auto-id tree. A DBPatrolDoTask owns DBPatrolDoSpot rows through AutoTaskId,
	 * spots own DBPatrolDoDevice rows through AutoSpotId, and devices own DBPatrolDoContent rows
	 * through AutoDeviceId.
	 */
	private DBPatrolDoTaskDao mDBPatrolDoTaskDao;
	private DBPatrolDoSpotDao mDBPatrolDoSpotDao;
	private DBPatrolDoDeviceDao mDBPatrolDoDeviceDao;
	private DBPatrolDoContentDao mDBPatrolDoContentDao;

	public static PatrolDao getInstance() {
		if (instance == null) {
			instance = new PatrolDao();
			// Every DAO field is taken from this one session. obtainPatrolDoTaskByProject is the
			// only method that re-fetches its DAO if the field is null.
			DaoSession daoSession = FMAPP.getDaoSession(FMAPP.getContext());
			instance.mPatrolTaskDao = daoSession.getDBPatrolTaskDao();
			instance.mDBSpotCheckContentDao = daoSession.getDBSpotCheckContentDao();
			instance.mPatrolSpotDao = daoSession.getDBPatrolSpotDao();
			instance.mPatrolDeviceDao = daoSession.getDBPatrolDeviceDao();
			instance.mSysSyncDao = daoSession.getDBSysSyncDateDao();
			instance.mDBSpotCheckContentPictureDao = daoSession.getDBSpotCheckContentPictureDao();
			//
			instance.mDBPatrolBaseSpotDao = daoSession.getDBPatrolBaseSpotDao();
			instance.mDBPatrolBaseContentDao = daoSession.getDBPatrolBaseContentDao();
			//
			instance.mDBPatrolDateDao = daoSession.getDBPatrolDateDao();
			instance.mDBPatrolDoTaskDao = daoSession.getDBPatrolDoTaskDao();
			instance.mDBPatrolDoSpotDao = daoSession.getDBPatrolDoSpotDao();
			instance.mDBPatrolDoDeviceDao = daoSession.getDBPatrolDoDeviceDao();
			instance.mDBPatrolDoContentDao = daoSession.getDBPatrolDoContentDao();
		}
		return instance;
	}

	/**
	 * null check
	 * 
	 * @param obj
	 * @return
	 */
	private boolean checkNull(Object... obj) {
		// Returns true as soon as any argument is null and false otherwise, including for a call
		// with no arguments. Example: checkNull(1L, null, 3L) sets the flag at the second argument
		// and breaks, returning true. A List argument is only checked for null, so an empty list
		// passes.
		boolean flag = false;
		for (Object o : obj) {
			if (o == null) {
				flag = true;
			} else {
				flag = false;
			}
			// 之所以放到这里是为了判断有null就结束循环
			if (flag) {
				break;
			}
		}
		return flag;
	}

	/**
	 * modify
	 * 
	 * @param patrolTask
	 */
	void modifyPatrolTaskStat(DBPatrolTask patrolTask) {
		// Writes every column of the entity back by its key. A null argument is ignored.
		if (!checkNull(patrolTask))
			mPatrolTaskDao.update(patrolTask);
	}

	/**
	 * modify state
	 * 
	 * @param taskStat
	 * @param patrolTaskId
	 */
	void modifyPatrolTaskStat(Integer taskStat, Long patrolTaskId, Long userId, Long projectId) {
		// taskStat is not checked, so a null status is written as it is. Nothing happens when no
		// task matches the three keys.
		if (!checkNull(patrolTaskId, userId, projectId)) {
			DBPatrolTask patrolTask = queryPatrolTask(patrolTaskId, userId, projectId);
			if (patrolTask != null) {
				patrolTask.setStatus(taskStat);
				mPatrolTaskDao.update(patrolTask);
			}
		}
	}

	/**
	 * modify patrol spot state
	 * 
	 * @param taskStat
	 * @param patrolTaskId
	 * @param projectId
	 * @param userId
	 */
	public void modifyPatrolTaskStatSpot(Integer taskStat, Long patrolTaskId, Long userId, Long projectId) {
		if (!checkNull(patrolTaskId, userId, projectId)) {
			// Every spot of the task gets the same status, and updateInTx writes them all in one
			// transaction. An empty spot list leaves the table untouched, because
			// queryAllPatrolSpot returns null for it.
			List<DBPatrolSpot> patrolSpots = queryAllPatrolSpot(patrolTaskId, userId, projectId);
			if (patrolSpots != null && patrolSpots.size() > 0) {
				for (DBPatrolSpot patrolSpot : patrolSpots) {
					patrolSpot.setPatrolTaskStatus(taskStat);
				}
				mPatrolSpotDao.updateInTx(patrolSpots);
			}
		}
	}

	/**
	 * delete spot check content picture
	 * 
	 * @param patrolTaskId
	 * @param userId
	 * @param projectId
	 */
	void deleteSpotCheckContentPictureByPatrolTaskId(Long patrolTaskId, Long userId, Long projectId) {
		if (!checkNull(patrolTaskId, userId, projectId)) {
			// The rows are deleted directly in SQL. Entity objects already loaded into greenDAO's
			// identity scope are not detached, so copies read earlier stay in that cache after
			// their rows are gone.
			mDBSpotCheckContentPictureDao.queryBuilder()
					.where(DBSpotCheckContentPictureDao.Properties.PatrolTaskId.eq(patrolTaskId),
							DBSpotCheckContentPictureDao.Properties.UserId.eq(userId),
							DBSpotCheckContentPictureDao.Properties.ProjectId.eq(projectId)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
		}
	}

	void deleteSpotCheckContentPictureByPatrolTaskId(Long userId, Long projectId) {
		// The two-key overload removes every picture row of the user in the project, whatever task
		// it belongs to.
		if (!checkNull(userId, projectId)) {
			mDBSpotCheckContentPictureDao.queryBuilder()
					.where(DBSpotCheckContentPictureDao.Properties.UserId.eq(userId),
							DBSpotCheckContentPictureDao.Properties.ProjectId.eq(projectId)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
		}
	}

	/**
	 * delete spotCheckContent
	 * 
	 * @param patrolTaskId
	 * @param userId
	 * @param projectId
	 */
	void deleteSpotCheckContentByPatrolTaskId(Long patrolTaskId, Long userId, Long projectId) {
		if (!checkNull(patrolTaskId, userId, projectId)) {
			// Deletes the check-content rows of one task. Their pictures are removed separately by
			// deleteSpotCheckContentPictureByPatrolTaskId.
			mDBSpotCheckContentDao.queryBuilder()
					.where(DBSpotCheckContentDao.Properties.PatrolTaskId.eq(patrolTaskId),
							DBSpotCheckContentDao.Properties.UserId.eq(userId),
							DBSpotCheckContentDao.Properties.ProjectId.eq(projectId)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
		}
	}

	void deleteSpotCheckContentByPatrolTaskId(Long userId, Long projectId) {
		// Clears every check-content row of the user in the project, across all tasks.
		if (!checkNull(userId, projectId)) {
			mDBSpotCheckContentDao.queryBuilder()
					.where(DBSpotCheckContentDao.Properties.UserId.eq(userId),
							DBSpotCheckContentDao.Properties.ProjectId.eq(projectId)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
		}
	}

	/**
	 * delete patrol device
	 * 
	 * @param patrolTaskId
	 * @param userId
	 * @param projectId
	 */
	void deletePatrolDeviceByPatrolTaskId(Long patrolTaskId, Long userId, Long projectId) {
		if (!checkNull(patrolTaskId, userId, projectId)) {
			// Removes the device rows of one task for this user and project.
			mPatrolDeviceDao.queryBuilder().where(DBPatrolDeviceDao.Properties.PatrolTaskId.eq(patrolTaskId),
					DBPatrolDeviceDao.Properties.UserId.eq(userId), DBPatrolDeviceDao.Properties.ProjectId.eq(projectId))
					.buildDelete().executeDeleteWithoutDetachingEntities();
		}
	}

	void deletePatrolDeviceByPatrolTaskId(Long userId, Long projectId) {
		if (!checkNull(userId, projectId)) {
			// Removes all of the user's device rows in the project, for every task.
			mPatrolDeviceDao.queryBuilder().where(DBPatrolDeviceDao.Properties.UserId.eq(userId),
					DBPatrolDeviceDao.Properties.ProjectId.eq(projectId)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
		}
	}

	/**
	 * delete patrol spot
	 * 
	 * @param patrolTaskId
	 * @param userId
	 * @param projectId
	 */
	void deletePatrolSpotByPatrolTaskId(Long patrolTaskId, Long userId, Long projectId) {
		if (!checkNull(patrolTaskId, userId, projectId)) {
			// Removes the spot rows of one task for this user and project.
			mPatrolSpotDao.queryBuilder().where(DBPatrolSpotDao.Properties.PatrolTaskId.eq(patrolTaskId),
					DBPatrolSpotDao.Properties.UserId.eq(userId), DBPatrolSpotDao.Properties.ProjectId.eq(projectId))
					.buildDelete().executeDeleteWithoutDetachingEntities();
		}
	}

	void deletePatrolSpotByPatrolTaskId(Long userId, Long projectId) {
		if (!checkNull(userId, projectId)) {
			// Removes all of the user's spot rows in the project.
			mPatrolSpotDao.queryBuilder().where(DBPatrolSpotDao.Properties.UserId.eq(userId),
					DBPatrolSpotDao.Properties.ProjectId.eq(projectId)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
		}
	}

	/**
	 * delete patrol task
	 * 
	 * @param userId
	 * @param patrolTaskId
	 * @param projectId
	 */
	void deletePatrolTask(Long patrolTaskId, Long userId, Long projectId) {
		if (!checkNull(patrolTaskId, userId, projectId)) {
			// Deletes the task row or rows that carry this server task id for the user and
			// project.
			mPatrolTaskDao.queryBuilder().where(DBPatrolTaskDao.Properties.PatrolTaskId.eq(patrolTaskId),
					DBPatrolTaskDao.Properties.UserId.eq(userId), DBPatrolTaskDao.Properties.ProjectId.eq(projectId))
					.buildDelete().executeDeleteWithoutDetachingEntities();
		}
	}

	void deletePatrolTask(Long userId, Long projectId) {
		if (!checkNull(userId, projectId)) {
			// Deletes every task of the user in the project.
			mPatrolTaskDao.queryBuilder().where(DBPatrolTaskDao.Properties.UserId.eq(userId),
					DBPatrolTaskDao.Properties.ProjectId.eq(projectId)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
		}
	}

	/**
	 * insert
	 * 
	 * @param patrolTask
	 */
	long insertPatrolTask(DBPatrolTask patrolTask) {
		// A null task or a negative project id returns -1 at once. When a row with the same
		// PatrolTaskId, UserId and ProjectId already exists, its row id is returned and the
		// argument is not written, so inserting the same task twice adds no second row.
		if (!checkNull(patrolTask) && patrolTask.getProjectId() > -1) {
			DBPatrolTask entity = queryPatrolTask(patrolTask.getPatrolTaskId(), patrolTask.getUserId(),
					patrolTask.getProjectId());
			if (entity == null) {
				try {
					// insertOrReplace returns the new row id. An exception is printed, and the
					// method then falls through to -1.
					return mPatrolTaskDao.insertOrReplace(patrolTask);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				return entity.getId();
			}
		}
		return -1;
	}

	/**
	 * query patrol task by paging
	 * 
	 * @param pageNum
	 * @param pageSize
	 * @param userId
	 * @param projectId
	 * @return
	 */
	List<DBPatrolTask> queryPatrolTaskPaging(int pageNum, int pageSize, Long userId, Long projectId) {
		if (!checkNull(userId, projectId)) {
			// Rows are ordered with higher status values first, then by earlier start date, then
			// by earlier end date.
			QueryBuilder<DBPatrolTask> qb = mPatrolTaskDao.queryBuilder()
					.orderDesc(DBPatrolTaskDao.Properties.Status)// 状态降序
					.orderAsc(DBPatrolTaskDao.Properties.StartDate)// 开始时间升序
					.orderAsc(DBPatrolTaskDao.Properties.EndDate);// 结束时间升序
			// userId
			qb.where(DBPatrolTaskDao.Properties.UserId.eq(userId),
					// projectId
					DBPatrolTaskDao.Properties.ProjectId.eq(projectId));
			// 分页实现
			qb.offset(pageNum * pageSize).limit(pageSize);
			// pageNum is zero-based: pageNum 2 with pageSize 20 skips 40 rows and returns rows 40
			// to 59. Each list() call runs the query again, so a hit costs up to three reads. An
			// empty page returns null rather than an empty list.
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list();
			}
		}
		return null;
	}

	/**
	 * query patrol task
	 * 
	 * @param offlineTime
	 * @param pageNum
	 * @param pageSize
	 * @param userId
	 * @param projectId
	 * @return
	 */
	List<DBPatrolTask> queryPatrolTaskPaging(Long offlineTime, int pageNum, int pageSize, Long userId, Long projectId) {
		// Unlike the other overload, offlineTime must be non-null; a null value returns null.
		if (!checkNull(offlineTime, userId, projectId)) {
			QueryBuilder<DBPatrolTask> qb = mPatrolTaskDao.queryBuilder()
			// 状态降序
					.orderDesc(DBPatrolTaskDao.Properties.Status)
					// 开始时间升序
					.orderAsc(DBPatrolTaskDao.Properties.StartDate)
					// 结束时间升序
					.orderAsc(DBPatrolTaskDao.Properties.EndDate);
			// Keeps tasks still in the PROCESSING state whatever their end date, plus any task
			// whose EndDate is at or after offlineTime. Example: with offlineTime 1000, a finished
			// task ending at 900 drops out, while a processing task ending at 900 stays.
			qb.where(
					// userId
					DBPatrolTaskDao.Properties.UserId.eq(userId),
					// projectId
					DBPatrolTaskDao.Properties.ProjectId.eq(projectId),
					qb.or(DBPatrolTaskDao.Properties.Status.eq(EPatrolStatus.PROCESSING.getIndex()),
							DBPatrolTaskDao.Properties.EndDate.ge(offlineTime)));
			// 分页实现
			qb.offset(pageNum * pageSize).limit(pageSize);
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list();
			}
		}
		return null;
	}

	/**
	 * query patrolTask
	 * 
	 * @param patrolTaskId
	 * @param userId
	 * @return
	 */
	DBPatrolTask queryPatrolTask(Long patrolTaskId, Long userId, Long projectId) {
		// Returns the first row matching task, user and project, or null. An exception while
		// reading the first element is swallowed and also gives null.
		if (!checkNull(patrolTaskId, userId, projectId)) {
			QueryBuilder<DBPatrolTask> qb = mPatrolTaskDao.queryBuilder();
			qb.where(DBPatrolTaskDao.Properties.PatrolTaskId.eq(patrolTaskId),
					DBPatrolTaskDao.Properties.UserId.eq(userId), DBPatrolTaskDao.Properties.ProjectId.eq(projectId));
			if (qb.list() != null && qb.list().size() > 0) {
				try {
					return qb.list().get(0);
				} catch (Exception e) {
				}
			}
		}
		return null;
	}

	/*************************************
	 * 点位
	 ***************************************/
	/**
	 * insert
	 * 
	 * @param patrolSpot
	 * @return
	 */
	Long insertPatrolSpot(DBPatrolSpot patrolSpot) {
		// Follows the same pattern as insertPatrolTask. An existing row for the same spot, task,
		// user and project wins and its id is returned; otherwise the spot is inserted. -1 means a
		// null argument or a failed insert.
		if (!checkNull(patrolSpot)) {
			DBPatrolSpot entity = queryPatrolSpot(patrolSpot.getSpotId(), patrolSpot.getPatrolTaskId(),
					patrolSpot.getUserId(), patrolSpot.getProjectId());
			if (entity == null) {
				try {
					return mPatrolSpotDao.insertOrReplace(patrolSpot);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				return entity.getId();
			}
		}
		return -1L;
	}

	/**
	 * query by spot
	 * 
	 * @param spotId
	 * @param patrolTaskId
	 * @param userId
	 * @return
	 */
	DBPatrolSpot queryPatrolSpot(Long spotId, Long patrolTaskId, Long userId, Long projectId) {
		// spotId is not part of the null check, so only the other three keys decide whether the
		// query runs.
		if (!checkNull(patrolTaskId, userId, projectId)) {
			QueryBuilder<DBPatrolSpot> qb = mPatrolSpotDao.queryBuilder();
			qb.where(DBPatrolSpotDao.Properties.SpotId.eq(spotId),
					DBPatrolSpotDao.Properties.PatrolTaskId.eq(patrolTaskId),
					DBPatrolSpotDao.Properties.UserId.eq(userId), DBPatrolSpotDao.Properties.ProjectId.eq(projectId));
			if (qb.list() != null && qb.list().size() > 0) {
				try {
					return qb.list().get(0);
				} catch (Exception e) {
				}
			}
		}
		return null;
	}

	/*************************************
	 * 设备
	 ***************************************/
	/**
	 * insert 设备
	 * 
	 * @param patrolDevice
	 * @return
	 */
	Long insertPatrolDevice(DBPatrolDevice patrolDevice) {
		// The duplicate check matches on device, spot, task, user and project. If any of the five
		// is null, the lookup returns null and the device is inserted without the check.
		if (!checkNull(patrolDevice)) {
			DBPatrolDevice entity = queryPatrolDevice(patrolDevice.getDeviceId(), patrolDevice.getSpotId(),
					patrolDevice.getPatrolTaskId(), patrolDevice.getUserId(), patrolDevice.getProjectId());
			if (entity == null) {
				try {
					return mPatrolDeviceDao.insertOrReplace(patrolDevice);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				return entity.getId();
			}
		}
		return -1L;
	}

	/**
	 * query patrolDevice
	 * 
	 * @param patrolDeviceId
	 * @param spotId
	 * @param patrolTaskId
	 * @param userId
	 * @return
	 */
	private DBPatrolDevice queryPatrolDevice(Long patrolDeviceId, Long spotId, Long patrolTaskId, Long userId,
			Long projectId) {
		// Any null key among the five returns null, which insertPatrolDevice treats as not found.
		if (!checkNull(patrolDeviceId, spotId, patrolTaskId, userId, projectId)) {
			QueryBuilder<DBPatrolDevice> qb = mPatrolDeviceDao.queryBuilder();
			qb.where(DBPatrolDeviceDao.Properties.DeviceId.eq(patrolDeviceId),
					DBPatrolDeviceDao.Properties.SpotId.eq(spotId),
					DBPatrolDeviceDao.Properties.PatrolTaskId.eq(patrolTaskId),
					DBPatrolDeviceDao.Properties.UserId.eq(userId),
					DBPatrolDeviceDao.Properties.ProjectId.eq(projectId));
			if (qb.list() != null && qb.list().size() > 0) {
				try {
					return qb.list().get(0);
				} catch (Exception e) {
				}
			}
		}
		return null;
	}

	/*************************************
	 * 巡检内容
	 ***************************************/
	/**
	 * insert Spot check content
	 * 
	 * @param spotCheckContent
	 */
	void insertSpotCheckContent(DBSpotCheckContent spotCheckContent) {
		// The content is inserted only when no row shares all six keys. An existing row is left as
		// it is, and the void result does not say which case happened. A null key makes the lookup
		// return null, so such content is inserted without the duplicate check.
		if (!checkNull(spotCheckContent)) {
			DBSpotCheckContent entity = querySpotCheckContent(spotCheckContent.getSpotCheckContentId(),
					spotCheckContent.getDeviceId(), spotCheckContent.getSpotId(), spotCheckContent.getPatrolTaskId(),
					spotCheckContent.getUserId(), spotCheckContent.getProjectId());
			if (entity == null) {
				try {
					mDBSpotCheckContentDao.insertOrReplace(spotCheckContent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return;
	}

	/**
	 * query spotCheckContent by device id and content id
	 * 
	 * @param spotCheckContentId
	 * @param deviceId
	 * @param userId
	 * @return
	 */
	private DBSpotCheckContent querySpotCheckContent(Long spotCheckContentId, Long deviceId, Long spotId,
			Long patrolTaskId, Long userId, Long projectId) {
		// Backs the duplicate check in insertSpotCheckContent and returns the first match.
		if (!checkNull(spotCheckContentId, deviceId, spotId, patrolTaskId, userId, projectId)) {
			QueryBuilder<DBSpotCheckContent> qb = mDBSpotCheckContentDao.queryBuilder();
			qb.where(DBSpotCheckContentDao.Properties.SpotCheckContentId.eq(spotCheckContentId),
					DBSpotCheckContentDao.Properties.DeviceId.eq(deviceId),
					DBSpotCheckContentDao.Properties.SpotId.eq(spotId),
					DBSpotCheckContentDao.Properties.PatrolTaskId.eq(patrolTaskId),
					DBSpotCheckContentDao.Properties.UserId.eq(userId),
					DBSpotCheckContentDao.Properties.ProjectId.eq(projectId));
			if (qb.list() != null && qb.list().size() > 0) {
				try {
					return qb.list().get(0);
				} catch (Exception e) {
				}
			}
		}
		return null;
	}

	/**
	 * query all undo status spot check content
	 * 
	 * @param taskId
	 * @param userId
	 * @return
	 */
	int queryAllUndoSpotCheckContentNumber(Long taskId, Integer deviceStatus, Long userId, Long projectId) {
		int total = 0;
		// Counts the contents of one task and device status whose Finish is stored as false.
		// isNotNull drops rows never marked, and notEq(true) drops finished ones. Example: Finish
		// values false, true and null give a count of 1. A null key gives 0.
		if (!checkNull(taskId, userId, projectId)) {
			QueryBuilder<DBSpotCheckContent> qb = mDBSpotCheckContentDao.queryBuilder();
			qb.where(DBSpotCheckContentDao.Properties.PatrolTaskId.eq(taskId),
					DBSpotCheckContentDao.Properties.UserId.eq(userId),
					DBSpotCheckContentDao.Properties.ProjectId.eq(projectId),
					DBSpotCheckContentDao.Properties.DeviceStatus.eq(deviceStatus),
					DBSpotCheckContentDao.Properties.Finish.isNotNull(),
					DBSpotCheckContentDao.Properties.Finish.notEq(true));
			if (qb.list() != null) {
				total = qb.list().size();
			}
		}
		return total;
	}

	/**
	 * query all patrol spot
	 * 
	 * @param taskId
	 * @param projectId
	 * @param userId
	 * @return
	 */
	List<DBPatrolSpot> queryAllPatrolSpot(Long taskId, Long userId, Long projectId) {
		// Returns null rather than an empty list when the task has no spots.
		// modifyPatrolTaskStatSpot checks for exactly that.
		if (!checkNull(taskId, userId, projectId)) {
			QueryBuilder<DBPatrolSpot> qb = mPatrolSpotDao.queryBuilder();
			qb.where(DBPatrolSpotDao.Properties.UserId.eq(userId),
					DBPatrolSpotDao.Properties.PatrolTaskId.eq(taskId),
					DBPatrolSpotDao.Properties.ProjectId.eq(projectId));
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list();
			}
		}
		return null;
	}

	/**
	 * query patrol check Content by pointCode
	 * 
	 * @param pointCode
	 * @param taskId
	 * @param pointId
	 * @param deviceStatus
	 * @param userId
	 * @return
	 */
	List<DBSpotCheckContent> querySpotCheckContent(String pointCode, Long taskId, Long pointId, Integer deviceStatus,
			Long userId, Long projectId) {
		List<DBSpotCheckContent> list = null;
		// deviceStatus is not among the null-checked keys. The result may be an empty list; null
		// comes back only when a checked key is null.
		if (!checkNull(pointCode, taskId, pointId, userId, projectId)) {
			QueryBuilder<DBSpotCheckContent> qb = mDBSpotCheckContentDao.queryBuilder();
			qb.where(DBSpotCheckContentDao.Properties.SpotCode.eq(pointCode),
					DBSpotCheckContentDao.Properties.UserId.eq(userId),
					DBSpotCheckContentDao.Properties.PatrolTaskId.eq(taskId),
					DBSpotCheckContentDao.Properties.DeviceStatus.eq(deviceStatus),
					DBSpotCheckContentDao.Properties.SpotId.eq(pointId),
					DBSpotCheckContentDao.Properties.ProjectId.eq(projectId));
			if (qb.list() != null) {
				list = qb.list();
			}
		}
		return list;
	}

	/**
	 * query all device
	 * 
	 * @param pointCode
	 * @param patrolTaskId
	 * @param spotId
	 * @param userId
	 * @return
	 */
	List<DBPatrolDevice> queryAllPatrolDevice(String pointCode, Long patrolTaskId, Long spotId, Long userId,
			Long projectId) {
		if (!checkNull(pointCode, patrolTaskId, spotId, userId, projectId)) {
			// Devices come back in ascending DeviceId order.
			QueryBuilder<DBPatrolDevice> qb = mPatrolDeviceDao.queryBuilder()
					.orderAsc(DBPatrolDeviceDao.Properties.DeviceId);
			// A patrolTaskId of -1 widens the search to every task. Only user, spot code and
			// project are matched, and spotId is ignored.
			if (patrolTaskId == -1) {
				qb.where(DBPatrolDeviceDao.Properties.UserId.eq(userId),
						DBPatrolDeviceDao.Properties.SpotCode.eq(pointCode),
						DBPatrolDeviceDao.Properties.ProjectId.eq(projectId));
			} else {
				qb.where(DBPatrolDeviceDao.Properties.UserId.eq(userId),
						DBPatrolDeviceDao.Properties.PatrolTaskId.eq(patrolTaskId),
						DBPatrolDeviceDao.Properties.SpotId.eq(spotId),
						DBPatrolDeviceDao.Properties.SpotCode.eq(pointCode),
						DBPatrolDeviceDao.Properties.ProjectId.eq(projectId));
			}
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list();
			}
		}
		return null;
	}

	/**
	 * query spot check content pictures
	 * 
	 * @param spotCheckContentId
	 * @param userId
	 * @return
	 */
	List<DBSpotCheckContentPicture> querySpotCheckContentPictures(Long spotCheckContentId, Long userId,
			Long projectId) {
		List<DBSpotCheckContentPicture> list = null;
		// Returns the pictures of one check content for the user and project. An empty result
		// stays an empty list.
		if (!checkNull(spotCheckContentId, userId, projectId)) {
			QueryBuilder<DBSpotCheckContentPicture> qb = mDBSpotCheckContentPictureDao.queryBuilder();
			qb.where(DBSpotCheckContentPictureDao.Properties.SpotCheckContentId.eq(spotCheckContentId),
					DBSpotCheckContentPictureDao.Properties.UserId.eq(userId),
					DBSpotCheckContentPictureDao.Properties.ProjectId.eq(projectId));
			if (qb.list() != null) {
				list = qb.list();
			}
		}
		return list;
	}

	/**
	 * modify PatrolTask
	 * 
	 * @param patrolTask
	 */
	void modifyPatrolTask(DBPatrolTask patrolTask) {
		// There is no null guard here: the argument goes straight to update.
		mPatrolTaskDao.update(patrolTask);
	}

	List<DBSpotCheckContentPicture> querySpotCheckContentPictures(Long spotCheckContentId, Long userId, Long projectId,
			boolean isSychro) {
		List<DBSpotCheckContentPicture> list = null;
		// Works like the three-key overload, but returns only pictures whose IsSyschro column
		// equals isSychro.
		if (!checkNull(spotCheckContentId, userId, projectId)) {
			QueryBuilder<DBSpotCheckContentPicture> qb = mDBSpotCheckContentPictureDao.queryBuilder();
			qb.where(DBSpotCheckContentPictureDao.Properties.SpotCheckContentId.eq(spotCheckContentId),
					DBSpotCheckContentPictureDao.Properties.UserId.eq(userId),
					DBSpotCheckContentPictureDao.Properties.ProjectId.eq(projectId),
					DBSpotCheckContentPictureDao.Properties.IsSyschro.eq(isSychro));
			if (qb.list() != null) {
				list = qb.list();
			}
		}
		return list;
	}

	/**
	 * update PatrolTaskContentPictures
	 * 
	 * @param list
	 */
	void updateSpotCheckContentPicture(List<DBSpotCheckContentPicture> list) {
		// Updates all given pictures in one transaction, without a null guard.
		mDBSpotCheckContentPictureDao.updateInTx(list);
		return;
	}

	/**
	 * modify PatrolSpot
	 * 
	 * @param patrolSpot
	 */
	void modifyPatrolSpot(DBPatrolSpot patrolSpot) {
		// Updates the spot by its key, without a null guard.
		mPatrolSpotDao.update(patrolSpot);
	}

	/**
	 * query SpotCheckContent
	 * 
	 * @param deviceId
	 * @param pointId
	 * @param pointCode
	 * @param taskId
	 * @param userId
	 * @return
	 */
	List<DBSpotCheckContent> querySpotCheckContent(Long deviceId, long pointId, String pointCode, Long taskId,
			Long userId, Long projectId) {
		List<DBSpotCheckContent> list = null;
		// pointId is a primitive long, so it is not passed to checkNull. Every other key must be
		// non-null, and the result may be an empty list.
		if (!checkNull(deviceId, pointCode, taskId, userId, projectId)) {
			QueryBuilder<DBSpotCheckContent> qb = mDBSpotCheckContentDao.queryBuilder();
			qb.where(DBSpotCheckContentDao.Properties.SpotCode.eq(pointCode),
					DBSpotCheckContentDao.Properties.UserId.eq(userId),
					DBSpotCheckContentDao.Properties.SpotId.eq(pointId),
					DBSpotCheckContentDao.Properties.DeviceId.eq(deviceId),
					DBSpotCheckContentDao.Properties.PatrolTaskId.eq(taskId),
					DBSpotCheckContentDao.Properties.ProjectId.eq(projectId));
			if (qb.list() != null) {
				list = qb.list();
			}
		}
		return list;
	}

	/**
	 * modify SpotCheckContent
	 * 
	 * @param spotCheckContents
	 */
	void modifySpotCheckContent(List<DBSpotCheckContent> spotCheckContents) {
		// Updates the whole list in one transaction.
		mDBSpotCheckContentDao.updateInTx(spotCheckContents);
	}

	/**
	 * update patrol device
	 * 
	 * @param patrolDevice
	 */
	void modifyPatrolDevice(DBPatrolDevice patrolDevice) {
		// Updates the device by its key, without a null guard.
		mPatrolDeviceDao.update(patrolDevice);
	}

	/**
	 * @param pointCode
	 * @param patrolTaskId
	 * @param userId
	 * @return
	 */
	DBPatrolSpot queryPatrolSpot(String pointCode, Long patrolTaskId, Long userId, Long projectId) {
		if (!checkNull(pointCode, patrolTaskId, userId, projectId)) {
			QueryBuilder<DBPatrolSpot> qb = mPatrolSpotDao.queryBuilder();
			// As in queryAllPatrolDevice, -1 as patrolTaskId matches the code across all of the
			// user's tasks, and the first hit in query order is returned.
			if (patrolTaskId == -1) {
				qb.where(DBPatrolSpotDao.Properties.Code.eq(pointCode), DBPatrolSpotDao.Properties.UserId.eq(userId),
						DBPatrolSpotDao.Properties.ProjectId.eq(projectId));
			} else {
				qb.where(DBPatrolSpotDao.Properties.Code.eq(pointCode),
						DBPatrolSpotDao.Properties.PatrolTaskId.eq(patrolTaskId),
						DBPatrolSpotDao.Properties.UserId.eq(userId),
						DBPatrolSpotDao.Properties.ProjectId.eq(projectId));
			}
			if (qb.list() != null && qb.list().size() > 0) {
				try {
					return qb.list().get(0);
				} catch (Exception e) {
				}
			}
		}
		return null;
	}

	/**
	 * query patrol spot by id
	 * 
	 * @param id
	 * @return
	 */
	DBPatrolSpot queryPatrolSpot(Long id) {
		// Looks the spot up by the row's own Id column only.
		if (!checkNull(id)) {
			QueryBuilder<DBPatrolSpot> qb = mPatrolSpotDao.queryBuilder();
			qb.where(DBPatrolSpotDao.Properties.Id.eq(id));
			if (qb.list() != null && qb.list().size() > 0) {
				try {
					return qb.list().get(0);
				} catch (Exception e) {
				}
			}
		}
		return null;
	}

	/**
	 * modify Spot Check Content
	 * 
	 * @param spotCheckContent
	 */
	void modifySpotCheckContent(DBSpotCheckContent spotCheckContent) {
		// Updates one content by its key, without a null guard.
		mDBSpotCheckContentDao.update(spotCheckContent);
	}

	/**
	 * 删除多选中的巡检内容图片
	 * 
	 * @param pictureId
	 * @param spotCheckContentId
	 * @param userId
	 */
	void deleteSpotCheckContentPicture(Long pictureId, Long spotCheckContentId, Long userId, Long projectId) {

		if (!checkNull(pictureId, spotCheckContentId, userId, projectId)) {
			// Looks the picture up first and deletes it only if it exists. The delete uses the
			// same four conditions as the lookup.
			DBSpotCheckContentPicture spotCheckContentPictures = querySpotCheckContentPicture(pictureId,
					spotCheckContentId, userId, projectId);
			if (spotCheckContentPictures != null) {
				mDBSpotCheckContentPictureDao.queryBuilder().where(
						DBSpotCheckContentPictureDao.Properties.SpotCheckContentId.eq(spotCheckContentId),
						DBSpotCheckContentPictureDao.Properties.Id.eq(pictureId),
						DBSpotCheckContentPictureDao.Properties.UserId.eq(userId),
						DBSpotCheckContentPictureDao.Properties.ProjectId.eq(projectId)).buildDelete()
						.executeDeleteWithoutDetachingEntities();
			}
		}
	}

	/**
	 * @param pictureId
	 * @param spotCheckContentId
	 * @param userId
	 * @return
	 */
	private DBSpotCheckContentPicture querySpotCheckContentPicture(Long pictureId, Long spotCheckContentId, Long userId,
			Long projectId) {
		DBSpotCheckContentPicture spotCheckContentPictures = null;
		// Returns the first picture matching id, content, user and project, or null.
		if (!checkNull(pictureId, spotCheckContentId, userId, projectId)) {
			QueryBuilder<DBSpotCheckContentPicture> qb = mDBSpotCheckContentPictureDao.queryBuilder();
			qb.where(DBSpotCheckContentPictureDao.Properties.SpotCheckContentId.eq(spotCheckContentId),
					DBSpotCheckContentPictureDao.Properties.Id.eq(pictureId),
					DBSpotCheckContentPictureDao.Properties.UserId.eq(userId),
					DBSpotCheckContentPictureDao.Properties.ProjectId.eq(projectId));
			if (qb.list() != null && qb.list().size() > 0) {
				try {
					spotCheckContentPictures = qb.list().get(0);
				} catch (Exception e) {
					spotCheckContentPictures = null;
				}
			}
		}
		return spotCheckContentPictures;
	}

	/**
	 * 删除单选中的巡检内容图片
	 * 
	 * @param pictureId
	 * @param spotCheckContentId
	 * @param userId
	 */
	void deleteSpotCheckContentPicture(Long pictureId, Long spotCheckContentId, Long userId) {
		// The three-key variant does not match the project, so the user's picture with this id and
		// content is deleted in whatever project holds it.
		if (!checkNull(pictureId, spotCheckContentId, userId)) {
			DBSpotCheckContentPicture spotCheckContentPictures = querySpotCheckContentPicture(pictureId,
					spotCheckContentId, userId);
			if (spotCheckContentPictures != null) {
				mDBSpotCheckContentPictureDao.queryBuilder()
						.where(DBSpotCheckContentPictureDao.Properties.SpotCheckContentId.eq(spotCheckContentId),
								DBSpotCheckContentPictureDao.Properties.Id.eq(pictureId),
								DBSpotCheckContentPictureDao.Properties.UserId.eq(userId))
						.buildDelete().executeDeleteWithoutDetachingEntities();
			}
		}
	}

	/**
	 * @param pictureId
	 * @param spotCheckContentId
	 * @param userId
	 * @return
	 */
	private DBSpotCheckContentPicture querySpotCheckContentPicture(Long pictureId, Long spotCheckContentId,
			Long userId) {
		DBSpotCheckContentPicture spotCheckContentPictures = null;
		// Returns the first picture matching id, content and user in any project, or null.
		if (!checkNull(pictureId, spotCheckContentId, userId)) {
			QueryBuilder<DBSpotCheckContentPicture> qb = mDBSpotCheckContentPictureDao.queryBuilder();
			qb.where(DBSpotCheckContentPictureDao.Properties.SpotCheckContentId.eq(spotCheckContentId),
					DBSpotCheckContentPictureDao.Properties.Id.eq(pictureId),
					DBSpotCheckContentPictureDao.Properties.UserId.eq(userId));
			if (qb.list() != null && qb.list().size() > 0) {
				try {
					spotCheckContentPictures = qb.list().get(0);
				} catch (Exception e) {
					spotCheckContentPictures = null;
				}
			}
		}
		return spotCheckContentPictures;
	}

	/**
	 * insert spot check content picture
	 * 
	 * @param spotCheckContentPicture
	 */
	void insertSpotCheckContentPicture(DBSpotCheckContentPicture spotCheckContentPicture) {
		if (!checkNull(spotCheckContentPicture)) {
			// The picture is inserted only when no picture with the same id, content, user and
			// project exists. A null id makes the lookup return null, so such a picture is
			// inserted without the check.
			DBSpotCheckContentPicture spotCheckContentPictures = querySpotCheckContentPicture(
					spotCheckContentPicture.getId(), spotCheckContentPicture.getSpotCheckContentId(),
					spotCheckContentPicture.getUserId(), spotCheckContentPicture.getProjectId());
			if (spotCheckContentPictures == null) {
				mDBSpotCheckContentPictureDao.insertOrReplace(spotCheckContentPicture);
			}
		}
	}

	/**
	 * insert spot check content picture
	 * 
	 * @param spotCheckContentPicture
	 */
	void insertSpotCheckContentPicture(List<DBSpotCheckContentPicture> spotCheckContentPicture) {
		if (!checkNull(spotCheckContentPicture)) {
			// The batch form skips the duplicate check and writes the whole list with
			// insertOrReplace in one transaction.
			mDBSpotCheckContentPictureDao.insertOrReplaceInTx(spotCheckContentPicture);
		}
	}

	/**
	 * query patrol Qrcode Spot
	 * 
	 * @param code
	 * @param userId
	 * @return
	 */
	List<DBPatrolSpot> queryPatrolQrcodeSpot(String code, Long userId, Long projectId) {
		if (!checkNull(code, userId, projectId)) {
			// Spots sharing the scanned code across tasks come back with the highest
			// PatrolTaskStatus first, so the first element belongs to the task with the highest
			// status.
			QueryBuilder<DBPatrolSpot> qb = mPatrolSpotDao.queryBuilder()
			// 巡检任务状态降序
			.orderDesc(DBPatrolSpotDao.Properties.PatrolTaskStatus);
			// code
			qb.where(DBPatrolSpotDao.Properties.Code.eq(code),
					// userId
					DBPatrolSpotDao.Properties.UserId.eq(userId),
					// projectId
					DBPatrolSpotDao.Properties.ProjectId.eq(projectId));
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list();
			}
		}
		return null;
	}

	/**
	 * query patrol plan id
	 * 
	 * @param patrolPlanId
	 * @param userId
	 * @return
	 */
	List<DBPatrolTask> queryPatrolTaskByPlanId(Long patrolPlanId, Long userId, Long projectId) {
		if (!checkNull(patrolPlanId, userId, projectId)) {
			// Returns the tasks of one plan (the PatrolId column), ordered by start date
			// ascending, or null when there are none.
			QueryBuilder<DBPatrolTask> qb = mPatrolTaskDao.queryBuilder()
					// 任务开始时间 升序
					.orderAsc(DBPatrolTaskDao.Properties.StartDate);
			qb.where(
					// 创建者
					DBPatrolTaskDao.Properties.UserId.eq(userId),
					// projectId
					DBPatrolTaskDao.Properties.ProjectId.eq(projectId),
					// 巡检任务id
					DBPatrolTaskDao.Properties.PatrolId.eq(patrolPlanId));
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list();
			}
		}
		return null;
	}

	/**
	 * query all task by userId
	 * 
	 * @param userId
	 * @return
	 */
	List<DBPatrolTask> queryAllPatrolTaskFilter(Long userId, Long projectId) {
		if (!checkNull(userId, projectId)) {
			// group by 去重
			String sql = DBPatrolTaskDao.Properties.UserId.columnName + " = ?  and "
					+ DBPatrolTaskDao.Properties.ProjectId.columnName + " =  ?  " + "group by "
					+ DBPatrolTaskDao.Properties.PatrolTaskId.columnName + " ";
			QueryBuilder<DBPatrolTask> qb1 = mPatrolTaskDao.queryBuilder();
			qb1.where(new WhereCondition.StringCondition(sql, userId, projectId))
			// 任务开始时间 升序
					.orderAsc(DBPatrolTaskDao.Properties.StartDate)
					// 任务结束时间升序
					.orderAsc(DBPatrolTaskDao.Properties.EndDate);
			if (qb1.list() != null && qb1.list().size() > 0) {
				return qb1.list();
			}
		}
		return null;
	}

	/**
	 * query SysUpdate date by userId
	 * 
	 * @param userId
	 * @return
	 */
	DBSysSyncDate getLastRequestTime(Long userId, Long projectId) {
		if (!checkNull(userId, projectId)) {
			QueryBuilder<DBSysSyncDate> qb = mSysSyncDao.queryBuilder();
			// The first patrol-type sync row for the user and project is returned, or null.
			qb.where(DBSysSyncDateDao.Properties.ProjectId.eq(projectId),
					DBSysSyncDateDao.Properties.UserId.eq(userId), DBSysSyncDateDao.Properties.Type.eq(PATROL_TYPE));
			if (qb.list() != null && qb.list().size() > 0) {
				try {
					return qb.list().get(0);
				} catch (Exception e) {
				}
			}
		}
		return null;
	}

	/**
	 * set SysUpdate date by userId
	 * 
	 * @param userId
	 * @return
	 */
	Long setLastRequestTime(Long requestTime, Long requestOperationTime, Long userId, Long projectId) {
		if (!checkNull(userId, projectId)) {
			// Creates the row when none exists and updates it otherwise. A null time argument
			// leaves that field as it was, or unset on a new row. Example:
			// setLastRequestTime(500L, null, u, p) on an existing row changes only
			// LastRequestTime.
			DBSysSyncDate sysUpdateDate = getLastRequestTime(userId, projectId);
			if (sysUpdateDate == null) {
				sysUpdateDate = new DBSysSyncDate();
				if (requestTime != null)
					sysUpdateDate.setLastRequestTime(requestTime);
				if (requestOperationTime != null)
					sysUpdateDate.setLastStatusRequestTime(requestOperationTime);
				sysUpdateDate.setUserId(userId);
				sysUpdateDate.setProjectId(projectId);
				sysUpdateDate.setType(PATROL_TYPE);
				mSysSyncDao.insertOrReplace(sysUpdateDate);
			} else {
				if (requestTime != null) {
					sysUpdateDate.setLastRequestTime(requestTime);
				}
				if (requestOperationTime != null) {
					sysUpdateDate.setLastStatusRequestTime(requestOperationTime);
				}
				mSysSyncDao.update(sysUpdateDate);
			}
		}
		// Returns null on every path.
		return null;
	}

	/**
	 * 清空缓存 - 时间戳
	 * 
	 * @param userId
	 */
	void deletePatrolTaskTime(Long userId, Long projectId) {
		if (!checkNull(userId, projectId)) {
			// Deletes only this user's patrol-type sync row for the project.
			mSysSyncDao.queryBuilder().where(DBSysSyncDateDao.Properties.UserId.eq(userId),
					DBSysSyncDateDao.Properties.ProjectId.eq(projectId),
					DBSysSyncDateDao.Properties.Type.eq(PATROL_TYPE)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
		}
	}

	/**
	 * 清空所有巡检数据
	 */
	void deleteAllPatrolInfo() {
		// Clears every row of every patrol table with no user or project filter.
		// deletedAllDoPatrol, which runs last, also empties the base spot, base content and date
		// tables.
		deleteAllPatrolTaskInfo();
		deleteAllPatrolSpotInfo();
		deleteAllPatrolDeviceInfo();
		deleteAllPatrolCheckContentInfo();
		deleteAllPatrolImageInfo();
		deletedAllDoPatrol();

	}

	private void deletedAllDoPatrol() {
		// Unfiltered deletes of the auto-id tree first, then of the downloaded base data and the
		// project dates.
		mDBPatrolDoTaskDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
		mDBPatrolDoSpotDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
		mDBPatrolDoDeviceDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
		mDBPatrolDoContentDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
		// base
		mDBPatrolBaseContentDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
		mDBPatrolBaseSpotDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();

		mDBPatrolDateDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
	}

	private void deleteAllPatrolCheckContentInfo() {
		// Unfiltered delete of every check-content row.
		mDBSpotCheckContentDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
	}

	private void deleteAllPatrolImageInfo() {
		// Unfiltered delete of every picture row.
		mDBSpotCheckContentPictureDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
	}

	private void deleteAllPatrolSpotInfo() {
		mPatrolSpotDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
	}

	private void deleteAllPatrolTaskInfo() {
		mPatrolTaskDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
	}

	private void deleteAllPatrolDeviceInfo() {
		mPatrolDeviceDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
	}

	// 获取所有巡检任务id
	List<Long> getPatrolTaskIds(Long userId, Long projectId) {
		// Collects the server PatrolTaskId of each stored task row for the user and project. The
		// list has duplicates if several rows share an id, and null is returned when there are no
		// rows.
		if (!checkNull(userId, projectId)) {
			QueryBuilder<DBPatrolTask> qb = mPatrolTaskDao.queryBuilder();
			qb.where(DBPatrolTaskDao.Properties.UserId.eq(userId), DBPatrolTaskDao.Properties.ProjectId.eq(projectId));
			if (qb.list() != null && qb.list().size() > 0) {
				try {
					List<Long> patrolTaskIds = new ArrayList<Long>();
					for (DBPatrolTask patrolTask : qb.list()) {
						patrolTaskIds.add(patrolTask.getPatrolTaskId());
					}
					return patrolTaskIds;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	// 过滤停用内容
	public List<DBSpotCheckContent> queryFilterSpotCheckContent(String pointCode, Long taskId, Long pointId,
			Long userId, Long projectId) {
		List<DBSpotCheckContent> list = null;
		// 1 and 2 are the two device status values matched below. Content status 100 passes under
		// either of them.
		Integer deviceStatusStop = 1;
		Integer deviceStatusUse = 2;
		if (!checkNull(pointCode, taskId, pointId, userId, projectId)) {
			QueryBuilder<DBSpotCheckContent> qb = mDBSpotCheckContentDao.queryBuilder();
			// A content row passes when DeviceRealId is -1, or when its device status and its own
			// status agree: device status 1 with content status 1 or 100, or device status 2 with
			// content status 2 or 100. Example: device status 2 with content status 1 is dropped,
			// but with content status 100 it is kept.
			qb.where(DBSpotCheckContentDao.Properties.SpotCode.eq(pointCode),
					DBSpotCheckContentDao.Properties.UserId.eq(userId),
					DBSpotCheckContentDao.Properties.PatrolTaskId.eq(taskId),
					DBSpotCheckContentDao.Properties.SpotId.eq(pointId),
					DBSpotCheckContentDao.Properties.ProjectId.eq(projectId),
					qb.or(DBSpotCheckContentDao.Properties.DeviceRealId.eq(-1),
							// -1
							qb.and(DBSpotCheckContentDao.Properties.DeviceRealId.notEq(-1),
									qb.or(
											// stop
											qb.and(DBSpotCheckContentDao.Properties.DeviceStatus.eq(deviceStatusStop),
													qb.or(DBSpotCheckContentDao.Properties.Status.eq(deviceStatusStop),
															DBSpotCheckContentDao.Properties.Status.eq(100))),
											// use
											qb.and(DBSpotCheckContentDao.Properties.DeviceStatus.eq(deviceStatusUse),
													qb.or(DBSpotCheckContentDao.Properties.Status.eq(deviceStatusUse),
															DBSpotCheckContentDao.Properties.Status.eq(100))))
							// status =100

					)));
			list = qb.list() != null ? qb.list() : null;
		}
		return list;
	}

	int queryFilterAllUndoSpotCheckContentNumber(Long taskId, Long userId, Long projectId) {
		int total = 0;
		Integer deviceStatusStop = 1;
		Integer deviceStatusUse = 2;
		if (!checkNull(taskId, userId, projectId)) {

			QueryBuilder<DBSpotCheckContent> qb = mDBSpotCheckContentDao.queryBuilder();
			// Counts the same filtered set as queryFilterSpotCheckContent for a whole task,
			// leaving out finished rows. notEq(true) is an SQL comparison, so rows whose Finish is
			// null are not counted either.
			qb.where(DBSpotCheckContentDao.Properties.PatrolTaskId.eq(taskId),
					DBSpotCheckContentDao.Properties.UserId.eq(userId),
					DBSpotCheckContentDao.Properties.ProjectId.eq(projectId),
					DBSpotCheckContentDao.Properties.Finish.notEq(true), qb.or(
							DBSpotCheckContentDao.Properties.DeviceRealId.eq(-1),
							// -1
							qb.and(DBSpotCheckContentDao.Properties.DeviceRealId.notEq(-1),
									qb.or(
											// stop
											qb.and(DBSpotCheckContentDao.Properties.DeviceStatus.eq(deviceStatusStop),
													qb.or(DBSpotCheckContentDao.Properties.Status.eq(deviceStatusStop),
															DBSpotCheckContentDao.Properties.Status.eq(100))),
											// use
											qb.and(DBSpotCheckContentDao.Properties.DeviceStatus.eq(deviceStatusUse),
													qb.or(DBSpotCheckContentDao.Properties.Status.eq(deviceStatusUse),
															DBSpotCheckContentDao.Properties.Status.eq(100))))
							// status =100

					)));
			if (qb.list() != null) {
				total = qb.list().size();
			}
		}
		return total;
	}

	/**
	 * 获取当前项目 截止日期
	 * 
	 * @param projectId
	 * @return
	 */
	DBPatrolDate obtainPatrolTime(Long projectId) {
		// Returns the first date row stored for the project, or null.
		if (!checkNull(projectId)) {
			QueryBuilder<DBPatrolDate> qb = mDBPatrolDateDao.queryBuilder();
			qb.where(DBPatrolDateDao.Properties.ProjectId.eq(projectId));
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list().get(0);
			}
		}
		return null;
	}

	/**
	 * 更新数据库的时间
	 * 
	 * @param date
	 */
	void updatePatrolTime(DBPatrolDate date) {
		// insertOrReplace overwrites an existing row with the same key and adds a new row
		// otherwise.
		if (!checkNull(date)) {
			mDBPatrolDateDao.insertOrReplace(date);
		}
	}

	/**
	 * 保存网络加载数据到本地 点位
	 * 
	 * @param baseSpots
	 */
	void saveSpotData2DB(List<PatrolBaseSpot> baseSpots) {
		// Copies each downloaded spot into a new DB row. The project id comes from the app's
		// current project, not from the source object.
		if (checkNull(baseSpots)) {
			return;
		}

		List<DBPatrolBaseSpot> list = new ArrayList<DBPatrolBaseSpot>();
		DBPatrolBaseSpot spot = null;
		for (PatrolBaseSpot patrolBaseSpot : baseSpots) {
			spot = new DBPatrolBaseSpot();
			spot.setSpotId(patrolBaseSpot.getSpotId());
			spot.setName(patrolBaseSpot.getName());
			spot.setNfcTag(patrolBaseSpot.getNfcTag());
			spot.setQrCode(patrolBaseSpot.getQrCode());
			spot.setSpotType(patrolBaseSpot.getSpotType());
			// 点位地址
			spot.setSpotLocation(patrolBaseSpot.getSpotLocation());
			// 是否删除
			spot.setDeleted(patrolBaseSpot.getDeleted());
			// projectId
			spot.setProjectId(FMAPP.getCurProjectId());
			//
			spot.setCode(PatrolDBHelper.getSpotCode(patrolBaseSpot.getQrCode()));
			// The code is derived from the QR code by PatrolDBHelper.getSpotCode. Location fields
			// are copied only when the source has a location; otherwise they stay unset on the new
			// row.
			if (patrolBaseSpot.getLocation() != null) {
				spot.setCityId(patrolBaseSpot.getLocation().cityId);
				spot.setSiteId(patrolBaseSpot.getLocation().siteId);
				spot.setBuildingId(patrolBaseSpot.getLocation().buildingId);
				spot.setFloorId(patrolBaseSpot.getLocation().floorId);
				spot.setRoomId(patrolBaseSpot.getLocation().roomId);
			}
			// add list

			list.add(spot);
		}
		// All rows are written in one transaction, and rows whose key matches an existing row
		// replace it.
		mDBPatrolBaseSpotDao.insertOrReplaceInTx(list);

	}

	/**
	 * 保存网络加载数据到本地 巡检内容
	 * 
	 * @param dbContentEntities
	 */
	void saveContentData2DB(List<DBPatrolBaseContent> dbContentEntities) {
		// Stamps the current project id onto the caller's own entities before writing them, so the
		// list passed in is modified.
		if (checkNull(dbContentEntities))
			return;
		// add projectid
		for (DBPatrolBaseContent dbPatrolBaseContent : dbContentEntities) {
			dbPatrolBaseContent.setProjectId(FMAPP.getCurProjectId());
		}
		mDBPatrolBaseContentDao.insertOrReplaceInTx(dbContentEntities);

	}

	private long getLastTaskAutoId() {
		// Loads the whole table in descending AutoTaskId order and reads the first row. It returns
		// 0 for an empty table, so the first task numbered by saveTaskData2DB gets 1.
		QueryBuilder<DBPatrolDoTask> qb = mDBPatrolDoTaskDao.queryBuilder().orderDesc(
				DBPatrolDoTaskDao.Properties.AutoTaskId);
		if (qb != null && qb.list() != null && qb.list().size() > 0) {
			return qb.list().get(0).getAutoTaskId();
		}
		return 0;
	}

	private long getLastSpotAutoId() {
		// Gives the highest stored AutoSpotId, or 0 when the table is empty.
		QueryBuilder<DBPatrolDoSpot> qb = mDBPatrolDoSpotDao.queryBuilder().orderDesc(
				DBPatrolDoSpotDao.Properties.AutoSpotId);
		if (qb != null && qb.list() != null && qb.list().size() > 0) {
			return qb.list().get(0).getAutoSpotId();
		}
		return 0;
	}

	private long getLastDeviceAutoId() {
		// Gives the highest stored AutoDeviceId, or 0 when the table is empty.
		QueryBuilder<DBPatrolDoDevice> qb = mDBPatrolDoDeviceDao.queryBuilder().orderDesc(
				DBPatrolDoDeviceDao.Properties.AutoDeviceId);
		if (qb != null && qb.list() != null && qb.list().size() > 0) {
			return qb.list().get(0).getAutoDeviceId();
		}
		return 0;
	}

	/**
	 * Running totals of spots, devices and contents handled by the per-task path (saveSpotData2DB
	 * with a task bean, saveEquData2DB and saveContentData2DB). They grow across calls and count
	 * items already stored as well as new ones.
	 */
	private long spot;
	private long device;
	private long content;

	/**
	 * Builds four in-memory lists in four passes (tasks, spots, devices, contents), using maps
	 * from each parent entity to the child list it still has to expand, and only then writes
	 * everything inside one runInTx. Stored rows are reused as parents without being rewritten, so
	 * their auto ids stay the same. A null or empty taskList returns without touching the database
	 * or the listener.
	 */
	void saveTaskData2DB(final List<DBPatrolDoTaskBean> taskList, final PatrolTaskSveDBListener listener) {
		// 检测合法性
		if (taskList == null || taskList.size() == 0)
			return;
		//
		final long employId = FMAPP.getEmployeeId(), projectId = FMAPP.getCurProjectId();
		// 起始自动生成的id
		Long autoTaskId = 0L, autoSpotId = 0L, autoDeviceId = 0L;
		// 结果集合
		final List<DBPatrolDoTask> tasksToSave = new ArrayList<DBPatrolDoTask>();
		final List<DBPatrolDoSpot> spotsToSave = new ArrayList<DBPatrolDoSpot>();
		final List<DBPatrolDoDevice> devicesToSave = new ArrayList<DBPatrolDoDevice>();
		final List<DBPatrolDoContent> contentsToSave = new ArrayList<DBPatrolDoContent>();
		// Map
		// <task,List<spot)
		Map<DBPatrolDoTask, List<SpotSimple>> mTaskMap = new HashMap<DBPatrolDoTask, List<SpotSimple>>();
		// < spot,List<e>>
		Map<DBPatrolDoSpot, List<EquSimple>> mSpotEquMap = new HashMap<DBPatrolDoSpot, List<EquSimple>>();
		//
		Map<DBPatrolDoSpot, List<contentSimple>> mSpotContentMap = new HashMap<DBPatrolDoSpot, List<contentSimple>>();

		// The map keys are entity objects. mTaskMap links a task to its downloaded spots,
		// mSpotEquMap and mSpotContentMap link a spot to its devices and to contents hung directly
		// on it, and mEquContentMap links a device to its contents.
		Map<DBPatrolDoDevice, List<contentSimple>> mEquContentMap = new HashMap<DBPatrolDoDevice, List<contentSimple>>();
		// ---------------------------
		DBPatrolDoDevice dbDoDevice;
		DBPatrolDoContent contentEntity;
		// --------------------------------
		// 初始化自动id
		autoTaskId = getLastTaskAutoId() + 1;
		// 通过employId 和 projectId 获得已经保存的任务集合
		List<DBPatrolDoTask> objects = obtainPatrolDoTaskByProject(FMAPP.getEmployeeId(), FMAPP.getCurProjectId());
		// Tasks already stored for the current employee and project, keyed by server TaskId. A
		// later row with the same TaskId replaces an earlier one in the map.
		HashMap<Long, DBPatrolDoTask> mTaskListMap = new HashMap<Long, DBPatrolDoTask>();
		if (objects != null) {
			for (DBPatrolDoTask patrolDoTask : objects) {
				mTaskListMap.put(patrolDoTask.getTaskId(), patrolDoTask);
			}
		}
		for (DBPatrolDoTaskBean dbPatrolDoTaskBean : taskList) {
			DBPatrolDoTask dbPatrolDoTask = mTaskListMap.get(dbPatrolDoTaskBean.getTaskId());
			// A stored task keeps its auto id and is queued for saving only when its status is
			// null or differs from the downloaded one. Its spot list still comes from the
			// download, so new spots can attach to it.
			if (dbPatrolDoTask != null) {
				// 已经存在
				mTaskMap.put(dbPatrolDoTask, dbPatrolDoTaskBean.spots);
				if (dbPatrolDoTask.getStatus() == null
						|| !dbPatrolDoTask.getStatus().equals(dbPatrolDoTaskBean.getStatus())) {
					dbPatrolDoTask.setStatus(dbPatrolDoTaskBean.getStatus());
					tasksToSave.add(dbPatrolDoTask);
				}
			} else {
				// A new task flagged deleted (1) is never stored. Otherwise the bean itself
				// becomes the task row: it gets the next auto id, its spot count, cleared
				// completion and exception flags, and the current employee and project. Example:
				// with highest stored AutoTaskId 7, three new tasks get 8, 9 and 10.
				if (dbPatrolDoTaskBean.getDeleted() != null && dbPatrolDoTaskBean.getDeleted() == 1)
					continue;
				//
				dbPatrolDoTaskBean.setAutoTaskId(autoTaskId++);
				// 点位数目
				dbPatrolDoTaskBean.setSpotNumber(dbPatrolDoTaskBean.spots == null ? 0 : dbPatrolDoTaskBean.spots.size());
				mTaskMap.put(dbPatrolDoTaskBean, dbPatrolDoTaskBean.spots);
				dbPatrolDoTaskBean.setCompleted(false);
				dbPatrolDoTaskBean.setException(false);
				// 任务用户
				dbPatrolDoTaskBean.setEmployeeId(FMAPP.getEmployeeId());
				// 项目id
				dbPatrolDoTaskBean.setProjectId(FMAPP.getCurProjectId());
				// add
				tasksToSave.add(dbPatrolDoTaskBean);
			}
		}
		// 过滤相同的点位
		// spot
		autoSpotId = getLastSpotAutoId() + 1;
		// Second pass, for spots. New spots are numbered from the highest stored AutoSpotId plus
		// one, continuing across all tasks of this call.
		for (Iterator<Entry<DBPatrolDoTask, List<SpotSimple>>> it = mTaskMap.entrySet().iterator(); it.hasNext();) {
			Entry<DBPatrolDoTask, List<SpotSimple>> nextSt = it.next();
			DBPatrolDoTask doTaskBean = nextSt.getKey();
			List<SpotSimple> spots = nextSt.getValue();
			int tempEqNumber = 0;
			if (spots != null && spots.size() > 0) {
				// 获取autoTaskId
				List<DBPatrolDoSpot> existSpot = querySpot(doTaskBean.getAutoTaskId(),
						Long.valueOf(FMAPP.getCurProjectId()), Long.valueOf(FMAPP.getEmployeeId()));
				// Stored spots of the task are keyed by PatrolSpotId. For a task first numbered in
				// this call, the lookup runs on its new auto id.
				HashMap<Long, DBPatrolDoSpot> mSpotMap = new HashMap<Long, DBPatrolDoSpot>();
				if (existSpot != null) {
					for (DBPatrolDoSpot patrolDoSpot : existSpot) {
						mSpotMap.put(patrolDoSpot.getPatrolSpotId(), patrolDoSpot);
					}
				}
				// save spot bean
				for (SpotSimple spotBean : spots) {
					List<EquSimple> equs = spotBean.equipments;
					List<contentSimple> cons = spotBean.contents;
					// tempEqNumber sums the equipment of every downloaded spot of the task, stored
					// or new; spots with 2, 0 and 3 devices give 5. The total is set on the task
					// entity after the loop and reaches the database only for tasks queued in
					// tasksToSave.
					tempEqNumber += equs == null ? 0 : equs.size();
					// var
					DBPatrolDoSpot dbSpot = mSpotMap.get(spotBean.patrolSpotId);
					// A new spot copies the task's status and its due start and end dates, which
					// queryPatrolScanSpot orders by, and takes its code from the matching base
					// spot when one is stored. Stored spots skip this block but still enter the
					// device and content maps, so new devices or contents under them are picked
					// up.
					if (dbSpot == null) {
						// 已存在的任务点位不再新建
						dbSpot = new DBPatrolDoSpot();
						dbSpot.setAutoSpotId(autoSpotId++);
						// 点位id
						dbSpot.setSpotId(spotBean.spotId);
						// 任务点位
						dbSpot.setPatrolSpotId(spotBean.patrolSpotId);
						// 任务id
						dbSpot.setAutoTaskId(doTaskBean.getAutoTaskId());
						dbSpot.setCompleted(false);
						dbSpot.setException(false);
						// 点位顺序
						dbSpot.setSort(spotBean.sort);
						// 设备数目
						dbSpot.setEqNumber(equs == null ? 0 : equs.size());
						// 巡检内容
						dbSpot.setCompNumber(cons == null ? 0 : cons.size());
						// 任务状态
						dbSpot.setTaskStatus(doTaskBean.getStatus());
						// 开始时间
						dbSpot.setStartDate(doTaskBean.getDueStartDateTime());
						// 结束时间
						dbSpot.setEndDate(doTaskBean.getDueEndDateTime());
						// task id
						dbSpot.setTaskId(doTaskBean.getTaskId());
						// 保存 对应的employeeId
						dbSpot.setEmployeeId(FMAPP.getEmployeeId());
						// 保存项目id
						dbSpot.setProjectId(FMAPP.getCurProjectId());
						// 保存spot码
						if (spotBean.spotId != null) {
							DBPatrolBaseSpot relationSpot = obtainRelationSpot(spotBean.spotId);
							if (relationSpot != null) {
								dbSpot.setCode(relationSpot.getCode());
							}
						}
						// add
						spotsToSave.add(dbSpot);
					}
					// spot map<Spot,List<e>>
					mSpotEquMap.put(dbSpot, equs);
					//
					mSpotContentMap.put(dbSpot, cons);
				}
			}
			// 任务设备总数
			doTaskBean.setEqNumber(tempEqNumber);
		}
		// 结束循环
		// save eq
		autoDeviceId = getLastDeviceAutoId() + 1;
		// Third pass, for devices of each spot. New devices are numbered from the highest stored
		// AutoDeviceId plus one, and stored devices are keyed by their real Id so downloaded eqId
		// values can be matched.
		for (Iterator<Entry<DBPatrolDoSpot, List<EquSimple>>> it = mSpotEquMap.entrySet().iterator(); it.hasNext();) {
			Entry<DBPatrolDoSpot, List<EquSimple>> nextSt = it.next();
			DBPatrolDoSpot doSpotBean = nextSt.getKey();
			List<EquSimple> equs = nextSt.getValue();
			// Lookups only see devices already in the database; devices queued in devicesToSave
			// during this call are not visible here.
			List<DBPatrolDoDevice> existEquList = queryEqu(doSpotBean.getAutoSpotId(),
					Long.valueOf(FMAPP.getCurProjectId()), Long.valueOf(FMAPP.getEmployeeId()));
			HashMap<Long, DBPatrolDoDevice> mEqueMap = new HashMap<Long, DBPatrolDoDevice>();
			if (existEquList != null) {
				for (DBPatrolDoDevice patrolDoDevice : existEquList) {
					mEqueMap.put(patrolDoDevice.getId(), patrolDoDevice);
				}
			}
			if (equs != null && equs.size() > 0) {
				// 如果有设备
				for (EquSimple equBean : equs) {
					// A new device row records the real id as Id, the parent's task and spot auto
					// ids, and status 2. Whether found or new, the device is mapped to its
					// contents for the last pass.
					dbDoDevice = mEqueMap.get(equBean.eqId);
					List<contentSimple> cons = equBean.contents;
					if (dbDoDevice == null) {
						// 插入数据库 不变
						dbDoDevice = new DBPatrolDoDevice();
						dbDoDevice.setAutoDeviceId(autoDeviceId++);
						// 任务
						dbDoDevice.setAutoTaskId(doSpotBean.getAutoTaskId());
						// 点位
						dbDoDevice.setAutoSpotId(doSpotBean.getAutoSpotId());
						dbDoDevice.setException(false);
						dbDoDevice.setSort(equBean.sort);
						// 对应的employeeId
						dbDoDevice.setEmployeeId(FMAPP.getEmployeeId());
						// projectId
						dbDoDevice.setProjectId(FMAPP.getCurProjectId());
						// id
						dbDoDevice.setId(equBean.eqId);
						// 状态
						// 设备状态新增 默认为使用
						dbDoDevice.setStatus(2);
						devicesToSave.add(dbDoDevice);
					}
					mEquContentMap.put(dbDoDevice, cons);
				}
			}
		}
		// （设备）insert contents
		for (Iterator<Entry<DBPatrolDoSpot, List<contentSimple>>> it = mSpotContentMap.entrySet().iterator(); it
				.hasNext();) {
			Entry<DBPatrolDoSpot, List<contentSimple>> nextSt = it.next();
			DBPatrolDoSpot doSpot = nextSt.getKey();
			List<contentSimple> cons = nextSt.getValue();
			// Contents hung directly on a spot go under a default device whose real Id is 0L, one
			// per spot. Only stored devices are searched for it, so for a spot new in this call a
			// default device is created here, numbered after the regular devices.
			List<DBPatrolDoDevice> existEquList = queryEqu(doSpot.getAutoSpotId(),
					Long.valueOf(FMAPP.getCurProjectId()), Long.valueOf(FMAPP.getEmployeeId()));
			HashMap<Long, DBPatrolDoDevice> mEqueMap = new HashMap<Long, DBPatrolDoDevice>();
			if (existEquList != null) {
				for (DBPatrolDoDevice patrolDoDevice : existEquList) {
					mEqueMap.put(patrolDoDevice.getId(), patrolDoDevice);
				}
			}
			if (cons != null && cons.size() > 0) {
				// 默认插入一个设备 设备值 = 0L
				DBPatrolDoDevice doDevice = mEqueMap.get(0L);
				if (doDevice == null) {
					doDevice = new DBPatrolDoDevice();
					// 任务id
					doDevice.setAutoTaskId(doSpot.getAutoTaskId());
					// 点位id
					doDevice.setAutoSpotId(doSpot.getAutoSpotId());
					doDevice.setException(false);
					doDevice.setAutoDeviceId(autoDeviceId++);
					doDevice.setSort(0);
					// employeeId
					doDevice.setEmployeeId(FMAPP.getEmployeeId());
					// projectId
					doDevice.setProjectId(FMAPP.getCurProjectId());
					// id
					doDevice.setId(0L);
					// 设备状态新增 默认为使用
					doDevice.setStatus(2);
					// 加入设备库
					devicesToSave.add(doDevice);
				}
				mEquContentMap.put(doDevice, cons);
			}
		}
		// save content
		for (Iterator<Entry<DBPatrolDoDevice, List<contentSimple>>> it = mEquContentMap.entrySet().iterator(); it
				.hasNext();) {
			Entry<DBPatrolDoDevice, List<contentSimple>> nextSt = it.next();
			DBPatrolDoDevice patrolDoDevice = nextSt.getKey();
			List<contentSimple> contents = nextSt.getValue();
			// A device whose equipment had a null content list is still in mEquContentMap; it has
			// no contents to save.
			if (contents == null) {
				continue;
			}
			// 检查重复
			List<Long> ceg = new ArrayList<Long>();
			// The device's stored contents are fetched by contentId in one batched IN query and
			// keyed by contentId. Only ids without a stored row become new content rows.
			for (contentSimple contentSimple : contents) {
				ceg.add(contentSimple.contentId);
			}
			// 查询结果集合
			List<DBPatrolDoContent> resultList = queryContents(ceg, patrolDoDevice.getAutoDeviceId(),
					FMAPP.getCurProjectId(), FMAPP.getEmployeeId());
			HashMap<Long, DBPatrolDoContent> mContentDbMap = new HashMap<Long, DBPatrolDoContent>();
			if (resultList != null) {
				for (int j = 0; j < resultList.size(); j++) {
					DBPatrolDoContent doContent = resultList.get(j);
					mContentDbMap.put(doContent.getContentId(), doContent);
				}
			}
			for (contentSimple contentSimple : contents) {
				contentEntity = mContentDbMap.get(contentSimple.contentId);
				// A new content row carries the task, spot and device auto ids plus the device's
				// real Id, and starts with device status 2. For a device created in this call, the
				// lookup runs on its new auto id and finds nothing.
				if (contentEntity == null) {
					// insert
					contentEntity = new DBPatrolDoContent();
					contentEntity.setAutoTaskId(patrolDoDevice.getAutoTaskId());
					contentEntity.setAutoDeviceId(patrolDoDevice.getAutoDeviceId());
					contentEntity.setContentId(contentSimple.contentId);
					contentEntity.setContentResultId(contentSimple.contentResultId);
					// 对应employeeId
					contentEntity.setEmployeeId(FMAPP.getEmployeeId());
					contentEntity.setProjectId(FMAPP.getCurProjectId());
					// 设备id
					contentEntity.setDeviceRealId(patrolDoDevice.getId());
					// 点位id
					contentEntity.setAutoSpotId(patrolDoDevice.getAutoSpotId());
					// 巡检项 顺序
					contentEntity.setSort(contentSimple.sort);
					// 设备初始状态
					contentEntity.setDeviceStatus(2);
					// save
					contentsToSave.add(contentEntity);
				}
			}
		}
		// All inserts run in one transaction on the session. Progress is reported to the listener
		// as a value out of 100: 0 before tasks, then 20, 40 and 70 after tasks, spots and
		// devices, and 100 at the end.
		FMAPP.getDaoSession(FMAPP.getContext()).runInTx(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onProcessChange(100L, 0);
				}
				// insert task
				L.e("任务个数:" + tasksToSave.size());
				for (DBPatrolDoTask task : tasksToSave) {
					// Checked before each insert. When the listener reports its activity is gone,
					// the thrown PatrolTaskCancelException leaves runInTx before the transaction
					// is marked successful, so none of this call's rows are committed, and the
					// exception reaches the caller.
					if (listener != null && listener.onActivityDestroy()) {
						throw new PatrolTaskCancelException();
					}
					// Tasks are inserted first, then spots, devices and contents, matching the
					// parent-before-child order of the auto ids.
					mDBPatrolDoTaskDao.insertOrReplace(task);
				}
				if (listener != null) {
					listener.onProcessChange(100L, 20);
				}
				// insert spot
				L.e("点位个数:" + spotsToSave.size());
				for (DBPatrolDoSpot spot : spotsToSave) {
					if (listener != null && listener.onActivityDestroy()) {
						throw new PatrolTaskCancelException();
					}
					mDBPatrolDoSpotDao.insertOrReplace(spot);
				}
				if (listener != null) {
					listener.onProcessChange(100L, 40);
				}
				// insert device
				L.e("设备个数:" + devicesToSave.size());
				for (DBPatrolDoDevice device : devicesToSave) {
					if (listener != null && listener.onActivityDestroy()) {
						throw new PatrolTaskCancelException();
					}
					mDBPatrolDoDeviceDao.insertOrReplace(device);
				}
				if (listener != null) {
					listener.onProcessChange(100L, 70);
				}
				// insert content
				L.e("检查项个数:" + contentsToSave.size());
				for (DBPatrolDoContent content : contentsToSave) {
					if (listener != null && listener.onActivityDestroy()) {
						throw new PatrolTaskCancelException();
					}
					mDBPatrolDoContentDao.insertOrReplace(content);
				}
				L.e("完成....." + Dateformat.getFormatString(SystemDateUtils.getCurrentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
				if (listener != null) {
					listener.onProcessChange(100L, 100);
				}
			}
		});
	}

	/**
	 * Per-task variant that writes as it goes instead of batching. Spots are numbered from the
	 * stored maximum at entry and inserted together at the end, while the devices and contents
	 * under each spot are written at once by saveEquData2DB and saveContentData2DB.
	 */
	private void saveSpotData2DB(DBPatrolDoTaskBean dbPatrolDoTask, long autoTaskId) {
		if (checkNull(dbPatrolDoTask) || dbPatrolDoTask.spots == null || dbPatrolDoTask.spots.size() <= 0)
			return;
		// init map
		List<DBPatrolDoSpot> spotDbList = new ArrayList<DBPatrolDoSpot>();
		// variable
		DBPatrolDoSpot doSpot;
		// spot free auto id
		long lastSpotAutoId = getLastSpotAutoId();
		// spotId holds the auto id of the spot being handled, new or reused, and is passed to the
		// device and content writers.
		long spotId = 0;
		long defaultAutoDeviceId = 0;
		// ---------
		// 结果合并去重,减少对表的操作
		List<DBPatrolDoSpot> existSpotList = querySpot(Long.valueOf(autoTaskId),
				Long.valueOf(FMAPP.getCurProjectId()), Long.valueOf(FMAPP.getEmployeeId()));
		HashMap<Long, DBPatrolDoSpot> mSpotMap = new HashMap<Long, DBPatrolDoSpot>();
		if (existSpotList != null) {
			for (DBPatrolDoSpot patrolDoSpot : existSpotList) {
				mSpotMap.put(patrolDoSpot.getPatrolSpotId(), patrolDoSpot);
			}
		}
		// Adds the full downloaded spot count to the running total, reused spots included.
		spot += dbPatrolDoTask.spots.size();
		for (SpotSimple spotBean : dbPatrolDoTask.spots) {
			// Copying into fresh lists lets the code below use size() without null checks; a spot
			// with no equipment gets an empty list.
			List<EquSimple> equs = new ArrayList<EquSimple>();
			List<contentSimple> cons = new ArrayList<contentSimple>();
			if (spotBean.equipments != null && spotBean.equipments.size() > 0) {
				equs.addAll(spotBean.equipments);
			}
			if (spotBean.contents != null && spotBean.contents.size() > 0) {
				cons.addAll(spotBean.contents);
			}
			// var
			doSpot = mSpotMap.get(spotBean.patrolSpotId);
			// Example: with highest stored AutoSpotId 12, the first and second new spots of this
			// task get 13 and 14, while a reused spot keeps its own id.
			if (doSpot == null) {
				// 已存在的任务点位不再新建
				doSpot = new DBPatrolDoSpot();
				// 初始化数据
				lastSpotAutoId += 1L;
				spotId = lastSpotAutoId;
				doSpot.setAutoSpotId(spotId);
				// 点位id
				doSpot.setSpotId(spotBean.spotId);
				// 任务点位
				doSpot.setPatrolSpotId(spotBean.patrolSpotId);
				// 任务id
				doSpot.setAutoTaskId(autoTaskId);
				doSpot.setCompleted(false);
				doSpot.setException(false);
				// 点位顺序
				doSpot.setSort(spotBean.sort);
				// 设备数目
				doSpot.setEqNumber(equs.size());
				// 巡检内容
				doSpot.setCompNumber(cons.size());
				// 任务状态
				doSpot.setTaskStatus(dbPatrolDoTask.getStatus());
				// 开始时间
				doSpot.setStartDate(dbPatrolDoTask.getDueStartDateTime());
				// 结束时间
				doSpot.setEndDate(dbPatrolDoTask.getDueEndDateTime());
				// task id
				doSpot.setTaskId(dbPatrolDoTask.getTaskId());
				// 保存 对应的employeeId
				doSpot.setEmployeeId(FMAPP.getEmployeeId());
				// 保存项目id
				doSpot.setProjectId(FMAPP.getCurProjectId());
				// 保存spot码
				if (spotBean.spotId != null) {
					DBPatrolBaseSpot relationSpot = obtainRelationSpot(spotBean.spotId);
					if (relationSpot != null) {
						doSpot.setCode(relationSpot.getCode());
					}
				}
				//
				spotDbList.add(doSpot);
			} else {
				// 如果重复的话，沿用已有的点位自动id
				spotId = doSpot.getAutoSpotId();
			}
			// save equipment
			saveEquData2DB(autoTaskId, equs, spotId);
			// 点位下的巡检内容挂到默认设备(id为0)
			if (cons.size() > 0) {
				// saveEquData2DB has already inserted this spot's new devices, so
				// getLastDeviceAutoId below sees them and the default device takes the next free
				// number. The device total grows only when a default device is created.
				DBPatrolDoDevice doDevice = queryEqu(Long.valueOf(0L), Long.valueOf(spotId),
						Long.valueOf(FMAPP.getCurProjectId()), Long.valueOf(FMAPP.getEmployeeId()));
				if (doDevice == null) {
					defaultAutoDeviceId = getLastDeviceAutoId() + 1;
					device += 1L;
					doDevice = new DBPatrolDoDevice();
					doDevice.setAutoTaskId(autoTaskId);
					doDevice.setAutoSpotId(spotId);
					doDevice.setException(false);
					doDevice.setAutoDeviceId(defaultAutoDeviceId);
					doDevice.setSort(0);
					// employeeId
					doDevice.setEmployeeId(FMAPP.getEmployeeId());
					// projectId
					doDevice.setProjectId(FMAPP.getCurProjectId());
					// id
					doDevice.setId(0L);
					// 设备状态 默认为使用
					doDevice.setStatus(2);
					//
					mDBPatrolDoDeviceDao.insertOrReplace(doDevice);
				} else {
					defaultAutoDeviceId = doDevice.getAutoDeviceId();
				}
				// save content
				saveContentData2DB(autoTaskId, spotId, defaultAutoDeviceId, Long.valueOf(0), cons);
			}
		}
		// 如果之前没有就插入
		mDBPatrolDoSpotDao.insertOrReplaceInTx(spotDbList);
	}

	DBPatrolBaseSpot obtainRelationSpot(Long patrolBaseSpotId) {
		// Looks a base spot up by its server SpotId without a project filter and returns the first
		// match. The save paths copy its Code onto new spots.
		if (!checkNull(patrolBaseSpotId)) {
			QueryBuilder<DBPatrolBaseSpot> qb = mDBPatrolBaseSpotDao.queryBuilder();
			qb.where(DBPatrolBaseSpotDao.Properties.SpotId.eq(patrolBaseSpotId));
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list().get(0);
			}
		}
		return null;
	}

	/**
	 * 保存任务中的设备
	 * 
	 * @param autoTaskId
	 * @param equs
	 * @param spotId
	 */
	private void saveEquData2DB(long autoTaskId, List<EquSimple> equs, long spotId) {
		// 检测合法性
		if (checkNull(equs))
			return;
		// Add
		if (equs.size() > 0) {
			List<DBPatrolDoDevice> newDevices = new ArrayList<DBPatrolDoDevice>();
			// Numbers new devices from the highest stored AutoDeviceId, matches stored devices of
			// the spot by real Id, and inserts the new devices together at the end.
			long lastEquAutoId = getLastDeviceAutoId();
			long equId = 0;
			// --------------
			List<DBPatrolDoDevice> existEquList = queryEqu(spotId, Long.valueOf(FMAPP.getCurProjectId()),
					Long.valueOf(FMAPP.getEmployeeId()));
			//
			HashMap<Long, DBPatrolDoDevice> mEqMap = new HashMap<Long, DBPatrolDoDevice>();
			if (existEquList != null) {
				for (DBPatrolDoDevice patrolDoEqu : existEquList) {
					mEqMap.put(patrolDoEqu.getId(), patrolDoEqu);
				}
			}
			//
			device += equs.size();
			// The device total has already grown by every downloaded device, reused ones included.
			DBPatrolDoDevice dbDoDevice;
			for (EquSimple equBean : equs) {
				dbDoDevice = mEqMap.get(equBean.eqId);
				// Example: highest stored AutoDeviceId 30 and two unknown devices give 31 and 32.
				// A device already stored for this spot keeps its auto id in equId.
				if (dbDoDevice == null) {
					// 插入数据库 不变
					dbDoDevice = new DBPatrolDoDevice();
					// 初始化id
					lastEquAutoId += 1;
					equId = lastEquAutoId;
					dbDoDevice.setAutoDeviceId(equId);
					// 任务
					dbDoDevice.setAutoTaskId(autoTaskId);
					// 点位
					dbDoDevice.setAutoSpotId(spotId);
					dbDoDevice.setException(false);
					dbDoDevice.setSort(equBean.sort);
					// 对应的employeeId
					dbDoDevice.setEmployeeId(FMAPP.getEmployeeId());
					// projectId
					dbDoDevice.setProjectId(FMAPP.getCurProjectId());
					// id
					dbDoDevice.setId(equBean.eqId);
					// 状态
					// 设备状态新增 默认为使用
					dbDoDevice.setStatus(2);
					//
					newDevices.add(dbDoDevice);
				} else {
					equId = dbDoDevice.getAutoDeviceId();
				}
				// 设备挂载巡检内容
				if (equBean.contents != null && equBean.contents.size() > 0) {
					// Contents are written now, before this call's new device rows are inserted,
					// and point at their device through equId.
					saveContentData2DB(autoTaskId, spotId, equId, equBean.eqId, equBean.contents);
				}
			}

			mDBPatrolDoDeviceDao.insertOrReplaceInTx(newDevices);
		}
	}

	/**
	 * 保存任务中巡检内容
	 * 
	 * @param autoTaskId
	 * @param spotId
	 * @param autoEqId
	 * @param eqRealId
	 * @param contentJsonList
	 */
	private void saveContentData2DB(Long autoTaskId, Long spotId, Long autoEqId, Long eqRealId,
			List<contentSimple> contentJsonList) {
		// 合法性
		if (checkNull(autoEqId, contentJsonList))
			return;
		// 加载查询数据库中已有的巡检内容
		List<Long> ceg = new ArrayList<Long>();
		// Collects the downloaded content ids so the device's stored rows can be found with one
		// batched IN query.
		for (contentSimple contentSimple : contentJsonList) {
			ceg.add(contentSimple.contentId);
		}
		// 查询结果集合
		List<DBPatrolDoContent> resultList = queryContents(ceg, autoEqId, FMAPP.getCurProjectId(), FMAPP.getEmployeeId());
		HashMap<Long, DBPatrolDoContent> mContentMap = new HashMap<Long, DBPatrolDoContent>();
		if (resultList != null) {
			for (int i = 0; i < resultList.size(); i++) {
				DBPatrolDoContent contentEntity = resultList.get(i);
				mContentMap.put(contentEntity.getContentId(), contentEntity);
			}
		}
		// The content total grows by the whole list, including ids already stored.
		content += contentJsonList.size();
		// 初始化内容
		List<DBPatrolDoContent> contentEntityList = new ArrayList<DBPatrolDoContent>();
		DBPatrolDoContent contentEntity;
		for (contentSimple contentBean : contentJsonList) {
			contentEntity = mContentMap.get(contentBean.contentId);
			// Only content ids without a stored row under this device become new rows, starting
			// with device status 2. eqRealId is 0 for contents hung on a spot's default device.
			if (contentEntity == null) {
				contentEntity = new DBPatrolDoContent();
				// 任务自动id
				contentEntity.setAutoTaskId(autoTaskId);
				// 设备id
				contentEntity.setAutoDeviceId(autoEqId);
				// content Id
				contentEntity.setContentId(contentBean.contentId);
				// contentResultId 对应的检查项的内容id
				contentEntity.setContentResultId(contentBean.contentResultId);
				// 对应的employeeId
				contentEntity.setEmployeeId(FMAPP.getEmployeeId());
				// projectId
				contentEntity.setProjectId(FMAPP.getCurProjectId());
				// 设备Id
				contentEntity.setDeviceRealId(eqRealId);
				// 点位id
				contentEntity.setAutoSpotId(spotId);
				// 巡检项顺序
				contentEntity.setSort(contentBean.sort);
				// 设备状态 默认 可用
				contentEntity.setDeviceStatus(2);
				//
				contentEntityList.add(contentEntity);
			}
		}
		// The new rows are written in one transaction; an empty list adds no rows.
		mDBPatrolDoContentDao.insertOrReplaceInTx(contentEntityList);

	}

	/**
	 * 查询任务
	 * 
	 * @param patrolTaskId
	 * @param projectId
	 * @param employId
	 * @return
	 */
	DBPatrolDoTask queryTask(Long patrolTaskId, Long projectId, Long employId) {
		// Looks a task up by server TaskId for the employee and project and returns the first
		// match.
		if (!checkNull(patrolTaskId, projectId, employId)) {
			QueryBuilder<DBPatrolDoTask> qb = mDBPatrolDoTaskDao.queryBuilder();
			qb.where(DBPatrolDoTaskDao.Properties.TaskId.eq(patrolTaskId),
					DBPatrolDoTaskDao.Properties.EmployeeId.eq(employId),
					DBPatrolDoTaskDao.Properties.ProjectId.eq(projectId));
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list().get(0);
			}
		}
		return null;
	}

	/**
	 * 通过 autoTaskId 查询点位
	 * 
	 * @param autoTaskId
	 * @param patrolSpotId
	 * @param projectId
	 * @param employId
	 * @return
	 */
	DBPatrolDoSpot querySpot(Long autoTaskId, Long patrolSpotId, Long projectId, Long employId) {
		// Finds one spot by task auto id and PatrolSpotId for the employee and project.
		if (!checkNull(autoTaskId, patrolSpotId, projectId, employId)) {
			QueryBuilder<DBPatrolDoSpot> qb = mDBPatrolDoSpotDao.queryBuilder();
			qb.where(DBPatrolDoSpotDao.Properties.AutoTaskId.eq(autoTaskId),
					DBPatrolDoSpotDao.Properties.PatrolSpotId.eq(patrolSpotId),
					DBPatrolDoSpotDao.Properties.EmployeeId.eq(employId),
					DBPatrolDoSpotDao.Properties.ProjectId.eq(projectId));
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list().get(0);
			}
		}
		return null;
	}

	/**
	 * 查询所有,用于缓存
	 * 
	 * @param autoTaskId
	 * @param projectId
	 * @param employId
	 * @return
	 */
	List<DBPatrolDoSpot> querySpot(Long autoTaskId, Long projectId, Long employId) {
		// Used to build the duplicate-check maps in the save paths. Returns null rather than an
		// empty list when nothing matches.
		if (!checkNull(autoTaskId, projectId, employId)) {
			QueryBuilder<DBPatrolDoSpot> qb = mDBPatrolDoSpotDao.queryBuilder();
			qb.where(DBPatrolDoSpotDao.Properties.AutoTaskId.eq(autoTaskId),
					DBPatrolDoSpotDao.Properties.EmployeeId.eq(employId),
					DBPatrolDoSpotDao.Properties.ProjectId.eq(projectId));
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list();
			}
		}
		return null;
	}

	/**
	 * query all spot by task id
	 * 
	 * @param autoTaskId
	 * @return
	 */
	List<DBPatrolDoSpot> queryAllSpot(Long autoTaskId) {
		// Returns only spots whose Synced flag is true; the list may be empty.
		if (!checkNull(autoTaskId)) {
			QueryBuilder<DBPatrolDoSpot> qb = mDBPatrolDoSpotDao.queryBuilder();
			qb.where(DBPatrolDoSpotDao.Properties.AutoTaskId.eq(autoTaskId), DBPatrolDoSpotDao.Properties.Synced.eq(true));
			return qb.list();
		}
		return null;
	}

	/*************************************************************/
	DBPatrolDoTask queryTask(Long autoTaskId) {
		// Looks a task up by AutoTaskId alone, without an employee or project filter.
		if (!checkNull(autoTaskId)) {
			QueryBuilder<DBPatrolDoTask> qb = mDBPatrolDoTaskDao.queryBuilder();
			qb.where(DBPatrolDoTaskDao.Properties.AutoTaskId.eq(autoTaskId));
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list().get(0);
			}
		}
		return null;
	}

	/**
	 * 通过设备id、点位、employeeId、projectId 查询设备
	 * 
	 * @param equId
	 * @param autoSpotId
	 * @param projectId
	 * @param employId
	 * @return
	 */
	DBPatrolDoDevice queryEqu(Long equId, Long autoSpotId, Long projectId, Long employId) {
		// Matches a device by real Id within one spot; an equId of 0L finds the spot's default
		// device.
		if (!checkNull(equId, autoSpotId, projectId, employId)) {
			QueryBuilder<DBPatrolDoDevice> qb = mDBPatrolDoDeviceDao.queryBuilder();
			qb.where(DBPatrolDoDeviceDao.Properties.Id.eq(equId),
					DBPatrolDoDeviceDao.Properties.AutoSpotId.eq(autoSpotId),
					DBPatrolDoDeviceDao.Properties.EmployeeId.eq(employId),
					DBPatrolDoDeviceDao.Properties.ProjectId.eq(projectId));
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list().get(0);
			}
		}
		return null;
	}

	/**
	 * 查询点位下所有设备,用于缓存
	 * 
	 * @param autoSpotId
	 * @param projectId
	 * @param employId
	 * @return
	 */
	List<DBPatrolDoDevice> queryEqu(Long autoSpotId, Long projectId, Long employId) {
		// Returns all devices of a spot for the employee and project, or null when there are none.
		if (!checkNull(autoSpotId, projectId, employId)) {
			QueryBuilder<DBPatrolDoDevice> qb = mDBPatrolDoDeviceDao.queryBuilder();
			qb.where(DBPatrolDoDeviceDao.Properties.AutoSpotId.eq(autoSpotId),
					DBPatrolDoDeviceDao.Properties.EmployeeId.eq(employId),
					DBPatrolDoDeviceDao.Properties.ProjectId.eq(projectId));
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list();
			}
		}
		return null;
	}

	/**
	 * query by autoDeviceId
	 * 
	 * @param id
	 * @return
	 */
	DBPatrolDoDevice queryEqu(Long id) {
		// Finds a device by its AutoDeviceId alone.
		if (!checkNull(id)) {
			QueryBuilder<DBPatrolDoDevice> qb = mDBPatrolDoDeviceDao.queryBuilder();
			qb.where(DBPatrolDoDeviceDao.Properties.AutoDeviceId.eq(id));
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list().get(0);
			}
		}
		return null;
	}

	/**
	 * query
	 * 
	 * @param contentId
	 * @param equId
	 * @param projectId
	 * @param employId
	 * @return
	 */
	DBPatrolDoContent queryContent(Long contentId, Long equId, Long projectId, Long employId) {
		// Matches one content by ContentId under a device auto id for the employee and project.
		if (!checkNull(contentId, equId, projectId, employId)) {
			QueryBuilder<DBPatrolDoContent> qb = mDBPatrolDoContentDao.queryBuilder();
			qb.where(DBPatrolDoContentDao.Properties.ContentId.eq(contentId),
					DBPatrolDoContentDao.Properties.AutoDeviceId.eq(equId),
					DBPatrolDoContentDao.Properties.EmployeeId.eq(employId),
					DBPatrolDoContentDao.Properties.ProjectId.eq(projectId));
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list().get(0);
			}
		}
		return null;
	}

	/**
	 * 按巡检内容id集合批量查询设备下的巡检内容
	 * 
	 * @param cg
	 * @param equId
	 * @param projectId
	 * @param employId
	 * @return
	 */
	List<DBPatrolDoContent> queryContents(List<Long> cg, Long equId, Long projectId, Long employId) {
		if (!checkNull(cg, equId, projectId, employId)) {
			QueryBuilder<DBPatrolDoContent> qb;
			List<DBPatrolDoContent> resultList = new ArrayList<DBPatrolDoContent>();
			// Lists of more than 500 ids are queried in slices of at most 500 and the results are
			// concatenated, which keeps each IN clause to at most 500 bound values plus three
			// other parameters. Example: 1203 ids run as slices 0–500, 500–1000 and 1000–1203.
			int size = cg.size();
			if (cg != null && size > 500) {
				// 分批查询，每批最多500个
				for (int i = 0; i < cg.size();) {
					//
					int toIndex = (i + 500) > size ? size : (i + 500);
					//
					List<Long> ce = cg.subList(i, toIndex);
					qb = mDBPatrolDoContentDao.queryBuilder();
					qb.where(DBPatrolDoContentDao.Properties.ContentId.in(ce),
							DBPatrolDoContentDao.Properties.AutoDeviceId.eq(equId),
							DBPatrolDoContentDao.Properties.EmployeeId.eq(employId),
							DBPatrolDoContentDao.Properties.ProjectId.eq(projectId));

					if (qb.list() != null && qb.list().size() > 0) {
						resultList.addAll(qb.list());
					}

					// 循环更新
					i = i + 500;
				}
			} else {
				// Lists of 500 ids or fewer run as one query. When nothing matches, the empty list
				// created above is returned, so callers get null only for a null key.
				qb = mDBPatrolDoContentDao.queryBuilder();
				qb.where(DBPatrolDoContentDao.Properties.ContentId.in(cg),
						DBPatrolDoContentDao.Properties.AutoDeviceId.eq(equId),
						DBPatrolDoContentDao.Properties.EmployeeId.eq(employId),
						DBPatrolDoContentDao.Properties.ProjectId.eq(projectId));
				if (qb.list() != null && qb.list().size() > 0) {
					resultList = qb.list();
				}
			}
			return resultList;
		}
		return null;
	}

	/**
	 * query patrolBase task
	 * 
	 * @param offlineTime
	 * @param pageNum
	 * @param pageSize
	 * @param employId
	 * @param projectId
	 * @return
	 */
	List<DBPatrolDoTask> getPatrolBaseTaskPaging(Long offlineTime, int pageNum, int pageSize, Long employId,
			Long projectId) {
		// A null offlineTime returns every task of the employee in the project, page by page.
		// Otherwise only processing tasks, or tasks due to end at or after offlineTime, are
		// returned. Order is status descending, then due start and end ascending; pageNum is
		// zero-based.
		if (!checkNull(projectId, employId)) {
			if (employId != null) {
				QueryBuilder<DBPatrolDoTask> qb = mDBPatrolDoTaskDao.queryBuilder()
						// 状态降序
						.orderDesc(DBPatrolDoTaskDao.Properties.Status)
						// 开始时间升序
						.orderAsc(DBPatrolDoTaskDao.Properties.DueStartDateTime)
						// 结束时间升序
						.orderAsc(DBPatrolDoTaskDao.Properties.DueEndDateTime);
				if (offlineTime == null) {
					// 默认查询所有
					qb.where(
							// userId
							DBPatrolDoTaskDao.Properties.EmployeeId.eq(employId),
							// projectId
							DBPatrolDoTaskDao.Properties.ProjectId.eq(projectId));
				} else {
					qb.where(
							// userId
							DBPatrolDoTaskDao.Properties.EmployeeId.eq(employId),
							// projectId
							DBPatrolDoTaskDao.Properties.ProjectId.eq(projectId),
							qb.or(DBPatrolDoTaskDao.Properties.Status.eq(EPatrolStatus.PROCESSING.getIndex()),
									DBPatrolDoTaskDao.Properties.DueEndDateTime.ge(offlineTime)));
				}
				// 分页实现
				qb.offset(pageNum * pageSize).limit(pageSize);
				if (qb.list() != null && qb.list().size() > 0) {
					return qb.list();
				}
			}

		}
		return null;
	}

	/**
	 * 查询所有点巡检任务
	 * 
	 * @param offlineTime
	 * @param employId
	 * @param projectId
	 * @return
	 */
	List<DBPatrolDoTask> getPatrolBaseTask(Long offlineTime, Long employId, Long projectId) {
		if (!checkNull(projectId, employId)) {
			if (employId != null) {
				// Uses the same filter as getPatrolBaseTaskPaging without paging, putting the most
				// recently updated tasks ahead of the status and date order.
				QueryBuilder<DBPatrolDoTask> qb = mDBPatrolDoTaskDao.queryBuilder()
						// 更新时间降序
						.orderDesc(DBPatrolDoTaskDao.Properties.UpdateTime)
						// 状态降序
						.orderDesc(DBPatrolDoTaskDao.Properties.Status)
						// 开始时间升序
						.orderAsc(DBPatrolDoTaskDao.Properties.DueStartDateTime)
						// 结束时间升序
						.orderAsc(DBPatrolDoTaskDao.Properties.DueEndDateTime);
				// query = offlineTime
				if (offlineTime == null) {
					qb.where(
							// userId
							DBPatrolDoTaskDao.Properties.EmployeeId.eq(employId),
							// projectId
							DBPatrolDoTaskDao.Properties.ProjectId.eq(projectId));
				} else {
					// query != offlineTime
					qb.where(
							// userId
							DBPatrolDoTaskDao.Properties.EmployeeId.eq(employId),
							// projectId
							DBPatrolDoTaskDao.Properties.ProjectId.eq(projectId),
							qb.or(DBPatrolDoTaskDao.Properties.Status.eq(EPatrolStatus.PROCESSING.getIndex()),
									DBPatrolDoTaskDao.Properties.DueEndDateTime.ge(offlineTime)));
				}
				if (qb.list() != null && qb.list().size() > 0) {
					return qb.list();
				}
			}
		}
		return null;
	}

	/**
	 * 删除同样projectId基本点位
	 * 
	 * @param projectId
	 */
	void deletePatrolBaseSpot(Long projectId) {
		if (!checkNull(projectId)) {
			// Removes every base spot of the project.
			mDBPatrolBaseSpotDao.queryBuilder().where(DBPatrolBaseSpotDao.Properties.ProjectId.eq(projectId))
					.buildDelete().executeDeleteWithoutDetachingEntities();
		}
	}

	/**
	 * 删除同样projectId的巡检内容
	 * 
	 * @param projectId
	 */
	void deletePatrolBaseContent(Long projectId) {
		if (!checkNull(projectId)) {
			// Removes every base content row of the project.
			mDBPatrolBaseContentDao.queryBuilder()
					.where(DBPatrolBaseContentDao.Properties.ProjectId.eq(projectId)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
		}
	}

	// 查询
	DBPatrolBaseContent queryPatrolBaseContent(Long contentId, Long projectId) {
		// Checks its two keys directly rather than through checkNull, runs the query once and
		// returns the first match or null.
		if (contentId == null || projectId == null) {
			return null;
		}
		QueryBuilder<DBPatrolBaseContent> qb = mDBPatrolBaseContentDao.queryBuilder();
		qb.where(DBPatrolBaseContentDao.Properties.ContentId.eq(contentId),
				DBPatrolBaseContentDao.Properties.ProjectId.eq(projectId));
		List<DBPatrolBaseContent> resultEntitys = qb.list();
		if (resultEntitys != null && resultEntitys.size() > 0) {
			return resultEntitys.get(0);
		}
		return null;
	}

	void deletePatrolDoTask(Long employId, Long projectId) {
		if (!checkNull(employId, projectId)) {
			// Deletes only the task rows of the employee and project; their spots, devices and
			// contents are removed by the matching deletePatrolDo methods below.
			mDBPatrolDoTaskDao.queryBuilder()
					.where(DBPatrolDoTaskDao.Properties.ProjectId.eq(projectId),
							DBPatrolDoTaskDao.Properties.EmployeeId.eq(employId)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
		}
	}

	/**
	 * 删除对应的projectId的巡检时间
	 * 
	 * @param projectId
	 */
	void deletePatrolDate(Long projectId) {
		if (!checkNull(projectId)) {
			// Removes the project's stored date rows.
			mDBPatrolDateDao.queryBuilder().where(DBPatrolDateDao.Properties.ProjectId.eq(projectId)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
		}
	}

	/**
	 * 根据patrolPlanId 查询 任务
	 * 
	 * @param patrolPlanId
	 * @param employId
	 * @param projectId
	 * @return
	 */
	List<DBPatrolDoTask> obtainPatrolTaskByPlanId(Long patrolPlanId, Long employId, Long projectId) {
		if (!checkNull(patrolPlanId, employId, projectId)) {
			// Returns the tasks of one plan, status descending, then due start and end ascending,
			// or null when there are none.
			QueryBuilder<DBPatrolDoTask> qb = mDBPatrolDoTaskDao.queryBuilder()
					// 状态 降序
					.orderDesc(DBPatrolDoTaskDao.Properties.Status)
					// 开始时间升序
					.orderAsc(DBPatrolDoTaskDao.Properties.DueStartDateTime)
					// 结束时间升序
					.orderAsc(DBPatrolDoTaskDao.Properties.DueEndDateTime);
			qb.where(
					// 创建者
					DBPatrolDoTaskDao.Properties.EmployeeId.eq(employId),
					// projectId
					DBPatrolDoTaskDao.Properties.ProjectId.eq(projectId),
					// 巡检计划id
					DBPatrolDoTaskDao.Properties.PlanId.eq(patrolPlanId));

			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list();
			}
		}
		return null;
	}

	/**
	 * 获取包含时间段的任务
	 * 
	 * @param patrolPlanId
	 * @param fromTime
	 * @param toTime
	 * @param employId
	 * @param projectId
	 * @return
	 */
	List<DBPatrolDoTask> obtainPatrolTaskByPlanIdAndDate(Long patrolPlanId, Long fromTime, Long toTime, Long employId,
			Long projectId) {
		if (!checkNull(patrolPlanId, fromTime, toTime, employId, projectId)) {
			// Keeps plan tasks that start before fromTime, or that start at fromTime and end
			// before toTime. Example: with fromTime 100 and toTime 200, a task starting at 90 is
			// kept, and one starting at 100 and ending at 150 is kept. Tasks starting at 100 and
			// ending at 250, or starting at 110, are dropped.
			QueryBuilder<DBPatrolDoTask> qb = mDBPatrolDoTaskDao.queryBuilder();
			qb.where(
					// 创建者
					DBPatrolDoTaskDao.Properties.EmployeeId.eq(employId),
					// projectId
					DBPatrolDoTaskDao.Properties.ProjectId.eq(projectId),
					// 巡检计划id
					DBPatrolDoTaskDao.Properties.PlanId.eq(patrolPlanId),
					// or
					qb.or(DBPatrolDoTaskDao.Properties.DueStartDateTime.lt(fromTime),
							qb.and(DBPatrolDoTaskDao.Properties.DueStartDateTime.le(fromTime),
									DBPatrolDoTaskDao.Properties.DueEndDateTime.lt(toTime))));

			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list();
			}
		}
		return null;
	}

	List<DBPatrolDoSpot> obtainAllDoSpots(Long autoTaskId, Long employId, Long projectId) {
		// Returns all spots of one task for the employee and project in ascending Sort order, or
		// null when there are none.
		if (!checkNull(autoTaskId, employId, projectId)) {
			QueryBuilder<DBPatrolDoSpot> qb = mDBPatrolDoSpotDao.queryBuilder();
			qb.where(
					// employ
					DBPatrolDoSpotDao.Properties.EmployeeId.eq(employId),
					// autoTaskId
					DBPatrolDoSpotDao.Properties.AutoTaskId.eq(autoTaskId),
					// projectId
					DBPatrolDoSpotDao.Properties.ProjectId.eq(projectId)
					// 巡检顺序升序
					).orderAsc(DBPatrolDoSpotDao.Properties.Sort);
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list();
			}
		}
		return null;
	}

	List<DBPatrolDoSpot> obtainUnDoSpots(Long autoTaskId) {
		// Completed must equal false, and SQL drops rows whose Completed is null. The not-done
		// device queries below accept null as well.
		if (!checkNull(autoTaskId)) {
			QueryBuilder<DBPatrolDoSpot> qb = mDBPatrolDoSpotDao.queryBuilder();
			qb.where(
					// autoTaskId
					DBPatrolDoSpotDao.Properties.AutoTaskId.eq(autoTaskId),
					// completed
					DBPatrolDoSpotDao.Properties.Completed.eq(false)
					// 巡检顺序升序
					).orderAsc(DBPatrolDoSpotDao.Properties.Sort);
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list();
			}
		}
		return null;
	}

	void deletePatrolDoSpot(Long employId, Long projectId) {
		// Removes every spot row of the employee in the project.
		if (!checkNull(employId, projectId)) {
			mDBPatrolDoSpotDao.queryBuilder()
					.where(DBPatrolDoSpotDao.Properties.EmployeeId.eq(employId),
							DBPatrolDoSpotDao.Properties.ProjectId.eq(projectId)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
		}
	}

	void deletePatrolDoDevice(Long employId, Long projectId) {
		// Removes every device row of the employee in the project.
		if (!checkNull(employId, projectId)) {
			mDBPatrolDoDeviceDao.queryBuilder()
					.where(DBPatrolDoDeviceDao.Properties.EmployeeId.eq(employId),
							DBPatrolDoDeviceDao.Properties.ProjectId.eq(projectId)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
		}
	}

	void deletePatrolDoContent(Long employId, Long projectId) {
		// Removes every content row of the employee in the project.
		if (!checkNull(employId, projectId)) {
			mDBPatrolDoContentDao.queryBuilder()
					.where(DBPatrolDoContentDao.Properties.EmployeeId.eq(employId),
							DBPatrolDoContentDao.Properties.ProjectId.eq(projectId)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
		}
	}

	/**
	 * Clears the spot check content rows of the user and project.
	 */
	void deleteSpotCheckContent(Long employId, Long projectId) {
		if (!checkNull(employId, projectId)) {
			mDBSpotCheckContentDao.queryBuilder()
					.where(DBSpotCheckContentDao.Properties.UserId.eq(employId),
							DBSpotCheckContentDao.Properties.ProjectId.eq(projectId)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
		}
	}

	// obtain all device
	List<DBPatrolDoDevice> obtainAllDoDevice(Long autoSpotId) {
		// Returns all devices of a spot in Sort order, the default device included; the list may
		// be empty.
		if (!checkNull(autoSpotId)) {
			QueryBuilder<DBPatrolDoDevice> qb = mDBPatrolDoDeviceDao.queryBuilder();
			// where
			qb.where(DBPatrolDoDeviceDao.Properties.AutoSpotId.eq(autoSpotId))
					// order
					.orderAsc(DBPatrolDoDeviceDao.Properties.Sort);
			return qb.list();
		}
		return null;
	}

	// Obtain device
	DBPatrolDoDevice obtainDoDevice(Long autoSpotId, Long doDeviceId, Long customId, Long projectId) {
		// customId is matched against the EmployeeId column.
		if (!checkNull(autoSpotId, doDeviceId, customId, projectId)) {
			QueryBuilder<DBPatrolDoDevice> qb = mDBPatrolDoDeviceDao.queryBuilder();
			// where
			qb.where(DBPatrolDoDeviceDao.Properties.AutoSpotId.eq(autoSpotId),
					DBPatrolDoDeviceDao.Properties.Id.eq(doDeviceId),
					DBPatrolDoDeviceDao.Properties.EmployeeId.eq(customId),
					DBPatrolDoDeviceDao.Properties.ProjectId.eq(projectId));
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list().get(0);
			}
		}
		return null;
	}

	// obtain unDone device
	List<DBPatrolDoDevice> obtainUnDoDevice(Long autoSpotId) {
		// A device counts as not done when Completed is null or false.
		if (!checkNull(autoSpotId)) {
			QueryBuilder<DBPatrolDoDevice> qb = mDBPatrolDoDeviceDao.queryBuilder();
			// where
			qb.where(DBPatrolDoDeviceDao.Properties.AutoSpotId.eq(autoSpotId),
					qb.or(DBPatrolDoDeviceDao.Properties.Completed.isNull(),
							DBPatrolDoDeviceDao.Properties.Completed.eq(false)))
					// order
					.orderAsc(DBPatrolDoDeviceDao.Properties.Sort);
			return qb.list();
		}
		return null;
	}

	List<DBPatrolDoDevice> obtainUnDoDeviceByAutoTaskId(Long autoTaskId) {
		// Same not-done test across every device of a task.
		if (!checkNull(autoTaskId)) {
			QueryBuilder<DBPatrolDoDevice> qb = mDBPatrolDoDeviceDao.queryBuilder();
			// where
			qb.where(DBPatrolDoDeviceDao.Properties.AutoTaskId.eq(autoTaskId),
					qb.or(DBPatrolDoDeviceDao.Properties.Completed.isNull(),
							DBPatrolDoDeviceDao.Properties.Completed.eq(false)))
					// order
					.orderAsc(DBPatrolDoDeviceDao.Properties.Sort);
			return qb.list();
		}
		return null;
	}

	List<DBPatrolDoDevice> getMissDoDeviceByAutoTaskId(Long autoTaskId) {
		// Returns the devices of a task flagged MissStatus, in Sort order.
		if (!checkNull(autoTaskId)) {
			QueryBuilder<DBPatrolDoDevice> qb = mDBPatrolDoDeviceDao.queryBuilder();
			// where
			qb.where(DBPatrolDoDeviceDao.Properties.AutoTaskId.eq(autoTaskId),
					DBPatrolDoDeviceDao.Properties.MissStatus.eq(true))
					// order
					.orderAsc(DBPatrolDoDeviceDao.Properties.Sort);
			return qb.list();
		}
		return null;
	}

	// obtain all content
	public List<DBPatrolDoContent> obtainAllDoContent(Long autoDeviceId) {
		// Returns all contents of a device in Sort order.
		if (!checkNull(autoDeviceId)) {
			QueryBuilder<DBPatrolDoContent> qb = mDBPatrolDoContentDao.queryBuilder()
					// order
					.orderAsc(DBPatrolDoContentDao.Properties.Sort);
			qb.where(DBPatrolDoContentDao.Properties.AutoDeviceId.eq(autoDeviceId));
			return qb.list();
		}
		return null;
	}

	// obtain one content
	public DBPatrolDoContent obtainDoContent(Long autoDeviceId, Long contentResultId, Long customId, Long projectId) {
		// Matches by ContentResultId rather than ContentId; customId is the employee.
		if (!checkNull(autoDeviceId, contentResultId, customId, projectId)) {
			QueryBuilder<DBPatrolDoContent> qb = mDBPatrolDoContentDao.queryBuilder();
			// where
			qb.where(DBPatrolDoContentDao.Properties.AutoDeviceId.eq(autoDeviceId),
					DBPatrolDoContentDao.Properties.ContentResultId.eq(contentResultId),
					DBPatrolDoContentDao.Properties.EmployeeId.eq(customId),
					DBPatrolDoContentDao.Properties.ProjectId.eq(projectId));
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list().get(0);
			}
		}
		return null;
	}

	public List<DBPatrolDoContent> obtainStatusDoContent(Long autoDeviceId, Long deviceId, Integer status) {
		// Example for a real device: status 1 returns contents with status 1 or 100 and skips
		// those with status 2. A deviceId of 0L returns all of the device's contents regardless of
		// status.
		if (!checkNull(autoDeviceId, deviceId, status)) {
			QueryBuilder<DBPatrolDoContent> qb = mDBPatrolDoContentDao.queryBuilder()
					// order
					.orderAsc(DBPatrolDoContentDao.Properties.Sort);
			/*
			 * 多状态修改
			 */
			if (deviceId == 0L) {
				// only where autoDeviceId
				qb.where(DBPatrolDoContentDao.Properties.AutoDeviceId.eq(autoDeviceId));
			} else {
				// where status = status || status = 100
				qb.where(DBPatrolDoContentDao.Properties.AutoDeviceId.eq(autoDeviceId),
						qb.or(DBPatrolDoContentDao.Properties.Status.eq(status),
								// 多状态下 都是可用
								DBPatrolDoContentDao.Properties.Status.eq(100)));
			}
			// where
			return qb.list();
		}
		return null;
	}

	/**
	 * 获取PictureList
	 * 
	 * @param doContentId
	 * @return
	 */
	List<DBSpotCheckContentPicture> querySpotCheckContentPictures(Long doContentId) {
		// Returns pictures whose SpotCheckContentId equals the content id passed, with no user or
		// project filter.
		if (!checkNull(doContentId)) {
			QueryBuilder<DBSpotCheckContentPicture> qb = mDBSpotCheckContentPictureDao.queryBuilder();
			qb.where(DBSpotCheckContentPictureDao.Properties.SpotCheckContentId.eq(doContentId));
			return qb.list();
		}
		return null;
	}

	/************** update data ****************/
	void modifyDoContent(DBPatrolDoContent doContent) {
		// A null argument is ignored; otherwise the content is updated by its key.
		if (!checkNull(doContent)) {
			mDBPatrolDoContentDao.update(doContent);
		}
	}

	void modifyDoContent(List<DBPatrolDoContent> doContents) {
		// Updates the whole list in one transaction when it is non-null.
		if (!checkNull(doContents)) {
			mDBPatrolDoContentDao.updateInTx(doContents);
		}
	}

	void modifyDoDevice(DBPatrolDoDevice doDevice) {
		// A null argument is ignored; otherwise the device is updated by its key.
		if (!checkNull(doDevice)) {
			mDBPatrolDoDeviceDao.update(doDevice);
		}
	}

	void modifyDoDevice(List<DBPatrolDoDevice> doDevices) {
		if (!checkNull(doDevices)) {
			mDBPatrolDoDeviceDao.updateInTx(doDevices);
		}
	}

	/**
	 * Returns the first spot with this AutoSpotId, with no other filter.
	 */
	public DBPatrolDoSpot obtainDoSpot(Long autoSpotId) {
		if (!checkNull(autoSpotId)) {
			QueryBuilder<DBPatrolDoSpot> qb = mDBPatrolDoSpotDao.queryBuilder();
			qb.where(DBPatrolDoSpotDao.Properties.AutoSpotId.eq(autoSpotId));
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list().get(0);
			}
		}
		return null;
	}

	/**
	 * 通过 patrolSpotId,TaskId,employId,projectId
	 * 
	 * @param patrolSpotId
	 * @param taskId
	 * @param employId
	 * @param projectId
	 * @return
	 */
	public DBPatrolDoSpot obtainDoSpot(Long patrolSpotId, Long taskId, Long employId, Long projectId) {
		// Matches the server PatrolSpotId and TaskId rather than auto ids.
		if (!checkNull(patrolSpotId, taskId, employId, projectId)) {
			QueryBuilder<DBPatrolDoSpot> qb = mDBPatrolDoSpotDao.queryBuilder();
			qb.where(DBPatrolDoSpotDao.Properties.PatrolSpotId.eq(patrolSpotId),
					DBPatrolDoSpotDao.Properties.TaskId.eq(taskId),
					DBPatrolDoSpotDao.Properties.EmployeeId.eq(employId),
					DBPatrolDoSpotDao.Properties.ProjectId.eq(projectId));
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list().get(0);
			}
		}
		return null;
	}

	public void modifyDoSpot(DBPatrolDoSpot doSpot) {
		if (!checkNull(doSpot)) {
			mDBPatrolDoSpotDao.update(doSpot);
		}
	}

	public void modifyDoSpot(List<DBPatrolDoSpot> doSpot) {
		if (!checkNull(doSpot)) {
			mDBPatrolDoSpotDao.updateInTx(doSpot);
		}
	}

	public DBPatrolDoTask obtainPatrolDoTask(Long autoTaskId) {
		// Looks a task up by AutoTaskId alone, the same query as queryTask(Long).
		if (!checkNull(autoTaskId)) {
			QueryBuilder<DBPatrolDoTask> qb = mDBPatrolDoTaskDao.queryBuilder();
			qb.where(DBPatrolDoTaskDao.Properties.AutoTaskId.eq(autoTaskId));
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list().get(0);
			}
		}
		return null;
	}

	void modifyPatrolDoTask(DBPatrolDoTask doTask) {
		if (!checkNull(doTask)) {
			mDBPatrolDoTaskDao.update(doTask);
		}
	}

	// 过滤停用内容
	List<DBPatrolDoContent> queryFilterSpotCheckContent(Long autoSpotId) {
		List<DBPatrolDoContent> list = null;
		Integer deviceStatusStop = 1;
		if (!checkNull(autoSpotId)) {
			QueryBuilder<DBPatrolDoContent> qb = mDBPatrolDoContentDao.queryBuilder();
			// Do-tree version of the content filter. Contents on the spot's default device (real
			// Id 0L) always pass. Others pass when device status 1 meets content status 1 or 100,
			// or device status 2 meets content status 2 or 100.
			qb.where(DBPatrolDoContentDao.Properties.AutoSpotId.eq(autoSpotId), qb.or(
					// 点位默认设备
					DBPatrolDoContentDao.Properties.DeviceRealId.eq(0L),
					qb.and(DBPatrolDoContentDao.Properties.DeviceRealId.notEq(0L),
							qb.or(
									// stop
									qb.and(DBPatrolDoContentDao.Properties.DeviceStatus.eq(deviceStatusStop),
											qb.or(DBPatrolDoContentDao.Properties.Status.eq(deviceStatusStop),
													DBPatrolDoContentDao.Properties.Status.eq(100))),
									// use
									qb.and(DBPatrolDoContentDao.Properties.DeviceStatus.eq(2),
											qb.or(DBPatrolDoContentDao.Properties.Status.eq(2),
													DBPatrolDoContentDao.Properties.Status.eq(100))))
							// status =100

					)));
			list = qb.list();
		}
		return list;

	}

	/**
	 * get all stop device
	 * 
	 * @param autoSpotId
	 * @return
	 */
	public List<DBPatrolDoDevice> getStopDevices(Long autoSpotId) {
		if (!checkNull(autoSpotId)) {
			QueryBuilder<DBPatrolDoDevice> qb = mDBPatrolDoDeviceDao.queryBuilder();
			// Returns the real devices (Id not 0L) of the spot whose status is 1.
			qb.where(DBPatrolDoDeviceDao.Properties.Id.notEq(0L), DBPatrolDoDeviceDao.Properties.Status.eq(1),
					DBPatrolDoDeviceDao.Properties.AutoSpotId.eq(autoSpotId));
			return qb.list();
		}
		return null;
	}

	public List<DBSpotCheckContentPicture> getNoUploadedPictures(Long spotCheckContentId, boolean isSychro) {
		List<DBSpotCheckContentPicture> list = null;
		// Unlike the other picture queries, this matches only the content id and the sync flag.
		if (!checkNull(spotCheckContentId)) {
			QueryBuilder<DBSpotCheckContentPicture> qb = mDBSpotCheckContentPictureDao.queryBuilder();
			qb.where(DBSpotCheckContentPictureDao.Properties.SpotCheckContentId.eq(spotCheckContentId),
					DBSpotCheckContentPictureDao.Properties.IsSyschro.eq(isSychro));
			if (qb.list() != null) {
				list = qb.list();
			}
		}
		return list;
	}

	/*****************************************************/
	void deletePatrolDoTask(Long autoTaskId) {
		// Children are deleted before the task. Pictures go first (by PatrolTaskId equal to the
		// auto task id), then contents, devices and spots, and finally the task row.
		if (!checkNull(autoTaskId)) {
			deleteDoContentPic(autoTaskId);
			deleteDoContent(autoTaskId);
			deleteDoDevice(autoTaskId);
			deleteDoSpot(autoTaskId);
			deleteDoTask(autoTaskId);
		}
	}

	void deletePatrolDoTask(List<Long> autoTaskIds) {
		// Same order for many tasks. The task rows are removed by primary key through
		// deleteByKeyInTx, the other tables by IN queries on AutoTaskId.
		if (!checkNull(autoTaskIds)) {
			deleteDoContentPic(autoTaskIds);
			deleteDoContent(autoTaskIds);
			deleteDoDevice(autoTaskIds);
			deleteDoSpot(autoTaskIds);
			mDBPatrolDoTaskDao.deleteByKeyInTx(autoTaskIds);
		}
	}

	/********************************************/

	private void deleteDoTask(Long autoTaskId) {
		if (!checkNull(autoTaskId)) {

			mDBPatrolDoTaskDao.queryBuilder().where(DBPatrolDoTaskDao.Properties.AutoTaskId.eq(autoTaskId)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
		}
	}

	private void deleteDoSpot(Long autoTaskId) {
		if (!checkNull(autoTaskId)) {
			mDBPatrolDoSpotDao.queryBuilder().where(DBPatrolDoSpotDao.Properties.AutoTaskId.eq(autoTaskId)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
		}
	}

	private void deleteDoSpot(List<Long> autoTaskIds) {
		if (!checkNull(autoTaskIds)) {
			mDBPatrolDoSpotDao.queryBuilder().where(DBPatrolDoSpotDao.Properties.AutoTaskId.in(autoTaskIds))
							.buildDelete().executeDeleteWithoutDetachingEntities();
		}
	}
	private void deleteDoDevice(Long autoTaskId) {
		if (!checkNull(autoTaskId)) {
			mDBPatrolDoDeviceDao.queryBuilder().where(DBPatrolDoDeviceDao.Properties.AutoTaskId.eq(autoTaskId)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
		}
	}
	
	private void deleteDoDevice(List<Long> autoTaskIds) {
		if (!checkNull(autoTaskIds)) {
			mDBPatrolDoDeviceDao.queryBuilder().where(DBPatrolDoDeviceDao.Properties.AutoTaskId.in(autoTaskIds))
							.buildDelete().executeDeleteWithoutDetachingEntities();
		}
	}

	private void deleteDoContent(Long autoTaskId) {
		if (!checkNull(autoTaskId)) {
			mDBPatrolDoContentDao.queryBuilder().where(DBPatrolDoContentDao.Properties.AutoTaskId.eq(autoTaskId)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
		}
	}
	
	private void deleteDoContent(List<Long> autoTaskIds) {
		if (!checkNull(autoTaskIds)) {
			mDBPatrolDoContentDao.queryBuilder().where(DBPatrolDoContentDao.Properties.AutoTaskId.in(autoTaskIds))
							.buildDelete().executeDeleteWithoutDetachingEntities();
		}
	}

	private void deleteDoContentPic(Long autoTaskId) {
		if (!checkNull(autoTaskId)) {
			mDBSpotCheckContentPictureDao.queryBuilder()
					.where(DBSpotCheckContentPictureDao.Properties.PatrolTaskId.eq(autoTaskId)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
		}
	}
	
	private void deleteDoContentPic(List<Long> autoTaskIds) {
		if (!checkNull(autoTaskIds)) {
			mDBSpotCheckContentPictureDao.queryBuilder()
					.where(DBSpotCheckContentPictureDao.Properties.PatrolTaskId.in(autoTaskIds)).buildDelete()
					.executeDeleteWithoutDetachingEntities();
		}
	}

	/**
	 * 获取未做完的巡检内容数量
	 * 
	 * @param autoTaskId
	 * @return
	 */
	int queryFilterAllUndoContentNumber(Long autoTaskId) {
		int total = 0;
		// The 1 below is the stop status; content status 100 passes under either device status.
		Integer deviceStatusStop = 1;
		if (!checkNull(autoTaskId)) {
			QueryBuilder<DBPatrolDoContent> qb = mDBPatrolDoContentDao.queryBuilder();
			// Counts contents of the task whose Completed is still null and which pass the same
			// device and status filter as queryFilterSpotCheckContent(Long). Example: a content on
			// a real device with device status 2 and content status 1 is not counted, even though
			// it is not done.
			qb.where(
					// task id
					DBPatrolDoContentDao.Properties.AutoTaskId.eq(autoTaskId),
					// complete
					DBPatrolDoContentDao.Properties.Completed.isNull(), qb.or(
							// 点位默认设备 0L
							DBPatrolDoContentDao.Properties.DeviceRealId.eq(0L),
							// 其他设备
							qb.and(DBPatrolDoContentDao.Properties.DeviceRealId.notEq(0L),
									qb.or(
											// stop
											qb.and(DBPatrolDoContentDao.Properties.DeviceStatus.eq(deviceStatusStop),
													qb.or(DBPatrolDoContentDao.Properties.Status.eq(deviceStatusStop),
															DBPatrolDoContentDao.Properties.Status.eq(100))),
											// use
											qb.and(DBPatrolDoContentDao.Properties.DeviceStatus
													.eq(2),
													qb.or(DBPatrolDoContentDao.Properties.Status
															.eq(2),
															DBPatrolDoContentDao.Properties.Status.eq(100))))
									// status =100

									)));
			if (qb.list() != null) {
				total = qb.list().size();
			}
		}
		return total;
	}

	/**
	 * query all undo content
	 * 
	 * @param autoTaskId
	 */
	List<DBPatrolDoContent> queryAllUndoContents(Long autoTaskId) {
		if (!checkNull(autoTaskId)) {
			// Not done here means Completed is null; a stored false does not count.
			QueryBuilder<DBPatrolDoContent> qb = mDBPatrolDoContentDao.queryBuilder();
			qb.where(
					// task id
					DBPatrolDoContentDao.Properties.AutoTaskId.eq(autoTaskId),
					// complete
					DBPatrolDoContentDao.Properties.Completed.isNull());
			return qb.list();
		}
		return null;
	}

	List<DBPatrolDoContent> queryAllUndoContents(List<Long> autoDeviceIds) {
		if (!checkNull(autoDeviceIds)) {
			// Same not-done test across a set of device auto ids.
			QueryBuilder<DBPatrolDoContent> qb = mDBPatrolDoContentDao.queryBuilder();
			qb.where(
					// device id
					DBPatrolDoContentDao.Properties.AutoDeviceId.in(autoDeviceIds),
					// complete
					DBPatrolDoContentDao.Properties.Completed.isNull());
			return qb.list();
		}
		return null;
	}

	List<DBPatrolDoContent> queryMissContents(List<Long> autoDeviceIds) {
		if (!checkNull(autoDeviceIds)) {
			// Returns the contents of the given devices that are flagged MissStatus.
			QueryBuilder<DBPatrolDoContent> qb = mDBPatrolDoContentDao.queryBuilder();
			qb.where(
					// device id
					DBPatrolDoContentDao.Properties.AutoDeviceId.in(autoDeviceIds),
					// Miss
					DBPatrolDoContentDao.Properties.MissStatus.eq(true));
			return qb.list();
		}
		return null;
	}

	/**
	 * 获取点位所有巡检内容
	 * 
	 * @param autoSpotId
	 * @return
	 */
	List<DBPatrolDoContent> queryAllContentsBySpot(Long autoSpotId) {
		if (!checkNull(autoSpotId)) {
			// Returns every content of the spot, whatever its state.
			QueryBuilder<DBPatrolDoContent> qb = mDBPatrolDoContentDao.queryBuilder();
			qb.where(
					// spot id
					DBPatrolDoContentDao.Properties.AutoSpotId.eq(autoSpotId));
			return qb.list();
		}
		return null;
	}

	/**
	 * 查询点位未完成内容
	 * 
	 * @param autoSpotId
	 * @return
	 */
	List<DBPatrolDoContent> queryAllUnCompleteSpotContentsBySpot(Long autoSpotId) {
		if (!checkNull(autoSpotId)) {
			// Returns contents of the spot whose Completed is still null.
			QueryBuilder<DBPatrolDoContent> qb = mDBPatrolDoContentDao.queryBuilder();
			qb.where(
					// spot id
					DBPatrolDoContentDao.Properties.AutoSpotId.eq(autoSpotId),
					// complete
					DBPatrolDoContentDao.Properties.Completed.isNull());
			return qb.list();
		}
		return null;
	}

	/**
	 * query spot by code
	 * 
	 * @param code
	 * @param employId
	 * @param projectId
	 * @return
	 */
	List<DBPatrolDoSpot> queryPatrolScanSpot(String code, Long employId, Long projectId) {
		if (!checkNull(code, employId, projectId)) {
			// Returns spots matching a scanned code across all of the employee's tasks, highest
			// task status first, then earliest start and end date, or null when there are none.
			QueryBuilder<DBPatrolDoSpot> qb = mDBPatrolDoSpotDao.queryBuilder()
					// task status
					.orderDesc(DBPatrolDoSpotDao.Properties.TaskStatus)
					// 巡检任务 开始时间 升序
					.orderAsc(DBPatrolDoSpotDao.Properties.StartDate)
					// 巡检任务 结束时间 升序
					.orderAsc(DBPatrolDoSpotDao.Properties.EndDate);
			// code
			qb.where(DBPatrolDoSpotDao.Properties.Code.eq(code),
					// employId
					DBPatrolDoSpotDao.Properties.EmployeeId.eq(employId),
					// projectId
					DBPatrolDoSpotDao.Properties.ProjectId.eq(projectId)
					//
					);
			if (qb.list() != null && qb.list().size() > 0) {
				return qb.list();
			}
		}
		return null;
	}

	/**
	 * 查询计划任务
	 * 
	 * @param patrolPlanId
	 * @param employId
	 * @param projectId
	 * @return
	 */
	List<DBPatrolDoTask> queryPatrolDoTaskByPlanId(Long patrolPlanId, Long employId, Long projectId) {
		if (!checkNull(patrolPlanId, employId, projectId)) {
			QueryBuilder<DBPatrolDoTask> qb = mDBPatrolDoTaskDao.queryBuilder()
					// 状态 降序
					.orderDesc(DBPatrolDoTaskDao.Properties.Status)
					// 巡检任务 开始时间 升序
					.orderAsc(DBPatrolDoTaskDao.Properties.DueStartDateTime)
					// 巡检任务 结束时间 升序
					.orderAsc(DBPatrolDoTaskDao.Properties.DueEndDateTime);
			qb.where(
					// 创建者
					DBPatrolDoTaskDao.Properties.EmployeeId.eq(employId),
					// projectId
					DBPatrolDoTaskDao.Properties.ProjectId.eq(projectId),
					// 巡检计划id
					DBPatrolDoTaskDao.Properties.PlanId.eq(patrolPlanId));
			// Returns the list as queried, possibly empty, whereas obtainPatrolTaskByPlanId
			// returns null when nothing matches.
			return qb.list();
		}
		return null;
	}

	/**
	 * 通过projectId 获得已经保存的任务集合
	 * 
	 * @param employId
	 * @param projectId
	 * @return
	 */
	List<DBPatrolDoTask> obtainPatrolDoTaskByProject(Long employId, Long projectId) {
		// Re-fetches the task DAO from the session when the field is null, before querying.
		if (mDBPatrolDoTaskDao == null) {
			mDBPatrolDoTaskDao = FMAPP.getDaoSession(FMAPP.getContext()).getDBPatrolDoTaskDao();
		}
		if (!checkNull(employId, projectId)) {
			QueryBuilder<DBPatrolDoTask> qb = mDBPatrolDoTaskDao.queryBuilder();
			qb.where(DBPatrolDoTaskDao.Properties.EmployeeId.eq(employId),
					DBPatrolDoTaskDao.Properties.ProjectId.eq(projectId));
			// The result may be empty. saveTaskData2DB reads it to find tasks already stored.
			return qb.list();
		}
		return null;
	}

	/**
	 * 获取单独召测巡检任务
	 * 
	 * @param patrolTaskId
	 * @param employId
	 * @param projectId
	 * @return
	 */
	DBPatrolDoTask obtainPatrolDoTaskByPatrolTaskId(Long patrolTaskId, Long employId, Long projectId) {
		if (!checkNull(patrolTaskId, employId, projectId)) {
			QueryBuilder<DBPatrolDoTask> qb = mDBPatrolDoTaskDao.queryBuilder();
			qb.where(DBPatrolDoTaskDao.Properties.TaskId.eq(patrolTaskId),
					DBPatrolDoTaskDao.Properties.EmployeeId.eq(employId),
					DBPatrolDoTaskDao.Properties.ProjectId.eq(projectId));
			// A query exception is printed and null is returned.
			try {
				if (qb.list() != null && qb.list().size() > 0) {
					return qb.list().get(0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 独立召测巡检任务 - 删除
	 * 
	 * @param patrolTaskIds
	 * @param employId
	 * @param projectId
	 */
	DBPatrolDoTask deletePatrolDoTaskByPatrolTaskIds(List<Long> patrolTaskIds, Long employId, Long projectId) {
		// Finds stored tasks whose server TaskId is in the list, collects their auto ids, and
		// removes each task with its spots, devices, contents and pictures through
		// deletePatrolDoTask. It returns null on every path and prints any exception.
		if (!checkNull(patrolTaskIds, employId, projectId)) {
			QueryBuilder<DBPatrolDoTask> qb = mDBPatrolDoTaskDao.queryBuilder();
			qb.where(DBPatrolDoTaskDao.Properties.TaskId.in(patrolTaskIds),
					DBPatrolDoTaskDao.Properties.EmployeeId.eq(employId),
					DBPatrolDoTaskDao.Properties.ProjectId.eq(projectId));
			try {
				if (qb.list() != null && qb.list().size() > 0) {
					// 删除巡检任务
					List<Long> taskIds = new ArrayList<Long>();
					// add task
					for (DBPatrolDoTask patrolDoTask : qb.list()) {
						taskIds.add(patrolDoTask.getAutoTaskId());
					}
					deletePatrolDoTask(taskIds);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;

	}

	/**
	 * 增加运行工况状态
	 * 
	 * @param mlist
	 */
	public void addWorkStatus(List<DBPatrolDoDevice> mlist) {
		if (!checkNull(mlist)) {
			// For each device, counts its contents for status 2 (use) and status 1 (stop) from the
			// base content ValidStatus of the current project, and copies that status onto each
			// content.
			for (DBPatrolDoDevice dbDoDevice : mlist) {
				if (dbDoDevice != null) {
					dbDoDevice.setCheckNumberStop(0);
					dbDoDevice.setCheckNumberUse(0);
				}
				// modify number;
				List<DBPatrolDoContent> doContents = obtainAllDoContent(dbDoDevice.getAutoDeviceId());
				if (doContents != null && doContents.size() > 0) {
					// init
					int use = 0, stop = 0;
					for (DBPatrolDoContent doContent : doContents) {
						DBPatrolBaseContent baseContent = queryPatrolBaseContent(doContent.getContentId(),
								FMAPP.getCurProjectId());
						if (baseContent != null) {
							// Example: a real device whose contents have ValidStatus 1, 2 and 100
							// ends with stop 2 and use 2. Contents without a base row are not
							// counted and keep their status. A base row with a null ValidStatus
							// writes null onto the content.
							Integer validStatus = baseContent.getValidStatus();
							if (validStatus != null) {
								// 是否可用 1停用 2可用 100多状态
								switch (validStatus) {
								// stop
								case 1:
									stop++;
									// 默认设备(id为0)
									if (dbDoDevice.getId().longValue() == 0L) {
										// On the default device (real Id 0L), a stop-only content
										// also counts toward use. Example: ValidStatus 1, 2 and
										// 100 there give use 3.
										use++;
									}
									break;
								// use
								case 2:
									use++;
									break;
								// multi
								case 100:
									stop++;
									use++;
									break;
								}
							}
							// 同步巡检内容状态
							doContent.setStatus(validStatus);
						}
					}
					// 批量更新巡检内容
					mDBPatrolDoContentDao.updateInTx(doContents);
					// modify use status
					dbDoDevice.setCheckNumberUse(use);
					// Only real devices get the stop count. The default device keeps the 0 set by
					// the reset above.
					if (dbDoDevice.getId().longValue() != 0L) {
						// stop
						dbDoDevice.setCheckNumberStop(stop);
					}
				}
			}
			// All devices are updated together at the end, including those with no contents, which
			// keep the zero counts.
			mDBPatrolDoDeviceDao.updateInTx(mlist);
		}
	}
}
